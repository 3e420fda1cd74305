/*
 * Shows points from a remote service as markers on an AMap map, with a filter list that hides or
 * shows them by type code, a name search, and a per-marker action sheet. Each location fix
 * recenters the map and asks for nearby data; addToMap then builds the markers from mapDao's local
 * table, or fills that table first by paging all three data types from apiService. addAllToMap
 * turns table rows into markers on the main thread and sets the per-group totals and counts.
 * loadJobs, markers and dataLoaded are shared by the loaders, the refresh button and the filter
 * taps, and decide which of them may act. mapView.onCreate must run before initViews, because
 * every setup step reads aMap.
 */
package cn.zenmerio.jdwl.module.map

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.db.MapEntity
import cn.zenmerio.jdwl.bean.remote.MapModel
import cn.zenmerio.jdwl.bean.remote.MapZtBean
import cn.zenmerio.jdwl.constant.enums.CompType
import cn.zenmerio.jdwl.databinding.FragmentMapBinding
import cn.zenmerio.jdwl.db.dao.MapDao
import cn.zenmerio.jdwl.module.aqjc.AqjcInsertActivity
import cn.zenmerio.jdwl.module.common.CompanyNameSearchActivity
import cn.zenmerio.jdwl.multitype.binder.MapHeaderViewBinder
import cn.zenmerio.jdwl.multitype.binder.MapItemViewBinder
import cn.zenmerio.jdwl.multitype.item.MapItem
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.requestLocation
import cn.zenmerio.multitype.item.HeaderItem
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.drakeet.multitype.MultiTypeAdapter
import com.dylanc.activityresult.launcher.RequestMultiplePermissionsLauncher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 地图模块Fragment
 */
@AndroidEntryPoint
class MapFragment : Hilt_MapFragment<FragmentMapBinding>() {

    companion object

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var mapDao: MapDao


    /**
     * Set by the my-location listener on each fix. It stays null until the first fix, and until
     * then the navigation action in the info-window sheet does nothing.
     */
    internal var lastLocation: LatLng? = null
    /**
     * Job of the latest addAllToMap marker pass. It is also kept in loadJobs so that a refresh
     * cancels it.
     */
    private var mapJob: Job? = null
    /**
     * Holds the loader, table-read and marker jobs. Finished jobs stay in the list until a refresh
     * clears it, so every check on it filters by isActive.
     */
    private val loadJobs = ArrayList<Job>()

    /**
     * These views are read from binding on first access and then cached by lazy for the fragment's
     * lifetime.
     */
    private val mapView by lazy { binding.mapView }

    /**
     * Map controller behind mapView. It is first touched in setupMap, after mapView.onCreate has
     * run.
     */
    internal val aMap by lazy { mapView.map }
    private val viewLocation by lazy { binding.viewLocation }
    private val ivList by lazy { binding.ivList }
    private val recyclerView by lazy { binding.recyclerView }
    private val viewSearch by lazy { binding.viewSearch }
    /**
     * The internal count views are filled only when markers have been added. The private total
     * views are set as soon as rows are grouped.
     */
    internal val tvCompanyCount by lazy { binding.tvCompanyCount }
    private val tvCompanyTotal by lazy { binding.tvCompanyTotal }
    internal val tvAjjCount by lazy { binding.tvAjjCount }
    private val tvAjjTotal by lazy { binding.tvAjjTotal }
    internal val tvKdgCount by lazy { binding.tvKdgCount }
    private val tvKdgTotal by lazy { binding.tvKdgTotal }
    private val llCount by lazy { binding.llCount }
    private val progressBar by lazy { binding.progressBar }
    private val btnRefresh by lazy { binding.btnRefresh }


    private var needsRelocate: Boolean = true
    /**
     * Holds the filter list. Its binders are registered in setupList before initMapItems sets the
     * items.
     */
    private var adapter = MultiTypeAdapter()

    /**
     * Replaced as a whole by each addToMap call with the latest nearby result.
     */
    internal var ztBeans: MutableList<MapZtBean> = arrayListOf();


