package cn.zenmerio.jdwl.module.xchc

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.module.code.CodeDetailActivity
import cn.zenmerio.jdwl.module.code.CompanyGPSActivity
import cn.zenmerio.jdwl.module.code.OrderListActivity
import cn.zenmerio.jdwl.module.company.CompanyDetailActivity
import cn.zenmerio.jdwl.module.company.InfoRecordActivity
import cn.zenmerio.jdwl.module.main.clickText
import cn.zenmerio.jdwl.module.main.tap
import cn.zenmerio.jdwl.testing.AppTest
import cn.zenmerio.jdwl.testing.dialogTexts
import cn.zenmerio.jdwl.testing.idle
import cn.zenmerio.jdwl.testing.launch
import cn.zenmerio.jdwl.testing.loginAs
import cn.zenmerio.jdwl.testing.next
import cn.zenmerio.jdwl.testing.visibleTexts
import cn.zenmerio.jdwl.testing.waitUntil
import cn.zenmerio.jdwl.util.QrCodeUtil
import com.amap.api.maps.model.LatLng
import com.hi.dhl.ktkit.ui.lastMillis
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Scan results: company and courier codes, the on-site check with its problem order, locating a company. */
@Config(qualifiers = "w400dp-h1600dp")
class ScanTest : AppTest() {

    /** The screen a scanned [code] opens for [account] (scanned from any page). */
    private fun scan(account: String, code: String): Activity {
        // loginAs signs in over HTTP and sets App.loginEntity before any screen is opened.
        loginAs(backend, account)
        val host = launch(InfoRecordActivity::class.java)
        QrCodeUtil.handleScanResult(host, code)
        // idle() lets the main looper run what the scan handler posted before next() looks for a
        // started screen.
        idle()
        // The !! fails the test at once if the scan opened no screen.
        return next(host)!!
    }

    @Test
    fun aPoliceCheckOfAnUnknownWaybillFilesAProblemOrder() {
        // The cast is itself an assertion: for the ga_ps account this dwId link must open
        // CompanyScanActivity.
        val scan = scan("ga_ps", "https://jdwl.example/app/qrCode/x?dwId=qy-10") as CompanyScanActivity
        waitUntil { visibleTexts(scan).contains("待备案物流点档") }
        // Robolectric's clickMenuItem fires the options item as if it were chosen, and idle() then
        // lets the resulting start run.
        shadowOf(scan).clickMenuItem(R.id.action_check_order)
        idle()
        val check = next(scan) as OnSiteCheckOrderActivity
        waitUntil { visibleTexts(check).contains("您当前巡查的企业是：待备案物流点档") }
        check.findViewById<EditText>(R.id.et_number).setText("SF1001")
        clickText(check, "查询")
        // An unknown waybill is answered by a dialog whose text begins with this message.
        waitUntil { dialogTexts().any { it.startsWith("运单SF1001在系统找不到相关记录") } }
        // Zeroing ktkit's last-click time keeps the next click from being dropped as too soon
        // after the previous one.
        lastMillis = 0
        clickText(check, "前往问题单提交")
        val order = next(check) as QuestionOrderInsertActivity
        // The problem order form arrives filled with the waybill number and the company name from
        // the check.
        assertTrue(visibleTexts(order).containsAll(listOf("SF1001", "待备案物流点档")))
        tap(order.findViewById(R.id.btn_commit))
        waitUntil { order.isFinishing }
        // single() also asserts that exactly one xchc record was stored; zero or two would throw.
        val saved = backend.store.table("xchc").list().single()
        assertEquals("SF1001", saved["danhao"])
        // hcCompId is the dwId of the scanned link, qy-10.
        assertEquals("qy-10", saved["hcCompId"])
    }

