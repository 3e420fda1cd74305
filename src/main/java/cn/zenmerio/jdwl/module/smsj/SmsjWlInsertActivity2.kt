/*
 * Runs one form screen that either registers a new logistics send record or edits an existing one,
 * chosen from the launch extras in onCreate. initView builds four collapsible groups of
 * KeyValueItem rows, an attachment list and a submit button. In edit mode, loadDetail and
 * fillItems copy the stored record into those rows and into the selection fields. Pickers, scans
 * and the sheet dialog write their answers back into the non-private rows and fields through
 * callback objects. Photos flow from onActivityResult through compressPhoto and uploadPhoto to
 * handleUploadResult, and submit validates the rows and posts an SmsjInsertModel; a scanned ID
 * card also starts an identity check through the AIDL service bound in initWiiAuth.
 */
package cn.zenmerio.jdwl.module.smsj

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import cn.bertsir.zbar.utils.QRUtils
import cn.weijing.sdk.wiiauth.IWiiAuthAidlInterface
import cn.weijing.sdk.wiiauth.entities.AuthRequestContent
import cn.weijing.sdk.wiiauth.entities.WiiAuthConfigBean
import cn.zenmerio.base.ktx.hideKeyboard
import cn.zenmerio.base.ktx.toMultipartPart
import cn.zenmerio.base.net.NetErrorUtils
import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.AreaBean
import cn.zenmerio.jdwl.bean.PinyinIndexBean
import cn.zenmerio.jdwl.bean.remote.Annex
import cn.zenmerio.jdwl.bean.remote.CompleteResult
import cn.zenmerio.jdwl.bean.remote.RenYuanResult
import cn.zenmerio.jdwl.bean.remote.SmsjDetailResult
import cn.zenmerio.jdwl.bean.remote.SmsjInsertModel
import cn.zenmerio.jdwl.constant.MapConstant
import cn.zenmerio.jdwl.databinding.ActivitySmsjWlInsertBinding
import cn.zenmerio.jdwl.event.RefreshEvent
import cn.zenmerio.jdwl.module.common.BrandCompleteActivity
import cn.zenmerio.jdwl.module.common.CarCompleteActivity
import cn.zenmerio.jdwl.module.common.GoodsCompleteActivity
import cn.zenmerio.jdwl.module.common.RenYuanCompleteActivity
import cn.zenmerio.jdwl.module.common.SelectAreaQuActivity
import cn.zenmerio.jdwl.module.common.SelectCompanyActivity
import cn.zenmerio.jdwl.module.common.SelectTargetAddressActivity2
import cn.zenmerio.jdwl.multitype.binder.ExpandGroupViewBinder
import cn.zenmerio.jdwl.multitype.binder.OpenBoxPhotoViewBinder
import cn.zenmerio.jdwl.multitype.item.ExpandItem
import cn.zenmerio.jdwl.multitype.item.OpenBoxPhotoItem
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.NetUtils
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.DialogUtils
import cn.zenmerio.jdwl.util.requestPhotoPermissions
import cn.zenmerio.jdwl.util.requestScanCode
import cn.zenmerio.jdwl.util.requestScanIdCard
import cn.zenmerio.multitype.binder.ButtonItemViewBinder
import cn.zenmerio.multitype.binder.KeyValueEditViewBinder
import cn.zenmerio.multitype.binder.PictureListViewBinder
import cn.zenmerio.multitype.item.ButtonItem
import cn.zenmerio.multitype.item.KeyValueItem
import cn.zenmerio.multitype.item.PictureItem
import cn.zenmerio.multitype.item.PictureListItem
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.SizeUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.dylanc.activityresult.launcher.RequestMultiplePermissionsLauncher
import com.dylanc.activityresult.launcher.RequestPermissionLauncher
import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.idcard.IdCardValidator
import com.idcard.RectPhotoActivity
import com.zhihu.matisse.Matisse
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 物流实名收寄登记 (key_type 2 with key_id: 修改). The form is four groups (揽件、寄件、收件、其他) and the
 * other attachments; pickers answer through the *ResultCallback classes of this package.
 */
