package cn.zenmerio.jdwl.module.login

import android.widget.EditText
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.module.main.MainActivity
import cn.zenmerio.jdwl.testing.AppTest
import cn.zenmerio.jdwl.testing.click
import cn.zenmerio.jdwl.testing.dialogTexts
import cn.zenmerio.jdwl.testing.latestToast
import cn.zenmerio.jdwl.testing.launch
import cn.zenmerio.jdwl.testing.startedScreen
import cn.zenmerio.jdwl.testing.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class LoginTest : AppTest() {

    private fun signIn(account: String, password: String): LoginActivity {
        val login = launch(LoginActivity::class.java)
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
        assertFalse(backend.requestLog.any { it.endsWith("checkLogin") })
    }
}
