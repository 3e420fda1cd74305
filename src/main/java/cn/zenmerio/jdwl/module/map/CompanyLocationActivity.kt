/*
 * Lets the user view and change the stored map coordinates of the current unit on an AMap map. On
 * creation it sets up the map and its listeners, then loads the saved coordinates through
 * ApiService. If there are none, it starts locating instead. A point can come from a long press,
 * from location updates after the first, or from the POI search screen. Each of these stores it in
 * currentLatLng, places one chosen marker and starts a reverse geocode that fills locationDesc.
 * The toolbar menu item opens a confirm dialog, and confirming uploads currentLatLng, while the
 * activity callbacks forward the lifecycle to the MapView.
 */
package cn.zenmerio.jdwl.module.map

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.CompanyLocationResult
import cn.zenmerio.jdwl.databinding.ActivityMapLocationBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.requestLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.dylanc.activityresult.launcher.RequestMultiplePermissionsLauncher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CompanyLocationActivity : Hilt_CompanyLocationActivity() {

    @Inject
    lateinit var apiService: ApiService

    /**
     * Created in initMap, so addGreenMarker and setLocationMarker must run only after initMap has
     * run.
     */
    private lateinit var geocodeSearch: GeocodeSearch
    /**
     * The single user-chosen marker, replaced by setLocationMarker; the green marker of the saved
     * location is never stored here.
     */
    private var marker: Marker? = null
    /** 当前单位的坐标信息 */
    private var currentLatLng: LatLng? = null
    /**
     * First access inflates the layout and sets it as the content view, which happens in onCreate
     * through mapView.onCreate, before initData touches any view.
     */
    private val binding by lazy {
        ActivityMapLocationBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    private val mapView by lazy { binding.mapView }
    private val viewSearch by lazy { binding.includeSearch.viewSearch }
    private val mMap: AMap by lazy { mapView.map }
    /**
     * Reverse-geocoded address for currentLatLng; it is emptied each time a new geocode starts and
     * shown as it stands in the confirm dialog.
     */
    private var locationDesc: String? = ""
    private val permissionLauncher = RequestMultiplePermissionsLauncher(this)

    // 首次定位回调只移动地图，之后的定位回调才更新坐标点
    private var hasLocated = false

    @SuppressLint("CheckResult")
    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    private fun initMap() {
        val uiSettings = mMap.uiSettings
        // 定位样式
        val mLocationStyle = MyLocationStyle()
        // 设置定位模式
        mLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW)
        // 不显示定位蓝点
        mLocationStyle.showMyLocation(false)
        mMap.myLocationStyle = mLocationStyle
        // 显示室内地图
        mMap.showIndoorMap(true)
        uiSettings.isMyLocationButtonEnabled = true
        uiSettings.isCompassEnabled = true
        uiSettings.isScaleControlsEnabled = true

        // 初始状态显示默认位置
        var update = CameraUpdateFactory.newCameraPosition(
            CameraPosition(LatLng(23.106420, 113.324535), 14f, 0f, 0f)
        )
        // Starting camera at zoom 14; each location update later moves it again at zoom 15.
        mMap.animateCamera(update)

        mapView.map.setOnMapLongClickListener { latLng ->
            currentLatLng = latLng
            setLocationMarker(latLng)
        }

        // This listener only fires once startLocating has turned on the location layer.
        mMap.setOnMyLocationChangeListener { location ->
            // 定位回调监听
            if (hasLocated) {
                currentLatLng = LatLng(location.latitude, location.longitude)
                setLocationMarker(currentLatLng)
            }
            hasLocated = true

            update = CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    LatLng(location.latitude, location.longitude), 15f, 0f, 0f
                )
            )
            mMap.animateCamera(update)
        }

        // 地址搜索对象
        geocodeSearch = GeocodeSearch(context)
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, rCode: Int) {
                // Only code 1000 for the point now chosen updates the description. Any other reply
                // keeps the text, which each new point empties, shown in the confirm dialog.
                val point = regeocodeResult?.regeocodeQuery?.point
                if (rCode == 1000 && point?.latitude == currentLatLng?.latitude && point?.longitude == currentLatLng?.longitude) {
                    locationDesc = regeocodeResult?.regeocodeAddress?.formatAddress
                }
            }

            override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {
            }
        })
    }

    /**
     * Runs once from initData, after initMap.
     */
    private fun loadCompanyLocation() {
        requestWithLoading(viewDelegate, api = {
            // 查询公司的坐标
            apiService.getLocation()
        }, success = {
            // 更新当前单位的坐标
            val data = it.data
            if (data != null && !TextUtils.isEmpty(data.jingdu) && !TextUtils.isEmpty(data.weidu)) {
                try {
                    // weidu is read as latitude and jingdu as longitude, the same mapping
                    // updateLocation writes back.
                    val currentLatitude = data.weidu!!.toDouble()
                    val currentLongitude = data.jingdu!!.toDouble()
                    currentLatLng = LatLng(currentLatitude, currentLongitude)
                    // 地图设置坐标添加标识
                    addGreenMarker(currentLatLng!!)
                } catch (e: NumberFormatException) {
                    // If either value fails to parse, for example jingdu "abc", currentLatLng
                    // keeps its old value. No marker is added and no locating starts.
                    e.printStackTrace()
                }
            } else {
                // With no saved coordinates, the user is asked to locate, and the next location
                // updates can supply a point.
                viewDelegate.showErrorToast("当前单位没有坐标信息，请定位后提交坐标信息")
                startLocating()
            }
        })
    }

    /**
     * Marks the saved location; the added marker is not kept in marker, so later calls to
     * setLocationMarker leave it on the map.
     */
    private fun addGreenMarker(location: LatLng) { // 地址编码搜索 通过经纬度来得到对应地址
        // Reverse geocoding uses a radius of 200. The result arrives later through the listener
        // set in initMap, so locationDesc stays empty for a moment.
        val regeocodeQuery = RegeocodeQuery(LatLonPoint(location.latitude, location.longitude), 200f, GeocodeSearch.AMAP)
        locationDesc = ""
        // 经纬坐标地址搜索异步调用
        geocodeSearch.getFromLocationAsyn(regeocodeQuery)
        val markerOptions = MarkerOptions()
            .position(location)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_on_green_24dp))
        mMap.addMarker(markerOptions)
        // 地图移动到该经纬度
        mMap.animateCamera(CameraUpdateFactory.changeLatLng(location))
    }

    /**
     * Shared by long press, later location updates and the search result. Each caller sets
     * currentLatLng first, so the geocode reply can be matched against it.
     */
    private fun setLocationMarker(location: LatLng?) {
        if (location == null) {
            return
        }
        // 地址编码搜索 通过经纬度来得到对应地址
        val regeocodeQuery = RegeocodeQuery(LatLonPoint(location.latitude, location.longitude), 200f, GeocodeSearch.AMAP)
        locationDesc = ""
        // 经纬坐标地址搜索异步调用
        geocodeSearch.getFromLocationAsyn(regeocodeQuery)
        val markerOptions = MarkerOptions()
            .position(location)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location))
        // Removing first keeps at most one chosen marker on the map.
        marker?.remove()
        marker = mMap.addMarker(markerOptions)
        // 地图移动到该经纬度
        mMap.animateCamera(CameraUpdateFactory.changeLatLng(location))
    }

    // 定位
    private fun startLocating() {
        // The block runs only when requestLocation lets it proceed. Enabling the location layer is
        // what makes the change listener in initMap start firing.
        requestLocation(permissionLauncher, this, viewDelegate) {
            mMap.isMyLocationEnabled = true
        }
    }

    // 上传当前选择的坐标信息
    private fun updateLocation() {
        // Only reached from the confirm dialog, which showUpdateConfirm builds only when
        // currentLatLng is not null.
        val companyLocationInfo = CompanyLocationResult()
        companyLocationInfo.jingdu = currentLatLng?.longitude.toString()
        companyLocationInfo.weidu = currentLatLng?.latitude.toString()
        // 更新当前单位的坐标
        requestWithLoading(viewDelegate, api = {
            apiService.updateLocation(companyLocationInfo)
        }, success = {
            viewDelegate.showSuccessToast("更新坐标信息成功")
        })
    }

    // 弹出对话框，确认用户是否要更新当前的坐标信息
    private fun showUpdateConfirm() {
        // Without a point, nothing can be confirmed, so the user is told how to add one.
        if (currentLatLng == null) {
            viewDelegate.showErrorToast("请点击定位按钮或者长按地图添加坐标点")
            return
        }
        IosDialog.Builder(context)
            .setTitle("是否将本单位定位到此位置")
            .setMessage("经纬度值：" + currentLatLng!!.longitude + "," + currentLatLng!!.latitude + " \n 位置描述：" + locationDesc)
            .setPositiveButton("确认") { updateLocation() }
            .setNegativeButton("取消", null)
            .create()
    }

    fun initData() {
        binding.includeToolbar.initToolbar(this, "单位坐标信息")

        // Request code 10 must match the branch in onActivityResult that reads the chosen point.
        viewSearch.setOnClickListener { // 搜索
            Router.fromActivity(context)
                // 打开地图搜索页面
                .to(MapPoiSearchActivity::class.java)
                .withRequestCode(10)
                .start()
        }

        // Must come before loadCompanyLocation, whose success path uses geocodeSearch and mMap.
        initMap()
        // 加载当前单位的坐标信息

        loadCompanyLocation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 地址查询返回
                10 -> {
                    // Missing data or an empty result returns here without changing the current
                    // point.
                    val latLng = MapPoiSearchActivity.getLocationResult(data) ?: return
                    currentLatLng = latLng
                    setLocationMarker(latLng)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching mapView here also inflates the binding and sets the content view, before
        // initData runs.
        mapView.onCreate(savedInstanceState)
        initData()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroy() {
        // The map view is torn down before the activity's own teardown.
        mapView.onDestroy()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // 系统回调
        menuInflater.inflate(R.menu.menu_update_location, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_update_location) {
            showUpdateConfirm()
        }
        // super is still called for every item, the update item included.
        return super.onOptionsItemSelected(item)
    }
}
