/*
 * Creates or edits one 智能快件箱 record. The mode comes from the intent; in edit mode the stored
 * detail is fetched and fills the form, and some fields are locked. Pickers started under request
 * codes 100, 110, 120, 401 and 500 return through onActivityResult into policeOffice, company, the
 * area arrays, selectedBrands and location. The complete menu item runs submit. submit checks the
 * required fields and merges fresh picks with the loaded detail into a TerminalInsertModel. It
 * then calls insert or update, and on success it sets RESULT_OK and finishes. In edit mode submit
 * refuses to run until the detail has loaded.
 */
package cn.zenmerio.jdwl.module.company

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.lifecycleScope
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.orZero
import cn.zenmerio.base.ktx.viewBinding
import cn.zenmerio.base.router.Router
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.PinyinIndexBean
import cn.zenmerio.jdwl.bean.remote.CompanyResult
import cn.zenmerio.jdwl.bean.remote.PoliceOfficeResult
import cn.zenmerio.jdwl.bean.remote.TerminalDetailResult
import cn.zenmerio.jdwl.bean.remote.TerminalInsertModel
import cn.zenmerio.jdwl.databinding.ActivityTerminalInsertBinding
import cn.zenmerio.jdwl.module.common.MultiSelectBrandActivity
import cn.zenmerio.jdwl.module.common.SelectAreaActivity
import cn.zenmerio.jdwl.module.common.SelectCompanyActivity
import cn.zenmerio.jdwl.module.common.SelectPoliceStationActivity
import cn.zenmerio.jdwl.module.map.MapLocationActivity
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.TransUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.amap.api.maps.model.LatLng
import com.hi.dhl.ktkit.ui.clickTrigger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * description: 智能快件箱-备案/修改
 */
@AndroidEntryPoint
class KdgInsertActivity : Hilt_KdgInsertActivity() {

    companion object {
        /**
         * Extra carrying the record id; it is absent or null in new mode.
         */
        private const val KEY_ID = "key_id"
        private const val KEY_TYPE = "key_type"

        // 1: new record, 2: edit an existing record
        private const val MODE_NEW = 1
        private const val MODE_EDIT = 2

        /**
         * The caller gets request code 300. RESULT_OK is set only after a successful insert or
         * update.
         */
        fun start(activity: Activity, id: String?, type: Int) {
            // Request code 300 is the one CompanyListActivity answers with a reload.
            Router.fromActivity(activity)
                .to(KdgInsertActivity::class.java)
                .withString(KEY_ID, id)
                .withInt(KEY_TYPE, type)
                .withRequestCode(300)
                .start()
        }
    }

    @Inject
    lateinit var apiService: ApiService

    private val binding: ActivityTerminalInsertBinding by viewBinding()

    /**
     * Stays null in new mode; loadData and the update call send an empty string in its place.
     */
    private var terminalId: String? = null
    private var mode = MODE_NEW
    /**
     * Null until a station is picked. submit then falls back to the loaded detail's manager
     * fields.
     */
    private var policeOffice: PoliceOfficeResult? = null
    /**
     * Null until a company is picked. In edit mode the company row is hidden, so this stays null
     * and the detail's dw fields are sent.
     */
    private var company: CompanyResult? = null
    private var terminalDetail: TerminalDetailResult? = null
    /**
     * Set from the detail's coordinates or from the map picker. While null, submit leaves
     * kdgJingdu and kdgWeidu unset.
     */
    private var location: LatLng? = null
    /**
     * Nullable because both the brand picker result and the detail's arrs may be null.
     */
    private var selectedBrands: ArrayList<PinyinIndexBean>? = arrayListOf()
    private val idcTypes = arrayOf("居民身份证", "其他")
    /**
     * Filled from the area picker. Element 0 is used as the area code and element 1 as the name.
     * The arrays are passed back to SelectAreaActivity when it is opened again.
     */
    private var countyNames: Array<String>? = arrayOf()
    private var streetNames: Array<String>? = arrayOf()
    private var communityNames: Array<String>? = arrayOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    fun initData() {
        terminalId = intent.getStringExtra(KEY_ID)
        // A missing type extra opens the screen in new mode.
        mode = intent.getIntExtra(KEY_TYPE, MODE_NEW)
        binding.includeToolbar.initToolbar(this, if (mode == MODE_EDIT) "智能快件箱信息修改" else "智能快件箱信息备案")
        initView()
        // New mode starts from a blank form and makes no request.
        if (mode == MODE_EDIT) loadData()
    }

