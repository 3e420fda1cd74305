/*
 * Collects a logistics parcel registration, with parcel, sender, receiver and transport details,
 * in one RecyclerView of header and input rows built by initView. Picker rows open other
 * activities through activityLauncher, and the public selection fields (brandBean, areaBean,
 * keyItem, key1 to key4, companyId, carId, driverResult) hold what submit later reads next to the
 * row values. Scanning the sender's ID card fills the name and number and, if the number is valid,
 * starts a WiiAuth check through an AIDL service bound in onCreate and unbound in onDestroy.
 * Photos travel from onActivityResult through Matisse, Luban compression and uploadPhoto, keyed by
 * request code. submit checks the form, builds an SmsjInsertModel, posts it, sends a RefreshEvent
 * and finishes.
 */
package cn.zenmerio.jdwl.module.smsj

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import cn.weijing.sdk.wiiauth.IWiiAuthAidlInterface
import cn.weijing.sdk.wiiauth.entities.AuthRequestContent
import cn.weijing.sdk.wiiauth.entities.WiiAuthConfigBean
import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.hideKeyboard
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.toMultipartPart
import cn.zenmerio.base.net.NetErrorUtils
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.AreaBean
import cn.zenmerio.jdwl.bean.PinyinIndexBean
import cn.zenmerio.jdwl.bean.remote.Annex
import cn.zenmerio.jdwl.bean.remote.CompleteResult
import cn.zenmerio.jdwl.bean.remote.RenYuanResult
import cn.zenmerio.jdwl.bean.remote.SmsjInsertModel
import cn.zenmerio.jdwl.constant.MapConstant
import cn.zenmerio.jdwl.event.RefreshEvent
import cn.zenmerio.jdwl.module.common.BrandCompleteActivity
import cn.zenmerio.jdwl.module.common.CarCompleteActivity
import cn.zenmerio.jdwl.module.common.GoodsCompleteActivity
import cn.zenmerio.jdwl.module.common.RenYuanCompleteActivity
import cn.zenmerio.jdwl.module.common.SelectAreaQuActivity
import cn.zenmerio.jdwl.module.common.SelectCompanyActivity
import cn.zenmerio.jdwl.module.common.SelectTargetAddressActivity2
import cn.zenmerio.jdwl.multitype.binder.OpenBoxPhotoViewBinder
import cn.zenmerio.jdwl.multitype.item.OpenBoxPhotoItem
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.NetUtils
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.DialogUtils
import cn.zenmerio.jdwl.util.requestPhotoPermissions
import cn.zenmerio.jdwl.util.requestScanCode
import cn.zenmerio.jdwl.util.requestScanIdCard
import cn.zenmerio.multitype.binder.HeaderViewBinder2
import cn.zenmerio.multitype.binder.KeyValueEditViewBinder
import cn.zenmerio.multitype.binder.PictureListViewBinder
import cn.zenmerio.multitype.item.HeaderItem
import cn.zenmerio.multitype.item.KeyValueItem
import cn.zenmerio.multitype.item.PictureListItem
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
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
 * 物流实名收寄登记, the one-list form (SmsjWlInsertActivity2 is the grouped one). Pickers answer
 * through the *PickCallback classes of this package.
 */
