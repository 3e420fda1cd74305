/*
 * Lets the user register a new X-ray machine record or edit an existing one, depending on the id
 * and mode extras read in initData. In edit mode, loadData fetches the record and fillDetail
 * copies it into the form. fillDetail also locks the supervising office and both business
 * checkboxes and hides the owner row. The picker screens for office, company, area and map
 * location report back through onActivityResult, which stores each pick in a field that submit
 * prefers over the loaded detail. submit checks three required fields, builds a MachineInsertModel
 * and sends it as an insert or an update; on success the screen sets RESULT_OK and closes.
 */
package cn.zenmerio.jdwl.module.company

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.orZero
import cn.zenmerio.base.ktx.viewBinding
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.utils.DateTimePickerUtils
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.CompanyResult
import cn.zenmerio.jdwl.bean.remote.MachineDetailResult
import cn.zenmerio.jdwl.bean.remote.MachineInsertModel
import cn.zenmerio.jdwl.bean.remote.PoliceOfficeResult
import cn.zenmerio.jdwl.databinding.ActivityMachineInsertBinding
import cn.zenmerio.jdwl.module.common.SelectAreaActivity
import cn.zenmerio.jdwl.module.common.SelectCompanyActivity
import cn.zenmerio.jdwl.module.common.SelectPoliceStationActivity
import cn.zenmerio.jdwl.module.map.MapLocationActivity
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.TransUtils
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.model.LatLng
import com.hi.dhl.ktkit.ui.clickTrigger
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class AjjInsertActivity : Hilt_AjjInsertActivity() {

    companion object {
        private const val KEY_ID = "key_id"
        private const val KEY_TYPE = "key_type"

        // 1: new record, 2: edit an existing record
        private const val MODE_NEW = 1
        private const val MODE_EDIT = 2

        /**
         * Opens the form with request code 300, so the caller can receive RESULT_OK after a
         * successful save. type selects MODE_NEW or MODE_EDIT, and id is only read by the
         * edit-mode requests.
         */
        fun start(activity: Activity, id: String?, type: Int) {
            Router.fromActivity(activity)
                .to(AjjInsertActivity::class.java)
                .withString(KEY_ID, id)
                .withInt(KEY_TYPE, type)
                .withRequestCode(300)
                .start()
        }
    }

    @Inject
    lateinit var apiService: ApiService

    private var machineId: String? = null
    /**
     * Falls back to MODE_NEW when the intent has no type extra. Any other value keeps the title
     * from initToolbar and skips loadData, and submit then builds the model but sends neither
     * request.
     */
    private var mode = MODE_NEW
    /**
     * Null until an office is picked with request 100. In edit mode, a null here makes submit keep
     * the manager name, id and code from machineDetail.
     */
    private var policeOffice: PoliceOfficeResult? = null
    /**
     * Null until a company is picked with request 110. In edit mode, a null here makes submit keep
     * the dw fields from machineDetail.
     */
    private var company: CompanyResult? = null
    private var locationClient: AMapLocationClient? = null

    /**
     * Only loadData sets this, in edit mode. For new records it stays null, so every machineDetail
     * fallback in submit yields null there.
     */
    private var machineDetail: MachineDetailResult? = null
    /**
     * Comes from the loaded detail or from the map picker, and submit sends it only in edit mode.
     */
    private var location: LatLng? = null
    private val idTypes = arrayOf("居民身份证", "其他")
    /**
     * Filled from the area picker's result: submit reads index 0 of these arrays as an area code,
     * and onActivityResult shows index 1 as a name. They start empty and become null if the result
     * lacks the extra.
     */
    private var countyNames: Array<String>? = arrayOf()
    private var streetNames: Array<String>? = arrayOf()
    private var communityNames: Array<String>? = arrayOf()

    private val binding: ActivityMachineInsertBinding by viewBinding()

    /**
     * This getter and the ones below forward to the matching binding view on every access and hold
     * no state of their own.
     */
    private val cbDelivery: CheckBox
        private get() = binding.cbDelivery

    private val cbLogistics: CheckBox
        private get() = binding.cbLogistics

    private val txBelongsTo: TextView
        private get() = binding.txBelongsTo

    private val viewBelongsTo: LinearLayout
        private get() = binding.viewBelongsTo

    private val txSuperiorName: TextView
        private get() = binding.txSuperiorName

    private val txArea: TextView
        private get() = binding.txArea

    private val txCompanyAddress: TextView
        private get() = binding.txCompanyAddress

    private val txMachineName: EditText
        private get() = binding.txMachineName

    private val txMachineNo: EditText
        private get() = binding.txMachineNo

    private val txMachineBrand: EditText
        private get() = binding.txMachineBrand

    private val txMachineModel: EditText
        private get() = binding.txMachineModel

    private val txMachineWeight: EditText
        private get() = binding.txMachineWeight

    private val txProductionDate: TextView
        private get() = binding.txProductionDate

    private val txFactory: EditText
        private get() = binding.txFactory

    private val txChannelSize: EditText
        private get() = binding.txChannelSize

    private val txImageResolution: EditText
        private get() = binding.txImageResolution

    private val txGps: TextView
        private get() = binding.txGps

    private val txProductionArea: EditText
        private get() = binding.txProductionArea

    private val txRemark: EditText
        private get() = binding.txRemark

    private val llLocation: LinearLayout
        private get() = binding.llLocation

    private val ivLocation: ImageView
        private get() = binding.ivLocation

    private fun insertMachine(bean: MachineInsertModel) {
        // On success the screen reports RESULT_OK to the caller that used request 300 and closes.
        // On failure it stays open with the form intact.
        requestWithLoading(viewDelegate, api = {
            apiService.machineInsert(bean)
        }, success = {
            viewDelegate.showSuccessToast("添加成功")
            setResult(RESULT_OK)
            finish()
        })
    }

    private fun loadData() {
        // Uses an empty id when none was passed. fillDetail runs only on success, so after a
        // failure machineDetail stays null and submit refuses to save.
        requestWithLoading(viewDelegate, api = {
            apiService.machineDetail(machineId.orEmpty())
        }, success = {
            machineDetail = it.data
            fillDetail()
        })
    }

    private fun fillDetail() {
        val bean = machineDetail ?: return
        // Locks the office and both checkboxes and hides the owner row, so policeOffice and
        // company normally stay null and submit sends the detail's own values.
        txSuperiorName.isEnabled = false
        if (bean.isJd == 1) {
            cbDelivery.isChecked = true
        }
        if (bean.isWl == 1) {
            cbLogistics.isChecked = true
        }
        cbDelivery.isClickable = false
        cbLogistics.isClickable = false
        txSuperiorName.setText(bean.managerName)
        viewBelongsTo.visibility = View.GONE
        txArea.setText(bean.areaCodeName)
        // Only the longitude is null-checked; a null latitude becomes 0 through orZero. The label
        // shows longitude first, for example 116.4,39.9, while LatLng takes latitude first.
        if (null != bean.ajjJingdu) {
            txGps.setText(String.format("%s,%s", bean.ajjJingdu, bean.ajjWeidu))
            location = LatLng(bean.ajjWeidu.orZero(), bean.ajjJingdu.orZero())
        }
        txMachineName.setText(bean.ajjName)
        txMachineNo.setText(bean.ajjBianhao)
        txMachineBrand.setText(bean.ajjPinpai)
        txMachineModel.setText(bean.ajjXinghao)
        txMachineWeight.setText(TransUtils.nullToEmpty(bean.ajjZhongliang))
        txProductionDate.setText(bean.ajjChuchangriqi)
        txFactory.setText(bean.ajjChangjia)
        txChannelSize.setText(bean.ajjChicun)
        txImageResolution.setText(bean.ajjFenbianlv)
        txProductionArea.setText(bean.ajjChandi)
        txRemark.setText(bean.beizhu)
    }

    private fun updateMachine(bean: MachineInsertModel) {
        requestWithLoading(viewDelegate, api = {
            apiService.machineUpdate(machineId.orEmpty(), bean)
        }, success = {
            viewDelegate.showSuccessToast("修改成功")
            setResult(RESULT_OK)
            finish()
        })
    }

    private fun initView() {
        txSuperiorName.clickTrigger(lifecycleScope) {
            SelectPoliceStationActivity.startFromActivity(this, 100)
        }

        txBelongsTo.clickTrigger(lifecycleScope) {
            SelectCompanyActivity.start(this, 110)
        }

        txArea.clickTrigger(lifecycleScope) {
            // Passes the arrays from the last pick (empty before any pick) with request code 120,
            // which onActivityResult handles.
            SelectAreaActivity.start(
                context,
                countyNames,
                streetNames,
                communityNames
                , 120)
        }

        // submit reads the production date only from this TextView's text, so no other field holds
        // the chosen date.
        txProductionDate.clickTrigger(lifecycleScope) {
            val calendar = Calendar.getInstance()
            DateTimePickerUtils.showDatePicker(
                context,
                txProductionDate,
                0L,
                calendar.timeInMillis
            )

        }

        // Request code 500 brings the picked point back to onActivityResult. The row holding this
        // icon is hidden in new mode.
        ivLocation.clickTrigger(lifecycleScope) {
            Router.fromActivity(context)
                .to(MapLocationActivity::class.java)
                .withRequestCode(500)
                .start()
        }
    }

    fun initData() {
        machineId = intent.getStringExtra(KEY_ID)
        mode = intent.getIntExtra(KEY_TYPE, MODE_NEW)

        // Wires the click listeners before the mode is checked, so they exist in both modes.
        initView()

        binding.includeToolbar.initToolbar( this, "X光安检机信息备案")
        // Replaces the initToolbar title per mode. New mode also hides the location row, so
        // location stays null there.
        when (mode) {
            MODE_NEW -> {
                binding.includeToolbar.toolbarTitle.text = "X光安检机信息备案"
                llLocation.visibility = View.GONE
            }
            MODE_EDIT -> {
                binding.includeToolbar.toolbarTitle.text = "X光安检机信息修改"
                loadData()
            }
        }
    }

    private fun submit() {
        val dwName: String?
        val dwId: String?
        val dwCode: String?
        var superName: String?
        var superId: String?
        if (mode == MODE_NEW) {
            // A new record without a picked company sends empty strings for the three company
            // fields. A missing office leaves the manager name and id null instead.
            if (null != company) {
                dwName = company!!.dwName
                dwId = company!!.dwId
                dwCode = company!!.dwCode
            } else {
                dwName = ""
                dwId = ""
                dwCode = ""
            }
            superName = policeOffice?.compName

            superId = policeOffice?.id
        } else {
            // Edit mode needs the loaded detail for its fallbacks, so the save is refused with an
            // error when the detail is missing.
            if (null == machineDetail) {
                viewDelegate.showError("获取不到详情信息")
                return
            }



            // A company picked with request 110 replaces all three detail values. Otherwise the
            // loaded values are sent unchanged.
            dwName = if(null == company) machineDetail!!.dwName else company?.dwName
            dwId = if(null == company) machineDetail!!.dwId else company?.dwId
            dwCode = if(null == company) machineDetail!!.dwCode else company?.dwCode


            superName = if (null == policeOffice) machineDetail?.managerName else policeOffice?.compName
            superId = if (null == policeOffice) machineDetail?.managerId else policeOffice?.id
        }
        // Computed outside the branch. In new mode machineDetail is null, so without a picked
        // office the code is null too.
        val superCode = if (null == policeOffice) machineDetail?.managerCode else policeOffice?.compCode
        val machineName = txMachineName.text.toString()
        val brand = txMachineBrand.text.toString()
        val machineModel = txMachineModel.text.toString()
        val machineFactory = txFactory.text.toString()
        val size = txChannelSize.text.toString()
        val resolution = txImageResolution.text.toString()
        val machineProductAddress = txProductionArea.text.toString()
        val productionDate = txProductionDate.text.toString()
        val machineNo = txMachineNo.text.toString()
        val weight = txMachineWeight.text.toString()
        // Checks run in the order number, brand, model. The first empty one gets focus and an
        // error, and the save stops. Whitespace-only text passes, and every other field may be
        // left empty.
        if (TextUtils.isEmpty(machineNo)) {
            txMachineNo.requestFocus()
            txMachineNo.error = "请输入必填信息"
            return
        }
        if (TextUtils.isEmpty(brand)) {
            txMachineBrand.requestFocus()
            txMachineBrand.error = "请输入必填信息"
            return
        }

        if (TextUtils.isEmpty(machineModel)) {
            txMachineModel.requestFocus()
            txMachineModel.error = "请输入必填信息"
            return
        }
        val remark = txRemark.text.toString()
        val bean = MachineInsertModel().apply {
            this.dwName = dwName
            this.dwId = dwId
            this.dwCode = dwCode
            managerName = superName
            managerId = superId
            managerCode = superCode
            // Sends the flags as the strings 1 or 0, whereas fillDetail compares the loaded flags
            // with the number 1.
            isJd = if (cbDelivery.isChecked) "1" else "0"
            isWl = if (cbLogistics.isChecked) "1" else "0"
            // The most precise level picked (community, else street) gives the area code.
            areaCode = when {
                (communityNames?.size ?: 0) >= 2 -> communityNames?.get(0)
                (streetNames?.size ?: 0) >= 2 -> streetNames?.get(0)
                else -> machineDetail?.areaCode
            }

            this.ajjName = machineName
            this.ajjBianhao = machineNo
            this.ajjPinpai = brand
            // Only edit mode sends coordinates. When no location is known, ajjJingdu and ajjWeidu
            // are left unset on the model.
            if (mode == MODE_EDIT) {
                if (null != location) {
                    ajjJingdu = location!!.longitude.toString()
                    ajjWeidu = location!!.latitude.toString()
                }
            }
            this.ajjChuchangriqi = productionDate
            this.ajjXinghao = machineModel
            this.ajjZhongliang = weight
            this.ajjChicun = size
            this.ajjFenbianlv = resolution
            this.ajjChangjia = machineFactory
            this.ajjChandi = machineProductAddress
            this.beizhu = remark
        }



        // New records go to insertMachine; edits go to updateMachine with machineId.
        when (mode) {
            MODE_NEW -> {
                insertMachine(bean)
            }
            MODE_EDIT -> {
                updateMachine(bean)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves every stored selection and label as it was.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                100 -> {
                    // The picked office replaces any earlier pick and overrides the loaded manager
                    // fields in submit.
                    policeOffice = SelectPoliceStationActivity.parseResult(data)
                    txSuperiorName.setText(policeOffice?.compName)

                }
                110 -> {
                    company = SelectCompanyActivity.parseResult(data)
                    txBelongsTo.text = company?.dwName
                }
                120 -> {
                    // Each array holds a code at index 0 and a display name at index 1. Example:
                    // county [c1, A], street [s1, B] and an empty community show AB, and submit
                    // takes s1 as areaCode. The county array never supplies areaCode.
                    countyNames = data?.getStringArrayExtra("key1")
                    streetNames = data?.getStringArrayExtra("key2")
                    communityNames = data?.getStringArrayExtra("key3")
                    if (communityNames.isNullOrEmpty()) {
                        txArea.text = countyNames!![1] + streetNames!![1]
                    } else {
                        txArea.text = countyNames!![1] + streetNames!![1] + communityNames!![1]
                    }
                }
                500 -> {
                    // Keeps the point only when it is not null, and labels it longitude first, the
                    // same order fillDetail uses.
                    val latLng = MapLocationActivity.getLocationResult(data)
                    if (null != latLng) {
                        location = latLng
                        txGps.text =
                            String.format("%s,%s", latLng.longitude, latLng.latitude)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Everything starts from here, including the edit-mode detail request.
        initData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_complete, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // submit either stops on a validation error or starts an asynchronous request. The base
        // result is returned right away in both cases.
        if (item.itemId == R.id.action_complete) {
            submit()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        if (null != locationClient) {
            locationClient!!.stopLocation()
            locationClient!!.onDestroy()
        }
        super.onDestroy()
    }
}
