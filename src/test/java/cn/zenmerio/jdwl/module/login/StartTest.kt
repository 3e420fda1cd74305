package cn.zenmerio.jdwl.module.login

import backend.Backend
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.testing.AppTest
import cn.zenmerio.jdwl.testing.idle
import cn.zenmerio.jdwl.testing.launch
import cn.zenmerio.jdwl.testing.next
import cn.zenmerio.jdwl.testing.startedScreen
import cn.zenmerio.jdwl.testing.visibleTexts
import cn.zenmerio.jdwl.testing.waitUntil
import cn.zenmerio.jdwl.util.DataStoreUtils
import org.junit.Assert.assertEquals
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
        assertNull(startedScreen(splash))

        idle(2000)
        assertTrue(splash.isFinishing)
        val login = next(splash) as LoginActivity
        assertTrue(visibleTexts(login).contains(login.getString(R.string.action_auth_login)))
    }

    @Test
    fun theNextRequestGoesToAChangedBaseUrl() {
        val other = Backend().start()
        try {
            DataStoreUtils.setPreference("base_url", other.url)
            // The login screen's version check is the app's first request.
            launch(LoginActivity::class.java)
            waitUntil { other.requestLog.isNotEmpty() }
            assertEquals("POST /appVersion/s/version", other.requestLog.first())
            assertTrue(backend.requestLog.isEmpty())
        } finally {
            other.shutdown()
        }
    }

    @Test
    fun aSplashTurnedBeforeItsTimeOpensTheLoginScreenOnce() {
        Robolectric.buildActivity(SplashActivity::class.java).setup().recreate()
        idle(2000)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = generateSequence { app.nextStartedActivity }.toList()
        assertEquals(1, started.count { it.component?.className == LoginActivity::class.java.name })
    }
}