@AndroidEntryPoint
class SmsjWlInsertActivity : Hilt_SmsjWlInsertActivity() {
    /**
     * Built and set as the content view on first access, which is the initToolbar call in
     * onCreate.
     */
    private val binding by lazy { AllListToolbarBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    @Inject
    lateinit var apiService: ApiService

    /**
     * The launchers are created as fields, so they exist before the activity starts and can be
     * used from row listeners later.
     */
    private val permissionsLauncher = RequestMultiplePermissionsLauncher(this)
    private val scanPermissionLauncher = RequestPermissionLauncher(this)
    private val activityLauncher = StartActivityLauncher(this)
    /**
     * Loaded once on first use; its compId and compNature are passed to the car and driver
     * pickers.
     */
    private val loginData by lazy { App.getOrCreateLoginEntity() }

    lateinit var mAdapter: MultiTypeAdapter
    /**
     * Holds the row order shown by mAdapter; notifyItemChanged positions are found with
     * items.indexOf, so they follow this order.
     */
    var items: MutableList<Any> = ArrayList()

    /**
     * These row fields are lateinit and are assigned only in initView, so reading them before
     * onCreate throws.
     */
    lateinit var mBrandItem: KeyValueItem
    lateinit var mWlDanhaoItem: KeyValueItem
    lateinit var mGoodsNameItem: KeyValueItem
    private lateinit var goodsCountItem: KeyValueItem
    private lateinit var goodsWeightItem: KeyValueItem
    lateinit var mOpenBoxPhotoItem: OpenBoxPhotoItem
    private lateinit var mSendPersonItem: KeyValueItem
    private lateinit var mSendPersonIdcItem: KeyValueItem
    private lateinit var sendPhoneItem: KeyValueItem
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
    var brandBean: PinyinIndexBean? = null
    var goodsResult: CompleteResult? = null
    var areaBean: AreaBean? = null
    /**
     * submit reads keyItem[1] as the country and keyItem[0] as the fallback area code, and reads
     * the first element of key1, key2 and key3 as province, city and district.
     */
    var keyItem: Array<String>? = null
    var key1: Array<String>? = null
    var key2: Array<String>? = null
    var key3: Array<String>? = null
    var key4: Array<String>? = null
    /**
     * Both stay empty strings when nothing is picked, and submit sends them as they are.
     */
    var companyId: String = ""
    var carId: String = ""
    var driverResult: RenYuanResult? = null

    /**
     * Assigned only when bindService returns true, so onDestroy unbinds only a connection that was
     * bound.
     */
    private var servConnection: ServiceConnection? = null
    /**
     * Null until the service connects and again after it disconnects; while it is null, the ?.
     * calls that start authentication do nothing.
     */
    private var wiiAuthInterface: IWiiAuthAidlInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.includeToolbar.initToolbar(this, "物流实名收寄登记")
        initView()
        initWiiAuth()
    }

    override fun onDestroy() {
        super.onDestroy()
        servConnection?.let { unbindService(it) }
    }

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = MultiTypeAdapter()
        mAdapter.register(HeaderItem::class.java, HeaderViewBinder2())
        mAdapter.register(KeyValueItem::class.java, KeyValueEditViewBinder(this))
        mAdapter.register(OpenBoxPhotoItem::class.java, OpenBoxPhotoViewBinder(this))
        // Picture rows build their preview URLs with NetUtils.getFujianDetailUrl from each stored
        // file value.
        mAdapter.register(PictureListItem::class.java, PictureListViewBinder(this) { NetUtils.getFujianDetailUrl(it, true) })
        binding.recyclerView.adapter = mAdapter

        // Every optional row uses this hint, so optional fields look the same.
        val optional = getString(R.string.hint_optional_input)
        mBrandItem = KeyValueItem("收寄品牌", itemType = KeyValueItem.TYPE_SELECT, isRequired = true, isShowTop = true, listener = { _, _, _ ->
            activityLauncher.launch(BrandCompleteActivity::class.java, null, BrandPickCallback(this))
        })
        // An edit row with a scan icon: the user can type the number, and tapping the row hides
        // the keyboard and starts a code scan.
        mWlDanhaoItem = KeyValueItem("物流单号", itemType = KeyValueItem.TYPE_EDIT, isRequired = true, valueDrawable = R.drawable.saoma1,
            hint = "请输入或者扫描运单", listener = { _, view, _ ->
                hideKeyboard(view, context)
                requestScanCode(scanPermissionLauncher, this, viewDelegate, true, ScanResultListener(this))
            })
        mGoodsNameItem = KeyValueItem("内件品名", itemType = KeyValueItem.TYPE_SELECT, isRequired = true, listener = { _, _, _ ->
            activityLauncher.launch(GoodsCompleteActivity::class.java, null, GoodsPickCallback(this))
        })
        goodsCountItem = KeyValueItem("收寄物品数量", itemType = KeyValueItem.TYPE_EDIT_NUMBER, unit = "件", hint = optional)
        goodsWeightItem = KeyValueItem("收寄物品重量", itemType = KeyValueItem.TYPE_EDIT_NUMBER_DECIMAL, unit = "kg", hint = optional)
        // Request codes 400 and 402 become upload types 1 and 2 in onActivityResult, which fill
        // the open-box photo and the waybill photo.
        mOpenBoxPhotoItem = OpenBoxPhotoItem(listener1 = { _, _ ->
            requestPhotoPermissions(permissionsLauncher, viewDelegate, 400)
        }, listener2 = { _, _ ->
            requestPhotoPermissions(permissionsLauncher, viewDelegate, 402)
        })
        // Marks the photo row as required; submit still checks both photo URLs itself, because its
        // required-row loop looks only at KeyValueItem rows.
        mOpenBoxPhotoItem.isRequired = true

