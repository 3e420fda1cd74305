/*
 * Robolectric tests that drive the safety-check screens against the in-memory backend that AppTest
 * provides. The screens covered are the list tabs, the step-by-step insert activity, the detail
 * and confirm screen, the item catalogue picker, and the hidden-danger and suggestion screens.
 * Each test logs in an account and seeds rows through storedCheck or a store table. It then
 * launches an activity and taps its way through by visible text. Finally it asserts on what lands
 * in the backend's "aqjc" table or what the screen shows. submitFromStepTwo and takeUnitByScan are
 * shared parts of the insert flow. Each expects the insert activity to already be on the step it
 * starts from.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.AqjcInsertModel
import cn.zenmerio.jdwl.module.choose
import cn.zenmerio.jdwl.module.aqjcx.AqjcItemListActivity
import cn.zenmerio.jdwl.module.company.CompanyDetailActivity
import cn.zenmerio.jdwl.module.main.clickInRow
import cn.zenmerio.jdwl.module.main.clickText
import cn.zenmerio.jdwl.module.main.dialogField
import cn.zenmerio.jdwl.module.main.tap
import cn.zenmerio.jdwl.multitype.item.AqjcItem
import cn.zenmerio.jdwl.testing.AppTest
import cn.zenmerio.jdwl.testing.dialogTexts
import cn.zenmerio.jdwl.testing.idle
import cn.zenmerio.jdwl.testing.latestToast
import cn.zenmerio.jdwl.testing.launch
import cn.zenmerio.jdwl.testing.loginAs
import cn.zenmerio.jdwl.testing.next
import cn.zenmerio.jdwl.testing.visibleTexts
import cn.zenmerio.jdwl.testing.waitUntil
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A tall 400x1600 dp screen, so long forms and lists lay out more rows at once for visibleTexts to
 * find.
 */
@Config(qualifiers = "w400dp-h1600dp")
class SafetyCheckTest : AppTest() {

    /**
     * A getter, so each use looks the table up again on the backend of the running test instead of
     * keeping one table.
     */
    private val checks get() = backend.store.table("aqjc")