@AndroidEntryPoint
class SmsjWlInsertActivity2 : Hilt_SmsjWlInsertActivity2() {
    /**
     * Inflating lazily and calling setContentView inside also means the first read of binding
     * installs the layout; here that first read is the title line in onCreate.
     */
    private val binding by lazy { ActivitySmsjWlInsertBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    @Inject
    lateinit var apiService: ApiService

    /**
     * The launchers are created as field initializers, so they exist before onCreate runs and
     * before any row listener can use them.
     */
    private val permissionsLauncher = RequestMultiplePermissionsLauncher(this)
    private val scanPermissionLauncher = RequestPermissionLauncher(this)
    private val activityLauncher = StartActivityLauncher(this)
    /**
     * Read once on first use, then reused for the company name, for the compId passed to the car,
     * driver and QR code features, and for compNature.
     */
    private val loginData by lazy { App.getOrCreateLoginEntity() }

    /** 修改时的记录id；为空时为新增 */
    private var smsjId: String? = null

    /**
     * items is the adapter's top-level list; indexOf on it gives the positions used by every
     * notifyItemChanged call, so it must stay the same list that initView hands to mAdapter.items.
     */
    lateinit var mAdapter: MultiTypeAdapter
    var items: MutableList<Any> = ArrayList()

    /**
     * Each ExpandItem keeps its rows as subItems; submit walks the groups and rows in declared
     * order, so the first missing required row it reports follows this order.
     */
    lateinit var goodsGroupItem: ExpandItem
    lateinit var sendGroupItem: ExpandItem
    lateinit var receiveGroupItem: ExpandItem
    lateinit var otherGroupItem: ExpandItem

    lateinit var mBrandItem: KeyValueItem
    lateinit var mWlDanhaoItem: KeyValueItem
    private lateinit var oldDanhaoItem: KeyValueItem
    lateinit var mGoodsNameItem: KeyValueItem
    private lateinit var goodsCountItem: KeyValueItem
    private lateinit var goodsWeightItem: KeyValueItem
    private lateinit var goodsVolumeItem: KeyValueItem
    lateinit var mOpenBoxPhotoItem: OpenBoxPhotoItem

    private lateinit var mSendPersonItem: KeyValueItem
    private lateinit var mSendPersonIdcItem: KeyValueItem
    private lateinit var sendPhoneItem: KeyValueItem
    private lateinit var sendTelItem: KeyValueItem
    lateinit var mSendPersonAreaItem: KeyValueItem
    private lateinit var sendAddressItem: KeyValueItem

    private lateinit var receivePersonItem: KeyValueItem
    private lateinit var receivePhoneItem: KeyValueItem
    lateinit var mReceiveAreaItem: KeyValueItem
    private lateinit var receiveAddressItem: KeyValueItem

    lateinit var middleStationItem: KeyValueItem
    lateinit var carNumberItem: KeyValueItem
    lateinit var transportTypeItem: KeyValueItem
    lateinit var driverItem: KeyValueItem
    lateinit var driverMobileItem: KeyValueItem
    private lateinit var remarkItem: KeyValueItem

    lateinit var otherAnnexListItem: PictureListItem

    // 选择结果
    var brand: PinyinIndexBean? = null
    /**
     * Selection results are written by the picker callbacks and by fillItems; submit takes ids and
     * codes from these fields rather than from the displayed text.
     */
    var goodsResult: CompleteResult? = null
    var sendArea: AreaBean? = null
    /**
     * Index 0 holds an area code and index 1 the country label; fillItems builds it as
     * [toAreaCode, toGuo], and submit compares index 1 with 中国.
     */
    var receiveAreaCode: Array<String>? = null
    var receiveProvinceCode: Array<String>? = null
    var receiveCityCode: Array<String>? = null
    var receiveDistrictCode: Array<String>? = null
    var receiveStreetCode: Array<String>? = null
    /**
     * An empty string, not null, means nothing was chosen, and submit sends it unchanged.
     */
    var middleStationId: String = ""
    var carId: String = ""
    var driverResult: RenYuanResult? = null

    //微警认证
    private var servConnection: ServiceConnection? = null
    /**
     * Set in onServiceConnected and cleared on disconnect; toWiiAuth calls it through ?., so while
     * it is null no auth screen is launched.
     */
    private var wiiAuthInterface: IWiiAuthAidlInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only key_type 2 means edit; any other value, or a missing extra that defaults to 1,
        // leaves smsjId null. Example: key_type 2 with key_id "abc" gives smsjId "abc" and the 修改
        // title.
        smsjId = if (intent.getIntExtra("key_type", 1) == 2) intent.getStringExtra("key_id") else null
        binding.tvTitle.text = if (smsjId.isNullOrEmpty()) "物流实名收寄登记" else "物流实名收寄修改"
        binding.tvCompName.text = loginData.compName
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.ivQrcode.setOnClickListener { showScanQrDialog() }
        // initView must run before loadDetail, because fillItems writes into the lateinit rows
        // that initView creates.
        initView()
        // The bind is asynchronous; wiiAuthInterface stays null until onServiceConnected fires.
        initWiiAuth()
        if (!smsjId.isNullOrEmpty()) loadDetail(smsjId.orEmpty())
    }

