/*
 * Collects a company's registration data in one stepper step: text fields, area, police office,
 * brands, systems, park, map position, two licences and facade photos. Each picker is started with
 * a request code, and onActivityResult stores its answer in the m* fields; the photo grids ask for
 * permission, then compress the picked images with Luban and upload them. When viewModel holds a
 * pendingToken, loadDetail fills the form from the saved registration and keeps it in
 * mDetailResult, which onNextClicked falls back on for every value not picked again. onNextClicked
 * validates the form, builds a RegisterModel and posts it as step 5.
 */
package cn.zenmerio.jdwl.module.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zenmerio.base.ktx.toMultipartPart
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.utils.DateTimePickerUtils
import cn.zenmerio.base.widget.GridSpacingItemDecoration
import cn.zenmerio.jdwl.bean.PinyinIndexBean
import cn.zenmerio.jdwl.bean.remote.Annex
import cn.zenmerio.jdwl.bean.remote.CompanyAnnex
import cn.zenmerio.jdwl.bean.remote.CompanyResult
import cn.zenmerio.jdwl.bean.remote.PoliceOfficeResult
import cn.zenmerio.jdwl.bean.remote.RegisterDetailModel
import cn.zenmerio.jdwl.bean.remote.RegisterModel
import cn.zenmerio.jdwl.constant.enums.CompType
import cn.zenmerio.jdwl.databinding.FragmentRegisterCompanyInfoBinding
import cn.zenmerio.jdwl.module.common.MultiSelectBrandActivity
import cn.zenmerio.jdwl.module.common.SelectAreaActivity
import cn.zenmerio.jdwl.module.common.SelectParkActivity
import cn.zenmerio.jdwl.module.common.SelectPoliceStationActivity
import cn.zenmerio.jdwl.module.common.SelectSystemActivity
import cn.zenmerio.jdwl.module.map.MapLocationActivity
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.NetUtils
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.requestPhotoPermissions
import cn.zenmerio.multitype.binder.PictureSquareItemViewBinder
import cn.zenmerio.multitype.item.PictureItem
import com.drakeet.multitype.MultiTypeAdapter
import com.dylanc.activityresult.launcher.RequestMultiplePermissionsLauncher
import com.hi.dhl.ktkit.ui.clickTrigger
import com.stepstone.stepper.BlockingStep
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError
import com.zhihu.matisse.Matisse
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 注册第五步：企业基本信息、证照和门面照片。服务端接受后才进入下一步。
 */
@AndroidEntryPoint
class RegisterCompanyInfoFragment : Hilt_RegisterCompanyInfoFragment<FragmentRegisterCompanyInfoBinding>(), BlockingStep {

    companion object {
        fun newInstance() = RegisterCompanyInfoFragment()
    }

    @Inject
    lateinit var apiService: ApiService

    private val viewModel by activityViewModels<RegisterViewModel>()
    private val permissionLauncher = RequestMultiplePermissionsLauncher(this)
    /**
     * Matches the five grid columns; addPicture drops the add button once a grid holds more items
     * than this.
     */
    private val maxPictureCount = 5

    // 统一社会信用代码证 (1), 经营许可证 (2) and 门面照片 (3); each list ends with the add button.
    var firstPictures: MutableList<PictureItem> = mutableListOf(PictureItem())
    val firstPictureAdapter by lazy { MultiTypeAdapter(firstPictures) }
    var secondPictures: MutableList<PictureItem> = mutableListOf(PictureItem())
    val secondPictureAdapter by lazy { MultiTypeAdapter(secondPictures) }
    var thirdPictures: MutableList<PictureItem> = mutableListOf(PictureItem())
    val thirdPictureAdapter by lazy { MultiTypeAdapter(thirdPictures) }