    /** A check of 测试物流有限公司 made today by the police station, as the insert step stores it. */
    private fun storedCheck(vararg fields: Pair<String, Any?>) = checks.insert(mapOf(
        "ztId" to "qy-01", "ztName" to "测试物流有限公司", "ztLx" to 10, "isJd" to 0, "isWl" to 1, "jcFenlei" to 1,
        "jcLeixing" to 1, "jcCompName" to "测试派出所", "jcrXingming" to "测试派出所民警", "jcDate" to "20240601 10:00",
        "reqDate" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()), "state" to "0", "jcState" to "1",
        "contentList" to listOf(mapOf("proId" to "xm-1-1", "proName" to "建立收寄验视制度", "state" to 1)),
    ) + fields)

    @Before
    fun grant() {
        // Camera permission is granted on the application before every test, so the screens that
        // offer scanning are not held at a runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication() as Application).grantPermissions(Manifest.permission.CAMERA)
    }

    /**
     * Dismisses every dialog shown so far, then idles the main looper so dismiss callbacks run
     * before the next tap.
     */
    private fun closeDialogs() {
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        idle()
    }

    @Test
    fun aSelfCheckIsEnteredStepByStepAndListed() {
        // qy_admin belongs to unit qy-01, which the insert screen loads as the checked unit
        // without a pick.
        loginAs(backend, "qy_admin")
        val list = launch(AqjcListTabActivity::class.java)
        // The list's add action starts the insert activity, which next(list) then takes up.
        shadowOf(list).clickMenuItem(R.id.action_add)
        val insert = next(list) as AqjcInsertActivity
        // The own unit is loaded at once, with its inspection history.
        waitUntil { dialogTexts().contains("这是您第一次对此单位进行检查") }
        closeDialogs()
        assertTrue(visibleTexts(insert).contains("测试物流有限公司"))
        // The first Next leaves the unit step for 抽查人员, where submitFromStepTwo begins.
        clickText(insert, "Next")
        submitFromStepTwo(insert)
        // The insert activity finishes by itself once the server accepts the submission.
        waitUntil { insert.isFinishing }

        // single() fails if the submission stored no row or more than one.
        val saved = checks.list().single()
        assertEquals("qy-01", saved["ztId"])
        // The inspector's name is taken from the logged-in account, not typed anywhere in the
        // flow.
        assertEquals("测试物流管理员", saved["jcrXingming"])
        assertEquals(listOf("建立收寄验视制度"), (saved["contentList"] as List<*>).map { (it as Map<*, *>)["proName"] })
        val again = launch(AqjcListTabActivity::class.java)
        // 我的检查 lists what this user entered.
        waitUntil { visibleTexts(again).contains("测试物流有限公司") }
    }

    @Test
    fun theWaybillStepShowsOnlyItsTwoButtons() {
        loginAs(backend, "qy_admin")
        val insert = launch(AqjcInsertActivity::class.java)
        waitUntil { dialogTexts().contains("这是您第一次对此单位进行检查") }
        closeDialogs()
        // Two Next taps pass the unit step and the persons step and land on the waybill step.
        clickText(insert, "Next")
        clickText(insert, "Next")
        waitUntil { visibleTexts(insert).contains("扫描运单") }
        assertTrue(visibleTexts(insert).contains("手动输入"))
        // Only the scan and manual-entry buttons are offered, with no 更多 overflow.
        assertFalse(visibleTexts(insert).contains("更多"))
    }

    @Test
    fun aPoliceCheckNeedsAUnitTakenByScanningItsCode() {
        // ga_ps is a police account, so no own unit is preloaded and the first Next is refused
        // until a business type and unit are set.
        loginAs(backend, "ga_ps")
        val insert = launch(AqjcInsertActivity::class.java)
        clickText(insert, "Next")
        waitUntil { dialogTexts().contains("请选择业务类型") }
        closeDialogs()
        takeUnitByScan(insert)
        assertTrue(visibleTexts(insert).contains("测试物流有限公司"))
        clickText(insert, "Next")
        // The persons step is reached only after a unit is taken, and it offers the 粤居码 scan.
        assertTrue(visibleTexts(insert).contains("扫粤居码"))
    }

    @Test
    fun aCheckOpensFromTheListAndTheCheckedUnitConfirmsIt() {
        // storedCheck returns the inserted record, and its generated id is what the detail screen
        // is opened with below.
        val id = storedCheck().getValue("id").toString()
        loginAs(backend, "qy_admin")
        val list = launch(AqjcListTabActivity::class.java)
        // The check was entered by the police station, so it shows under 所有检查 rather than the
        // user's own tab.
        clickText(list, "所有检查")
        waitUntil { visibleTexts(list).contains("测试物流有限公司") }
        clickText(list, "测试物流有限公司")
        val detail = next(list) as AqjcDetailActivity
        waitUntil { visibleTexts(detail).contains("测试派出所民警") }
        // The stored state "0" is shown as 待确认.
        assertTrue(visibleTexts(detail).contains("待确认"))

        // Opened from the scanned code of a check to confirm, as MainFragment does.
        val toConfirm = launch(AqjcDetailActivity::class.java,
            Intent().putExtra("param1", id).putExtra("param2", true))
        waitUntil { visibleTexts(toConfirm).contains("测试派出所民警") }
        // param2 true opens the detail in confirm mode, whose menu carries action_confirm.
        shadowOf(toConfirm).clickMenuItem(R.id.action_confirm)
        clickText(toConfirm, "确定")
        // Confirming with the form empty raises the incomplete-form warning over the form dialog.
        assertTrue(dialogTexts().contains("信息填写不完整"))
        ShadowDialog.getLatestDialog().dismiss()
        // Once the warning is gone, the last dialog still showing is the confirm form itself.
        val form = ShadowDialog.getShownDialogs().last { it.isShowing }
        form.findViewById<EditText>(R.id.etConfirmPersonName).setText("李四")
        form.findViewById<EditText>(R.id.etConfirmMsg).setText("已知悉")
        clickText(toConfirm, "确定")
        waitUntil { toConfirm.isFinishing }
        // After confirmation the record's state moves from "0" to "1" and the confirmer's name is
        // stored with it.
        assertEquals("1", checks.get(id)!!["state"])
        assertEquals("李四", checks.get(id)!!["qrrXingming"])
        assertEquals(Activity.RESULT_OK, shadowOf(toConfirm).resultCode)
    }

    @Test
    fun theXRayFollowUpAnswersShowInACheck() {
        // The three X-ray answers are stored as strings, and the detail shows both follow-up
        // questions under the X光机检查 section.
        val id = storedCheck("hasAnjianji" to "1", "hasAnjianjiYunzuo" to "0", "isBeianAnjianji" to "1").getValue("id").toString()
        loginAs(backend, "qy_admin")
        val detail = launch(AqjcDetailActivity::class.java, Intent().putExtra("param1", id))
        waitUntil { visibleTexts(detail).contains("测试派出所民警") }
        clickText(detail, "X光机检查")
        assertTrue(visibleTexts(detail).containsAll(listOf("X光安检机是否正常运作", "X光安检机是否备案")))
    }

    @Test
    fun eachEntryOfACheckSheetReachesItsResult() {
        // A confirmed check whose result failed ("state" 1, "jcState" 0), not yet rechecked, gives
        // the row's action sheet its recheck entries.
        val id = storedCheck("state" to "1", "jcState" to "0", "isFucha" to "0", "nfFucha" to "1").getValue("id").toString()
        // Each call logs in again and launches a fresh list, so every entry is tried from a clean
        // sheet on the row of qy-01's check.
        fun sheet(account: String, entry: String): Activity {
            loginAs(backend, account)
            val list = launch(AqjcListTabActivity::class.java)
            clickText(list, "所有检查")
            waitUntil { visibleTexts(list).contains("测试物流有限公司") }
            clickInRow(list, "测试物流有限公司", R.id.btn_operate)
            clickText(list, entry)
            return list
        }
        // Pairs the class of the activity the entry started with the string extra under [key], the
        // only argument each target reads here.
        fun opened(account: String, entry: String, key: String) = shadowOf(sheet(account, entry)).nextStartedActivity.let {
            it.component!!.className to it.getStringExtra(key)
        }
        assertEquals(AqjcDetailActivity::class.java.name to id, opened("ga_ps", "查看", "param1"))
        assertEquals(CompanyDetailActivity::class.java.name to "qy-01", opened("ga_ps", "单位详情", "key_id"))
        // 复查 reopens the insert activity with the check's id under key_id2, which starts a
        // recheck.
        assertEquals(AqjcInsertActivity::class.java.name to id, opened("ga_ps", "复查", "key_id2"))
        sheet("ga_ps", "二维码")
        // 二维码 shows the check's code in a dialog titled 安全检查 rather than starting an activity.
        assertTrue(dialogTexts().containsAll(listOf("安全检查", "关闭")))
        closeDialogs()
        // The checked unit itself applies for the recheck.
        val unit = sheet("qy_admin", "申请复查")
        clickText(unit, "确认")
        // Applying for a recheck flips isFucha from "0" to "1" on the stored check.
        waitUntil { checks.get(id)!!["isFucha"] == "1" }
    }

    @Test
    fun aRecheckAsksForBothThePersonsAndTheWaybills() {
        val id = storedCheck("state" to "1", "jcState" to "0").getValue("id").toString()
        loginAs(backend, "ga_ps")
        // As the sheet's 复查 opens it; the check asks for persons and waybills (both flags 0).
        val recheck = launch(AqjcInsertActivity::class.java, Intent().putExtra("key_id2", id).putExtra("key_type", true))
        waitUntil { visibleTexts(recheck).any { it.endsWith("X光机检查") } }
        // The step titles are numbered, so the persons and waybill steps show as steps 3 and 4 of
        // the recheck.
        assertTrue(visibleTexts(recheck).containsAll(listOf("3 抽查人员", "4 抽查运单")))
    }

    @Test
    fun clearingTheCatalogueKeepsItsRequiredItem() {
        loginAs(backend, "ga_ps")
        // As the content step opens it for 测试物流有限公司 (a logistics unit).
        val picker = launch(SelectAqjcItemActivity::class.java, Intent().putExtra("key2", "10").putExtra("key3", "0").putExtra("key4", "1"))
        waitUntil { visibleTexts(picker).contains("安全管理制度") }
        // 全选, then 全不选.
        shadowOf(picker).clickMenuItem(R.id.action_select_all)
        shadowOf(picker).clickMenuItem(R.id.action_select_all)
        shadowOf(picker).clickMenuItem(R.id.action_confirm)
        // Even after clearing, the confirmed result still holds the required item 建立收寄验视制度.
        assertEquals(listOf("建立收寄验视制度"), SelectAqjcItemActivity.getSecondResultItems(shadowOf(picker).resultIntent)?.map { it.proName })
    }

    @Test
    fun hiddenDangersAreListedAndHandledWithAnOrder() {
        loginAs(backend, "ga_ps")
        // One content item with state 0 is a failed item, which makes it a hidden danger to
        // handle.
        val model = AqjcInsertModel().apply {
            ztId = "qy-01"; ztName = "测试物流有限公司"; jcLeixing = 1; jcrXingming = "测试派出所民警"
            contentList = arrayListOf(AqjcItem().apply { proId = "xm-1-2"; proName = "落实实名收寄"; state = 0 })
        }
        // As the insert's last step opens it for a police check with hidden dangers.
        val yiHuan = launch(AqjcYiHuanActivity::class.java, Intent().putExtra("data", model))
        assertTrue(visibleTexts(yiHuan).contains("落实实名收寄"))
        shadowOf(yiHuan).clickMenuItem(R.id.action_suggestion)
        val suggestion = next(yiHuan) as AqjcSuggestionActivity
        shadowOf(suggestion).clickMenuItem(R.id.action_commit)
        // Committing before an administrative order is chosen is refused with a toast, and nothing
        // is stored.
        assertEquals("请选择行政命令", latestToast())
        clickText(suggestion, "责令当场整改")
        shadowOf(suggestion).clickMenuItem(R.id.action_commit)
        clickText(suggestion, "是")
        waitUntil { checks.list().isNotEmpty() }
        val saved = checks.list().single()
        // Choosing 责令当场整改 stores zgfs "1", and the check keeps jcState "0" because an item failed.
        assertEquals("1", saved["zgfs"])
        assertEquals("0", saved["jcState"])
    }

    @Test
    fun aCheckThatIsGoneShowsTheServersMessage() {
        loginAs(backend, "qy_admin")
        // "none" matches no stored check, so the server's not-found message is shown in a dialog.
        val detail = launch(AqjcDetailActivity::class.java, Intent().putExtra("param1", "none"))
        waitUntil { dialogTexts().contains("检查记录不存在") }
        // No 基本信息 section is rendered when loading fails.
        assertTrue(visibleTexts(detail).none { it == "基本信息" })
    }

    @Test
    fun aPersonPickedInStepTwoIsStoredWithThePoliceCheck() {
        // A staff row of unit qy-01 with state "1" is what the persons step lists for that unit.
        backend.store.table("staff").insert(mapOf("ryName" to "钱七", "ryZhengjianhao" to "440104199001019999", "dwId" to "qy-01", "state" to "1"))
        loginAs(backend, "ga_ps")
        val insert = launch(AqjcInsertActivity::class.java)
        takeUnitByScan(insert)
        clickText(insert, "Next")
        // 抽查人员: the unit's registered staff are listed to be ticked; a 粤居码 scan is still required.
        waitUntil { visibleTexts(insert).contains("钱七") }
        val person = insert.findViewById<RecyclerView>(R.id.rv_person).getChildAt(0).findViewById<CheckBox>(R.id.check_box)
        // A width above zero shows the row was laid out, so the tap lands on a real view.
        assertTrue(person.width > 0)
        tap(person)
        submitFromStepTwo(insert)
        waitUntil { checks.list().isNotEmpty() }
        // Only the ticked registered person is stored; the scanned unregistered person was
        // declined.
        assertEquals(listOf("钱七"), (checks.list().single()["renyuanList"] as List<*>).map { (it as Map<*, *>)["ryName"] })
    }

    /** From 抽查人员 on: one 粤居码 is scanned (this person is not registered and is left out), the required item is taken, then the check is submitted. */
    private fun submitFromStepTwo(insert: AqjcInsertActivity) {
        // The scan result is typed into the dialog field and taken with 二维码 in place of a camera
        // scan.
        clickText(insert, "扫粤居码")
        dialogField().setText("""{"id":"440106199909090099"}""")
        clickText(insert, "二维码")
        // The scanned id matches no staff row, so the app asks whether to enter an unregistered
        // person.
        waitUntil { dialogTexts().contains("是否录入未备案人员") }
        clickText(insert, "否")
        // The two Next taps pass 抽查人员 and 抽查运单 to reach 检查内容.
        clickText(insert, "Next")
        clickText(insert, "Next")
        // 检查内容: the catalogue opens by itself when nothing failed before; its required item is taken.
        // (The list's start of this screen, for a result, is still on record below it.)
        waitUntil { shadowOf(insert).peekNextStartedActivityForResult()?.intent?.component?.className == SelectAqjcItemActivity::class.java.name }
        val started = shadowOf(insert).nextStartedActivityForResult
        // The picker is launched separately with the same intent, because Robolectric does not run
        // the started activity itself.
        val picker = launch(SelectAqjcItemActivity::class.java, started.intent)
        waitUntil { visibleTexts(picker).contains("安全管理制度") }
        shadowOf(picker).clickMenuItem(R.id.action_confirm)
        // The picker's result is handed back to the insert activity by hand, just as the real
        // return would be.
        shadowOf(insert).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        idle()
        assertTrue(visibleTexts(insert).contains("建立收寄验视制度"))
        // Two more Next taps pass the remaining steps before Complete asks for confirmation.
        clickText(insert, "Next")
        clickText(insert, "Next")
        clickText(insert, "Complete")
        waitUntil { dialogTexts().contains("是否提交此信息？") }
        clickText(insert, "是")
    }

    @Test
    fun aCheckItemOpensItsOwnSubItemsUnderItsBreadcrumb() {
        loginAs(backend, "qy_admin")
        val items = launch(AqjcItemListActivity::class.java)
        waitUntil { visibleTexts(items).contains("安全管理制度") }
        // Tapping a top-level category opens a new screen that lists only that category's
        // sub-items.
        clickText(items, "安全管理制度")
        val sub = next(items)!!
        waitUntil { visibleTexts(sub).contains("建立收寄验视制度") }
        // The breadcrumb ends at the tapped item and scrolls back to 检查类目.
        assertTrue(visibleTexts(sub).containsAll(listOf("安全管理制度", "落实实名收寄")))
        // Items of the other category, such as 安检设备, are not listed under this one.
        assertFalse(visibleTexts(sub).contains("安检设备"))
        // The breadcrumb row scrolls back to its first entry, the 检查类目 root.
        sub.findViewById<RecyclerView>(R.id.rv_top_navi).scrollToPosition(0)
        idle()
        assertTrue(visibleTexts(sub).contains("检查类目"))
    }

    /** 受检单位 taken by scanning qy-01's code; its first-check notice is closed. */
    private fun takeUnitByScan(insert: AqjcInsertActivity) {
        choose(insert, "受检单位")
        clickText(insert, "扫码选择")
        // The scanned text is a unit code that names dwId qy-01, and it is entered as the dialog's
        // value.
        dialogField().setText("https://jdwl.example/app/qrCode/dw?dwId=qy-01")
        clickText(insert, "二维码")
        // The unit has no earlier checks, so the first-check notice always follows the scan.
        waitUntil { dialogTexts().contains("这是您第一次对此单位进行检查") }
        closeDialogs()
    }
}
