/*
 * Checks start-up: the splash screen's timed hand-off to login, requests following a base URL
 * changed in preferences, a splash recreated before its delay ends, and a forced update whose
 * download fails. Each test launches a screen, lets looper time pass or waits on a backend's
 * request log, and then inspects the started activities or the dialogs and toasts.
 */
package cn.zenmerio.jdwl.module.login

import backend.Backend
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.module.main.clickText
import cn.zenmerio.jdwl.testing.AppTest
import cn.zenmerio.jdwl.testing.dialogTexts
import cn.zenmerio.jdwl.testing.idle
import cn.zenmerio.jdwl.testing.latestToast
import cn.zenmerio.jdwl.testing.launch
import cn.zenmerio.jdwl.testing.next
import cn.zenmerio.jdwl.testing.startedScreen
import cn.zenmerio.jdwl.testing.visibleTexts
import cn.zenmerio.jdwl.testing.waitUntil
import cn.zenmerio.jdwl.util.DataStoreUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {

    @Test
    fun splashLeadsToTheLoginScreen() {
        val splash = launch(SplashActivity::class.java)
        // Nothing is started before the delay; 2000 ms of idle time is enough for the splash to
        // finish and start login.
        assertNull(startedScreen(splash))

        idle(2000)
        assertTrue(splash.isFinishing)
        val login = next(splash) as LoginActivity
        assertTrue(visibleTexts(login).contains(login.getString(R.string.action_auth_login)))
    }

    @Test
    fun theNextRequestGoesToAChangedBaseUrl() {
        // A second backend receives the requests sent to the changed base URL, and it is shut down
        // even when an assertion fails.
        val other = Backend().start()
        try {
            DataStoreUtils.setPreference("base_url", other.url)
            // The login screen's version check is the app's first request.
            launch(LoginActivity::class.java)
            waitUntil { other.requestLog.isNotEmpty() }
            assertEquals("POST /appVersion/s/version", other.requestLog.first())
            // The test's usual backend must see no request at all.
            assertTrue(backend.requestLog.isEmpty())
        } finally {
            other.shutdown()
        }
    }

    @Test
    fun aSplashTurnedBeforeItsTimeOpensTheLoginScreenOnce() {
        // Recreating the splash before its delay fires must still start login only once, counted
        // over every activity the application started.
        Robolectric.buildActivity(SplashActivity::class.java).setup().recreate()
        idle(2000)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = generateSequence { app.nextStartedActivity }.toList()
        assertEquals(1, started.count { it.component?.className == LoginActivity::class.java.name })
    }

    @Test
    fun aForcedUpdateWhoseDownloadFailsIsOfferedAgain() {
        backend.store.table("appVersion").insert(mapOf("avType" to "2", "avCode" to 9999, "avName" to "9.9.9", "avQz" to "1",
            "avUrl" to "http://127.0.0.1:1/jdwl.apk"))
        val login = launch(LoginActivity::class.java)
        waitUntil { dialogTexts().contains("立即更新") }
        clickText(login, "立即更新")
        // After the failed download, the progress dialog must be gone and the update dialog shown
        // again, so the update can be retried.
        waitUntil { latestToast() == "下载失败" }
        assertFalse(dialogTexts().contains("app下载中，请稍候"))
        assertTrue(dialogTexts().contains("立即更新"))
    }
}
