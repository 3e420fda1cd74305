/*
 * Checks the police statistics screens against records inserted under the 越秀区公安分局 / 北京街派出所 branch.
 * yuexiuCompany inserts a company there, and send inserts a real-name send for one company.
 * openFromAnalysisGrid logs in as ga_sj, switches to the analysis tab and opens a grid entry. Each
 * test waits for the district row, drills down by clicking rows, and reads counts, rates or list
 * texts at each level.
 */
package cn.zenmerio.jdwl.module.statistics

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.Backend
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.module.main.MainActivity
import cn.zenmerio.jdwl.module.main.clickText
import cn.zenmerio.jdwl.module.main.tap
import cn.zenmerio.jdwl.testing.AppTest
import cn.zenmerio.jdwl.testing.idle
import cn.zenmerio.jdwl.testing.latestToast
import cn.zenmerio.jdwl.testing.launch
import cn.zenmerio.jdwl.testing.loginAs
import cn.zenmerio.jdwl.testing.next
import cn.zenmerio.jdwl.testing.visibleTexts
import cn.zenmerio.jdwl.testing.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/*
 * The statistics count what the other parts stored. These tests store their records under the
 * 越秀区公安分局 / 北京街派出所 branch of the seeded police offices, which no seed fills.
 */

fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

/** A company filed under 北京街派出所 (越秀区公安分局). */
fun yuexiuCompany(backend: Backend, name: String, ztLx: Int = 30, isJd: Int = 1, area: String = "越秀区"): String =
    backend.store.table("company").insert(mapOf(
        "dwName" to name, "ztLx" to ztLx, "isJd" to isJd, "isWl" to 1 - isJd, "dwDizhi" to "越秀区北京路1号", "fzrXingming" to "周八",
        "fzrShoujihao" to "13900000009", "areaCode" to "440104000000", "areaName" to area, "managerId" to "440104001000PS",
        "managerName" to "北京街派出所", "reqDate" to now(),
    ))["id"].toString()

/** A real-name send of [dwId] fed by the source 测试来源. */
fun send(backend: Backend, dwId: String, isSm: String = "1") = backend.store.table("smsj").insert(mapOf(
    "dwId" to dwId, "lyBiaoshi" to "zz", "lyMingcheng" to "测试来源", "isSm" to isSm,
    "danhao" to "ZZ${backend.store.table("smsj").list().size}", "reqDate" to now(),
))

/** Opens the analysis tab of a police account's home and the grid entry [entry]. */
fun openFromAnalysisGrid(test: AppTest, entry: String): Activity {
    loginAs(test.backend, "ga_sj")
    val main = launch(MainActivity::class.java)
    main.findViewById<BottomNavigationView>(R.id.bottom_navi).selectedItemId = R.id.main_analyse
    // The tab switch needs to settle before its grid entries can be clicked.
    idle()
    clickText(main, entry)
    // !! fails if the entry started no activity.
    return next(main)!!
}

/**
 * Reads a view's text as a String for the count assertions.
 */
private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

@Config(qualifiers = "w360dp-h1400dp")
class StatisticsTest : AppTest() {

    @Test
    fun basicInformationCountsTheCompaniesUnderEachOffice() {
        yuexiuCompany(backend, "北京路营业部")
        val screen = openFromAnalysisGrid(this, "基础信息")
        waitUntil { visibleTexts(screen).contains("越秀区公安分局") }
        // A district row drills down to its stations, the summary to that district.
        clickText(screen, "越秀区公安分局")
        waitUntil { visibleTexts(screen).contains("北京街派出所") }
        // The default ztLx 30 company is expected under tv_count_yyb, with nothing under
        // tv_count_zgs.
        assertEquals(listOf("1", "0"), listOf(screen.text(R.id.tv_count_yyb), screen.text(R.id.tv_count_zgs)))
    }

    @Test
    fun checkStatisticsSumFailedItemsAndClosures() {
        val id = yuexiuCompany(backend, "北京路营业部")
        // One check of the company with three items, two with state 0 and one with state 1, marked
        // closed.
        backend.store.table("aqjc").insert(mapOf("ztId" to id, "reqDate" to now(), "isClosed" to 1,
            "contentList" to listOf(mapOf("state" to 0), mapOf("state" to 0), mapOf("state" to 1))))
        val screen = openFromAnalysisGrid(this, "检查统计")
        waitUntil { visibleTexts(screen).contains("越秀区公安分局") }
        clickText(screen, "越秀区公安分局")
        waitUntil { visibleTexts(screen).contains("北京街派出所") }
        // The expected counts are 1 record, 1 checked outlet, 2 for the state-0 items and 1
        // closure.
        assertEquals(listOf("1", "1", "2", "1"), listOf(R.id.tv_count_cdjl, R.id.tv_count_jcwd, R.id.tv_count_aqyh, R.id.tv_count_zgyh).map(screen::text))
    }

