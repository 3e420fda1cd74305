/*
 * Builds a scrollable form for registering a parcel pickup with the sender's identity, then checks
 * it and submits it. initData sets up the toolbar and the verification flag, initView registers
 * row binders on a MultiTypeAdapter, and initItems builds the ordered row list whose row objects
 * are kept as fields so their values can be read later. Row listeners open scanners, pickers and
 * dialogs, and their results come back through onActivityResult by request code. Picked photos are
 * compressed and uploaded, and the value returned by the server is stored on the row. The complete
 * menu action calls submit, which checks rows in a fixed order, copies them into a SmsjInsertModel
 * with photo annexes and sends it.
 */
package cn.zenmerio.jdwl.module.smsj

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.toMultipartPart
import cn.zenmerio.base.ktx.hideKeyboard
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.orZero
import cn.zenmerio.base.ktx.viewBinding
import cn.zenmerio.base.router.Router
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.Annex
import cn.zenmerio.jdwl.bean.remote.SmsjInsertModel
import cn.zenmerio.jdwl.module.common.SelectTargetAddressActivity
import cn.zenmerio.jdwl.multitype.binder.ExpandableItemViewBinder
import cn.zenmerio.jdwl.multitype.binder.OpenBoxPhotoViewBinder
import cn.zenmerio.jdwl.multitype.item.ExpandItem
import cn.zenmerio.jdwl.multitype.item.OpenBoxPhotoItem
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.DialogUtils
import cn.zenmerio.jdwl.util.requestPhotoPermissions
import cn.zenmerio.jdwl.util.requestScanCode
import cn.zenmerio.jdwl.util.requestScanIdCard
import cn.zenmerio.multitype.binder.DivideItemViewBinder
import cn.zenmerio.multitype.binder.HeaderViewBinder1
import cn.zenmerio.multitype.binder.HeaderViewBinder2
import cn.zenmerio.multitype.binder.HeaderViewBinder3
import cn.zenmerio.multitype.binder.KeyValueEditViewBinder
import cn.zenmerio.multitype.binder.KeyValuePictureViewBinder
import cn.zenmerio.multitype.binder.KeyValueVerticalViewBinder
import cn.zenmerio.multitype.binder.KeyValueViewBinder
import cn.zenmerio.multitype.item.HeaderItem
import cn.zenmerio.multitype.item.KeyValueItem
import cn.zenmerio.multitype.item.KeyValuePictureItem
import cn.zenmerio.multitype.item.ViewType
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.CollectionUtils
import com.drakeet.multitype.ItemViewDelegate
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
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

@AndroidEntryPoint
class SmsjInsertActivity : Hilt_SmsjInsertActivity() {
    private val binding by viewBinding<AllListToolbarBinding>()
    private val recyclerView get() = binding.recyclerView
    /**
     * Row list shared with the adapter. Rows are located with indexOf for notifyItemChanged, so
     * each row must stay the same object instance while it is in the list.
     */
    internal var items: MutableList<Any> = ArrayList()
    /**
     * These labels are also compared as literal strings in submit and in the ID type dialog, so
     * renaming one means changing those matches too.
     */
    private val idTypes: List<String> = listOf("居民身份证", "其他")
    /**
     * Filled from the area picker result (request 101). submit reads index 1 of the country array,
     * and index 0 of the province and city arrays.
     */
    private var countryArray: Array<String>? = arrayOf()
    private var provinceArray: Array<String>? = arrayOf()
    private var cityArray: Array<String>? = arrayOf()
    /**
     * Stays empty until loadBrands succeeds. The brand row uses this emptiness to choose between
     * fetching the brands and showing the dialog.
     */
    private var brands: List<String> = listOf()
    /**
     * The three launchers are created with the activity object, so they already exist when any row
     * listener first uses them.
     */
    private val permissionsLauncher = RequestMultiplePermissionsLauncher(this)
    private val scanPermissionLauncher = RequestPermissionLauncher(this)
    private val activityLauncher = StartActivityLauncher(this)

    /** 用户是否实名  */
    internal var realNameVerified = false

    /**
     * Hilt fills this field during super.onCreate, so it can be used from initData onward.
     */
    @Inject
    lateinit var apiService: ApiService

    /**
     * Assigned in initView. Any notify call made before then fails because the lateinit property
     * is not yet set.
     */
    internal lateinit var adapter: MultiTypeAdapter

