/*
 * Checks the main screen's shell for the different account types. It covers which bottom tabs each
 * account gets, the company's centre plus menu, notice badges, writing, publishing and signing
 * notices, paging and recounting in the notice and backlog tabs, the police home statistics, and
 * functions added in customize. open signs in and launches the main screen. tabPages selects each
 * titled tab in turn and reports the class name of the fragment that the pager then shows. Data is
 * seeded straight into the backend's tables, and results are read from the screen, the started
 * activities and those tables.
 */
package cn.zenmerio.jdwl.module.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.module.notice.NoticeActivity
import cn.zenmerio.jdwl.module.notice.NoticeDetailActivity
import cn.zenmerio.jdwl.module.notice.NoticeInsertActivity
import cn.zenmerio.jdwl.module.zzjg.OrganizationStructureActivity
import cn.zenmerio.jdwl.testing.AppTest
import cn.zenmerio.jdwl.testing.click
import cn.zenmerio.jdwl.testing.dialogTexts
import cn.zenmerio.jdwl.testing.idle
import cn.zenmerio.jdwl.testing.launch
import cn.zenmerio.jdwl.testing.loginAs
import cn.zenmerio.jdwl.testing.next
import cn.zenmerio.jdwl.testing.visibleTexts
import cn.zenmerio.jdwl.testing.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import kotlinx.coroutines.runBlocking

@Config(qualifiers = "w360dp-h1400dp")
class MainShellTest : AppTest() {

    private fun open(account: String): MainActivity {
        loginAs(backend, account)
        return launch(MainActivity::class.java)
    }

