package cn.zenmerio.jdwl.testing

import backend.Backend
import cn.zenmerio.jdwl.util.DataStoreUtils
import org.junit.rules.ExternalResource

/**
 * Starts the backend stand-in for one test and points the app's base_url preference at it. Runs
 * after Robolectric has created the App, before any screen builds the Retrofit singleton.
 */
class BackendRule : ExternalResource() {
    lateinit var backend: Backend

    override fun before() {
        backend = Backend().start()
        DataStoreUtils.setPreference("base_url", backend.url)
    }

    override fun after() {
        backend.shutdown()
    }
}
