/*
 * Robolectric tests for the shared picker activities: company, police station, country, car and
 * district. Each picker is started from a CommonListActivity host through its own starter or the
 * Router. open() takes up the started screen. Rows are tapped through clickRow, which waits out
 * the click guard first. result() checks that the picker finished with RESULT_OK before the
 * picker's own parser reads the returned Intent. Some pickers refuse to confirm with nothing
 * chosen, and the tests check the toast for that case.
 */
package cn.zenmerio.jdwl.module.common

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.zenmerio.base.router.Router
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.testing.AppTest
import cn.zenmerio.jdwl.testing.click
import cn.zenmerio.jdwl.testing.idle
import cn.zenmerio.jdwl.testing.latestToast
import cn.zenmerio.jdwl.testing.launch
import cn.zenmerio.jdwl.testing.loginAs
import cn.zenmerio.jdwl.testing.next
import cn.zenmerio.jdwl.testing.visibleTexts
import cn.zenmerio.jdwl.testing.waitUntil
import com.afollestad.materialdialogs.MaterialDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The pickers, each opened through its launcher from a screen, answered by its result parser. */
@Config(qualifiers = "h1600dp")
class PickerTest : AppTest() {

    private lateinit var host: Activity

    @Before
    fun signIn() {
        loginAs(backend, "qy_admin")
        host = launch(CommonListActivity::class.java)
    }

    /** Opens what the host started last and waits for [text] to show on it. */
    private fun open(text: String): Activity = next(host)!!.also { screen -> waitUntil { text in visibleTexts(screen) } }

    /**
     * Depth-first search for a shown TextView whose text is exactly [text]; hidden views are
     * skipped.
     */
    private fun findText(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the list row showing [text] (past the 500 ms guard of the debounced clicks). */
    private fun clickRow(root: View, text: String) {
        // Climbs from the text to the RecyclerView's direct child, which is the row that takes the
        // click.
        var row: View = findText(root, text) ?: error("no row $text")
        while (row.parent !is RecyclerView) row = row.parent as View
        // Idling 1000 ms moves past the debounce window of the previous click.
        idle(1000)
        click(row)
    }

    /**
     * Returns the result Intent after asserting RESULT_OK and that the picker is finishing.
     */
    private fun result(picker: Activity) = shadowOf(picker).resultIntent.also {
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertTrue(picker.isFinishing)
    }

    @Test
    fun companyPickerForJdListsJdCompaniesAndReturnsTheFullRecord() {
        SelectCompanyActivity.start(host, true, 130)
        val picker = open("测试快递品牌公司")
        // This start lists only the jd companies, so 测试物流有限公司 is left out.
        assertFalse("测试物流有限公司" in visibleTexts(picker))
        clickRow(picker.window.decorView, "测试快递品牌公司")
        waitUntil { picker.isFinishing }
        // A jd company is read again in full before it is returned.
        assertTrue(backend.requestLog.contains("POST /app/danwei/authc/detail/qy-02"))
        assertEquals("440106198202020022", SelectCompanyActivity.parseResult(result(picker))?.frZhengjianhao)
    }

    @Test
    fun companyPickerFiltersByNameFromTheDrawer() {
        SelectCompanyActivity.start(host, 110)
        val picker = open("测试物流园区")
        // The name is typed into the drawer's filter field, and confirm applies it to the list.
        picker.findViewById<TextView>(R.id.tx_company_name).text = "园区"
        idle(1000)
        click(picker.findViewById(R.id.btn_confirm))
        waitUntil { visibleTexts(picker).let { "测试物流园区" in it && "测试快递品牌公司" !in it } }
        clickRow(picker.window.decorView, "测试物流园区")
        assertEquals("qy-03", SelectCompanyActivity.parseResult(result(picker))?.dwId)
    }

    @Test
    fun policeStationPickerWalksTheTreeAndNeedsASelection() {
        SelectPoliceStationActivity.startFromActivity(host, 100)
        val picker = open("测试区公安分局")
        idle(1000)
        // Confirming before any station is ticked is refused with the 请选择 toast.
        click(picker.findViewById(R.id.btn_confirm))
        assertEquals("请选择", latestToast())
        // Tapping the branch row opens its child level, where 测试派出所 is listed.
        clickRow(picker.window.decorView, "测试区公安分局")
        waitUntil { "测试派出所" in visibleTexts(picker) }
        var row: View = findText(picker.window.decorView, "测试派出所")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        // Only ticking the row's checkbox selects a station; tapping the row would open the next
        // level.
        click(row.findViewById<CheckBox>(R.id.checkBox))
        Thread.sleep(600) // the confirm button takes one click per 500 ms of wall time
        click(picker.findViewById(R.id.btn_confirm))
        assertEquals("GA-PS", SelectPoliceStationActivity.parseResult(result(picker))?.compCode)
    }

    @Test
    fun countryPickerReturnsTheDictionaryEntry() {
        SelectCountryActivity.start(host, 1)
        val picker = open("日本")
        clickRow(picker.window.decorView, "日本")
        // The returned item is the dictionary entry, whose id is the country code.
        assertEquals("JP", SelectCountryActivity.getSelectedItem(result(picker))?.id)
    }

    @Test
    fun carPickerListsTheCarsTheCompanyStored() {
        backend.store.table("car").insert(mapOf("dwId" to "qy-01", "cpNumber" to "粤A12345"))
        backend.store.table("car").insert(mapOf("dwId" to "qy-02", "cpNumber" to "粤B00001"))
        // key_id names the company whose cars are listed; the car of qy-02 is not shown.
        Router.fromActivity(host).to(CarCompleteActivity::class.java)
            .withString("key_id", "qy-01").withRequestCode(1).start()
        val picker = open("粤A12345")
        assertFalse("粤B00001" in visibleTexts(picker))
        clickRow(picker.window.decorView, "粤A12345")
        assertEquals("粤A12345", CarCompleteActivity.getResult(result(picker))?.label)
    }

    @Test
    fun districtPickerNeedsAPickThenReturnsIt() {
        Router.fromActivity(host).to(SelectAreaQuActivity::class.java).withRequestCode(1).start()
        val picker = next(host)!!
        // Confirming with no district picked is refused with 请选择区.
        shadowOf(picker).clickMenuItem(R.id.action_confirm)
        idle()
        assertEquals("请选择区", latestToast())
        idle(1000)
        // tv_select_1 opens the district list in a MaterialDialog, whose rows are tapped like any
        // list.
        click(picker.findViewById(R.id.tv_select_1))
        waitUntil { ShadowDialog.getLatestDialog() is MaterialDialog }
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        clickRow(dialog.window!!.decorView, "天河区")
        shadowOf(picker).clickMenuItem(R.id.action_confirm)
        // The district is returned with its twelve-digit area id.
        assertEquals("440106000000", SelectAreaQuActivity.parseResult(result(picker))?.getAreaId())
    }
}
