/*
 * This fragment is the first page of a stepper form that records a safety check. It fills a list
 * of editable rows and loads a summary of the checked unit, then on Next copies the rows into the
 * shared AqjcViewModel.uploadData. lazyLoad builds the adapter and rows, then loads a unit chosen
 * from the recheck record, the entry keyword or the user's own company. A unit can also be picked
 * later from a sheet. The person pickers report back through onActivityResult by request code, and
 * a single AMap location fix fills the coordinates row. verifyStep needs checkResult, so
 * applyCheckResult must have run before the user can move on.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenmerio.base.databinding.AllListBinding
import cn.zenmerio.base.utils.DateUtils
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.bean.PersonIndexBean
import cn.zenmerio.jdwl.bean.db.LoginEntity
import cn.zenmerio.jdwl.bean.remote.CompCheckResult
import cn.zenmerio.jdwl.constant.enums.CompType
import cn.zenmerio.jdwl.module.common.MultiSelectPersonActivity
import cn.zenmerio.jdwl.module.common.SelectCompanyActivity
import cn.zenmerio.jdwl.module.company.CompanyDetailActivity
import cn.zenmerio.jdwl.module.map.LocationService
import cn.zenmerio.jdwl.multitype.binder.CheckboxTwoItemViewBinder
import cn.zenmerio.jdwl.multitype.binder.RadioTwoItemViewBinder
import cn.zenmerio.jdwl.multitype.item.CheckboxListItem
import cn.zenmerio.jdwl.multitype.item.RadioListItem
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.QrCodeUtil
import cn.zenmerio.jdwl.util.isEnterpriseNature
import cn.zenmerio.jdwl.util.requestLocation
import cn.zenmerio.jdwl.util.requestScanCode
import cn.zenmerio.multitype.binder.KeyValueEditViewBinder
import cn.zenmerio.multitype.item.KeyValueItem

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.model.LatLng
import com.drakeet.multitype.MultiTypeAdapter
import com.dylanc.activityresult.launcher.RequestMultiplePermissionsLauncher
import com.dylanc.activityresult.launcher.RequestPermissionLauncher
import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.stepstone.stepper.BlockingStep
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * 安全检查登记第一步：基本信息
 */
@AndroidEntryPoint
class AqjcInsertBasicFragment : Hilt_AqjcInsertBasicFragment<AllListBinding>(), BlockingStep {

    /**
     * Hilt fills this in from the generated base class's onAttach, so it is set before lazyLoad
     * runs.
     */
    @Inject
    lateinit var apiService: ApiService

    /**
     * Shared with the host activity and the later steps, which read the unit from uploadData.
     */
    private val viewModel: AqjcViewModel by activityViewModels()
    /**
     * Read once on first use, and supplies the current user's name, id and company for the
     * defaults and for verifyStep.
     */
    private val loginData: LoginEntity by lazy { App.getOrCreateLoginEntity() }

    /**
     * The adapter and items share one list, so the row lookups by indexOf and the notify calls act
     * on what is shown.
     */
    val adapter = MultiTypeAdapter()
    val items = mutableListOf<Any>()

    /**
     * 检查人, the current user until others are picked.
     */
    var jcPersons = arrayListOf<PersonIndexBean>()

    /**
     * The unit summary last loaded; verifyStep copies the unit fields from it.
     */
    private var checkResult: CompCheckResult? = null

    /**
     * Both boxes are created unclickable and unchecked, and verifyStep fails unless at least one
     * entry of checkedArray is true.
     */
    lateinit var ywlxItem: CheckboxListItem
    lateinit var bjcCompItem: KeyValueItem
    private lateinit var jcFenleiItem: RadioListItem
    private lateinit var jcrItem: KeyValueItem
    lateinit var jcPersonAmountItem: KeyValueItem
    lateinit var followPersonItem: KeyValueItem
    private lateinit var dateItem: KeyValueItem
    private lateinit var locationItem: KeyValueItem
    private lateinit var tingyeItem: RadioListItem
    private lateinit var remarkItem: KeyValueItem

    /**
     * Until moveCamera runs, latLng stays null, and verifyStep then writes null longitude and
     * latitude into the model.
     */
    val mapHelper = MapHelper()
    private var locationClient: AMapLocationClient? = null
    private val locationPermissionLauncher = RequestMultiplePermissionsLauncher(this)
    private val scanPermissionLauncher = RequestPermissionLauncher(this)
    private val launcher = StartActivityLauncher(this)