    // 申请权限
    private val permissionLauncher = RequestMultiplePermissionsLauncher(this)

    private val locationListener = AMapLocationListener { location: AMapLocation? ->
        if (location != null && location.errorCode == AMapLocation.LOCATION_SUCCESS) {
            location.latitude
            location.longitude
        }
    }

    /**
     * Only hides the window of the marker last tapped, because selectedMarker is set nowhere else.
     * Windows opened by the name search stay open.
     */
    private fun onMapClick(lng: LatLng) {
        if (selectedMarker != null && selectedMarker!!.isInfoWindowShown) {
            selectedMarker!!.hideInfoWindow()
        }
    }

    // 地图上的 marker 集合
    internal var markers: MutableVector<Marker> = mutableVectorOf()

    // 地图加载完成标志
    internal var dataLoaded: Boolean = false


    /**
     * Matches each marker's ztLx string against the item's numeric type via toString; for example,
     * item type 31 matches ztLx "31". Visibility is the inverse of isSelected, so the first tap,
     * which sets isSelected to true, hides that group and a second tap shows it again. The cast
     * holds because addAllToMap binds a MapEntity to every marker it creates.
     */
    private fun showOrHideMarker(item: MapItem) {
        launch {
            // 按所选类型显示或隐藏对应的 marker
            markers.forEach { marker ->
                val entity = marker.`object` as MapEntity
                if (entity.ztLx == item.type.toString()) {
                    marker.isVisible = !item.isSelected
                }
            }
        }
    }

    /**
     * Last marker tapped on the map. Used only to hide its info window on a blank-map click.
     */
    private var selectedMarker: Marker? = null

