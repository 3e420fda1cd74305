/*
 * Builds a scrollable form for registering a new vehicle or editing an existing one, then sends it
 * through CarViewModel. onCreate reads the id and mode from the intent, sets up the adapter,
 * starts collecting the view model's detail and insert states, and fills the shared items list. In
 * edit mode it then asks for the car detail, and bindCarInfo copies that detail into the same
 * KeyValueItem objects. Select rows, the driver picker and the three photo rows write back into
 * those objects and into side fields that hold codes, then refresh single rows by their index in
 * items. The commit menu runs submitForm, which validates the form, collects attachments and
 * builds CarInsertParams.
 */
package cn.zenmerio.jdwl.module.car

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.isNotNullOrEmpty
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.db.LoginEntity
import cn.zenmerio.jdwl.bean.remote.Annex
import cn.zenmerio.jdwl.bean.remote.CarInfo
import cn.zenmerio.jdwl.bean.remote.CarInsertParams
import cn.zenmerio.jdwl.constant.MapConstant
import cn.zenmerio.jdwl.module.common.RenYuanCompleteActivity
import cn.zenmerio.jdwl.multitype.binder.HeaderViewBinder4
import cn.zenmerio.jdwl.net.NetUtils
import cn.zenmerio.jdwl.net.handleUiState
import cn.zenmerio.jdwl.util.requestPhotoPermissions
import cn.zenmerio.multitype.binder.DivideItemViewBinder
import cn.zenmerio.multitype.binder.KeyValueEditViewBinder
import cn.zenmerio.multitype.binder.KeyValuePictureViewBinder
import cn.zenmerio.multitype.item.HeaderItem
import cn.zenmerio.multitype.item.KeyValueItem
import cn.zenmerio.multitype.item.KeyValuePictureItem
import cn.zenmerio.multitype.item.ViewType
import com.drakeet.multitype.MultiTypeAdapter
import com.dylanc.activityresult.launcher.RequestMultiplePermissionsLauncher
import com.zhihu.matisse.Matisse
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

@AndroidEntryPoint
class CarInsertActivity : Hilt_CarInsertActivity() {

    /**
     * 车辆 Id
     */
    private var carId = ""

    /**
     * True only when the intent's key_type extra equals 2. Any other value, or a missing extra,
     * means a new registration.
     */
    private var isEditMode = false

    /**
     * Read lazily on first use. It supplies the company id and name sent as dwId and dwName, and
     * both are passed to the driver picker.
     */
    private val loginData: LoginEntity by lazy { App.getOrCreateLoginEntity() }

