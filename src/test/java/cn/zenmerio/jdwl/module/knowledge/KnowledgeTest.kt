/*
 * Drives the law and dangerous-goods screens against the test backend as the police account signed
 * in before each test. Lists are awaited by their visible texts and rows are clicked through
 * findText and clickRow; the detail is the activity the list started next. Other tests cover
 * search narrowing, the library's first tab, an unreachable server, and a failed second page that
 * is retried after the backend record is repaired.
 */
package cn.zenmerio.jdwl.module.knowledge

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.testing.AppTest
import cn.zenmerio.jdwl.testing.click
import cn.zenmerio.jdwl.testing.dialogTexts
import cn.zenmerio.jdwl.testing.idle
import cn.zenmerio.jdwl.testing.launch
import cn.zenmerio.jdwl.testing.loginAs
import cn.zenmerio.jdwl.testing.next
import cn.zenmerio.jdwl.testing.visibleTexts
import cn.zenmerio.jdwl.testing.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config

/** The knowledge library: laws and dangerous goods, their lists, search and details. */
@Config(qualifiers = "h1600dp")
class KnowledgeTest : AppTest() {

    @Before
    fun signIn() {
        loginAs(backend, "ga_sj")
    }

    /**
     * Depth-first search of the view tree for a shown TextView whose text equals the string
     * exactly; the first match in child order wins, and null comes back when none is shown.
     */
    private fun findText(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    private fun clickRow(root: View, text: String) {
        var row: View = findText(root, text) ?: error("no row $text")
        // Climbs from the matched text to the RecyclerView's direct child, so the click lands on
        // the row view that carries the item click handler; the text must sit inside a row.
        while (row.parent !is RecyclerView) row = row.parent as View
        click(row)
    }

    @Test
    fun lawListOpensTheChosenLaw() {
        val list = launch(LawListActivity::class.java)
        waitUntil { "快递暂行条例" in visibleTexts(list) }
        assertTrue("中华人民共和国邮政法" in visibleTexts(list))
        clickRow(list.window.decorView, "快递暂行条例")
        val detail = next(list)!!
        waitUntil { "国务院令第697号" in visibleTexts(detail) }
    }

    @Test
    fun dangerGoodsSearchNarrowsTheListAndOpensTheDetail() {
        val list = launch(DangerGoodsListActivity::class.java)
        waitUntil { "乙醇" in visibleTexts(list) && "硝酸铵" in visibleTexts(list) }
        list.findViewById<EditText>(R.id.editText).setText("硝酸")
        // Gives the typed query 600 ms of idle time before the narrowed list is checked.
        idle(600)
        waitUntil { "乙醇" !in visibleTexts(list) && "硝酸铵" in visibleTexts(list) }
        clickRow(list.window.decorView, "硝酸铵")
        val detail = next(list)!!
        waitUntil { "ammonium nitrate" in visibleTexts(detail) }
    }

    @Test
    fun libraryShowsTheLawsTabFirst() {
        val library = launch(KnowledgeLibraryActivity::class.java)
        waitUntil { "快递暂行条例" in visibleTexts(library) }
        assertTrue("危化物品" in visibleTexts(library))
    }

    @Test
    fun anUnreachableServerIsReportedOnTheList() {
        // With the backend shut down, the list's first request fails, so the error dialog must
        // appear and no law row may be shown.
        backend.shutdown()
        val list = launch(LawListActivity::class.java)
        waitUntil { "网络请求出错" in dialogTexts() }
        assertTrue("快递暂行条例" !in visibleTexts(list))
    }

    @Test
    fun aLawPageThatFailedToLoadIsAskedForAgain() {
        // 20 newer laws fill the first page; the two seeded ones are on the second, which the app
        // cannot read while one of them carries a state that is not a number.
        (1..20).forEach { backend.store.table("law").insert(mapOf("falvId" to "law-p$it", "falvName" to "法规$it", "state" to 1)) }
        backend.store.table("law").update("law-01", mapOf("state" to "待定"))
        val list = launch(LawListActivity::class.java)
        waitUntil { "法规20" in visibleTexts(list) }
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        // Scrolling to the last adapter position asks for the second page, which fails while
        // law-01 has a non-numeric state, leaving the retry row.
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        waitUntil { "加载失败，请点我重试" in visibleTexts(list) }
        backend.store.table("law").update("law-01", mapOf("state" to 1))
        click(findText(list.window.decorView, "加载失败，请点我重试")!!)
        // The wait scrolls again on each round because the reloaded rows lengthen the list.
        waitUntil { rows.scrollToPosition(rows.adapter!!.itemCount - 1); "中华人民共和国邮政法" in visibleTexts(list) }
    }
}