    /**
     * Called from onResume, from the unhidden state and from the locate button. The block sets a
     * rotating my-location style and enables my-location, which starts the fixes that reach
     * setOnMyLocationChangeListener.
     */
    private fun startLocation() {
        requestLocation(permissionLauncher, requireContext(), viewDelegate) {
            // 配置地图定位UI
            val myLocationStyle = MyLocationStyle().apply {
                myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE)
                interval(60000) // 60秒刷新一次
            }
            aMap.myLocationStyle = myLocationStyle
            aMap.isMyLocationEnabled = true

        }
    }

    /**
     * Adds the statistics item, whose handler is in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_statistics, menu)  // 使用 menu_statistics 资源文件
    }

    /**
     * Toggles the filter list without changing ivList's icon, unlike the ivList click. The super
     * result is returned even for the handled item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // 处理 action_statistics 菜单项点击事件
        if (item.itemId == R.id.action_statistics) {
            if (recyclerView.visibility == View.VISIBLE) {
                recyclerView.visibility = View.GONE
            } else {
                recyclerView.visibility = View.VISIBLE
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Both choices pass the same four coordinates through: the start point is lastLocation and the
     * end point is the entity's latitude and longitude.
     */
    internal fun showNavigationDialog(
        startLat: Double,
        startLnt: Double,
        endLat: Double,
        endLnt: Double,
    ) {
        IosSheetDialog.Builder(requireContext())
            .setTitle("请选择地图进行导航")
            .addItem("百度地图", IosSheetDialog.SheetItemColor.Blue) {
                openBaiduNavigation(startLat, startLnt, endLat, endLnt)
            }
            .addItem("高德地图", IosSheetDialog.SheetItemColor.Blue) {
                openAmapNavigation(startLat, startLnt, endLat, endLnt)
            }.show()
    }

    /**
     * The deep link is sent only when the package lookup succeeds, so startActivity is not reached
     * without that app. Origin and destination are "lat,lng" pairs, and the mode is driving.
     */
    private fun openBaiduNavigation(
        startLat: Double,
        startLnt: Double,
        endLat: Double,
        endLnt: Double,
    ) {
        if (isAppInstalled("com.baidu.BaiduMap")) {
            val intent = Intent()
            intent.data =
                Uri.parse("baidumap://map/direction?origin=$startLat,$startLnt&destination=$endLat,$endLnt&mode=driving")
            startActivity(intent)
        } else {
            viewDelegate.showToast("您还没有安装百度地图,请重新选择或者安装百度地图后再试")
        }
    }

    /**
     * Same guard as the other navigation method. This link takes start and destination as separate
     * lat and lon parameters.
     */
    private fun openAmapNavigation(
        startLat: Double,
        startLnt: Double,
        endLat: Double,
        endLnt: Double,
    ) {
        if (isAppInstalled("com.autonavi.minimap")) {
            val intent = Intent()
            intent.data =
                Uri.parse("amapuri://route/plan/?slat=$startLat&slon=$startLnt&dlat=$endLat&dlon=$endLnt&dev=0&t=0")
            startActivity(intent)
        } else {
            viewDelegate.showToast("您还没有安装高德地图,请重新选择或者安装高德地图后再试")
        }
    }

    /**
     * getPackageInfo throws when the package is unknown. Any exception leaves installed at false.
     */
    private fun isAppInstalled(pkgName: String): Boolean {
        var installed = false
        try {
            requireContext().packageManager.getPackageInfo(pkgName, 0)
            installed = true
        } catch (e: Exception) {
        }
        return installed
    }


    /**
     * Groups rows by ztLx only for the totals, then builds one marker per row. For example, codes
     * "20","20","81","99" give totals /2, /1 and /0 and still four markers. It returns early on an
     * empty list or when the activity is going away, which leaves dataLoaded unchanged.
     */
    internal fun addAllToMap(list: List<MapEntity>) {
        if (list.isEmpty()) return
        if (requireActivity().isDestroyed || requireActivity().isFinishing) return
        val companyList = ArrayList<MapEntity>()
        val ajjList = ArrayList<MapEntity>()
        val kdgList = ArrayList<MapEntity>()
        for (entity in list) {
            when (entity.ztLx) {

                "10", "15", "20", "30", "31", "32", "40", "45" -> {
                    companyList.add(
                        entity
                    )
                }

                "81" -> {
                    ajjList.add(
                        entity
                    )
                }

                "80" -> {
                    kdgList.add(
                        entity
                    )
                }
            }
        }
        // Totals are shown at once. The counts follow only after every marker has been added.
        tvCompanyTotal.text = "/${companyList.size}"
        tvAjjTotal.text = "/${ajjList.size}"
        tvKdgTotal.text = "/${kdgList.size}"

        var companyCount = 0
        var ajjCount = 0
        var kdgCount = 0
        // Marker options are built on the Default dispatcher. Markers are added and views updated
        // inside withContext(Main). LatLng takes ztWeidu as latitude and ztJindu as longitude.
        mapJob = launch(Dispatchers.Default) {
            val optionsList = list.map { entity ->
                entity to MarkerOptions()
                    .position(LatLng(entity.ztWeidu, entity.ztJindu))
                    .icon(getMarkerIcon(entity.ztLx))
                    .title(entity.ztName)
                    .snippet(getTypeName(entity.ztLx))
            }
            // This pass counts with the same code lists as the totals above, so a code outside
            // them gets a marker but no count.
            withContext(Dispatchers.Main) {
                optionsList.forEach { (entity, options) ->
                    val marker = aMap.addMarker(options)
                    marker.`object` = entity // 绑定原始数据
                    markers.add(marker)
                    when (entity.ztLx) {
                        "10", "15", "20", "30", "31", "32", "40", "45" -> companyCount++
                        "81" -> ajjCount++
                        "80" -> kdgCount++
                    }
                }
                tvCompanyCount.text = companyCount.toString()
                tvAjjCount.text = ajjCount.toString()
                tvKdgCount.text = kdgCount.toString()
                // Set only after all markers exist. This unlocks the filter taps in setupList.
                dataLoaded = true
            }
        }
        // Registering the job lets a refresh cancel it. While it runs, a finishing loader's "any
        // other active job" check also sees it.
        mapJob?.let { loadJobs.add(it) }
    }

    /**
     * The last MapItem argument is the type code that showOrHideMarker compares with ztLx. Code 32
     * appears under two headers; each entry keeps its own isSelected, and tapping either one sets
     * every "32" marker from that entry's state alone.
     */
    private fun initMapItems() {
        val mapFilterList = ArrayList<Any>().apply {
            add(HeaderItem("快递行业"))
            add(
                MapItem(
                    getString(R.string.company_type_fgs), R.drawable.fengongsi3,
                    R.drawable.fengongsi4,
                    1,
                    20
                )
            )
            add(
                MapItem(
                    getString(R.string.company_type_fjzx), R.drawable.fenjianzhongxin3,
                    R.drawable.fenjianzhongxin4,
                    1,
                    31
                )
            )
            add(
                MapItem(
                    getString(R.string.company_type_yyb),
                    R.drawable.yingyebu3,
                    R.drawable.yingyebu4,
                    1,
                    30
                )
            )
            add(
                MapItem(
                    getString(R.string.company_type_mdwd),
                    R.drawable.moduanwangdian3,
                    R.drawable.moduanwangdian4,
                    1,
                    40
                )
            )
            add(
                MapItem(
                    getString(R.string.company_type_ccjd),
                    R.drawable.cangchu3,
                    R.drawable.cangchu4,
                    1,
                    32
                )
            )
            add(HeaderItem("物流行业"))
            add(
                MapItem(
                    getString(R.string.company_type_zgs),
                    R.drawable.zonggongsi3,
                    R.drawable.zonggongsi4,
                    1,
                    10
                )
            )
            add(
                MapItem(
                    getString(R.string.company_type_wlyq),
                    R.drawable.wuliuyuanqu3,
                    R.drawable.wuliuyuanqu4,
                    1,
                    15
                )
            )
            add(
                MapItem(
                    getString(R.string.company_type_wldd),
                    R.drawable.wuliudian3,
                    R.drawable.wuliudian4,
                    1, 45
                )
            )
            add(
                MapItem(
                    getString(R.string.company_type_ccjd),
                    R.drawable.cangchu3,
                    R.drawable.cangchu4,
                    1, 32
                )
            )
            add(HeaderItem("其他"))
            add(
                MapItem(
                    getString(R.string.company_type_kdg),
                    R.drawable.zhineng3,
                    R.drawable.zhineng4,
                    2, 80
                )
            )
            add(
                MapItem(
                    getString(R.string.company_type_ajj),
                    R.drawable.anjianji3,
                    R.drawable.anjianji4,
                    2, 81
                )
            )
        }
        // The whole list is replaced, so the adapter is told every row changed.
        adapter.items = mapFilterList
        adapter.notifyDataSetChanged()
    }


    /**
     * Enables indoor maps, the my-location button and the scale control, and starts at zoom level
     * 15.
     */
    private fun setupMap() {
        val mUiSettings = aMap.uiSettings
        aMap.showIndoorMap(true)
        mUiSettings?.isMyLocationButtonEnabled = true
        mUiSettings?.isScaleControlsEnabled = true
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15f))
    }

    /**
     * Wires the list toggle, the filter adapter, the search entry and the refresh button.
     */
    private fun setupList() {
        // 列表

        ivList.setOnClickListener {

            if (recyclerView.visibility == View.GONE) {
                recyclerView.visibility = View.VISIBLE
                ivList.setImageResource(R.drawable.guanbi)
            } else {
                recyclerView.visibility = View.GONE
                ivList.setImageResource(R.drawable.gongnengliebiao)
            }
        }

        // A one-column grid, which lays the filter rows out as a plain vertical list.
        recyclerView.layoutManager = GridLayoutManager(context, 1)
        recyclerView.adapter = adapter
        adapter.register(HeaderItem::class, MapHeaderViewBinder(requireContext()))
        // Taps are ignored with a toast until dataLoaded is true. Otherwise the row's isSelected
        // flips, the row is rebound to show it, and the matching markers change.
        adapter.register(MapItemViewBinder { selectedView, position ->
            if (!dataLoaded) {
                viewDelegate.showToast("地图数据加载中，请稍后")
                return@MapItemViewBinder
            }
            // A header row can also be tapped, so only MapItem rows are acted on.
            val mapItem = adapter.items[position]
            if (mapItem is MapItem) {
                mapItem.isSelected = !mapItem.isSelected
                adapter.notifyItemChanged(position)
                try {
                    showOrHideMarker(mapItem)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        initMapItems()
        viewSearch.setOnClickListener {
            // Request code 100 is the one onActivityResult reads the chosen name for.
            Router.fromFragment(this@MapFragment).to(CompanyNameSearchActivity::class.java).withRequestCode(100).start()
        }
        btnRefresh.visibility = View.VISIBLE
        btnRefresh.setOnClickListener {
            // The dialog below cancels every loader and marker job still running and removes every
            // marker. It clears the local table and then downloads all three types again.
            // dataLoaded is not reset here.
            IosDialog.Builder(requireContext())
                .setTitle("温馨提示")
                .setMessage("是否重新下载地图数据？")
                .setPositiveButton("是") {
                    // Jobs are cancelled before the map and markers are cleared, so a pass still
                    // running does not add markers after the clear.
                    loadJobs.forEach { it.cancel() }
                    loadJobs.clear()
                    aMap.clear()
                    markers.clear()
                    if (mapJob?.isActive == true) mapJob?.cancel()
                    // The table delete runs inside this job, and loadAllData is started on Main
                    // only after it. This job is kept in loadJobs so a later refresh can cancel it
                    // too.
                    loadJobs += launch {
                        mapDao.deleteAll()
                        withContext(Dispatchers.Main) { loadAllData() }
                    }
                }
                .setNegativeButton("否", null)
                .create()
        }
    }

    /**
     * Starts the three loaders side by side. Each one pages on its own and inserts into the same
     * table.
     */
    internal fun loadAllData() {
        loadDwData(1)
        loadDwData(2)
        loadDwData(3)
    }

    /**
     * Each of the three types pages on its own. The last one to finish reads the whole local
     * table and passes it to addAllToMap.
     */
    private fun loadDwData(type: Int) {
        // Runs on Main and switches to IO for each request and to Default for each insert. Each
        // loader shows and dismisses the loading prompt on its own.
        loadJobs += launch(Dispatchers.Main) {
            viewDelegate.showLoading()
            var page = 1
            // 分页拉取，每页不足 1000 条时结束
            while (true) {
                val dwPageReturnModel = withContext(Dispatchers.IO) {
                    // Page number and page size go as strings, with 1000 rows per page.
                    apiService.getGps(MapModel(page.toString(), "1000", type))
                }
                val result = dwPageReturnModel.data!!
                // An empty page ends the paging like a short one.
                if (result.list.isEmpty()) break
                withContext(Dispatchers.Default) {
                    insertDwData(result)
                }
                // For example, 2350 rows give pages of 1000, 1000 and 350, and the loop stops
                // after inserting the third. Exactly 2000 rows give an empty third page, which
                // stops the loop before any insert.
                page++
                if (result.list.size < 1000) break
            }
            viewDelegate.dismissPrompt()
            // Only the last loader still running puts the whole table on the map.
            if (loadJobs.any { it.isActive && it !== coroutineContext[Job] }) return@launch
            val allList = withContext(Dispatchers.Default) {
                mapDao.getAll()
            }
            addAllToMap(allList)
        }
    }

    /**
     * Only the first call builds the markers, when nothing is loaded and no marker exists. It uses
     * the local table if it has rows and downloads otherwise. Later calls, and calls while a load
     * is running, only replace ztBeans.
     */
    private fun addToMap(data: List<MapZtBean>) {
        if (data.isEmpty()) return
        if (requireActivity().isDestroyed || requireActivity().isFinishing) return

        launch(Dispatchers.Main) {
            ztBeans.clear()
            ztBeans.addAll(data)
            // Registering this job before the table read makes a second call that arrives
            // meanwhile see an active job and only replace ztBeans. For example, two quick
            // location fixes start just one load.
            if (!dataLoaded && markers.isEmpty() && loadJobs.none { it.isActive }) {
                loadJobs += coroutineContext[Job]!!
                // The table read runs on the background dispatcher. Everything else runs on Main.
                val localList = withContext(Dispatchers.Default) { mapDao.getAll() }
                withContext(Dispatchers.Main) {
                    if (localList.isEmpty()) loadAllData() else addAllToMap(localList)
                }
            }
        }
    }

    /**
     * Null, empty and unknown codes all fall back to the icon used for "10". A new descriptor is
     * created on each call, so once per marker.
     */
    internal fun getMarkerIcon(type: String?): BitmapDescriptor {
        return when {
            type.isNullOrEmpty() -> R.drawable.zonggongsi5


            type == "10" -> R.drawable.zonggongsi5
            type == "15" -> R.drawable.wuliuyuanqu5
            type == "20" -> R.drawable.fengongsi5
            type == "30" -> R.drawable.yingyebu5
            type == "31" -> R.drawable.fenjianzhongxin5
            type == "32" -> R.drawable.cangchu5
            type == "40" -> R.drawable.moduanwangdian5
            type == "45" -> R.drawable.wuliudian5


            type == "80" -> R.drawable.zhineng5
            type == "81" -> R.drawable.anjiangji5
            else -> R.drawable.zonggongsi5
        }.let {
            BitmapDescriptorFactory.fromResource(it)
        }
    }

    /**
     * "80" and "81" have fixed names. Other codes go through toInt into CompType, so they must be
     * numeric; a number CompType does not know gives an empty name.
     */
    internal fun getTypeName(type: String?): String {
        return when {
            type.isNullOrEmpty() -> ""
            type == "81" -> "安检机"
            type == "80" -> "智能快件箱"
            else -> CompType.findByType(type.toInt())?.typeName ?: ""
        }
    }

    /**
     * mapView.onCreate must come before initViews, because every setup step reads aMap from this
     * view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapView.onCreate(savedInstanceState) // 必须调用！
        initViews()
    }

    /**
     * Binds the locate button and the map's location, marker, info-window and blank-click events.
     */
    private fun setupMapListeners() {
        // 事件绑定
        viewLocation.setOnClickListener {
            needsRelocate = true
            startLocation()
        }
        // Each fix recenters at zoom 15 and sends another nearby request. With the 60-second
        // interval that is about one request a minute, and each result passes through addToMap.
        aMap.setOnMyLocationChangeListener { location: Location ->
            lastLocation = LatLng(location.latitude, location.longitude)
            val cameraUpdate = CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    lastLocation, 15f, 0f, 0f
                )
            )
            aMap.animateCamera(cameraUpdate)
            loadNearData(lastLocation!!)
        }
        // A non-null marker is centered, shows its window, and is remembered for onMapClick; the
        // listener then returns true. It returns false only for a null marker.
        aMap.setOnMarkerClickListener { marker ->
            // markers 非空才显示 InfoWindow，并移动地图视图中心点到 Marker 位置
            if (marker != null) {
                //更新中心点到导航位置
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(marker.position))
                marker.showInfoWindow()
                selectedMarker = marker
                return@setOnMarkerClickListener true
            }
            return@setOnMarkerClickListener false
        }
        // The cast relies on every marker carrying a MapEntity from addAllToMap. The sheet offers
        // navigation, details, a safety check and copying the name.
        aMap.setOnInfoWindowClickListener { marker: Marker ->
            val item = marker.`object` as MapEntity

            IosSheetDialog.Builder(requireContext())
                .addItem("导航", IosSheetDialog.SheetItemColor.Blue) {
                    lastLocation?.let { location ->
                        showNavigationDialog(location.latitude, location.longitude, item.ztWeidu, item.ztJindu)
                    }
                }.addItem("详情", IosSheetDialog.SheetItemColor.Blue) {
                    IosDialog.Builder(requireContext())
                        .setTitle(item.ztName)
                        .setMessage(getTypeName(item.ztLx))
                        .setNegativeButton("关闭", null)
                        .create()
                }
                .addItem("安全检查", IosSheetDialog.SheetItemColor.Blue) {
                    // Opens the check screen for this entity's ztId.
                    AqjcInsertActivity.start(requireActivity(), item.ztId, 0)
                }
                .addItem("复制名称", IosSheetDialog.SheetItemColor.Blue) {
                    // The copied text is the entity name alone, under the label "text".
                    val clipboard =
                        requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("text", item.ztName))
                    viewDelegate.showToast("【${item.ztName}】复制成功！")
                }
                .show()
        }

        // 点击地图空白处, 隐藏InfoWindow
        aMap.setOnMapClickListener { latLng ->
            onMapClick(
                latLng
            )
        }
    }

    /**
     * Asks for the first page of entries near the fix, sending the coordinates as strings. A null
     * data or list becomes an empty list, which addToMap ignores, so an empty nearby result never
     * starts the full load.
     */
    private fun loadNearData(loc: LatLng) {
        val model = MapModel(
            "1", "100", 1, 1000,
            loc.latitude.toString(),
            loc.longitude.toString()
        )
        requestWithLoading(
            viewDelegate,
            api = {
                apiService.getGps(model)
            },
            success = {
                addToMap(it.data?.list ?: emptyList())
            }
        )
    }

    /**
     * Forwards the resume to mapView and turns location back on each time the fragment resumes.
     */
    @SuppressLint("CheckResult")
    override fun onResume() {
        super.onResume()
        mapView.onResume() // 必须调用！
        startLocation()
    }

    /**
     * Turning my-location off stops new fixes, and with them the nearby requests, until onResume
     * calls startLocation.
     */
    override fun onPause() {
        super.onPause()
        mapView.onPause() // 必须调用！
        // 停止定位（避免后台持续耗电）
        aMap.isMyLocationEnabled = false
    }


    /**
     * mapView is destroyed before the fragment's own teardown.
     */
    override fun onDestroy() {
        mapView.onDestroy()
        super.onDestroy()

    }

    /**
     * A blank query only shows a toast. Otherwise every marker whose name contains the text,
     * case-sensitive, shows its window and starts a camera move at zoom 14. These markers do not
     * become selectedMarker, so a blank-map click does not close their windows.
     */
    private fun focusCompanyByName(searchStr: String) {
        if (searchStr.isBlank()) {
            viewDelegate.showToast("输入内容为空，请重新输入")
            return
        }
        // 遍历 marker 集合，查找匹配的公司
        markers.forEach { marker ->
            val mapEntity = (marker?.`object` ?: return@forEach) as MapEntity

            // 模糊匹配公司名称
            if (mapEntity.ztName.contains(searchStr, ignoreCase = false)) {
                // 显示 InfoWindow
                marker.showInfoWindow()

                // 移动地图相机到目标位置
                val targetPosition = LatLng(mapEntity.ztWeidu, mapEntity.ztJindu)
                val cameraUpdate = CameraUpdateFactory.newCameraPosition(
                    CameraPosition(targetPosition, 14f, 0f, 0f)
                )
                aMap.animateCamera(cameraUpdate)
            }

        }
    }

    /**
     * Acts only on RESULT_OK for request 100. An empty name is dropped here; a name made only of
     * spaces reaches focusCompanyByName and gets its toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                100 -> {
                    val searchStr = CompanyNameSearchActivity.getResultName(data)
                    if (!TextUtils.isEmpty(searchStr)) {
                        focusCompanyByName(searchStr!!)
                    }
                }
            }
        }
    }

    /**
     * Location follows visibility: hiding stops fixes and showing requests location again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // 停止定位
            aMap.isMyLocationEnabled = false
        } else {
            // 重新开始定位
            startLocation()
        }
    }

    /**
     * The map is set up before its listeners and the list. The count bar and the list button are
     * hidden, so the filter list can then be reached through the menu item.
     */
    fun initViews() {
        progressBar.isVisible = false
        setupMap()
        setupMapListeners()
        setupList()
        binding.llCount.isVisible = false
        binding.ivList.isVisible = false
    }

}