    private val viewModel: CarViewModel by viewModels()
    /**
     * The first access inflates the layout and calls setContentView, so touching binding in
     * onCreate is what puts the layout on screen. Every view lookup must come after that.
     */
    private val binding : AllListToolbarBinding by lazy {
        AllListToolbarBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private lateinit var carPlateNumberItem: KeyValueItem
    /**
     * Code chosen for the plate colour. The row shows the matching display text from
     * MapConstant.colors, but only this code is sent, as cpColor.
     */
    private var plateColorCode = ""
    private lateinit var carPlateColorItem: KeyValueItem
    private lateinit var carBrandItem: KeyValueItem
    private lateinit var carColorItem: KeyValueItem
    private lateinit var carTypeItem: KeyValueItem
    private lateinit var carTonnageItem: KeyValueItem
    private lateinit var carFrameNumberItem: KeyValueItem
    private lateinit var carEngineNumberItem: KeyValueItem
    private lateinit var carUsageItem: KeyValueItem
    private lateinit var carLengthItem: KeyValueItem
    private lateinit var carWidthItem: KeyValueItem
    private lateinit var carHeightItem: KeyValueItem
    private lateinit var carLoadWeightItem: KeyValueItem

    /**
     * Has no row of its own. It is filled only from the loaded detail and sent back unchanged as
     * clJishuDengji, so a new registration sends an empty string.
     */
    private var technicalLevel = ""

    private lateinit var carOwnerItem: KeyValueItem
    private lateinit var carOwnerIdCardTypeItem: KeyValueItem
    /**
     * Id type code for the owner, kept beside the display text in carOwnerIdCardTypeItem and sent
     * as clSyrZjlx.
     */
    private var ownerIdCardTypeCode = ""
    private lateinit var carOwnerIdCardItem: KeyValueItem

    private lateinit var driverItem: KeyValueItem
    private lateinit var driverIdCardItem: KeyValueItem

    private lateinit var carDeviceNumberItem: KeyValueItem
    /**
     * Code from MapConstant.hasStatus for the monitoring-device row, sent as hasJiankong.
     */
    private var monitorCode = ""
    private lateinit var hasCarMonitorDeviceItem: KeyValueItem
    private lateinit var mainTransportRouteItem: KeyValueItem
    private lateinit var remarkItem: KeyValueItem

    /**
     * 前脸照 附件上传
     */
    private lateinit var frontFacePictureItem: KeyValuePictureItem

    /**
     * 行驶证 附件上传
     */
    private lateinit var drivingPermitPictureItem: KeyValuePictureItem

    /**
     * 驾驶证 附件上传
     */
    private lateinit var drivingLicensePictureItem: KeyValuePictureItem

    /**
     * Built over the items list in initRecyclerView. initItems and bindCarInfo change item objects
     * in place and then notify it.
     */
    private lateinit var adapter: MultiTypeAdapter

    /**
     * Holds header, key-value and picture items in screen order. Row refreshes look up positions
     * with indexOf on this list, so each item object must appear in it once.
     */
    private val items: MutableList<Any> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key_id leaves carId empty. The id only matters in edit mode, where it is
        // passed to loadCarDetail and updateCar.
        intent.getStringExtra("key_id")?.let { carId = it }
        isEditMode = intent.getIntExtra("key_type", 1) == 2
        binding.includeToolbar.initToolbar(this, if (isEditMode) "车辆修改" else "车辆登记")

        // Order matters here. The adapter must exist before initItems notifies it, and the
        // lateinit items must be assigned before a loaded detail can be bound into them.
        initRecyclerView()
        initObservers()
        initItems()

        if (isEditMode) {
            loadCarInfo()
        }
    }

    /**
     * Inflates the commit action whose click is handled in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_commit, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.action_commit -> {
                // A validation failure only returns from submitForm; the menu call still falls
                // through to super.
                submitForm()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Created as a property so it is registered with the activity before the activity starts. All
     * three photo rows share this one launcher.
     */
    private val permissionLauncher = RequestMultiplePermissionsLauncher(this)