        // The ID card scan result goes to onIdCardResult, which fills this row and the ID number
        // row.
        mSendPersonItem = KeyValueItem("寄件人", itemType = KeyValueItem.TYPE_EDIT, isRequired = true, isShowTop = true, valueDrawable = R.drawable.saoma1,
            hint = "请输入或扫描身份证", listener = { _, view, _ ->
                hideKeyboard(view, context)
                requestScanIdCard(context, scanPermissionLauncher, activityLauncher, viewDelegate) { resultCode, data ->
                    onIdCardResult(resultCode, data)
                }
            })
        mSendPersonIdcItem = KeyValueItem("寄件人证件", itemType = KeyValueItem.TYPE_EDIT, isRequired = true)
        sendPhoneItem = KeyValueItem("寄件人手机", itemType = KeyValueItem.TYPE_EDIT_PHONE, isRequired = true)
        mSendPersonAreaItem = KeyValueItem("始发地", itemType = KeyValueItem.TYPE_SELECT, isRequired = true, listener = { _, _, _ ->
            activityLauncher.launch(SelectAreaQuActivity::class.java, null, AreaPickCallback(this))
        })
        sendAddressItem = KeyValueItem("寄件地址", itemType = KeyValueItem.TYPE_EDIT, hint = optional)

        receivePersonItem = KeyValueItem("收件人", itemType = KeyValueItem.TYPE_EDIT, isRequired = true, isShowTop = true)
        receivePhoneItem = KeyValueItem("收件人手机", itemType = KeyValueItem.TYPE_EDIT_PHONE, isRequired = true)
        mReceiveAreaItem = KeyValueItem("目的地", itemType = KeyValueItem.TYPE_SELECT, isRequired = true, listener = { _, _, _ ->
            activityLauncher.launch(SelectTargetAddressActivity2::class.java, null, ReceiveAreaPickCallback(this))
        })
        receiveAddressItem = KeyValueItem("收件地址", itemType = KeyValueItem.TYPE_EDIT, hint = optional)

        middleStationItem = KeyValueItem("经由网点", itemType = KeyValueItem.TYPE_SELECT, isShowTop = true, hint = optional, listener = { _, _, _ ->
            activityLauncher.launch(SelectCompanyActivity::class.java, bundleOf("key_type" to false), CompanyPickCallback(this))
        })
        carNumberItem = KeyValueItem("货车车牌号", itemType = KeyValueItem.TYPE_SELECT, hint = optional, listener = { _, _, _ ->
            activityLauncher.launch(CarCompleteActivity::class.java, bundleOf("key_id" to loginData.compId), CarPickCallback(this))
        })
        // The sheet lists the values of MapConstant.transportModes; submit turns the chosen value
        // back into its key.
        transportTypeItem = KeyValueItem("运输类型", itemType = KeyValueItem.TYPE_SELECT, hint = optional, listener = { _, _, _ ->
            IosSheetDialog.Builder(context)
                .addListItems(MapConstant.transportModes.values.toList(), TransportTypePickListener(this))
                .show()
        })
        driverItem = KeyValueItem("司机", itemType = KeyValueItem.TYPE_SELECT, hint = optional, listener = { _, _, _ ->
            activityLauncher.launch(
                RenYuanCompleteActivity::class.java,
                bundleOf("key_id" to loginData.compId, "key_type" to loginData.compNature, "key_type2" to "1"),
                DriverPickCallback(this)
            )
        })
        driverMobileItem = KeyValueItem("司机电话", itemType = KeyValueItem.TYPE_EDIT_PHONE, hint = optional)
        remarkItem = KeyValueItem("备注", itemType = KeyValueItem.TYPE_EDIT_MULTI_LINE, hint = optional)
        // The listener receives how many pictures can still be added; request code 404 keeps every
        // returned path in onActivityResult.
        otherAnnexListItem = PictureListItem(title = "其他附件", listener = { remaining ->
            requestPhotoPermissions(permissionsLauncher, viewDelegate, 404, remaining)
        })

