package cn.zenmerio.jdwl.module.analysis

import android.content.Intent
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.module.common.CompanyNameSearchActivity
import cn.zenmerio.jdwl.module.openForResult
import cn.zenmerio.jdwl.module.tap
import cn.zenmerio.jdwl.module.main.clickText
import cn.zenmerio.jdwl.module.main.waitText
import cn.zenmerio.jdwl.module.portraitunit.PortraitUnitDetailActivity
import cn.zenmerio.jdwl.module.statistics.now
import cn.zenmerio.jdwl.module.statistics.XqgkFragment
import cn.zenmerio.jdwl.module.statistics.openFromAnalysisGrid
import cn.zenmerio.jdwl.module.statistics.yuexiuCompany
import cn.zenmerio.jdwl.testing.AppTest
import cn.zenmerio.jdwl.testing.dialogTexts
import cn.zenmerio.jdwl.testing.launch
import cn.zenmerio.jdwl.testing.loginAs
import cn.zenmerio.jdwl.testing.next
import cn.zenmerio.jdwl.testing.visibleTexts
import cn.zenmerio.jdwl.testing.waitUntil
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

@Config(qualifiers = "w400dp-h3200dp")
class AnalysisTest : AppTest() {

    /**
     * One parcel row flagged isWentijian "1" for the unit dwId, dated now.
     */
    private fun problemParcel(dwId: String) = backend.store.table("smsj").insert(mapOf("dwId" to dwId, "isWentijian" to "1", "reqDate" to now()))

    /** The bar heights of each data set at the x-axis label [label]. */
    private fun barsAt(chart: BarChart, label: String): List<Int> {
        // Finds the first entry index whose x-axis label equals label. If no label matches,
        // first() throws NoSuchElementException and the test fails.
        val i = (0 until chart.data.dataSets[0].entryCount).first { chart.xAxis.valueFormatter.getAxisLabel(it.toFloat(), chart.xAxis) == label }
        // Reads the same index from every data set, giving one height per set.
        return chart.data.dataSets.map { it.entries[i].y.toInt() }
    }

    @Test
    fun caseAnalysisCountsCasesByTheDistrictOfTheirAddress() {
        backend.store.table("cases").insert(mapOf("asjDizhi" to "北京市东城区东华门1号", "reqDate" to now()))
        backend.store.table("cases").insert(mapOf("asjDizhi" to "北京市东城区景山2号", "reqDate" to now()))
        val screen = openFromAnalysisGrid(this, "案件分析")
        val chart = screen.findViewById<BarChart>(R.id.barChart)
        waitUntil { chart.data != null }
        // Both addresses name 东城区, so that district's single bar is 2.
        assertEquals(listOf(2), barsAt(chart, "东城区"))
    }

    @Test
    fun unusualParcelsAreSplitIntoDeliveryAndLogisticsCompanies() {
        problemParcel(yuexiuCompany(backend, "北京路营业部", area = "测试甲区"))
        problemParcel(yuexiuCompany(backend, "北京路物流点", ztLx = 45, isJd = 0, area = "测试甲区"))
        problemParcel(yuexiuCompany(backend, "西湖路物流点", ztLx = 45, isJd = 0, area = "测试甲区"))
        val screen = openFromAnalysisGrid(this, "异常件分析")
        val chart = screen.findViewById<BarChart>(R.id.barChart)
        waitUntil { chart.data != null }
        // The two companies with ztLx 45 and isJd 0 form the second bar (2). The remaining company
        // forms the first bar (1).
        assertEquals(listOf(1, 2), barsAt(chart, "测试甲区"))
    }

    @Test
    fun trendCountsTodaysSends() {
        problemParcel("qy-01")
        // The first ten characters of now(), matched against each row's reqDate by prefix.
        val today = now().take(10)
        val screen = openFromAnalysisGrid(this, "态势分析")
        val chart = screen.findViewById<LineChart>(R.id.lineChart)
        // The expected count comes from the store rather than a fixed number, so smsj rows seeded
        // outside this test count as well.
        waitUntil { chart.data != null }
        // Lines: companies, staff, lockers, sends, sensitive goods; the last point is today.
        assertEquals(backend.store.table("smsj").list().count { it["reqDate"].toString().startsWith(today) }, chart.data.dataSets[3].entries.last().y.toInt())
    }

