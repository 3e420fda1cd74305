/*
 * Runs the settings tab of the main screen for several accounts, opening each entry from that tab
 * and checking the backend store afterwards. settings logs in, launches the main screen and
 * selects the last bottom-navigation item. open then clicks an entry by its text and returns the
 * activity it started. The tests cover the password change, the company change through a picker
 * result, the password reset of another user, the operation log and its time filter, and logout.
 */
package cn.zenmerio.jdwl.module.settings

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.CompanyResult
import cn.zenmerio.jdwl.module.login.LoginActivity
import cn.zenmerio.jdwl.module.main.MainActivity
import cn.zenmerio.jdwl.module.main.clickText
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
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A tall screen, so every settings entry and list row is laid out. */
@Config(qualifiers = "w360dp-h1600dp")
class SettingsTest : AppTest() {

    /** The main screen of [account] with its last tab, the settings, selected. */
    private fun settings(account: String): MainActivity {
        loginAs(backend, account)
        val main = launch(MainActivity::class.java)
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_navi)
        // Picks the last menu item by position instead of by id, so it works for any role's tab
        // set.
        nav.selectedItemId = nav.menu.getItem(nav.menu.size() - 1).itemId
        // Lets the tab switch settle so the entries are laid out before clickText looks for them.
        idle()
        return main
    }

    private fun open(main: MainActivity, entry: String): Activity {
        clickText(main, entry)
        // !! fails the test if the entry started no activity.
        return next(main)!!
    }

    private fun account(name: String) = backend.store.table("account").find { it["account"] == name }!!

    @Test
    fun changingThePasswordChecksTheOldOne() {
        val change = open(settings("cy_person"), "修改密码")
        // A wrong old password with a valid, matching new pair, so the refusal can only come from
        // the old-password check on the backend.
        change.findViewById<EditText>(R.id.tx_old_psw).setText("Wrong@1234")
        change.findViewById<EditText>(R.id.tx_new_psw).setText("Newpw@2024")
        change.findViewById<EditText>(R.id.tx_new_psw_rep).setText("Newpw@2024")
        tap(change.findViewById(R.id.btn_commit))
        waitUntil { dialogTexts().contains("旧密码错误") }
        // With the right old password the same form is submitted again, and the screen finishes on
        // success.
        change.findViewById<EditText>(R.id.tx_old_psw).setText("Test@1234")
        tap(change.findViewById(R.id.btn_commit))
        waitUntil { change.isFinishing }
        // The stored hash matches Backend.md5 of the new password.
        assertEquals(Backend.md5("Newpw@2024"), account("cy_person")["passwordMd5"])
    }

    @Test
    fun aPersonChangesCompany() {
        val change = open(settings("cy_person"), "更换单位")
        // Committing before any company is picked only shows a toast and sends nothing.
        shadowOf(change).clickMenuItem(R.id.action_commit)
        idle()
        assertEquals("请选择单位", latestToast())
        val rows = change.findViewById<RecyclerView>(R.id.recyclerView)
        // Row 1 of the form holds the company field, and tapping its value starts the picker for a
        // result.
        tap(rows.getChildAt(1).findViewById(R.id.tv_value))
        val pick = shadowOf(change).nextStartedActivityForResult
        val company = CompanyResult().apply { dwId = "qy-02"; dwName = "测试快递品牌公司" }
        // Feeds the picker's result back as if the user had chosen a company. The screen reads it
        // from "key_result".
        shadowOf(change).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("key_result", company))
        idle(100)
        assertTrue(visibleTexts(change).contains("测试快递品牌公司"))
        shadowOf(change).clickMenuItem(R.id.action_commit)
        waitUntil { change.isFinishing }
        // Commit writes the picked dwId to the account's compId.
        assertEquals("qy-02", account("cy_person")["compId"])
    }

    @Test
    fun policeResetAUsersPasswordFromTheUserList() {
        // ga_sj has the user-management entry in its settings.
        val users = open(settings("ga_sj"), "用户管理")
        waitUntil { visibleTexts(users).contains("姓名：测试物流管理员") }
        clickText(users, "姓名：测试物流管理员")
        // The user row opens actions, and the reset action then asks for confirmation with the
        // last click.
        clickText(users, "重置密码")
        clickText(users, "重置")
        waitUntil { latestToast()?.startsWith("重置密码成功") == true }
        // The stored hash for qy_admin becomes Backend.md5 of this fixed string.
        assertEquals(Backend.md5("Aa_qy_admin2023"), account("qy_admin")["passwordMd5"])
    }

    @Test
    fun theOperationLogListsTheServedRequests() {
        // Opens the log list for ga_sj.
        val log = open(settings("ga_sj"), "操作日志")
        // Newest first: the request for this very list leads it.
        waitUntil { visibleTexts(log).contains("访问路径：/app/log/list") }
    }

    @Test
    fun theOperationLogKeepsToTheChosenTimeRange() {
        val log = open(settings("ga_sj"), "操作日志")
        // The first page must have loaded before the filter is changed.
        waitUntil { visibleTexts(log).contains("访问路径：/app/log/list") }
        // The start time is set directly on the text view, far ahead of any logged request, so the
        // filtered list comes back empty.
        log.findViewById<TextView>(R.id.tv_time_start).text = "2100-01-01 00:00:00"
        tap(log.findViewById(R.id.btn_confirm))
        waitUntil { visibleTexts(log).contains("暂无数据") }
    }

    @Test
    fun loggingOutReturnsToTheLogin() {
        val main = settings("qy_admin")
        clickText(main, "退出登录")
        clickText(main, "确定")
        // Logout starts the login screen. Robolectric only records the intent, so the test peeks
        // at it instead of waiting for a new activity.
        waitUntil { shadowOf(main).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        // The logout request reached the backend as well.
        assertTrue(backend.requestLog.any { it.endsWith("/appLogin/s/logout") })
    }
}