    /**
     * The check position: the unit's position first, the device fix once one arrives.
     */
    class MapHelper {
        var latLng: LatLng? = null
        // Only a successful fix sets this, and isLocated just reads it.
        var located = false

        fun isLocated() = located
    }

    /**
     * Stopping first keeps each startLocation call to one delivered fix, whether it succeeds or
     * fails.
     */
    private val locationListener = AMapLocationListener { location ->
        // One fix per start, as in the detail screens.
        locationClient?.stopLocation()
        if (location.errorCode == AMapLocation.LOCATION_SUCCESS) {
            mapHelper.located = true
            // A fix at 116.39, 39.9 shows in the row as "116.39,39.9", with longitude first.
            moveCamera(LatLng(location.latitude, location.longitude))
        } else {
            viewDelegate.showToast(LocationService.getErrorMessage(location.errorCode))
        }
    }

    /**
     * The views must be set up before initItems, because the adapter needs its binders registered
     * before items are assigned. The when runs only the first branch that matches. When an account
     * passes isEnterpriseNature and there is neither a recheck nor a keyword, no unit loads and
     * the user picks one through the sheet.
     */
    override fun lazyLoad() {
        initViews()
        initItems()
        when {
            // 复查：受检单位为原检查的单位
            viewModel.reCheck -> viewModel.detailResult?.ztId?.let { scanFirst(it) }
            // 从地图、扫码结果进入时带有单位
            !viewModel.keyword.isNullOrBlank() -> scanFirst(viewModel.keyword.orEmpty())
            // 非公安账号检查本单位
            !isEnterpriseNature(loginData) -> scanFirst(loginData.compId.orEmpty())
        }
    }

