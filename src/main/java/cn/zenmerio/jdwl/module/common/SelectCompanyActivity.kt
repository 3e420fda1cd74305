/*
 * Shows a paged, filterable list of units and returns the chosen one to the calling activity.
 * Filters live in an end-side drawer. Each loadData call reads every drawer field, builds a
 * CompanyListModel and passes it, with the shared page counter, to requestListModel, which fills
 * ContentAdapter. Refresh and the drawer's confirm button restart at page 1, and scrolling to the
 * end loads the next page. selectCompany returns the chosen CompanyResult under key_result for
 * parseResult to read back, and selectJdCompany first fetches the full record by id.
 */
package cn.zenmerio.jdwl.module.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.utils.DateTimePickerUtils
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.CompanyListModel
import cn.zenmerio.jdwl.bean.remote.CompanyResult
import cn.zenmerio.jdwl.bean.remote.PoliceOfficeResult
import cn.zenmerio.jdwl.constant.enums.CompType
import cn.zenmerio.jdwl.constant.enums.CompanyState
import cn.zenmerio.jdwl.databinding.ActivityCompanyDrawerBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestListModel
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.TransUtils
import cn.zenmerio.jdwl.util.ViewUtil
import com.calnodor.uistatus.UiStatusController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 选择单位，包含筛选
 */
@AndroidEntryPoint
class SelectCompanyActivity : Hilt_SelectCompanyActivity() {

    companion object {
        /**
         * isJd true lists only 寄递 companies (the drawer's 寄递 box starts checked).
         */
        fun start(activity: Activity, isJd: Boolean, requestCode: Int) {
            // Both overloads end here. The key_type flag is read once in onCreate to preset the 寄递
            // box.
            Router.fromActivity(activity).to(SelectCompanyActivity::class.java)
                .withBoolean("key_type", isJd)
                .withRequestCode(requestCode)
                .start()
        }

        /**
         * Leaves the 寄递 box unchecked, so the first load has no industry filter.
         */
        fun start(activity: Activity, requestCode: Int) = start(activity, false, requestCode)

        /**
         * Returns null when data is null or has no key_result extra. The value is the one
         * selectCompany stores there.
         */
        fun parseResult(data: Intent?): CompanyResult? =
            data?.getSerializableExtra("key_result") as CompanyResult?
    }

    @Inject
    lateinit var apiService: ApiService

