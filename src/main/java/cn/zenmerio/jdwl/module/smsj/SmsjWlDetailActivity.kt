/*
 * Shows the detail of one record, identified by smsjId, as a read-only list, and in mode 4 lets
 * the user submit an on-site check for it. initData reads the id and mode from the intent,
 * initView registers the row binders, and loadData fetches the detail that fillItems turns into
 * header, key-value, open-box-photo and picture-list rows kept in items and handed to mAdapter.
 * When lyBiaoshi is not "myself", loadShunfengPic fills the open-box photo row later and refreshes
 * only that row. In mode 4 a location client runs until it gets one result, and attemptCommit
 * combines mDetailResult, the two radio rows and latLng into the insert request.
 */
package cn.zenmerio.jdwl.module.smsj

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.zenmerio.base.databinding.AllListRefreshToolbarBinding
import cn.zenmerio.base.ktx.createImageFile
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.isNotNullOrEmpty
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.db.LoginEntity
import cn.zenmerio.jdwl.bean.remote.OnSiteCheckInsertModel
import cn.zenmerio.jdwl.bean.remote.ShunfengPicModel
import cn.zenmerio.jdwl.bean.remote.SmsjDetailResult
import cn.zenmerio.jdwl.constant.MapConstant
import cn.zenmerio.jdwl.module.map.LocationService
import cn.zenmerio.jdwl.multitype.binder.OpenBoxPhotoDetailViewBinder
import cn.zenmerio.jdwl.multitype.binder.RadioTwoItemViewBinder
import cn.zenmerio.jdwl.multitype.item.OpenBoxPhotoItem
import cn.zenmerio.jdwl.multitype.item.RadioListItem
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.NetUtils
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.FileUtil
import cn.zenmerio.jdwl.util.isEnterpriseNature
import cn.zenmerio.jdwl.util.maskIdNumber
import cn.zenmerio.jdwl.util.maskName
import cn.zenmerio.jdwl.util.maskPhone
import cn.zenmerio.multitype.binder.HeaderViewBinder2
import cn.zenmerio.multitype.binder.HeaderViewBinder3
import cn.zenmerio.multitype.binder.KeyValuePictureViewBinder
import cn.zenmerio.multitype.binder.KeyValueVerticalViewBinder
import cn.zenmerio.multitype.binder.KeyValueViewBinder
import cn.zenmerio.multitype.binder.PictureListViewBinder
import cn.zenmerio.multitype.item.HeaderItem
import cn.zenmerio.multitype.item.KeyValueItem
import cn.zenmerio.multitype.item.KeyValuePictureItem
import cn.zenmerio.multitype.item.PictureItem
import cn.zenmerio.multitype.item.PictureListItem
import cn.zenmerio.multitype.item.ViewType
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.model.LatLng
import com.drakeet.multitype.MultiTypeAdapter
import com.dylanc.activityresult.launcher.RequestMultiplePermissionsLauncher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates
import timber.log.Timber

/**
 * 物流实名收寄详情
 */
@AndroidEntryPoint
class SmsjWlDetailActivity : Hilt_SmsjWlDetailActivity() {

    companion object {
        /**
         * Always opens the screen in mode 3; initData reads the id back from "key_id" and the mode
         * from "key_type".
         */
        fun start(activity: Activity, smsjId: String?) {
            Router.fromActivity(activity).to(SmsjWlDetailActivity::class.java)
                .withString("key_id", smsjId)
                .withInt("key_type", 3)
                .start()
        }
    }

    /**
     * Inflating and calling setContentView inside the lazy block attaches the layout on the first
     * read of mBinding, which is the toolbar setup in initData; mRecyclerView and
     * mSwipeRefreshLayout rely on that first access having happened.
     */
    private val mBinding by lazy {
        val binding = AllListRefreshToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding
    }
    private val mRecyclerView: RecyclerView by lazy { mBinding.recyclerView }
    private val mSwipeRefreshLayout: SwipeRefreshLayout by lazy { mBinding.swipeRefreshLayout }
    private val loginData: LoginEntity by lazy { App.getOrCreateLoginEntity() }