    @Test
    fun unitPortraitScoresACompanyFromItsRecords() {
        val id = yuexiuCompany(backend, "北京路营业部")
        // One safety-check record for the company, with a single content item in state 0.
        backend.store.table("aqjc").insert(mapOf("ztId" to id, "reqDate" to now(), "contentList" to listOf(mapOf("state" to 0))))
        val list = openFromAnalysisGrid(this, "单位全息画像")
        waitUntil { visibleTexts(list).any { it.endsWith("北京路营业部") } }
        // The list shows the company's score as 75分, and its detail below shows 75, 25 and 30.
        assertEquals(true, visibleTexts(list).contains("75分"))
        clickText(list, visibleTexts(list).first { it.endsWith("北京路营业部") })
        val detail = next(list)!!
        waitText(detail, "安全检查")
        assertEquals(true, visibleTexts(detail).containsAll(listOf("75", "25", "30")))
    }

    @Test
    fun personPortraitScoresAStaffMember() {
        backend.store.table("staff").insert(mapOf("ryName" to "钱七", "rySex" to "男", "ryZhengjianhao" to "440104199001019999",
            "ryShoujihao" to "13700000009", "dwId" to yuexiuCompany(backend, "北京路营业部"), "dwName" to "北京路营业部", "state" to "1",
            "reqDate" to now()))
        val list = openFromAnalysisGrid(this, "人员全息画像")
        // The list stays empty until a search names someone.
        list.findViewById<EditText>(R.id.editText).setText("钱七")
        // List rows carry a running number, so the row reads "1. 钱七".
        waitUntil { visibleTexts(list).contains("1. 钱七") }
        // The staff member's score is 70分, and the detail later shows 70, 40 and 30.
        assertEquals(true, visibleTexts(list).contains("70分"))
        clickText(list, "1. 钱七")
        val detail = next(list)!!
        waitText(detail, "从业备案")
        assertEquals(true, visibleTexts(detail).containsAll(listOf("70", "40", "30")))
    }

    @Test
    fun aPortraitOfAnUnknownCompanyShowsTheServerMessage() {
        loginAs(backend, "ga_sj")
        // key1 names a unit that is not in the store, so the server answers with its message in a
        // dialog.
        launch(PortraitUnitDetailActivity::class.java, Intent().putExtra("key1", "none").putExtra("key2", "无"))
        waitUntil { dialogTexts().any { it.contains("单位不存在") } }
    }

    @Test
    fun connectedDataSearchesTheUnitPicked() {
        yuexiuCompany(backend, "北京路营业部")
        val screen = openFromAnalysisGrid(this, "业务数据")
        clickText(screen, "数据对接")
        val pages = (screen as FragmentActivity).supportFragmentManager
        waitUntil { pages.fragments.any { it is XqgkFragment && it.isResumed } }
        val xqgk = pages.fragments.filterIsInstance<XqgkFragment>().single()
        // tvSelect opens a choice in which "单位" sets the search to units. tvSearch then opens the
        // company picker for a result.
        tap(xqgk.binding.tvSelect)
        tap(screen, "单位")
        tap(xqgk.binding.tvSearch)
        // openForResult checks that the picker opened is CompanyNameSearchActivity, and hands its
        // result back to screen once it finishes.
        openForResult(screen, CompanyNameSearchActivity::class.java) { picker ->
            picker.findViewById<EditText>(R.id.tx_search).setText("北京路")
            waitUntil { visibleTexts(picker).contains("北京路营业部") }
            clickText(picker, "北京路营业部")
        }
        // The search runs on the unit picked: its one company.
        waitUntil { xqgk.binding.tvCompanyCount.text.toString() == "1" }
        // The picked name is written into the search field.
        assertEquals("北京路营业部", xqgk.binding.tvSearch.text.toString())
    }
}
