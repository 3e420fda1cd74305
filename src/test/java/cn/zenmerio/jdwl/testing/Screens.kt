package cn.zenmerio.jdwl.testing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.bean.db.LoginEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Creates, starts and resumes a screen through the real App and Hilt component. */
fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
    val activity = Robolectric.buildActivity(cls, intent).setup().get()
    idle()
    return activity
}

/**
 * The class name of the next app screen that [from] started, or null. Started system screens
 * (the permission request) are passed over.
 */
fun startedScreen(from: Activity): String? {
    val shadow = shadowOf(from)
    while (true) {
        val intent = shadow.peekNextStartedActivity() ?: return null
        intent.component?.let { return it.className }
        shadow.nextStartedActivity
    }
}

/** Launches the next app screen that [from] started (null when it started none). */
fun next(from: Activity): Activity? {
    startedScreen(from) ?: return null
    val intent = shadowOf(from).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    return launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
}

/** Runs the main looper's due tasks, then those due within [ms] milliseconds of virtual time. */
fun idle(ms: Long = 0) {
    shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)
}

/** Lets the main looper and the network threads run until [done] holds (requests are real HTTP). */
fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out; dialogs: ${dialogTexts()}, toast: ${latestToast()}" }
        Thread.sleep(10)
    }
}

fun click(view: View) {
    view.performClick()
    idle()
}

/** The texts a user sees on a screen: its window, then the dialogs showing over it. */
fun visibleTexts(activity: Activity): List<String> =
    mutableListOf<String>().also { collect(activity.window.decorView, it) } + dialogTexts()

/** The texts of the dialogs now showing. */
fun dialogTexts(): List<String> = mutableListOf<String>().also { out ->
    ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { d -> d.window?.decorView?.let { collect(it, out) } }
}

fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

private fun collect(view: View, out: MutableList<String>) {
    if (!view.isShown) return
    if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
    if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
}

/** A PNG of the screen as drawn (real pixels under @GraphicsMode(NATIVE)). */
fun screenshot(activity: Activity, file: File): File {
    val root = activity.window.decorView
    val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    file.parentFile?.mkdirs()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}

/**
 * Signs in at the backend as the app does (MD5 of the password) and keeps the account as the
 * app's current login, so a test can open a screen as that user.
 */
fun loginAs(backend: Backend, account: String, password: String = "Test@1234"): LoginEntity {
    val json = """{"username":"$account","password":"${Backend.md5(password)}"}"""
    val request = Request.Builder().url(backend.url + "appLogin/s/checkLogin")
        .post(json.toRequestBody("application/json".toMediaType())).build()
    val reply = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    val model: ReturnModel<LoginEntity> = Gson().fromJson(reply, object : TypeToken<ReturnModel<LoginEntity>>() {}.type)
    return checkNotNull(model.data) { "login refused: ${model.info}" }.also { App.loginEntity = it }
}
