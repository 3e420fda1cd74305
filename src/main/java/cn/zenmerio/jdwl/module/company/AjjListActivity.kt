/*
 * Shows a paged, filterable list of machine records, with a search drawer on the right edge.
 * onCreate calls initData, which takes the company-name and superior-office filters from intent
 * extras and sets up the toolbar. It then calls initView to wire the adapter and drawer controls,
 * and only after that makes the first loadData call. Each full reload sets page to 1 and rebuilds
 * the request from the current drawer fields, while load-more moves page forward and moves it back
 * if the request fails. Tapping a row's more button stores selectedMachine, which the edit, delete
 * and bind actions in the sheet dialog then read.
 */
package cn.zenmerio.jdwl.module.company

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.base.ktx.launchActivity
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.utils.DateTimePickerUtils
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.MachineListResult
import cn.zenmerio.jdwl.bean.remote.PoliceOfficeResult
import cn.zenmerio.jdwl.bean.remote.QrCodeBindModel
import cn.zenmerio.jdwl.bean.remote.StaffListModel
import cn.zenmerio.jdwl.constant.enums.CompType
import cn.zenmerio.jdwl.databinding.ActivityMachineDrawerBinding
import cn.zenmerio.jdwl.module.common.SelectPoliceOfficeActivity
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestListModel
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.TransUtils
import cn.zenmerio.jdwl.util.getPermissionKeys
import cn.zenmerio.jdwl.util.isQyNature
import cn.zenmerio.jdwl.util.requestScanCode

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dylanc.activityresult.launcher.RequestPermissionLauncher
import com.calnodor.uistatus.UiStatusController

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

@AndroidEntryPoint
class AjjListActivity : Hilt_AjjListActivity() {
    /**
     * Assigned in initView, so loadData must not run before initView; initData keeps that order.
     */
    private lateinit var adapter: ContentAdapter

    // Inflates the layout by reflection and sets it as the content view
    private val binding by lazy {
        val inflated = ActivityMachineDrawerBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityMachineDrawerBinding
        // setContentView runs on the first access of binding, and every view property below reads
        // through binding, so the first view access is what puts the layout on screen.
        setContentView(inflated.root)
        inflated
    }

    private val swipeRefreshLayout by lazy { binding.swipeRefreshLayout }

    private val recyclerView by lazy { binding.recyclerView }
    private val drawerSearchBinding by lazy { binding.includeDrawerSearch }
    private val cb_delivery by lazy { drawerSearchBinding.cbDelivery }
    private val cb_logistics by lazy { drawerSearchBinding.cbLogistics }
    private val tx_company_name by lazy { drawerSearchBinding.txCompanyName }
    private val tx_time_start by lazy { drawerSearchBinding.txTimeStart }
    private val tx_time_end by lazy { drawerSearchBinding.txTimeEnd }
    private val btn_reset by lazy { drawerSearchBinding.btnReset }
    private val btn_confirm by lazy { drawerSearchBinding.btnConfirm }
    private val drawerLayout: DrawerLayout by lazy { binding.drawerLayout }
    private val tx_machine_brand by lazy { drawerSearchBinding.txMachineBrand }
    private val tx_machine_model by lazy { drawerSearchBinding.txMachineModel }
    private val tx_superior_name by lazy { drawerSearchBinding.txSuperiorName }
    /**
     * Stays null until initView inflates the header, which is why loadData checks it before
     * writing.
     */
    private var tv_total: TextView?=null
    /**
     * Bound to the list on first use, which happens inside the first loadData call.
     */
    private val uiStatusController by lazy {
        UiStatusController.get().bind(recyclerView)
    }
    /**
     * Page index sent to the server, starting at 1; refresh, filter confirm, bind, delete and the
     * add-screen result all set it back to 1.
     */
    private var page = 1
    /**
     * Row whose more button was tapped last; every action in showOperateDialog and bindCode reads
     * its ajj_id.
     */
    private var selectedMachine: MachineListResult? = null
    private val permissionLauncher = RequestPermissionLauncher(this)
    /**
     * Superior-office filter whose compCode becomes manager_code; intent extras or the office
     * picker set it, and resetFilters clears it.
     */
    private var selectedPoliceOffice: PoliceOfficeResult? = null


    @Inject lateinit var apiService: ApiService


