/*
 * Lets a user edit an existing company record of a chosen CompType, then either save the changes
 * or send them for approval. initData reads the launch extras, initView wires every picker,
 * checkbox and photo grid, and loadData fetches the current record. populateDetail then copies
 * that record into the form and into fields such as companyDetail, annexList and the two photo
 * lists. Picker screens and the photo pipeline (pick, crop, compress, upload) report back through
 * onActivityResult by request code, and each one writes both a field and its label. attemptCommit
 * validates the form, falls back to companyDetail for anything not re-picked, rebuilds the
 * attachment groups and sends one CompanyResult.
 */
package cn.zenmerio.jdwl.module.company

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.ktx.createImageFile
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.isNotNullOrEmpty
import cn.zenmerio.base.ktx.orZero
import cn.zenmerio.base.ktx.toArrayList
import cn.zenmerio.base.ktx.viewBinding
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.PinyinIndexBean
import cn.zenmerio.jdwl.bean.db.LoginEntity
import cn.zenmerio.jdwl.bean.remote.Annex
import cn.zenmerio.jdwl.bean.remote.CompanyAnnex
import cn.zenmerio.jdwl.bean.remote.CompanyResult
import cn.zenmerio.jdwl.bean.remote.PoliceOfficeResult
import cn.zenmerio.jdwl.constant.MapConstant
import cn.zenmerio.jdwl.constant.enums.CompType
import cn.zenmerio.jdwl.databinding.ActivityCompanyUpdateBinding
import cn.zenmerio.jdwl.module.common.MultiSelectBrandActivity
import cn.zenmerio.jdwl.module.common.MultiSelectJylxAreaActivity
import cn.zenmerio.jdwl.module.common.SelectAreaActivity
import cn.zenmerio.jdwl.module.common.SelectBrandSystemActivity
import cn.zenmerio.jdwl.module.common.SelectCompanyActivity
import cn.zenmerio.jdwl.module.common.SelectParkActivity
import cn.zenmerio.jdwl.module.common.SelectPoliceStationActivity
import cn.zenmerio.jdwl.module.map.MapLocationActivity
import cn.zenmerio.jdwl.multitype.binder.CompanyAnnexItemViewBinder
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.base.widget.GridSpacingItemDecoration
import cn.zenmerio.jdwl.util.TransUtils
import cn.zenmerio.jdwl.util.needRequiredCheck
import cn.zenmerio.jdwl.util.requestPhotoPermissions
import cn.zenmerio.multitype.binder.PictureSquareItemViewBinder
import cn.zenmerio.multitype.item.PictureItem
import com.afollestad.materialdialogs.MaterialDialog
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.model.LatLng
import com.drakeet.multitype.MultiTypeAdapter
import com.dylanc.activityresult.launcher.RequestMultiplePermissionsLauncher
import com.hi.dhl.ktkit.ui.clickTrigger
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.util.FileUtils
import com.zhihu.matisse.Matisse
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import javax.inject.Inject

@AndroidEntryPoint
class CompanyUpdateActivity : Hilt_CompanyUpdateActivity() {

    /**
     * Form binding; every view that attemptCommit reads and populateDetail writes goes through it.
     */
    internal val mBinding by viewBinding<ActivityCompanyUpdateBinding>()

    /**
     * Read from the key_type extra in initData, defaulting to 2. attemptCommit only offers the
     * save-or-submit sheet when this is 2, so any other value validates the form and then sends
     * nothing.
     */
    private var launchType = 2

    /**
     * Assigned in initView before loadData runs, so populateDetail and uploadPhoto can notify it;
     * touching it earlier throws because it is lateinit.
     */
    internal lateinit var annexAdapter: MultiTypeAdapter
    /**
     * Attachment groups shown in rvAnnex. Each group's pictureItemList ends with one add-button
     * placeholder, and new uploads are inserted in front of it.
     */
    internal val annexList = mutableListOf<CompanyAnnex>()
    /**
     * The group whose add button was tapped last. uploadPhoto with dataType 1 inserts the new
     * picture into it, so it must be set before the picker for code 10000 opens.
     */
    internal var selectedAnnex: CompanyAnnex? = null

    @Inject
    lateinit var apiService: ApiService


    /*
     * 表单数据
     * */
    private var companyId: String? = null
    /**
     * Police office picked with request code 100. While it is null, attemptCommit sends the
     * manager name, id and code from companyDetail instead.
     */
    private var policeOffice: PoliceOfficeResult? = null
    /**
     * Parent unit picked with code 130; null keeps the parent from companyDetail.
     */
    private var parentDept: CompanyResult? = null
    /**
     * A null value stops initData before any view is set up. It changes through the type dialog,
     * drives applyTypeLayout and supplies ztLx and ztLxName on submit.
     */
    private var compType: CompType? = null
    /**
     * Park picked with code 140. It is sent only for CompType.WLDD, falling back to the park in
     * companyDetail.
     */
    private var parkResult: CompanyResult? = null
    /**
     * Set from the record's coordinates or from the map screen (code 500); attemptCommit requires
     * it when needRequiredCheck is true.
     */
    private var location: LatLng? = null
    private var locationClient: AMapLocationClient? = null
    /**
     * attemptCommit stops with an error toast while this is null, so nothing can be saved before
     * loadData succeeds.
     */
    private var companyDetail: CompanyResult? = null   // 编辑回填
    /**
     * Brand picked with code 400, first built from the record's lyMingcheng and lyBiaoshi. Its id
     * and name go back as lyBiaoshi and lyMingcheng.
     */
    private var selectedBrand: PinyinIndexBean? = null
    /**
     * Brands picked with code 401 or loaded by loadBrands. They are passed back into the
     * multi-select screen and sent as arrs ids only when direct mode is not checked.
     */
    private var selectedBrands: ArrayList<PinyinIndexBean>? = arrayListOf()

    /**
     * Mirrors cbDelivery. It decides which credential and company types are offered, which rows
     * applyTypeLayout shows, and whether the brand checks run on submit.
     */
    internal var deliveryChecked: Boolean = false
    /**
     * Mirrors cbLogistics. Unless compType is WLYQ, at least one of the two industry flags must be
     * true for the required industry check and for the type dialog.
     */
    private var logisticsChecked: Boolean = false


    /**
     * Options for both ID type pickers. attemptCommit maps the first to code 01, the second to 99,
     * and any other text to an empty code.
     */
    private val idcTypes = arrayOf("居民身份证", "其他")
    /**
     * Resolved on first use; its needRequiredCheck result switches most required-field checks on
     * or off.
     */
    private val mLoginData by lazy(loginEntityProvider)

    /*
     * 暂存行政区域选择回调数据
     * */
    private var areaNames: Array<String>? = arrayOf()
    /**
     * These three arrays hold the last area result (code 110) and are passed back to
     * SelectAreaActivity when it is reopened. attemptCommit takes index 0 of areaIds, or else of
     * areaCodes, once that array has at least two entries.
     */
    private var areaCodes: Array<String>? = arrayOf()
    private var areaIds: Array<String>? = arrayOf()

    /*
     * 门面照片
     * */
    internal var appearancePhotos: MutableList<PictureItem> = ArrayList()
    /**
     * The record's existing dw_photo group. It is reused on submit, so its other fields go back
     * unchanged and only dwFj is replaced.
     */
    private var doorPhotoAnnex: CompanyAnnex? = null
    /**
     * Created on first access with whatever list appearancePhotos holds at that moment.
     */
    internal val mAppearanceAdapter by lazy {
        MultiTypeAdapter(appearancePhotos)
    }
    /**
     * Limit for each photo grid. An upload that makes the list longer than 3 drops the last entry,
     * the add placeholder. Example: [p1, p2, +] becomes [p1, p2, p3, +], size 4, and then [p1, p2,
     * p3].
     */
    private val maxPictureCount = 3

    /*
     * 其他图片
     * */
    internal var otherPhotos: MutableList<PictureItem> = ArrayList()
    /**
     * The record's existing dw_files group, reused on submit in the same way as doorPhotoAnnex.
     */
    private var otherFilesAnnex: CompanyAnnex? = null
    internal val mOtherAdapter by lazy {
        MultiTypeAdapter(otherPhotos)
    }