    /**
     * The row fields are all assigned in initItems. Listeners and submit read and write their
     * value directly.
     */
    private lateinit var brandItem: KeyValueItem
    internal lateinit var openBoxPhotoItem: OpenBoxPhotoItem
    internal lateinit var orderNumberItem: KeyValueItem
    private lateinit var goodsNameItem: KeyValueItem
    private lateinit var goodsCountItem: KeyValueItem
    private lateinit var sendPersonIdcTypeItem: KeyValueItem
    internal lateinit var sendPersonItem: KeyValueItem
    internal lateinit var sendPersonIdcItem: KeyValueItem
    private lateinit var sendPersonPhoneItem: KeyValueItem
    internal lateinit var idcPhotoItem: KeyValuePictureItem
    private lateinit var receivePersonPhoneItem: KeyValueItem
    private lateinit var receiveAreaItem: KeyValueItem
    private lateinit var receivePersonItem: KeyValueItem
    private lateinit var receiveAddressItem: KeyValueItem


    /**
     * Checks run top to bottom and stop at the first failure with a toast, so no request is sent
     * unless every check passes.
     */
    private fun submit() {
        if (!realNameVerified) {
            viewDelegate.showToast("当前账号暂不能登记实名收寄，请先完善人员信息")
            return
        }
        val brand = brandItem.value
        val orderNumber = orderNumberItem.value
        val goodsName = goodsNameItem.value
        val goodsCount = goodsCountItem.value
        val sendPerson = sendPersonItem.value
        val sendPersonIdcType = sendPersonIdcTypeItem.value
        val sendPersonIdc = sendPersonIdcItem.value
        val sendPersonPhone = sendPersonPhoneItem.value
        val receivePerson = receivePersonItem.value
        val receivePersonPhone = receivePersonPhoneItem.value
        val receiveArea = receiveAreaItem.value
        val receiveAddress = receiveAddressItem.value
        var sendPersonIdcTypeCode = ""
        // Maps the displayed label to a code. Any other label leaves the code empty, and then
        // neither the ID number check nor the ID photo annex branch runs.
        when (sendPersonIdcType) {
            "居民身份证" -> sendPersonIdcTypeCode = "01"
            "其他" -> sendPersonIdcTypeCode = "99"
        }

        // The url is set only in uploadPhoto after a successful upload, so a photo that was picked
        // but whose compression or upload failed still stops here.
        if(TextUtils.isEmpty(openBoxPhotoItem.item1.url)){
            viewDelegate.showToast("请拍摄开箱照片")
            return
        }

        if(TextUtils.isEmpty(openBoxPhotoItem.item2.url)){
            viewDelegate.showToast("请拍摄面单照片")
            return
        }

        if (TextUtils.isEmpty(orderNumber)) {
            viewDelegate.showToast("请输入运单号码")
            return
        }
        if (TextUtils.isEmpty(sendPerson)) {
            viewDelegate.showToast("请输入寄件人姓名")
            return
        }
        // A null name counts as length 0. For example, a one-character name is rejected, while a
        // two-character name passes.
        if (sendPerson?.length.orZero() <= 1) {
            viewDelegate.showToast("寄件人姓名必须大于一个字")
            return
        }
        if (TextUtils.isEmpty(sendPersonIdc)) {
            viewDelegate.showToast("请输入寄件人身份证号")
            return
        }
        val idcardValidator = IdCardValidator()
        // Only the code "01" is checked by the validator. Code "99" accepts any non-empty number.
        if (sendPersonIdcTypeCode == "01") {
            if (!idcardValidator.isValidatedAllIdcard(sendPersonIdc)) {
                viewDelegate.showToast("寄件人身份证不通过，请重试")
                return
            }
        }
        if (TextUtils.isEmpty(sendPersonPhone)) {
            viewDelegate.showToast("请输入寄件人手机号")
            return
        }
        // Requires exactly 11 digits starting with 1. For example, "13800000000" passes, while a
        // 10-digit number or one with a "+86" prefix fails.
        val regex = "^1\\d{10}$"
        val phone = sendPersonPhone.orEmpty()
        val matcher = Pattern.compile(regex).matcher(phone)
        if (!matcher.matches()) {
            viewDelegate.showToast("寄件人手机号格式有误")
            return
        }
        // The receiver phone is only checked for being non-empty and is not matched against the
        // pattern.
        if (TextUtils.isEmpty(receivePersonPhone)) {
            viewDelegate.showToast("请输入收件人手机号")
            return
        }
        if (TextUtils.isEmpty(receivePerson)) {
            viewDelegate.showToast("请输入收件人")
            return
        }
        if (TextUtils.isEmpty(receiveArea)) {
            viewDelegate.showToast("请选择收货地区")
            return
        }

        // Goods name, count and detailed address are optional and are copied even when empty.
        val smsjInsertModel = SmsjInsertModel()
        smsjInsertModel.toGuo = countryArray?.get(1)
        // Province and city are written only when the country name at index 1 equals 中国. Otherwise
        // they stay unset.
        if (countryArray?.get(1) == "中国") {
            smsjInsertModel.toSheng = provinceArray?.get(0)
            smsjInsertModel.toShi = cityArray?.get(0)
        }
        smsjInsertModel.pinpai = brand
        smsjInsertModel.danhao = orderNumber
        smsjInsertModel.wupinName = goodsName
        smsjInsertModel.wupinShuliang = goodsCount
        smsjInsertModel.fromXingming = sendPerson
        smsjInsertModel.fromZhengjianLx = sendPersonIdcTypeCode
        smsjInsertModel.fromZhengjianhao = sendPersonIdc
        smsjInsertModel.fromShouji = sendPersonPhone
        smsjInsertModel.toXingming = receivePerson
        smsjInsertModel.toShouji = receivePersonPhone
        smsjInsertModel.toDizhi = receiveAddress


        // The box photo and waybill annexes are always added. fjName is filled only when a local
        // file path was recorded, while serverFileName holds the value returned by the upload.
        val annexes = ArrayList<Annex>()
        //添加开箱验视图
        val boxAnnex=Annex()
        boxAnnex.serverFileName=openBoxPhotoItem.item1.url
        if(!TextUtils.isEmpty(openBoxPhotoItem.item1.filePath)){
            boxAnnex.fjName=File(openBoxPhotoItem.item1.filePath.orEmpty()).name
        }
        boxAnnex.fjLxMingcheng="开箱验视图"
        boxAnnex.fjLxId="kxys"
        annexes.add(boxAnnex)
        //添加面单信息
        val waybillAnnex=Annex()
        waybillAnnex.serverFileName=openBoxPhotoItem.item2.url
        if(!TextUtils.isEmpty(openBoxPhotoItem.item2.filePath)){
            waybillAnnex.fjName=File(openBoxPhotoItem.item2.filePath.orEmpty()).name
        }
        waybillAnnex.fjLxMingcheng="面单信息"
        waybillAnnex.fjLxId="billway"
        annexes.add(waybillAnnex)

        // The ID photo annex is added only for code "99" and only when an upload stored a dataId.
        // Without one, the submission goes ahead with two annexes.
        if (sendPersonIdcTypeCode == "99") {
            if (!TextUtils.isEmpty(idcPhotoItem.dataId)) {
                val idcAnnex = Annex()
                idcAnnex.serverFileName = idcPhotoItem.dataId
                if(!TextUtils.isEmpty(idcPhotoItem.filePath)){
                    idcAnnex.fjName=File(idcPhotoItem.filePath.orEmpty()).name
                }
                idcAnnex.fjLxMingcheng="证件照片"
                idcAnnex.fjLxId="zjzp"
                annexes.add(idcAnnex)
            }
        }
        smsjInsertModel.picList = annexes
        // On success the activity reports RESULT_OK to its caller and closes.
        requestWithLoading(
            viewDelegate,
            api = {
                apiService.smsjInsert(smsjInsertModel)
            },
            success = {
                viewDelegate.showSuccessToast("添加成功")
                setResult(Activity.RESULT_OK)
                finish()
            }
        )
    }