    /**
     * Checks the plate, then the required fields, then gathers attachments and values into
     * CarInsertParams. It asks for confirmation before calling the view model, so nothing is sent
     * until the positive button is tapped.
     */
    private fun submitForm() {
        // Only isRequired is checked here. companyItem is not required and is never validated.
        val showRequiredTip = items.filterIsInstance<KeyValueItem>().filter { it.isRequired }

        // 车牌号校验
        val ph = Pattern.compile("^([京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z]{1}[a-zA-Z](([DF]((?![IO])[a-zA-Z0-9](?![IO]))[0-9]{4})|([0-9]{5}[DF]))|[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z]{1}[A-Z]{1}[A-Z0-9]{4}[A-Z0-9挂学警港澳]{1})$")
        // Runs before the required-field loop, so an empty plate reports the plate message; a null
        // value becomes the text "null" and fails. The pattern accepts a province character or a
        // letter, then a letter, then one of two forms. The first is five more characters ending
        // in a letter, a digit or one of 挂学警港澳, e.g. 京A12345. The second is an 8-character form
        // with D or F either third or last, e.g. 京AD12345 or 京A12345D.
        if (!ph.matcher(carPlateNumberItem.value.toString()).matches()) {
            viewDelegate.showError("请输入正确的车牌号")
            return
        }
        // Stops at the first required item, in list order, whose value is null or blank, and names
        // it by its key.
        for (i in showRequiredTip) {
            if (i.value.isNullOrBlank()) {
                viewDelegate.showError("请完成必填项：${i.key}")
                return
            }
        }
        // A picture counts if it has a newly compressed local file or a url from the loaded
        // detail. Each one is added with a fixed type id, the same ids bindCarInfo matches on.
        val annex = mutableListOf<Annex>()
        if (frontFacePictureItem.filePath.isNotNullOrEmpty() || frontFacePictureItem.url.isNotNullOrEmpty()) {
            annex.add(Annex(fjName = frontFacePictureItem.fileName, fjLeixingId = "cl_qlz", fjLeixingName = "车辆前脸照", fjPath = frontFacePictureItem.filePath))
        }

        if (drivingPermitPictureItem.filePath.isNotNullOrEmpty() || drivingPermitPictureItem.url.isNotNullOrEmpty()) {
            annex.add(Annex(fjName = drivingPermitPictureItem.fileName, fjLeixingId = "cl_xsz", fjLeixingName = "行驶证", fjPath = drivingPermitPictureItem.filePath))
        }

        if (drivingLicensePictureItem.filePath.isNotNullOrEmpty() || drivingLicensePictureItem.url.isNotNullOrEmpty()) {
            annex.add(Annex(fjName = drivingLicensePictureItem.fileName, fjLeixingId = "cl_jsz", fjLeixingName = "驾驶证", fjPath = drivingLicensePictureItem.filePath))
        }

        // Plate colour, owner id type and monitoring device are sent as codes rather than display
        // text. carTonnageItem has no row in the list, so its value can only come from
        // bindCarInfo.
        val params = CarInsertParams(
            dwId = loginData.compId,
            dwName = loginData.compName,
            cpNumber = carPlateNumberItem.value,
            cpColor = plateColorCode,
            clJishuDengji = technicalLevel,
            clPinpai = carBrandItem.value,
            clColor = carColorItem.value,
            clType = carTypeItem.value,
            clDunwei = carTonnageItem.value,
            clChejiahao = carFrameNumberItem.value,
            clFadongjihao = carEngineNumberItem.value,
            clShiyongxingzhi = carUsageItem.value,
            clLength = carLengthItem.value,
            clWidth = carWidthItem.value,
            clHeight = carHeightItem.value,
            clHezailiang = carLoadWeightItem.value,
            clSyr = carOwnerItem.value,
            clSyrZjlx = ownerIdCardTypeCode,
            clSyrZjhm = carOwnerIdCardItem.value,
            clJsy = driverItem.value,
            clJsyZjhm = driverIdCardItem.value,
            czsbNumber = carDeviceNumberItem.value,
            hasJiankong = monitorCode,
            clYunshuLuxian = mainTransportRouteItem.value,
            beizhu = remarkItem.value,
            clFj = annex,
        )
        // Only the positive button sends the params. Whether it calls updateCar with carId or
        // insertCar depends on isEditMode.
        IosDialog.Builder(context)
            .setTitle("温馨提示")
            .setMessage("是否提交")
            .setPositiveButton(listener = {
                if (isEditMode) {
                    viewModel.updateCar(carId, params)
                } else {
                    viewModel.insertCar(params)
                }
            })
            .setNegativeButton()
            .create()
    }

    /**
     * Compresses the picked photo asynchronously with Luban and stores the result in the picture
     * item chosen by type: 1 is the front face, 2 the driving permit and 3 the driving licence.
     * Any other type is ignored, and a blank path returns before compression starts.
     */
    private fun compressImage(path: String?, type: Int) {
        if (path.isNullOrBlank()) return
        Luban.with(context).load(File(path)).setCompressListener(object : OnCompressListener {
            override fun onStart() {

            }

            // Records the compressed file's path and name, which submitForm later reads. It then
            // refreshes only that row, found by its index in items.
            override fun onSuccess(file: File?) {
                when(type) {
                    1 -> {
                        frontFacePictureItem.filePath = file?.path
                        frontFacePictureItem.fileName = file?.name
                        adapter.notifyItemChanged(items.indexOf(frontFacePictureItem))
                    }
                    2 -> {
                        drivingPermitPictureItem.filePath = file?.path
                        drivingPermitPictureItem.fileName = file?.name
                        adapter.notifyItemChanged(items.indexOf(drivingPermitPictureItem))
                    }
                    3 -> {
                        drivingLicensePictureItem.filePath = file?.path
                        drivingLicensePictureItem.fileName = file?.name
                        adapter.notifyItemChanged(items.indexOf(drivingLicensePictureItem))
                    }
                }
            }

            override fun onError(e: Throwable?) {

            }
        }).launch()
    }


