/*
 * Shows one staff filing record read-only and, when the menu rule passes, lets the user audit it.
 * onCreate calls initData, which reads the "key_id" extra, wires taps on the three images and
 * fetches the record through apiService.personDetail. setDetailData then fills the views, stores
 * the record in mDetail and keeps the head-photo and ID-card attachments for full-size viewing.
 * The approval item depends on mDetail, so setDetailData invalidates the options menu and
 * onCreateOptionsMenu runs again with the loaded state. The approval dialog checks the choice and
 * the reason, then sends the id, reason and new state through one of two audit requests.
 */
package cn.zenmerio.jdwl.module.staff

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.ui.PictureViewActivity
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.Annex
import cn.zenmerio.jdwl.bean.remote.StaffDetailResult
import cn.zenmerio.jdwl.constant.enums.StaffState
import cn.zenmerio.jdwl.databinding.ActivityStaffDetailBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.NetUtils
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.TransUtils
import cn.zenmerio.jdwl.util.isEnterpriseNature
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 人员信息备案详情
 */
@AndroidEntryPoint
class StaffDetailActivity : Hilt_StaffDetailActivity() {

    @Inject
    lateinit var apiService: ApiService

    /**
     * The first access inflates the layout and also calls setContentView, so the screen gets its
     * content when initData first touches binding through initToolbar.
     */
    private val binding by lazy { ActivityStaffDetailBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    /**
     * Read from the intent in initData; a null id is sent to the server as an empty string.
     */
    private var mId: String? = null
    /**
     * Null until the detail request succeeds; onCreateOptionsMenu reads its state, and the menu is
     * invalidated right after it is set.
     */
    private var mDetail: StaffDetailResult? = null

    /**
     * Each stays null until a matching attachment arrives; while null, tapping the image does
     * nothing.
     */
    private var mAnnexHeader: Annex? = null
    private var mAnnexFront: Annex? = null
    private var mAnnexBack: Annex? = null

    companion object {
        /**
         * The extra key must match the one initData reads back.
         */
        fun start(activity: Activity, id: String?) {
            Router.fromActivity(activity).to(StaffDetailActivity::class.java).withString("key_id", id).start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    fun initData() {
        mId = intent.getStringExtra("key_id")
        binding.includeToolbar.initToolbar(this, "人员信息备案详情")
        // Listeners are set before the data loads; each lambda reads its field at tap time, so it
        // picks up the attachment once setDetailData stores it.
        binding.ivHeader.setOnClickListener { showAnnex(mAnnexHeader) }
        binding.ivFront.setOnClickListener { showAnnex(mAnnexFront) }
        binding.ivBack.setOnClickListener { showAnnex(mAnnexBack) }
        loadData()
    }

    private fun showAnnex(annex: Annex?) {
        // Opens the viewer only when both the annex and its fjId are non-null, building the
        // picture URL from fjId.
        annex?.fjId?.let { PictureViewActivity.launch(context, NetUtils.getFujianDetailUrl(it)) }
    }

    private fun loadData() {
        // A successful response whose data is null changes nothing, so the fields stay blank and
        // no approval item appears.
        requestWithLoading(viewDelegate, api = { apiService.personDetail(mId.orEmpty()) }, success = {
            it.data?.let { data -> setDetailData(data) }
        })
    }

    private fun setDetailData(data: StaffDetailResult) {
        mDetail = data
        with(binding) {
            // Assigned directly, while the neighbouring fields go through TransUtils.nullToEmpty.
            txBelongsTo.text = data.dwName
            txStaffName.text = TransUtils.nullToEmpty(data.ryName)
            txStaffNo.text = TransUtils.nullToEmpty(data.ryBianhao)
            txStaffPhone.text = TransUtils.nullToEmpty(data.ryShoujihao)
            txBirthday.text = TransUtils.nullToEmpty(data.ryShengri)
            txIdCardType.text = TransUtils.mapCertType(data.ryZhengjianLx)
            txIdCardNo.text = TransUtils.nullToEmpty(data.ryZhengjianhao)
            txIdCardValidate.text = TransUtils.mapLongTermDate(data.ryZhengjianYxq)
            txWorkLicenseOffice.text = TransUtils.nullToEmpty(data.zigezhengFazheng)
            txWorkLicenseNo.text = TransUtils.nullToEmpty(data.zigezhenghao)
            txWorkLicenseTime.text = TransUtils.nullToEmpty(data.zigezhengFzrq)
            txWorkLicenseValidate.text = TransUtils.mapLongTermDate(data.zigezhengYxq)
            txNation.text = TransUtils.nullToEmpty(data.ryMinzu)
            txWorkType.text = TransUtils.nullToEmpty(data.ryZhiwu)
            txBirthPlace.text = TransUtils.nullToEmpty(data.ryJiguan)
            txAddressNow.text = TransUtils.nullToEmpty(data.ryXianzhudizhi)
            txAddressNative.text = TransUtils.nullToEmpty(data.ryHujidizhi)
            txRemark.text = TransUtils.nullToEmpty(data.beizhu)
            tvPeixunDate.text = TransUtils.nullToEmpty(data.peixunTime)
            // Any value other than these two leaves both radio buttons unchecked.
            if ("男" == data.rySex) rbMan.isChecked = true else if ("女" == data.rySex) rbWoman.isChecked = true
            // Only exactly 1 checks a box.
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
        // For several attachments of one type the last one wins; other types are skipped.
        data.rytxFj?.forEach { annex ->
            when (annex.fjLxId) {
                "ry_txfj" -> { mAnnexHeader = annex; loadFj(annex, binding.ivHeader) }
                "ry_zjfj1" -> { mAnnexFront = annex; loadFj(annex, binding.ivFront) }
                "ry_zjfj2" -> { mAnnexBack = annex; loadFj(annex, binding.ivBack) }
            }
        }
        // The approval action depends on the loaded state, so the menu is built again.
        invalidateOptionsMenu()
    }

    private fun loadFj(annex: Annex, imageView: ImageView) {
        // TextUtils.isEmpty returns true for null, so the fjId!! below cannot throw; an annex with
        // no id leaves the image as it was.
        if (!TextUtils.isEmpty(annex.fjId)) {
            Glide.with(context).load(NetUtils.getFujianDetailUrl(annex.fjId!!)).into(imageView)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Police accounts may audit a record that is still waiting for review.
        if (mDetail?.state == StaffState.待审核.type && isEnterpriseNature(App.loginEntity)) {
            // Adds the approval action only when both checks pass; otherwise this activity adds no
            // items of its own.
            menuInflater.inflate(R.menu.menu_approval, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Opens the dialog and still passes the item to the superclass.
        if (item.itemId == R.id.action_approval) {
            showApprovalDialog()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showApprovalDialog() {
        // Inflated with no parent, because the dialog supplies the container through setView.
        val dialogView: View = LayoutInflater.from(context).inflate(R.layout.dialog_info_record_approve, null)
        val rbPass: RadioButton = dialogView.findViewById(R.id.rb_pass)
        val rbNotPass: RadioButton = dialogView.findViewById(R.id.rb_not_pass)
        val etReason: EditText = dialogView.findViewById(R.id.et_reason)
        dialogView.findViewById<TextView>(R.id.tv_approval_unit).text = App.loginEntity?.compName
        dialogView.findViewById<TextView>(R.id.et_approval_person).text = App.loginEntity?.realName
        // setCancelable(false) means Back and taps outside do not close the dialog, so the cancel
        // button's dismiss is the only close path shown here.
        val dialog: AlertDialog = MaterialAlertDialogBuilder(context).setView(dialogView).setCancelable(false).show()
        dialogView.findViewById<Button>(R.id.btn_cancel).setOnClickListener { dialog.dismiss() }
        dialogView.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            val content = etReason.text.toString()
            // With neither option chosen, a toast appears and the dialog stays open.
            if (!rbPass.isChecked && !rbNotPass.isChecked) {
                viewDelegate.showErrorToast("请选择审核结果")
                return@setOnClickListener
            }
            // A reason is required only when rejecting.
            if (rbNotPass.isChecked && TextUtils.isEmpty(content)) {
                viewDelegate.showErrorToast("请输入审核意见")
                return@setOnClickListener
            }
            // id and reason are always sent, even when passing with an empty reason; for example,
            // passing with no text gives id, shenheYijian = "" and state = StaffState.已审核.type.
            val map = hashMapOf<String, Any>("id" to mId.orEmpty(), "shenheYijian" to content)
            if (rbPass.isChecked) {
                map["state"] = StaffState.已审核.type
                // The two branches differ in the state value, the request function and the success
                // handler.
                requestWithLoading(viewDelegate, api = { requestPersonAudit1(map) }, success = ApprovalSuccessHandler1(this))
            } else {
                map["state"] = StaffState.审核不通过.type
                requestWithLoading(viewDelegate, api = { requestPersonAudit2(map) }, success = ApprovalSuccessHandler2(this))
            }
        }
    }
}