    @Test
    fun realNameRateGoesFromSourcesToTheirCompanies() {
        val a = yuexiuCompany(backend, "北京路营业部")
        val b = yuexiuCompany(backend, "西湖路营业部")
        // Company a has one real-name and one non-real-name send, and b has one real-name send.
        // The source's rate is 2 of 3, or 66.67%.
        send(backend, a); send(backend, a, isSm = "0"); send(backend, b)
        val screen = openFromAnalysisGrid(this, "揽件实名率")
        waitUntil { visibleTexts(screen).contains("测试来源") }
        assertEquals(true, visibleTexts(screen).contains("66.67%"))
        clickText(screen, "测试来源")
        waitUntil { visibleTexts(screen).contains("北京路营业部") }
        // Per company the rates are 1 of 2, or 50.00%, for a and 1 of 1, or 100.00%, for b.
        assertEquals(true, visibleTexts(screen).containsAll(listOf("西湖路营业部", "50.00%", "100.00%")))
    }

    @Test
    fun aTimeRangeWithNoSendsEmptiesTheRealNameRates() {
        // Sets reqDate on the map returned by the insert.
        send(backend, yuexiuCompany(backend, "北京路营业部"))["reqDate"] = "2020-01-01 10:00:00"
        val screen = openFromAnalysisGrid(this, "揽件实名率")
        waitUntil { visibleTexts(screen).contains("测试来源") }
        // From now on: the 2020 send is out of range.
        tap(screen.findViewById(R.id.view_search))
        // Opens the start-time picker, and its confirm button sets the start time.
        tap(screen.findViewById(R.id.tv_time_start))
        clickText(screen, "确定")
        tap(screen.findViewById(R.id.btn_search))
        // With no send in range, the source row disappears.
        waitUntil { !visibleTexts(screen).contains("测试来源") }
    }

    @Test
    fun businessDataSearchFindsCompaniesByOutletAndOfficesByStation() {
        yuexiuCompany(backend, "北京路营业部")
        val screen = openFromAnalysisGrid(this, "业务数据")
        // single fails unless the screen holds exactly one CjtjFragment.
        val cjtj = (screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<CjtjFragment>().single()
        waitUntil { visibleTexts(screen).contains("越秀区公安分局") }
        // Each round picks a search mode, types a partial name and expects the full name in the
        // results: an outlet by company name, then a station by its name.
        for ((choice, text, found) in listOf(Triple("网点", "北京路", "北京路营业部"), Triple("派出所", "北京街", "北京街派出所"))) {
            tap(cjtj.binding.tvSelect)
            clickText(screen, choice)
            cjtj.binding.etSearch.setText(text)
            tap(cjtj.binding.tvSearch)
            waitUntil { visibleTexts(screen).contains(found) }
        }
    }

    @Test
    fun aStationFoundBySearchListsItsCompanies() {
        yuexiuCompany(backend, "北京路营业部")
        val screen = openFromAnalysisGrid(this, "业务数据")
        val cjtj = (screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<CjtjFragment>().single()
        waitUntil { visibleTexts(screen).contains("越秀区公安分局") }
        tap(cjtj.binding.tvSelect)
        clickText(screen, "派出所")
        cjtj.binding.etSearch.setText("北京街")
        tap(cjtj.binding.tvSearch)
        waitUntil { visibleTexts(screen).contains("北京街派出所") }
        clickText(screen, "北京街派出所")
        waitUntil { visibleTexts(screen).contains("北京路营业部") }
    }

    @Test
    fun businessDataCountsTodaysSendsAndAsksForSearchText() {
        send(backend, yuexiuCompany(backend, "北京路营业部"))
        send(backend, yuexiuCompany(backend, "西湖路营业部"))
        val screen = openFromAnalysisGrid(this, "业务数据")
        val cjtj = (screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<CjtjFragment>().single()
        waitUntil { visibleTexts(screen).contains("越秀区公安分局") }
        clickText(screen, "越秀区公安分局")
        // The district's own totals come with their own request.
        waitUntil { visibleTexts(screen).contains("北京街派出所") && cjtj.binding.tvCompanyCount.text.toString() == "2" }
        // The two sends inserted today give a today count of "2".
        assertEquals("2", cjtj.binding.tvCountToday.text.toString())
        // Searching needs text.
        tap(cjtj.binding.tvSearch)
        // An empty search is refused with a toast and no request.
        assertEquals("请输入后再查询", latestToast())
    }

    @Test
    fun connectedDataDrillsFromDistrictToACompanysInformation() {
        send(backend, yuexiuCompany(backend, "北京路营业部"))
        val screen = openFromAnalysisGrid(this, "业务数据")
        // Switches to the connected-data page, whose fragment must be resumed before its rows can
        // be clicked.
        clickText(screen, "数据对接")
        val pages = (screen as FragmentActivity).supportFragmentManager
        waitUntil { pages.fragments.any { it is XqgkFragment && it.isResumed } && visibleTexts(screen).contains("越秀区公安分局") }
        val xqgk = pages.fragments.filterIsInstance<XqgkFragment>().single()
        clickText(screen, "越秀区公安分局")
        waitUntil { visibleTexts(screen).contains("北京街派出所") }
        // One send inserted today for the district gives "1".
        assertEquals("1", xqgk.binding.tvJdCountToday.text.toString())
        clickText(screen, "北京街派出所")
        waitUntil { visibleTexts(screen).contains("北京路营业部") }
        clickText(screen, "北京路营业部")
        // The company row opens its information screen as a new activity.
        val info = next(screen) as XqgkCompanyInfoActivity
        waitUntil { visibleTexts(info).contains("北京路营业部") }
    }
}