    /**
     * Compression runs asynchronously, so the try blocks in onActivityResult never see its
     * failures. onError leaves the photo row unchanged, with no upload, and tells the user.
     */
    private fun compressPhoto(filePath: String, type: Int) {
        // type passes through unchanged to uploadPhoto: 1 is the box photo, 2 the waybill and 3
        // the ID photo.
        Luban.with(context)
            .load(File(filePath))
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                override fun onSuccess(file: File) {
                    uploadPhoto(file, type)
                }

                override fun onError(e: Throwable) {
                    viewDelegate.showToast("图片处理失败，请重试")
                }
            })
            .launch()
    }

    /**
     * The order of items.add defines the display order. idcPhotoItem is created here but is not
     * added, because the default ID type is the identity card. It is inserted later only when the
     * other type is chosen.
     */
    private fun initItems() {
        items = ArrayList()

        //快递信息
        items.add(
            HeaderItem(
                "揽件信息",
                HeaderItem.TYPE_2
            )
        )
        // Opens the brand dialog when brands are loaded. Otherwise it fetches them first and shows
        // the dialog once the fetch succeeds.
        brandItem = KeyValueItem(
            key = "收寄品牌",
            itemType = KeyValueItem.TYPE_SELECT,
            isShowTop = true,
            hint = "请选择收寄品牌",
            listener = { _, _, _ ->
                if (brands.isNotEmpty()) {
                    showBrandDialog()
                } else {
                    loadBrands(true)
                }
            })
        items.add(brandItem)

        // Request codes 400 and 402 come back in onActivityResult as compress types 1 and 2.
        openBoxPhotoItem = OpenBoxPhotoItem(listener1 = { _, _ ->
            requestPhotoPermissions(permissionsLauncher, viewDelegate, 400)
        }, listener2 = { _, _ ->
            requestPhotoPermissions(permissionsLauncher, viewDelegate, 402)
        })
        openBoxPhotoItem.isRequired = true
        items.add(openBoxPhotoItem)

        orderNumberItem = KeyValueItem(
            key = "运单号码",
            itemType = KeyValueItem.TYPE_EDIT,
            listener = { _, view, _ ->
                hideKeyboard(view, context)
                requestScanCode(
                    scanPermissionLauncher, this, viewDelegate,
                    true, { result ->
                        orderNumberItem.value = result.content
                        // The row position is found by identity at callback time, so this still
                        // works after rows have been inserted or removed.
                        adapter.notifyItemChanged(items.indexOf(orderNumberItem))
                    },
                )
            },
            valueDrawable = R.drawable.saoma1,
            hint = "请输入或者扫描运单"
        )
        items.add(orderNumberItem)

        goodsNameItem = KeyValueItem(
            key = "货物名称",
            itemType = KeyValueItem.TYPE_EDIT,
            hint = getString(R.string.hint_optional_input)
        )
        items.add(goodsNameItem)
        goodsCountItem = KeyValueItem(
            key = "货物数量",
            itemType = KeyValueItem.TYPE_EDIT_NUMBER,
            hint = getString(R.string.hint_optional_input),
            unit = "件",
            isShowBottom = true,
            isShowLine = false
        )
        items.add(goodsCountItem)

        //寄件人信息
        items.add(
            HeaderItem(
                "寄件信息",
                HeaderItem.TYPE_2
            )
        )
        // Starts with idTypes[0], which matches the disabled, scan-only state applied to the name
        // and number rows further down.
        sendPersonIdcTypeItem = KeyValueItem(
            key = "证件类型",
            itemType = KeyValueItem.TYPE_SELECT,
            isShowTop = true,
            value = idTypes[0],
            listener = { _, _, _ ->
                MaterialDialog.Builder(context)
                    .items(idTypes)
                    .itemsCallbackSingleChoice(
                        0,
                        object : MaterialDialog.ListCallbackSingleChoice {
                            override fun onSelection(
                                dialog: MaterialDialog?,
                                itemView: View?,
                                which: Int,
                                text: CharSequence
                            ): Boolean {
                                sendPersonIdcTypeItem.value = text.toString()
                                // Choosing the identity card makes name and number scan-only and
                                // removes the ID photo row. Choosing the other type enables typing
                                // and inserts the photo row right after the ID number row. Values
                                // already entered are kept either way.
                                if (text.toString() == "居民身份证") {
                                    sendPersonItem.isEnable = false
                                    sendPersonIdcItem.isEnable = false
                                    sendPersonItem.valueDrawable = R.drawable.saoma1
                                    sendPersonItem.hint = "请扫描身份证"
                                    sendPersonIdcItem.hint = "请扫描身份证"
                                    if (items.contains(idcPhotoItem)) {
                                        items.remove(idcPhotoItem)
                                    }
                                } else {
                                    sendPersonItem.isEnable = true
                                    sendPersonIdcItem.isEnable = true
                                    sendPersonItem.valueDrawable = 0
                                    sendPersonItem.hint = "请输入寄件人姓名"
                                    sendPersonIdcItem.hint = "请输入证件号码"
                                    if (!items.contains(idcPhotoItem)) {
                                        val index: Int = items.indexOf(sendPersonIdcItem) + 1
                                        items.add(index, idcPhotoItem)
                                    }
                                }
                                // A full refresh is used because inserting or removing the photo
                                // row shifts the positions of the rows after it.
                                adapter.notifyDataSetChanged()
                                return true
                            }
                        })
                    .show()
            }
        )

        // Request 403 routes the picked image to compress type 3, which fills this row's filePath
        // and dataId.
        idcPhotoItem = KeyValuePictureItem(
            key = "证件照片",
            isRequired = true,
            listener = { _, _, _ ->
                requestPhotoPermissions(permissionsLauncher, viewDelegate, 403)
            }
        )
        items.add(sendPersonIdcTypeItem)
        // The ID card scan result is forwarded into onActivityResult as request 201, so scanning
        // shares the same parsing and validation path.
        sendPersonItem = KeyValueItem(
            key = "寄件人姓名",
            itemType = KeyValueItem.TYPE_EDIT,
            valueDrawable = R.drawable.saoma1,
            hint = "请扫描身份证",
            listener = { _, view, _ ->
                hideKeyboard(view, context)
                requestScanIdCard(
                    context,
                    scanPermissionLauncher,
                    activityLauncher,
                    viewDelegate
                ) { resultCode, data ->
                    onActivityResult(201, resultCode, data)
                }
            }
        )
        items.add(sendPersonItem)
        sendPersonIdcItem = KeyValueItem(
            key = "证件号码",
            itemType = KeyValueItem.TYPE_EDIT,
            hint = "请扫描身份证"
        )
        items.add(sendPersonIdcItem)
        // Matches the initial row state to the default ID type, the same way the dialog does for
        // the identity card.
        if (sendPersonIdcTypeItem.value == "居民身份证") {
            sendPersonItem.isEnable = false
            sendPersonIdcItem.isEnable = false
        }

        sendPersonPhoneItem = KeyValueItem(
            key = "寄件人手机",
            itemType = KeyValueItem.TYPE_EDIT_PHONE,
            hint = "请输入寄件人手机号",
            isShowBottom = true,
            isShowLine = false
        )
        items.add(sendPersonPhoneItem)

        //收件人信息
        items.add(
            HeaderItem(
                "收件信息",
                HeaderItem.TYPE_2
            )
        )

        receivePersonPhoneItem = KeyValueItem(
            key = "收件人手机",
            itemType = KeyValueItem.TYPE_EDIT_PHONE,
            hint = "请输入收件人手机号",
            isShowTop = true
        )
        items.add(receivePersonPhoneItem)


        // The picker's result returns as request 101 and fills the country, province and city
        // arrays.
        receiveAreaItem = KeyValueItem(
            key = "所在地区",
            itemType = KeyValueItem.TYPE_SELECT,
            hint = "请选择收货地区",
            listener = { _, _, _ ->
                Router.fromActivity(context).to(SelectTargetAddressActivity::class.java)
                    .withRequestCode(101).start()
            }
        )
        items.add(receiveAreaItem)

        receivePersonItem = KeyValueItem(
            key = "收件人姓名",
            itemType = KeyValueItem.TYPE_EDIT,
            hint = getString(R.string.hint_please_input)
        )
        items.add(receivePersonItem)

        receiveAddressItem = KeyValueItem(
            key = "详细地址",
            itemType = KeyValueItem.TYPE_EDIT,
            hint = getString(R.string.hint_optional_input),
            isShowBottom = true,
            isShowLine = false
        )
        items.add(receiveAddressItem)

        // Rows are handed to the adapter only after every row field has been assigned, because
        // listeners and submit rely on those fields.
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    /**
     * 展示品牌选择对话框
     */
    private fun showBrandDialog() {
        if (brands.isNotEmpty()) {
            // The dialog always preselects index 0, whatever brand is currently chosen.
            MaterialDialog.Builder(context)
                .items(brands)
                .itemsCallbackSingleChoice(0, object : MaterialDialog.ListCallbackSingleChoice {
                    override fun onSelection(
                        dialog: MaterialDialog?,
                        itemView: View?,
                        which: Int,
                        text: CharSequence
                    ): Boolean {
                        brandItem.value = text.toString()
                        adapter.notifyItemChanged(items.indexOf(brandItem))
                        return true
                    }
                })
                .show()
        }
    }

    /**
     * showSelectDialog true opens the dialog after loading, while false would quietly pick the
     * first brand. In this activity it is only called with true.
     */
    private fun loadBrands(showSelectDialog: Boolean) {
        requestWithLoading(viewDelegate,
            api = { apiService.companyDetail(App.getOrCreateLoginEntity().compId.orEmpty()) },
            success = { r ->
                val brandsData = r.data?.brands
                if (TextUtils.isEmpty(brandsData)) {
                    viewDelegate.showToast("没有品牌数据")
                } else {
                    // Splits the comma-separated text into the brand list. For example, "A,B"
                    // gives ["A", "B"]. Empty text never reaches here because of the isEmpty
                    // check.
                    brands = brandsData?.split(",")?.toList() ?: listOf()
                    if (showSelectDialog) {
                        showBrandDialog()
                    } else {
                        if (brands.isNotEmpty()) {
                            brandItem.value = brands[0]
                            adapter.notifyItemChanged(items.indexOf(brandItem))
                        }
                    }
                }
            })
    }

    /**
     * Uploads a single file as a multipart part and stores the local path and the returned data on
     * the row chosen by type. Any type other than 1, 2 or 3 updates nothing.
     */
    private fun uploadPhoto(file: File, type: Int) {
        requestWithLoading(viewDelegate,
            api = { apiService.upload(arrayOf(file.toMultipartPart())) },
            success = { r ->
                when (type) {
                    1 -> {
                        openBoxPhotoItem.item1.filePath = file.path
                        openBoxPhotoItem.item1.url = r.data
                        adapter.notifyItemChanged(items.indexOf(openBoxPhotoItem))
                    }
                    2 -> {
                        openBoxPhotoItem.item2.filePath = file.path
                        openBoxPhotoItem.item2.url = r.data
                        adapter.notifyItemChanged(items.indexOf(openBoxPhotoItem))
                    }
                    3 -> {
                        idcPhotoItem.filePath = file.absolutePath.orEmpty()
                        idcPhotoItem.dataId = r.data
                        adapter.notifyItemChanged(items.indexOf(idcPhotoItem))
                    }
                }
            })
    }

    /**
     * Binders must be registered before initItems hands the rows to the adapter, or those item
     * types would have no view binder.
     */
    internal fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = MultiTypeAdapter()
        recyclerView.adapter = adapter
        // Header type 1 and type 2 get their own binders, and any other header type uses the third
        // binder.
        adapter.register(HeaderItem::class.java).to(
            HeaderViewBinder1(),
            HeaderViewBinder2(),
            HeaderViewBinder3()
        ).withKotlinClassLinker { _, item ->
            when (item.headerType) {
                HeaderItem.TYPE_1 -> HeaderViewBinder1::class
                HeaderItem.TYPE_2 -> HeaderViewBinder2::class
                else -> HeaderViewBinder3::class
            }
        }

        // The three edit types share the edit binder and TYPE_DETAIL uses the vertical binder.
        // Select rows and any other type fall through to the plain key-value binder.
        adapter.register(KeyValueItem::class.java).to(
            KeyValueViewBinder(),
            KeyValueVerticalViewBinder(),
            KeyValueEditViewBinder(context)
        ).withKotlinClassLinker { _, item ->
            when (item.itemType) {
                KeyValueItem.TYPE_DETAIL -> KeyValueVerticalViewBinder::class
                KeyValueItem.TYPE_EDIT, KeyValueItem.TYPE_EDIT_PHONE, KeyValueItem.TYPE_EDIT_NUMBER -> KeyValueEditViewBinder::class
                else -> KeyValueViewBinder::class
            }
        }

        adapter.register(ViewType::class.java, DivideItemViewBinder())
        adapter.register(ExpandItem::class.java, ExpandableItemViewBinder(context))

        adapter.register(
            OpenBoxPhotoItem::class.java,
            OpenBoxPhotoViewBinder(context) as ItemViewDelegate<OpenBoxPhotoItem, *>
        )
        adapter.register(
            KeyValuePictureItem::class.java,
            KeyValuePictureViewBinder(context) { it }
        )
        initItems()
    }

    /**
     * Sets realNameVerified to true before the form is built, so the check at the top of submit
     * passes.
     */
    fun initData() {
        binding.includeToolbar.initToolbar(this, "寄递实名收寄登记")
        realNameVerified = true
        initView()
    }

    /**
     * Only RESULT_OK results are handled, so cancelled pickers and scans leave every row
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                403 -> {
                    // Only the first picked path is used, even if several were returned.
                    val results = Matisse.obtainPathResult(data)
                    if (CollectionUtils.isNotEmpty(results)) {
                        try {
                            // This catch only covers errors raised while setting up compression.
                            // Failures during compression itself go to onError in compressPhoto.
                            compressPhoto(results[0], 3)
                        } catch (e: Exception) {
                            viewDelegate.showToast("选择图片出错")
                            e.printStackTrace()
                        }
                    }
                }
                402 -> {
                    val results = Matisse.obtainPathResult(data)
                    if (CollectionUtils.isNotEmpty(results)) {
                        try {
                            compressPhoto(results[0], 2)
                        } catch (e: Exception) {
                            viewDelegate.showToast("选择图片出错")
                            e.printStackTrace()
                        }
                    }
                }
                400 -> {
                    val results = Matisse.obtainPathResult(data)
                    if (CollectionUtils.isNotEmpty(results)) {
                        try {
                            compressPhoto(results[0], 1)
                        } catch (e: Exception) {
                            viewDelegate.showToast("选择图片出错")
                            e.printStackTrace()
                        }
                    }
                }
                // Request 101: the picker's three arrays are stored as returned, including null
                // when an extra is missing.
                101 -> {
                    countryArray = data?.getStringArrayExtra("key_item")
                    provinceArray = data?.getStringArrayExtra("key1")
                    cityArray = data?.getStringArrayExtra("key2")
                    // When no country array comes back, a default pair with 中国 at index 1 is set,
                    // and the label joins index 1 of country, province and city. When one does
                    // come back, the label shows only the country name.
                    if(countryArray.isNullOrEmpty()){
                        countryArray = arrayOf("guoji156","中国")
                        receiveAreaItem.value = String.format(
                            "%s%s%s",
                            countryArray?.getOrNull(1),
                            provinceArray?.getOrNull(1),
                            cityArray?.getOrNull(1)
                        )
                    }else{
                        receiveAreaItem.value = countryArray?.getOrNull(1)
                    }

                    adapter.notifyItemChanged(items.indexOf(receiveAreaItem))
                }
                // Request 201: the scanned name is copied whenever a card number was read, but the
                // number is copied only if it passes the validator.
                201 -> {
                    val resultModel = RectPhotoActivity.obtainResult(data)
                    if (null != resultModel && !TextUtils.isEmpty(resultModel.CardNum)) {
                        sendPersonItem.value = resultModel.name
                        val idcardValidator = IdCardValidator()
                        if (idcardValidator.isValidatedAllIdcard(resultModel.CardNum)) {
                            sendPersonIdcItem.value = resultModel.CardNum
                        } else {
                            viewDelegate.showToast("身份证号检验失败，请重试或者手输")
                        }
                    } else {
                        viewDelegate.showToast("获取不到身份证信息，请重试或者手输")
                    }
                    // Both rows are enabled after any scan result, whatever the outcome, so the
                    // user can correct or type the values by hand.
                    sendPersonItem.isEnable = true
                    sendPersonIdcItem.isEnable = true
                    adapter.notifyItemChanged(items.indexOf(sendPersonItem))
                    adapter.notifyItemChanged(items.indexOf(sendPersonIdcItem))
                }
            }
        }
    }

    /**
     * The real back action runs only from the confirm callback, so dismissing the dialog keeps the
     * form and its entered data.
     */
    override fun onBackPressed() {
        DialogUtils.showMessageDialog(
            context,
            "返回将丢失已填写的信息,是否返回？"
        ) { super@SmsjInsertActivity.onBackPressed() }
    }

    /**
     * initData runs after super.onCreate, so the injected apiService and the view binding are
     * ready when the form is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_complete, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The complete menu action is the only path to submit in this activity.
        if (item.itemId == R.id.action_complete) {
            submit()
        }
        return super.onOptionsItemSelected(item)
    }
}