    /**
     * Area levels from SelectAreaActivity, each [code, name]; null until the user picks, and the
     * submit then falls back to the loaded detail.
     */
    private var mItem1: Array<String>? = null
    private var mItem2: Array<String>? = null
    private var mItem3: Array<String>? = null
    /**
     * Police office picked in this session; its compName and id take the place of the loaded
     * managerName and managerId.
     */
    private var mManageResult: PoliceOfficeResult? = null
    /**
     * Park picked in this session; its dwId and dwName take the place of the loaded yuanquId and
     * yuanquName.
     */
    private var mParkResult: CompanyResult? = null
    /**
     * Brands picked in this session; the ids of these entries become arrs on submit.
     */
    private var mBrandResultList: ArrayList<PinyinIndexBean>? = null
    /**
     * System name to code, as returned by SelectSystemActivity.
     */
    private var mSystemMap: HashMap<String, String>? = null
    /**
     * Coordinates from the map picker, kept as strings; while null, the submit sends the loaded
     * dwJingdu and dwWeidu.
     */
    private var mLongitude: String? = null
    private var mLatitude: String? = null
    /**
     * The saved registration from loadDetail; it stays null when there is no pendingToken or the
     * response has no data, and then every fallback in onNextClicked is null.
     */
    private var mDetailResult: RegisterModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // The views and adapters are set up before the detail request, so loaded text and pictures
        // have somewhere to go.
        loadDetail()
    }

    private fun initView() {
        // Each grid has its own picker code, 201 to 203, which comes back in onActivityResult and
        // decides which grid the upload belongs to.
        initPictureRv(binding.rvAdminLicence, firstPictureAdapter, 201) { firstPictures = it }
        initPictureRv(binding.rvBusinessLicence, secondPictureAdapter, 202) { secondPictures = it }
        initPictureRv(binding.rvAppearance, thirdPictureAdapter, 203) { thirdPictures = it }
        // Request codes 200-600 must match the cases in onActivityResult.
        binding.tvArea.clickTrigger(lifecycleScope) { SelectAreaActivity.startFromFragment(this, mItem1, mItem2, mItem3, 200) }
        binding.tvPoliceOffice.clickTrigger(lifecycleScope) { SelectPoliceStationActivity.startFromFragment(this, 300) }
        binding.tvBrand.clickTrigger(lifecycleScope) { MultiSelectBrandActivity.startFromFragment(this, mBrandResultList, 400) }
        binding.tvSystem.clickTrigger(lifecycleScope) { SelectSystemActivity.startForResult(this, 500) }
        binding.tvPark.clickTrigger(lifecycleScope) { SelectParkActivity.startForFragment(this, false, 600) }
        binding.ivLocation.clickTrigger(lifecycleScope) {
            Router.fromFragment(this).to(MapLocationActivity::class.java).withRequestCode(700).start()
        }
        datePicker(binding.tvFzDate1)
        datePicker(binding.tvFzDate2)
        datePicker(binding.tvAdminLicenceValidate)
        datePicker(binding.tvBusinessLicenceValidate)
        // The calendar icons forward their clicks to the text views, so both open the same date
        // picker.
        binding.ivAdminLicenceValidate.clickTrigger(lifecycleScope) { binding.tvAdminLicenceValidate.performClick() }
        binding.ivBusinessLicenceValidate.clickTrigger(lifecycleScope) { binding.tvBusinessLicenceValidate.performClick() }
        // The validity date is asked for only while "限期有效" is checked.
        binding.rgYxqType1.setOnCheckedChangeListener { _, _ -> binding.tvAdminLicenceValidate.visibility = validateVisibility(binding.rbYxqTimeLimit1) }
        binding.rgYxqType2.setOnCheckedChangeListener { _, _ -> binding.tvBusinessLicenceValidate.visibility = validateVisibility(binding.rbYxqTimeLimit2) }
        // Runs here before any detail exists; loadDetail and onSelected run it again once the type
        // may have changed.
        applyCompanyType()
    }

    private fun validateVisibility(timeLimit: RadioButton) = if (timeLimit.isChecked) View.VISIBLE else View.GONE

    private fun datePicker(target: TextView) {
        target.clickTrigger(lifecycleScope) {
            DateTimePickerUtils.showDateTimePicker(requireContext(), target, showTime = false)
        }
    }

    private fun initPictureRv(rv: RecyclerView, adapter: MultiTypeAdapter, requestCode: Int, onDelete: (MutableList<PictureItem>) -> Unit) {
        rv.layoutManager = GridLayoutManager(context, 5)
        // Five columns with 10 px spacing; false leaves the outer edges without spacing.
        rv.addItemDecoration(GridSpacingItemDecoration(5, 10, false))
        rv.isNestedScrollingEnabled = false
        adapter.register(
            PictureItem::class.java, PictureSquareItemViewBinder(
                requireActivity(), maxPictureCount,
                listener = { count -> requestPhotoPermissions(permissionLauncher, viewDelegate, requestCode, count) },
                getCompletePicUrl = { NetUtils.getFujianDetailUrl(it) },
                deleteAction = onDelete
            )
        )
        rv.adapter = adapter
    }

    /**
     * The park row is shown only for WLDD, the brand row is hidden for WLYQ, and the internal
     * code is required (starred) for FJZX and YYB.
     */
    private fun applyCompanyType() {
        // The type picked in this session wins over the one saved with the registration.
        val type = CompType.findByType(viewModel.selectedIndex.takeIf { it > 0 } ?: mDetailResult?.ztLx ?: 0)
        binding.llPark.visibility = if (type == CompType.WLDD) View.VISIBLE else View.GONE
        binding.llBrand.visibility = if (type == CompType.WLYQ) View.GONE else View.VISIBLE
        binding.tvStarNbSbCode.visibility = if (type == CompType.FJZX || type == CompType.YYB) View.VISIBLE else View.GONE
    }

    private fun loadDetail() {
        // Without a token there is no saved registration, so the form stays empty and
        // mDetailResult stays null.
        if (viewModel.pendingToken.isNullOrEmpty()) return
        requestWithLoading(viewDelegate, api = { apiService.registerDetail(RegisterDetailModel(viewModel.pendingToken)) }, success = {
            val detail = it.data ?: return@requestWithLoading
            mDetailResult = detail
            applyCompanyType()
            binding.etCompanyName.setText(detail.dwName.orEmpty())
            binding.etCompanyRegisterName.setText(detail.dwJiancheng.orEmpty())
            binding.etCompanyCode.setText(detail.dwBianhao.orEmpty())
            binding.tvArea.text = detail.areaCodeName.orEmpty()
            binding.etDetailAddress.setText(detail.dwDizhi.orEmpty())
            binding.tvPoliceOffice.text = detail.managerName.orEmpty()
            binding.tvPark.text = detail.yuanquName.orEmpty()
            binding.tvBrand.text = detail.brands.orEmpty()
            binding.tvSystem.text = detail.useSystems.orEmpty()
            if (detail.dwJingdu != null) binding.tvGps.text = "${detail.dwJingdu},${detail.dwWeidu}"
            // Annexes are matched by the type codes written in onNextClicked.
            detail.dwfjZz?.forEach { annex ->
                when (annex.zzType) {
                    "dw_wlyq_tyshxydmz" -> setLicence(annex, binding.etAdminLicenceNumber, binding.etAdminLicenceIssuer, binding.tvFzDate1, binding.tvAdminLicenceValidate, binding.rbYxqLongTime1, binding.rbYxqTimeLimit1, firstPictures, firstPictureAdapter)
                    "dw_wlyq_jyxkz" -> setLicence(annex, binding.etBusinessLicenceNumber, binding.etBusinessLicenceIssuer, binding.tvFzDate2, binding.tvBusinessLicenceValidate, binding.rbYxqLongTime2, binding.rbYxqTimeLimit2, secondPictures, secondPictureAdapter)
                    "dw_photo" -> annex.dwFj?.forEach { addPicture(oldPicture(it), thirdPictures, thirdPictureAdapter) }
                }
            }
        })
    }

    private fun setLicence(
        annex: CompanyAnnex, number: TextView, issuer: TextView, fzDate: TextView, validate: TextView,
        longTime: RadioButton, timeLimit: RadioButton, items: MutableList<PictureItem>, adapter: MultiTypeAdapter
    ) {
        number.text = annex.zzZhengjianhao.orEmpty()
        issuer.text = annex.zzFazhengdanwei.orEmpty()
        fzDate.text = annex.zzFzrq.orEmpty()
        // yxqType "2" means long-term and "1" means time-limited, the same codes licence() writes;
        // any other value leaves both radio buttons as they are.
        if (annex.yxqType == "2") longTime.isChecked = true else if (annex.yxqType == "1") timeLimit.isChecked = true
        validate.text = annex.zzYxq.orEmpty()
        annex.dwFj?.forEach { addPicture(oldPicture(it), items, adapter) }
    }

    // Loaded images are marked old so the submit sends their existing fjId again.
    private fun oldPicture(annex: Annex) = PictureItem(fileName = annex.fjMingcheng, url = annex.fjId, dataId = annex.fjId, isOld = true)

    /**
     * Inserts before the trailing add button; once the grid is full the add button is dropped.
     */
    fun addPicture(item: PictureItem, items: MutableList<PictureItem>, adapter: MultiTypeAdapter) {
        val addIndex = items.indexOfFirst { it.isAddButton() }
        // Example: [a, b, add] plus c becomes [a, b, c, add], because the new item goes in at the
        // add button's index; with no add button it is appended.
        items.add(if (addIndex < 0) items.size else addIndex, item)
        // Example: four images and the add button plus a fifth image gives six items, which is
        // more than five, so the add button is removed and the grid shows the five images.
        if (items.size > maxPictureCount) items.removeAll { it.isAddButton() }
        // The whole grid is redrawn, since an insert and a removal may both have happened.
        adapter.notifyDataSetChanged()
    }

    private fun uploadPhoto(file: File, dataType: Int) {
        // dataType (1 to 3) is handed to UploadPhotoCallback together with the file, so the upload
        // result can be tied to its grid.
        requestWithLoading(viewDelegate, api = { apiService.notLoginUpload(arrayOf(file.toMultipartPart())) }, success = UploadPhotoCallback(file, dataType, this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers change nothing.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            200 -> {
                mItem1 = data?.getStringArrayExtra("key1")
                mItem2 = data?.getStringArrayExtra("key2")
                mItem3 = data?.getStringArrayExtra("key3")
                // Only levels that have a name are joined, with no separator: [c1, A], [c2, B] and
                // a null third level show AB.
                binding.tvArea.text = listOfNotNull(mItem1, mItem2, mItem3).filter { it.size > 1 }.joinToString("") { it[1] }
            }
            300 -> {
                mManageResult = SelectPoliceStationActivity.parseResult(data)
                binding.tvPoliceOffice.text = mManageResult?.compName
            }
            400 -> {
                mBrandResultList = MultiSelectBrandActivity.parseSelectedItems(data)
                // The names are joined with commas, and a brand with no name leaves an empty slot
                // between the commas.
                binding.tvBrand.text = mBrandResultList?.joinToString(",") { it.name.orEmpty() }
            }
            500 -> {
                mSystemMap = SelectSystemActivity.parseResult(data)
                // System names (keys) are shown; the codes (values) are submitted.
                binding.tvSystem.text = mSystemMap?.keys?.joinToString(",")
            }
            600 -> {
                mParkResult = SelectParkActivity.getResult(data)
                binding.tvPark.text = mParkResult?.dwName
            }
            // A null location result leaves the previous coordinates in place.
            700 -> MapLocationActivity.getLocationResult(data)?.let {
                mLongitude = it.longitude.toString()
                mLatitude = it.latitude.toString()
                binding.tvGps.text = "$mLongitude,$mLatitude"
            }
            // Each selected path is compressed and uploaded on its own, so picking three images
            // sends three upload requests.
            201, 202, 203 -> Matisse.obtainPathResult(data).forEach { path ->
                Luban.with(requireContext()).load(File(path)).setCompressListener(object : OnCompressListener {
                    override fun onStart() {}
                    // requestCode minus 200 gives dataType 1, 2 or 3 for the credit-code,
                    // business-licence and facade grids.
                    override fun onSuccess(file: File) = uploadPhoto(file, requestCode - 200)
                    override fun onError(e: Throwable) {
                        viewDelegate.showErrorToast("图片处理失败，请重新选择")
                    }
                }).launch()
            }
        }
    }

    override fun onNextClicked(callback: StepperLayout.OnNextClickedCallback) {
        val detail = mDetailResult
        val companyName = binding.etCompanyName.text.toString()
        val companyRegisterName = binding.etCompanyRegisterName.text.toString()
        val companyCode = binding.etCompanyCode.text.toString()
        val detailAddress = binding.etDetailAddress.text.toString()
        // Values not picked again fall back to the loaded detail.
        val areaCode = (mItem3?.takeIf { it.isNotEmpty() } ?: mItem2?.takeIf { it.isNotEmpty() })?.get(0) ?: detail?.areaCode
        val manageName = mManageResult?.compName ?: detail?.managerName
        val manageId = mManageResult?.id ?: detail?.managerId
        // Checks stop at the first missing field, so nothing is submitted until all pass.
        when {
            TextUtils.isEmpty(companyName) -> {
                binding.etCompanyName.requestFocus()
                binding.etCompanyName.error = "请输入企业名称"
                return
            }
            TextUtils.isEmpty(companyRegisterName) -> {
                binding.etCompanyRegisterName.requestFocus()
                binding.etCompanyRegisterName.error = "请输入企业简称"
                return
            }
            // The star's visibility is the switch, so this check follows the company type without
            // reading the type again.
            binding.tvStarNbSbCode.visibility == View.VISIBLE && TextUtils.isEmpty(companyCode) -> {
                binding.etCompanyCode.requestFocus()
                binding.etCompanyCode.error = "请输入单位内部识别码"
                return
            }
            TextUtils.isEmpty(areaCode) -> {
                viewDelegate.showErrorToast("请选择行政区域")
                return
            }
            TextUtils.isEmpty(detailAddress) -> {
                binding.etDetailAddress.requestFocus()
                binding.etDetailAddress.error = "请输入详细地址"
                return
            }
            // The picked office or the saved one must supply both a name and an id.
            TextUtils.isEmpty(manageName) || TextUtils.isEmpty(manageId) -> {
                viewDelegate.showErrorToast("请选择属地公安机关")
                return
            }
        }
        // Only the facade photo is mandatory; licence numbers and images may be empty.
        val appearance = thirdPictures.filterNot { it.isAddButton() }
        if (appearance.isEmpty()) {
            viewDelegate.showErrorToast("请上传门面照片")
            return
        }
        val model = RegisterModel().apply {
            // zcId carries the pending token, which links this submit to the registration that is
            // being edited.
            zcId = viewModel.pendingToken
            dwName = companyName
            dwJiancheng = companyRegisterName
            dwBianhao = companyCode
            this.areaCode = areaCode
            dwDizhi = detailAddress
            managerName = manageName
            managerId = manageId
            dwJingdu = mLongitude ?: detail?.dwJingdu
            dwWeidu = mLatitude ?: detail?.dwWeidu
            yuanquId = mParkResult?.dwId ?: detail?.yuanquId
            yuanquName = mParkResult?.dwName ?: detail?.yuanquName
            // A brand pick replaces the loaded brands; without one the loaded ids are sent again.
            arrs = mBrandResultList?.mapNotNull { it.id } ?: detail?.arrs
            // An empty system pick counts as none, so the saved xtLxs are sent; an empty brand
            // pick is still a non-null list and sends an empty arrs.
            xtLxs = mSystemMap?.values?.toList()?.takeIf { it.isNotEmpty() } ?: detail?.xtLxs
            // The three annexes use the same zzType codes that loadDetail matches, so a saved
            // registration loads back into the right fields.
            dwfjZz = listOf(
                licence("dw_wlyq_tyshxydmz", "统一社会信用代码证", binding.etAdminLicenceNumber, binding.etAdminLicenceIssuer, binding.tvFzDate1, binding.tvAdminLicenceValidate, binding.rbYxqLongTime1, firstPictures),
                licence("dw_wlyq_jyxkz", "经营许可证", binding.etBusinessLicenceNumber, binding.etBusinessLicenceIssuer, binding.tvFzDate2, binding.tvBusinessLicenceValidate, binding.rbYxqLongTime2, secondPictures),
                CompanyAnnex().apply {
                    zzType = "dw_photo"
                    zzName = "门面照片"
                    dwFj = annexes(thirdPictures)
                }
            )
        }
        // The stepper moves on only when the server accepts the data.
        requestWithLoading(viewDelegate, api = { apiService.register(5, model) }, success = { callback.goToNextStep() })
    }

    private fun licence(
        type: String, name: String, number: TextView, issuer: TextView, fzDate: TextView, validate: TextView,
        longTime: RadioButton, items: List<PictureItem>
    ) = CompanyAnnex().apply {
        zzType = type
        zzName = name
        zzZhengjianhao = number.text.toString()
        zzFazhengdanwei = issuer.text.toString()
        zzFzrq = fzDate.text.toString()
        // Long-term validity is stored as the date 99990101.
        yxqType = if (longTime.isChecked) "2" else "1"
        // With time-limited checked, the validity text is sent exactly as it is shown, even when
        // it is empty.
        zzYxq = if (longTime.isChecked) "99990101" else validate.text.toString()
        dwFj = annexes(items)
    }

    // Images loaded from the server are referenced by fjId, new uploads by the returned id.
    private fun annexes(items: List<PictureItem>) = items.filterNot { it.isAddButton() }.map {
        // Example: an old image with dataId f1 becomes fjId f1, and a new upload with dataId s1
        // becomes serverFileName s1; both keep fileName as fjMingcheng.
        Annex(fjMingcheng = it.fileName).apply { if (it.isOld) fjId = it.dataId else serverFileName = it.dataId }
    }.toMutableList()

    /**
     * Returns null on every call, so the stepper never blocks here; all the checks happen in
     * onNextClicked.
     */
    override fun verifyStep(): VerificationError? = null

    override fun onSelected() {
        // Re-applies the company type each time the step is shown, because viewModel is shared
        // with the activity and selectedIndex may change while this step is away.
        applyCompanyType()
    }

    override fun onError(error: VerificationError) {
    }

    override fun onCompleteClicked(callback: StepperLayout.OnCompleteClickedCallback) {
    }

    override fun onBackClicked(callback: StepperLayout.OnBackClickedCallback) {
        // Going back sends nothing, so unsaved edits here are not submitted.
        callback.goToPrevStep()
    }
}