    /**
     * Creates every row, wires the select and picture listeners, then rebuilds items in screen
     * order. The lateinit fields must be assigned here before anything reads them.
     */
    private fun initItems() {
        val basicHeader = HeaderItem("基本信息")
        val companyItem = KeyValueItem("所属企业", loginData.compName)
        carPlateNumberItem = KeyValueItem("车牌号码", itemType = KeyValueItem.TYPE_EDIT, isRequired = true)
        // Select rows open a sheet of the map's display values. The tapped position indexes the
        // map's keys, which follow the same entry order, so tapping position 1 stores the second
        // key as the code.
        carPlateColorItem = KeyValueItem("车牌颜色", itemType = KeyValueItem.TYPE_SELECT, isRequired = true, listener = { _, _, _ ->
            val list = MapConstant.colors.values.toList()
            IosSheetDialog.Builder(context)
                .addListItems(list) { _, pos, text ->
                    carPlateColorItem.value = text.toString()
                    plateColorCode = MapConstant.colors.keys.toList()[pos]
                    adapter.notifyItemChanged(items.indexOf(carPlateColorItem))
                }
                .show()
        })
        carBrandItem = KeyValueItem("车辆品牌型号", itemType = KeyValueItem.TYPE_EDIT, isRequired = true)
        carColorItem = KeyValueItem("车辆颜色", itemType = KeyValueItem.TYPE_EDIT)
        carTypeItem = KeyValueItem("车辆类型", itemType = KeyValueItem.TYPE_EDIT, hint = "请输入车辆类型，例如：厢式货车")
        carTonnageItem = KeyValueItem("车辆吨位", unit = "吨", itemType = KeyValueItem.TYPE_EDIT_NUMBER_DECIMAL)
        carFrameNumberItem = KeyValueItem("车辆车架号", itemType = KeyValueItem.TYPE_EDIT)
        carEngineNumberItem = KeyValueItem("车辆发动机号", itemType = KeyValueItem.TYPE_EDIT)
        carUsageItem = KeyValueItem("车辆使用性质", itemType = KeyValueItem.TYPE_EDIT)

        carLengthItem = KeyValueItem("车辆长度", itemType = KeyValueItem.TYPE_EDIT_NUMBER_DECIMAL, unit = "mm")

        carWidthItem = KeyValueItem("车辆宽度", itemType = KeyValueItem.TYPE_EDIT_NUMBER_DECIMAL, unit = "mm")

        carHeightItem = KeyValueItem("车辆高度", itemType = KeyValueItem.TYPE_EDIT_NUMBER_DECIMAL, unit = "mm")

        carLoadWeightItem = KeyValueItem("核定载重量", itemType = KeyValueItem.TYPE_EDIT_NUMBER_DECIMAL, unit = "吨")


        carOwnerItem = KeyValueItem("车辆所有人", itemType = KeyValueItem.TYPE_EDIT, isRequired = true)
        carOwnerIdCardTypeItem = KeyValueItem("车辆所有人证件类型", itemType = KeyValueItem.TYPE_SELECT, isRequired = true, listener = { _, _, _ ->
            val list = MapConstant.basicIdTypes.values.toList()
            IosSheetDialog.Builder(context)
                .addListItems(list) { _, pos, text ->
                    carOwnerIdCardTypeItem.value = text.toString()
                    ownerIdCardTypeCode = MapConstant.basicIdTypes.keys.toList()[pos]
                    adapter.notifyItemChanged(items.indexOf(carOwnerIdCardTypeItem))
                }
                .show()
        })
        carOwnerIdCardItem = KeyValueItem("车辆所有人证件", itemType = KeyValueItem.TYPE_EDIT, isRequired = true)



        // Opens the person picker with request code 101. The chosen person's label and id number
        // come back in onActivityResult.
        driverItem = KeyValueItem("驾驶员", itemType = KeyValueItem.TYPE_SELECT, isRequired = true, listener = {_, _, _->
            RenYuanCompleteActivity.start(this, loginData.compId.orEmpty(), loginData.compNature.orEmpty(), "1", 101)

        }).also { items.add(it) }
        // Display-only row, filled by the driver picker or by a loaded detail, yet still required
        // at submit.
        driverIdCardItem = KeyValueItem("驾驶员证件号", itemType = KeyValueItem.TYPE_DETAIL, isRequired = true)

        carDeviceNumberItem = KeyValueItem("车载设备编号", itemType = KeyValueItem.TYPE_EDIT)
        // Not required, so monitorCode may still be empty when the form is submitted.
        hasCarMonitorDeviceItem = KeyValueItem("是否有车载监控设备", itemType = KeyValueItem.TYPE_SELECT, listener = { _, _, _ ->
            val list = MapConstant.hasStatus.values.toList()
            IosSheetDialog.Builder(context)
                .addListItems(list) { _, pos, text ->
                    hasCarMonitorDeviceItem.value = text.toString()
                    monitorCode = MapConstant.hasStatus.keys.toList()[pos]
                    adapter.notifyItemChanged(items.indexOf(hasCarMonitorDeviceItem))
                }
                .show()
        })

        mainTransportRouteItem = KeyValueItem("主要运输路线", itemType = KeyValueItem.TYPE_EDIT_MULTI_LINE)
        remarkItem = KeyValueItem("备注", itemType = KeyValueItem.TYPE_EDIT_MULTI_LINE)


        val basicFilesHeader = HeaderItem("附件信息")
        // Each picture row requests photo permissions with its own request code (400, 402 or 403).
        // onActivityResult maps that code to a compress type.
        frontFacePictureItem = KeyValuePictureItem("车辆前脸照", listener = { _, _, _ -> requestPhotoPermissions(permissionLauncher, viewDelegate, 400) })
        drivingPermitPictureItem = KeyValuePictureItem("行驶证", listener = { _, _, _ -> requestPhotoPermissions(permissionLauncher, viewDelegate, 402) })
        drivingLicensePictureItem = KeyValuePictureItem("驾驶证", listener = { _, _, _ -> requestPhotoPermissions(permissionLauncher, viewDelegate, 403) })

        // 车辆吨位不在列表中显示
        items.clear()
        items.add(basicHeader)
        items.add(companyItem)
        items.add(carPlateNumberItem)
        items.add(carPlateColorItem)
        items.add(carBrandItem)
        items.add(carColorItem)
        items.add(carTypeItem)
        items.add(carFrameNumberItem)
        items.add(carEngineNumberItem)
        items.add(carUsageItem)
        items.add(carLengthItem)
        items.add(carWidthItem)
        items.add(carHeightItem)
        items.add(carLoadWeightItem)
        items.add(carOwnerItem)
        items.add(carOwnerIdCardTypeItem)
        items.add(carOwnerIdCardItem)
        items.add(driverItem)
        items.add(driverIdCardItem)
        items.add(carDeviceNumberItem)
        items.add(hasCarMonitorDeviceItem)
        items.add(mainTransportRouteItem)
        items.add(remarkItem)
        items.add(basicFilesHeader)
        items.add(frontFacePictureItem)
        items.add(drivingPermitPictureItem)
        items.add(drivingLicensePictureItem)
        // Refreshes every row once the list is complete.
        adapter.notifyItemRangeChanged(0, items.size)
    }

