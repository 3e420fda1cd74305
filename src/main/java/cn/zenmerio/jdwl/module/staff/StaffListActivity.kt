/*
 * Shows a paged, filterable list of staff records, with a right-side drawer of filters, a per-row
 * action sheet and a real-name authentication flow through a bound AIDL service. onCreate calls
 * initData, which reads the intent extras, wires the views in initView, loads page one and binds
 * the auth service. Every load rebuilds a StaffListModel from the current drawer widgets, so
 * filter changes count only when loadStaffList runs again. pageIndex is shared state: it is reset
 * to 1 for fresh loads, raised for load-more and lowered again when a load-more fails. The auth
 * service's callback passes its token to verifyWiiAuthToken, which calls wjLogin and then
 * fetchUserInfoByIdCard before reloading page one.
 */
package cn.zenmerio.jdwl.module.staff

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.launchActivity
import cn.zenmerio.base.ktx.orZero
import cn.zenmerio.base.net.NetErrorUtils
import cn.zenmerio.base.net.bean.ListReturnModel
import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.utils.DateTimePickerUtils
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.db.LoginEntity
import cn.zenmerio.jdwl.bean.remote.PoliceOfficeResult
import cn.zenmerio.jdwl.bean.remote.StaffListModel
import cn.zenmerio.jdwl.bean.remote.StaffListResult
import cn.zenmerio.jdwl.constant.enums.StaffState
import cn.zenmerio.jdwl.databinding.ActivityStaffDrawerBinding
import cn.zenmerio.jdwl.databinding.DrawerSearchStaffInfoBinding
import cn.zenmerio.jdwl.module.common.SelectPoliceOfficeActivity
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestListModel
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.net.handleError
import cn.zenmerio.jdwl.net.showErrorMessage
import cn.zenmerio.jdwl.util.ViewUtil
import cn.zenmerio.jdwl.util.getPermissionKeys
import cn.zenmerio.jdwl.util.isEnterpriseNature
import cn.zenmerio.jdwl.util.isTestAccount
import cn.zenmerio.jdwl.util.maskIdNumber
import cn.zenmerio.jdwl.util.maskString
import cn.weijing.sdk.wiiauth.IWiiAuthAidlInterface
import cn.weijing.sdk.wiiauth.WiiAuthResultCallback
import cn.weijing.sdk.wiiauth.entities.AuthRequestContent
import cn.weijing.sdk.wiiauth.entities.WiiAuthConfigBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController
import com.hi.dhl.ktkit.ui.clickTrigger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class StaffListActivity : Hilt_StaffListActivity() {

    // Inflating the binding also makes it the content view.
    private val binding by lazy { ActivityStaffDrawerBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    /**
     * Each view property resolves its widget from the binding on first access. The first such read
     * inflates the binding and sets the content view, so these must not be touched before the
     * activity can accept a content view.
     */
    private val recyclerViewLazy = lazy { binding.recyclerView }

    private val recyclerView: RecyclerView
        get() = recyclerViewLazy.value

    private val swipeRefreshLazy = lazy { binding.swipeRefreshLayout }

    private val swipeRefreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout
        get() = swipeRefreshLazy.value

    private val drawerSearchLazy = lazy { binding.includeDrawerSearch }

    private val drawerSearchBinding: DrawerSearchStaffInfoBinding
        get() = drawerSearchLazy.value

    private val drawerLayoutLazy = lazy { binding.drawerLayout }

    private val drawerLayout: DrawerLayout
        get() = drawerLayoutLazy.value

    /**
     * The drawer's filter widgets come from the included drawer layout binding rather than from
     * the root binding.
     */
    private val cbDeliveryLazy = lazy { drawerSearchBinding.cbDelivery }

    private val cbDelivery: CheckBox
        get() = cbDeliveryLazy.value

    private val cbLogisticsLazy = lazy { drawerSearchBinding.cbLogistics }

    private val cbLogistics: CheckBox
        get() = cbLogisticsLazy.value

    private val txCompanyNameLazy = lazy { drawerSearchBinding.txCompanyName }

    private val txCompanyName: EditText
        get() = txCompanyNameLazy.value

    private val btnResetLazy = lazy { drawerSearchBinding.btnReset }

    private val btnReset: Button
        get() = btnResetLazy.value

    private val btnConfirmLazy = lazy { drawerSearchBinding.btnConfirm }

    private val btnConfirm: Button
        get() = btnConfirmLazy.value

    private val txTimeStartLazy = lazy { drawerSearchBinding.txTimeStart }

    private val txTimeStart: TextView
        get() = txTimeStartLazy.value

    private val txTimeEndLazy = lazy { drawerSearchBinding.txTimeEnd }

    private val txTimeEnd: TextView
        get() = txTimeEndLazy.value

    private val txStaffNameLazy = lazy { drawerSearchBinding.txStaffName }

    private val txStaffName: EditText
        get() = txStaffNameLazy.value

    private val rbManLazy = lazy { drawerSearchBinding.rbMan }

    private val rbMan: RadioButton
        get() = rbManLazy.value

    private val rbWomanLazy = lazy { drawerSearchBinding.rbWoman }

    private val rbWoman: RadioButton
        get() = rbWomanLazy.value

    private val rgSexLazy = lazy { drawerSearchBinding.rgSex }

    private val rgSex: RadioGroup
        get() = rgSexLazy.value

    private val txSuperiorNameLazy = lazy { drawerSearchBinding.txSuperiorName }

    private val txSuperiorName: TextView
        get() = txSuperiorNameLazy.value

    private val btnStateWaitingLazy = lazy { drawerSearchBinding.btnStateWaiting }

    private val btnStateWaiting: TextView
        get() = btnStateWaitingLazy.value

    private val btnStateDoneLazy = lazy { drawerSearchBinding.btnStateDone }

    private val btnStateDone: TextView
        get() = btnStateDoneLazy.value

    private val btnStateLogoutLazy = lazy { drawerSearchBinding.btnStateLogout }

    private val btnStateLogout: TextView
        get() = btnStateLogoutLazy.value

    private val btnStateNotLogoutLazy = lazy { drawerSearchBinding.btnStateNotLogout }

    private val btnStateNotLogout: TextView
        get() = btnStateNotLogoutLazy.value

    private val llStateLazy = lazy { drawerSearchBinding.llState }

    private val llState: LinearLayout
        get() = llStateLazy.value

    /**
     * Assigned only in initView; loadStaffList passes it to requestListModel, so initView must run
     * before the first load.
     */
    private lateinit var mAdapter: ContentAdapter
    /**
     * One-based page number, sent as a string with a fixed page size of "20".
     */
    private var pageIndex = 1
    /**
     * Holds the header's total-count text, which the success callback of every list load
     * overwrites.
     */
    private var headerTotal: TextView? = null
    /**
     * Office filter sent as manager_code. It is set from the key_id/key1 extras or from request
     * 100's result, and cleared by clearFilters.
     */
    private var selectedOffice: PoliceOfficeResult? = null
    /**
     * State code from the "key_type" extra. When it is non-empty, initView parses it with toInt,
     * so it must hold an integer.
     */
    private var stateType: String? = ""

    /**
     * Status views bound over the recycler; requestListModel receives this controller with every
     * load.
     */
    private val uiStatusLazy = lazy { UiStatusController.get().bind(binding.recyclerView) }

    private val uiStatusController: UiStatusController
        get() = uiStatusLazy.value

    @Inject
    lateinit var apiService: ApiService

    /**
     * Null until the service connects and again after it disconnects; launchAuth is called through
     * ?. and so does nothing while this is null.
     */
    private var wiiAuth: IWiiAuthAidlInterface? = null
    /**
     * Assigned in bindWiiAuthService and unbound in onDestroy, which relies on initData having
     * run.
     */
    private lateinit var servConnection: ServiceConnection
    /**
     * ID number used by startRealNameAuth. It is set by showItemActions and startWiiAuth, never
     * from the item passed in.
     */
    private var idCardNo: String? = ""

    companion object {
        /**
         * Passes state as "key_type" and compName as "compName"; it sets no key_id, so an activity
         * started this way begins with no office filter.
         */
        fun launch(activity: Activity, state: String? = "", compName: String = "") {
            Router.fromActivity(activity).to(StaffListActivity::class.java).withString("key_type", state).withString("compName", compName).start()
        }

        // Entry points of the split-out row actions and auth callbacks (DeregisterStaffClick,
        // StaffWiiAuthClick, WiiAuthResultListener, ...).
        fun updateStaffStatus(activity: StaffListActivity, item: StaffListResult, status: Int) = activity.cancel(item, status)

        /**
         * The field is set first because startRealNameAuth reads idCardNo, not the item's ID
         * number.
         */
        fun startWiiAuth(activity: StaffListActivity, item: StaffListResult) {
            activity.idCardNo = item.ry_zhengjianhao
            activity.startRealNameAuth(item)
        }

        fun verifyCertToken(activity: StaffListActivity, token: String?) = activity.verifyWiiAuthToken(token)

        fun idCardOf(activity: StaffListActivity) = activity.idCardNo

        /**
         * Shows the loading prompt for true and dismisses whatever prompt is shown for false.
         */
        fun setLoading(activity: StaffListActivity, loading: Boolean) {
            if (loading) activity.viewDelegate.showLoading() else activity.viewDelegate.dismissPrompt()
        }
    }

    fun initData() {
        // Must be read before initView, which chooses the initially selected state button from it.
        stateType = intent.getStringExtra("key_type")
        val code = intent.getStringExtra("key_id")
        val name = intent.getStringExtra("key1")
        val orgName = intent.getStringExtra("compName")
        txCompanyName.setText(orgName)
        // An office is preset only when key_id is present; its display name comes from "key1",
        // which may be null.
        if (!TextUtils.isEmpty(code)) {
            selectedOffice = PoliceOfficeResult().apply { compCode = code }
            selectedOffice?.compName = name
            txSuperiorName.text = selectedOffice?.compName
        }
        binding.includeToolbar.initToolbar(this, "人员备案信息管理")
        // initView has to come before loadStaffList: it creates mAdapter and selects the state
        // button that selectedStateCode reads for the first request.
        initView()
        loadStaffList(false)
        // Auth actions work only after this binding connects; until then wiiAuth stays null.
        bindWiiAuthService()
    }

    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = ContentAdapter(null)
        recyclerView.adapter = mAdapter
        swipeRefreshLayout.setOnRefreshListener { reloadFirstPage() }
        // BaseQuickAdapter calls loadNextPage when the list is scrolled to its end; loadStaffList
        // then reports the outcome back to the adapter through requestListModel.
        mAdapter.setOnLoadMoreListener({ loadNextPage() }, recyclerView)
        mAdapter.setOnItemClickListener { _, _, position -> showItemActions(position) }
        // The header carries the total count and sits above every row.
        val headerView = LayoutInflater.from(context).inflate(R.layout.header_total, null)
        headerTotal = headerView.findViewById(R.id.tv_total)
        mAdapter.addHeaderView(headerView)
        // Enterprise accounts start with the 未注销 button selected. A preset intent state below
        // replaces this default.
        ViewUtil.setupSingleSelect(btnStateDone, btnStateLogout, btnStateNotLogout, btnStateWaiting)
        if (isEnterpriseNature(App.loginEntity) && TextUtils.isEmpty(stateType)) {
            btnStateNotLogout.isSelected = true
        }
        if (!TextUtils.isEmpty(stateType)) {
            // The intent's code is parsed as an Int and mapped to one of the four state buttons,
            // so the first load already filters by it.
            val state = StaffState.findByType(stateType.orEmpty().toInt()) ?: return
            when (state) {
                StaffState.未注销 -> btnStateNotLogout.isSelected = true
                StaffState.已审核 -> btnStateDone.isSelected = true
                StaffState.已注销 -> btnStateLogout.isSelected = true
                StaffState.待审核 -> btnStateWaiting.isSelected = true
                else -> {}
            }
        }
        // The pickers write the chosen time into these TextViews; loadStaffList reads their text
        // back as time1 and time2.
        txTimeStart.clickTrigger(lifecycleScope) { DateTimePickerUtils.showDateTimePicker(context, txTimeStart) }
        txTimeEnd.clickTrigger(lifecycleScope) { DateTimePickerUtils.showDateTimePicker(context, txTimeEnd) }
        btnReset.clickTrigger(lifecycleScope) { clearFilters() }
        // Applying the filters starts again from page one, because the result set changes, and
        // then closes the drawer if it is open.
        btnConfirm.clickTrigger(lifecycleScope) {
            pageIndex = 1
            loadStaffList(false)
            if (drawerLayout.isDrawerOpen(Gravity.END)) drawerLayout.closeDrawer(Gravity.END)
        }
        // The selected office comes back through onActivityResult under request code 100.
        txSuperiorName.clickTrigger(lifecycleScope) { Router.fromActivity(context).to(SelectPoliceOfficeActivity::class.java).withRequestCode(100).start() }
        // These training-time fields feed time3 and time4 in the request.
        drawerSearchBinding.tvPxTimeStart.clickTrigger(lifecycleScope) { DateTimePickerUtils.showDateTimePicker(context, drawerSearchBinding.tvPxTimeStart) }
        drawerSearchBinding.tvPxTimeEnd.clickTrigger(lifecycleScope) { DateTimePickerUtils.showDateTimePicker(context, drawerSearchBinding.tvPxTimeEnd) }
    }

    private fun bindWiiAuthService() {
        // Once connected, the service gets a non-debug config and a result callback. Each result
        // message is treated as a cert token and passed to verifyWiiAuthToken.
        servConnection = object : ServiceConnection {
            override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder?) {
                Timber.d("wiiauth:onServiceConnected:ComponentName=$componentName")
                wiiAuth = IWiiAuthAidlInterface.Stub.asInterface(iBinder)
                val cfgBean = WiiAuthConfigBean().apply { setIsDebugMode(false) }
                wiiAuth?.setWiiAuthConfig(cfgBean)
                wiiAuth?.setIdAuthResultCallback(object : WiiAuthResultCallback.Stub() {
                    override fun onAuthResult(message: String?) {
                        verifyWiiAuthToken(message)
                    }
                })
            }

            override fun onServiceDisconnected(componentName: ComponentName?) {
                Timber.d("wiiauth:onServiceDisconnected:ComponentName=$componentName")
                wiiAuth = null
            }
        }
        // Setting the package limits the implicit action to a service inside this app.
        val it = Intent("android.intent.action.wiiauth.service")
        it.`package` = packageName
        // BIND_AUTO_CREATE starts the service if it is not already running.
        bindService(it, servConnection, Context.BIND_AUTO_CREATE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    /**
     * Pull-to-refresh always restarts at page one, replacing the list.
     */
    private fun reloadFirstPage() { pageIndex = 1; loadStaffList(false) }

    /**
     * The page is raised before the request; onLoadMoreFail lowers it again if the request fails.
     */
    private fun loadNextPage() { pageIndex += 1; loadStaffList(true) }

    private fun loadStaffList(isLoadMore: Boolean) {
        // Unchecked or empty filters are sent as empty strings; no field is left out.
        val model = StaffListModel("" + pageIndex, "20")
        model.dw_name = txCompanyName.text.toString()
        model.is_jd = if (cbDelivery.isChecked()) "1" else ""
        model.is_wl = if (cbLogistics.isChecked()) "1" else ""
        model.time1 = txTimeStart.text.toString()
        model.time2 = txTimeEnd.text.toString()
        model.ry_name = txStaffName.text.toString()
        // The sex group allows one choice, so at most one of these is checked: woman gives "女",
        // man gives "男", neither gives "".
        val manSex = if (rbMan.isChecked()) "男" else ""
        model.ry_sex = if (rbWoman.isChecked()) "女" else manSex
        selectedOffice?.let { model.manager_code = it.compCode }
        // Null when no state button is selected.
        model.state = selectedStateCode()
        model.time3 = drawerSearchBinding.tvPxTimeStart.text.toString()
        model.time4 = drawerSearchBinding.tvPxTimeEnd.text.toString()
        // Training filter: "1" for yes, "0" for no, "" when neither radio is checked.
        model.isPeixun = when {
            drawerSearchBinding.rbPxYes.isChecked -> "1"
            drawerSearchBinding.rbPxNo.isChecked -> "0"
            else -> ""
        }
        // requestListModel runs personList and uses pageIndex and isLoadMore to decide between
        // replacing the rows and appending them. A failed load-more lowers pageIndex, so the next
        // attempt asks for the same page again: a failure at page 3 sets it to 2, and the next
        // scroll requests page 3.
        requestListModel(
            viewDelegate,
            mAdapter,
            pageIndex,
            isLoadMore,
            swipeRefreshLayout,
            uiStatusController,
            { apiService.personList(model) },
            success = { payload: ListReturnModel<List<StaffListResult>>? -> headerTotal?.text = payload?.data?.count?.toString() ?: "null" },
            onLoadMoreFail = { pageIndex-- }
        )
    }

    /**
     * Only clears the widgets and the office filter; nothing is reloaded until confirm is pressed.
     */
    private fun clearFilters() {
        cbDelivery.isChecked = false
        cbLogistics.isChecked = false
        txCompanyName.setText("")
        txStaffName.setText("")
        rgSex.clearCheck()
        txTimeStart.text = ""
        txTimeEnd.text = ""
        selectedOffice = null
        txSuperiorName.text = ""
        // Also clears the state button that initView selected by default for enterprise accounts,
        // so the next query sends a null state.
        ViewUtil.deselectAll(btnStateDone, btnStateLogout, btnStateNotLogout, btnStateWaiting)
        drawerSearchBinding.rgPeixun.clearCheck()
        drawerSearchBinding.tvPxTimeStart.text = ""
        drawerSearchBinding.tvPxTimeEnd.text = ""
    }

    /**
     * Maps the selected button to its StaffState type code. With single-select in place at most
     * one matches; the order only matters if several are selected.
     */
    private fun selectedStateCode(): String? {
        return when {
            btnStateNotLogout.isSelected -> StaffState.未注销.type.toString()
            btnStateDone.isSelected -> StaffState.已审核.type.toString()
            btnStateWaiting.isSelected -> StaffState.待审核.type.toString()
            btnStateLogout.isSelected -> StaffState.已注销.type.toString()
            else -> null
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The add action appears only when the login's permission keys include "/person/insert";
        // otherwise the search-only menu from the base module is used.
        if (getPermissionKeys(App.loginEntity).contains("/person/insert")) {
            menuInflater.inflate(R.menu.menu_add_search, menu)
        } else {
            menuInflater.inflate(cn.zenmerio.base.R.menu.menu_search, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> {
                // The search item opens and closes the end-side filter drawer.
                if (drawerLayout.isDrawerOpen(Gravity.END)) drawerLayout.closeDrawer(Gravity.END) else drawerLayout.openDrawer(Gravity.END)
                return true
            }
            R.id.action_add -> {
                // Request code 300: a successful result reloads page one in onActivityResult.
                launchActivity(StaffInsertStepActivity::class.java, 300)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so filters and list stay as they were.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                100 -> {
                    // Replaces the office filter without reloading; it is applied on the next
                    // confirm or refresh.
                    selectedOffice = SelectPoliceOfficeActivity.parseResult(data)
                    txSuperiorName.text = selectedOffice?.compName
                }
                300 -> {
                    pageIndex = 1
                    loadStaffList(false)
                }
            }
        }
    }

    /**
     * Binds one staff row: the sex icon, the business type label, masked ID, state badge and
     * real-name status.
     */
    private inner class ContentAdapter(data: List<StaffListResult>?) : BaseQuickAdapter<StaffListResult, BaseViewHolder>(R.layout.item_person_info, data) {
        override fun convert(holder: BaseViewHolder, item: StaffListResult) {
            // Any other sex value sets no image, so the view keeps whatever image it already
            // shows.
            if (item.ry_sex == "男") {
                holder.setImageResource(R.id.iv_type, R.drawable.nan)
            } else if (item.ry_sex == "女") {
                holder.setImageResource(R.id.iv_type, R.drawable.nv)
            }
            holder.setText(R.id.tx_name, item.ry_name)
            // Later assignments win: only is_jd "1" gives "寄递", only is_wl "1" gives "物流", both
            // give "寄递物流", neither gives "".
            var type = if ("1" == item.is_jd) "寄递" else ""
            type = if ("1" == item.is_wl) "物流" else type
            type = if ("1" == item.is_jd && "1" == item.is_wl) "寄递物流" else type
            holder.setText(R.id.tx_type, type)
            holder.setText(R.id.tx_value_line1, item.dw_name)
            holder.setText(R.id.tx_value_line2, item.ry_shoujihao)
            // 18-character ID numbers go through maskIdNumber; any other length, null included as
            // "", goes through maskString(2, 2).
            if (item.ry_zhengjianhao?.length == 18) {
                holder.setText(R.id.tx_value_line3, item.ry_zhengjianhao.orEmpty().maskIdNumber())
            } else {
                holder.setText(R.id.tx_value_line3, item.ry_zhengjianhao.orEmpty().maskString(2, 2))
            }
            holder.setText(R.id.tx_value_line4, item.req_date)
            try {
                // A null state becomes 0 by way of orZero. A non-numeric state throws at toInt and
                // is caught below, so tx_state is left as it was.
                val state = StaffState.findByType(item.state?.toInt().orZero())
                if (state != null) {
                    val resId = when (state) {
                        StaffState.未注销 -> cn.zenmerio.base.R.drawable.shape_blue
                        StaffState.已审核 -> cn.zenmerio.base.R.drawable.shape_green
                        StaffState.已注销 -> cn.zenmerio.base.R.drawable.shape_gray
                        StaffState.待审核 -> cn.zenmerio.base.R.drawable.shape_orange
                        else -> cn.zenmerio.base.R.drawable.shape_gray
                    }
                    holder.setText(R.id.tx_state, state.name).setBackgroundRes(R.id.tx_state, resId)
                }
            } catch (e: Exception) { e.printStackTrace() }
            // The realname_time view is shown only for verified rows and hidden for all others.
            if (item.is_realname == "1") {
                holder.setText(R.id.tv_real_name_state, "已认证").setBackgroundRes(R.id.tv_real_name_state, cn.zenmerio.base.R.drawable.shape_green).setText(R.id.tv_real_name_time, item.realname_time).setVisible(R.id.tv_real_name_time, true)
            } else {
                holder.setText(R.id.tv_real_name_state, "未认证").setBackgroundRes(R.id.tv_real_name_state, cn.zenmerio.base.R.drawable.shape_red).setVisible(R.id.tv_real_name_time, false)
            }
        }
    }

    private fun showItemActions(position: Int) {
        // Rows not found by getItem open no sheet.
        val item = mAdapter.getItem(position) ?: return
        val blue = IosSheetDialog.SheetItemColor.Blue
        val dialog = IosSheetDialog.Builder(context).addItem("详情", blue) { confirmDetail(item) }
        // toIntOrNull is used here, so a malformed state becomes 0 instead of throwing.
        val state = StaffState.findByType(item.state?.toIntOrNull().orZero())
        // Edit is offered except for 待审核 and 已注销 staff, and never to test accounts.
        if (state != StaffState.待审核 && state != StaffState.已注销 && !isTestAccount(context)) {
            dialog.addItem("修改", blue) { confirmEdit(item) }
        }
        if (getPermissionKeys(App.loginEntity).contains("/person/delete/*") && !isTestAccount(context)) {
            if (state == StaffState.已注销) {
                dialog.addItem("恢复", blue) { confirmRestore(item) }
            }
            if (state == StaffState.已审核) {
                dialog.addItem("注销", IosSheetDialog.SheetItemColor.Red) { confirmDeregister(item) }
            }
        }
        // idCardNo is set when the sheet is built, not when the item is tapped, so
        // startRealNameAuth uses the ID of the row whose sheet was opened last.
        if (item.is_realname != "1" && !isTestAccount(context)) {
            idCardNo = item.ry_zhengjianhao
            dialog.addItem("人员认证", blue) { startRealNameAuth(item) }
        }
        dialog.show()
    }

    private fun confirmDetail(item: StaffListResult) {
        // Opens the detail screen by ry_id only; nothing is reloaded on return.
        StaffDetailActivity.start(context, item.ry_id)
    }

    private fun confirmEdit(item: StaffListResult) {
        // Opens the update screen for this row's ry_id.
        StaffUpdateActivity.start(context, item.ry_id, 2)
    }

    private fun confirmRestore(item: StaffListResult) {
        // Restoring targets the 已审核 state code.
        cancel(item, StaffState.已审核.type)
    }

    private fun confirmDeregister(item: StaffListResult) {
        // Deregistering targets the 已注销 state code.
        cancel(item, StaffState.已注销.type)
    }

    /**
     * Needs a non-blank idCardNo and staff name; otherwise it only shows a toast asking the user
     * to complete the record.
     */
    private fun startRealNameAuth(item: StaffListResult?) {
        val fullName = item?.ry_name
        if (!idCardNo.isNullOrBlank() && !fullName.isNullOrBlank()) {
            this.launch(Dispatchers.Main) {
                viewDelegate.showLoading()
                try {
                    // The cert token is fetched on the IO dispatcher; the rest of the block stays
                    // on Main.
                    val cerResult = withContext(Dispatchers.IO) { apiService.cerToken() }
                    // Any code other than 1 is shown as an error and ends the flow.
                    if (cerResult.code != 1) {
                        viewDelegate.showErrorMessage(NetErrorUtils.returnModelErrorMessage(cerResult))
                        return@launch
                    }
                    val data = cerResult.data
                    if (data == null || data.certToken.isNullOrBlank()) {
                        viewDelegate.showToast("data或certToken为空")
                        return@launch
                    }
                    val requestParam = AuthRequestContent()
                    requestParam.certToken = data.certToken
                    requestParam.certTokenSignature = data.certTokenSignature
                    requestParam.mode = 66
                    requestParam.idNum = idCardNo
                    requestParam.fullName = fullName
                    // When wiiAuth is not connected this does nothing and shows no message;
                    // otherwise the outcome arrives later through onAuthResult.
                    wiiAuth?.launchAuth(requestParam)
                } catch (e: Exception) {
                    viewDelegate.handleError(e, title = "认证失败")
                } finally {
                    // Runs on the early returns above as well, so the loading prompt is always
                    // dismissed.
                    viewDelegate.dismissPrompt()
                }
            }
            return
        }
        viewDelegate.showToast("人员姓名或身份证信息不全，请完善信息后重试")
    }

    /**
     * Sends only the row's ry_id to personCancel; on success the list reloads from page one to
     * show the changed state.
     */
    private fun cancel(item: StaffListResult?, type: Int) {
        requestWithLoading(
            viewDelegate,
            api = { apiService.personCancel(item?.ry_id.orEmpty()) },
            success = {
                pageIndex = 1
                loadStaffList(false)
            }
        )
    }

    /**
     * The token is sent as "certToken", with null sent as "". The user-info fetch starts only
     * after wjLogin succeeds, and the list reloads from page one only after that second request
     * succeeds.
     */
    private fun verifyWiiAuthToken(token: String?) {
        requestWithLoading(
            viewDelegate,
            api = { apiService.wjLogin(mapOf("certToken" to token.orEmpty())) },
            success = { _: ReturnModel<LoginEntity> ->
                requestWithLoading(
                    viewDelegate,
                    api = { fetchUserInfoByIdCard() },
                    success = {
                        pageIndex = 1
                        loadStaffList(false)
                    }
                )
            }
        )
    }

    /**
     * Unbinds the connection that initData bound.
     */
    override fun onDestroy() {
        super.onDestroy()
        unbindService(servConnection)
    }
}