    override fun onDestroy() {
        super.onDestroy()
        // servConnection is set only when bindService returned true, so unbindService is only
        // called for a connection that was actually bound.
        servConnection?.let { unbindService(it) }
    }

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = MultiTypeAdapter()
        mAdapter.register(ExpandItem::class.java, ExpandGroupViewBinder())
        // Picture rows turn a stored file id into a display URL through
        // NetUtils.getFujianDetailUrl(it, true).
        mAdapter.register(PictureListItem::class.java, PictureListViewBinder(this) { NetUtils.getFujianDetailUrl(it, true) })
        mAdapter.register(ButtonItem::class.java, ButtonItemViewBinder())
        binding.recyclerView.adapter = mAdapter

        // A select row opens a picker screen, and the chosen value arrives later through the
        // callback object rather than from launch itself.
        mBrandItem = KeyValueItem("收寄品牌", itemType = KeyValueItem.TYPE_SELECT, isRequired = true, hint = "请选择收寄品牌", listener = { _, _, _ ->
            activityLauncher.launch(BrandCompleteActivity::class.java, null, BrandResultCallback(this))
        })
        // Clicking this row hides the keyboard and starts a code scan; its result goes to
        // ScanResultCallback.
        mWlDanhaoItem = KeyValueItem("物流单号", itemType = KeyValueItem.TYPE_EDIT, isRequired = true, valueDrawable = R.drawable.saoma1,
            hint = "请输入或者扫描运单", listener = { _, view, _ ->
                hideKeyboard(view, context)
                requestScanCode(scanPermissionLauncher, this, viewDelegate, true, ScanResultCallback(this))
            })
        oldDanhaoItem = KeyValueItem("原物流单号", itemType = KeyValueItem.TYPE_EDIT, hint = getString(R.string.hint_optional_input))
        mGoodsNameItem = KeyValueItem("内件品名", itemType = KeyValueItem.TYPE_SELECT, isRequired = true, hint = "请选择内件品名", listener = { _, _, _ ->
            activityLauncher.launch(GoodsCompleteActivity::class.java, null, GoodsResultCallback(this))
        })
        goodsCountItem = KeyValueItem("收寄物品数量", itemType = KeyValueItem.TYPE_EDIT_NUMBER, unit = "件", hint = getString(R.string.hint_optional_input))
        goodsWeightItem = KeyValueItem("收寄物品重量", itemType = KeyValueItem.TYPE_EDIT_NUMBER_DECIMAL, unit = "kg", hint = getString(R.string.hint_optional_input))
        goodsVolumeItem = KeyValueItem("收寄物品体积", itemType = KeyValueItem.TYPE_EDIT_NUMBER_DECIMAL, unit = "m³", hint = getString(R.string.hint_optional_input))
        // 1: 开箱照片, 2: 面单照片
        mOpenBoxPhotoItem = OpenBoxPhotoItem(listener1 = { _, _ ->
            requestPhotoPermissions(permissionsLauncher, viewDelegate, 400)
        }, listener2 = { _, _ ->
            requestPhotoPermissions(permissionsLauncher, viewDelegate, 402)
        })
        // The flag only marks the row for display; submit checks the two photo URLs itself,
        // because its required-row loop looks only at KeyValueItem rows.
        mOpenBoxPhotoItem.isRequired = true
        goodsGroupItem = ExpandItem(
            listOf(mBrandItem, mWlDanhaoItem, oldDanhaoItem, mGoodsNameItem, goodsCountItem, goodsWeightItem, goodsVolumeItem, mOpenBoxPhotoItem),
            true, "揽件信息"
        )

        // The name row scans the ID card; the scanned card then goes to 微警认证.
        mSendPersonItem = KeyValueItem("寄件人", itemType = KeyValueItem.TYPE_EDIT, isRequired = true, valueDrawable = R.drawable.saoma1,
            hint = "请输入或扫描身份证", listener = { _, view, _ ->
                hideKeyboard(view, context)
                requestScanIdCard(context, scanPermissionLauncher, activityLauncher, viewDelegate) { resultCode, data ->
                    onIdCardResult(resultCode, data)
                }
            })
        mSendPersonIdcItem = KeyValueItem("寄件人证件", itemType = KeyValueItem.TYPE_EDIT, isRequired = true, hint = "请输入身份证号")
        sendPhoneItem = KeyValueItem("寄件人手机", itemType = KeyValueItem.TYPE_EDIT_PHONE, isRequired = true, hint = "请输入寄件人手机号")
        sendTelItem = KeyValueItem("寄件人电话", itemType = KeyValueItem.TYPE_EDIT_PHONE, hint = getString(R.string.hint_optional_input))
        mSendPersonAreaItem = KeyValueItem("始发地", itemType = KeyValueItem.TYPE_SELECT, isRequired = true, hint = "请选择始发地", listener = { _, _, _ ->
            activityLauncher.launch(SelectAreaQuActivity::class.java, null, SendAreaResultCallback(this))
        })
        sendAddressItem = KeyValueItem("寄件地址", itemType = KeyValueItem.TYPE_EDIT, hint = getString(R.string.hint_optional_input))
        sendGroupItem = ExpandItem(
            listOf(mSendPersonItem, mSendPersonIdcItem, sendPhoneItem, sendTelItem, mSendPersonAreaItem, sendAddressItem),
            true, "寄件信息"
        )

