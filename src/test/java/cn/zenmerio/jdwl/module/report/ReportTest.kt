/*
 * Checks the clue-report review flow from the list screen of a police account. The test expects
 * the report row jb-01 to be listed under the company name used below. Through the row's more menu
 * it tries a rejection without a reason, then passes the report with a reason. It then confirms
 * the stored state, that the review entry is gone from the menu and that the detail shows the
 * reason.
 */
package cn.zenmerio.jdwl.module.report

import android.widget.EditText
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.module.more
import cn.zenmerio.jdwl.module.tap
import cn.zenmerio.jdwl.module.waitForText
import cn.zenmerio.jdwl.testing.AppTest
import cn.zenmerio.jdwl.testing.latestToast
import cn.zenmerio.jdwl.testing.launch
import cn.zenmerio.jdwl.testing.loginAs
import cn.zenmerio.jdwl.testing.next
import cn.zenmerio.jdwl.testing.visibleTexts
import cn.zenmerio.jdwl.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Clue reports: the police approve a pending report; its detail then carries the approval. */
@Config(qualifiers = "w400dp-h1600dp")
class ReportTest : AppTest() {

    @Test
    fun thePoliceApproveAPendingReportAndItsDetailShowsTheApproval() {
        loginAs(backend, "ga_ps")
        val list = launch(ReportListActivity::class.java)
        // The list loads asynchronously, so the row must be visible before its more menu can be
        // opened.
        waitForText(list, "测试快递品牌公司")
        more(list, "测试快递品牌公司")
        tap(list, "审核")
        // A rejection needs a reason.
        tap(list, "不通过")
        tap(list, "确定")
        // The reason is checked before any request is made, so the toast is already there without
        // waiting.
        assertEquals("请输入审核意见", latestToast())
        tap(list, "通过")
        // The reason field lives in the review dialog, which stays open after the refused attempt.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_reason).setText("情况属实")
        tap(list, "确定")
        // The stored state becomes "1" once the approval request is served.
        waitUntil { backend.store.table("jubao").get("jb-01")!!["state"] == "1" }
        waitUntil { !visibleTexts(list).contains("待审核") }

        more(list, "测试快递品牌公司")
        // The more menu of a reviewed report no longer offers the review entry.
        assertFalse(visibleTexts(list).contains("审核"))
        tap(list, "详情")
        val detail = next(list) as ReportDetailActivity
        // The detail reads back the reason typed into the review dialog.
        waitForText(detail, "情况属实")
    }
}
