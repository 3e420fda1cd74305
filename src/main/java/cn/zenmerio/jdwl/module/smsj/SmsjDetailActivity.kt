/*
 * Shows the detail record of one real-name parcel intake and, when opened with type 4, lets the
 * user file an on-site inspection for it. onCreate calls initData, which reads the intent extras,
 * sets up the list adapter and loads the detail with loadData. buildItems then turns the result
 * into a flat list of headers, key-value rows, photos and, for type 4, two yes/no radio rows; for
 * type 4 it also starts a one-shot location fix. The commit menu action reads the radio choices
 * and the stored location, posts the inspection, and on success returns RESULT_OK.
 */
package cn.zenmerio.jdwl.module.smsj

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.databinding.AllListRefreshToolbarBinding
import cn.zenmerio.base.ktx.createImageFile
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.OnSiteCheckInsertModel
import cn.zenmerio.jdwl.bean.remote.ShunfengPicModel
import cn.zenmerio.jdwl.bean.remote.SmsjDetailResult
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
import cn.zenmerio.jdwl.util.requestLocation
import cn.zenmerio.multitype.binder.HeaderViewBinder2
import cn.zenmerio.multitype.binder.HeaderViewBinder3
import cn.zenmerio.multitype.binder.KeyValuePictureViewBinder
import cn.zenmerio.multitype.binder.KeyValueVerticalViewBinder
import cn.zenmerio.multitype.binder.KeyValueViewBinder
import cn.zenmerio.multitype.item.HeaderItem
import cn.zenmerio.multitype.item.KeyValueItem
import cn.zenmerio.multitype.item.KeyValuePictureItem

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
 * Hilt injects apiService into this activity before onCreate runs.
 */
@AndroidEntryPoint
class SmsjDetailActivity : Hilt_SmsjDetailActivity() {

    companion object {
        /**
         * Both starters put the same four extras that initData reads; type defaults to 3, and only
         * 4 turns on the inspection section and the commit menu.
         */
        fun start(activity: Activity, id: String?, reqDate: String, lyBiaoshi: String = "", type: Int = 3,requestCode: Int = 0) {
            Router.fromActivity(activity).to(SmsjDetailActivity::class.java)
                .withString("key_id", id)
                .withString("lyBiaoshi", lyBiaoshi)
                .withString("reqDate", reqDate)
                .withInt("key_type", type)
                .withRequestCode(requestCode)
                .start()
        }

        fun startFromFragment(activity: androidx.fragment.app.Fragment, id: String?, reqDate: String, lyBiaoshi: String = "", type: Int = 3,requestCode: Int = 0) {
            Router.fromFragment(activity).to(SmsjDetailActivity::class.java)
                .withString("key_id", id)
                .withString("lyBiaoshi", lyBiaoshi)
                .withString("reqDate", reqDate)
                .withInt("key_type", type)
                .withRequestCode(requestCode)
                .start()
        }
    }

    /**
     * Assigned in initView, which initData skips when the id is empty.
     */
    private lateinit var adapter: MultiTypeAdapter
    private var smsjId: String? = null
    /**
     * Takes its value from the "key_type" extra in initData; 4 adds the inspection section in
     * buildItems and the commit menu in onCreateOptionsMenu.
     */
    private var type = 0
    /**
     * This item and openBoxRadioItem are created only in buildItems when type is 4, so commit,
     * which the type-4 menu reaches, expects buildItems to have run.
     */
    private lateinit var realNameRadioItem: RadioListItem  //是否已实名
    private lateinit var openBoxRadioItem:RadioListItem    //是否已开箱验视

    /**
     * Rebuilt on every buildItems call; loadShunfengPic may fill it later and refreshes its row by
     * looking up its position in items.
     */
    private lateinit var openBoxPhoto: OpenBoxPhotoItem

    @Inject
    lateinit var apiService: ApiService

    /**
     * Stays null until the listener gets a successful fix; commit then sends no coordinates.
     */
    private var location: LatLng? = null
    private var locationClient: AMapLocationClient? = null

    /**
     * The first access inflates the layout and sets it as the content view, which happens when
     * initData sets up the toolbar.
     */
    private val binding: AllListRefreshToolbarBinding by lazy {
        AllListRefreshToolbarBinding.inflate(layoutInflater).apply { setContentView(root) }
    }
    private val recyclerView by lazy { binding.recyclerView }
    private val swipeRefreshLayout by lazy { binding.swipeRefreshLayout }
    /**
     * Reading this before loadData succeeds throws, because a lateinit property has no initial
     * value.
     */
    private lateinit var detailResult: SmsjDetailResult
    private var items: MutableList<Any> = mutableListOf()
    /**
     * Built during construction, ahead of onCreate, and handed to requestLocation whenever
     * startLocation asks for permissions.
     */
    private val permissionLauncher = RequestMultiplePermissionsLauncher(this)
    private var lyBiaoshi = ""   //来源标识
    private var reqDate = ""