    /*
     *  权限
     * */
    private val permissionLauncher = RequestMultiplePermissionsLauncher(this)

    /*
     * 是否展开选填信息
     * */
    private var expanded = false

    /**
     * initData runs after super.onCreate, because loadData needs the injected apiService.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    /**
     * Adds the complete action, which onOptionsItemSelected routes to attemptCommit.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_complete, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Stops and releases the location client, when one exists, before the activity is torn down.
     */
    override fun onDestroy() {
        locationClient?.run {
            stopLocation()
            onDestroy()
        }
        super.onDestroy()
    }


    /**
     * Only action_complete is handled here; every item still reaches the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_complete) {
            attemptCommit()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Reads the form, checks it field by field, and stops at the first failure with a toast or an
     * EditText error. Most checks apply only when needRequiredCheck is true. The brand checks, the
     * company phone, the internal code and the rows shown by applyTypeLayout or the video radio
     * group are checked regardless. Unchanged pickers fall back to companyDetail, attachments are
     * rebuilt from the lists, and the result is sent by update or commitApproval, as the user
     * chooses.
     */
    private fun attemptCommit() {
        val companyName = mBinding.txCompanyName.text.toString()
        val companyPhone = mBinding.txCompanyPhone.text.toString()
        val companyAddress = mBinding.txCompanyAddress.text.toString()
        // The checkbox states become 1 or 0 for isJd and isWl.
        val yesOrNoForDelivery = if (mBinding.cbDelivery.isChecked) {
            1
        } else {
            0
        }
        val yesOrNoForLogistics = if (mBinding.cbLogistics.isChecked) {
            1
        } else {
            0
        }
        // Four radio buttons spread over two groups give one text value. If none is checked it
        // stays empty and fails the business mode check when required.
        var businessMode = ""
        when {
            mBinding.rbBusinessModeDirect.isChecked -> {
                businessMode = "直营"
            }
            mBinding.rbBusinessModeJoin.isChecked -> {
                businessMode = "加盟"
            }
            mBinding.rbBusinessModeAgency.isChecked -> {
                businessMode = "代理"
            }
            mBinding.rbBusinessModeSingle.isChecked -> {
                businessMode = "独立经营"
            }
        }

        // Stays empty when no key-protection button is checked, which the later required check
        // rejects.
        var secureKeyCompanyMode = ""
        when (mBinding.rgKeyProtectComp.checkedRadioButtonId) {
            R.id.rb_key_protect_comp_sj -> {
                secureKeyCompanyMode = "市级"
            }
            R.id.rb_key_protect_comp_qj -> {
                secureKeyCompanyMode = "区级"
            }
            R.id.rb_key_protect_comp_no -> {
                secureKeyCompanyMode = "否"
            }
        }

        // WLYQ may be saved with neither industry checked.
        if (compType != CompType.WLYQ) {
            if (!deliveryChecked && !logisticsChecked && mLoginData.needRequiredCheck()) {
                viewDelegate.showErrorToast("请选择所属行业")
                return
            }
        }
        if (TextUtils.isEmpty(companyName) && mLoginData.needRequiredCheck()) {
            mBinding.txCompanyName.requestFocus()
            mBinding.txCompanyName.error = "请输入必填信息"
            return
        }

        // Without the loaded record there is nothing to fall back on, so this check runs even when
        // required checks are off.
        val detail = companyDetail
        if (detail == null) {
            viewDelegate.showErrorToast("获取不到详情信息")
            return
        }

        // A newly picked office wins; otherwise the record's manager fields are reused. If the
        // name or id is still empty the method returns, and shows the toast only when required
        // checks are on.
        val policeName = if (policeOffice == null) detail.managerName else policeOffice?.compName
        val policeId = if (policeOffice == null) companyDetail?.managerId else policeOffice?.id
        val policeCode = if (policeOffice == null) companyDetail?.managerCode else policeOffice?.compCode
        if (TextUtils.isEmpty(policeName) || TextUtils.isEmpty(policeId)) {
            if (mLoginData.needRequiredCheck()) {
                viewDelegate.showErrorToast("请选择所属公安机关")
            }
            return
        }


        // Elvis binds tighter than >=, so each test reads (size ?: 0) >= 2. Example: an areaIds of
        // two entries gives areaIds[0]; a null areaIds with two codes gives areaCodes[0]; no new
        // pick keeps the record's areaCode.
        val area = when {
            areaIds?.size ?: 0 >= 2 -> areaIds?.get(0)
            areaCodes?.size ?: 0 >= 2 -> areaCodes?.get(0)
            else -> companyDetail?.areaCode
        }

        //1-当 用户选择父单位信息，则取该父单位信息
        //2- 取上次信息
        val parentName = if (parentDept == null) companyDetail?.parentDwName else parentDept?.dwName
        val parentId = if (parentDept == null) companyDetail?.parentDwId else parentDept?.dwId

        // Same fallback as the parent unit, but these values are only copied into the request for
        // WLDD.
        val parkName = if (parkResult == null) companyDetail?.yuanquName else parkResult?.dwName
        val parkId = if (parkResult == null) companyDetail?.yuanquId else parkResult?.dwId

        if (TextUtils.isEmpty(area) && mLoginData.needRequiredCheck()) {
            viewDelegate.showErrorToast("请选择行政区域")
            return
        }
        if (TextUtils.isEmpty(companyAddress) && mLoginData.needRequiredCheck()) {
            mBinding.txCompanyAddress.requestFocus()
            mBinding.txCompanyAddress.error = "请输入详细地址"
            return
        }

        if (location == null && mLoginData.needRequiredCheck()) {
            viewDelegate.showErrorToast("请先定位")
            return
        }

        if (TextUtils.isEmpty(businessMode) && mLoginData.needRequiredCheck()) {
            viewDelegate.showErrorToast("请选择经营模式")
            return
        }

        // With delivery checked, a business brand is needed. Any mode other than direct also needs
        // the join/agency brands, whatever needRequiredCheck returns.
        if (deliveryChecked) {
            if (mBinding.tvJyBrand.text.isNullOrBlank()) {
                viewDelegate.showErrorToast("请选择经营品牌")
                return
            }
            if (!mBinding.rbBusinessModeDirect.isChecked) {
                if (mBinding.tvDlBrand.text.isNullOrBlank()) {
                    viewDelegate.showErrorToast("请选择加盟/代理品牌")
                    return
                }
            }
        }
        if (TextUtils.isEmpty(secureKeyCompanyMode) && mLoginData.needRequiredCheck()) {
            viewDelegate.showErrorToast("请选择是否治安保卫重点企业")
            return
        }
        // The phone is checked on every save, even when the other required checks are off.
        val companyPhoneLocal = mBinding.txCompanyPhone.text
        if (companyPhoneLocal.isNullOrBlank()) {
            viewDelegate.showErrorToast("请输入企业电话")
            return
        }

        // Keeps only pictures whose url is not null, not blank and not the text null in any case,
        // so an entry with no url is dropped.
        val appearanceP = appearancePhotos.filter {
            val url = it.url
            url != null && !url.trim().equals("null", true) && url.trim().isNotEmpty()
        }
        val otherP = otherPhotos.filter {
            val url = it.url
            url != null && !url.trim().equals("null", true) && url.trim().isNotEmpty()
        }

        // Door photos are required only when needRequiredCheck is true; other files are never
        // required.
        if (mLoginData.needRequiredCheck() && appearanceP.isEmpty()) {
            viewDelegate.showErrorToast("请上传门面照片")
            return
        }
        // rgLegalPerson set to yes gives 1, which is sent as isFanrenjigou; the same group shows
        // the legal person rows in initView.
        var isForeignBusiness: Int = if (mBinding.rgLegalPerson.checkedRadioButtonId == R.id.rb_legal_person_yes) {
            1
        } else {
            0
        }
        // Sent as hasGuowaizizhi.
        var hasGuowaizizhi = if (mBinding.rgForeignBusiness.checkedRadioButtonId == R.id.rb_foreign_business_yes) {
            1
        } else {
            0
        }
        // Sent as isYy. applyTypeLayout only shows viewDeliveryLocker for YYB and MDWD.
        var yy = if (mBinding.rgDeliveryLocker.checkedRadioButtonId == R.id.rb_delivery_locker_yes) {
            1
        } else {
            0
        }
        var jingjiyingyeleixing = mBinding.txCompanyProperty.text.toString()
        // The label set by the picker or by populateDetail is turned back into a code here, so the
        // label text must match idcTypes exactly.
        val legalPersonIdcTypeCode = when (mBinding.txLegalPersonIdcType.text.toString()) {
            "居民身份证" -> "01"
            "其他" -> "99"
            else -> ""
        }
        val leaderIdcTypeCode = when (mBinding.txLeaderIdcType.text.toString()) {
            "居民身份证" -> "01"
            "其他" -> "99"
            else -> ""
        }
        val legalPersonName = mBinding.txLegalPerson.text.toString()
        val legalPersonIdc = mBinding.txLegalPersonIdc.text.toString()
        val legalPersonPhone = mBinding.txLegalPersonPhone.text.toString()
        val leaderName = mBinding.txLeader.text.toString()
        val leaderIdc = mBinding.txLeaderIdc.text.toString()
        val leaderTel = mBinding.txLeaderPhone.text.toString()
        val leaderWorkUnit = mBinding.txLeaderWork.text.toString()
        val employeeNumber = mBinding.txEmployeeNumber.text.toString()
        val xrayNumber = mBinding.txXrayNumber.text.toString()
        val carNumber = mBinding.txCarNumber.text.toString()
        val businessScope = mBinding.tvTransportRoad.text.toString()
        val remark = mBinding.txRemark.text.toString()
        val companyAbbName = mBinding.etCompanyAbbName.text.toString()
        val companyNumber = mBinding.etCompanyNumber.text.toString()
        val feedbackPhone = mBinding.etFeedbackPhone.text.toString()
        // applyTypeLayout shows this star only for FJZX and YYB, so the internal code is required
        // for those types alone.
        if (mBinding.tvStarNbSbCode.visibility == View.VISIBLE && TextUtils.isEmpty(companyNumber)) {
            viewDelegate.showErrorToast("请输入单位内部识别码")
            return
        }
        if (mLoginData.needRequiredCheck()) {
            if (TextUtils.isEmpty(leaderName)) {
                viewDelegate.showErrorToast("请输入安全负责人")
                return
            }
            if (TextUtils.isEmpty(leaderIdc)) {
                viewDelegate.showErrorToast("请输入安全负责人证件号码")
                return
            }
            if (TextUtils.isEmpty(leaderTel)) {
                viewDelegate.showErrorToast("请输入安全负责人手机")
                return
            }
            if (TextUtils.isEmpty(jingjiyingyeleixing)) {
                viewDelegate.showErrorToast("请选择单位性质")
                return
            }
            if (TextUtils.isEmpty(employeeNumber)) {
                viewDelegate.showErrorToast("请输入从业人数")
                return
            }
            if (TextUtils.isEmpty(xrayNumber)) {
                viewDelegate.showErrorToast("请输入X光安检机数量")
                return
            }
            if (TextUtils.isEmpty(carNumber)) {
                viewDelegate.showErrorToast("请输入运输车辆数量")
                return
            }
        }

        // Each of these rows is checked only while visible. applyTypeLayout shows them per
        // compType, and the video radio group shows the camera count and storage days rows.
        if (mBinding.llZhandiArea.visibility == View.VISIBLE && mBinding.tvZhandiArea.text.isNullOrBlank()) {
            viewDelegate.showErrorToast("请输入占地面积")
            return
        }
        if (mBinding.llMaxHandleCount.visibility == View.VISIBLE && mBinding.tvMaxHandleCount.text.isNullOrBlank()) {
            viewDelegate.showErrorToast("请输入最大处理能力")
            return
        }
        if (mBinding.llDailyHandleCount.visibility == View.VISIBLE && mBinding.tvDailyHandleCount.text.isNullOrBlank()) {
            viewDelegate.showErrorToast("请输入日均处理量")
            return
        }
        if (mBinding.llTricycle.visibility == View.VISIBLE && mBinding.tvTricycleCount.text.isNullOrBlank()) {
            viewDelegate.showErrorToast("请输入三轮车数")
            return
        }
        if (mBinding.llBrandTricycle.visibility == View.VISIBLE && mBinding.tvBrandTricycleCount.text.isNullOrBlank()) {
            viewDelegate.showErrorToast("请输入有牌三轮车数")
            return
        }
        if (mBinding.llYehuCount.visibility == View.VISIBLE && mBinding.tvYehuCount.text.isNullOrBlank()) {
            viewDelegate.showErrorToast("请输入业户数量")
            return
        }
        if (mBinding.llCameraCount.visibility == View.VISIBLE && mBinding.tvCameraCount.text.isNullOrBlank()) {
            viewDelegate.showErrorToast("请输入摄像头数量")
            return
        }
        if (mBinding.llVideoSaveDays.visibility == View.VISIBLE && mBinding.tvVideoSaveDays.text.isNullOrBlank()) {
            viewDelegate.showErrorToast("请输入视频存储时间")
            return
        }

        // Builds the attachment groups for the request. Each credential group keeps its own
        // fields, and its dwFj is replaced by its pictures minus the add button.
        val dwfjZz = mutableListOf<CompanyAnnex>()
        for (annex in annexList) {
            val realEvidences = annex.pictureItemList.filter { !it.isAddButton() }
            val annexes = realEvidences.map { pic ->
                val dto = Annex()
                dto.fjMingcheng = pic.fileName
                // 编辑回显的为老数据: 使用fjId
                // 新上传的照片，已被上传到服务器，则其ID为上传时接口返回的ID，存serverFileName
                if (pic.isOld) {
                    dto.fjId = pic.dataId
                } else {
                    dto.serverFileName = pic.dataId
                }
                dto
            }
            annex.dwFj = annexes.toMutableList()
            dwfjZz.add(annex)
        }

        // 单位照片
        val doorPhotoCompanyAnnex = doorPhotoAnnex ?: CompanyAnnex()
        // Uses the record's dw_photo group when one exists, or a new one otherwise; type and name
        // are set on it either way.
        val doorPhotoAnnexList = appearanceP.map { pic ->
            val dto = Annex()
            dto.fjMingcheng = pic.fileName
            if (pic.isOld) {
                dto.fjId = pic.dataId
            } else {
                dto.serverFileName = pic.dataId
            }
            dto
        }
        doorPhotoCompanyAnnex.dwFj = doorPhotoAnnexList.toMutableList()
        doorPhotoCompanyAnnex.zzType = "dw_photo"
        doorPhotoCompanyAnnex.zzName = "门面照片"
        dwfjZz.add(doorPhotoCompanyAnnex)

        // 其他文件
        val otherFileCompanyAnnex = otherFilesAnnex ?: CompanyAnnex()
        // Same as the door photos, built from the other-files grid and the dw_files group.
        val otherFileAnnexList = otherP.map { pic ->
            val dto = Annex()
            dto.fjMingcheng = pic.fileName
            if (pic.isOld) {
                dto.fjId = pic.dataId
            } else {
                dto.serverFileName = pic.dataId
            }
            dto
        }
        otherFileCompanyAnnex.dwFj = otherFileAnnexList.toMutableList()
        otherFileCompanyAnnex.zzType = "dw_files"
        otherFileCompanyAnnex.zzName = "其它附件"
        // Both photo groups are always appended after the credential groups, even when their dwFj
        // is empty.
        dwfjZz.add(otherFileCompanyAnnex)

        // All collected values go into one new CompanyResult. Inside apply the receiver is that
        // object, so update(this) and commitApproval(this) send it.
        CompanyResult().apply {
            isJd = yesOrNoForDelivery
            isWl = yesOrNoForLogistics
            isYy = yy
            managerName = policeName
            managerCode = policeCode
            managerId = policeId
            jingyinmoshi = businessMode
            zhongdianbaowei = secureKeyCompanyMode
            this.areaCode = area
            this.dwfjZz = dwfjZz
            // An empty parent name leaves both parent fields unset, so an id is never sent on its
            // own.
            if (!TextUtils.isEmpty(parentName)) {
                parentDwName = parentName
                parentDwId = parentId
            }
            dwName = companyName
            dwDianhua = companyPhone
            dwDizhi = companyAddress
            // Coordinates are set only when a location exists; with required checks off, they can
            // be missing.
            location?.let {
                dwJingdu = it.longitude
                dwWeidu = it.latitude
            }
            ztLx = compType?.type!!
            ztLxName = compType?.typeName
            // Park values are sent only for WLDD; every other type leaves them unset.
            if (compType == CompType.WLDD && parkName != null) {
                yuanquName = parkName
                yuanquId = parkId
            }

            isFanrenjigou = isForeignBusiness
            frXingming = legalPersonName
            frZhengjianLx = legalPersonIdcTypeCode
            frZhengjianhao = legalPersonIdc
            frShoujihao = legalPersonPhone
            fzrXingming = leaderName
            fzrZhengjianLx = leaderIdcTypeCode
            fzrZhengjianhao = leaderIdc
            fzrShoujihao = leaderTel
            fzrZhiwu = leaderWorkUnit
            congyerenshu = employeeNumber
            anjianjishu = xrayNumber
            yunshucheliang = carNumber   // 运输车辆
            this.hasGuowaizizhi = hasGuowaizizhi  // 是否有国外资质
            yewufanwei = businessScope
            beizhu = remark

            jingjileixing = jingjiyingyeleixing
            dwJiancheng = companyAbbName  //简称
            dwBianhao = companyNumber      // 编号
            tousudianhua = feedbackPhone   // 反馈电话

            // The numeric rows are sent as trimmed text, including rows that are hidden for this
            // compType.
            cangkuNum = mBinding.tvStorageCount.text.toString().trim() //仓库数

            if (mBinding.rgVideoMonitor.checkedRadioButtonId == R.id.rb_video_monitor_yes) {
                isInstallvideo = "1" //是否安装视频  0（否）/1（是）
            } else {
                isInstallvideo = "0" // 0（否）/1（是）
            }
            cameraNum = mBinding.tvCameraCount.text.toString().trim() // 摄像头数量
            videoSaveTime = mBinding.tvVideoSaveDays.text.toString().trim()
            sanluncheNum = mBinding.tvTricycleCount.text.toString().trim() // 三轮车数量
            effSanluncheNum = mBinding.tvBrandTricycleCount.text.toString().trim() // 有牌三轮车数量
            wlAreaCovered = mBinding.tvZhandiArea.text.toString().trim()  //占地面积
            businessNum = mBinding.tvYehuCount.text.toString().trim()  //业户数量
            maxFenbo = mBinding.tvMaxHandleCount.text.toString().trim() //最大处理能力
            dayNum = mBinding.tvDailyHandleCount.text.toString().trim() //日均处理量

            // Route areas are sent as the joined names shown in tvJylxArea.
            luxian = mBinding.tvJylxArea.text.toString()

            lyBiaoshi = selectedBrand?.id
            lyMingcheng = selectedBrand?.name // 选择经营品牌

            // Direct mode sends no arrs, which matches the partner brand row being hidden for it.
            if (!mBinding.rbBusinessModeDirect.isChecked) {
                arrs = selectedBrands?.map { it.id.orEmpty() }
            }
            // The street fields are copied from the record unchanged. The sheet offers save or
            // submit for approval, and nothing is sent until one of them is picked.
            if (launchType == 2) {
                jlxDaima = companyDetail?.jlxDaima
                jlxMingcheng = companyDetail?.jlxMingcheng
                IosSheetDialog.Builder(context)
                    .setTitle("温馨提示")
                    .addItem("保存修改") {
                        update(this)
                    }
                    .addItem("直接递交审核") {
                        commitApproval(this)
                    }
                    .show()
            }

        }
    }