    private var smsjId: String? = null
    /**
     * Mode taken from the intent; only 4 starts location, shows the commit menu and leads to
     * attemptCommit, any other value just displays the record.
     */
    private var type: Int = 0
    private lateinit var mAdapter: MultiTypeAdapter
    private lateinit var mRealNameRadioItem: RadioListItem
    private lateinit var mOpenBoxRadioItem: RadioListItem

    /**
     * Recreated by each fillItems call; loadShunfengPic changes this same instance later and finds
     * its row with items.indexOf, so it has to be the object that was added to items.
     */
    private lateinit var mOpenBoxPhoto :OpenBoxPhotoItem

    // 详情数据
    private var mDetailResult: SmsjDetailResult by Delegates.notNull()

    // 保存数据的集合
    private var items = mutableListOf<Any>()
    @Inject
    lateinit var apiService: ApiService


    /**
     * Stays null until the first successful fix, in which case attemptCommit sends no coordinates.
     */
    private var latLng: LatLng? = null
    private var locationClient: AMapLocationClient? = null
    private val locationListener: AMapLocationListener = AMapLocationListener {
        onLocationChanged(it)
    }
    private val permissionsLauncher = RequestMultiplePermissionsLauncher(this)




    /**
     * Checks run in order (account type, detail, real-name choice, open-box choice) and the first
     * failing one stops the submission with a message.
     */
    private fun attemptCommit(){
        // 当前用户是公安管理员
        if (isEnterpriseNature(loginData) && loginData.type == "4") {
            // Enterprise-nature logins whose type is "4" are stopped before any field is read; the
            // dialog's confirm button finishes the activity through onDialogConfirm.
            IosDialog.Builder(context)
                .setTitle("温馨提示")
                .setCancelable(false)
                .setMessage("公安管理员账号不能进行现场巡查")
                .setPositiveButton("我知道了", this::onDialogConfirm)
                .create()
            return
        }
        if(mDetailResult == null){
            viewDelegate.showToast("获取详情失败")
            return
        }

        val shimingId = mRealNameRadioItem.checkedId
        val kaixiangId = mOpenBoxRadioItem.checkedId
        // checkedId -1 means no option chosen in that radio row.
        if(shimingId == -1){
            viewDelegate.showToast("请选择是否已实名")
            return
        }
        if(kaixiangId == -1 ){
            viewDelegate.showToast("请选择是否已开箱验视")
            return
        }

        // 获取单选按钮的值
        val sfShmimingValue = when (shimingId) {
            // Option index 0 maps to "1" and index 1 to "0"; for example, first option on the
            // real-name row and second on the open-box row give sfShiming "1" and sfKaixiang "0".
            0 -> "1"
            1 -> "0"
            else -> ""
        }

        val sfKaixianValue = when (kaixiangId) {
            0 -> "1"
            1 -> "0"
            else -> ""
        }

        // Order number, company id and the collector's id number are copied from the loaded
        // detail, and smsjId from the intent.
        val model = OnSiteCheckInsertModel()
        model.danhao = mDetailResult.danhao
        model.hcCompId = mDetailResult.dwId
        model.rySfz = mDetailResult.shoujianRyZhengjianhao
        model.smsjId = smsjId
        model.sfShiming = sfShmimingValue
        model.sfKaixiang = sfKaixianValue
        // 获取到定位值了，才添加经纬度
        if(latLng != null){
            // 经度
            model.xcJingdu = latLng?.longitude.toString()
            // 纬度
            model.xcWeidu = latLng?.latitude.toString()
        }

        // 不为空时才带上巡查id
        if(!mDetailResult.xchcId.isNullOrEmpty()){
            model.xchcId = mDetailResult.xchcId
        }

        // On success the caller receives RESULT_OK and this screen closes; failures are left to
        // requestWithLoading's own handling.
        requestWithLoading(viewDelegate, api = { apiService.xchcInsert(model) }, success = {
            viewDelegate.showToast("巡查添加成功")
            setResult(Activity.RESULT_OK)
            finish()
        })
    }

