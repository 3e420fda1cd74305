/*
 * Shows a paged, pull-to-refresh list of companies near the device's location and returns the
 * tapped one to the caller as a serializable result. onCreate builds the list and then calls
 * loadData. While no coordinate is known, loadData shows a toast and starts location; the location
 * listener then stores the fix, resets the page to 1 and reloads. Refresh resets page to 1, while
 * load-more increments it and decrements it again on failure. When MyConfig.isEnabled, a fixed
 * coordinate is used and the fourth MapModel argument is 10000 instead of 1000.
 */
package cn.zenmerio.jdwl.module.common

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.zenmerio.base.databinding.AllListRefreshToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.MapModel
import cn.zenmerio.jdwl.bean.remote.MapZtBean
import cn.zenmerio.jdwl.constant.MyConfig
import cn.zenmerio.jdwl.constant.enums.CompType
import cn.zenmerio.jdwl.module.map.LocationService
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestMapped
import cn.zenmerio.jdwl.util.requestLocation
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.model.LatLng
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dylanc.activityresult.launcher.RequestMultiplePermissionsLauncher
import com.calnodor.uistatus.UiStatusController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectCompanyByGpsActivity : Hilt_SelectCompanyByGpsActivity() {
    companion object {
        /**
         * Reads the MapZtBean that the item click handler stores under "key_result"; returns null
         * when the intent is null or lacks that extra.
         */
        fun getResultFromIntent(intent: Intent?): MapZtBean? {
            return intent?.getSerializableExtra("key_result") as MapZtBean?
        }
    }


    /**
     * Inflating also calls setContentView, so the first access to binding, in onCreate, is what
     * sets the layout.
     */
    private val binding: AllListRefreshToolbarBinding by lazy {
        AllListRefreshToolbarBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    private val swipeRefreshLayout: SwipeRefreshLayout by lazy {
        binding.swipeRefreshLayout
    }
    private val recyclerView by lazy {
        binding.recyclerView
    }
    private val permissionsLauncher = RequestMultiplePermissionsLauncher(this)
    private var page = 1
    /**
     * Every callback stops location, so each startLocation call gives at most one fix. A null
     * callback argument is ignored and leaves location running.
     */
    private val locationListener = AMapLocationListener {
        if (it != null) {
            if (it.errorCode == AMapLocation.LOCATION_SUCCESS) {
                currentLatLng = LatLng(it.latitude, it.longitude)
                page = 1
                loadData(false)
                locationClient?.stopLocation()
            } else {
                viewDelegate.showErrorToast(LocationService.getErrorMessage(it.errorCode))
                locationClient?.stopLocation()
            }
        }
    }
    private var currentLatLng: LatLng? = null

    private var locationClient: AMapLocationClient? = null

    private fun initRecyclerView() {
        // adapter and uiStatusController are lateinit and loadData uses both, so this must run
        // before the first loadData call.
        uiStatusController = UiStatusController.get().bind(binding.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = ContentAdapter(null)
        recyclerView.adapter = adapter

        swipeRefreshLayout.setOnRefreshListener {
            page = 1
            loadData(false)
        }

        // The page is incremented before loading and onLoadMoreFail in loadData undoes it, e.g.
        // page 2 becomes 3, the request fails, and page goes back to 2.
        adapter.setOnLoadMoreListener({
            page++
            loadData(true)
        }, recyclerView)

        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            intent.putExtra("key_result", adapter.getItem(position))
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private fun loadData(isLoadMore: Boolean) {
        // With no fix the request is skipped; the location listener calls loadData again once a
        // fix arrives.
        if (currentLatLng == null) {
            runOnUiThread {
                viewDelegate.showErrorToast("正在定位中")
                swipeRefreshLayout.isRefreshing = false
            }
            startLocation()
            return
        }
        // Requests 20 items per page and passes the coordinates as strings.
        val model = MapModel(
            page.toString(), "20",
            1, if (MyConfig.isEnabled) 10000 else 1000,
            currentLatLng?.latitude.toString(), currentLatLng?.longitude.toString()
        )
        requestMapped(
            viewDelegate,
            adapter,
            page,
            isLoadMore,
            swipeRefreshLayout,
            uiStatusController,
            api = { apiService.getGps(model) },
            convert = { it.list },
            success = {
                if (!isLoadMore && it?.data?.list.isNullOrEmpty()) {
                    viewDelegate.showErrorToast("附近暂无单位")
                }
            },
            onLoadMoreFail = { page-- },
        )
    }

    private fun startLocation() {
        requestLocation(permissionsLauncher, this, viewDelegate) {
            // The client is created once with the listener attached; later calls only restart it.
            if (locationClient == null) {
                locationClient = AMapLocationClient(context)
                locationClient?.setLocationListener(locationListener)
                locationClient?.startLocation()
            } else {
                locationClient?.startLocation()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.includeToolbar.initToolbar(this, "请选择单位")
        if (MyConfig.isEnabled) {
            // With a preset coordinate, the first loadData sends the request right away without
            // asking for location.
            currentLatLng = LatLng(23.120000, 113.48)
        }

        initRecyclerView()
        loadData(false)
    }

    @Inject
    lateinit var apiService: ApiService
    private lateinit var adapter: ContentAdapter
    private lateinit var uiStatusController: UiStatusController
    class ContentAdapter(data: MutableList<MapZtBean>?) :
        BaseQuickAdapter<MapZtBean, BaseViewHolder>(R.layout.item_company2, data) {
        override fun convert(helper: BaseViewHolder, item: MapZtBean) {
            helper.setText(R.id.tv_company_name, item.ztName)
            // ztLx is parsed as an Int; if no CompType matches, the type text is null.
            helper.setText(R.id.tv_type, CompType.findByType(item.ztLx.toInt())?.typeName)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops and then destroys the client created in startLocation; both calls are skipped if
        // location was never started.
        locationClient?.stopLocation()
        locationClient?.onDestroy()
    }
}