    /**
     * Request codes 100, 110, 120, 401 and 500 must match the branches in onActivityResult.
     */
    private fun initView() {
        binding.txSuperiorName.clickTrigger(lifecycleScope) {
            SelectPoliceStationActivity.startFromActivity(this, 100)
        }
        binding.txBelongsTo.clickTrigger(lifecycleScope) {
            SelectCompanyActivity.start(this, 110)
        }
        binding.txArea.clickTrigger(lifecycleScope) {
            SelectAreaActivity.start(context, countyNames, streetNames, communityNames, 120)
        }
        binding.ivLocation.clickTrigger(lifecycleScope) {
            Router.fromActivity(context)
                .to(MapLocationActivity::class.java)
                .withRequestCode(500)
                .start()
        }
        binding.txBrand.clickTrigger(lifecycleScope) {
            MultiSelectBrandActivity.start(context, selectedBrands, 401, "选择代理品牌")
        }
        binding.txLeaderIdcType.clickTrigger(lifecycleScope) {
            // -1 starts with no item preselected; returning true accepts the tapped item and
            // closes the list.
            MaterialDialog.Builder(context)
                .items(idcTypes.toList())
                .itemsCallbackSingleChoice(-1) { _, _, _, text ->
                    binding.txLeaderIdcType.text = text
                    true
                }
                .show()
        }
        // 经营模式互斥: the two rows are separate groups, so a pick in one clears the other. Only
        // direct operation has no agency brand.
        binding.rgBusinessMode1.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId != -1) binding.rgBusinessMode2.clearCheck()
            // Hides the brand row only for 直营. Clearing this group (id -1), as a pick in the other
            // group does, shows the row again.
            binding.viewBrand.visibility = if (checkedId == R.id.rb_business_mode_direct) View.GONE else View.VISIBLE
        }
        binding.rgBusinessMode2.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId != -1) {
                binding.rgBusinessMode1.clearCheck()
                binding.viewBrand.visibility = View.VISIBLE
            }
        }
    }

    private fun loadData() {
        // On success the detail is stored before fillDetail reads it; submit also depends on it in
        // edit mode.
        requestWithLoading(viewDelegate, api = {
            apiService.terminalDetail(terminalId.orEmpty())
        }, success = {
            terminalDetail = it.data
            fillDetail()
        })
    }

    /**
     * Edit-mode fill. The police station and the industry stay as recorded, and the company row
     * is hidden.
     */
    private fun fillDetail() {
        val bean = terminalDetail ?: return
        // The station and the two checkboxes are locked. submit therefore sends the detail's
        // manager fields and its stored isJd and isWl values.
        binding.txSuperiorName.isEnabled = false
        binding.cbDelivery.isChecked = bean.isJd == 1
        binding.cbLogistics.isChecked = bean.isWl == 1
        binding.cbDelivery.isClickable = false
        binding.cbLogistics.isClickable = false
        binding.txSuperiorName.text = bean.managerName
        binding.viewBelongsTo.visibility = View.GONE
        binding.txArea.text = bean.areaCodeName
        binding.txCompanyAddress.setText(bean.kdgDizhi)
        // Without a stored longitude the GPS text and location stay empty, so an edit saved
        // without a map pick sends no coordinates.
        if (null != bean.kdgJingdu) {
            binding.txGps.text = String.format("%s,%s", bean.kdgJingdu, bean.kdgWeidu)
            // LatLng takes latitude first.
            location = LatLng(bean.kdgWeidu.orZero(), bean.kdgJingdu.orZero())
        }
        binding.txTerminalName.setText(bean.kdgName)
        binding.txTerminalNo.setText(bean.kdgBianhao)
        // Checking a button fires the group listeners set in initView, so 直营 hides the brand row.
        // A value not listed leaves both groups unchecked.
        when (bean.jingyinmoshi) {
            "直营" -> binding.rbBusinessModeDirect.isChecked = true
            "加盟" -> binding.rbBusinessModeJoin.isChecked = true
            "代理" -> binding.rbBusinessModeAgency.isChecked = true
            "独立经营" -> binding.rbBusinessModeSingle.isChecked = true
        }
        when (bean.zhongdianbaowei) {
            "市级" -> binding.rbKeyProtectCompSj.isChecked = true
            "区级" -> binding.rbKeyProtectCompQj.isChecked = true
            "否" -> binding.rbKeyProtectCompNo.isChecked = true
        }
        binding.txBrand.text = bean.brands
        // The detail gives only the brand codes; the picker and the save use just the id.
        selectedBrands = bean.arrs?.mapTo(arrayListOf()) { PinyinIndexBean(it, it) }
        binding.txLeader.setText(bean.fzrXingming)
        binding.txLeaderIdcType.text = TransUtils.mapCertType(bean.fzrZhengjianLx)
        binding.txLeaderIdc.setText(bean.fzrZhengjianhao)
        binding.txLeaderPhone.setText(bean.fzrShoujihao)
        binding.txBigMouthAmount.setText(bean.daGekouShuliang.toString())
        binding.txBigMouthSize.setText(bean.daGekouChicun)
        binding.txMiddleMouthAmount.setText(bean.zhongGekouShuliang.toString())
        binding.txMiddleMouthSize.setText(bean.zhongGekouChicun)
        binding.txSmallMouthAmount.setText(bean.xiaoGekouShuliang.toString())
        binding.txSmallMouthSize.setText(bean.xiaoGekouChicun)
        binding.txSendAmountDaily.setText(bean.paijianShuliang.toString())
        binding.txReceiveAmountDaily.setText(bean.shoujianShuliang.toString())
        binding.txRemark.setText(bean.beizhu)
    }

    private fun submit() {
        val detail = terminalDetail
        // Stops an edit from saving before loadData has returned, which would otherwise send empty
        // company and station fields.
        if (mode == MODE_EDIT && detail == null) {
            viewDelegate.showError("获取不到详情信息")
            return
        }
        val name = binding.txTerminalName.text.toString()
        val number = binding.txTerminalNo.text.toString()
        // Only the name and the number are required, checked in that order; the first empty one
        // gets focus and an error.
        if (TextUtils.isEmpty(name)) {
            binding.txTerminalName.requestFocus()
            binding.txTerminalName.error = "请输入必填信息"
            return
        }
        if (TextUtils.isEmpty(number)) {
            binding.txTerminalNo.requestFocus()
            binding.txTerminalNo.error = "请输入必填信息"
            return
        }
        // The buttons are checked in this order, and the first one checked wins. Because the
        // groups clear each other, at most one is normally checked.
        val businessMode = when {
            binding.rbBusinessModeDirect.isChecked -> "直营"
            binding.rbBusinessModeJoin.isChecked -> "加盟"
            binding.rbBusinessModeAgency.isChecked -> "代理"
            binding.rbBusinessModeSingle.isChecked -> "独立经营"
            else -> ""
        }
        // With nothing checked the id is -1, which falls to "".
        val keyProtect = when (binding.rgKeyProtectComp.checkedRadioButtonId) {
            R.id.rb_key_protect_comp_sj -> "市级"
            R.id.rb_key_protect_comp_qj -> "区级"
            R.id.rb_key_protect_comp_no -> "否"
            else -> ""
        }
        val bean = TerminalInsertModel().apply {
            // A company or station picked on this screen wins; otherwise the loaded detail's
            // values are sent back.
            dwId = company?.dwId ?: detail?.dwId
            dwCode = company?.dwCode ?: detail?.dwCode
            dwName = company?.dwName ?: detail?.dwName
            managerId = policeOffice?.id ?: detail?.managerId
            managerCode = policeOffice?.compCode ?: detail?.managerCode
            managerName = policeOffice?.compName ?: detail?.managerName
            // The most precise level picked (community, else street) gives the area code.
            areaCode = when {
                (communityNames?.size ?: 0) >= 2 -> communityNames?.get(0)
                (streetNames?.size ?: 0) >= 2 -> streetNames?.get(0)
                else -> detail?.areaCode
            }
            // An unchecked box sends "0" here, where the list filter sends "".
            isJd = if (binding.cbDelivery.isChecked) "1" else "0"
            isWl = if (binding.cbLogistics.isChecked) "1" else "0"
            kdgName = name
            kdgBianhao = number
            kdgDizhi = binding.txCompanyAddress.text.toString()
            location?.let {
                kdgJingdu = it.longitude.toString()
                kdgWeidu = it.latitude.toString()
            }
            jingyinmoshi = businessMode
            zhongdianbaowei = keyProtect
            // For 直营, arrs is left unset and any picked brands are not sent.
            if (!binding.rbBusinessModeDirect.isChecked) {
                arrs = selectedBrands?.map { it.id.orEmpty() }
            }
            fzrXingming = binding.txLeader.text.toString()
            // Reverses the two picker labels. Any other text, such as an unmatched mapCertType
            // result or an empty field, sends "".
            fzrZhengjianLx = when (binding.txLeaderIdcType.text.toString()) {
                "居民身份证" -> "01"
                "其他" -> "99"
                else -> ""
            }
            fzrZhengjianhao = binding.txLeaderIdc.text.toString()
            fzrShoujihao = binding.txLeaderPhone.text.toString()
            daGekouShuliang = binding.txBigMouthAmount.text.toString()
            daGekouChicun = binding.txBigMouthSize.text.toString()
            zhongGekouShuliang = binding.txMiddleMouthAmount.text.toString()
            zhongGekouChicun = binding.txMiddleMouthSize.text.toString()
            xiaoGekouShuliang = binding.txSmallMouthAmount.text.toString()
            xiaoGekouChicun = binding.txSmallMouthSize.text.toString()
            paijianShuliang = binding.txSendAmountDaily.text.toString()
            shoujianShuliang = binding.txReceiveAmountDaily.text.toString()
            beizhu = binding.txRemark.text.toString()
        }
        // The update is keyed by terminalId; new mode posts the model without an id.
        requestWithLoading(viewDelegate, api = {
            if (mode == MODE_EDIT) apiService.terminalUpdate(terminalId.orEmpty(), bean)
            else apiService.terminalInsert(bean)
        }, success = {
            viewDelegate.showSuccessToast(if (mode == MODE_EDIT) "修改成功" else "添加成功")
            setResult(RESULT_OK)
            finish()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick leaves the previous selection untouched.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            100 -> {
                policeOffice = SelectPoliceStationActivity.parseResult(data)
                binding.txSuperiorName.text = policeOffice?.compName
            }
            110 -> {
                company = SelectCompanyActivity.parseResult(data)
                binding.txBelongsTo.text = company?.dwName
            }
            120 -> {
                // The area picker returns three arrays under these keys.
                countyNames = data?.getStringArrayExtra("key1")
                streetNames = data?.getStringArrayExtra("key2")
                communityNames = data?.getStringArrayExtra("key3")
                // Element 1 of each array is the name; the community part is optional.
                binding.txArea.text = listOf(countyNames, streetNames, communityNames)
                    .joinToString("") { it?.getOrNull(1).orEmpty() }
            }
            401 -> {
                selectedBrands = MultiSelectBrandActivity.parseSelectedItems(data)
                // The brand names are joined with the default ", " separator.
                binding.txBrand.text = selectedBrands?.joinToString { it.name.toString() }
            }
            500 -> {
                // A null location result leaves the previous point in place.
                MapLocationActivity.getLocationResult(data)?.let { latLng: LatLng ->
                    location = latLng
                    // Longitude comes first in the text, matching fillDetail, even though LatLng
                    // stores latitude first.
                    binding.txGps.text = String.format("%s,%s", latLng.longitude, latLng.latitude)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_complete, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the complete item triggers submit; the event still goes on to the superclass, and
        // its result is returned.
        if (item.itemId == R.id.action_complete) {
            submit()
        }
        return super.onOptionsItemSelected(item)
    }
}
