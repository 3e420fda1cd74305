/*
 * Walks police and company accounts through alert screens: warning disposal from the home grid,
 * bukong feedback, blacklist entry and approval, warning models, the backlog tab and the queue
 * monitor. Lists are driven through the screen's first RecyclerView and the more icon on a row,
 * and dialogs through the latest shown dialog. Results are checked on screen and in the backend's
 * tables.
 */
package cn.zenmerio.jdwl.module.main

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.module.backlist.BlacklistInsertActivity
import cn.zenmerio.jdwl.module.backlist.BlacklistListActivity
import cn.zenmerio.jdwl.module.bukong.BukongDetailActivity
import cn.zenmerio.jdwl.module.bukong.BukongListActivity
import cn.zenmerio.jdwl.module.monitor.MonitorListActivity
import cn.zenmerio.jdwl.module.warning.WarningActivity
import cn.zenmerio.jdwl.module.warningmodel.WarningModelDetailActivity
import cn.zenmerio.jdwl.module.warningmodel.WarningModelListActivity
import cn.zenmerio.jdwl.testing.AppTest
import cn.zenmerio.jdwl.testing.dialogTexts
import cn.zenmerio.jdwl.testing.idle
import cn.zenmerio.jdwl.testing.latestToast
import cn.zenmerio.jdwl.testing.launch
import cn.zenmerio.jdwl.testing.loginAs
import cn.zenmerio.jdwl.testing.next
import cn.zenmerio.jdwl.testing.visibleTexts
import cn.zenmerio.jdwl.testing.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@Config(qualifiers = "w360dp-h1400dp")
class AlertsTest : AppTest() {

    /**
     * Taps the more icon of the row at the given adapter position in the screen's first list; that
     * row must already be laid out, or the view holder lookup gives null.
     */
    private fun clickMore(activity: Activity, position: Int = 0) {
        val list = firstList(activity)
        tap(list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.iv_more))
    }

    // On a tall screen the list's load-more row is in view and pages on by itself.
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun aWarningIsDisposedFromTheHomeGrid() {
        loginAs(backend, "qy_admin")
        val main = launch(MainActivity::class.java)
        clickText(main, "预警处置")
        val warnings = next(main) as WarningActivity
        // The seeded warning must show as 未处置 before its row and the 处置 action are clicked.
        waitText(warnings, "未处置")
        clickText(warnings, "测试快递营业部")
        clickText(warnings, "处置")
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.tv__start_time).text = "20240503"
        // A result is required.
        confirmDialog()
        assertEquals("处置结果不能为空", latestToast())
        // The dialog stays open with what was entered.
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.tv_result).setText("已约谈整改")
        confirmDialog()
        // The failure message lists what is on screen; the row must stay while its 未处置 status
        // disappears.
        waitFor({ "still open: ${visibleTexts(warnings)}" }) { visibleTexts(warnings).let { "测试快递营业部" in it && "未处置" !in it } }
        // The entered result must be saved as czResult on the seeded warning yj-01.
        assertEquals("已约谈整改", backend.store.table("warning").get("yj-01")!!["czResult"])
    }

    @Test
    fun bukongFeedbackIsSavedAndShown() {
        loginAs(backend, "ga_sj")
        val list = launch(BukongListActivity::class.java)
        // Rows are numbered from 1, so the second seeded bukong is at adapter position 1.
        waitText(list, "2. 张某")
        clickMore(list, 1)
        clickText(list, "补充反馈")
        dialogField().setText("已走访核实")
        confirmDialog()
        // After the feedback, two rows must read 是否反馈：是.
        waitCount(list, "是否反馈：是", 2)

        clickMore(list, 1)
        clickText(list, "详情")
        val detail = next(list) as BukongDetailActivity
        waitText(detail, "已走访核实")
    }

    @Test
    fun anUnknownBukongShowsTheServerMessage() {
        loginAs(backend, "ga_sj")
        // An id the backend does not know must surface the server's message in a dialog.
        launch(BukongDetailActivity::class.java, Intent().putExtra("key1", "bk-x"))
        waitUntil { dialogTexts().contains("布控不存在") }
    }

    @Test
    fun aBlacklistEntryIsAddedSubmittedAndApproved() {
        loginAs(backend, "ga_sj")
        val list = launch(BlacklistListActivity::class.java)
        tap(list.findViewById(R.id.iv_insert))
        val insert = next(list) as BlacklistInsertActivity
        // Nothing filled in: the first required row is named.
        menu(insert, R.id.action_commit)
        assertEquals("请完成必填项：员工名称", latestToast())

        val form = firstList(insert)
        // Picks the 寄递 industry before the text rows are filled by their labels.
        clickText(insert, "寄递")
        fillRow(form, "员工名称", "李四")
        fillRow(form, "员工证件号", "440100199202020022")
        fillRow(form, "手机号", "13600000002")
        fillRow(form, "原因说明", "多次违规收寄")
        clickRow(form, "黑名单类型")
        // The type row starts a picker for a result; its answer is handed back directly as a
        // two-item key_result list.
        val picker = shadowOf(insert).nextStartedActivityForResult
        shadowOf(insert).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("key_result", arrayListOf("1", "违规收寄")))
        menu(insert, R.id.action_commit)
        clickText(insert, "确定")
        waitUntil { insert.isFinishing }
        // A successful save finishes the insert screen with result code 300.
        assertEquals(300, shadowOf(insert).resultCode)

        // A fresh list shows the entry as 未递交申请. Submitting moves it to 审核中, and approving with
        // the pass choice makes it 有效.
        val again = launch(BlacklistListActivity::class.java)
        waitText(again, "李四", "未递交申请")
        clickMore(again)
        clickText(again, "递交申请")
        clickText(again, "确定")
        waitText(again, "审核中")
        clickMore(again)
        clickText(again, "审批")
        ShadowDialog.getLatestDialog().findViewById<RadioButton>(R.id.rb_pass).isChecked = true
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_confirm).performClick()
        waitText(again, "有效")
    }

    @Test
    fun warningModelsListAndDetail() {
        loginAs(backend, "ga_sj")
        val list = launch(WarningModelListActivity::class.java)
        waitText(list, "1. 敏感物资多次寄递")
        clickText(list, "1. 敏感物资多次寄递")
        clickText(list, "详情")
        val detail = next(list) as WarningModelDetailActivity
        waitText(detail, "分值求和", "内件品名", "锂电池")
    }

    @Test
    fun backlogCountsWhatIsOpenAndOpensIt() {
        loginAs(backend, "ga_sj")
        val main = launch(MainActivity::class.java)
        // Selecting the backlog item by id switches tabs as a tap would; idle lets the page attach
        // before its text is clicked.
        main.findViewById<BottomNavigationView>(R.id.bottom_navi).selectedItemId = R.id.main_backlog
        idle()
        clickText(main, "所有待办")
        // One seeded warning is still open.
        waitText(main, "预警处置", "布控反馈")
        clickText(main, "预警处置")
        // The backlog's 预警处置 entry must open the warning screen.
        assertTrue(next(main) is WarningActivity)
    }

    @Test
    fun monitorListsTheQueues() {
        loginAs(backend, "ga_sj")
        val monitor = launch(MonitorListActivity::class.java)
        waitText(monitor, "warning")
        // The queue named warning must report two messages.
        assertTrue(visibleTexts(monitor).contains("消息数：2"))
    }
}