    /** Selects every titled tab in turn and names the page the pager then shows. */
    private fun tabPages(main: MainActivity): List<String> {
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_navi)
        val pager = main.findViewById<ViewPager2>(R.id.view_pager)
        // Items whose title is null or empty are skipped; each remaining item is selected in menu
        // order, and idle lets its page attach.
        return (0 until nav.menu.size()).map { nav.menu.getItem(it) }.filter { it.title?.isNotEmpty() == true }.map { item ->
            nav.selectedItemId = item.itemId
            idle()
            // The page is the outermost fragment shown in the pager.
            fun inside(v: View?, outer: View): Boolean = v != null && (v.parent === outer || inside(v.parent as? View, outer))
            // Only resumed fragments whose views sit under the pager are candidates.
            val shown = main.supportFragmentManager.fragments.filter { it.isResumed && inside(it.view, pager) }
            // Child fragments also qualify, so the page is the one candidate not inside another
            // candidate's view; single fails if none or several remain.
            shown.single { f -> shown.none { it !== f && inside(f.view, it.view!!) } }.javaClass.simpleName
        }
    }

    @Test
    fun eachAccountTypeGetsItsTabs() {
        // Both police accounts share this tab list; 13800000001 and qy_admin share the company
        // one.
        val police = listOf("MainGaFragment", "BusinessFragment", "BacklogTabFragment", "AnalysisFragment", "SettingsFragment")
        val expected = mapOf(
            "ga_sj" to police,
            "kf_user" to police,
            "13800000001" to listOf("MainFragment", "BacklogTabFragment", "NoticeFragment", "SettingsFragment"),
            "qy_admin" to listOf("MainFragment", "BacklogTabFragment", "NoticeFragment", "SettingsFragment"),
            "cy_person" to listOf("MainFragment", "WarningListFragment", "NoticeFragment", "WorkLicenseFragment", "SettingsFragment"),
        )
        // All accounts run in one test, so each main screen is finished and its dialogs dismissed
        // before the next account signs in; otherwise the welcome check would read dialogs left by
        // an earlier account.
        expected.forEach { (account, pages) ->
            val main = open(account)
            // The account is passed as the assertion message, so a failure names the account it
            // concerns.
            assertEquals(account, pages, tabPages(main))
            // Only police accounts are welcomed with their login count; only companies get the "+".
            assertEquals(account, account.startsWith("ga_") || account == "13800000001",
                dialogTexts().any { it.contains("您今天一共登录了") })
            assertEquals(account, account.startsWith("qy_"), main.findViewById<View>(R.id.iv_center).isShown)
            main.finish()
            ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        }
    }

    @Test
    fun centrePlusOffersTheInsertScreensThePermissionsAllow() {
        val main = open("qy_admin")
        tap(main.findViewById(R.id.iv_center))
        // The plus shows a popup window, taken as the application's latest one; choosing 安全检查 in
        // it must start the safety-check insert screen.
        val popup = shadowOf(main.application).latestPopupWindow
        assertTrue(popup.isShowing)
        clickIn(popup.contentView, "安全检查")
        assertEquals("cn.zenmerio.jdwl.module.aqjc.AqjcInsertActivity", shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun aPublishedNoticeIsBadgedSignedAndCleared() {
        // A notice police wrote for everyone (writing one is the next test) is published by a long press in 通知管理.
        loginAs(backend, "ga_ps")
        val notices = backend.store.table("notice")
        // The assigned id is also stored as messId, the field that noticeSign rows are matched on,
        // and it is returned as a string for the final count.
        val id = notices.insert(mapOf("messTitle" to "节前安全检查通知", "messContent" to "请各单位自查", "messGrade" to 1,
            "groupType" to 1, "messType" to 1, "state" to 0, "userId" to "acc-03")).let { it["messId"] = it["id"]; it["id"].toString() }
        val manage = launch(NoticeActivity::class.java)
        clickText(manage, "通知管理")
        waitText(manage, "未发布")
        // A long press on the unpublished notice offers 发布; after it, the row must read 已发布.
        clickText(manage, "节前安全检查通知", long = true)
        clickText(manage, "发布")
        waitText(manage, "已发布")

        // The company sees the badges, then signs the notice from its notice tab.
        val main = open("qy_admin")
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_navi)
        // Badge counts arrive after the screen opens, so they are polled. The single unsigned
        // notice must give a 1 on both the notice tab and the backlog tab.
        waitUntil { nav.getBadge(R.id.main_notification)?.number == 1 && nav.getBadge(R.id.main_backlog)?.number == 1 }
        nav.selectedItemId = R.id.main_notification
        waitText(main, "未签收")
        clickText(main, "节前安全检查通知")
        val detail = next(main) as NoticeDetailActivity
        waitText(detail, "请各单位自查")
        detail.findViewById<EditText>(R.id.et_suggestion).setText("已收到")
        // Signing with a suggestion finishes the detail screen; a new main screen is then opened
        // to read the signed state.
        click(detail.findViewById(R.id.btn_receive))
        waitUntil { detail.isFinishing }
        val again = launch(MainActivity::class.java)
        again.findViewById<BottomNavigationView>(R.id.bottom_navi).selectedItemId = R.id.main_notification
        waitText(again, "已签收")
        // Exactly one sign record may exist for the notice.
        assertEquals(1, backend.store.table("noticeSign").list { it["messId"] == id }.size)
    }

    @Test
    fun theBadgesGoOnceNothingIsLeftToDo() {
        val id = backend.store.table("notice").insert(mapOf("messTitle" to "节前安全检查通知", "messGrade" to 1, "groupType" to 1,
            "messType" to 1, "state" to 1, "userId" to "acc-03")).let { it["messId"] = it["id"]; it["id"].toString() }
        loginAs(backend, "qy_admin")
        // Built through Robolectric directly, so the same screen can be paused and resumed through
        // its controller.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val nav = screen.get().findViewById<BottomNavigationView>(R.id.bottom_navi)
        waitUntil { nav.getBadge(R.id.main_notification)?.number == 1 && nav.getBadge(R.id.main_backlog)?.number == 1 }
        // Signed elsewhere: back on the main screen, both badges go.
        backend.store.table("noticeSign").insert(mapOf("messId" to id, "signUserId" to "acc-06", "state" to 1))
        screen.pause().resume()
        waitUntil { nav.getBadge(R.id.main_notification) == null && nav.getBadge(R.id.main_backlog) == null }
    }

    @Test
    fun aNoticeIsWrittenWithItsAttachmentListedUnpublishedAndItsAttachmentOpensForACompany() {
        loginAs(backend, "ga_ps")
        val notices = launch(NoticeActivity::class.java)
        clickText(notices, "通知管理")
        click(notices.findViewById(R.id.fab))
        val insert = next(notices) as NoticeInsertActivity
        // The title is checked first.
        menu(insert, R.id.action_save)
        // Saving without a title must put 必填项 as the error on the title field.
        assertEquals("必填项", insert.findViewById<EditText>(R.id.et_title).error)

        insert.findViewById<EditText>(R.id.et_title).setText("汛期寄递安全提示")
        insert.findViewById<EditText>(R.id.et_content).setText("加强收寄验视")
        click(insert.findViewById(R.id.rb_important))
        tap(insert.findViewById(R.id.tv_select_group))
        // The 所有人 group is chosen before the attachment is added.
        clickText(insert, "所有人")
        tap(insert.findViewById(R.id.iv_add_annex))
        // A small file is written to the app's files directory and returned as the attachment
        // picker's result data URI.
        val file = File(insert.filesDir, "检查表.docx").apply { writeBytes(byteArrayOf(0x50, 0x4B, 3, 4) + "word/document.xml".toByteArray()) }
        shadowOf(insert).receiveResult(shadowOf(insert).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(file)))
        waitText(insert, "检查表.docx")
        menu(insert, R.id.action_save)
        // Saving with the attachment listed finishes the insert screen; the new notice must then
        // show in 通知管理 as 未发布.
        waitUntil { insert.isFinishing }

        val again = launch(NoticeActivity::class.java)
        clickText(again, "通知管理")
        waitText(again, "汛期寄递安全提示", "未发布")

        // Published, it reaches the company, whose 查看 downloads the uploaded file and opens it in a viewer.
        backend.store.table("notice").list().single().let { backend.store.table("notice").update(it["id"].toString(), mapOf("state" to 1)) }
        val main = open("qy_admin")
        main.findViewById<BottomNavigationView>(R.id.bottom_navi).selectedItemId = R.id.main_notification
        waitText(main, "汛期寄递安全提示")
        clickText(main, "汛期寄递安全提示")
        val detail = next(main) as NoticeDetailActivity
        waitText(detail, "检查表.docx")
        clickInRow(detail, "检查表.docx", R.id.tv_annex_view)
        // The view intent starts only after the attachment is downloaded, so the test waits for
        // it. Its data must end with the encoded file name, and the copy in external files must
        // match the uploaded bytes.
        waitUntil { shadowOf(detail).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        assertTrue(shadowOf(detail).nextStartedActivity.data.toString().endsWith("/" + Uri.encode("检查表.docx")))
        assertArrayEquals(file.readBytes(), File(detail.getExternalFilesDir(""), "检查表.docx").readBytes())
    }

    @Test
    fun theNoticeTabStopsAskingForPagesAtAnEmptyOne() {
        listOf("节前安全检查通知", "汛期寄递安全提示").forEach { title ->
            backend.store.table("notice").insert(mapOf("messTitle" to title, "messGrade" to 1, "groupType" to 1, "messType" to 1,
                "state" to 1, "userId" to "acc-03")).let { it["messId"] = it["id"] }
        }
        val main = open("qy_admin")
        main.findViewById<BottomNavigationView>(R.id.bottom_navi).selectedItemId = R.id.main_notification
        // Two seeded published notices fit on one page, so the list's end row appears only after
        // the second request.
        waitText(main, "没有更多数据")
        // The first page, then the empty second one that ends the list.
        assertEquals(2, backend.requestLog.count { it.endsWith("message/list") })
    }

    @Test
    fun theBacklogTabCountsAgainWhenTheUserComesBackToIt() {
        val main = open("qy_admin")
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_navi)
        nav.selectedItemId = R.id.main_backlog
        // The backlog tab is visited once before the new registration arrives, so the later count
        // must come from a fresh request.
        waitText(main, "注册审查")
        nav.selectedItemId = R.id.main_home
        idle()
        // A registration comes in while the user is on the home tab.
        backend.store.table("register").insert(mapOf("state" to "0"))
        nav.selectedItemId = R.id.main_backlog
        // indexOfSubList needs the 注册审查 title directly followed by 1 in visible order, which ties
        // the count to that row.
        waitUntil { Collections.indexOfSubList(visibleTexts(main), listOf("注册审查", "1")) >= 0 }
    }

    @Test
    fun policeHomeShowsTheWarningStatistics() {
        val main = open("ga_sj")
        // The seed holds one 敏感物资 and one 布控 warning.
        waitUntil { composeTexts(main).containsAll(listOf("预警总数(条)", "2")) }
        composeClick(main, "单位类型统计 >")
        val second = next(main) as MainSecondActivity
        // The clicked statistic opens the second screen with comp_type in its mainType extra.
        assertEquals("comp_type", second.intent.getStringExtra("mainType"))
        assertTrue(composeTexts(second).contains("单位类型统计"))
    }

    @Test
    fun policeHomeCountsTheSendsUnitsStaffAndChecksUnderTheUnit() {
        // Records carry the current time as reqDate.
        val today = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        // Three sends under qy-01 with wl 0, 1 and 1 must give a total of 3, split as 1 寄递 and 2
        // 物流.
        listOf("0", "1", "1").forEach { backend.store.table("smsj").insert(mapOf("dwId" to "qy-01", "wl" to it, "reqDate" to today)) }
        backend.store.table("staff").insert(mapOf("ryName" to "赵一", "dwId" to "qy-01", "reqDate" to today))
        // One check of qy-02 with jinglirenci 3 and three items, two at state 0 and one at 1, must
        // read 3 出动警力, 1 检查网点, 2 安全隐患 and 0 整改隐患.
        backend.store.table("aqjc").insert(mapOf("ztId" to "qy-02", "jinglirenci" to "3", "reqDate" to today,
            "contentList" to listOf(mapOf("state" to 0), mapOf("state" to 0), mapOf("state" to 1))))
        val main = open("ga_sj")
        // The seeded companies under 测试派出所: qy-02 寄递; qy-01, qy-03 and qy-10 物流.
        fun shows(vararg texts: String) = Collections.indexOfSubList(composeTexts(main), texts.toList()) >= 0
        waitUntil {
            // The 4 units are the 1 寄递 company plus the 3 物流 ones; the one added staff member
            // gives 从业人员 1.
            shows("总数", "3", "寄递", "1", "物流", "2") && shows("单位", "4", "寄递单位", "1", "物流单位", "3", "从业人员", "1") &&
                shows("出动警力", "3", "检查网点", "1", "安全隐患", "2", "整改隐患", "0")
        }
    }

    @Test
    fun aFunctionAddedInCustomizeAppearsOnTheHomeGridAndOpens() {
        loginAs(backend, "qy_admin")
        val customize = launch(CustomizeActivity::class.java)
        waitText(customize, "组织架构")
        clickInRow(customize, "组织架构", R.id.iv_add)
        // After the add, the name must appear twice on the customize screen.
        assertEquals(2, visibleTexts(customize).count { it == "组织架构" })
        // The saved function row is awaited before the screen closes, so the main screen launched
        // next can find it.
        waitUntil { runBlocking { customize.functionDao.getAll() }.orEmpty().any { it.name == "组织架构" } }
        customize.finish()

        val main = launch(MainActivity::class.java)
        waitText(main, "组织架构")
        // Visiting every tab drops the home page from the pager; it is added back on return.
        tabPages(main)
        main.findViewById<BottomNavigationView>(R.id.bottom_navi).selectedItemId = R.id.main_home
        waitText(main, "组织架构")
        clickText(main, "组织架构")
        // After the return to the home tab, the grid entry must open the organization structure
        // screen.
        assertTrue(next(main) is OrganizationStructureActivity)
    }
}
