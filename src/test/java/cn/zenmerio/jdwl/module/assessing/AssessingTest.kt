/*
 * Robolectric tests for the assessment list and its area filter, run as account ga_fj against the
 * in-memory backend. Each test launches AssessingListActivity, waits for seeded rows to show, and
 * changes the area filter through answer(). answer() hands the screen a picker result as an Intent
 * carrying an AreaBean and code/name arrays. pickAStreet narrows the list to a street with no
 * assessments and waits for the empty state. That ordering keeps its load from finishing after a
 * later one. The last test forces a failing second page and checks that tapping retry asks for
 * that page again.
 */
package cn.zenmerio.jdwl.module.assessing

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.AreaBean
import cn.zenmerio.jdwl.module.answer
import cn.zenmerio.jdwl.module.tap
import cn.zenmerio.jdwl.module.waitForText
import cn.zenmerio.jdwl.testing.AppTest
import cn.zenmerio.jdwl.testing.launch
import cn.zenmerio.jdwl.testing.loginAs
import cn.zenmerio.jdwl.testing.next
import cn.zenmerio.jdwl.testing.visibleTexts
import cn.zenmerio.jdwl.testing.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

@Config(qualifiers = "w400dp-h1600dp")
class AssessingTest : AppTest() {

    @Test
    fun assessmentsAreListedAndOneShowsItsScores() {
        // ga_fj is the account whose list shows the seeded assessments of both units.
        loginAs(backend, "ga_fj")
        val list = launch(AssessingListActivity::class.java)
        waitForText(list, "测试快递品牌公司")
        assertTrue(visibleTexts(list).contains("考核得分：91"))

        // Tapping a row opens the assessment's detail, with its average and coverage figures.
        tap(list, "测试物流有限公司")
        val detail = next(list)!!
        waitForText(detail, "考核得分")
        assertTrue(visibleTexts(detail).containsAll(listOf("平均分：76", "覆盖率：100%")))
    }

    /**
     * Picks the street 林和街道, where no assessment is, as [list]'s area and waits for its empty
     * list, so no later load can be overtaken by this one; returns the area field.
     */
    private fun pickAStreet(list: AssessingListActivity): View {
        // 行政区划 opens the area filter, whose value field tv_v starts the area picker.
        tap(list, "行政区划")
        val area = list.findViewById<View>(R.id.tv_v)
        tap(area)
        // The answer carries the chosen AreaBean plus district and street code/name pairs under
        // key1 and key2.
        answer(list, Intent().putExtra("key_result", AreaBean("440106005000", "天河区林和街道"))
            .putExtra("key1", arrayOf("440106", "天河区")).putExtra("key2", arrayOf("440106005000", "林和街道")))
        // Waiting for 暂无数据 makes sure the street's own load has finished before the caller changes
        // the filter again.
        waitUntil { "暂无数据" in visibleTexts(list) }
        return area
    }

    @Test
    fun clearingTheAreaListsEveryAssessmentAgain() {
        loginAs(backend, "ga_fj")
        val list = launch(AssessingListActivity::class.java)
        waitForText(list, "测试快递品牌公司")
        val area = pickAStreet(list)
        // The reset button sits beside the area field in the same parent.
        tap((area.parent as View).findViewById<View>(R.id.btn_reset))
        waitForText(list, "测试快递品牌公司")
    }

    @Test
    fun aDistrictPickedAfterAStreetListsTheWholeDistrict() {
        // This assessment has only a district code, no street, so it shows for the whole district
        // but not for 林和街道.
        backend.store.table("kaohe").insert(mapOf("khId" to "kh-03", "compName" to "天河区外街单位", "areaCode" to "440106", "county" to "440106"))
        loginAs(backend, "ga_fj")
        val list = launch(AssessingListActivity::class.java)
        waitForText(list, "天河区外街单位")
        val area = pickAStreet(list)
        tap(area)
        // The picker hands back no street when only a district is picked.
        answer(list, Intent().putExtra("key_result", AreaBean("440106", "天河区")).putExtra("key1", arrayOf("440106", "天河区")))
        waitForText(list, "天河区外街单位")
    }

    @Test
    fun anAreaConfirmedWithNothingPickedListsEveryAssessment() {
        loginAs(backend, "ga_fj")
        val list = launch(AssessingListActivity::class.java)
        waitForText(list, "测试快递品牌公司")
        tap(list, "行政区划")
        tap(list.findViewById<View>(R.id.tv_v))
        // An empty AreaBean and empty arrays mean nothing was picked, which must clear the filter.
        answer(list, Intent().putExtra("key_result", AreaBean("", "")).putExtra("key1", arrayOf<String>())
            .putExtra("key2", arrayOf<String>()).putExtra("key3", arrayOf<String>()))
        waitForText(list, "测试快递品牌公司")
    }

    @Test
    fun aLoadMoreThatFailedAsksForTheSamePageAgain() {
        // 20 newer assessments fill the first page; the two seeded ones are on the second, which
        // the app cannot read while one of them carries a state that is not a number.
        (1..20).forEach { backend.store.table("kaohe").insert(mapOf("khId" to "kh-p$it", "compName" to "考核单位$it")) }
        // A non-numeric flowState makes page two unreadable, so its load fails.
        backend.store.table("kaohe").update("kh-01", mapOf("flowState" to "待定"))
        loginAs(backend, "ga_fj")
        val list = launch(AssessingListActivity::class.java)
        waitForText(list, "考核单位20")
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        // Scrolling to the last row triggers the load of the next page.
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        waitForText(list, "加载失败，请点我重试")
        // The data is repaired before retrying, so the same page two now loads.
        backend.store.table("kaohe").update("kh-01", mapOf("flowState" to 1))
        tap(list, "加载失败，请点我重试")
        // The scroll is repeated inside the wait, because new rows append below and the row sought
        // may load off-screen.
        waitUntil { rows.scrollToPosition(rows.adapter!!.itemCount - 1); "测试物流有限公司" in visibleTexts(list) }
    }
}