        receivePersonItem = KeyValueItem("收件人", itemType = KeyValueItem.TYPE_EDIT, isRequired = true, hint = getString(R.string.hint_please_input))
        receivePhoneItem = KeyValueItem("收件人手机", itemType = KeyValueItem.TYPE_EDIT_PHONE, isRequired = true, hint = "请输入收件人手机号")
        mReceiveAreaItem = KeyValueItem("目的地", itemType = KeyValueItem.TYPE_SELECT, isRequired = true, hint = "请选择目的地", listener = { _, _, _ ->
            activityLauncher.launch(SelectTargetAddressActivity2::class.java, null, ReceiveAreaResultCallback(this))
        })
        receiveAddressItem = KeyValueItem("收件地址", itemType = KeyValueItem.TYPE_EDIT, hint = getString(R.string.hint_optional_input))
        receiveGroupItem = ExpandItem(
            listOf(receivePersonItem, receivePhoneItem, mReceiveAreaItem, receiveAddressItem),
            true, "收件信息"
        )

        middleStationItem = KeyValueItem("经由网点", itemType = KeyValueItem.TYPE_SELECT, hint = getString(R.string.hint_optional_input), listener = { _, _, _ ->
            activityLauncher.launch(SelectCompanyActivity::class.java, bundleOf("key_type" to false), MiddleStationResultCallback(this))
        })
        carNumberItem = KeyValueItem("货车车牌号", itemType = KeyValueItem.TYPE_SELECT, hint = getString(R.string.hint_optional_input), listener = { _, _, _ ->
            activityLauncher.launch(CarCompleteActivity::class.java, bundleOf("key_id" to loginData.compId), CarResultCallback(this))
        })
        // The sheet lists the values of MapConstant.transportModes. submit maps the shown label
        // back to its key and fillItems maps a key to its label, so the round trip needs each
        // label to be unique.
        transportTypeItem = KeyValueItem("运输类型", itemType = KeyValueItem.TYPE_SELECT, hint = getString(R.string.hint_optional_input), listener = { _, _, _ ->
            IosSheetDialog.Builder(context)
                .addListItems(MapConstant.transportModes.values.toList(), TransportTypeSelectedCallback(this))
                .show()
        })
        // The driver picker gets the company id, compNature and the fixed "1" as key_type2.
        driverItem = KeyValueItem("司机", itemType = KeyValueItem.TYPE_SELECT, hint = getString(R.string.hint_optional_input), listener = { _, _, _ ->
            activityLauncher.launch(
                RenYuanCompleteActivity::class.java,
                bundleOf("key_id" to loginData.compId, "key_type" to loginData.compNature, "key_type2" to "1"),
                DriverResultCallback(this)
            )
        })
        driverMobileItem = KeyValueItem("司机电话", itemType = KeyValueItem.TYPE_EDIT_PHONE, hint = getString(R.string.hint_optional_input))
        remarkItem = KeyValueItem("备注", itemType = KeyValueItem.TYPE_EDIT_MULTI_LINE, hint = getString(R.string.hint_optional_input))
        otherGroupItem = ExpandItem(
            listOf(middleStationItem, carNumberItem, transportTypeItem, driverItem, driverMobileItem, remarkItem),
            true, "其他信息"
        )

        // 4: 其他附件, as many pictures as slots are left
        otherAnnexListItem = PictureListItem(title = "其他附件", listener = { remaining ->
            requestPhotoPermissions(permissionsLauncher, viewDelegate, 404, remaining)
        })