        items = mutableListOf(
            HeaderItem("揽件信息", HeaderItem.TYPE_2), mBrandItem, mWlDanhaoItem, mGoodsNameItem, goodsCountItem, goodsWeightItem, mOpenBoxPhotoItem,
            HeaderItem("寄件信息", HeaderItem.TYPE_2), mSendPersonItem, mSendPersonIdcItem, sendPhoneItem, mSendPersonAreaItem, sendAddressItem,
            HeaderItem("收件信息", HeaderItem.TYPE_2), receivePersonItem, receivePhoneItem, mReceiveAreaItem, receiveAddressItem,
            HeaderItem("其他信息", HeaderItem.TYPE_2), middleStationItem, carNumberItem, transportTypeItem, driverItem, driverMobileItem, remarkItem,
            otherAnnexListItem
        )
        mAdapter.items = items
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Required rows first, then the photos, the ID number and the phone number; the first failure
     * stops with a message.
     */
    private fun submit() {
        // Only rows with isRequired set are checked, and a blank value counts as missing; for
        // example, an empty 寄件人手机 stops here before the format check below.
        for (item in items.filterIsInstance<KeyValueItem>()) {
            if (item.isRequired && item.value.isNullOrBlank()) {
                viewDelegate.showToast("请完成必填项：${item.key}")
                return
            }
        }
        if (TextUtils.isEmpty(mOpenBoxPhotoItem.item1.url)) {
            viewDelegate.showToast("请拍摄开箱照片")
            return
        }
        if (TextUtils.isEmpty(mOpenBoxPhotoItem.item2.url)) {
            viewDelegate.showToast("请拍摄面单照片")
            return
        }
        // The number is checked again here because the user can type it instead of scanning it.
        if (!IdCardValidator().isValidatedAllIdcard(mSendPersonIdcItem.value)) {
            viewDelegate.showToast("寄件人身份证不通过，请重试")
            return
        }
        // The phone number must be exactly 11 digits and start with 1; a number with 10 digits or
        // one starting with 2 is rejected.
        if (!Pattern.compile("^1\\d{10}$").matcher(sendPhoneItem.value.orEmpty()).matches()) {
            viewDelegate.showToast("寄件人手机号格式有误")
            return
        }
        val model = SmsjInsertModel()
        model.pinpai = mBrandItem.value
        model.danhao = mWlDanhaoItem.value
        model.wupinName = mGoodsNameItem.value
        model.wupinShuliang = goodsCountItem.value
        model.wupinZhiliang = goodsWeightItem.value
        model.fromXingming = mSendPersonItem.value
        model.fromZhengjianLx = "01"
        model.fromZhengjianhao = mSendPersonIdcItem.value
        model.fromShouji = sendPhoneItem.value
        // Both area fields are null if no 始发地 was picked.
        model.fromAreaCode = areaBean?.getAreaId()
        model.fromAreaName = areaBean?.getAreaName()
        model.fromDizhi = sendAddressItem.value
        model.toXingming = receivePersonItem.value
        model.toShouji = receivePhoneItem.value
        model.toGuo = keyItem?.getOrNull(1)
        // Province, city and district are filled only when the chosen country is 中国; other
        // destinations carry only the country and the area code.
        if (keyItem?.getOrNull(1) == "中国") {
            model.toSheng = key1?.getOrNull(0)
            model.toShi = key2?.getOrNull(0)
            model.toQu = key3?.getOrNull(0)
        }
        // The district code is used when one exists; otherwise keyItem[0] is used. A domestic pick
        // with a district sends the district code, while a foreign pick with no key3 falls back to
        // keyItem[0].
        model.toAreaCode = key3?.getOrNull(0) ?: keyItem?.getOrNull(0)
        model.toAreaName = mReceiveAreaItem.value
        model.toDizhi = receiveAddressItem.value
        model.jingyouDwId = companyId
        model.jingyouDwName = middleStationItem.value
        model.clId = carId
        model.cpNumber = carNumberItem.value
        // This reverse lookup finds the key whose value matches the row text; it gives null when
        // no transport type was chosen.
        model.ysLx = MapConstant.transportModes.entries.firstOrNull { it.value == transportTypeItem.value }?.key
        model.sijiRyID = driverResult?.ry_id
        model.sijiRyName = driverItem.value
        model.sijiRyShouji = driverMobileItem.value
        model.beizhu = remarkItem.value
        // The two required photos always come first in picList, each with its own type id.
        val annexes = arrayListOf(
            Annex(serverFileName = mOpenBoxPhotoItem.item1.url, fjName = mOpenBoxPhotoItem.item1.fileName, fjLxMingcheng = "开箱验视图", fjLxId = "kxys"),
            Annex(serverFileName = mOpenBoxPhotoItem.item2.url, fjName = mOpenBoxPhotoItem.item2.fileName, fjLxMingcheng = "面单信息", fjLxId = "billway")
        )
        // Pictures without an uploaded URL are left out, so only uploaded extras are sent.
        otherAnnexListItem.itemList.filter { !it.url.isNullOrEmpty() }.forEach {
            annexes.add(Annex(serverFileName = it.url, fjName = it.fileName, fjLxMingcheng = "其他附件", fjLxId = "qtfj"))
        }
        model.picList = annexes
        requestWithLoading(viewDelegate, api = { apiService.smsjWlInsert(model) }, success = {
            viewDelegate.showSuccessToast("添加成功")
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                .postEvent(RefreshEvent::class.java.name, RefreshEvent(SmsjWlInsertActivity2::class.java.simpleName), 0L)
            finish()
        })
    }

