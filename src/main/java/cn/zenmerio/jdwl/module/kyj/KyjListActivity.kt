/*
 * Shows a paged, filterable list of Kyj records loaded through ApiService.kyjList, and lets the
 * user open, inspect or delete each row. Filters live in a drawer on the end side. loadData
 * rebuilds a KyjModel from the current drawer widgets on every call, so a filter change only
 * applies on the next load. The page field is shared by refresh, load-more, confirm and result
 * handling: a fresh query resets it to 1, and paging steps it forward or back. Results from the
 * police office picker (code 100) and from the insert or inspect screens (code 300) come back
 * through onActivityResult.
 */
package cn.zenmerio.jdwl.module.kyj

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.base.ktx.launchActivity
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.utils.DateTimePickerUtils
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.KyjListResult
import cn.zenmerio.jdwl.bean.remote.KyjModel
import cn.zenmerio.jdwl.bean.remote.PoliceOfficeResult
import cn.zenmerio.jdwl.databinding.ActivitySuspiciousListBinding
import cn.zenmerio.jdwl.module.common.SelectPoliceOfficeActivity
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestListModel
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.getPermissionKeys
import cn.zenmerio.jdwl.util.isEnterpriseNature
import cn.zenmerio.jdwl.util.isQyNature
import cn.zenmerio.jdwl.util.ViewUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class KyjListActivity : Hilt_KyjListActivity() {
    companion object {
        /**
         * Passes state as the key_type extra, which initData reads back to preselect status
         * buttons. A null state leaves nothing preselected.
         */
        fun start(activity: Activity, state: String?) {
            Router.fromActivity(activity)
                    .to(KyjListActivity::class.java)
                    .withString("key_type", state)
                    .start()
        }
    }


    /**
     * Inflating the binding also sets it as the content view. Its first access, the toolbar setup
     * in initData, is therefore what puts the layout on screen, and every view getter below goes
     * through it.
     */
    private val mBinding: ActivitySuspiciousListBinding by lazy {
        ActivitySuspiciousListBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private val mRecyclerView get() = mBinding.recyclerView
    private val mSwipeRefreshLayout get() = mBinding.swipeRefreshLayout
    /**
     * These getters read the binding on each access. The drawer widgets hold all the filter state
     * that loadData reads.
     */
    private val includeDrawer get() = mBinding.includeDrawerSearch
    private val drawerLayout get() = mBinding.drawerLayout
    private val cbDelivery get() = includeDrawer.cbDelivery
    private val cbLogistics get() = includeDrawer.cbLogistics
    private val etCompanyName get() = includeDrawer.etCompanyName
    private val etNumber get() = includeDrawer.etNumber
    private val tvTimeStart get() = includeDrawer.tvTimeStart
    private val tvTimeEnd get() = includeDrawer.tvTimeEnd
    private val btnStateUnit get() = includeDrawer.btnStateUnit
    private val btnStatePolice get() = includeDrawer.btnStatePolice
    private val btnStateDone get() = includeDrawer.btnStateDone
    private val tvSuperiorName get() = includeDrawer.tvSuperiorName
    private val btnReset get() = includeDrawer.btnReset
    private val btnConfirm get() = includeDrawer.btnConfirm

    /**
     * Created on first use and bound to the RecyclerView, then handed to requestListModel on each
     * load.
     */
    private val uiStatusController by lazy { UiStatusController.get().bind(mRecyclerView) }
    /**
     * The office picked under request code 100. While null, managerCode is sent empty.
     */
    private var policeOffice: PoliceOfficeResult? = null
    private var headerTotal: TextView? = null

    private lateinit var mAdapter: ContentAdapter
    /**
     * Page number sent as start. Load-more raises it and onLoadMoreFail lowers it again.
     */
    private var page = 1
    private var type: String? = ""

    @Inject
    lateinit var apiService: ApiService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    /**
     * The order matters. type must be read before initView, which preselects status buttons from
     * it, and initView must create mAdapter before loadData uses it.
     */
    fun initData() {
        type = intent.getStringExtra("key_type")
        mBinding.includeToolbar.initToolbar(this, "敏感物资管理")
        initView()
        loadData(false)
    }

    /**
     * Only RESULT_OK is handled. Code 100 stores the chosen office and shows its name. Code 300,
     * shared by the insert and inspect screens, reloads from page 1 so the list shows their
     * changes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                100 -> {
                    policeOffice = SelectPoliceOfficeActivity.parseResult(data)
                    tvSuperiorName.text = policeOffice?.compName
                }
                300 -> {
                    page = 1
                    loadData(false)
                }
            }
        }
    }

    private fun initView() {
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = ContentAdapter(null)
        mRecyclerView.adapter = mAdapter
        mSwipeRefreshLayout.setOnRefreshListener { onRefresh() }
        mAdapter.setOnLoadMoreListener({ onLoadMore() }, mRecyclerView)
        mAdapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
        mAdapter.setOnItemChildClickListener { adapter, view, position -> onItemChildClick(adapter, view, position) }

        // The header sits above the items, and each successful load writes the total count into
        // it.
        val headerView =
                LayoutInflater.from(context).inflate(R.layout.header_total, null)
        headerTotal = headerView.findViewById(R.id.tv_total)
        mAdapter.addHeaderView(headerView)

        ViewUtil.setupSingleSelect(btnStateDone, btnStatePolice, btnStateUnit)
        // type is a comma-separated list of state codes to preselect
        if (!TextUtils.isEmpty(type)) {
            try {
                // Each token is parsed as an int, and codes other than 0, 1 and 2 are ignored. A
                // non-numeric token throws and ends the loop, so "0,x,2" selects only the unit
                // button. A padded token such as " 1" also throws.
                for (s in type!!.split(",").toTypedArray()) {
                    when (s.toInt()) {
                        0 -> btnStateUnit.isSelected = true
                        1 -> btnStatePolice.isSelected = true
                        2 -> btnStateDone.isSelected = true
                    }
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }

        tvTimeStart.onClick { DateTimePickerUtils.showDateTimePicker(context, tvTimeStart) }
        tvTimeEnd.onClick { DateTimePickerUtils.showDateTimePicker(context, tvTimeEnd) }
        btnReset.onClick { resetFilters() }
        // Applies the drawer filters as a fresh query from page 1, then closes the drawer if it is
        // open.
        btnConfirm.onClick {
            page = 1
            loadData(false)
            if(drawerLayout.isDrawerOpen(Gravity.END)) {
                drawerLayout.closeDrawer(Gravity.END)
            }
        }
        // The chosen office comes back in onActivityResult under code 100.
        tvSuperiorName.onClick { Router.fromActivity(context).to(SelectPoliceOfficeActivity::class.java).withRequestCode(100).start() }
    }

    /**
     * Clears the widgets only. No request is sent until confirm, refresh or another reload.
     */
    private fun resetFilters() {
        cbDelivery.isChecked = false
        cbLogistics.isChecked = false
        etCompanyName.setText("")
        etNumber.setText("")
        tvTimeStart.text = ""
        tvTimeEnd.text = ""
        ViewUtil.deselectAll(btnStateDone, btnStatePolice, btnStateUnit)
        policeOffice = null
        tvSuperiorName.text = ""
    }

    private fun onRefresh() {
        page = 1
        loadData(false)
    }

    private fun onLoadMore() {
        // Page is raised before the request. If the load-more fails, onLoadMoreFail lowers it
        // again, so the next attempt asks for the same page.
        page++
        loadData(true)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Passes the row's kyId to the detail screen, or null when getItem gives no item.
        KyjDetailActivity.start(context, this.mAdapter.getItem(position)?.kyId)
    }

    /**
     * btn_operate and btn_delete are registered as child-click views in convert. The inspect
     * screen returns under code 300, which reloads the list.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val suspiciousListResult = this.mAdapter.data[position]
        when (view.id) {
            R.id.btn_delete -> deleteData(suspiciousListResult?.kyId, position)
            R.id.btn_operate -> KyjInspectActivity.start3(context, suspiciousListResult?.kyId, 300)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Only logins whose permission keys include the insert key get the menu with the add
        // action. All others get search only.
        val keyList = getPermissionKeys(App.loginEntity)
        if (keyList.contains("/keyijian/insert")) {
            menuInflater.inflate(R.menu.menu_add_search, menu)
        } else {
            menuInflater.inflate(cn.zenmerio.base.R.menu.menu_search, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_search) {
            if(drawerLayout.isDrawerOpen(Gravity.END)) {
                drawerLayout.closeDrawer(Gravity.END)
            } else {
                drawerLayout.openDrawer(Gravity.END)
            }
            return true
        }
        if (item.itemId == R.id.action_add) {
            // Request code 300, so a RESULT_OK from the insert screen reloads page 1.
            launchActivity(KyjInsertActivity::class.java, 300)
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Builds the query from the drawer widgets at call time, and unset filters are sent as empty
     * strings. Page size is fixed at 20 and start carries the page number. For example, three
     * load-mores after a refresh send start "4".
     */
    private fun loadData(isLoadMore: Boolean) {
        val body = KyjModel()
        body.start = "" + page
        body.length = "20"
        body.dwName = etCompanyName.text.toString()
        body.is_jd = if (cbDelivery.isChecked) "1" else ""
        body.is_wl = if (cbLogistics.isChecked) "1" else ""
        body.time1 = tvTimeStart.text.toString()
        body.time2 = tvTimeEnd.text.toString()
        // Only one state is sent, chosen by the priority unit, police, done. If both police and
        // done are selected, the query carries "1".
        body.state = if (btnStateUnit.isSelected) "0" else if (btnStatePolice.isSelected) "1" else if (btnStateDone.isSelected) "2" else ""
        body.danhao = etNumber.text.toString()
        body.managerCode = if (policeOffice != null) policeOffice!!.compCode else ""

        // requestListModel gets the page and the isLoadMore flag along with the adapter, refresh
        // layout and status controller. On success the header shows the returned count.
        requestListModel(viewDelegate, mAdapter, page, isLoadMore, mSwipeRefreshLayout, uiStatusController, {
            apiService.kyjList(body)
        }, success = {
            headerTotal?.text = "${it?.data?.count}"
        }, onLoadMoreFail = { page-- })
    }

    /**
     * The delete request only runs when the positive button is pressed.
     */
    private fun deleteData(id: String?, positon: Int) {
        IosDialog.Builder(context)
                .setTitle("温馨提示")
                .setMessage("确认要删除此数据")
                .setPositiveButton("确认") { view -> deleteItem(id, positon, view) }
                .setNegativeButton("取消")
                .create()
    }

    /**
     * A null id is sent as an empty string. On success only the row at i is removed from the
     * adapter, and the list is not reloaded.
     */
    private fun deleteItem(id: String?, i: Int, view: View) {
        requestWithLoading(viewDelegate, api = {
            apiService.kyjDelete(id.orEmpty())
        }, success = {
            mAdapter.remove(i)
        })
    }

    /**
     * Binds each KyjListResult to item_suspicious and varies the state badge and row actions by
     * state.
     */
    private inner class ContentAdapter(list: List<KyjListResult>?) : BaseQuickAdapter<KyjListResult, BaseViewHolder>(R.layout.item_suspicious, list) {
        /**
         * Maps state 0, 1 or 2 to its label. Any other value gives an empty label.
         */
        private fun getStateLabel(value: Int): String {
            return when (value) {
                0 -> "待单位处理"
                1 -> "待公安处理"
                2 -> "已处理"
                else -> ""
            }
        }

        override fun convert(helper: BaseViewHolder, item: KyjListResult) {
            with(helper) {
                setText(R.id.tv_danhao, item.danhao)
                setText(R.id.tv_comp, item.dwName)
                setText(R.id.tv_comp_person, item.sbrXingming)
                setText(R.id.tv_time, item.reqDate)
                // Registering both buttons as child-click views routes their taps to
                // onItemChildClick.
                setText(R.id.tv_state, getStateLabel(item.state)).addOnClickListener(R.id.btn_operate).addOnClickListener(R.id.btn_delete)
                // State 0 and 1 get the red badge and 2 the green one. For 0 and 1 the operateView
                // flag comes from the login's nature checks, and for 2 it is false. Other values
                // match no branch, so the badge background and visibility are left unchanged.
                when (item.state) {
                    0 -> {
                        setBackgroundRes(R.id.tv_state, cn.zenmerio.base.R.drawable.shape_red)
                        setGone(R.id.operateView, isQyNature(App.loginEntity))
                        setGone(R.id.btn_delete, true)
                    }
                    1 -> {
                        setBackgroundRes(R.id.tv_state, cn.zenmerio.base.R.drawable.shape_red)
                        setGone(R.id.operateView, isEnterpriseNature(App.loginEntity))
                        setGone(R.id.btn_delete, false)
                    }
                    2 -> {
                        setBackgroundRes(R.id.tv_state, cn.zenmerio.base.R.drawable.shape_green)
                        setGone(R.id.operateView, false)
                    }
                }
            }
        }
    }
}
