/*
 * Lets the user pick a point on the map and returns it to the caller as a LatLng. The point can
 * come from location updates until the user makes a choice, from a long-press on the map, or from
 * the search screen's result. Each of these sets selectedLatLng and then calls updateLocation,
 * which moves the single marker, recenters the camera and starts a reverse-geocode lookup. The
 * lookup's callback fills formatAddress only if its point still matches selectedLatLng. The
 * confirm menu shows both values in a dialog, and accepting returns the point under "key_result",
 * which getLocationResult reads back.
 */
package cn.zenmerio.jdwl.module.map

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.databinding.ActivityMapLocationBinding
import cn.zenmerio.jdwl.util.requestLocation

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

class MapLocationActivity : BaseActivity() {

    /**
     * Null until the first location update or user choice; showConfirmDialog refuses to proceed
     * while it is null.
     */
    private var selectedLatLng: LatLng? = null
    /**
     * Set to true by a long-press or a search result and never reset, so once the user chooses a
     * point, location updates no longer move it.
     */
    private var pointChosen = false
    /**
     * Assigned in setupMap; updateLocation uses it, so updateLocation must not run before
     * setupMap.
     */
    private lateinit var geocodeSearch: GeocodeSearch
    /**
     * Holds the only marker on the map; updateLocation removes it before adding a new one.
     */
    private var marker: Marker? = null

    // Inflates the layout and sets it as the content view on first access
    private val binding by lazy {
        ActivityMapLocationBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }
    private val mapView by lazy { binding.mapView }
    private val viewSearch by lazy {
        binding.includeSearch.viewSearch
    }
    private val aMap by lazy {
        mapView.map
    }
    /**
     * Reset to "" for each new lookup and filled by the reverse-geocode callback, so the dialog
     * can show "" or null while a lookup is pending or after it fails.
     */
    private var formatAddress: String? = ""

    /**
     * Passed to requestLocation in onResume.
     */
    private val permissionLauncher = RequestMultiplePermissionsLauncher(this)

    /**
     * Request code 10 must match the check in onActivityResult.
     */
    private fun onSearchClick(view: View) {
        Router.fromActivity(context)
            .to(MapPoiSearchActivity::class.java)
            .withRequestCode(10)
            .start()
    }


    /**
     * 初始化地图状态
     */
    private fun setupMap() {
        val uiSettings = aMap.uiSettings

        // Location updates stay on so the change listener fires, but the built-in location
        // indicator is hidden; updateLocation draws the marker instead.
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW)
        myLocationStyle.showMyLocation(false)
        aMap.myLocationStyle = myLocationStyle
        aMap.isMyLocationEnabled = true
        aMap.showIndoorMap(true)

        uiSettings.isMyLocationButtonEnabled = true
        uiSettings.isCompassEnabled = true
        uiSettings.isScaleControlsEnabled = true

        // Marks the point as chosen so later location updates can't override the long-pressed
        // position.
        mapView.map.setOnMapLongClickListener {
            pointChosen = true
            selectedLatLng = it
            updateLocation(it)
        }
        // A fix overwrites selectedLatLng and the marker unless a point was chosen by
        // long-press or search. It then animates to zoom 15 with no tilt or bearing.
        aMap.setOnMyLocationChangeListener {
            if (pointChosen) return@setOnMyLocationChangeListener
            LatLng(it.latitude, it.longitude).let { latLng ->
                selectedLatLng = latLng
                updateLocation(latLng)
                val cameraPosition = CameraPosition(
                    LatLng(it.latitude, it.longitude),
                    15f, 0f, 0f
                )
                val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
                aMap.animateCamera(cameraUpdate)
            }
        }

        geocodeSearch = GeocodeSearch(context)
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {
            }

            // Replies can arrive after a newer point is chosen. If the user long-presses A and
            // then B, A's reply arrives with A's coordinates, which no longer equal
            // selectedLatLng, so it is dropped. The reply is applied only when rCode is 1000.
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                val p = result?.regeocodeQuery?.point
                if (rCode == 1000 && p != null && p.latitude == selectedLatLng?.latitude && p.longitude == selectedLatLng?.longitude) {
                    formatAddress = result.regeocodeAddress?.formatAddress
                }
            }
        })
        binding.llHint.visibility = View.VISIBLE
    }


    /**
     * A null location is ignored.
     */
    private fun updateLocation(location: LatLng?) {
        if (location == null) {
            return
        }
        // Looks up the address within a 200-unit radius of the point, with coordinates given in
        // the GeocodeSearch.AMAP system.
        val query = RegeocodeQuery(
            LatLonPoint(location.latitude, location.longitude),
            200f,
            GeocodeSearch.AMAP
        )
        // Cleared before the async call so the dialog never shows the previous point's address.
        formatAddress = ""
        geocodeSearch.getFromLocationAsyn(query)

        val markerOptions = MarkerOptions()
            .position(location)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location))

        if (marker != null) {
            marker!!.remove()
        }
        marker = aMap.addMarker(markerOptions)
        // changeLatLng recenters the camera and keeps the current zoom.
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(location))
    }

    fun initData(savedInstanceState: Bundle?) {
        // First access of binding inflates the layout and sets it as the content view.
        binding.includeToolbar.initToolbar(this, "选择位置")
        viewSearch.setOnClickListener { view: View ->
            onSearchClick(view)
        }
        // The MapView gets its onCreate before setupMap configures the map through aMap.
        mapView.onCreate(savedInstanceState)
        setupMap()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 10) {
            data?.let {
                // Reads the "key_result" extra that MapPoiSearchActivity sets on its result
                // Intent.
                val mLatLng: LatLng? =
                    MapPoiSearchActivity.getLocationResult(it)
                mLatLng?.let { latLng ->
                    pointChosen = true
                    selectedLatLng = latLng
                    updateLocation(latLng)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_confirm, menu)
        // menu_confirm supplies action_confirm, which onOptionsItemSelected handles.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        mapView.onDestroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_confirm) {
            showConfirmDialog()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    @SuppressLint("CheckResult")
    override fun onResume() {
        super.onResume()
        mapView.onResume()
        // The lambda passed to requestLocation turns the my-location layer back on each time the
        // screen resumes.
        requestLocation(permissionLauncher, this, viewDelegate) {
            aMap.isMyLocationEnabled = true
        }
    }

    private fun showConfirmDialog() {
        if (selectedLatLng == null) {
            viewDelegate.showToast("获取不到坐标信息，请重试")
            return
        }
        IosDialog.Builder(context)
            .setTitle("是否选择位置")
            .setMessage(
                "经纬度值：${selectedLatLng!!.longitude},${selectedLatLng!!.latitude} \n 位置描述：$formatAddress"
            )
            .setPositiveButton("确定") { view ->
                onConfirmClick(view)
            }
            .setNegativeButton("重选", null)
            .create()
    }

    private fun onConfirmClick(view: View) {
        val intent = Intent()
        // LatLng is Parcelable, so callers read it back with getLocationResult.
        intent.putExtra("key_result", selectedLatLng)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    companion object {
        /**
         * A null intent gives null.
         */
        fun getLocationResult(intent: Intent?): LatLng? {
            return intent?.getParcelableExtra("key_result")
        }
    }
}