    /**
     * Inflating also sets the content view. The toolbar setup in onCreate is the first access, so
     * it must run before other view work.
     */
    private val binding by lazy {
        ActivityCompanyDrawerBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    private val drawer by lazy { binding.includeDrawerSearch }
    /**
     * Created on first use and bound to the list, then passed to every requestListModel call.
     */
    private val uiStatusController by lazy { UiStatusController.get().bind(binding.recyclerView) }
    private lateinit var mAdapter: ContentAdapter
    /**
     * One-based page sent with each request. Refresh and confirm reset it to 1, load-more raises
     * it before loading, and a failed load-more lowers it again.
     */
    private var page = 1
    /**
     * Police office picked through request code 100. Only its compCode is sent, as managerCode,
     * and reset clears it.
     */
    private var mManage: PoliceOfficeResult? = null

    /**
     * Maps each drawer type button to the unit type it filters on. btnTypeCcjd and btnTypeCcjd2
     * both map to CCJD, so either one sends the same ztLx. The linked map keeps the buttons in
     * declared order when they are spread into the ViewUtil calls.
     */
    private val typeButtons by lazy {
        drawer.run {
            linkedMapOf(
                btnTypeZgs to CompType.ZGS, btnTypeFgs to CompType.FGS, btnTypeYyb to CompType.YYB,
                btnTypeFjzx to CompType.FJZX, btnTypeCcjd to CompType.CCJD, btnTypeCcjd2 to CompType.CCJD,
                btnTypeMdwd to CompType.MDWD, btnTypeWldd to CompType.WLDD, btnTypeWlyq to CompType.WLYQ,
                btnTypeWlxx to CompType.WLXX, btnTypeGjhd to CompType.GJHD, btnTypeJyc to CompType.JYC
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.includeToolbar.initToolbar(this, "选择单位")
        // Set before the first load, so the first request already carries the 寄递 filter when the
        // caller asked for it.
        drawer.cbDelivery.isChecked = intent.getBooleanExtra("key_type", false)
        initView()
        loadData(false)
    }

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = ContentAdapter(null)
        binding.recyclerView.adapter = mAdapter
        // Pull-to-refresh drops the loaded pages and asks for page 1 with the current drawer
        // filters.
        binding.swipeRefreshLayout.setOnRefreshListener {
            page = 1
            loadData(false)
        }
        mAdapter.setOnLoadMoreListener({
            page++
            loadData(true)
        }, binding.recyclerView)

        // Groups the type buttons through ViewUtil. loadData later asks ViewUtil which of them is
        // selected.
        ViewUtil.setupSingleSelect(*typeButtons.keys.toTypedArray())
        drawer.txTimeStart.onClick { DateTimePickerUtils.showDateTimePicker(context, drawer.txTimeStart, showTime = false) }
        drawer.txTimeEnd.onClick { DateTimePickerUtils.showDateTimePicker(context, drawer.txTimeEnd, showTime = false) }
        // Opens the police office picker. Its result arrives in onActivityResult under request
        // code 100.
        drawer.txSuperiorName.onClick { SelectPoliceOfficeActivity.start(this, 100) }
        drawer.btnReset.onClick { resetData() }
        // Applies the filters: restarts at page 1, reloads, then closes the drawer if it is still
        // open.
        drawer.btnConfirm.onClick {
            page = 1
            loadData(false)
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            }
        }
    }

    /**
     * 清除筛选数据，不重新加载
     */
    private fun resetData() {
        drawer.cbDelivery.isChecked = false
        drawer.cbLogistics.isChecked = false
        drawer.txCompanyName.setText("")
        drawer.etPhone.setText("")
        drawer.txTimeStart.text = ""
        drawer.txTimeEnd.text = ""
        drawer.txSuperiorName.text = ""
        mManage = null
        ViewUtil.deselectAll(*typeButtons.keys.toTypedArray())
    }

    private fun loadData(isLoadMore: Boolean) {
        // Asks for 20 rows per page, passed as a string.
        val model = CompanyListModel(page, "20")
        // Every filter is read from the drawer at call time, so edits made without pressing
        // confirm still apply to the next refresh or load-more.
        model.dwName = drawer.txCompanyName.text.toString()
        // An unchecked box sends "", which means no filter on that field.
        model.isJd = if (drawer.cbDelivery.isChecked) "1" else ""
        model.isWl = if (drawer.cbLogistics.isChecked) "1" else ""
        model.time1 = drawer.txTimeStart.text.toString()
        model.time2 = drawer.txTimeEnd.text.toString()
        model.fzrShoujihao = drawer.etPhone.text.toString()
        // With no office chosen, managerCode is sent empty.
        model.managerCode = mManage?.compCode.orEmpty()
        // The selected button is looked up in typeButtons and its CompType's type is turned into
        // text. With no button selected, or a null type, ztLx is empty.
        model.ztLx = ViewUtil.getSelectedView(*typeButtons.keys.toTypedArray())?.let { typeButtons[it]?.type?.toString() }.orEmpty()
        // Example: with pages 1 and 2 shown, page becomes 3 and loadData(true) appends. If that
        // request fails, onLoadMoreFail sets page back to 2, so the next scroll asks for page 3
        // again.
        requestListModel(
            viewDelegate, mAdapter, page, isLoadMore,
            binding.swipeRefreshLayout, uiStatusController,
            api = { apiService.allCompanyList(model) },
            onLoadMoreFail = { page-- }
        )
    }

    /**
     * 返回所选单位
     */
    fun selectCompany(item: CompanyResult?) {
        // A null item is ignored and the picker stays open.
        if (item == null) return
        setResult(Activity.RESULT_OK, Intent().putExtra("key_result", item))
        finish()
    }

    /**
     * 寄递单位先取完整信息再返回
     */
    fun selectJdCompany(dwId: String?) {
        // A null id is sent as an empty string. The picker closes only if the response carries
        // data, because selectCompany ignores null.
        requestWithLoading(viewDelegate, api = { apiService.companyDetail(dwId.orEmpty()) }, success = {
            selectCompany(it.data)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled picks are ignored, so the office chosen earlier stays.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            mManage = SelectPoliceOfficeActivity.parseResult(data)
            drawer.txSuperiorName.text = mManage?.compName
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Adds the shared search menu, whose action toggles the filter drawer.
        menuInflater.inflate(cn.zenmerio.base.R.menu.menu_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The search action opens the end-side drawer, or closes it when it is already open, and
        // consumes the event.
        return if (item.itemId == R.id.action_search) {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            } else {
                binding.drawerLayout.openDrawer(GravityCompat.END)
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private inner class ContentAdapter(data: List<CompanyResult>?) :
        BaseQuickAdapter<CompanyResult, BaseViewHolder>(R.layout.item_company_info, data) {
        /**
         * Binds one unit row. Each text field passes through TransUtils.nullToEmpty before it is
         * shown.
         */
        override fun convert(helper: BaseViewHolder, item: CompanyResult) {
            helper.setText(R.id.tv_company_name, TransUtils.nullToEmpty(item.dwName))
            helper.setText(R.id.tv_address, TransUtils.nullToEmpty(item.dwDizhi))
            helper.setText(R.id.tx_office, TransUtils.nullToEmpty(item.managerName))
            helper.setText(R.id.tx_manager, "${TransUtils.nullToEmpty(item.fzrXingming)} / ${TransUtils.nullToEmpty(item.fzrShoujihao)}")
            helper.setText(R.id.tx_time, TransUtils.nullToEmpty(item.reqDate))
            // The three business flags are passed as text, or as null when a flag is missing, for
            // TransUtils to build the business label.
            helper.setText(R.id.tx_business_type, TransUtils.buildDeliveryTypeLabel(item.isJd?.toString(), item.isWl?.toString(), item.isYy?.toString()))
            // A state with no matching CompanyState shows an empty label.
            helper.setText(R.id.tx_state, CompanyState.findByType(item.state)?.name.orEmpty())
            helper.setText(R.id.tv_flow_state, "详情")
            // The 详情 button and the whole row get separate listeners. Both are built from the
            // row's item and this activity.
            helper.getView<View>(R.id.tv_flow_state).onClick(SelectCompanyActivityDetailClickListener(this@SelectCompanyActivity, item))
            helper.itemView.onClick(SelectCompanyActivityJdClickListener(item, this@SelectCompanyActivity))
        }
    }
}
