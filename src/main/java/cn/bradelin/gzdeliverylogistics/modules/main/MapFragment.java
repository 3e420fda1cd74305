/*
 * Shows delivery and logistics sites on a Baidu map, grouped by ClusterManager, with a category
 * grid that controls which kinds of site appear. initData sets up the map, the clustering
 * listeners and the grid, then loadData sends the selected categories to gpsChaxun. The reply
 * becomes MyItem markers and is also stored in mRealm; later category taps add or remove markers
 * from those stored rows without a new request. After permission is granted, each location start
 * yields one fix that is marked on the map. Tapping a marker opens an info window, and tapping
 * that window opens a detail screen chosen by ztLx.
 */
package cn.bradelin.gzdeliverylogistics.modules.main;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.mvp.XLazyFragment;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.base.AppKit;
import cn.bradelin.gzdeliverylogistics.base.Constants;
import cn.bradelin.gzdeliverylogistics.clusterutil.clustering.ClusterItem;
import cn.bradelin.gzdeliverylogistics.clusterutil.clustering.ClusterManager;
import cn.bradelin.gzdeliverylogistics.map.LocationService;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.CommonUnitDetailActivity;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.InspectMachineDetailActivity;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.IntelligentTerminalDetailActivity;
import cn.bradelin.gzdeliverylogistics.modules.main.model.MapDataResult;
import cn.bradelin.gzdeliverylogistics.modules.main.model.MapItem;
import cn.bradelin.gzdeliverylogistics.modules.statistics.model.StatisticsModel;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.realm.MapItemRealm;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.realm.ad;
import io.realm.s;

import java.util.ArrayList;
import java.util.List;

public class MapFragment extends XLazyFragment {

