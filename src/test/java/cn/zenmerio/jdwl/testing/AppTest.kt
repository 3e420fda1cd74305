package cn.zenmerio.jdwl.testing

import backend.Backend
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Base of the app's tests: the real App from the manifest and its Hilt component, Robolectric as
 * the host (sdk from robolectric.properties), and a fresh backend stand-in behind base_url.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @get:Rule
    val backendRule = BackendRule()

    val backend: Backend get() = backendRule.backend
}