    /**
     * Runs the checks in order: a blocked account type gets a dialog that closes the screen, then
     * a missing detail, then each unanswered radio stops the submit with a toast.
     */
    private fun commit() {
        val loginEntity = App.getOrCreateLoginEntity()
        // An enterprise-nature login whose type is "4" may not inspect; the only button on the
        // non-cancelable dialog finishes the activity.
        if (isEnterpriseNature(loginEntity) && "4" == loginEntity.type){
            IosDialog.Builder(context)
                .setTitle("温馨提示")
                .setCancelable(false)
                .setMessage("公安管理员账号不能进行现场巡查")
                .setPositiveButton("我知道了"){ onKnowClick(it) }
                .create()
            return
        }
        if (!::detailResult.isInitialized){
            viewDelegate.showToast("获取详情失败")
            return
        }
        // checkedId is -1 when nothing is chosen. Index 0 is "是" and index 1 is "否",
        // following textArr in buildItems.
        val shimingId = realNameRadioItem.checkedId //0=是;1=否
        val kaixiangId = openBoxRadioItem.checkedId
        if (shimingId == -1){
            viewDelegate.showToast("请选择是否已实名")
            return
        }
        if (kaixiangId == -1){
            viewDelegate.showToast("请选择是否已开箱验视")
            return
        }
        // Flips the radio index into the server flag: index 0 ("是") sends "1" and index 1 ("否")
        // sends "0", so checkedId 1 gives sfShiming "0".
        var isSm = when(shimingId){
            0 -> "1"
            1-> "0"
            else-> ""
        }
        var isPic = when(kaixiangId){
            0 -> "1"
            1 -> "0"
            else -> ""
        }
        val xcModel = OnSiteCheckInsertModel()
        xcModel.danhao = detailResult.danhao
        xcModel.hcCompId = detailResult.dwId
        xcModel.rySfz = detailResult.shoujianRyZhengjianhao
        xcModel.smsjId = smsjId
        xcModel.sfShiming = isSm  //是否实名
        xcModel.sfKaixiang = isPic  //是否开箱验视
        // Coordinates are sent only if the location listener has already stored a fix.
        location?.apply {
            xcModel.xcJingdu = longitude.toString()
            xcModel.xcWeidu = location?.latitude.toString()
        }
        // An existing inspection id is passed on when the detail carries one; otherwise the field
        // is left unset.
        if (!TextUtils.isEmpty(detailResult.xchcId))
            xcModel.xchcId = detailResult.xchcId

        requestWithLoading(viewDelegate,
            api = {
                apiService.xchcInsert(xcModel)
            },
            success = {
                viewDelegate.showToast("巡查添加成功")
                setResult(Activity.RESULT_OK)
                finish()
            })
    }
    private fun onKnowClick(view: View) {
        finish()
    }


    /**
     * Sends the id both as the path argument and in the query map, together with the source flag
     * and request date taken from the intent.
     */
    private fun loadData() {
        val map = HashMap<String, String>()
        map["id"] = smsjId.orEmpty()
        map["lyBiaoshi"] = lyBiaoshi
        map["reqDate"] = reqDate
        requestWithLoading(viewDelegate,
            api = {
                apiService.smsjDetail(smsjId.orEmpty(),map)
            },
            success = {
                detailResult = it.data!!
                try {
                    buildItems(detailResult)
                }catch (e: Exception){
                    viewDelegate.showConfirm(e.message)
                    e.printStackTrace()
                }
            })
    }

    /**
     * Fetches the open-box photo from the carrier for records not entered in this app, without a
     * loading indicator or error display, and writes it into item1 of openBoxPhoto.
     */
    private fun loadShunfengPic(result: SmsjDetailResult){
        // Skips the request when the source is "shunfeng" and isXy is "1".
        if ("shunfeng" == result.lyBiaoshi && "1" == result.isXy) return
        requestWithLoading(viewDelegate,
            api = {
                apiService.getSfPic(ShunfengPicModel(
                    waybillNo = result.danhao.orEmpty(),
                    source = result.lyBiaoshi.orEmpty()
                ))
            },
            success = {
                val sfPic = it.data ?: return@requestWithLoading
                sfPic.obj?.let {
                    // A base64 payload is decoded into a fresh image file and shown by path; a
                    // "url" payload is shown by URL; any other type changes nothing.
                    if ("base64" == sfPic.objType) {
                        val picFile = createImageFile(context)
                        try {
                         FileUtil.decodeBase64ToFile(sfPic.obj.orEmpty(),picFile.path)
                        }catch (e: Exception){
                            e.printStackTrace()
                            // If decoding fails the photo item is left untouched and no refresh
                            // happens.
                            return@let
                        }
                        openBoxPhoto.item1.filePath = picFile.path
                        // indexOf finds the row because buildItems adds openBoxPhoto to items
                        // right after it starts this request.
                        adapter.notifyItemChanged(items.indexOf(openBoxPhoto))
                    }else if ("url" == sfPic.objType){
                        openBoxPhoto.item1.url = sfPic.obj
                        adapter.notifyItemChanged(items.indexOf(openBoxPhoto))
                    }
                }
            },
            isLoading = false,
            showError = false)
    }