    private fun onDialogConfirm(view: View?) {
        finish()
    }

    private fun loadData() {
        // The detail request sends an empty query map; any exception thrown while building the
        // rows is caught and shown in a confirm dialog instead of ending the screen.
        requestWithLoading(viewDelegate, api = {
            apiService.smsjWlDetail(smsjId.orEmpty(), HashMap<String, String>())
        }, success = {
            mDetailResult = it.data!!
            try {
                fillItems(mDetailResult)
            } catch (e: Exception) {
                viewDelegate.showConfirm(e.message)
                e.printStackTrace()
            }
        })
    }

    // 查询签收照片
    private fun loadShunfengPic(result: SmsjDetailResult){
        // When lyBiaoshi is "shunfeng" and isXy is "1", no photo request is made and the open-box
        // row keeps its empty item.
        if (result.lyBiaoshi == "shunfeng" && result.isXy == "1") {
            return
        }
        // Loading and error display are both switched off, so a failed request leaves the open-box
        // row unchanged without telling the user.
        requestWithLoading(viewDelegate, api = {
            apiService.getSfPic(ShunfengPicModel(result.danhao.orEmpty(), result.lyBiaoshi.orEmpty()))
        },success = {
            val model = it.data ?: return@requestWithLoading
            // 如果为空的话，就不展示
            if (model.obj == null) {
                return@requestWithLoading
            }

            when (model.objType) {
                "base64" -> {
                    // The base64 payload is written to a new image file; if decoding fails, the
                    // row is not touched and keeps its empty photo.
                    val imageFile = createImageFile(context)
                    try {
                        FileUtil.decodeBase64ToFile(model.obj.orEmpty(), imageFile.path)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return@requestWithLoading
                    }
                    mOpenBoxPhoto.item1.filePath = imageFile.path
                    // Refreshes just the open-box row, at whatever index the item has in items
                    // now.
                    mAdapter.notifyItemChanged(items.indexOf(mOpenBoxPhoto))
                }
                "url" -> {
                    mOpenBoxPhoto.item1.url = model.obj
                    mAdapter.notifyItemChanged(items.indexOf(mOpenBoxPhoto))
                }
            }
        }, showError = false, isLoading = false
        )
    }


    /**
     * 接收定位结果
     */
    private fun onLocationChanged(location: AMapLocation?) {
        // Success and error both stop the client, so each startLocation keeps at most one result;
        // a null location is ignored and the client keeps running.
        if (location != null) {
            if (location.errorCode == AMapLocation.LOCATION_SUCCESS) {
                val lat = location.latitude
                val lng = location.longitude
                latLng = LatLng(lat, lng)
                locationClient?.stopLocation()
            } else {
                // On error latLng keeps its previous value, which is null unless an earlier fix
                // succeeded.
                viewDelegate.showToast(LocationService.getErrorMessage(location.errorCode))
                Timber.e(location.locationDetail)
                locationClient?.stopLocation()
            }
        }
    }

