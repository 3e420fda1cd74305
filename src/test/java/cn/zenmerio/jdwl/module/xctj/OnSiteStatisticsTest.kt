/*
 * Checks the on-site inspection statistics at the city, district and station levels. Each test
 * signs in with an account of that level (ga_sj for the city, ga_ps for the station) and seeds
 * xchc check records dated now(). Counts come back over real HTTP, so each assertion waits with
 * waitUntil. Pickers are driven by reaching into the latest AlertDialog, choosing a NumberPicker
 * value by its displayed name and confirming with 确定.
 */
package cn.zenmerio.jdwl.module.xctj

import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.module.main.clickText
import cn.zenmerio.jdwl.module.main.dialogField
import cn.zenmerio.jdwl.module.main.menu
import cn.zenmerio.jdwl.module.statistics.now
import cn.zenmerio.jdwl.module.statistics.yuexiuCompany
import cn.zenmerio.jdwl.testing.AppTest
import cn.zenmerio.jdwl.testing.click
import cn.zenmerio.jdwl.testing.dialogTexts
import cn.zenmerio.jdwl.testing.launch
import cn.zenmerio.jdwl.testing.loginAs
import cn.zenmerio.jdwl.testing.next
import cn.zenmerio.jdwl.testing.visibleTexts
import cn.zenmerio.jdwl.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The tall screen leaves room to lay out the rows the tests read, since visibleTexts only collects
 * views that are shown.
 */
@Config(qualifiers = "w360dp-h1400dp")
class OnSiteStatisticsTest : AppTest() {

    @Test
    fun theCityListDrillsIntoADistrictAndItsStations() {
        // 北京街派出所's officer checked, today, a waybill found among the real-name sends.
        backend.store.table("account").insert(mapOf("id" to "acc-yx", "realName" to "北京街民警", "compId" to "440104001000PS"))
        // The check's hcRyId points at the acc-yx account and its reqDate is now(), so it counts
        // among today's checks.
        backend.store.table("xchc").insert(mapOf("hcCompId" to yuexiuCompany(backend, "北京路营业部"), "danhao" to "ZZ1", "smsjId" to "sm-1",
            "sfShiming" to "1", "hcRyId" to "acc-yx", "hcRyName" to "北京街民警", "reqDate" to now()))
        loginAs(backend, "ga_sj")
        val city = launch(OnSiteStatisticsSJActivity::class.java)
        waitUntil { visibleTexts(city).contains("越秀区公安分局") }
        // Clicking the district's name opens that district's own statistics screen.
        clickText(city, "越秀区公安分局")

        val district = next(city) as OnSiteStatisticsFJActivity
        // The totals and the list come with separate requests.
        waitUntil { visibleTexts(district).contains("北京街派出所") && district.findViewById<TextView>(R.id.tv_count_today_qy).text.toString() == "1" }
        // The district's name becomes the toolbar title.
        assertEquals("越秀区公安分局", district.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertEquals(true, visibleTexts(district).contains("100.00%"))
        clickText(district, "北京街派出所")

        val station = next(district) as OnSiteStatisticsSQActivity
        // The station name must appear at least twice before the screen counts as loaded.
        waitUntil { visibleTexts(station).count { it == "北京街派出所" } >= 2 }
    }

    @Test
    fun aWaybillScannedFirstGetsAHintThatCloses() {
        loginAs(backend, "ga_ps")
        val station = launch(OnSiteStatisticsSQActivity::class.java)
        waitUntil { visibleTexts(station).count { it == "测试派出所" } >= 2 }
        // The action_check item opens the dialog whose text field takes the waybill number.
        menu(station, R.id.action_check)
        dialogField().setText("SF1001")
        clickText(station, "条形码")
        clickText(station, "我知道了")
        // After 我知道了 no dialog may still be showing, so dialogTexts() is empty.
        assertEquals(emptyList<String>(), dialogTexts())
    }

    @Test
    fun aBranchWithoutStationsCanBePicked() {
        // A branch under the city with no stations of its own, which the picker must still offer.
        backend.store.table("policeOrg").insert(mapOf("id" to "440105000000FJ", "compName" to "海珠区公安分局", "compCode" to "GA-FJ3", "pId" to "440100000000SJ"))
        loginAs(backend, "ga_sj")
        val city = launch(OnSiteStatisticsSJActivity::class.java)
        waitUntil { visibleTexts(city).contains("越秀区公安分局") }
        click(city.findViewById(R.id.ll_select_pcs))
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // The picker column is the first child of the dialog's view.
        val column = (shadowOf(ShadowAlertDialog.getLatestAlertDialog()).view as ViewGroup).getChildAt(0) as NumberPicker
        // The value is the index of the branch's name among the column's displayed names.
        column.value = column.displayedValues.indexOf("海珠区公安分局")
        clickText(city, "确定")
        assertEquals("海珠区公安分局", city.findViewById<TextView>(R.id.tv_select_pcs).text.toString())
    }

    @Test
    fun aPersonPickedAtAStationCountsOnlyTheirChecks() {
        // Today the station's officer checked two waybills and the test account one.
        listOf("acc-03", "acc-03", "acc-05").forEachIndexed { i, who ->
            backend.store.table("xchc").insert(mapOf("hcCompId" to "qy-01", "danhao" to "ZZ$i", "hcRyId" to who, "reqDate" to now()))
        }
        loginAs(backend, "ga_ps")
        val station = launch(OnSiteStatisticsSQActivity::class.java)
        // The safe call keeps the wait going while tv_count_yxc is not yet laid out, and the
        // station total counts all three checks.
        waitUntil { station.findViewById<TextView>(R.id.tv_count_yxc)?.text.toString() == "3" }
        click(station.findViewById(R.id.ll_select_person))
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val column = (shadowOf(ShadowAlertDialog.getLatestAlertDialog()).view as ViewGroup).getChildAt(0) as NumberPicker
        // Picking this officer narrows the count to that officer's checks only.
        column.value = column.displayedValues.indexOf("测试派出所民警")
        clickText(station, "确定")
        // 2 is the number of acc-03's checks, so the picked name stands for acc-03.
        waitUntil { station.findViewById<TextView>(R.id.tv_count_yxc).text.toString() == "2" }
    }
}
