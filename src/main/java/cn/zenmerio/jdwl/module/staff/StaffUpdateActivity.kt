/*
 * Edits an existing staff record in the insert layout, with the user section hidden. initData
 * settles the record id, wires the same pickers, scan and photo slots as the insert form, and
 * loads the current record through personDetail. setDetailData fills the form and keeps the
 * record's existing attachments. A new photo goes through pick, Luban compression
 * (CompressListener), uploadImage and UploadPhotoHandler, and the companion accessors let code
 * outside the class read and replace the three annex fields. The save item runs attemptCommit,
 * which merges unit data from the loaded record with the form, posts it through personUpdate and,
 * on success, returns RESULT_OK.
 */
package cn.zenmerio.jdwl.module.staff

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.toMultipartPart
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.utils.DateTimePickerUtils
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.db.LoginEntity
import cn.zenmerio.jdwl.bean.remote.Annex
import cn.zenmerio.jdwl.bean.remote.StaffDetailResult
import cn.zenmerio.jdwl.bean.remote.StaffInsertModel
import cn.zenmerio.jdwl.databinding.ActivityStaffInsertBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.NetUtils
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.TransUtils
import cn.zenmerio.jdwl.util.requestPhotoPermissions
import cn.zenmerio.jdwl.util.requestScanIdCard
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.dylanc.activityresult.launcher.RequestMultiplePermissionsLauncher
import com.dylanc.activityresult.launcher.RequestPermissionLauncher
import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.hi.dhl.ktkit.ui.clickTrigger
import com.zhihu.matisse.Matisse
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import top.zibin.luban.Luban

/**
 * 人员信息修改。不带 id 打开时修改当前登录账号自己的人员信息。
 */
@AndroidEntryPoint
class StaffUpdateActivity : Hilt_StaffUpdateActivity() {

    @Inject
    lateinit var apiService: ApiService