    public static MapFragment newInstance() {
        return new MapFragment();
    }

    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.iv_list)
    ImageView ivList;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Obtained from mapView in initData; every overlay, camera move and info window goes through
     * it.
     */
    private BaiduMap mBaiduMap;
    /**
     * Stays null until location permission is granted, which is why onResumeLazy, the location
     * button and onDestroy all check it.
     */
    private LocationService mLocationService;
    /**
     * Acts as the map's status-change and marker-click listener, so zoom changes regroup markers
     * and marker taps reach the cluster callbacks set in mapListener.
     */
    private ClusterManager<MyItem> mClusterManager;
    /**
     * The single "my location" marker; addLoc removes the previous one before adding a new one, so
     * only one is ever shown.
     */
    private Overlay mOverlay;

    /**
     * The most recently tapped site, shared between the info window built in mapListener and
     * mInfoWindowClickListener, which reads it to pick the detail screen.
     */
    private MyItem mCurMarker;

    /**
     * Set in initData and closed in onDestroy; the category toggle reads the rows that loadData
     * writes through it.
     */
    private s mRealm;

    private ContentAdapter mAdapter;

    /**
     * Returns no presenter; this fragment runs its own network calls and map logic.
     */
    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_statistics, menu);
    }

    /**
     * The statistics menu action only toggles the category grid's visibility; the event is still
     * passed to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_statistics) {
            if (recyclerView.getVisibility() == View.VISIBLE) {
                recyclerView.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_map;
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * Runs only while no location service is held, so a denied request is asked again on the next
     * lazy resume. If granted, the shared service gets mListener and starts; if denied, an error
     * message is shown.
     */
    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        if (mLocationService == null) {
            getRxPermissions().b(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(granted -> {
                        if (granted) {
                            mLocationService = AppKit.getLocationService();
                            mLocationService.registerListener(mListener);
                            mLocationService.start();
                        } else {
                            getvDelegate().showError("您没有授权该权限，请重试或在设置中打开授权");
                        }
                    });
        }
    }

    /**
     * Handles one location callback: GPS, network and offline fixes are drawn with addLoc, and any
     * other result type is ignored.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            double lat = bdLocation.getLatitude();
            double lon = bdLocation.getLongitude();
            float radius = bdLocation.getRadius();
            String coorType = bdLocation.getCoorType();
            int errorCode = bdLocation.getLocType();
            if (errorCode == BDLocation.TypeGpsLocation || errorCode == BDLocation.TypeNetWorkLocation
                    || errorCode == BDLocation.TypeOffLineLocation) {
                addLoc(new LatLng(lat, lon));
            }
            // Stops after every callback, fixes and failures alike, so each start() gives a single
            // update; the location button calls start() again for a fresh one.
            mLocationService.stop();
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * Detaches the listener from the shared location service before the map view is destroyed, so
     * no callback can reach a map that no longer exists.
     */
    @Override
    public void onDestroy() {
        if (mLocationService != null) {
            mLocationService.unregisterListener(mListener);
            mLocationService.stop();
        }
        mapView.onDestroy();
        // 关闭realm
        mRealm.close();
        super.onDestroy();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mRealm = s.m();

        mBaiduMap = mapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        mapView.showScaleControl(true);
        mapView.showZoomControls(false);

        // The cluster manager needs the map in its constructor and must exist before mapListener
        // sets its click callbacks.
        mClusterManager = new ClusterManager<>(context, mBaiduMap);
        mBaiduMap.setOnMapStatusChangeListener(mClusterManager);
        mBaiduMap.setOnMarkerClickListener(mClusterManager);

        mapListener();

        // Shows or hides the category grid and swaps the button's icon to match.
        ivList.setOnClickListener(v -> {
            if (recyclerView.getVisibility() == View.GONE) {
                recyclerView.setVisibility(View.VISIBLE);
                ivList.setImageResource(R.drawable.guanbi);
            } else {
                recyclerView.setVisibility(View.GONE);
                ivList.setImageResource(R.drawable.gongnengliebiao);
            }

        });

        recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
        mAdapter = new ContentAdapter(getItems());
        recyclerView.setAdapter(mAdapter);
        // Tapping a category flips its selection and redraws the grid, then changes only that
        // category's markers using the locally stored rows from the last loadData.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MapItem item = mAdapter.getItem(position);
            item.setSelected(!item.isSelected());
            mAdapter.notifyDataSetChanged();

            // Stored rows whose ztLx equals the tapped category's value; the selected branch turns
            // them into markers and the other branch removes them.
            ad<MapItemRealm> realmObjects = mRealm.a(MapItemRealm.class)
                    .a("ztLx", item.getZtLx())
                    .a();
            if (item.isSelected()) {
                List<MyItem> items = new ArrayList<>();
                for (MapItemRealm mapItemRealm : realmObjects) {
                    items.add(new MyItem(new MapDataResult.MapData(mapItemRealm.getZtWeidu(),
                            mapItemRealm.getZtName(), mapItemRealm.getZtJindu(),
                            mapItemRealm.getZtLx(), mapItemRealm.getZtId())));
                }
                mClusterManager.addItems(items);
            } else {
                // Fresh MyItem objects can remove existing markers because MyItem.equals compares
                // only ztId.
                for (MapItemRealm mapItemRealm : realmObjects) {
                    mClusterManager.removeItem(new MyItem(new MapDataResult.MapData(mapItemRealm.getZtWeidu(),
                            mapItemRealm.getZtName(), mapItemRealm.getZtJindu(),
                            mapItemRealm.getZtLx(), mapItemRealm.getZtId())));
                }
            }
            // Regroups the markers at the current zoom so the additions or removals show up.
            mClusterManager.cluster();

        });

        viewLocation.setOnClickListener(v -> {
            if (mLocationService != null) {
                mLocationService.start();
            }
        });

        // Runs after the adapter is set up, because loadData reads the grid's selection state to
        // build its query.
        loadData();
    }

    @BindView(R.id.view_location)
    LinearLayout viewLocation;
    @BindView(R.id.iv_company)
    ImageView ivCompany;
    @BindView(R.id.tx_company)
    TextView txCompany;
    @BindView(R.id.iv_arrow_right)
    ImageView ivArrowRight;
    @BindView(R.id.view_detail)
    CardView viewDetail;

    /**
     * Builds the category grid. Entries with 1 as the fourth argument are site categories whose
     * last number is a ztLx code, as in getMarkerBm (10, 20, 30, 31, 32, 40, 45, 15); the two with
     * 2 are device categories that loadData sends as cxShebei.
     */
    public List<MapItem> getItems() {
        List<MapItem> data = new ArrayList<>();
        data.add(new MapItem(getString(R.string.company_type_zgs), R.drawable.zonggongsi3, R.drawable.zonggongsi4, 1, 10));
        data.add(new MapItem(getString(R.string.company_type_fgs), R.drawable.fengongsi3, R.drawable.fengongsi4, 1, 20));
        data.add(new MapItem(getString(R.string.company_type_yyb), R.drawable.yingyebu3, R.drawable.yingyebu4, 1, 30));
        data.add(new MapItem(getString(R.string.company_type_fjzx), R.drawable.fenjianzhongxin3, R.drawable.fenjianzhongxin4, 1, 31));
        data.add(new MapItem(getString(R.string.company_type_ccjd), R.drawable.cangchu3, R.drawable.cangchu4, 1, 32));
        data.add(new MapItem(getString(R.string.company_type_mdwd), R.drawable.moduanwangdian3, R.drawable.moduanwangdian4, 1, 40));
        data.add(new MapItem(getString(R.string.company_type_wldd), R.drawable.wuliudian3, R.drawable.wuliudian4, 1, 45));
        data.add(new MapItem(getString(R.string.company_type_wlyq), R.drawable.wuliuyuanqu3, R.drawable.wuliuyuanqu4, 1, 15));
        data.add(new MapItem(getString(R.string.company_type_kdg), R.drawable.zhineng3, R.drawable.zhineng4, 2, 2));
        data.add(new MapItem(getString(R.string.company_type_ajj), R.drawable.anjianji3, R.drawable.anjianji4, 2, 1));
        return data;
    }

    /**
     * Replaces the location marker and moves the camera to it.
     */
    private void addLoc(LatLng ll) {
        if (mOverlay != null) {
            mOverlay.remove();
        }

        MarkerOptions markerOptions = new MarkerOptions().position(ll).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location));
        mOverlay = mBaiduMap.addOverlay(markerOptions);

        // Zooms close in but two levels short of the limit; with a maximum of 21 the camera moves
        // to level 19.
        float maxZoom = mapView.getMap().getMaxZoomLevel();
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(ll)
                .zoom(maxZoom - 2)
                .build();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
    }

    /**
     * Asks the server for the points of every selected category, then shows them and stores them.
     */
    private void loadData() {
        StatisticsModel statisticsModel = new StatisticsModel();
        List<Integer> ztLxList = new ArrayList<>();
        List<Integer> cxShebeiList = new ArrayList<>();
        for (MapItem mapItem : mAdapter.getData()) {
            if (mapItem.isSelected()) {
                if (mapItem.getType() == 1) {
                    ztLxList.add(mapItem.getItemId());
                } else if (mapItem.getType() == 2) {
                    cxShebeiList.add(mapItem.getItemId());
                }
            }
        }
        // With no site category selected "-1" is sent; otherwise the codes are joined by commas,
        // so selecting 10 and 30 gives "10,30".
        String ztLxStr = ztLxList.size() == 0 ? "-1" : TextUtils.join(",", ztLxList);
        // One selected device category sends its own id; both send "3"; none sends an empty
        // string. Selecting ids 1 and 2 together therefore gives "3".
        String cxShebeistr = cxShebeiList.size() == 1 ? cxShebeiList.get(0).toString() :
                cxShebeiList.size() == 2 ? "3" : "";
        statisticsModel.setZtLx(ztLxStr);
        statisticsModel.setCxShebei(cxShebeistr);
        Api.getInstance().getCbswService()
                .gpsChaxun(statisticsModel).e()
                .a(RxKit.getScheduler(this))
                .a(new MySubscriber<ReturnModel<MapDataResult>>() {
                    @Override
                    public void success(ReturnModel<MapDataResult> model) {
                        List<MapDataResult.MapData> list = new ArrayList<>();

                        // The three result lists are each optional; any that are null are skipped,
                        // and the rest are merged into one list.
                        if (model.getData().getDanwei() != null) {
                            list.addAll(model.getData().getDanwei());
                        }
                        if (model.getData().getAnjianji() != null) {
                            list.addAll(model.getData().getAnjianji());
                        }
                        if (model.getData().getModuan() != null) {
                            list.addAll(model.getData().getModuan());
                        }

                        // Removes every overlay from the map before the new markers are added,
                        // including the location marker drawn by addLoc.
                        mBaiduMap.clear();

                        List<MyItem> items = new ArrayList<>();
                        List<MapItemRealm> mapItemRealmList = new ArrayList<>();
                        for (MapDataResult.MapData mapData : list) {
                            items.add(new MyItem(mapData));
                            mapItemRealmList.add(new MapItemRealm(mapData.getZtWeidu(), mapData.getZtName(),
                                    mapData.getZtJindu(), mapData.getZtLx(), mapData.getZtId()));
                        }
                        mClusterManager.addItems(items);

                        // The rows built from this reply are passed to the store in one call;
                        // these are what the category toggle later reads back by ztLx.
                        mRealm.a(realm -> {
                            realm.b(MapItemRealm.class);
                            realm.a(mapItemRealmList);
                        });

                    }
                });
    }

    /**
     * Puts one marker straight on the map, bypassing clustering, and attaches the site data under
     * the key "data" for later lookup.
     */
    @Deprecated
    private void addToMap(MapDataResult.MapData mapData) {
        LatLng latLng = new LatLng(mapData.getZtWeidu(), mapData.getZtJindu());
        BitmapDescriptor bitmapDescriptor = getMarkerBm(mapData.getZtLx());
        //构建MarkerOption，用于在地图上添加Marker
        MarkerOptions option = new MarkerOptions()
                .icon(bitmapDescriptor)
                .position(latLng);
        //在地图上添加Marker，并显示
        Marker marker = (Marker) mBaiduMap.addOverlay(option);

        Bundle bundle = new Bundle();
        bundle.putSerializable("data", mapData);
        marker.setExtraInfo(bundle);
    }

    /**
     * Chooses the marker icon for a ztLx value: numeric codes for site types, "anjianji" and
     * "moduan" for the two device kinds.
     */
    private BitmapDescriptor getMarkerBm(String zt_lx) {
        BitmapDescriptor bm;
        switch (zt_lx) {
            case "10": //总公司
                bm = BitmapDescriptorFactory.fromResource(R.drawable.zonggongsi5);
                break;
            case "20": //分公司
                bm = BitmapDescriptorFactory.fromResource(R.drawable.fengongsi5);
                break;
            case "30": //营业部
                bm = BitmapDescriptorFactory.fromResource(R.drawable.yingyebu5);
                break;
            case "31": //分拣中心
                bm = BitmapDescriptorFactory.fromResource(R.drawable.fenjianzhongxin5);
                break;
            case "32": //仓储基地
                bm = BitmapDescriptorFactory.fromResource(R.drawable.cangchu5);
                break;
            case "40": //末端网点
                bm = BitmapDescriptorFactory.fromResource(R.drawable.moduanwangdian5);
                break;
            case "45": //物流点
                bm = BitmapDescriptorFactory.fromResource(R.drawable.wuliudian5);
                break;
            case "15": //物流园区
                bm = BitmapDescriptorFactory.fromResource(R.drawable.wuliuyuanqu5);
                break;
            case "anjianji": //安检机
                bm = BitmapDescriptorFactory.fromResource(R.drawable.anjiangji5);
                break;
            case "moduan": //末端智能终端
                bm = BitmapDescriptorFactory.fromResource(R.drawable.zhineng5);
                break;
            // Any unknown code gets the head-office icon, so every point still shows a marker.
            default:
                bm = BitmapDescriptorFactory.fromResource(R.drawable.zonggongsi5);
                break;
        }
        return bm;
    }

    private void mapListener() {
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // Once the map has loaded, it zooms out to level 9 without moving its centre.
                float maxZoom = 9;
                MapStatus mMapStatus = new MapStatus.Builder()
                        .zoom(maxZoom)
                        .build();
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
            }
        });

        // Tapping a cluster zooms in one level from the current zoom, so at zoom 9 it goes to 10,
        // which splits the cluster over the next status change.
        mClusterManager.setOnClusterClickListener(cluster -> {
            float zoom = mBaiduMap.getMapStatus().zoom;
            MapStatus mMapStatus = new MapStatus.Builder()
                    .zoom(zoom + 1)
                    .build();
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
            return false;
        });

        // Tapping a single site centres the map on it and shows an info window with its name and
        // category icon, built from a fresh view each time.
        mClusterManager.setOnClusterItemClickListener(item -> {
            mCurMarker = item;
            if (mCurMarker != null) {
                MapStatus mMapStatus = new MapStatus.Builder()
                        .target(item.getPosition())
                        .build();
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));

                View view = LayoutInflater.from(context).inflate(R.layout.window_map_info, null);
                TextView tvCompany = (TextView) view.findViewById(R.id.tx_company);
                ImageView ivCompany = (ImageView) view.findViewById(R.id.iv_company);
                tvCompany.setText(mCurMarker.getMapData().getZtName());

                // Uses the same ztLx codes as getMarkerBm; unknown codes leave the layout's own
                // image in place.
                switch (mCurMarker.getMapData().getZtLx()) {
                    case "10": //总公司
                        ivCompany.setImageResource(R.drawable.zonggongsi3);
                        break;
                    case "20": //分公司
                        ivCompany.setImageResource(R.drawable.fengongsi3);
                        break;
                    case "30": //营业部
                        ivCompany.setImageResource(R.drawable.yingyebu3);
                        break;
                    case "31": //分拣中心
                        ivCompany.setImageResource(R.drawable.fenjianzhongxin3);
                        break;
                    case "32": //仓储基地
                        ivCompany.setImageResource(R.drawable.cangchu3);
                        break;
                    case "40": //末端网点
                        ivCompany.setImageResource(R.drawable.moduanwangdian3);
                        break;
                    case "45": //物流点
                        ivCompany.setImageResource(R.drawable.wuliudian3);
                        break;
                    case "15": //物流园区
                        ivCompany.setImageResource(R.drawable.wuliuyuanqu3);
                        break;
                    case "anjianji": //安检机
                        ivCompany.setImageResource(R.drawable.anjianji3);
                        break;
                    case "moduan": //末端智能终端
                        ivCompany.setImageResource(R.drawable.zhineng3);
                        break;
                    default:
                        break;
                }

                view.setOnClickListener(mInfoWindowClickListener);
                // The window sits on the marker's position with no vertical offset; clicks on its
                // view go to mInfoWindowClickListener through mCurMarker.
                InfoWindow mInfoWindow = new InfoWindow(view, mCurMarker.getPosition(), 0);
                // 显示InfoWindow
                mBaiduMap.showInfoWindow(mInfoWindow);
            }
            return false;
        });

        mClusterManager.setOnClusterItemInfoWindowClickListener(item -> {

        });

        // Any tap on plain map area closes the open info window.
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            /**
             * 地图单击事件回调函数
             * @param point 点击的地理坐标
             */
            @Override
            public void onMapClick(LatLng point){
                mBaiduMap.hideInfoWindow();
            }

            /**
             * 地图内 Poi 单击事件回调函数
             * @param poi 点击的 poi 信息
             */
            @Override
            public boolean onMapPoiClick(MapPoi poi){
                return false;
            }
        });
    }

    /**
     * Opens the detail screen for the site in the info window that was last shown.
     */
    private View.OnClickListener mInfoWindowClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Requires a tapped site with a non-empty ztId and a non-null ztLx; otherwise the
            // click does nothing.
            if (mCurMarker != null && !TextUtils.isEmpty(mCurMarker.getMapData().getZtId())
                    && mCurMarker.getMapData().getZtLx() != null) {
                switch (mCurMarker.getMapData().getZtLx()) {
                    case "10":
                    case "20":
                    case "30":
                    case "31":
                    case "32":
                    case "40":
                    case "45":
                    case "15":
                        // Only numeric codes reach this case, so Integer.valueOf parses them; for
                        // example "31" becomes 31, which getCompType maps to a unit type.
                        CommonUnitDetailActivity.launch(context, mCurMarker.getMapData().getZtId(),
                                Constants.CompType.getCompType(Integer.valueOf(mCurMarker.getMapData().getZtLx())));
                        break;
                    case "anjianji":
                        InspectMachineDetailActivity.launch(context, mCurMarker.getMapData().getZtId(), "");
                        break;
                    case "moduan":
                        IntelligentTerminalDetailActivity.launch(context, mCurMarker.getMapData().getZtId(), "");
                        break;
                    default:
                        break;
                }
            }
        }
    };



    /**
     * Wraps one server point as a cluster item; the map reads its position and icon from here.
     */
    public class MyItem implements ClusterItem {
        private final MapDataResult.MapData mMapData;
        private BitmapDescriptor mBitmapDescriptor;
        public MyItem(MapDataResult.MapData mapData) {
            mMapData = mapData;
            // The icon is fixed when the item is built and follows ztLx through getMarkerBm;
            // setBitmapDescriptor can replace it later.
            mBitmapDescriptor = getMarkerBm(mMapData.getZtLx());
        }

        public MapDataResult.MapData getMapData() {
            return mMapData;
        }

        /**
         * A new LatLng is made from the stored latitude and longitude on every call.
         */
        @Override
        public LatLng getPosition() {
            LatLng ll = new LatLng(mMapData.getZtWeidu(), mMapData.getZtJindu());
            return ll;
        }

        @Override
        public BitmapDescriptor getBitmapDescriptor() {
            return mBitmapDescriptor;
        }

        public void setBitmapDescriptor(BitmapDescriptor bitmapDescriptor) {
            mBitmapDescriptor = bitmapDescriptor;
        }

        /**
         * Two items are equal when their ztId strings match, whatever their position, name or
         * icon; the category toggle's removal depends on this.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof MyItem)) return false;
            MyItem item = (MyItem) obj;
            return mMapData.getZtId().equals(item.getMapData().getZtId());
        }
    }

    /**
     * Shows each category with its name and an icon that reflects whether it is selected.
     */
    private class ContentAdapter extends BaseQuickAdapter<MapItem, BaseViewHolder> {

        public ContentAdapter(@Nullable List<MapItem> data) {
            super(R.layout.item_grid_map, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MapItem item) {
            helper.setImageResource(R.id.iv_item_grid, item.getResId())
                    .setText(R.id.tv_item_grid, item.getName());
            // Unselected categories show their alternate icon; when that icon is 0, the first icon
            // stays.
            if (!item.isSelected() && item.getUnResId() != 0) {
                helper.setImageResource(R.id.iv_item_grid, item.getUnResId());
            }
        }

    }

}