    private fun initViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.register(KeyValueItem::class.java, KeyValueEditViewBinder(requireActivity()))
        adapter.register(CheckboxListItem::class.java, CheckboxTwoItemViewBinder())
        adapter.register(RadioListItem::class.java, RadioTwoItemViewBinder())
    }

    private fun initItems() {
        // Each call resets the checkers to only the logged-in user, which also makes the initial
        // head count 1.
        jcPersons = arrayListOf(PersonIndexBean(loginData.realName, loginData.id))
        // The business types follow the selected unit and cannot be changed by hand.
        ywlxItem = CheckboxListItem(
            key = "业务类型",
            isRequired = true,
            textArr = arrayOf("寄递", "物流"),
            clickableArray = booleanArrayOf(false, false),
            checkedArray = booleanArrayOf(false, false),
        )
        // When the condition fails, the row gets no listener, so tapping it does nothing and the
        // unit can only come from lazyLoad.
        bjcCompItem = KeyValueItem("受检单位", itemType = KeyValueItem.TYPE_SELECT, isRequired = true).apply {
            // Only a police check chooses its unit; the unit of a recheck is fixed.
            if (isEnterpriseNature(loginData) && !viewModel.reCheck) {
                listener = { _, _, _ -> showCompSheet() }
            }
        }
        // checkedId 0 becomes jcFenlei 1 in verifyStep, and any other value becomes 2.
        jcFenleiItem = RadioListItem(key = "检查分类", textArr = arrayOf("定期检查", "随机检查"), checkedId = 0)
        jcrItem = KeyValueItem("检查人列表", jcPersons.joinToString(",") { it.name.orEmpty() }, KeyValueItem.TYPE_SELECT, true).apply {
            listener = { _, _, _ ->
                MultiSelectPersonActivity.start(this@AqjcInsertBasicFragment, jcPersons, loginData.compId, isEnterpriseNature(loginData), REQUEST_JCR)
            }
        }
        jcPersonAmountItem = KeyValueItem("检查人数", jcPersons.size.toString(), KeyValueItem.TYPE_EDIT_NUMBER, unit = "人")
        followPersonItem = KeyValueItem("参加人员", itemType = KeyValueItem.TYPE_SELECT).apply {
            listener = { _, _, _ ->
                IosSheetDialog.Builder(requireContext())
                    .addItem("选择参加人员") {
                        // Opens with no preselection and is limited to the unit now in
                        // uploadData.ztId. Picking a new unit does not clear names picked earlier.
                        MultiSelectPersonActivity.start(this@AqjcInsertBasicFragment, null, viewModel.uploadData.ztId, false, REQUEST_FOLLOW)
                    }
                    .addItem("清空参加人员", listener = FollowPersonClearListener(this@AqjcInsertBasicFragment))
                    .show()
            }
        }
        // The default value and datePattern use the same format, so the date editor can parse the
        // text it starts with.
        dateItem = KeyValueItem("检查时间", DateUtils.formatNow("yyyyMMdd HH:mm"), KeyValueItem.TYPE_DATE_TIME, true, datePattern = "yyyyMMdd HH:mm")
        locationItem = KeyValueItem("经纬度").apply {
            listener = { _, _, _ -> startLocation() }
        }
        // This defaults to index 1. verifyStep sets isClosed to 1 only when index 0 is checked.
        tingyeItem = RadioListItem(key = "暂停营业", textArr = arrayOf("是", "否"), checkedId = 1)
        remarkItem = KeyValueItem("备注", itemType = KeyValueItem.TYPE_EDIT_MULTI_LINE)

        // Clearing first means calling initItems again replaces the rows instead of appending a
        // second set.
        items.clear()
        items.addAll(
            listOf(
                ywlxItem, bjcCompItem, jcFenleiItem, jcrItem, jcPersonAmountItem, followPersonItem,
                dateItem, locationItem, tingyeItem, remarkItem
            )
        )
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    private fun showCompSheet() {
        val builder = IosSheetDialog.Builder(requireContext())
        // The detail entry appears only after a unit with a non-blank id has been stored.
        viewModel.uploadData.ztId?.takeIf { it.isNotBlank() }?.let {
            builder.addItem("单位详情", listener = ScanSecondAction(this, it))
        }
        builder.addItem("扫码选择", listener = ScanThirdAction(this))
            .addItem("列表选择") {
                // A cancelled pick is ignored, and a result with no dwId shows a prompt instead of
                // loading.
                launcher.launch(SelectCompanyActivity::class.java) { resultCode, data ->
                    if (resultCode == Activity.RESULT_OK) {
                        val dwId = SelectCompanyActivity.parseResult(data)?.dwId
                        if (dwId.isNullOrBlank()) {
                            viewDelegate.showConfirm("未获取到单位信息，请重试", "提示")
                        } else {
                            scanFirst(dwId)
                        }
                    }
                }
            }
            .show()
    }

    /**
     * 加载受检单位的检查概况
     */
    fun scanFirst(compId: String) {
        // Shows a loading indicator while it sends the unit id as the id parameter.
        // CompCheckHandler receives the same compId along with the response.
        requestWithLoading(
            viewDelegate,
            api = CompCheckRequest(this, mapOf("id" to compId)),
            success = CompCheckHandler(this, compId)
        )
    }

    /**
     * 查看受检单位详情
     */
    fun scanSecond(compId: String) {
        // ztLx is parsed as an Int for the lookup. For example "3" gives 3, while null or
        // non-numeric text falls back to 0.
        CompanyDetailActivity.start(
            requireActivity(), compId, CompType.findByType(viewModel.uploadData.ztLx?.toIntOrNull() ?: 0)
        )
    }

    /**
     * 扫描单位二维码选择受检单位
     */
    fun scanThird() {
        // requestScanCode asks for the camera permission first. Only the unit id extracted from
        // the code content is used.
        requestScanCode(scanPermissionLauncher, requireActivity(), viewDelegate) {
            val compId = QrCodeUtil.extractDwId(it.content)
            if (compId.isNullOrBlank()) {
                viewDelegate.showConfirm("未获取到单位信息，请重试", "提示")
            } else {
                scanFirst(compId)
            }
        }
    }

    /**
     * Keeps the loaded unit and puts it into the shared model at once, so the later steps can read
     * it before this step is left.
     */
    fun applyCheckResult(result: CompCheckResult) {
        // The unit is kept here because verifyStep checks this field and applies it again.
        checkResult = result
        viewModel.uploadData.apply {
            ztId = result.ztId
            ztLx = result.ztLx.toString()
            ztName = result.ztName
            ztAreaCode = result.areaCode
            ztCode = result.dwCode
            managerId = result.managerId
            managerName = result.managerName
            managerCode = result.managerCode
            ztDianhua = result.frShoujihao
            ztDizhi = result.dizhi
            ztFzrXingming = result.fzrXingming
            ztFzrDianhua = result.fzrShoujihao
            // The flags compare strings exactly. "1" gives 1, and anything else, including null or
            // "true", gives 0.
            isJd = if (result.isJd == "1") 1 else 0
            isWl = if (result.isWl == "1") 1 else 0
        }
    }

    fun moveCamera(latLng: LatLng) {
        mapHelper.latLng = latLng
        locationItem.value = "${latLng.longitude},${latLng.latitude}"
        // Refreshes only the coordinates row, not the whole list.
        adapter.notifyItemChanged(items.indexOf(locationItem))
    }

    fun startLocation() {
        // The client is created and given its listener only once, then reused by later taps. Each
        // tap calls startLocation again for a new single fix.
        requestLocation(locationPermissionLauncher, requireContext(), viewDelegate) {
            if (locationClient == null) {
                locationClient = AMapLocationClient(requireContext())
                locationClient?.setLocationListener(locationListener)
            }
            locationClient?.startLocation()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves everything unchanged. Both request codes read their result
        // with the same person parser.
        if (resultCode != Activity.RESULT_OK) return
        val selected = MultiSelectPersonActivity.parseResult(data).orEmpty()
        when (requestCode) {
            REQUEST_JCR -> {
                jcPersons = ArrayList(selected)
                jcrItem.value = jcPersons.joinToString(",") { it.name.orEmpty() }
                // The new count is the checkers plus the non-blank names already in the
                // participant text. For example, 2 checkers and "A,B" give 4. Any number typed by
                // hand is overwritten.
                jcPersonAmountItem.value = (jcPersons.size + (followPersonItem.value?.split(",")?.count { it.isNotBlank() } ?: 0)).toString()
            }

            REQUEST_FOLLOW -> {
                followPersonItem.value = selected.joinToString(",") { it.name.orEmpty() }
                // The count is the checkers plus the newly picked participants. For example, 1
                // checker and 3 participants give 4.
                jcPersonAmountItem.value = (jcPersons.size + selected.size).toString()
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Model fields set before a failing check stay set, as in the older version.
     */
    override fun verifyStep(): VerificationError? {
        val model = viewModel.uploadData
        // Checks run in order: business type, then unit, then head count. The first failure
        // returns before the later fields are written.
        if (!ywlxItem.checkedArray.any { it }) {
            return VerificationError("请选择业务类型")
        }
        // This is null until a unit summary has been applied, whichever way the unit was chosen.
        val result = checkResult ?: return VerificationError("请选择受检单位")
        applyCheckResult(result)
        model.jcFenlei = if (jcFenleiItem.checkedId == 0) 1 else 2
        val amount = jcPersonAmountItem.value?.trim().orEmpty()
        // A blank count is accepted and stored as an empty string. Non-numeric text fails, and so
        // does "10001", while "0" or a negative number passes.
        if (amount.isNotEmpty()) {
            val number = amount.toIntOrNull() ?: return VerificationError("人次数量格式不正确")
            if (number > 10000) {
                return VerificationError("人次最大为10000，请重新输入")
            }
        }
        model.jcCompId = loginData.compId
        model.jcCompName = loginData.compName
        model.jcCompCode = loginData.compCode
        // Accounts that pass isEnterpriseNature record check type 1, and all others record 2.
        model.jcLeixing = if (isEnterpriseNature(loginData)) 1 else 2
        model.jcrXingming = jcPersons.joinToString(",") { it.name.orEmpty() }
        model.jcrXingmingId = jcPersons.joinToString(",") { it.id.orEmpty() }
        model.fellow = followPersonItem.value
        model.jinglirenci = amount
        model.jcDate = dateItem.value
        model.jcJingdu = mapHelper.latLng?.longitude
        model.jcWeidu = mapHelper.latLng?.latitude
        model.isClosed = if (tingyeItem.checkedId == 0) 1 else 0
        model.jcBeizhu = remarkItem.value?.trim()
        // These checks run after every field is written, so a failure here still leaves the model
        // updated.
        if (model.jcrXingming.isNullOrEmpty()) {
            return VerificationError("检查人姓名不能为空")
        }
        if (model.jcDate.isNullOrEmpty()) {
            return VerificationError("检查时间不能为空")
        }
        return null
    }

    override fun onSelected() {
    }

    override fun onError(error: VerificationError) {
        // The stepper calls this with the error returned from verifyStep, and its message is shown
        // through the view delegate.
        viewDelegate.showError(error.errorMessage)
    }

    override fun onNextClicked(callback: StepperLayout.OnNextClickedCallback?) {
        // The step moves on at once, with no asynchronous work in between.
        callback?.goToNextStep()
    }

    override fun onCompleteClicked(callback: StepperLayout.OnCompleteClickedCallback?) {
    }

    override fun onBackClicked(callback: StepperLayout.OnBackClickedCallback?) {
        callback?.goToPrevStep()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the location client if startLocation ever created one.
        locationClient?.onDestroy()
    }

    companion object {
        /**
         * These two codes tell apart the checker picker and the participant picker in
         * onActivityResult.
         */
        private const val REQUEST_JCR = 101
        private const val REQUEST_FOLLOW = 102
    }
}