    /**
     * Both collectors run in the activity's lifecycle scope. The detail state binds only non-null
     * data, and a successful insert state shows a toast and closes the screen.
     */
    private fun initObservers() {
        lifecycleScope.launch {
            viewModel.detailStateFlow.collect { state ->
                state.handleUiState(viewDelegate, true) { if (it != null) bindCarInfo(it) }
            }
        }

        lifecycleScope.launch {
            viewModel.insertStateFlow.collect { state ->
                state.handleUiState(viewDelegate, true) { viewDelegate.showSuccessToast("提交成功"); finish() }
            }
        }
    }

    /**
     * Registers one binder per item class. The picture binder turns an attachment value into a
     * download URL through NetUtils, using the fixed "ShCheliangFj" argument.
     */
    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = MultiTypeAdapter(items)
        binding.recyclerView.adapter = adapter
        adapter.register(KeyValueItem::class.java, KeyValueEditViewBinder(this))
        adapter.register(ViewType::class.java, DivideItemViewBinder())
        adapter.register(HeaderItem::class.java, HeaderViewBinder4())
        adapter.register(KeyValuePictureItem::class.java, KeyValuePictureViewBinder(this) {
            NetUtils.getFujianDetailUrl(it, true, "ShCheliangFj")
        })
    }

    /**
     * 加载车辆信息
     */
    private fun loadCarInfo() {
        // Called only in edit mode, from onCreate.
        viewModel.loadCarDetail(carId)
    }

    /**
     * 车辆信息详情数据
     *
     * @param detail    车辆信息
     */
    private fun bindCarInfo(detail: CarInfo) {
        // Writes into the same item objects shown in the list. Coded fields are looked up in
        // MapConstant for display, so a code missing from a map shows nothing, while the raw code
        // is still kept below for submission.
        carPlateNumberItem.value = detail.cpNumber
        carPlateColorItem.value = MapConstant.colors[detail.cpColor]
        carBrandItem.value = detail.clPinpai
        carColorItem.value = detail.clColor
        carTypeItem.value = detail.clType
        carTonnageItem.value = detail.clDunwei
        carFrameNumberItem.value = detail.clChejiahao
        carEngineNumberItem.value = detail.clFadongjihao
        carUsageItem.value = detail.clShiyongxingzhi
        carLengthItem.value = detail.clLength
        carWidthItem.value = detail.clWidth
        carHeightItem.value = detail.clHeight
        carLoadWeightItem.value = detail.clHezailiang
        carOwnerItem.value = detail.clSyr
        carOwnerIdCardTypeItem.value = MapConstant.basicIdTypes[detail.clSyrZjlx]
        carOwnerIdCardItem.value = detail.clSyrZjhm
        driverItem.value = detail.clJsy
        driverIdCardItem.value = detail.clJsyZjhm
        carDeviceNumberItem.value = detail.czsbNumber
        hasCarMonitorDeviceItem.value = MapConstant.hasStatus[detail.hasJiankong]
        mainTransportRouteItem.value = detail.clYunshuLuxian
        remarkItem.value = detail.beizhu

        // Keeps the raw codes so an unchanged form submits the same codes it loaded. A null code
        // becomes an empty string.
        plateColorCode = detail.cpColor.orEmpty()
        technicalLevel = detail.clJishuDengji.orEmpty()
        ownerIdCardTypeCode = detail.clSyrZjlx.orEmpty()
        monitorCode = detail.hasJiankong.orEmpty()
        // Attachments are matched by type id, and the url field receives fjId. An unknown type id
        // is skipped, and if two attachments share a type, the later one wins.
        if (detail.clFj.isNotNullOrEmpty()) {
            detail.clFj!!.forEach {
                when(it.fjLeixingId) {
                    "cl_xsz" -> {
                        drivingPermitPictureItem.url = it.fjId
                        drivingPermitPictureItem.fileName = it.fjName
                    }
                    "cl_jsz" -> {
                        drivingLicensePictureItem.url = it.fjId
                        drivingLicensePictureItem.fileName = it.fjName
                    }
                    "cl_qlz" -> {
                        frontFacePictureItem.url = it.fjId
                        frontFacePictureItem.fileName = it.fjName
                    }
                }
            }
        }

        // One range refresh after all fields and pictures have been set.
        adapter.notifyItemRangeChanged(0, items.size)

    }

    /**
     * Handles the driver picker (101) and the three photo pickers (400, 402, 403) in one place.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result that is not RESULT_OK is dropped before the request code is checked.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            101 -> {
                // A null result clears both driver rows, because the values are assigned through
                // safe calls.
                val ry = RenYuanCompleteActivity.getResult(data)
                driverItem.value = ry?.label
                driverIdCardItem.value = ry?.ry_zhengjianhao
                adapter.notifyItemChanged(items.indexOf(driverItem))
                adapter.notifyItemChanged(items.indexOf(driverIdCardItem))
            }
            400 -> {
                // Only the first selected path is compressed; a null or empty list does nothing.
                val list = Matisse.obtainPathResult(data)
                if (list.isNotNullOrEmpty()) {
                    compressImage(list[0], 1)
                }
            }
            402 -> {
                val list = Matisse.obtainPathResult(data)
                if (list.isNotNullOrEmpty()) {
                    compressImage(list[0], 2)
                }
            }
            403 -> {
                val list = Matisse.obtainPathResult(data)
                if (list.isNotNullOrEmpty()) {
                    compressImage(list[0], 3)
                }
            }
        }
    }
}
