package cn.zenmerio.jdwl.module

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.testing.idle
import cn.zenmerio.jdwl.testing.launch
import cn.zenmerio.jdwl.testing.visibleTexts
import cn.zenmerio.jdwl.testing.waitUntil
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// Form and list steps shared by the master-data tests (client, quote, goods type, transport mode,
// express type, waybill numbers, star ratings, assessment, machine duty).

private fun find(root: View, match: (View) -> Boolean): View? {
    if (!root.isShown) return null
    if (match(root)) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
    return null
}

/** The shown windows, the top-most dialog first, then the screen. */
private fun roots(activity: Activity): List<View> =
    ShadowDialog.getShownDialogs().filter(Dialog::isShowing).reversed().mapNotNull { it.window?.decorView } +
        activity.window.decorView

/** Taps the shown text (a sheet entry, a dialog button, a list row), as a user does. */
fun tap(activity: Activity, text: String) {
    // View.onClick ignores a second tap within 500 ms, so time moves on before each tap.
    idle(600)
    var view: View? = null
    // Answers arrive over real HTTP, so the text may show a moment later.
    waitUntil { view = roots(activity).firstNotNullOfOrNull { r -> find(r) { it is TextView && it.text.toString() == text } }; view != null }
    var target: View = view!!
    while (!target.isClickable && target.parent is View) target = target.parent as View
    target.performClick()
    idle()
}

fun tap(view: View) {
    idle(600)
    view.performClick()
    idle()
}

/** The form row (KeyValueItem) whose key reads [key]. */
private fun row(activity: Activity, key: String): View {
    val label = find(activity.window.decorView) { it.id == cn.zenmerio.multitype.R.id.tv_key && (it as TextView).text.toString() == key }
        ?: error("no form row \"$key\"")
    var r = label.parent as View
    while (r.findViewById<View>(cn.zenmerio.multitype.R.id.et_value) == null) r = r.parent as View
    return r
}

/** Types [value] into the form row [key]. */
fun fill(activity: Activity, key: String, value: String) {
    row(activity, key).findViewById<EditText>(cn.zenmerio.multitype.R.id.et_value).setText(value)
    idle()
}

/** Taps the value of the form row [key] (a picker or a choice sheet opens). */
fun choose(activity: Activity, key: String) = tap(row(activity, key).findViewById<View>(cn.zenmerio.multitype.R.id.tv_value))

/** The toolbar's 提交 action. */
fun commit(activity: Activity) {
    shadowOf(activity).clickMenuItem(R.id.action_commit)
    idle()
}

/**
 * Runs the screen [from] opened for a result: [use] works on it, then what it answers goes back
 * to [from] once it has finished.
 */
fun <T : Activity> openForResult(from: Activity, cls: Class<T>, use: (T) -> Unit) {
    val started = shadowOf(from).nextStartedActivityForResult ?: error("nothing was opened")
    check(started.intent.component?.className == cls.name) { "opened ${started.intent.component}" }
    val screen = launch(cls, started.intent)
    use(screen)
    waitUntil { screen.isFinishing }
    shadowOf(from).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    idle()
}

/** A picker opened by [from] answers RESULT_OK with [data] (the user's choice). */
fun answer(from: Activity, data: Intent) {
    val started = shadowOf(from).nextStartedActivityForResult ?: error("no picker was opened")
    shadowOf(from).receiveResult(started.intent, Activity.RESULT_OK, data)
    idle()
}

/** Opens the operations sheet of the list row titled [title] (its "more" icon). */
fun more(activity: Activity, title: String) {
    var label: View? = null
    waitUntil { label = find(activity.window.decorView) { it is TextView && it.text.toString() == title }; label != null }
    var r = label!!.parent as View
    while (r.findViewById<View>(R.id.iv_more) == null) r = r.parent as View
    tap(r.findViewById<View>(R.id.iv_more))
}

fun waitForText(activity: Activity, text: String) = waitUntil { visibleTexts(activity).any { it.contains(text) } }
