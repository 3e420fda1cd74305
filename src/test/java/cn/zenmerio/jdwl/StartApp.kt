package cn.zenmerio.jdwl

import android.app.Activity
import android.widget.EditText
import cn.zenmerio.jdwl.module.login.SplashActivity
import cn.zenmerio.jdwl.testing.AppTest
import cn.zenmerio.jdwl.testing.click
import cn.zenmerio.jdwl.testing.idle
import cn.zenmerio.jdwl.testing.launch
import cn.zenmerio.jdwl.testing.next
import cn.zenmerio.jdwl.testing.screenshot
import cn.zenmerio.jdwl.testing.startedScreen
import cn.zenmerio.jdwl.testing.visibleTexts
import cn.zenmerio.jdwl.testing.waitUntil
import java.io.File
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start as a user sees it (not part of the test run; started by name):
 *   mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * The real App from the manifest, the backend stand-in behind base_url, SplashActivity launched,
 * then each screen reached is printed (its visible texts) and saved as a PNG. With
 * -Djdwl.account=qy_admin -Djdwl.password=Test@1234 it also signs in on the login screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    private val dir = File(System.getProperty("jdwl.screenshotDir") ?: "target/screenshots")

    @Test
    fun start() {
        var screen: Activity = launch(SplashActivity::class.java)
        show(screen, "1-splash")
        idle(2000)
        screen = next(screen) ?: return
        settle()
        show(screen, "2-login")

        val account = System.getProperty("jdwl.account").orEmpty()
        if (account.isEmpty()) return
        click(screen.findViewById(R.id.tv_account_login))
        screen.findViewById<EditText>(R.id.et_username).setText(account)
        screen.findViewById<EditText>(R.id.et_password).setText(System.getProperty("jdwl.password").orEmpty())
        click(screen.findViewById(R.id.btn_login))
        val login = screen
        // A refused sign-in stays on the login screen with the server's message.
        runCatching { waitUntil(5_000) { startedScreen(login) != null } }
        next(screen)?.let { screen = it }
        settle()
        show(screen, "3-signed-in")
    }

    /** Lets the screen's first requests come back. */
    private fun settle() = repeat(100) { idle(); Thread.sleep(20) }

    private fun show(activity: Activity, name: String) {
        println("== ${activity.javaClass.name}")
        visibleTexts(activity).forEach { println("   $it") }
        println("   screenshot: ${screenshot(activity, File(dir, "$name.png")).absolutePath}")
    }
}