    private fun handleScanResult(result: String) {
        if (!result.startsWith("http://") && !result.startsWith("https://")) {
            viewDelegate.showErrorToast("二维码内容不符合规则")
            return
        }
        try {
            // Text that does not parse as a URL yields null, and then no dialog or toast appears.
            result.toHttpUrlOrNull()?.let {
                val pathSegments = it.pathSegments
                // A URL with fewer than three path segments throws IndexOutOfBoundsException here,
                // which the catch turns into the parse-error toast.
                val code = pathSegments[2]
                val codeStr = pathSegments[1]
                if ("ajjQr" == codeStr) {
                    IosDialog.Builder(context)
                        .setTitle("温馨提示")
                        .setMessage("是否绑定该二维码：$code")
                        .setPositiveButton("是") { bindCode(code) }
                        .setNegativeButton("否", null)
                        .create()
                } else {
                    viewDelegate.showErrorToast("不能绑定该二维码，请重试")
                }
            }

        } catch (e: Exception) {
            viewDelegate.showErrorToast("二维码解析出错，请重试")
            e.printStackTrace()
        }
    }

    private fun bindCode(code: String) {
        // The machine is the one captured by the last iv_more click. If none is selected,
        // orEmpty stands in for the null id.
        val model = QrCodeBindModel(code, selectedMachine?.ajj_id.orEmpty(), "1", CompType.AJJ.type.toString())
        // On success the list reloads from page 1, so the row can show its new bind state.
        requestWithLoading(viewDelegate, api = { apiService.bindQrCode(model) }, success = {
            viewDelegate.showSuccessToast("绑定成功")
            page = 1
            loadData(false)
        })
    }

    /**
     * Deletes by id, then reloads the first page so the removed row leaves the list.
     */
    private fun deleteMachine(machineId: String) {
        requestWithLoading(viewDelegate, api = { apiService.machineDelete(machineId) }, success = {
            viewDelegate.showSuccessToast("删除成功")
            page = 1
            loadData(false)
        })
    }

    /**
     * Builds a 20-item page request from the drawer fields, sending empty strings for blank fields
     * and for unchecked boxes. loadMore is passed on to requestListModel, together with the
     * adapter, the refresh layout and the status controller.
     */
    private fun loadData(loadMore: Boolean) {
        val model = StaffListModel(page.toString(), "20")
        model.dw_name = tx_company_name.text.toString()
        model.is_jd = if (cb_delivery.isChecked) "1" else ""
        model.time1 = tx_time_start.text.toString()
        model.time2 = tx_time_end.text.toString()
        model.ajj_pinpai = tx_machine_brand.text.toString()
        model.ajj_xinghao = tx_machine_model.text.toString()
        // manager_code is set only when a superior office is chosen; otherwise the model keeps
        // whatever value it starts with.
        if (selectedPoliceOffice!=null){
            model.manager_code = selectedPoliceOffice!!.compCode
        }
        model.is_wl = if (cb_logistics.isChecked) "1" else ""
        requestListModel(viewDelegate, adapter, page, loadMore, swipeRefreshLayout, uiStatusController,{apiService.machineList(model)},success = {
            if (tv_total!=null){
                // The header shows the server's count field, not the number of rows loaded so far.
                tv_total!!.text = it?.data?.count.toString()
            }
        }, onLoadMoreFail = { page-- })
    }

    /**
     * Clears the drawer fields only; the list does not reload until Confirm is pressed.
     */
    private fun resetFilters() {
        cb_delivery.isChecked = false
        cb_logistics.isChecked = false
        tx_company_name.setText("")
        tx_machine_brand.setText("")
        tx_machine_model.setText("")
        tx_time_start.text = ""
        tx_time_end.text = ""
        selectedPoliceOffice = null
        tx_superior_name.text = ""
    }

    private fun showOperateDialog() {
        val builder = IosSheetDialog.Builder(context)
            .addItem("修改", IosSheetDialog.SheetItemColor.Blue) {
                AjjInsertActivity.start(context, selectedMachine?.ajj_id,2)
            }
        if (getPermissionKeys(App.getOrCreateLoginEntity()).contains("/anjianji/delete/*")) {
            builder.addItem("删除", IosSheetDialog.SheetItemColor.Red) {
                IosDialog.Builder(context)
                    .setTitle("请注意")
                    .setMessage("是否删除该记录，删除后不可恢复")
                    .setPositiveButton("是") { deleteMachine(selectedMachine?.ajj_id.orEmpty()) }
                    .setNegativeButton("否")
                    .create()
            }
        }
        if (isQyNature(App.getOrCreateLoginEntity())) {
            builder.addItem("绑定", IosSheetDialog.SheetItemColor.Blue) {
                // The scanned content is handed to handleScanResult.
                requestScanCode(permissionLauncher, this@AjjListActivity, viewDelegate){
                    handleScanResult(it.content)
                }
            }
        }
        builder.show()
    }

    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Starts with no data; requestListModel fills or appends rows on each response.
        adapter = ContentAdapter(null).apply {
            this@AjjListActivity.recyclerView.adapter = this
            swipeRefreshLayout.setOnRefreshListener {
                page = 1
                loadData(false)
            }
            // page is incremented before the request; the onLoadMoreFail hook in loadData rolls it
            // back if the request fails.
            setOnLoadMoreListener({
                page++
                loadData(true)
            }, this@AjjListActivity.recyclerView)
            setOnItemClickListener { _, _, position ->
                val machine = getItem(position)
                AjjDetailActivity.start(context,machine?.ajj_id,"")
            }
            // Any child click updates selectedMachine. iv_more is the only child view that convert
            // registers, and only it opens the sheet.
            setOnItemChildClickListener { _, view, position ->
                selectedMachine = getItem(position)
                if (view.id == R.id.iv_more) showOperateDialog()
            }
            // The header holds the total count that loadData writes after each response.
            val header = LayoutInflater.from(context).inflate(R.layout.header_total, null)
            tv_total=header.findViewById(R.id.tv_total)
            addHeaderView(header)
        }