    /**
     * 填充列表 Item
     */
    private fun fillItems(result: SmsjDetailResult) {
        // 保存数据的集合
        items = mutableListOf<Any>()

        // Each call builds a fresh list, so the order of add calls here is the order of rows on
        // screen.
        items.add(
            HeaderItem(
                "网点信息"
            )
        )
        items.add(KeyValueItem("属地公安机关", result.managerName))
        items.add(KeyValueItem("揽件网点", result.dwName))
        items.add(KeyValueItem("网点电话", result.dwDianhua))
        items.add(KeyValueItem("网点地址", result.dwDizhi))
        // Person names, id numbers and mobile numbers go through the mask helpers; null values
        // become empty strings first so the helpers always get a string.
        items.add(KeyValueItem("揽件员工", result.shoujianRyName.orEmpty().maskName()))
        items.add(KeyValueItem("揽件员工证件", result.shoujianRyZhengjianhao.orEmpty().maskIdNumber()))
        items.add(KeyValueItem("揽件员工手机", result.shoujianRyShouji.orEmpty().maskPhone()))
        // Joined as "jingdu,weidu" with empty text for a missing part; for example, jingdu "120.1"
        // with no weidu shows "120.1,".
        items.add(KeyValueItem("经纬度", "${result.jingdu.orEmpty()},${result.weidu.orEmpty()}"))

        items.add(HeaderItem("揽件信息"))
        items.add(KeyValueItem("收寄品牌", result.pinpai))
        items.add(KeyValueItem("物流单号", result.danhao))
        items.add(KeyValueItem("揽件时间", result.shoujianTime))
        items.add(KeyValueItem("内件品名", result.wupinName))
        items.add(KeyValueItem("原物流单号", result.oldDanhao))
        items.add(KeyValueItem("收寄物品数量(件)", result.wupinShuliang))
        items.add(KeyValueItem("收寄物品重量(kg)", result.wupinZhiliang))
        items.add(KeyValueItem("收寄物品体积(m³)", result.wupinTiji))

        mOpenBoxPhoto = OpenBoxPhotoItem()
        val pictureItems = mutableListOf<PictureItem>()
        // Only "myself" records take photos from picList: fjLxId "kxys" goes to item1 and
        // "billway" to item2 of the open-box row, "zjzp" is dropped, and every other attachment
        // joins the other-attachments list. For any other source the row is added empty and
        // loadShunfengPic fills it once its request returns.
        if ("myself" == result.lyBiaoshi) {
            if (result.picList.isNotNullOrEmpty()) {
                result.picList!!.forEach {
                    if (it.fjLxId == "kxys") {
                        mOpenBoxPhoto.item1.url = it.fjId
                    } else if (it.fjLxId == "billway") {
                        mOpenBoxPhoto.item2.url = it.fjId
                    } else if (it.fjLxId == "zjzp") {
                        // 证件照不展示
                    } else {
                        pictureItems.add(
                            PictureItem(
                                fileName = it.fjName,
                                url = it.fjId,
                                typeName = it.fjLxMingcheng
                            )
                        )
                    }
                }
            }
        } else {
            this.loadShunfengPic(result)
        }
        items.add(mOpenBoxPhoto)


        items.add(HeaderItem("寄件信息"))
        items.add(KeyValueItem("寄件人", result.fromXingming.orEmpty().maskName()))
        items.add(KeyValueItem("寄件人证件", result.fromZhengjianhao.orEmpty().maskIdNumber()))
        items.add(KeyValueItem("寄件人手机", result.fromShouji.orEmpty().maskPhone()))

        // Unlike the mobile number, the sender's phone is shown without masking.
        items.add(KeyValueItem("寄件人电话", result.fromDianhua.orEmpty()))
        items.add(KeyValueItem("始发地", result.fromAreaName.orEmpty()))
        items.add(KeyValueItem("寄件地址", result.fromDizhi.orEmpty()))

        items.add(HeaderItem("收件信息"))
        items.add(KeyValueItem("收件人", result.toXingming.orEmpty().maskName()))
        items.add(KeyValueItem("收件人手机", result.toShouji.orEmpty().maskPhone()))
        items.add(KeyValueItem("目的地", result.toAreaName))
        items.add(KeyValueItem("收件地址", result.toDizhi))

        items.add(HeaderItem("协议客户信息"))
        items.add(KeyValueItem("协议客户类别", result.xyLxName))
        items.add(KeyValueItem("协议客户编码", result.khBianhao))

        items.add(HeaderItem("其他信息"))
        items.add(KeyValueItem("经由网点", result.jingyouDwName))
        items.add(KeyValueItem("货车车牌号", result.cpNumber))
        // A ysLx that is not a key of transportModes shows as an empty string.
        items.add(KeyValueItem("运输类型", MapConstant.transportModes.getOrDefault(result.ysLx, "")))
        items.add(KeyValueItem("司机", result.sijiRyName))
        items.add(KeyValueItem("司机电话", result.sijiRyShouji))

        items.add(KeyValueItem("备注", result.beizhu))
        // Added even when pictureItems is empty, so the other-attachments section is always the
        // last row.
        items.add(PictureListItem(itemList = pictureItems, title = "其他附件", itemType = ViewType.DETAIL))

        // Replaces the adapter's whole list and redraws every row.
        mAdapter.items = items
        mAdapter.notifyDataSetChanged()
    }

