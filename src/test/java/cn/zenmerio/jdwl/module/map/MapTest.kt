/*
 * Exercises the map screens. It checks the one-map tab's company counts against the stored
 * companies with a latitude, and that moving a company to a searched place is saved. It confirms
 * the location picker before and after a held touch, that a company without coordinates gets a
 * prompt, and that the web view sends the login token as a header. The location-based tests grant
 * fine and coarse location, and the one-map test also plants a last known GPS fix.
 */
package cn.zenmerio.jdwl.module.map

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.str
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.module.main.OneMapActivity
import cn.zenmerio.jdwl.module.web.CommonWebViewActivity
import cn.zenmerio.jdwl.testing.AppTest
import cn.zenmerio.jdwl.testing.click
import cn.zenmerio.jdwl.testing.idle
import cn.zenmerio.jdwl.testing.latestToast
import cn.zenmerio.jdwl.testing.launch
import cn.zenmerio.jdwl.testing.loginAs
import cn.zenmerio.jdwl.testing.waitUntil
import com.amap.api.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The map tab, a company's own coordinates and the web view. */
class MapTest : AppTest() {

    @Test
    fun oneMapShowsTheStoredCompaniesAroundTheUser() {
        loginAs(backend, "ga_sj")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // A fixed GPS fix stamped with the current time becomes the user's last known location.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 23.129; longitude = 113.3245; time = System.currentTimeMillis()
        })
        val map = launch(OneMapActivity::class.java)
        // The expected count is the number of stored companies whose dwWeidu is non-empty; with
        // three such companies, the count label must read "3" and the total label "/3".
        val located = backend.store.table("company").list { it.str("dwWeidu").isNotEmpty() }.size.toString()
        waitUntil { map.findViewById<TextView>(R.id.tv_company_count).text.toString() == located }
        assertEquals("/$located", map.findViewById<TextView>(R.id.tv_company_total).text.toString())
    }

    @Test
    fun companyMovesToThePickedPlace() {
        loginAs(backend, "qy_admin")
        val screen = launch(CompanyLocationActivity::class.java)
        // The screen's own coordinate fetch must have been logged before the search result is
        // delivered.
        waitUntil { backend.requestLog.contains("POST /app/danwei/authc/chakanJwd") }
        click(screen.findViewById(R.id.view_search))
        val search = shadowOf(screen).nextStartedActivityForResult
        // The search screen is not run; its result is handed back as a LatLng under "key_result".
        shadowOf(screen).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra("key_result", LatLng(23.2, 113.4)))
        shadowOf(screen).clickMenuItem(R.id.action_update_location)
        click((ShadowDialog.getLatestDialog()).findViewById(R.id.btn_yes))
        // The update is answered asynchronously, so the success toast is awaited before the
        // store's dwWeidu of qy-01 is expected to be "23.2".
        waitUntil { latestToast() == "更新坐标信息成功" }
        assertEquals("23.2", backend.store.table("company").get("qy-01")!!.str("dwWeidu"))
    }

    @Test
    fun mapLocationPickerReturnsTheLongPressedPoint() {
        loginAs(backend, "qy_admin")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val picker = launch(MapLocationActivity::class.java)
        shadowOf(picker).clickMenuItem(R.id.action_confirm)
        // Confirming before any point is picked only toasts and returns no result.
        assertEquals("获取不到坐标信息，请重试", latestToast())
        val map = picker.findViewById<android.view.View>(R.id.map_view)
        // An ACTION_DOWN at the map's centre with no ACTION_UP, held for a second of virtual time,
        // stands for the long press the picker listens for.
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, map.width / 2f, map.height / 2f, 0))
        idle(1000)
        shadowOf(picker).clickMenuItem(R.id.action_confirm)
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes))
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // The result intent must carry a location that getLocationResult can read back.
        assertNotNull(MapLocationActivity.getLocationResult(shadowOf(picker).resultIntent))
    }

    @Test
    fun aCompanyWithoutCoordinatesIsAskedToLocate() {
        loginAs(backend, "qy_user")
        // Both coordinates of qy-02 are cleared before qy_user opens the screen.
        backend.store.table("company").update("qy-02", mapOf("dwJingdu" to null, "dwWeidu" to null))
        launch(CompanyLocationActivity::class.java)
        // showedToast matches any toast shown so far, not only the latest one.
        waitUntil { ShadowToast.showedToast("当前单位没有坐标信息，请定位后提交坐标信息") }
    }

    @Test
    fun webViewLoadsThePageWithTheLoginToken() {
        val token = loginAs(backend, "ga_sj").token
        val url = backend.url + "page.html"
        val web = launch(CommonWebViewActivity::class.java, Intent().putExtra("title", "网页").putExtra("url", url))
        idle()
        val view = web.findViewById<WebView>(R.id.web_view)
        assertEquals(url, shadowOf(view).lastLoadedUrl)
        // The page must load at exactly backend.url plus "page.html", with the login token under
        // the "authorization-token" header.
        assertEquals(token, shadowOf(view).lastAdditionalHttpHeaders["authorization-token"])
    }
}