    /*
     * 提交审核
     * */
    private fun commitApproval(ca: CompanyResult) {
        // Posts the form under companyId to the approval endpoint, sending an empty string when
        // companyId is null. On success it returns RESULT_OK to the caller and closes.
        requestWithLoading(
            viewDelegate,
            api = { apiService.danweiSubmitToExamine(companyId.orEmpty(), ca) },
            success = {
                viewDelegate.showSuccessToast("递交审核成功")
                setResult(Activity.RESULT_OK)
                finish()
            }
        )
    }

    /**
     * Same flow as commitApproval, but through danweiUpdate, which saves the changes without
     * submitting them.
     */
    private fun update(ca: CompanyResult) {
        requestWithLoading(
            viewDelegate,
            api = { apiService.danweiUpdate(companyId.orEmpty(), ca) },
            success = {
                viewDelegate.showSuccessToast("修改信息保存成功")
                setResult(Activity.RESULT_OK)
                finish()
            }
        )
    }

    /**
     * Compresses the picked file with Luban and uploads the result with the same dataType. onStart
     * and onError do nothing, so a failed compression shows no message and adds no picture.
     */
    private fun compressAndUpload(filePath: String, dataType: Int) {
        Luban.with(context).load(File(filePath))
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(file: File) {
                    uploadPhoto(file, dataType)
                }

                override fun onError(e: Throwable) {
                }
            }).launch()
    }

    /**
     * Uploads one file as a multipart part named file. On success the new picture uses the local
     * path as url and the returned data as dataId, which attemptCommit later sends as
     * serverFileName.
     */
    private fun uploadPhoto(file: File, dataType: Int) {
        val reqFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body =
            MultipartBody.Part.createFormData("file", file.name, reqFile)
        requestWithLoading(
            viewDelegate,
            api = { apiService.notLoginUpload(arrayOf(body)) },
            success = {
                val pictureItem = PictureItem(
                    url = file.absolutePath,
                    fileName = file.name,
                    dataId = it.data
                )
                when (dataType) {
                    // Inserts in front of the selected group's add button and redraws that group's
                    // row, found by indexOf.
                    1 -> {
                        selectedAnnex?.pictureItemList?.let { list ->
                            list.add(list.size - 1, pictureItem)
                            annexAdapter.notifyItemChanged(annexList.indexOf(selectedAnnex))
                        }
                    }
                    // Inserts before the placeholder and trims the list as described at
                    // maxPictureCount.
                    3 -> {
                        appearancePhotos.add(appearancePhotos.size - 1, pictureItem)
                        if (appearancePhotos.size > maxPictureCount) {
                            appearancePhotos.removeAt(appearancePhotos.size - 1)
                        }
                        mAppearanceAdapter.notifyDataSetChanged()
                    }
                    // Same insertion and trimming for the other-files grid.
                    4 -> {
                        otherPhotos.add(otherPhotos.size - 1, pictureItem)
                        if (otherPhotos.size > maxPictureCount) {
                            otherPhotos.removeAt(otherPhotos.size - 1)
                        }
                        mOtherAdapter.notifyDataSetChanged()
                    }
                }
            }
        )
    }

    /**
     * Handles every picker and photo result. Results other than RESULT_OK are ignored, so a
     * cancelled pick keeps the previous value.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 所属公安机关
                100 -> {
                    policeOffice = SelectPoliceStationActivity.parseResult(data)
                    mBinding.txSuperiorName.text = policeOffice?.compName
                }
                // 行政区域
                110 -> {
                    // The label joins index 1 of each array; the third part is added only when
                    // areaIds came back.
                    areaNames = data?.getStringArrayExtra("key1")
                    areaCodes = data?.getStringArrayExtra("key2")
                    areaIds = data?.getStringArrayExtra("key3")
                    if (areaIds == null) {
                        mBinding.txArea.text = areaNames?.get(1) + areaCodes?.get(1)
                    } else {
                        mBinding.txArea.text = areaNames?.get(1) + areaCodes?.get(1) + areaIds?.get(1)
                    }
                }
                // 所属单位
                130 -> {
                    parentDept = SelectCompanyActivity.parseResult(data)
                    mBinding.txBelongsTo.text = parentDept?.dwName
                }
                // 所属园区
                140 -> {
                    parkResult = SelectParkActivity.getResult(data)
                    mBinding.txPark.text = parkResult?.dwName
                }
                // 地图定位
                500 -> {
                    // The map result is shown as longitude,latitude, for example 120.1,30.2.
                    MapLocationActivity.getLocationResult(data)?.let { latLng: LatLng ->
                        location = latLng
                        mBinding.txGps.text =
                            String.format("%s,%s", latLng.longitude, latLng.latitude)
                    }
                }
                // 经营路线
                600 -> {
                    // Names are joined with commas. A pick containing 其他 shows the free-text row
                    // and fills it from the other extra.
                    val list =
                        MultiSelectJylxAreaActivity.getSelectedItems(data)
                    val other = data?.getStringExtra("other")
                    mBinding.tvJylxArea.text = list?.joinToString { it.name.toString() }
                    if (mBinding.tvJylxArea.text.toString().contains("其他")) {
                        mBinding.llJyls.visibility = View.VISIBLE
                        mBinding.tvTransportRoad.setText(other)
                    } else {
                        mBinding.llJyls.visibility = View.GONE

                    }
                }
                // 选择品牌
                400 -> {
                    selectedBrand = SelectBrandSystemActivity.getSelectedItem(data)
                    mBinding.tvJyBrand.text = selectedBrand?.name
                }
                401 -> {
                    selectedBrands = MultiSelectBrandActivity.parseSelectedItems(data)
                    mBinding.tvDlBrand.text = selectedBrands?.joinToString { it.name.toString() }
                }
                // 附件图片
                10000 -> {
                    // Each image picked for a credential group opens its own crop screen with code
                    // 10001.
                    Matisse.obtainResult(data).forEach {
                        UCrop.of(
                            it,
                            Uri.fromFile(createImageFile(context))
                        ).start(
                            this,
                            10001
                        )
                    }
                }
                // The cropped image is compressed and uploaded with dataType 1, which puts it into
                // selectedAnnex.
                10001 -> {
                    val resultUri =
                        UCrop.getOutput(data!!)
                    val path = FileUtils.getPath(context, resultUri)
                    Luban.with(context).load(File(path))
                        .setCompressListener(object : OnCompressListener {
                            override fun onStart() {
                            }

                            override fun onSuccess(file: File) {
                                uploadPhoto(file, 1)
                            }

                            override fun onError(e: Throwable) {
                            }
                        }).launch()
                }
                /**
                 * 选择图片后裁剪
                 * */
                201, 202, 203, 204 -> {
                    // Maps pick codes 201–204 to crop codes 301–304, so the crop result still
                    // tells which grid it belongs to.
                    val cropRequestCode = when (requestCode) {
                        201 -> 301
                        202 -> 302
                        203 -> 303
                        204 -> 304
                        else -> 301
                    }
                    Matisse.obtainResult(data).forEach {
                        UCrop.of(
                            it,
                            Uri.fromFile(createImageFile(context))
                        ).start(
                            this,
                            cropRequestCode
                        )
                    }
                }
                301, 302, 303, 304 -> {
                    val resultUri =
                        UCrop.getOutput(data!!)
                    val path = FileUtils.getPath(context, resultUri)
                    // requestCode - 300 gives the dataType: 303 gives 3 for door photos and 304
                    // gives 4 for other files.
                    compressAndUpload(path, requestCode - 300)
                }
            }
        }
    }

    /**
     * Reads the extras set by start. A missing compType stops here, so no toolbar, views or data
     * are set up.
     */
    fun initData() {
        launchType = intent.getIntExtra("key_type", 2)
        compType = intent.getSerializableExtra("key_type2") as CompType?
        companyId = intent.getStringExtra("key_id")
        if (compType == null) {
            return
        }
        mBinding.tvCompanyType.text = compType?.typeName

        mBinding.includeToolbar.initToolbar(this, "${compType?.typeName}信息修改")
        initView()
        loadData()
    }

    /**
     * Wires every control once. It must run before loadData, because populateDetail relies on
     * annexAdapter and on the placeholders added to both photo lists here.
     */
    private fun initView() {
        if (mLoginData.needRequiredCheck()) {
            mBinding.tvStarAppearance.visibility = View.VISIBLE
        }

        binding@ run {}
        // populateDetail also sets these flags directly; the listeners keep them in step with the
        // user's taps.
        mBinding.cbDelivery.setOnCheckedChangeListener { _, isChecked ->
            deliveryChecked = isChecked
        }
        mBinding.cbLogistics.setOnCheckedChangeListener { _, isChecked ->
            logisticsChecked = isChecked
        }


        // 经营模式互斥
        mBinding.rgBusinessMode1.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // The four modes sit in two RadioGroups, and checking one clears the other group.
                // clearCheck reports id -1 to the other group's listener, which matches no branch,
                // so the groups do not loop. Direct hides the partner brand row; every other mode
                // shows it.
                R.id.rb_business_mode_direct -> {
                    if (mBinding.rbBusinessModeDirect.isChecked) {
                        mBinding.rgBusinessMode2.clearCheck()
                    }
                    mBinding.viewDlBrand.visibility = View.GONE
                }
                R.id.rb_business_mode_join -> {
                    if (mBinding.rbBusinessModeJoin.isChecked) {
                        mBinding.rgBusinessMode2.clearCheck()
                    }
                    mBinding.viewDlBrand.visibility = View.VISIBLE
                }
            }
        }
        mBinding.rgBusinessMode2.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_business_mode_agency -> {
                    if (mBinding.rbBusinessModeAgency.isChecked) {
                        mBinding.rgBusinessMode1.clearCheck()
                    }
                    mBinding.viewDlBrand.visibility = View.VISIBLE

                }
                R.id.rb_business_mode_single -> {
                    if (mBinding.rbBusinessModeSingle.isChecked) {
                        mBinding.rgBusinessMode1.clearCheck()
                    }
                    mBinding.viewDlBrand.visibility = View.VISIBLE

                }
            }
        }
        mBinding.rvAnnex.layoutManager = LinearLayoutManager(context)
        annexAdapter = MultiTypeAdapter(annexList)

        // Changing a group's type lists the credential types for the current industry. The picked
        // index is looked up again in a second call, so both calls must return the same order.
        // Tapping a group's add button records the group in selectedAnnex and requests photo
        // permission with code 10000.
        val itemViewDelegate = CompanyAnnexItemViewBinder(this, typeListener = { position ->
            IosSheetDialog.Builder(context)
                .setTitle("请选择证件类型")
                .addListItems(MapConstant.getCredentialTypesFiltered(deliveryChecked).values.toList()) { _, which, _ ->
                    val types = MapConstant.getCredentialTypesFiltered(deliveryChecked)
                    // Example: picking the third label stores the third key as zzType and the
                    // third value as zzName.
                    annexList[position].zzType = types.keys.toList()[which]
                    annexList[position].zzName = types.values.toList()[which]
                    annexAdapter.notifyItemChanged(position)
                }.show()

        }, photoAddListener = { annex, count ->
            selectedAnnex = annex
            requestPhotoPermissions(
                permissionLauncher,
                viewDelegate,
                10000,
                count
            )
        })
        annexAdapter.register(CompanyAnnex::class.java, itemViewDelegate)
        mBinding.rvAnnex.adapter = annexAdapter
        // Adds a new group of the chosen type holding one placeholder picture, so it starts with
        // only an add button.
        mBinding.btnAdd.setOnClickListener {
            IosSheetDialog.Builder(context)
                .setTitle("请选择证件类型")
                .addListItems(MapConstant.getCredentialTypesFiltered(deliveryChecked).values.toList()) { _, position, _ ->
                    val types = MapConstant.getCredentialTypesFiltered(deliveryChecked)
                    annexList.add(CompanyAnnex().apply {
                        zzType = types.keys.toList()[position]
                        zzName = types.values.toList()[position]
                        pictureItemList.add(PictureItem())
                    })
                    annexAdapter.notifyItemInserted(annexList.size - 1)
                }.show()
        }

        // Removes the last group; after removal the size equals its old index. Example: with 3
        // groups, removeLast leaves 2 and item 2 is reported removed.
        mBinding.btnDelete.setOnClickListener {
            if (annexList.isNotEmpty()) {
                annexList.removeLast()
                annexAdapter.notifyItemRemoved(annexList.size)
            }
        }
        // Each grid gets its placeholder here, before any loaded or uploaded pictures.
        initAppearanceAnnexRv()
        initOtherAnnexRv()

        // The optional section starts collapsed (set just below). Each tap flips expanded and
        // swaps the arrow, the label and the section's visibility.
        val expandListener = View.OnClickListener {
            expanded = !expanded
            if (expanded) {
                mBinding.includeExpand.ivArrow.setImageResource(R.drawable.wangshang)
                mBinding.includeExpand.tvExpand.text = "收起选填信息"
                mBinding.llBaseInfo.visibility = View.VISIBLE
            } else {
                mBinding.includeExpand.ivArrow.setImageResource(R.drawable.wangxia)
                mBinding.includeExpand.tvExpand.text = "展开选填信息"
                mBinding.llBaseInfo.visibility = View.GONE
            }
        }
        mBinding.includeExpand.tvExpand.setOnClickListener(expandListener)
        mBinding.includeExpand.ivArrow.setOnClickListener(expandListener)
        mBinding.llBaseInfo.visibility = View.GONE
        // The type list depends on the industry: LOGISTICS_TYPES with delivery checked,
        // BRANCH_TYPES otherwise. Returning true accepts the choice, and applyTypeLayout then
        // redraws the form for the new type.
        mBinding.tvCompanyType.clickTrigger(lifecycleScope) {
            if (!deliveryChecked && !logisticsChecked) {
                viewDelegate.showErrorToast("请先选择行业")
                return@clickTrigger
            }
            MaterialDialog.Builder(context)
                .items(if (deliveryChecked) {
                    CompType.LOGISTICS_TYPES
                } else {
                    CompType.BRANCH_TYPES
                }.map {
                    it.typeName
                })
                .itemsCallbackSingleChoice(-1, { _, _, _, text ->
                    compType = CompType.findByName(text.toString())
                    mBinding.tvCompanyType.text = text
                    applyTypeLayout()
                    true
                })
                .show()
        }

        // 公安机关
        mBinding.txSuperiorName.clickTrigger(lifecycleScope) {
            // The result comes back as request code 100.
            SelectPoliceStationActivity.startFromActivity(this, 100)
        }

        // 行政区域
        mBinding.txArea.clickTrigger(lifecycleScope) {
            // The current arrays are passed in; the result comes back as 110.
            SelectAreaActivity.start(
                context,
                areaNames,
                areaCodes,
                areaIds,
                110
            )
        }

        // 定位
        mBinding.ivLocation.clickTrigger(lifecycleScope) {
            Router.fromActivity(context)
                .to(MapLocationActivity::class.java)
                .withRequestCode(500)
                .start()
        }

        // 所属单位
        mBinding.txBelongsTo.clickTrigger(lifecycleScope) {
            // The result comes back as 130.
            SelectCompanyActivity.start(this, true, 130)
        }


        // 安全负责人证件类型
        mBinding.txLeaderIdcType.clickTrigger(lifecycleScope) {
            // Writes only the chosen label; attemptCommit turns it into a code.
            MaterialDialog.Builder(context)
                .items(idcTypes.toList())
                .itemsCallbackSingleChoice(-1, { _, _, _, text ->
                    mBinding.txLeaderIdcType.text = text
                    true
                })
                .show()
        }

        // 法定代表人证件类型
        mBinding.txLegalPersonIdcType.clickTrigger(lifecycleScope) {
            MaterialDialog.Builder(context)
                .items(idcTypes.toList())
                .itemsCallbackSingleChoice(-1, { _, _, _, text ->
                    mBinding.txLegalPersonIdcType.text = text
                    true
                })
                .show()
        }

        // 选择品牌
        mBinding.tvJyBrand.clickTrigger(lifecycleScope) {
            SelectBrandSystemActivity.start(context, 400, "选择经营品牌")
        }
        // 选择品牌
        mBinding.tvDlBrand.clickTrigger(lifecycleScope) {
            // Passes the current selectedBrands to the picker; the result arrives as 401.
            MultiSelectBrandActivity.start(context, selectedBrands, 401, "选择其他代理品牌")
        }

        // 单位性质
        mBinding.txCompanyProperty.clickTrigger(lifecycleScope) {
            // Loads the economic types and hands the result to DictionaryDialogCallback with this
            // activity.
            requestWithLoading(
                viewDelegate,
                api = { fetchEconomicTypes() },
                success = DictionaryDialogCallback(this@CompanyUpdateActivity)
            )
        }

        // 是否安装视频监控
        mBinding.rgVideoMonitor.setOnCheckedChangeListener { _, checkedId ->
            val visible = when (checkedId) {
                // Yes shows the camera count and storage days rows; any other id hides them, which
                // also drops their checks in attemptCommit.
                R.id.rb_video_monitor_yes -> View.VISIBLE
                else -> View.GONE
            }
            mBinding.llCameraCount.visibility = visible
            mBinding.llVideoSaveDays.visibility = visible
        }
        // Both rows start visible and stay so until the group changes; populateDetail checks yes
        // only when isInstallvideo is 1.
        mBinding.llCameraCount.visibility = View.VISIBLE
        mBinding.llVideoSaveDays.visibility = View.VISIBLE

        // Hidden until rgLegalPerson yes is checked, either by the user or by populateDetail when
        // isFanrenjigou is 1.
        mBinding.llLegalPerson.visibility = View.GONE
        mBinding.rgLegalPerson.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_legal_person_yes -> {
                    mBinding.llLegalPerson.visibility = View.VISIBLE
                }
                else -> {
                    mBinding.llLegalPerson.visibility = View.GONE

                }
            }
        }
        // 经营路线
        mBinding.tvJylxArea.clickTrigger(lifecycleScope) {
            // Passes the row's hint along; the result arrives as 600.
            MultiSelectJylxAreaActivity.start(
                context,
                600,
                mBinding.tvJylxArea.hint.toString()
            )

        }
    }

    /**
     * Five-column grid holding appearancePhotos. Clearing and then adding leaves the single add
     * placeholder in place. Tapping it asks for photo permission with code 203 while the list has
     * fewer than 4 entries, and deleteAction swaps in the binder's list.
     */
    private fun initAppearanceAnnexRv() {
        mBinding.rvAppearance.layoutManager = GridLayoutManager(context, 5)
        mBinding.rvAppearance.addItemDecoration(GridSpacingItemDecoration(5, 10, false))
        mBinding.rvAppearance.isNestedScrollingEnabled = false
        appearancePhotos.clear()
        appearancePhotos.add(PictureItem())
        mAppearanceAdapter.register(
            PictureItem::class.java, PictureSquareItemViewBinder(
                context, maxPictureCount,
                listener = { count ->
                    if (appearancePhotos.size < maxPictureCount + 1) {
                        requestPhotoPermissions(
                            permissionLauncher,
                            viewDelegate,
                            203,
                            count
                        )
                    } else {
                        viewDelegate.showErrorToast("最多添加" + maxPictureCount + "张图片")
                    }
                },
                deleteAction = { photos ->
                    appearancePhotos = photos
                }
            )
        )
        mBinding.rvAppearance.adapter = mAppearanceAdapter
    }

    /**
     * Same as the door grid, but for otherPhotos and code 204.
     */
    private fun initOtherAnnexRv() {
        mBinding.rvOther.layoutManager = GridLayoutManager(context, 5)
        mBinding.rvOther.addItemDecoration(GridSpacingItemDecoration(5, 10, false))
        mBinding.rvOther.isNestedScrollingEnabled = false
        otherPhotos.clear()
        otherPhotos.add(PictureItem())
        mOtherAdapter.register(
            PictureItem::class.java, PictureSquareItemViewBinder(
                context, maxPictureCount,
                listener = { count ->
                    if (otherPhotos.size < maxPictureCount + 1) {
                        requestPhotoPermissions(
                            permissionLauncher,
                            viewDelegate,
                            204,
                            count
                        )
                    } else {
                        viewDelegate.showErrorToast("最多添加" + maxPictureCount + "张图片")
                    }
                },
                deleteAction = { photos ->
                    otherPhotos = photos
                }
            )
        )
        mBinding.rvOther.adapter = mOtherAdapter
    }

    /**
     * 根据 compType 调整表单显示/字段
     * */
    private fun applyTypeLayout() {
        // Resets every type-dependent row and label to its default first, so switching types
        // leaves no row of the old type visible. The park click is attached here as well, so the
        // park picker works only after this has run once.
        mBinding.viewPark.visibility = View.VISIBLE
        mBinding.viewBelongsTo.visibility = View.VISIBLE
        mBinding.viewBusinessType.visibility = View.VISIBLE
        mBinding.txCompanyNameKey.text = "单位名称"
        mBinding.txCompanyPhoneKey.text = "单位电话"
        mBinding.txCompanyPropertyKey.text = "单位性质"
        mBinding.viewDeliveryLocker.visibility = View.GONE
        mBinding.txPark.setOnClickListener {
            SelectParkActivity.start(this, true, 140)
        }
        mBinding.llZhandiArea.visibility = View.GONE
        mBinding.llMaxHandleCount.visibility = View.GONE
        mBinding.llDailyHandleCount.visibility = View.GONE
        mBinding.llTricycle.visibility = View.GONE
        mBinding.llBrandTricycle.visibility = View.GONE
        mBinding.llStorageCount.visibility = View.GONE
        mBinding.llYehuCount.visibility = View.GONE
        mBinding.tvTransportRoadKey.text = "经营路线"
        mBinding.tvTransportRoad.hint = "经营路线"
        mBinding.llJylsArea.visibility = View.GONE
        mBinding.llJyls.visibility = View.VISIBLE
        mBinding.rbBusinessModeAgency.visibility = View.VISIBLE
        mBinding.rbBusinessModeDirect.visibility = View.VISIBLE
        mBinding.rbBusinessModeJoin.visibility = View.VISIBLE
        when (compType) {
            // WLYQ relabels the name, phone and property fields, shows the area and trader count
            // rows, and hides the parent, park, route text and three business modes, leaving only
            // rbBusinessModeSingle.
            CompType.WLYQ -> {
                mBinding.viewBelongsTo.visibility = View.GONE
                mBinding.txCompanyNameKey.text = "物流园区名称"
                mBinding.txCompanyPhoneKey.text = "园区电话"
                mBinding.txCompanyPropertyKey.text = "园区性质"
                mBinding.llZhandiArea.visibility = View.VISIBLE
                mBinding.llYehuCount.visibility = View.VISIBLE
                // 经营路线
                mBinding.llJyls.visibility = View.GONE
                mBinding.viewPark.visibility = View.GONE
                mBinding.rbBusinessModeAgency.visibility = View.GONE
                mBinding.rbBusinessModeDirect.visibility = View.GONE
                mBinding.rbBusinessModeJoin.visibility = View.GONE
            }

            CompType.ZGS -> {
                mBinding.viewBelongsTo.visibility = View.GONE

            }

            // FJZX shows the area and both throughput rows, all required on submit while visible.
            CompType.FJZX -> {
                mBinding.llZhandiArea.visibility = View.VISIBLE
                mBinding.llMaxHandleCount.visibility = View.VISIBLE
                mBinding.llDailyHandleCount.visibility = View.VISIBLE

            }

            // YYB and MDWD show the tricycle, storage and delivery locker rows.
            CompType.YYB -> {
                mBinding.llTricycle.visibility = View.VISIBLE
                mBinding.llBrandTricycle.visibility = View.VISIBLE
                mBinding.llStorageCount.visibility = View.VISIBLE
                mBinding.viewDeliveryLocker.visibility = View.VISIBLE
            }

            // CCJD hides the route text and shows the tricycle rows only when delivery is checked.
            CompType.CCJD -> {

                mBinding.llJyls.visibility = View.GONE
                mBinding.llTricycle.visibility =
                    if (deliveryChecked) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                mBinding.llBrandTricycle.visibility = if (deliveryChecked) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            CompType.MDWD -> {
                mBinding.llTricycle.visibility = View.VISIBLE
                mBinding.llBrandTricycle.visibility = View.VISIBLE
                mBinding.llStorageCount.visibility = View.VISIBLE
                mBinding.viewDeliveryLocker.visibility = View.VISIBLE
            }

            CompType.FGS -> {
                mBinding.llTricycle.visibility = View.VISIBLE
                mBinding.llBrandTricycle.visibility = View.VISIBLE
            }

            else -> {}
        }
        // Only 4 and 5 (FJZX and YYB) show the internal-code star. MDWD maps to 6 and hides it
        // like every other type.
        val type = when (compType) {
            CompType.FJZX -> 4
            CompType.YYB -> 5
            CompType.MDWD -> 6
            else -> -1
        }

        when (type) {
            4, 5 -> {
                mBinding.tvStarNbSbCode.visibility = View.VISIBLE
            }

            else -> {
                mBinding.tvStarNbSbCode.visibility = View.GONE
            }
        }

        // Without delivery, the route-area picker shows for ZGS, WLDD, WLXX, GJHD and JYC, and the
        // free-text route row stays visible only while the picked areas include 其他. With delivery
        // the picker is hidden.
        if (!deliveryChecked) {
            mBinding.llJylsArea.visibility =
                when (compType) {
                    CompType.ZGS, CompType.WLDD, CompType.WLXX, CompType.GJHD, CompType.JYC -> View.VISIBLE
                    else -> View.GONE
                }
            if (mBinding.llJylsArea.visibility == View.VISIBLE) {
                mBinding.llJyls.visibility = if (mBinding.tvJylxArea.text.toString()
                        .contains("其他")
                ) View.VISIBLE else View.GONE
            }
        } else {
            mBinding.llJylsArea.visibility = View.GONE
        }

        // Delivery relabels the free-text field as scope and shows the brand stars. INVISIBLE
        // keeps their space when they are not shown.
        if (deliveryChecked) {
            mBinding.tvTransportRoadKey.text = "经营范围（收派件区域）"
            mBinding.tvTransportRoad.hint = "请输入经营范围（收派件区域）"
            mBinding.tvStarJyBrand.visibility = View.VISIBLE
            mBinding.tvStarDlBrand.visibility = View.VISIBLE
        } else {
            mBinding.tvTransportRoadKey.text = "经营路线"
            mBinding.tvTransportRoad.hint = "请输入经营路线"
            mBinding.tvStarJyBrand.visibility = View.INVISIBLE
            mBinding.tvStarDlBrand.visibility = View.INVISIBLE
        }
    }

    /**
     * Replaces selectedBrands when the server returns entries, turning each entry into
     * PinyinIndexBean(item[1], item[0]). An empty answer keeps the current list.
     */
    private fun loadBrands() {
        requestWithLoading(
            viewDelegate,
            api = { apiService.searchBrands(companyId.orEmpty()) },
            success = {
                if (it.data.isNotNullOrEmpty()) {
                    selectedBrands =
                        (it.data?.map { item -> PinyinIndexBean(item[1], item[0]) }
                            ?: emptyList()).toArrayList()
                }
            }
        )
    }

    /**
     * Fetches the record for companyId. A null data leaves companyDetail null, which blocks
     * attemptCommit.
     */
    private fun loadData() {
        requestWithLoading(
            viewDelegate,
            api = { apiService.companyDetail(companyId.orEmpty()) },
            success = {
                if (it.data != null) {
                    companyDetail = it.data!!
                    populateDetail()
                }
            }
        )
    }

    /**
     * Copies the record into the form. The industry flags are set before applyTypeLayout, because
     * it reads deliveryChecked. Setting radio buttons fires the group listeners, so the mode,
     * legal person and video rows update as if tapped.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun populateDetail() {
        val data = companyDetail
        if (data?.isJd == 1) {
            mBinding.cbDelivery.isChecked = true
            deliveryChecked = true
        }
        if (data?.isWl == 1) {
            mBinding.cbLogistics.isChecked = true
            logisticsChecked = true
        }
        applyTypeLayout()
        mBinding.txCompanyName.setText(data?.dwName)
        mBinding.txCompanyPhone.setText(data?.dwDianhua)
        mBinding.txSuperiorName.text = data?.managerName
        mBinding.txBelongsTo.text = data?.parentDwName
        mBinding.txArea.text = data?.areaCodeName
        mBinding.txCompanyAddress.setText(data?.dwDizhi)
        // Shown as longitude,latitude, while LatLng takes latitude first; orZero turns a missing
        // latitude into 0.
        if (data?.dwJingdu != null) {
            mBinding.txGps.text = String.format("%s,%s", data?.dwJingdu, data?.dwWeidu)
            location = LatLng(data?.dwWeidu.orZero(), data?.dwJingdu.orZero())
        }
        mBinding.txPark.text = data?.yuanquName
        mBinding.etCompanyAbbName.setText(data?.dwJiancheng)
        mBinding.etCompanyNumber.setText(data?.dwBianhao)
        mBinding.etFeedbackPhone.setText(data?.tousudianhua)
        when (data?.jingyinmoshi) {
            "代理" -> {
                mBinding.rbBusinessModeAgency.isChecked = true
            }
            "加盟" -> {
                mBinding.rbBusinessModeJoin.isChecked = true
            }
            "直营" -> {
                mBinding.rbBusinessModeDirect.isChecked = true
            }
            "独立经营" -> {
                mBinding.rbBusinessModeSingle.isChecked = true
            }
        }
        when (data?.zhongdianbaowei) {
            "市级" -> {
                mBinding.rbKeyProtectCompSj.isChecked = true
            }
            "区级" -> {
                mBinding.rbKeyProtectCompQj.isChecked = true
            }
            "否" -> {
                mBinding.rbKeyProtectCompNo.isChecked = true
            }
        }
        // Any value other than 1 checks no, so a missing value is shown as no.
        if (data?.isFanrenjigou == 1) {
            mBinding.rbLegalPersonYes.isChecked = true
        } else {
            mBinding.rbLegalPersonNo.isChecked = true
        }
        mBinding.txCompanyProperty.text = data?.jingjileixing
        mBinding.txLegalPerson.setText(data?.frXingming)
        mBinding.txLegalPersonIdcType.text = TransUtils.mapCertType(data?.frZhengjianLx)
        mBinding.txLegalPersonIdc.setText(data?.frZhengjianhao)
        mBinding.txLegalPersonPhone.setText(data?.frShoujihao)

        mBinding.txLeader.setText(data?.fzrXingming)
        // An empty mapped type falls back to the first idcTypes entry.
        val txt = TransUtils.mapCertType(data?.fzrZhengjianLx)
        if (TextUtils.isEmpty(txt)) {
            mBinding.txLeaderIdcType.text = idcTypes[0]
        } else {
            mBinding.txLeaderIdcType.text = txt
        }
        mBinding.txLeaderIdc.setText(data?.fzrZhengjianhao)
        mBinding.txLeaderPhone.setText(data?.fzrShoujihao)
        mBinding.txLeaderWork.setText(data?.fzrZhiwu)
        mBinding.txEmployeeNumber.setText(TransUtils.nullToEmpty(data?.congyerenshu))
        mBinding.txXrayNumber.setText(TransUtils.nullToEmpty(data?.anjianjishu))
        mBinding.txCarNumber.setText(TransUtils.nullToEmpty(data?.yunshucheliang))
        // Only 1 or 0 checks a button; any other value leaves the group as laid out.
        if (data?.hasGuowaizizhi == 1) {
            mBinding.rbForeignBusinessYes.isChecked = true
        } else if (data?.hasGuowaizizhi == 0) {
            mBinding.rbForeignBusinessNo.isChecked = true
        }

        if (data?.isYy == 1) {
            mBinding.rbDeliveryLockerYes.isChecked = true
        } else if (data?.isYy == 0) {
            mBinding.rbDeliveryLockerNo.isChecked = true
        }
        mBinding.tvTransportRoad.setText(TransUtils.nullToEmpty(data?.yewufanwei))

        // Brand name and id are passed in this order. loadBrands fills the partner brands
        // separately, while tvDlBrand shows the record's brands text.
        selectedBrand = PinyinIndexBean(data?.lyMingcheng, data?.lyBiaoshi)
        loadBrands()
        mBinding.tvJyBrand.text = data?.lyMingcheng
        mBinding.tvDlBrand.text = data?.brands
        mBinding.txRemark.setText(data?.beizhu)


        // Groups whose zzType is a known credential type go to annexList. Each one gets a trailing
        // placeholder, with its files inserted before it as old pictures whose url and dataId are
        // both fjId. The same objects are changed in place.
        if (data?.dwfjZz.isNullOrEmpty().not()) {
            data?.dwfjZz?.filter { MapConstant.getCredentialTypesValue().keys.contains(it.zzType) }
                ?.run {
                    forEach { item ->
                        item.pictureItemList.add(PictureItem())
                        item.pictureItemList.addAll(
                            0,
                            item.dwFj
                                ?.map { dto ->
                                    PictureItem(
                                        fileName = dto.fjMingcheng,
                                        url = dto.fjId.orEmpty(),
                                        dataId = dto.fjId,
                                        isOld = true
                                    )
                                }
                                ?: emptyList()
                        )
                    }
                    // annexList is cleared first, so a second load does not duplicate groups.
                    annexList.clear()
                    annexList.addAll(this)
                    annexAdapter.notifyDataSetChanged()
                }
            // dw_photo and dw_files groups are kept for reuse on submit, and their files go to the
            // two grids.
            data?.dwfjZz?.run {
                forEach { item ->
                    if (item.zzType == "dw_photo") {
                        doorPhotoAnnex = item
                        loadAnnexPhotos(item, 3)
                    }
                    if (item.zzType == "dw_files") {
                        otherFilesAnnex = item
                        loadAnnexPhotos(item, 4)
                    }
                }
            }
        }
        // Numeric rows are filled even when they are hidden for this type.
        mBinding.tvStorageCount.setText(data?.cangkuNum.orEmpty())
        if (data?.isInstallvideo == "1") {
            mBinding.rbVideoMonitorYes.isChecked = true
        }
        mBinding.tvCameraCount.setText(data?.cameraNum.orEmpty())
        mBinding.tvVideoSaveDays.setText(data?.videoSaveTime.orEmpty())
        mBinding.tvTricycleCount.setText(data?.sanluncheNum.orEmpty())
        mBinding.tvBrandTricycleCount.setText(data?.effSanluncheNum.orEmpty())
        mBinding.tvZhandiArea.setText(data?.wlAreaCovered.orEmpty())
        mBinding.tvYehuCount.setText(data?.businessNum.orEmpty())
        mBinding.tvMaxHandleCount.setText(data?.maxFenbo.orEmpty())
        mBinding.tvDailyHandleCount.setText(data?.dayNum.orEmpty())
        mBinding.tvJylxArea.text = data?.luxian.orEmpty()
    }

    /**
     * Turns a group's files into old pictures and inserts them before the placeholder added in
     * initView. Evidence 3 fills the door grid, 4 fills the other grid, and any other value is
     * ignored. No count limit applies here.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun loadAnnexPhotos(item: CompanyAnnex, evidence: Int) {
        val photos = item.dwFj?.map { dto ->
            PictureItem(
                fileName = dto.fjMingcheng,
                url = dto.fjId.orEmpty(),
                dataId = dto.fjId,
                isOld = true
            )
        } ?: emptyList<PictureItem>()
        when (evidence) {
            3 -> {
                appearancePhotos.addAll(0, photos)
                mAppearanceAdapter.notifyDataSetChanged()
            }
            4 -> {
                otherPhotos.addAll(0, photos)
                mOtherAdapter.notifyDataSetChanged()
            }
            else -> {
            }
        }
    }

    companion object {
        /**
         * Opens the screen for a result with the record id, its CompType and the launch type that
         * initData reads. Pass type 2 for the save/submit sheet to appear.
         */
        fun start(activity: Activity, id: String?, type: Int, compType: CompType?, requestCode: Int) {
            Router.fromActivity(activity)
                .to(CompanyUpdateActivity::class.java)
                .withString("key_id", id)
                .withSerializable("key_type2", compType)
                .withInt("key_type", type)
                .withRequestCode(requestCode)
                .start()
        }
    }

}