    @Test
    fun aPoliceCheckListsTheSendingsOfAKnownWaybill() {
        // Seeding an smsj record under this danhao makes the waybill known, so the query lists it
        // instead of offering a problem order.
        backend.store.table("smsj").insert(mapOf("danhao" to "SF2001", "fromXingming" to "钱七"))
        val scan = scan("ga_ps", "https://jdwl.example/app/qrCode/x?dwId=qy-10") as CompanyScanActivity
        waitUntil { visibleTexts(scan).contains("待备案物流点档") }
        shadowOf(scan).clickMenuItem(R.id.action_check_order)
        idle()
        val check = next(scan) as OnSiteCheckOrderActivity
        check.findViewById<EditText>(R.id.et_number).setText("SF2001")
        clickText(check, "查询")
        // tv_total shows the number of matching sendings, here the one seeded record.
        waitUntil { check.findViewById<TextView>(R.id.tv_total).text.toString() == "1" }
        // The row is drawn on the screen, not only held by the list.
        val row = check.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        // The row at adapter position 1 carries the waybill number in tx_name.
        assertEquals("SF2001", row.findViewById<TextView>(R.id.tx_name).text.toString())
        // getGlobalVisibleRect returns false when no part of the view lies on screen.
        assertTrue(row.getGlobalVisibleRect(Rect()))
    }

    @Test
    fun anEnterpriseScanShowsTheCompanyReadOnlyThenItsDetail() {
        // For the enterprise account qy_admin, the same kind of link opens CodeDetailActivity
        // instead of the police screen.
        val code = scan("qy_admin", "https://jdwl.example/app/qrCode/x?dwId=qy-01") as CodeDetailActivity
        waitUntil { visibleTexts(code).contains("测试物流有限公司") }
        // The absence of 检查登记 is what keeps the enterprise view read-only.
        assertFalse(visibleTexts(code).contains("检查登记"))
        clickText(code, "查看详情")
        val detail = next(code) as CompanyDetailActivity
        waitUntil { visibleTexts(detail).contains("张三") }
    }

    @Test
    fun aCourierScanShowsTheCourierAndTheirCompany() {
        // insert returns the stored record, and its generated id goes into the ryId parameter of
        // the link.
        val id = backend.store.table("staff").insert(mapOf("ryName" to "周九", "rySex" to "男", "ryShoujihao" to "13700000009", "dwId" to "qy-01"))["id"]
        val scan = scan("ga_ps", "https://jdwl.example/app/qrCode/x?ryId=$id") as CourierScanActivity
        waitUntil { visibleTexts(scan).contains("周九") }
        assertTrue(visibleTexts(scan).containsAll(listOf("测试物流有限公司", "13700000009")))
    }

    /** A mail row's 详情 in the safety check's 寄递 step lists the sendings filed under its waybill number. */
    @Test
    fun aWaybillsSendingsAreListed() {
        loginAs(backend, "ga_ps")
        // Two sendings under different waybill numbers, so the list can be checked for filtering.
        backend.store.table("smsj").insert(mapOf("danhao" to "SF2001", "wl" to "0", "fromXingming" to "钱七"))
        backend.store.table("smsj").insert(mapOf("danhao" to "SF3001", "wl" to "0", "fromXingming" to "赵六"))
        val host = launch(InfoRecordActivity::class.java)
        // start is given host as its context, which is why next(host) finds the list screen.
        OrderListActivity.start(host, "SF2001")
        val list = next(host) as OrderListActivity
        waitUntil { visibleTexts(list).contains("钱七") }
        // Only the SF2001 sending may show, because 赵六 was filed under SF3001.
        assertFalse(visibleTexts(list).contains("赵六"))
    }

    @Test
    fun aCompanyIsLocatedOnceALocationIsPicked() {
        loginAs(backend, "ga_ps")
        val gps = launch(CompanyGPSActivity::class.java, Intent().putExtra("key_id", "qy-10"))
        waitUntil { visibleTexts(gps).contains("待备案物流点档") }
        clickText(gps, "确定")
        // Confirming before any location is picked brings up the 企业未定位 dialog and leaves the
        // screen open.
        waitUntil { dialogTexts().contains("企业未定位") }
        // The dialogs are dismissed so they no longer show over the screen for the clicks that
        // follow.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        clickText(gps, "点击定位")
        // The map picker's intent is taken without being launched, and receiveResult then hands
        // back a reply as if a point had been picked.
        val map = shadowOf(gps).nextStartedActivity
        // LatLng takes latitude first, so 23.2 is the latitude and 113.4 the longitude.
        shadowOf(gps).receiveResult(map, Activity.RESULT_OK, Intent().putExtra("key_result", LatLng(23.2, 113.4)))
        idle()
        clickText(gps, "确定")
        waitUntil { gps.isFinishing }
        // The saved company's dwJingdu holds the longitude, 113.4.
        assertEquals(113.4, backend.store.table("company").get("qy-10")!!["dwJingdu"])
    }
}