    private fun onIdCardResult(resultCode: Int, data: Intent?) {
        // A cancelled or failed scan leaves both rows as they were.
        if (resultCode != Activity.RESULT_OK) return
        val card = RectPhotoActivity.obtainResult(data)
        // The name is filled whenever a number was read, even if the number then fails validation.
        if (card != null && !TextUtils.isEmpty(card.CardNum)) {
            mSendPersonItem.value = card.name
            if (IdCardValidator().isValidatedAllIdcard(card.CardNum)) {
                mSendPersonIdcItem.value = card.CardNum
                // WiiAuth starts only for a number that passes validation.
                startWiiAuth(card.CardNum, card.name.orEmpty())
            } else {
                viewDelegate.showToast("身份证号检验失败，请重试或者手输")
            }
        } else {
            viewDelegate.showToast("获取不到身份证信息，请重试或者手输")
        }
        // Both rows are refreshed after any scan that returned RESULT_OK, whatever the outcome.
        mAdapter.notifyItemChanged(items.indexOf(mSendPersonItem))
        mAdapter.notifyItemChanged(items.indexOf(mSendPersonIdcItem))
    }

    /**
     * 微警认证: a cerToken from the server starts the sign-in; a failure offers a retry with the same
     * card.
     */
    fun startWiiAuth(idcard: String, name: String) {
        // Runs on the main thread, so it can show dialogs, while the token request runs on the IO
        // dispatcher.
        launch(Dispatchers.Main) {
            viewDelegate.showLoading()
            try {
                val model = withContext(Dispatchers.IO) { SmsjCerTokenFetcher(this@SmsjWlInsertActivity).fetch() }
                val data = model.data
                // Authentication can start only with code 1, non-null data and a non-blank
                // certToken; anything else shows the server's error message.
                if (model.code != 1 || data == null || data.certToken.isNullOrBlank()) {
                    // The retry button starts the check again with the same ID number and name.
                    viewDelegate.showError(NetErrorUtils.returnModelErrorMessage(model), "认证失败", "重试") {
                        SmsjWiiAuthRetry1(this@SmsjWlInsertActivity, idcard, name)()
                    }
                } else {
                    // If the service is not connected, no authentication request is sent.
                    wiiAuthInterface?.launchAuth(AuthRequestContent().apply {
                        certToken = data.certToken
                        certTokenSignature = data.certTokenSignature
                        mode = 66
                        idNum = idcard
                        fullName = name
                    })
                }
            } catch (e: Exception) {
                // Exceptions from the token fetch go to the same retry dialog, with a message
                // built from the exception.
                viewDelegate.showError(NetErrorUtils.toErrorMessage(e), "认证失败", "重试") {
                    SmsjWiiAuthRetry2(this@SmsjWlInsertActivity, idcard, name)()
                }
            } finally {
                // Runs on success, on error and on exception, so the loading prompt is always
                // dismissed.
                viewDelegate.dismissPrompt()
            }
        }
    }