    private val binding by lazy { ActivityStaffInsertBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    /**
     * Used only when the intent has no "key_id", because the elvis in initData evaluates it only
     * then.
     */
    private val mLoginData: LoginEntity by lazy(StaffUpdateLoginDataLambda)
    private val permissionLauncher = RequestPermissionLauncher(this)
    private val activityLauncher = StartActivityLauncher(this)
    private val photoLauncher = RequestMultiplePermissionsLauncher(this)

    // Views the split-out result handlers (StaffUpdateIdCardResult, CompressListener) fill in.
    val nameEdit get() = binding.txStaffName
    val sexGroup get() = binding.rgSex
    val folkEdit get() = binding.txNation
    val birthdayEdit get() = binding.txBirthday
    val addressEdit get() = binding.txAddressNative
    val cardNumEdit get() = binding.txIdCardNo
    val ivHeader get() = binding.ivHeader
    val ivFront get() = binding.ivFront
    val ivBack get() = binding.ivBack
    /**
     * Getters for the two ID-card hint views shown over the front and back images.
     */
    val tipFront get() = binding.ivFrontAdd
    val tipBack get() = binding.ivBackAdd

    private var mId: String? = null
    /**
     * Source of the unit, manager and area fields at save time; these come from the loaded record,
     * not from the views.
     */
    private var mDetail: StaffDetailResult? = null
    /**
     * Hold the current attachments: first the loaded ones, then any set through the companion
     * setters; they are sent on save.
     */
    private var txfjAnnex: Annex? = null
    private var zjfj1Annex: Annex? = null
    private var zjfj2Annex: Annex? = null
    private val idcTypes = arrayOf("居民身份证", "其他")

    companion object {
        // Opens the screen with request code 300, so the caller gets RESULT_OK back under that
        // code after a successful save.
        fun start(activity: Activity, id: String?, type: Int) {
            Router.fromActivity(activity).to(StaffUpdateActivity::class.java)
                .withString("key_id", id).withInt("key_type", type).withRequestCode(300).start()
        }

        // These static accessors reach the private annex fields of a given activity instance.
        fun getTxfjAnnex(activity: StaffUpdateActivity) = activity.txfjAnnex
        fun setTxfjAnnex(activity: StaffUpdateActivity, annex: Annex?) { activity.txfjAnnex = annex }
        fun getZjfj1Annex(activity: StaffUpdateActivity) = activity.zjfj1Annex
        fun setZjfj1Annex(activity: StaffUpdateActivity, annex: Annex?) { activity.zjfj1Annex = annex }
        fun getZjfj2Annex(activity: StaffUpdateActivity) = activity.zjfj2Annex
        fun setZjfj2Annex(activity: StaffUpdateActivity, annex: Annex?) { activity.zjfj2Annex = annex }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    fun initData() {
        // Without an id the screen edits the person record of the logged-in account.
        mId = intent.getStringExtra("key_id") ?: mLoginData.id
        binding.includeToolbar.initToolbar(this, "人员信息修改")
        // Hides the user section of the shared insert layout.
        binding.viewUser.visibility = View.GONE
        initView()
        loadData()
    }

    private fun initView() {
        // Same as the insert form, except there is no unit picker and no training-date picker.
        binding.txIdCardType.clickTrigger(lifecycleScope) {
            MaterialDialog.Builder(context).items(idcTypes.toList())
                .itemsCallbackSingleChoice(-1) { _, _, _, text -> binding.txIdCardType.text = text; true }.show()
        }
        datePicker(binding.txBirthday)
        datePicker(binding.txIdCardValidate)
        datePicker(binding.txWorkLicenseTime)
        datePicker(binding.txWorkLicenseValidate)
        binding.ivIdCardValidate.clickTrigger(lifecycleScope) { binding.txIdCardValidate.performClick() }
        binding.tvIdCardValidateEver.clickTrigger(lifecycleScope) { binding.txIdCardValidate.text = "长期" }
        binding.ivScan.clickTrigger(lifecycleScope) {
            // The scan result is delivered to a StaffUpdateIdCardResult bound to this activity.
            requestScanIdCard(context, permissionLauncher, activityLauncher, viewDelegate, StaffUpdateIdCardResult(this))
        }
        // Request codes 201-203 stand for the photo types 1-3.
        binding.ivHeader.clickTrigger(lifecycleScope) { requestPhotoPermissions(photoLauncher, viewDelegate, 201) }
        binding.ivFront.clickTrigger(lifecycleScope) { requestPhotoPermissions(photoLauncher, viewDelegate, 202) }
        binding.ivBack.clickTrigger(lifecycleScope) { requestPhotoPermissions(photoLauncher, viewDelegate, 203) }
        binding.includeExpand.tvExpand.setOnClickListener {
            val expanded = binding.llExpand.visibility != View.VISIBLE
            binding.llExpand.visibility = if (expanded) View.VISIBLE else View.GONE
            binding.includeExpand.tvExpand.text = if (expanded) "收起选填信息" else "展开选填信息"
            binding.includeExpand.ivArrow.setImageResource(if (expanded) R.drawable.wangshang else R.drawable.wangxia)
        }
    }

    private fun datePicker(target: TextView) {
        target.clickTrigger(lifecycleScope) {
            DateTimePickerUtils.showDateTimePicker(context, target, "yyyyMMdd", showTime = false)
        }
    }

    private fun loadData() {
        // A successful response with null data leaves the form empty, and a save then sends null
        // unit fields.
        requestWithLoading(viewDelegate, api = { apiService.personDetail(mId.orEmpty()) }, success = {
            it.data?.let { data -> setDetailData(data) }
        })
    }

    private fun setDetailData(data: StaffDetailResult) {
        mDetail = data
        with(binding) {
            // These values are shown from the record; on save the unit, manager and area values
            // are taken from mDetail, and the delivery and logistics flags from the two boxes.
            txBelongsTo.text = data.dwName
            txSuperiorName.text = data.managerName
            txArea.text = data.areaCodeName
            cbDelivery.isChecked = data.isJd == 1
            cbLogistics.isChecked = data.isWl == 1
            txStaffName.setText(data.ryName)
            txStaffPhone.setText(data.ryShoujihao)
            txStaffNo.setText(data.ryBianhao)
            // Any other stored value leaves both buttons unchecked, and a save then sends an empty
            // sex.
            if ("男" == data.rySex) rbMan.isChecked = true else if ("女" == data.rySex) rbWoman.isChecked = true
            txBirthday.text = data.ryShengri
            txIdCardType.text = TransUtils.mapCertType(data.ryZhengjianLx)
            txIdCardNo.setText(data.ryZhengjianhao)
            txIdCardValidate.text = TransUtils.mapLongTermDate(data.ryZhengjianYxq)
            txWorkLicenseOffice.setText(data.zigezhengFazheng)
            txWorkLicenseNo.setText(data.zigezhenghao)
            txWorkLicenseTime.text = data.zigezhengFzrq
            txWorkLicenseValidate.text = TransUtils.mapLongTermDate(data.zigezhengYxq)
            txNation.text = data.ryMinzu
            txPolitics.text = data.ryZhengzhimianmao
            txWorkType.setText(data.ryZhiwu)
            txMarriage.text = data.ryHunyin
            txDegree.text = data.ryWenhuachengdu
            // A height of 0 leaves the field empty, so saving sends "" rather than "0".
            if (data.ryShengao != 0) txHeight.setText(data.ryShengao.toString())
            txBirthPlace.text = data.ryJiguan
            txAddressNow.setText(data.ryXianzhudizhi)
            txAddressNative.setText(data.ryHujidizhi)
            txRemark.setText(data.beizhu)
            cbLegalPerson.isChecked = data.isFaren == 1
            cbUnitSafetyLeader.isChecked = data.isFuzeren == 1
            cbManageStaff.isChecked = data.isGuanli == 1
            cbSafetyStaff.isChecked = data.isAnquanyuan == 1
            cbNetworkStaff.isChecked = data.isWangyun == 1
            cbServiceStaff.isChecked = data.isKefu == 1
            cbSortStaff.isChecked = data.isFenjianyuan == 1
            cbCourier.isChecked = data.isShoupaiyuan == 1
            cbOperator.isChecked = data.isCaozuoyuan == 1
            cbDriver.isChecked = data.isJiashiyuan == 1
            cbOtherStaff.isChecked = data.isQita == 1
        }
        // Loaded attachments are kept and sent back unless a new photo replaces them.
        data.rytxFj?.forEach { annex ->
            when (annex.fjLxId) {
                "ry_txfj" -> { txfjAnnex = annex; loadFj(annex, binding.ivHeader) }
                "ry_zjfj1" -> { zjfj1Annex = annex; loadFj(annex, binding.ivFront) }
                "ry_zjfj2" -> { zjfj2Annex = annex; loadFj(annex, binding.ivBack) }
            }
        }
    }

    private fun loadFj(annex: Annex, imageView: ImageView) {
        // isEmpty returns true for null, so fjId!! cannot throw here.
        if (!TextUtils.isEmpty(annex.fjId)) {
            Glide.with(context).load(NetUtils.getFujianDetailUrl(annex.fjId!!)).into(imageView)
        }
    }

    fun showImage(file: File, imageView: ImageView) {
        Glide.with(context).load(file).into(imageView)
    }

    fun uploadImage(file: File, type: Int) {
        // Uploads one multipart part; the response, the type (1 to 3) and the file go to a new
        // UploadPhotoHandler.
        requestWithLoading(viewDelegate, api = { apiService.upload(arrayOf(file.toMultipartPart())) }, success = UploadPhotoHandler(type, this, file))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request codes 201 to 203 with RESULT_OK are handled; the first picked path is
        // compressed and 200 is subtracted from the code to get the photo type.
        if (resultCode == Activity.RESULT_OK && requestCode in 201..203) {
            Matisse.obtainPathResult(data).firstOrNull()?.let {
                Luban.with(context).load(File(it)).setCompressListener(CompressListener(requestCode - 200, this)).launch()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The save action is always offered, even before the record has loaded.
        menuInflater.inflate(R.menu.menu_save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            attemptCommit()
            // Returning true marks the item as handled, so the superclass does not receive it.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only name and ID number are required here; unlike the insert step, sex may be left unset.
     */
    private fun attemptCommit() {
        val name = binding.txStaffName.text.toString()
        val idCardNo = binding.txIdCardNo.text.toString()
        if (TextUtils.isEmpty(name)) {
            binding.txStaffName.requestFocus()
            binding.txStaffName.error = "请输入姓名"
            return
        }
        if (TextUtils.isEmpty(idCardNo)) {
            binding.txIdCardNo.requestFocus()
            binding.txIdCardNo.error = "请输入证件号码"
            return
        }
        // Copied to a local so the apply block reads one value; if the record never loaded, every
        // unit and manager field is null.
        val detail = mDetail
        val model = StaffInsertModel().apply {
            // Falls back to the record's id when ryId is null.
            ryId = detail?.ryId ?: detail?.id
            dwId = detail?.dwId
            dwName = detail?.dwName
            dwCode = detail?.dwCode
            managerId = detail?.managerId
            managerCode = detail?.managerCode
            managerName = detail?.managerName
            areaCode = detail?.areaCode
            isJd = flag(binding.cbDelivery.isChecked)
            isWl = flag(binding.cbLogistics.isChecked)
            ryName = name
            ryShoujihao = binding.txStaffPhone.text.toString()
            rySex = if (binding.rbMan.isChecked) "男" else if (binding.rbWoman.isChecked) "女" else ""
            // "其他" maps to "99"; any other text maps to "01".
            ryZhengjianLx = if ("其他" == binding.txIdCardType.text.toString()) "99" else "01"
            ryZhengjianhao = idCardNo
            // For example, "长期" becomes "99990101"; any other date text is sent as is.
            ryZhengjianYxq = binding.txIdCardValidate.text.toString().let { if ("长期" == it) "99990101" else it }
            ryShengri = binding.txBirthday.text.toString()
            ryMinzu = binding.txNation.text.toString()
            ryZhengzhimianmao = binding.txPolitics.text.toString()
            ryHunyin = binding.txMarriage.text.toString()
            ryWenhuachengdu = binding.txDegree.text.toString()
            // Sent as the raw text, so an empty field gives "".
            ryShengao = binding.txHeight.text.toString()
            ryJiguan = binding.txBirthPlace.text.toString()
            ryBianhao = binding.txStaffNo.text.toString()
            ryZhiwu = binding.txWorkType.text.toString()
            ryXianzhudizhi = binding.txAddressNow.text.toString()
            ryHujidizhi = binding.txAddressNative.text.toString()
            zigezhengFazheng = binding.txWorkLicenseOffice.text.toString()
            zigezhenghao = binding.txWorkLicenseNo.text.toString()
            zigezhengFzrq = binding.txWorkLicenseTime.text.toString()
            zigezhengYxq = binding.txWorkLicenseValidate.text.toString()
            beizhu = binding.txRemark.text.toString()
            isFaren = flag(binding.cbLegalPerson.isChecked)
            isFuzeren = flag(binding.cbUnitSafetyLeader.isChecked)
            isGuanli = flag(binding.cbManageStaff.isChecked)
            isAnquanyuan = flag(binding.cbSafetyStaff.isChecked)
            isWangyun = flag(binding.cbNetworkStaff.isChecked)
            isKefu = flag(binding.cbServiceStaff.isChecked)
            isFenjianyuan = flag(binding.cbSortStaff.isChecked)
            isShoupaiyuan = flag(binding.cbCourier.isChecked)
            isCaozuoyuan = flag(binding.cbOperator.isChecked)
            isJiashiyuan = flag(binding.cbDriver.isChecked)
            isQita = flag(binding.cbOtherStaff.isChecked)
            // Sends the kept or replaced attachments in head, front, back order, dropping any that
            // are null.
            rytxFj = listOfNotNull(txfjAnnex, zjfj1Annex, zjfj2Annex).toMutableList()
        }
        // The id in the request is mId (the extra or the login id), while ryId travels inside the
        // model.
        requestWithLoading(viewDelegate, api = { apiService.personUpdate(mId.orEmpty(), model) }, success = {
            viewDelegate.showSuccessToast("修改成功")
            setResult(RESULT_OK)
            finish()
        })
    }

    private fun flag(checked: Boolean) = if (checked) "1" else "0"
}