    private fun initView() {
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = MultiTypeAdapter()
        mAdapter.run {
            // KeyValueItem rows use the vertical binder when isVertical is true and the horizontal
            // one otherwise.
            register(KeyValueItem::class.java)
                .to(KeyValueViewBinder(), KeyValueVerticalViewBinder())
                .withKotlinClassLinker { _, item ->
                    if (item.isVertical) KeyValueVerticalViewBinder::class else KeyValueViewBinder::class
                }

            // HeaderItem rows use HeaderViewBinder3 only for TYPE_3 headers, HeaderViewBinder2 for
            // all others.
            register(HeaderItem::class.java)
                .to(HeaderViewBinder2(), HeaderViewBinder3())
                .withKotlinClassLinker { _, item ->
                    if (item.headerType == HeaderItem.TYPE_3) HeaderViewBinder3::class else HeaderViewBinder2::class
                }

            register(OpenBoxPhotoItem::class.java, OpenBoxPhotoDetailViewBinder(context))
            // The picture binders turn an attachment id into a display URL with
            // NetUtils.getFujianDetailUrl(id, true).
            register(KeyValuePictureItem::class.java, KeyValuePictureViewBinder(context) { NetUtils.getFujianDetailUrl(it, true) })
            register(RadioListItem::class.java, RadioTwoItemViewBinder())
            val pictureListViewBinder = PictureListViewBinder(context) { fjId -> NetUtils.getFujianDetailUrl(fjId, true) }
            register(PictureListItem::class.java, pictureListViewBinder)
        }

        mRecyclerView.adapter = mAdapter
        // Pull-to-refresh is switched off; the list is loaded once, in initData.
        mSwipeRefreshLayout.isEnabled = false
    }

    fun initData() {
        type = intent.getIntExtra("key_type", 3)
        smsjId = intent.getStringExtra("key_id")
        // The toolbar is set up before the id check, so with no key_id the screen still shows its
        // title, but no adapter is set and no request is made.
        mBinding.includeToolbar.initToolbar(this, "物流实名收寄详情")

        if (TextUtils.isEmpty(smsjId)) {
            viewDelegate.showToast("获取不到详情")
            return
        }
        this.initView()
        this.loadData()
        // Only the inspection mode (type 4) submits coordinates.
        if (type == 4) this.startLocation()
    }

    /**
     * Creates and registers the client only once; later calls only restart it.
     */
    private fun startLocation() {
        if (locationClient == null) {
            locationClient = AMapLocationClient(context)
            locationClient?.setLocationListener(locationListener)
            // 启动定位
            locationClient?.startLocation()
        } else {
            locationClient?.startLocation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    override fun onDestroy() {
        // Releases the location client before the activity is torn down.
        locationClient?.onDestroy()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The commit action appears only in mode 4 for enterprise-nature logins, so no other case
        // can reach attemptCommit.
        if (type == 4 && isEnterpriseNature(loginData)) {
            menuInflater.inflate(R.menu.menu_check_commit, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_commit) {
            attemptCommit()
        }
        // Returns super's result even after handling the commit tap.
        return super.onOptionsItemSelected(item)
    }
}
