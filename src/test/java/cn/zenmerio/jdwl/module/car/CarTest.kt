/*
 * Robolectric tests for company cars: a car is registered through the form, listed and shown, and
 * a stored car is deleted from its row. The form is a RecyclerView of rows. fillRow types into
 * text rows, and pick finds a select row by its label and taps its value. That tap opens either a
 * choice dialog or, for the driver, a picker whose result is fed back by hand. Results are checked
 * both on screen and in the backend's "car" table.
 */
package cn.zenmerio.jdwl.module.car

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.RenYuanResult
import cn.zenmerio.jdwl.module.main.clickText
import cn.zenmerio.jdwl.module.main.fillRow
import cn.zenmerio.jdwl.module.main.firstList
import cn.zenmerio.jdwl.module.main.tap
import cn.zenmerio.jdwl.testing.AppTest
import cn.zenmerio.jdwl.testing.dialogTexts
import cn.zenmerio.jdwl.testing.idle
import cn.zenmerio.jdwl.testing.latestToast
import cn.zenmerio.jdwl.testing.launch
import cn.zenmerio.jdwl.testing.loginAs
import cn.zenmerio.jdwl.testing.next
import cn.zenmerio.jdwl.testing.visibleTexts
import cn.zenmerio.jdwl.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@Config(qualifiers = "w400dp-h1600dp")
class CarTest : AppTest() {

    /**
     * Flattens a view and all its descendants depth-first, the view itself first.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the value of the form's select row [key]. */
    private fun pick(form: RecyclerView, key: String) {
        // Rows are recycled, so each position is scrolled into view in turn and the attached
        // children are searched after idling.
        for (i in 0 until form.adapter!!.itemCount) {
            form.scrollToPosition(i)
            idle()
            val row = (0 until form.childCount).map { form.getChildAt(it) }
                .firstOrNull { r -> views(r).any { it is TextView && it.text.toString() == key } } ?: continue
            // Taps the row's tv_value, which opens that field's choices; returns at the first row
            // labelled [key].
            return tap(row.findViewById(cn.zenmerio.multitype.R.id.tv_value))
        }
        // Fails when no row at any position carries the label.
        error("no row \"$key\"")
    }

    /**
     * The commit sits in the options menu; idling lets validation dialogs appear before the caller
     * checks them.
     */
    private fun commit(activity: Activity) {
        shadowOf(activity).clickMenuItem(R.id.action_commit)
        idle()
    }

    @Test
    fun aCarIsRegisteredThenListedAndShown() {
        loginAs(backend, "qy_admin")
        val list = launch(CarListActivity::class.java)
        tap(list.findViewById(R.id.iv_insert))
        val insert = next(list) as CarInsertActivity
        val form = firstList(insert)
        fillRow(form, "车牌号码", "粤A1234")
        commit(insert)
        // A seven-character plate is refused; the eight-character one below passes.
        assertTrue(dialogTexts().contains("请输入正确的车牌号"))
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        fillRow(form, "车牌号码", "粤A12345")
        pick(form, "车牌颜色")
        clickText(insert, "蓝色")
        fillRow(form, "车辆品牌型号", "东风EQ1080")
        fillRow(form, "车辆所有人", "测试物流有限公司")
        pick(form, "车辆所有人证件类型")
        clickText(insert, "其他证件")
        fillRow(form, "车辆所有人证件", "91440101MA0000000X")
        pick(form, "驾驶员")
        val driver = RenYuanResult("13700000008", "吴十", "ry-1", "440106199001010099")
        // The driver picker is not run; its result is delivered straight to the activity the form
        // started.
        shadowOf(insert).receiveResult(shadowOf(insert).nextStartedActivity, Activity.RESULT_OK, Intent().putExtra("key_result", driver))
        idle()
        commit(insert)
        clickText(insert, "确定")
        waitUntil { insert.isFinishing }
        val saved = backend.store.table("car").list().single()
        // 蓝色 is stored as colour code "04".
        assertEquals("04", saved["cpColor"])
        // The driver's id number from the picker result is stored as clJsyZjhm.
        assertEquals("440106199001010099", saved["clJsyZjhm"])

        val again = launch(CarListActivity::class.java)
        waitUntil { visibleTexts(again).contains("粤A12345") }
        clickText(again, "粤A12345")
        clickText(again, "详情")
        val detail = next(again) as CarDetailActivity
        waitUntil { visibleTexts(detail).contains("吴十") }
        assertTrue(visibleTexts(detail).contains("东风EQ1080"))
    }

    @Test
    fun aCarIsDeletedFromItsRow() {
        loginAs(backend, "qy_admin")
        // The car belongs to qy-01, qy_admin's own unit, so it is listed for this account.
        backend.store.table("car").insert(mapOf("cpNumber" to "粤B54321", "clSyr" to "测试物流有限公司", "dwId" to "qy-01"))
        val list = launch(CarListActivity::class.java)
        waitUntil { visibleTexts(list).contains("粤B54321") }
        clickText(list, "粤B54321")
        clickText(list, "删除")
        clickText(list, "确认")
        // The list reports 删除成功 only after the server removes the row.
        waitUntil { latestToast() == "删除成功" }
        assertTrue(backend.store.table("car").list().isEmpty())
    }
}