    private fun initWiiAuth() {
        val connection = object : ServiceConnection {
            override fun onServiceDisconnected(name: ComponentName?) {
                wiiAuthInterface = null
            }

            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                wiiAuthInterface = IWiiAuthAidlInterface.Stub.asInterface(service)
                // Configuration and the result callback are set on every connect, so a reconnected
                // service gets them again.
                wiiAuthInterface?.setWiiAuthConfig(WiiAuthConfigBean().apply { setIsDebugMode(false) })
                wiiAuthInterface?.setIdAuthResultCallback(SmsjWiiAuthListener(this@SmsjWlInsertActivity))
            }
        }
        // The service intent is limited to this app's own package.
        val intent = Intent("android.intent.action.wiiauth.service").setPackage(packageName)
        if (bindService(intent, connection, BIND_AUTO_CREATE)) servConnection = connection
    }

    /**
     * Uploads one compressed file; the type and the file go to SmsjUploadPhotoCallback, which
     * receives the upload result.
     */
    private fun uploadPhoto(file: File, type: Int) {
        requestWithLoading(viewDelegate,
            api = { apiService.upload(arrayOf(file.toMultipartPart())) },
            success = SmsjUploadPhotoCallback(type, this, file))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored, as is any request code not listed below.
        if (resultCode != Activity.RESULT_OK) return
        // 400: 开箱照片, 402: 面单照片, 404: 其他附件 (every picked picture)
        val type = when (requestCode) {
            400 -> 1
            402 -> 2
            404 -> 4
            else -> return
        }
        // A null result becomes an empty list. Type 4 keeps every path, and the other types keep
        // only the first one, so each photo slot takes a single image.
        val results = Matisse.obtainPathResult(data).orEmpty()
        (if (type == 4) results else results.take(1)).forEach { path ->
            Luban.with(context).load(File(path)).setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                override fun onSuccess(file: File) {
                    uploadPhoto(file, type)
                }

                override fun onError(e: Throwable) {
                    viewDelegate.showToast("图片处理失败，请重试")
                }
            }).launch()
        }
    }

    override fun onBackPressed() {
        // Leaving only happens after the user confirms, because the form contents would be lost.
        DialogUtils.showMessageDialog(
            context,
            "返回将丢失已填写的信息,是否返回？"
        ) { super@SmsjWlInsertActivity.onBackPressed() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_complete, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_complete) {
            // submit runs for the complete action, and the call then still falls through to super.
            submit()
        }
        return super.onOptionsItemSelected(item)
    }
}
