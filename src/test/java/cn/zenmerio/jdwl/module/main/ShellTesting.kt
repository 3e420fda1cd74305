package cn.zenmerio.jdwl.module.main

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import cn.zenmerio.jdwl.testing.idle
import cn.zenmerio.jdwl.testing.latestToast
import cn.zenmerio.jdwl.testing.visibleTexts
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

/** Waits, letting virtual time run (animations, delayed posts), until [done] holds; a failure says [what]. */
fun waitFor(what: () -> String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        if (System.currentTimeMillis() > end) throw AssertionError("${what()}; toast: ${latestToast()}")
        idle(50)
        Thread.sleep(10)
    }
}

/** Waits until the screen shows all of [texts]. */
fun waitText(activity: Activity, vararg texts: String) =
    waitFor({ "${texts.toList()} not shown; shown: ${visibleTexts(activity)}" }) { visibleTexts(activity).containsAll(texts.toList()) }

/** Waits until the screen shows [text] [times] times. */
fun waitCount(activity: Activity, text: String, times: Int) =
    waitFor({ "\"$text\" not shown $times times; shown: ${visibleTexts(activity)}" }) { visibleTexts(activity).count { it == text } == times }

/** The first list on a screen. */
fun firstList(activity: Activity): RecyclerView = views(activity.window.decorView).filterIsInstance<RecyclerView>().first()

/** Clicks the view [id] of the list row that shows [text] (an add icon, a "more" icon). */
fun clickInRow(activity: Activity, text: String, id: Int) {
    var row: View = roots(activity).flatMap { views(it).toList() }.last { it.isShown && it is TextView && it.text.toString() == text }
    while (row.parent !is RecyclerView) row = row.parent as View
    tap(row.findViewById(id))
}

/** Clicks the value of the form row [key] (a picker row). */
fun clickRow(list: RecyclerView, key: String) {
    tap(formRow(list, key).findViewById(cn.zenmerio.multitype.R.id.tv_value))
}

private fun formRow(list: RecyclerView, key: String): View {
    for (i in 0 until (list.adapter?.itemCount ?: 0)) {
        list.scrollToPosition(i)
        idle()
        (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { r -> views(r).any { it is TextView && it !is EditText && it.text.toString() == key } }?.let { return it }
    }
    error("no row \"$key\"")
}

/** Types [value] into the form row of a KeyValueEditViewBinder list whose key is [key]. */
fun fillRow(list: RecyclerView, key: String, value: String) {
    views(formRow(list, key)).filterIsInstance<EditText>().first().setText(value)
}

/** The first text field of the dialog showing last. */
fun dialogField(): EditText = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<EditText>().first()

/** Presses the positive button of the alert dialog showing last. */
fun confirmDialog() {
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    idle()
}

private fun composeNodes(activity: Activity): List<SemanticsNode> =
    views(activity.window.decorView).filterIsInstance<RootForTest>().flatMap { root ->
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { walk(it) }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
    }.toList()

private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

/** The texts of the Compose views on a screen, read from their semantics. */
fun composeTexts(activity: Activity): List<String> = composeNodes(activity).flatMap { it.texts() }

/** Clicks the Compose text [text] through the nearest node that handles clicks. */
fun composeClick(activity: Activity, text: String) {
    var node: SemanticsNode? = composeNodes(activity).first { text in it.texts() }
    while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    node!!.config[SemanticsActions.OnClick].action!!.invoke()
    idle()
}
