/*
 * Shows one target coordinate from the Intent on an embedded AMap view, optionally circled by a
 * given radius, and can hand a route to an external map app. initData reads the extras, sets up
 * the map, draws the circle and marker, and starts a location fix only when navigation is enabled.
 * locationListener stores that fix in currentLatLng, which the navigation menu item needs before
 * it opens the app choice dialog. The MapView's lifecycle calls are forwarded from the activity's
 * own onResume, onPause and onDestroy.
 */
package cn.zenmerio.jdwl.module.map

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.databinding.ActivityMapDetailBinding
import cn.zenmerio.jdwl.util.requestLocation
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.dylanc.activityresult.launcher.RequestMultiplePermissionsLauncher
import timber.log.Timber
import java.util.Locale

/**
 * @description 坐标位置展示页
 */
class MapDetailActivity : BaseActivity() {

    /**
     * Inflating the binding also sets it as the content view, so the first access to binding is
     * what puts the layout on screen.
     */
    private val binding by lazy { ActivityMapDetailBinding.inflate(layoutInflater).apply { setContentView(root) } }
    private val mapView by lazy { binding.mapView }
    private val aMap by lazy { mapView.map }
    private val permissionLauncher = RequestMultiplePermissionsLauncher(this)
    private var locationClient: AMapLocationClient? = null
    /**
     * Device position from the last successful fix; it stays null until one arrives, which is how
     * the menu handler knows to wait.
     */
    private var currentLatLng: LatLng? = null
    private var targetLatLng: LatLng? = null
    /**
     * Circle radius read from the Intent; zero means no circle is drawn.
     */
    private var radius: Int = 0
    //是否可以导航
    private var showNavigation: Boolean = false
    private var title: String? = null