        tx_time_start.onClick {
            DateTimePickerUtils.showDateTimePicker(context, tx_time_start)
        }
        tx_time_end.onClick {
            DateTimePickerUtils.showDateTimePicker(context, tx_time_end)
        }
        btn_reset.onClick { resetFilters() }

        // Applies the current filters from the first page and closes the drawer if it is open.
        btn_confirm.onClick {
            page = 1
            loadData(false)
            if (drawerLayout.isDrawerOpen(Gravity.END)) {
                drawerLayout.closeDrawer(Gravity.END)
            }
        }
        //上级
        tx_superior_name.onClick { Router.fromActivity(context).to(SelectPoliceOfficeActivity::class.java).withRequestCode(100).start() }
    }

    /**
     * "key_id" and "key1" preset the superior filter's code and name, and "compName" presets the
     * company-name field. The superior filter is set only when key_id is non-empty.
     */
    fun initData() {
        val comp_id=intent.getStringExtra("key_id")
        val comp_name=intent.getStringExtra("key1")
        val compName=intent.getStringExtra("compName")
        // This first access of binding inflates the layout and sets it as the content view.
        binding.includeDrawerSearch.txCompanyName.setText(compName)
        if (!TextUtils.isEmpty(comp_id)){
            selectedPoliceOffice=PoliceOfficeResult()
            selectedPoliceOffice!!.compCode=comp_id
            selectedPoliceOffice!!.compName=comp_name
            tx_superior_name.setText(selectedPoliceOffice?.compName)
        }
        // initView has to run before loadData, because loadData hands the adapter to
        // requestListModel.
        binding.includeToolbar.initToolbar(this,"X光安检机信息管理")
        initView()
        loadData(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored. Code 100 stores the picked office and shows its name, and
        // code 300 from the add action reloads the first page.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                100 -> {
                    selectedPoliceOffice = SelectPoliceOfficeActivity.parseResult(data)
                    tx_superior_name.setText(selectedPoliceOffice?.compName)
                }
                300 -> {
                    page = 1
                    loadData(false)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Users holding "/anjianji/insert" get the menu with an add action; everyone else gets
        // search only.
        if (getPermissionKeys(App.getOrCreateLoginEntity()).contains("/anjianji/insert")) {
            menuInflater.inflate(R.menu.menu_add_search, menu)
        } else {
            menuInflater.inflate(cn.zenmerio.base.R.menu.menu_search, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> {
                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.closeDrawer(Gravity.END)
                } else {
                    drawerLayout.openDrawer(Gravity.END)
                }
                return true
            }
            R.id.action_add -> {
                // Request code 300 makes onActivityResult reload the list after a successful add.
                launchActivity(AjjInsertActivity::class.java, 300)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private inner class ContentAdapter(data: MutableList<MachineListResult>?) :
        BaseQuickAdapter<MachineListResult, BaseViewHolder>(R.layout.item_inspeact_machine, data) {
        /**
         * Fills one row; missing unit, brand, model and date values show as empty text.
         */
        override fun convert(helper: BaseViewHolder, item: MachineListResult) {
            with(helper) {
                setText(R.id.tx_name, item.ajj_name)
                setText(R.id.tx_value_line1, TransUtils.nullToEmpty(item.dw_name))
                setText(R.id.tx_type, TransUtils.nullToEmpty(item.ajj_pinpai))
                setText(R.id.tx_state, TransUtils.nullToEmpty(item.ajj_xinghao))
                setText(R.id.tx_value_line2, TransUtils.nullToEmpty(item.req_date))
                // Makes iv_more report through the item-child listener set in initView.
                addOnClickListener(R.id.iv_more)
                setVisible(R.id.iv_more, true)
                // qrState is set as it is, without the nullToEmpty step used for the other fields.
                setText(R.id.tx_bind_state,item.qrState)
            }
        }
    }

    companion object{
        /**
         * Puts only "compName" in the intent, so initData leaves the superior-office filter unset.
         */
        fun start(activity: Activity,compName:String){
            Router.fromActivity(activity)
                .to(AjjListActivity::class.java)
                .withString("compName",compName)
                .start()
        }
    }
}
