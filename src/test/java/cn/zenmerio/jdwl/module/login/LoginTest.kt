/*
 * Covers sign-in, phone and ID binding, and password recovery through the login screens against
 * the test backend. signIn opens the login screen, switches to account login, fills both fields
 * and taps login; the caller then waits for the screen it started or the dialog it showed. smsCode
 * reads the verification code that the backend stored in its yzm table, so tests that ask for a
 * code can type it back. Results are judged by the next started screen, the login saved through
 * loginDao, and the backend's request log and tables.
 */
package cn.zenmerio.jdwl.module.login

import android.widget.EditText
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.module.main.MainActivity
import cn.zenmerio.jdwl.module.main.clickText
import cn.zenmerio.jdwl.module.main.tap
import cn.zenmerio.jdwl.testing.AppTest
import cn.zenmerio.jdwl.testing.click
import cn.zenmerio.jdwl.testing.dialogTexts
import cn.zenmerio.jdwl.testing.latestToast
import cn.zenmerio.jdwl.testing.launch
import cn.zenmerio.jdwl.testing.next
import cn.zenmerio.jdwl.testing.startedScreen
import cn.zenmerio.jdwl.testing.waitUntil
import com.hi.dhl.ktkit.ui.lastMillis
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginTest : AppTest() {

    private fun signIn(account: String, password: String): LoginActivity {
        val login = launch(LoginActivity::class.java)
        // Switches to account-and-password login before the fields are filled.
        click(login.findViewById(R.id.tv_account_login))
        login.findViewById<EditText>(R.id.et_username).setText(account)
        login.findViewById<EditText>(R.id.et_password).setText(password)
        click(login.findViewById(R.id.btn_login))
        return login
    }

    @Test
    fun seedAccountIsAcceptedAndStored() {
        val login = signIn("qy_admin", "Test@1234")
        val loginDao = (login.application as App).loginDao
        // Waits for both the started screen and the saved login row before either is checked.
        waitUntil {
            startedScreen(login) != null && runBlocking { loginDao.getAll() }.orEmpty().isNotEmpty()
        }
        assertEquals(MainActivity::class.java.name, startedScreen(login))
        val stored = runBlocking { loginDao.getAll() }!!.single()
        assertEquals("qy_admin", stored.account)
        assertEquals(stored.token, App.loginEntity?.token)
    }

    @Test
    fun wrongPasswordShowsTheServerMessage() {
        signIn("qy_admin", "Wrong@1234")
        waitUntil { dialogTexts().contains("用户名或密码错误") }
    }

    @Test
    fun emptyUserNameIsRefusedWithoutARequest() {
        signIn("", "Test@1234")
        assertEquals("请输入账号", latestToast())
        // No checkLogin request may reach the backend for an empty account; each logged request
        // line is matched by its ending.
        assertFalse(backend.requestLog.any { it.endsWith("checkLogin") })
    }

    /** The last code the backend sent to a phone (what the SMS brings). */
    private fun smsCode(): String {
        // The code exists only once the app's request has reached the backend, so the table is
        // polled until a row appears, and the first row is read.
        waitUntil { backend.store.table("yzm").list().isNotEmpty() }
        return backend.store.table("yzm").list().first()["code"].toString()
    }

    @Test
    fun anAccountBindsItsPhoneAndIdCardAndThenSignsInToTheMainScreen() {
        val login = signIn("qy_user", "Test@1234")
        // qy_user is sent to the bind screen on its first sign-in; after binding, the same sign-in
        // reaches the main screen.
        waitUntil { startedScreen(login) != null }
        val bind = next(login) as BindPhoneActivity
        // The form shows what the account already holds once its check answers.
        waitUntil { synchronized(backend.requestLog) { backend.requestLog.count { it.endsWith("checkUserInfo2") } } == 2 && dialogTexts().isEmpty() }
        bind.findViewById<EditText>(R.id.tv_name).setText("王小明")
        bind.findViewById<EditText>(R.id.tv_id_card).setText("440106199203030031")
        bind.findViewById<EditText>(R.id.tv_phone).setText("13900000077")
        tap(bind.findViewById(R.id.btn_get_code))
        bind.findViewById<EditText>(R.id.tv_code).setText(smsCode())
        tap(bind.findViewById(R.id.btn_commit))
        clickText(bind, "确定无误")
        waitUntil { bind.isFinishing }
        // The bound ID card must be saved on the backend's account record acc-07.
        assertEquals("440106199203030031", backend.store.table("account").get("acc-07")!!["idcard"])

        val again = signIn("qy_user", "Test@1234")
        waitUntil { startedScreen(again) != null }
        assertEquals(MainActivity::class.java.name, startedScreen(again))
    }

    @Test
    fun aPasswordFoundByPhoneCodeSignsIn() {
        val login = launch(LoginActivity::class.java)
        click(login.findViewById(R.id.tv_find_password))
        val find = next(login) as FindPasswordActivity
        find.findViewById<EditText>(R.id.tv_phone).setText("13900000006")
        tap(find.findViewById(R.id.btn_get_code))
        find.findViewById<EditText>(R.id.tv_code).setText(smsCode())
        find.findViewById<EditText>(R.id.tv_new_password).setText("New@12345")
        find.findViewById<EditText>(R.id.tv_new_password_repeat).setText("New@12345")
        tap(find.findViewById(R.id.btn_commit))
        waitUntil { dialogTexts().contains("找回密码成功，请重新登录") }
        clickText(find, "我知道了")
        // Dismissing the success dialog closes the recovery screen, and the new password must then
        // sign qy_admin in.
        assertTrue(find.isFinishing)

        val again = signIn("qy_admin", "New@12345")
        waitUntil { startedScreen(again) != null }
        assertEquals(MainActivity::class.java.name, startedScreen(again))
    }

    @Test
    fun theFindPasswordButtonsWorkWhenOpenedRightAfterATap() {
        // A tap on a throttled button just before the screen opens.
        lastMillis = System.currentTimeMillis()
        val find = launch(FindPasswordActivity::class.java)
        find.findViewById<EditText>(R.id.tv_phone).setText("13900000006")
        tap(find.findViewById(R.id.btn_get_code))
        smsCode()
    }
}