        // Every group registers both row binders, although only the goods group holds the
        // OpenBoxPhotoItem.
        for (group in listOf(goodsGroupItem, sendGroupItem, receiveGroupItem, otherGroupItem)) {
            group.register(KeyValueEditViewBinder(this))
            group.register(OpenBoxPhotoViewBinder(this))
        }
        // items is replaced with a new list, so later indexOf calls search this list. The button
        // row is last, and its click runs submit.
        items = mutableListOf(
            goodsGroupItem, sendGroupItem, receiveGroupItem, otherGroupItem, otherAnnexListItem,
            ButtonItem("提交", cn.zenmerio.base.R.drawable.selector_btn_green) { submit() }
        )
        mAdapter.items = items
        // A full refresh is needed because the whole list was just replaced.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 修改时带出原记录
     */
    private fun loadDetail(id: String) {
        // A response with null data returns early and leaves the form as initView built it.
        requestWithLoading(viewDelegate, api = { apiService.smsjWlDetail(id, HashMap()) }, success = {
            val result = it.data ?: return@requestWithLoading
            fillItems(result)
        })
    }

    private fun fillItems(result: SmsjDetailResult) {
        mBrandItem.value = result.pinpai
        // brand is rebuilt from the stored name alone, so it is non-null after loading even though
        // no picker ran.
        brand = PinyinIndexBean(result.pinpai)
        mWlDanhaoItem.value = result.danhao
        oldDanhaoItem.value = result.oldDanhao
        mGoodsNameItem.value = result.wupinName
        goodsCountItem.value = result.wupinShuliang
        goodsWeightItem.value = result.wupinZhiliang
        goodsVolumeItem.value = result.wupinTiji
        mSendPersonItem.value = result.fromXingming
        mSendPersonIdcItem.value = result.fromZhengjianhao
        sendPhoneItem.value = result.fromShouji
        sendTelItem.value = result.fromDianhua
        mSendPersonAreaItem.value = result.fromAreaName
        // sendArea is rebuilt only when a code is present; otherwise it stays null, and submit
        // then sends null for both area code and area name.
        sendArea = if (result.fromAreaCode.isNullOrEmpty()) null else AreaBean(result.fromAreaCode.orEmpty(), result.fromAreaName.orEmpty())
        sendAddressItem.value = result.fromDizhi
        receivePersonItem.value = result.toXingming
        receivePhoneItem.value = result.toShouji
        mReceiveAreaItem.value = result.toAreaName
        // The array is rebuilt in the picker's shape, with nulls turned into "". Example:
        // toAreaCode "A1" and toGuo "中国" give ["A1", "中国"], so submit will also send province,
        // city and district.
        receiveAreaCode = arrayOf(result.toAreaCode.orEmpty(), result.toGuo.orEmpty())
        receiveProvinceCode = arrayOf(result.toSheng.orEmpty())
        receiveCityCode = arrayOf(result.toShi.orEmpty())
        receiveDistrictCode = arrayOf(result.toQu.orEmpty())
        receiveAddressItem.value = result.toDizhi
        middleStationItem.value = result.jingyouDwName
        middleStationId = result.jingyouDwId.orEmpty()
        carNumberItem.value = result.cpNumber
        carId = result.clId.orEmpty()
        // A null or unknown ysLx key gives null, which leaves the row empty.
        transportTypeItem.value = MapConstant.transportModes[result.ysLx]
        driverItem.value = result.sijiRyName
        driverMobileItem.value = result.sijiRyShouji
        // Rebuilding driverResult from the stored driver fields gives submit, which reads
        // driverResult?.ry_id, a driver object even when the picker is never opened.
        driverResult = RenYuanResult(result.sijiRyShouji, result.sijiRyName, result.sijiRyID)
        remarkItem.value = result.beizhu
        // Attachments are sorted by fjLxId: kxys fills slot 1, billway fills slot 2, and all
        // others are prepended to the other-attachment list. fjId is stored as both url and
        // dataId, which is the same shape handleUploadResult gives an upload, so unchanged photos
        // are sent back by the same id.
        result.picList?.forEach {
            when (it.fjLxId) {
                "kxys" -> mOpenBoxPhotoItem.item1.run { url = it.fjId; dataId = it.fjId; fileName = it.fjName }
                "billway" -> mOpenBoxPhotoItem.item2.run { url = it.fjId; dataId = it.fjId; fileName = it.fjName }
                else -> otherAnnexListItem.itemList.add(0, PictureItem(fileName = it.fjName, url = it.fjId, dataId = it.fjId))
            }
        }
        // Rows in every group changed, so the whole list is redrawn.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Required rows first, then the photos, the ID number and the phone number; the first failure
     * stops with a message.
     */
    private fun submit() {
        val groups = listOf(goodsGroupItem, sendGroupItem, receiveGroupItem, otherGroupItem)
        // filterIsInstance drops the photo row, so only KeyValueItem rows are checked here.
        // isNullOrBlank treats a value of only spaces as missing.
        for (item in groups.flatMap { it.subItems }.filterIsInstance<KeyValueItem>()) {
            if (item.isRequired && item.value.isNullOrBlank()) {
                viewDelegate.showToast("请完成必填项：${item.key}")
                return
            }
        }
        // TextUtils.isEmpty is true for null or "", so a slot that was never uploaded or loaded
        // stops submission here.
        if (TextUtils.isEmpty(mOpenBoxPhotoItem.item1.url)) {
            viewDelegate.showToast("请拍摄开箱照片")
            return
        }
        if (TextUtils.isEmpty(mOpenBoxPhotoItem.item2.url)) {
            viewDelegate.showToast("请拍摄面单照片")
            return
        }
        // orEmpty makes a null name length 0. A one-character name is rejected, and two characters
        // pass.
        if (mSendPersonItem.value.orEmpty().length <= 1) {
            viewDelegate.showToast("寄件人姓名必须大于一个字")
            return
        }
        if (!IdCardValidator().isValidatedAllIdcard(mSendPersonIdcItem.value)) {
            viewDelegate.showToast("寄件人身份证不通过，请重试")
            return
        }
        // The pattern requires a 1 followed by ten digits, eleven digits in all. Example:
        // 10000000000 passes, while 1000000000 (ten digits) or a number with a +86 prefix fails.
        // The landline row is not checked.
        if (!Pattern.compile("^1\\d{10}$").matcher(sendPhoneItem.value.orEmpty()).matches()) {
            viewDelegate.showToast("寄件人手机号格式有误")
            return
        }

        val model = SmsjInsertModel()
        model.pinpai = mBrandItem.value
        model.danhao = mWlDanhaoItem.value
        model.oldDanhao = oldDanhaoItem.value
        model.wupinName = mGoodsNameItem.value
        model.wupinShuliang = goodsCountItem.value
        model.wupinZhiliang = goodsWeightItem.value
        model.wupinTiji = goodsVolumeItem.value
        model.fromXingming = mSendPersonItem.value
        // The certificate type is always the fixed "01"; the number sent with it is the one
        // validated above.
        model.fromZhengjianLx = "01"
        model.fromZhengjianhao = mSendPersonIdcItem.value
        model.fromShouji = sendPhoneItem.value
        model.fromDianhua = sendTelItem.value
        model.fromAreaCode = sendArea?.getAreaId()
        model.fromAreaName = sendArea?.getAreaName()
        model.fromDizhi = sendAddressItem.value
        model.toXingming = receivePersonItem.value
        model.toShouji = receivePhoneItem.value
        // Province, city and district are sent only for 中国, as codes; the label goes as toAreaName.
        model.toGuo = receiveAreaCode?.getOrNull(1)
        if (receiveAreaCode?.getOrNull(1) == "中国") {
            model.toSheng = receiveProvinceCode?.getOrNull(0)
            model.toShi = receiveCityCode?.getOrNull(0)
            model.toQu = receiveDistrictCode?.getOrNull(0)
        }
        // The district code wins when it is non-empty; otherwise index 0 of receiveAreaCode is
        // used. Example: district ["D1"] gives D1, district [""] with area ["A1", "X"] gives A1,
        // and both null give null.
        model.toAreaCode = receiveDistrictCode?.getOrNull(0)?.takeIf { it.isNotEmpty() } ?: receiveAreaCode?.getOrNull(0)
        model.toAreaName = mReceiveAreaItem.value
        model.toDizhi = receiveAddressItem.value
        model.jingyouDwId = middleStationId
        model.jingyouDwName = middleStationItem.value
        model.clId = carId
        model.cpNumber = carNumberItem.value
        // The shown label is looked up in reverse; no selection, or a label with no match, sends
        // null.
        model.ysLx = MapConstant.transportModes.entries.firstOrNull { it.value == transportTypeItem.value }?.key
        model.sijiRyID = driverResult?.ry_id
        model.sijiRyName = driverItem.value
        model.sijiRyShouji = driverMobileItem.value
        model.beizhu = remarkItem.value

        // The two fixed photos always go first, typed kxys and billway. Every other attachment
        // that has a url follows as qtfj, and these are the same fjLxId values fillItems sorts on.
        val annexes = ArrayList<Annex>()
        annexes.add(Annex(serverFileName = mOpenBoxPhotoItem.item1.url, fjName = mOpenBoxPhotoItem.item1.fileName, fjLxMingcheng = "开箱验视图", fjLxId = "kxys"))
        annexes.add(Annex(serverFileName = mOpenBoxPhotoItem.item2.url, fjName = mOpenBoxPhotoItem.item2.fileName, fjLxMingcheng = "面单信息", fjLxId = "billway"))
        otherAnnexListItem.itemList.filter { !it.url.isNullOrEmpty() }.forEach {
            annexes.add(Annex(serverFileName = it.url, fjName = it.fileName, fjLxMingcheng = "其他附件", fjLxId = "qtfj"))
        }
        model.picList = annexes

        // The same smsjId test chooses update or insert and the success text.
        requestWithLoading(viewDelegate, api = {
            if (smsjId.isNullOrEmpty()) apiService.smsjWlInsert(model) else apiService.smsjWlUpdate(smsjId.orEmpty(), model)
        }, success = {
            viewDelegate.showSuccessToast(if (smsjId.isNullOrEmpty()) "添加成功" else "修改成功")
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                .postEvent(RefreshEvent::class.java.name, RefreshEvent(SmsjWlInsertActivity2::class.java.simpleName), 0L)
            setResult(Activity.RESULT_OK)
            finish()
        })
    }

    /**
     * The name is filled whenever a card number was read, the number only when it is valid; a
     * valid card then goes to 微警认证.
     */
    private fun onIdCardResult(resultCode: Int, data: Intent?) {
        // A cancelled or failed scan changes nothing and shows no message.
        if (resultCode != Activity.RESULT_OK) return
        val card = RectPhotoActivity.obtainResult(data)
        if (card != null && !TextUtils.isEmpty(card.CardNum)) {
            mSendPersonItem.value = card.name
            if (IdCardValidator().isValidatedAllIdcard(card.CardNum)) {
                mSendPersonIdcItem.value = card.CardNum
                toWiiAuth(card.CardNum, card.name.orEmpty())
            } else {
                viewDelegate.showToast("身份证号检验失败，请重试或者手输")
            }
        } else {
            viewDelegate.showToast("获取不到身份证信息，请重试或者手输")
        }
        // Both rows that can change here belong to the send group, so only that group's position
        // is refreshed.
        mAdapter.notifyItemChanged(items.indexOf(sendGroupItem))
    }

    /**
     * 微警认证: a cerToken from the server starts the sign-in; a failure offers a retry with the same
     * card.
     */
    fun toWiiAuth(idcard: String, name: String) {
        // The coroutine runs on the main dispatcher, and only the token fetch moves to IO, so the
        // prompts and the launchAuth call stay on the main thread.
        launch(Dispatchers.Main) {
            viewDelegate.showLoading()
            try {
                val model = withContext(Dispatchers.IO) { fetchCerToken() }
                val data = model.data
                // Any of these counts as failure: a code other than 1, missing data, or a blank
                // certToken.
                if (model.code != 1 || data == null || data.certToken.isNullOrBlank()) {
                    viewDelegate.showError(NetErrorUtils.returnModelErrorMessage(model), "认证失败", "重试") {
                        // The retry builds a WiiAuthCallback1 with the same card number and name
                        // and invokes it.
                        WiiAuthCallback1(this@SmsjWlInsertActivity2, idcard, name)()
                    }
                } else {
                    // If the service is not connected, ?. skips the launch, and finally still
                    // dismisses the loading prompt.
                    wiiAuthInterface?.launchAuth(AuthRequestContent().apply {
                        certToken = data.certToken
                        certTokenSignature = data.certTokenSignature
                        mode = 66
                        idNum = idcard
                        fullName = name
                    })
                }
            } catch (e: Exception) {
                // A thrown exception, for example from the IO fetch, takes this separate path; its
                // retry invokes a WiiAuthCallback2 with the same card.
                viewDelegate.showError(NetErrorUtils.toErrorMessage(e), "认证失败", "重试") {
                    WiiAuthCallback2(this@SmsjWlInsertActivity2, idcard, name)()
                }
            } finally {
                viewDelegate.dismissPrompt()
            }
        }
    }

    private fun initWiiAuth() {
        // The connection object swaps wiiAuthInterface in and out, so code reading the field
        // always sees either a live stub or null.
        val connection = object : ServiceConnection {
            override fun onServiceDisconnected(name: ComponentName?) {
                wiiAuthInterface = null
            }

            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                wiiAuthInterface = IWiiAuthAidlInterface.Stub.asInterface(service)
                // On connect, debug mode is set off first, and then identity results are routed to
                // an AuthResultListener that holds this activity.
                wiiAuthInterface?.setWiiAuthConfig(WiiAuthConfigBean().apply { setIsDebugMode(false) })
                wiiAuthInterface?.setIdAuthResultCallback(AuthResultListener(this@SmsjWlInsertActivity2))
            }
        }
        // setPackage limits the implicit action to this app's own package, so only a service
        // declared in this app with that action is bound.
        val intent = Intent("android.intent.action.wiiauth.service").setPackage(packageName)
        // When bindService returns false, servConnection stays null and onDestroy skips unbinding.
        if (bindService(intent, connection, BIND_AUTO_CREATE)) servConnection = connection
    }

