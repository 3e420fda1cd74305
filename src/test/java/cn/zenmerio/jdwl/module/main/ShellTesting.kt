package cn.zenmerio.jdwl.module.main

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import cn.zenmerio.jdwl.testing.idle
import cn.zenmerio.jdwl.testing.latestToast
import cn.zenmerio.jdwl.testing.visibleTexts
import cn.zenmerio.jdwl.testing.waitUntil
import org.robolectric.Shadows.shadowOf
import com.hi.dhl.ktkit.ui.lastMillis
import org.robolectric.shadows.ShadowDialog

/** Test helpers of the main shell's tests: finding and clicking what a user sees. */

private fun views(root: View): Sequence<View> = sequence {
    yield(root)
    if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
}

private fun roots(activity: Activity): List<View> =
    listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }

/** Clicks the text shown inside [root] (a popup's content, say). */
fun clickIn(root: View, text: String) {
    idle(600)
    var target: View = views(root).first { it is TextView && it.text.toString() == text }
    while (!target.isClickable && target.parent is View) target = target.parent as View
    target.performClick()
    idle()
}

/** Clicks (or long-presses) the shown text, on the screen or a dialog, through its nearest clickable parent. */
fun clickText(activity: Activity, text: String, long: Boolean = false) {
    val view = roots(activity).flatMap { views(it).toList() }
        .lastOrNull { it.isShown && it is TextView && it.text.toString() == text }
        ?: error("no \"$text\" shown; shown: ${visibleTexts(activity)}, toast: ${latestToast()}")
    var target: View = view
    while (!(if (long) target.isLongClickable else target.isClickable) && target.parent is View) target = target.parent as View
    // onClick lets a click through 500 ms of uptime after the last; clickTrigger 500 ms of wall time.
    idle(600)
    lastMillis = 0
    if (long) target.performLongClick() else target.performClick()
    idle()
}

/** Clicks a view that may listen through clickTrigger (one click per 500 ms of wall time). */
fun tap(view: View) {
    idle(600)
    lastMillis = 0
    view.performClick()
    idle()
}

/** Chooses an options-menu item; the toasts it leads to are posted, so the looper runs after it. */
fun menu(activity: Activity, id: Int) {
    shadowOf(activity).clickMenuItem(id)
    idle()
}

/** Waits until the screen shows all of [texts]; a failure names what it shows instead. */
fun waitText(activity: Activity, vararg texts: String) {
    try {
        waitUntil { visibleTexts(activity).containsAll(texts.toList()) }
    } catch (e: IllegalStateException) {
        throw AssertionError("${texts.toList()} not shown; shown: ${visibleTexts(activity)}, toast: ${latestToast()}", e)
    }
}

/** Waits until the screen shows [text] [times] times. */
fun waitCount(activity: Activity, text: String, times: Int) {
    try {
        waitUntil { visibleTexts(activity).count { it == text } == times }
    } catch (e: IllegalStateException) {
        throw AssertionError("\"$text\" not shown $times times; shown: ${visibleTexts(activity)}, toast: ${latestToast()}", e)
    }
}

/** The first list on a screen. */
fun firstList(activity: Activity): RecyclerView = views(activity.window.decorView).filterIsInstance<RecyclerView>().first()

/** Types [value] into the form row of a KeyValueEditViewBinder list whose key is [key]. */
fun fillRow(list: RecyclerView, key: String, value: String) {
    for (i in 0 until (list.adapter?.itemCount ?: 0)) {
        list.scrollToPosition(i)
        idle()
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { r -> views(r).any { it is TextView && it !is EditText && it.text.toString() == key } } ?: continue
        views(row).filterIsInstance<EditText>().first().setText(value)
        return
    }
    error("no row \"$key\"")
}

/** The first text field of the dialog showing last. */
fun dialogField(): EditText = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<EditText>().first()

/** Presses the positive button of the alert dialog showing last. */
fun confirmDialog() {
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    idle()
}

/** The texts of the Compose views on a screen, read from their semantics. */
fun composeTexts(activity: Activity): List<String> =
    views(activity.window.decorView).filterIsInstance<RootForTest>().flatMap { root ->
        fun walk(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { walk(it) }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
    }.toList()