    /**
     * On success it stores the position and stops updates, so one fix is kept; on error it shows a
     * message for the code and logs the detail. A null location is ignored.
     */
    private val locationListener = AMapLocationListener {
        if (it != null) {
            if (it.errorCode == AMapLocation.LOCATION_SUCCESS) {
                val latitude = it.latitude
                val longitude = it.longitude
                currentLatLng = LatLng(latitude, longitude)
                locationClient!!.stopLocation()
            } else {
                viewDelegate.showToast(LocationService.getErrorMessage(it.errorCode))
                Timber.e(it.locationDetail)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData(savedInstanceState)
    }

    fun initData(savedInstanceState: Bundle?) {
        // The target arrives as a Parcelable LatLng under key_item, the title under key1 and the
        // radius under key2, with 0 when the radius is absent.
        targetLatLng = intent.getParcelableExtra("key_item")
        title = intent.getStringExtra("key1")
        radius = intent.getIntExtra("key2", 0)
        // Defaulting to empty gives the marker and the route link an empty name rather than null.
        if (title == null) {
            title = ""
        }
        // Without a target, nothing else is set up: no toolbar, map or marker.
        if (targetLatLng == null) {
            viewDelegate.showToast("获取不到坐标信息，请重试")
            return
        }
        showNavigation = intent.getBooleanExtra("showNavigation", false)
        binding.includeToolbar.initToolbar(this, "坐标位置", showNavigation)
        // mapView.onCreate must run before setupMap and the drawing calls use the map.
        mapView.onCreate(savedInstanceState)
        setupMap()
        if (radius != 0) {
            drawRadiusCircle()
        }
        // Location is fetched up front only when navigation can be used, so a fix may already be
        // there when the menu item is tapped.
        if (showNavigation) {
            startLocation()
        }
        showLocationMarker(targetLatLng!!)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu is inflated only when navigation is enabled, so action_navigation cannot be
        // chosen otherwise.
        if (showNavigation) {
            menuInflater.inflate(R.menu.menu_navigation, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_navigation -> {
                // With no fix yet, location is started again and the user is told to wait; a later
                // tap, after the listener has stored currentLatLng, opens the dialog.
                if (currentLatLng == null) {
                    startLocation()
                    viewDelegate.showToast("正在定位中，请稍后")
                } else {
                    showNavigationDialog(
                        currentLatLng!!.latitude,
                        currentLatLng!!.longitude,
                        targetLatLng!!.latitude,
                        targetLatLng!!.longitude
                    )
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupMap() {
        val uiSettings = aMap.uiSettings
        aMap.showIndoorMap(true)
        uiSettings.isCompassEnabled = true
        uiSettings.isScaleControlsEnabled = true

    }

    /**
     * 启动定位
     */
    private fun startLocation() {
        // The block creates the client once and reuses it afterwards; each run calls
        // startLocation, and the listener stops it again after a success.
        requestLocation(permissionLauncher, this, viewDelegate) {
            if (locationClient == null) {
                locationClient = AMapLocationClient(context)
                locationClient!!.setLocationListener(locationListener)
                locationClient!!.startLocation()
            } else {
                locationClient!!.startLocation()
            }
        }
    }

    /**
     * 显示导航弹出框
     */
    private fun showNavigationDialog(startLat: Double, startLnt: Double, endLat: Double, endLnt: Double) {
        // Both sheet items pass the same four coordinates to their own opener.
        IosSheetDialog.Builder(context)
            .setTitle("请选择地图进行导航")
            .addItem("百度地图", IosSheetDialog.SheetItemColor.Blue) {
                openBaiduMap(startLat, startLnt, endLat, endLnt)
            }
            .addItem("高德地图", IosSheetDialog.SheetItemColor.Blue) {
                openAmap(startLat, startLnt, endLat, endLnt)
            }
            .show()
    }

    /**
     * 高德地图导航
     */
    private fun openAmap(startLat: Double, startLnt: Double, endLat: Double, endLnt: Double) {
        // Each opener checks that the target app's package is installed and otherwise only shows a
        // toast.
        if (isAppInstalled("com.autonavi.minimap")) {
            val intent = Intent()
            // Locale.US keeps %f writing a dot as the decimal separator even where the device
            // locale uses a comma; %f prints six decimals, so 39.9 becomes 39.900000. The title
            // goes in URI-encoded as the destination name.
            val url = String.format(
                Locale.US,
                "amapuri://route/plan/?slat=%f&slon=%f&dlat=%f&dlon=%f&dev=0&t=0&dname=%s",
                startLat,
                startLnt,
                endLat,
                endLnt,
                Uri.encode(title)
            )
            intent.data = Uri.parse(url)
            startActivity(intent)
        } else {
            viewDelegate.showToast("您还没有安装高德地图,请重新选择或者安装高德地图后再试")
        }
    }

    /**
     * 百度地图导航
     */
    private fun openBaiduMap(startLat: Double, startLnt: Double, endLat: Double, endLnt: Double) {
        if (isAppInstalled("com.baidu.BaiduMap")) {
            val intent = Intent()
            // Origin and destination are written as lat,lon pairs with coord_type bd09ll, and no
            // destination name is sent.
            val url = String.format(
                Locale.US,
                "baidumap://" +
                        "map/direction?origin=%f,%f&destination=%f," +
                        "%f&mode=driving&coord_type=bd09ll&src=andr.example.app",
                startLat,
                startLnt,
                endLat,
                endLnt
            )
            intent.data = Uri.parse(url)
            startActivity(intent)
        } else {
            viewDelegate.showToast("您还没有安装百度地图,请重新选择或者安装百度地图后再试")
        }
    }

    /**
     * 判断应用是否已经安装
     */
    private fun isAppInstalled(pkgName: String): Boolean {
        // getPackageInfo throws when the package is missing, so reaching true means it is
        // installed; any exception counts as not installed.
        return try {
            context.packageManager.getPackageInfo(pkgName, 0)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 传递过来地图上展示的圆圈
     */
    private fun drawRadiusCircle() {
        // The circle is centred on the target, with the radius in metres, a fill and stroke colour
        // and a 5-pixel stroke.
        binding.mapView.map.addCircle(
            CircleOptions()
                .center(targetLatLng)
                .radius(radius.toDouble())
                .fillColor(-16711936)
                .strokeColor(-16711936)
                .strokeWidth(5f)
        )
    }

    /**
     * 展示地图标注
     */
    private fun showLocationMarker(location: LatLng) {
        val options = MarkerOptions()
            .position(location)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location))
        val marker = aMap.addMarker(options)
        marker.title = title
        marker.showInfoWindow()
        // Zoom 15 with tilt and bearing 0 gives a flat, north-up view centred on the marker.
        aMap.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(location, 15f, 0f, 0f)))
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    /**
     * The location client exists only if startLocation ran; it is stopped and released before the
     * map view is destroyed.
     */
    override fun onDestroy() {
        if (locationClient != null) {
            locationClient!!.stopLocation()
            locationClient!!.onDestroy()
        }
        mapView.onDestroy()
        super.onDestroy()
    }
}