    // 扫码寄物流
    private fun showScanQrDialog() {
        // 200dp is converted to pixels and used as both width and height, giving a square code.
        val size = SizeUtils.dp2px(200f)
        val logo = BitmapFactory.decodeResource(resources, R.drawable.ic_police_logo)
        // The code encodes the URL built from the company id, with the decoded police logo drawn
        // into it.
        val bitmap = QRUtils.getInstance().createQRCodeAddLogo(NetUtils.getQrCodeUrl(loginData.compId.orEmpty()), size, size, logo)
        DialogUtils.showImageDialog(this, "扫码寄物流", bitmap) { dialog, _ -> dialog.dismiss() }
    }

    private fun compressPhoto(filePath: String, type: Int) {
        // onSuccess passes the compressed file and the same type on to uploadPhoto, while onError
        // only shows a toast, so a failed compression leaves the slot as it was.
        Luban.with(context)
            .load(File(filePath))
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                override fun onSuccess(file: File) {
                    uploadPhoto(file, type)
                }

                override fun onError(e: Throwable) {
                    viewDelegate.showToast("图片压缩失败，请重试")
                }
            })
            .launch()
    }

    private fun uploadPhoto(file: File, type: Int) {
        // The single compressed file is sent as one multipart part. The file is passed on with the
        // result so that its local path and name can be stored.
        requestWithLoading(viewDelegate,
            api = { apiService.upload(arrayOf(file.toMultipartPart())) },
            success = { handleUploadResult(type, file, it) })
    }

    private fun handleUploadResult(type: Int, file: File, returnModel: ReturnModel<String>) {
        // Success is the string "true". On failure, or for a type other than 1, 2 or 4, nothing
        // changes.
        if ("true" == returnModel.success) {
            // Types 1 and 2 fill the fixed item1 and item2 slots. Type 4 adds to the
            // other-attachment list.
            when (type) {
                1 -> {
                    // filePath keeps the local compressed copy, while url and dataId hold what the
                    // server returned.
                    mOpenBoxPhotoItem.item1.filePath = file.path
                    // The returned info is stored as both url and dataId.
                    mOpenBoxPhotoItem.item1.url = returnModel.info
                    mOpenBoxPhotoItem.item1.dataId = returnModel.info
                    mOpenBoxPhotoItem.item1.fileName = file.name
                    // Only the goods group holds the photo row, so refreshing its position redraws
                    // both slots.
                    mAdapter.notifyItemChanged(items.indexOf(goodsGroupItem))
                }
                2 -> {
                    mOpenBoxPhotoItem.item2.filePath = file.path
                    mOpenBoxPhotoItem.item2.url = returnModel.info
                    mOpenBoxPhotoItem.item2.dataId = returnModel.info
                    mOpenBoxPhotoItem.item2.fileName = file.name
                    mAdapter.notifyItemChanged(items.indexOf(goodsGroupItem))

                }
                4 -> {
                    // Inserting at index 0 puts the newest attachment first.
                    otherAnnexListItem.itemList.add(
                        0,
                        PictureItem(
                            file.path,
                            file.name,
                            returnModel.info,
                            returnModel.info
                        )
                    )
                    // The attachment list is a top-level row, so only its own position is
                    // refreshed.
                    mAdapter.notifyItemChanged(items.indexOf(otherAnnexListItem))

                }

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick returns without uploading anything.
        if (resultCode != Activity.RESULT_OK) return
        // 400: 开箱照片, 402: 面单照片, 404: 其他附件 (every picked picture)
        val type = when (requestCode) {
            400 -> 1
            402 -> 2
            404 -> 4
            else -> return
        }
        // orEmpty turns a null result into an empty list. A photo slot takes only the first picked
        // path, while 404 compresses and uploads each path separately, and each successful upload
        // is prepended.
        val results = Matisse.obtainPathResult(data).orEmpty()
        (if (type == 4) results else results.take(1)).forEach { compressPhoto(it, type) }
    }

    override fun onBackPressed() {
        // Back always asks for confirmation first; the default back handling runs only from the
        // dialog's confirm callback, and the back icon in the title bar also comes through here.
        DialogUtils.showMessageDialog(
            context,
            "返回将丢失已填写的信息,是否返回？"
        ) { super@SmsjWlInsertActivity2.onBackPressed() }
    }
}