    /**
     * Takes a single fix: on success or on error it stops the client, so a new startLocation call
     * is needed for another reading.
     */
    private val locationListener =
        AMapLocationListener { aMapLocation ->
            if (null != aMapLocation) {
                if (aMapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
                    val latitude = aMapLocation.latitude
                    val longitude = aMapLocation.longitude
                    location = LatLng(latitude, longitude)
                    locationClient?.stopLocation()
                } else {
                    viewDelegate.showToast(LocationService.getErrorMessage(aMapLocation.errorCode))
                    Timber.e(aMapLocation.locationDetail)
                    locationClient?.stopLocation()
                }
            }
        }

    /**
     * Replaces items with a fresh list in display order: outlet, intake, sender, receiver, and for
     * type 4 the inspection radios. It then resets the adapter's whole data set.
     */
    private fun buildItems(result: SmsjDetailResult) {
        items = mutableListOf()
        items.add(HeaderItem("网点信息"))
        items.add(KeyValueItem("企业名称",result.dwName))
        items.add(KeyValueItem("属地公安机关",result.managerName))
        items.add(KeyValueItem("网点地址",result.dwDizhi))
        items.add(KeyValueItem("网点电话",result.dwDianhua))
        // Names, ID numbers and phone numbers are masked before display; null values become empty
        // strings first.
        items.add(KeyValueItem("揽件员工",result.shoujianRyName.orEmpty().maskName()))
        items.add(KeyValueItem("揽件员工证件",result.shoujianRyZhengjianhao.orEmpty().maskIdNumber()))
        items.add(KeyValueItem("揽件员工手机",result.shoujianRyShouji.orEmpty().maskPhone()))
        items.add(HeaderItem("揽件信息"))
        items.add(KeyValueItem("收寄品牌",result.pinpai))


        //开箱验视照片
        openBoxPhoto = OpenBoxPhotoItem()
        // For records from "myself", the photos come from picList: "kxys" fills the open-box slot
        // and "billway" fills the second slot, using fjId as the URL; a later match of the same
        // kind overwrites an earlier one. Any other source asks loadShunfengPic instead.
        if ("myself" == result.lyBiaoshi) {
            if (result.picList?.isNotEmpty() == true) {
                result.picList?.forEach {
                    if ("kxys" == it.fjLxId){
                        openBoxPhoto.item1.url = it.fjId
                    }else if ("billway" == it.fjLxId){
                        openBoxPhoto.item2.url = it.fjId
                    }
                }
            }
        }else loadShunfengPic(result)    //从顺丰调过来
        items.add(openBoxPhoto)

        items.add(KeyValueItem("运单号码",result.danhao))
        items.add(KeyValueItem("揽件时间",result.shoujianTime))
        items.add(KeyValueItem("货物名称",result.wupinName))
        items.add(KeyValueItem("货物数量(件)",result.wupinShuliang))

        //寄件信息
        items.add(HeaderItem("寄件信息"))
        items.add(KeyValueItem("寄件人姓名",result.fromXingming.orEmpty().maskName()))
        items.add(KeyValueItem("证件号码",result.fromZhengjianhao.orEmpty().maskIdNumber()))
        items.add(KeyValueItem("寄件人手机",result.fromShouji.orEmpty().maskPhone()))
        result.picList?.let {
            // The ID photo row is added only when picList has more than two entries and a "zjzp"
            // entry gives a non-empty id; with several such entries the last one wins.
            if (result.picList!!.size > 2){
                val idPhotoItem = KeyValuePictureItem("证件照片")
                result.picList!!.forEach {me->
                    if ("zjzp" == me.fjLxId){
                        idPhotoItem.dataId = me.fjId
                    }
                }
                if (!TextUtils.isEmpty(idPhotoItem.dataId))
                    items.add(idPhotoItem)

            }
        }

        //收件信息
        items.add(HeaderItem("收件信息"))
        items.add(KeyValueItem("收件人姓名", result.toXingming.orEmpty().maskName()))
        items.add(KeyValueItem("收件人手机",result.toShouji.orEmpty().maskPhone()))
        items.add(KeyValueItem("所在地区",result.toAreaName))
        items.add(KeyValueItem("详细地址",result.toDizhi))
        if (type == 4) {
            // Location is requested as soon as the inspection section is built, so a fix may
            // already be stored when the user submits.
            startLocation()
            items.add(HeaderItem("巡查信息"))
            realNameRadioItem = RadioListItem("是否已实名", textArr = arrayOf("是", "否"))
            realNameRadioItem.isShowTop= true
            realNameRadioItem.buttonResArr = intArrayOf(R.drawable.check_button_yes,R.drawable.check_button_no)
            realNameRadioItem.textColorArr = intArrayOf(R.color.selector_black_green_text,R.color.selector_black_red_text)
            // Preselects the radio from the stored flag using the reverse of commit's mapping: "0"
            // checks index 1 ("否"), "1" checks index 0 ("是"). Any other value leaves the default
            // selection.
            if ("0" == result.isSm){
                realNameRadioItem.checkedId = 1
            }else if ("1" == result.isSm){
                realNameRadioItem.checkedId = 0
            }
            items.add(realNameRadioItem)

            openBoxRadioItem = RadioListItem("是否开箱验视", textArr = arrayOf("是", "否"))
            openBoxRadioItem.isShowLine = false
            openBoxRadioItem.isShowBottom= true
            openBoxRadioItem.buttonResArr = intArrayOf(R.drawable.check_button_yes,R.drawable.check_button_no)
            openBoxRadioItem.textColorArr = intArrayOf(R.color.selector_black_green_text,R.color.selector_black_red_text)
            if ("0" == result.isPic){
                openBoxRadioItem.checkedId = 1
            }else if ("1" == result.isPic){
                openBoxRadioItem.checkedId = 0
            }
            items.add(openBoxRadioItem)
        }
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    /**
     * requestLocation runs the block once permission is granted; the client and listener are
     * created on the first call and reused after that.
     */
    private fun startLocation() {
        requestLocation(permissionLauncher, this, viewDelegate) {
            if (locationClient == null) {
                locationClient = AMapLocationClient(context)
                locationClient?.setLocationListener(locationListener)
                //启动定位
                locationClient?.startLocation()
            } else {
                locationClient?.startLocation()
            }
        }
    }

    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = MultiTypeAdapter()
        // A KeyValueItem goes to the vertical binder when isVertical is set and to the horizontal
        // binder otherwise.
        adapter.register(KeyValueItem::class.java)
            .to(
                KeyValueViewBinder(),
                KeyValueVerticalViewBinder()
            )
            .withKotlinClassLinker { _, keyValueItem: KeyValueItem ->
                if (keyValueItem.isVertical) KeyValueVerticalViewBinder::class else KeyValueViewBinder::class
            }
        // A HeaderItem with TYPE_3 uses HeaderViewBinder3; every other header type falls back to
        // HeaderViewBinder2.
        adapter.register(HeaderItem::class.java)
            .to(
                HeaderViewBinder2(),
                HeaderViewBinder3()
            )
            .withKotlinClassLinker { _, headerItem: HeaderItem ->
                when (headerItem.headerType) {
                    HeaderItem.TYPE_3 -> HeaderViewBinder3::class
                    else -> HeaderViewBinder2::class
                }
            }
        adapter.register(OpenBoxPhotoItem::class.java, OpenBoxPhotoDetailViewBinder(context))
        // The picture binder gets a function that turns the stored attachment id into a download
        // URL through NetUtils.
        adapter.register(
            KeyValuePictureItem::class.java,
            KeyValuePictureViewBinder(context) {
                NetUtils.getFujianDetailUrl(it)
            }
        )
        adapter.register(RadioListItem::class.java, RadioTwoItemViewBinder())
        recyclerView.adapter = adapter
        // Pull-to-refresh is turned off; the list loads once, from initData.
        swipeRefreshLayout.isEnabled = false
    }

    fun initData() {
        type = intent.getIntExtra("key_type", 3)
        smsjId = intent.getStringExtra("key_id")
        lyBiaoshi = intent.getStringExtra("lyBiaoshi").orEmpty()
        reqDate = intent.getStringExtra("reqDate").orEmpty()
        binding.includeToolbar.initToolbar(this,"寄递实名收寄详情")
        // With no id the screen keeps only its toolbar: initView and loadData are skipped.
        if (TextUtils.isEmpty(smsjId)){
            viewDelegate.showToast("获取不到详情")
            return
        }
        initView()
        loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The commit action is inflated only for type 4 and an enterprise-nature login; commit
        // still rejects logins whose type is "4".
        if (type == 4 && isEnterpriseNature(App.loginEntity)) {
            menuInflater.inflate(R.menu.menu_check_commit, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops and releases the location client if startLocation ever created one.
        locationClient?.let {
            it.stopLocation()
            it.onDestroy()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // commit returns early on each failed check, so the screen stays open until the submit
        // succeeds.
        if (item.getItemId() == R.id.action_commit) {
            commit()
        }
        return super.onOptionsItemSelected(item)
    }

}
