/*
 * Shows a paged, filterable list of key units and lets the user add, view, edit, deactivate or
 * restore them. Every reload goes through loadData, which copies the current drawer filter widgets
 * and the page number into the shared req and hands the request to requestListModel, which fills
 * mAdapter and the total header. Refresh, filter confirm, filter reset and a successful status
 * change all restart at page 1, while load-more asks for the next page. Tapping a row opens an
 * action sheet, and the status action reaches keyUnitDelete only after a confirm dialog. compCode
 * holds the manager code returned by SelectPoliceOfficeActivity.
 */
package cn.zenmerio.jdwl.module.keyunit

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.base.utils.DateTimePickerUtils
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.PoliceOfficeResult
import cn.zenmerio.jdwl.databinding.ActivityKeyUnitListBinding
import cn.zenmerio.jdwl.module.common.SelectPoliceOfficeActivity
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestListModel
import cn.zenmerio.jdwl.net.requestWithLoading
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.calnodor.uistatus.UiStatusController
import com.hi.dhl.ktkit.ui.clickTrigger
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class KeyUnitListActivity : Hilt_KeyUnitListActivity() {

    @Inject
    lateinit var apiService: ApiService

    /**
     * The first access inflates the layout and also calls setContentView, so the first use in
     * onCreate, after super.onCreate, is what puts the screen on display.
     */
    private val mBinding: ActivityKeyUnitListBinding by lazy {
        ActivityKeyUnitListBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
        }
    }

    /**
     * Created on the first loadData call and bound to the recycler view, so requestListModel can
     * switch that view between list and status states.
     */
    private val uiStatusController by lazy {
        UiStatusController.get().bind(mBinding.recyclerView)
    }

    private lateinit var mAdapter: ContentAdapter

    /**
     * A single request object reused for every load, with all fields overwritten each time, so a
     * load-more also picks up whatever the drawer widgets hold at that moment.
     */
    private var req: KeyUnitListReq = KeyUnitListReq()
    /**
     * The current page, starting at 1. It is raised before a load-more and lowered again if that
     * load-more fails.
     */
    private var page = 1
    /**
     * The selected manager's code. It is kept only here and not in any widget, so reset has to
     * clear it on its own.
     */
    private var compCode = ""
    private var tvTotal: TextView? = null

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.includeToolbar.initToolbar(this, "重点单位信息管理")
        mAdapter = ContentAdapter(null)
        // Inflated with a null parent, which is why InflateParams is suppressed. It becomes
        // adapter position 0, and list numbering in convert starts from that position.
        val header = LayoutInflater.from(context).inflate(R.layout.header_total, null)
        tvTotal = header.findViewById(R.id.tv_total)
        mAdapter.addHeaderView(header)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = mAdapter

        mBinding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }
        mAdapter.setOnLoadMoreListener({ onLoadMore() }, mBinding.recyclerView)
        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onItemClick(adapter, view, position)
        }

        // 筛选 开始
        loadData(false)
        // Clears every filter, including the hidden compCode, then reloads page 1 with the now
        // empty criteria.
        mBinding.includeDrawerSearch.btnReset.clickTrigger(lifecycleScope) {
            mBinding.includeDrawerSearch.rgStatus.clearCheck()
            mBinding.includeDrawerSearch.etCompName.setText("")
            mBinding.includeDrawerSearch.etCompTel.setText("")
            mBinding.includeDrawerSearch.etCompXydm.setText("")
            mBinding.includeDrawerSearch.etFzrName.setText("")
            mBinding.includeDrawerSearch.etFzrTel.setText("")
            mBinding.includeDrawerSearch.tvManager.text = ""
            mBinding.includeDrawerSearch.tvTimeStart.text = ""
            mBinding.includeDrawerSearch.tvTimeEnd.text = ""
            compCode = ""
            loadData(false)
        }
        mBinding.includeDrawerSearch.btnConfirm.clickTrigger(lifecycleScope) {
            loadData(false)
            if (mBinding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                mBinding.drawerLayout.closeDrawer(GravityCompat.END)
            }
        }
        // The picker writes the chosen value into the TextView, and loadData later reads that text
        // as the start time.
        mBinding.includeDrawerSearch.tvTimeStart.onClick {
            DateTimePickerUtils.showDateTimePicker(
                context,
                mBinding.includeDrawerSearch.tvTimeStart, null, null, null, Calendar.getInstance(), false
            )
        }
        mBinding.includeDrawerSearch.tvTimeEnd.onClick {
            DateTimePickerUtils.showDateTimePicker(
                context,
                mBinding.includeDrawerSearch.tvTimeEnd, null, null, null, Calendar.getInstance(), false
            )
        }

        mBinding.includeDrawerSearch.tvManager.onClick {
            // When the result is OK, the office's name is shown and its code is kept. The code is
            // read with !!, so a result without compCode throws.
            launcher.launch(SelectPoliceOfficeActivity::class.java, bundleOf()) { resultCode, data ->
                if (resultCode == Activity.RESULT_OK) {
                    val result = SelectPoliceOfficeActivity.parseResult(data) as PoliceOfficeResult
                    mBinding.includeDrawerSearch.tvManager.text = result.compName
                    compCode = result.compCode!!
                }
            }
        }
        // 筛选 结束
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_add -> {
                // An empty id opens the insert screen for a new unit, while onItemClick passes a
                // real id to edit one.
                KeyUnitInsertActivity.start(this, "")
            }

            R.id.action_search -> {
                if (mBinding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    mBinding.drawerLayout.closeDrawer(GravityCompat.END)
                } else {
                    mBinding.drawerLayout.openDrawer(GravityCompat.END)
                }
            }

            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        // Reached only for the add and search items, which reports them as handled.
        return true
    }

    private fun loadData(isLoadMore: Boolean) {
        // For example, from page 3 a load-more requests page 4, and any other call resets to 1. If
        // page 4 fails, onLoadMoreFail brings page back to 3.
        page = if (isLoadMore) page + 1 else 1
        req.setPageNum(page.toString())
        req.setPageSize("20")
        // Maps the radio group to the status filter: rbStatus1 gives "1", rbStatus2 gives "0", and
        // no selection gives "", as after clearCheck on reset.
        req.setStatus(
            if (mBinding.includeDrawerSearch.rbStatus1.isChecked) "1" else if (mBinding.includeDrawerSearch.rbStatus2.isChecked) "0" else "")
        req.setKeyUnitName(mBinding.includeDrawerSearch.etCompName.text.toString())
        req.setPhone(mBinding.includeDrawerSearch.etCompTel.text.toString())
        req.setCreditCode(mBinding.includeDrawerSearch.etCompXydm.text.toString())
        req.setPrincipal(mBinding.includeDrawerSearch.etFzrName.text.toString())
        req.setPrincipalContact(mBinding.includeDrawerSearch.etFzrTel.text.toString())
        req.setManagerCode(compCode)
        req.setStartTime(mBinding.includeDrawerSearch.tvTimeStart.text.toString())
        req.setEndTime(mBinding.includeDrawerSearch.tvTimeEnd.text.toString())
        // requestListModel receives the page and the isLoadMore flag along with the adapter,
        // refresh layout and status controller. The success callback writes the server's count
        // into the header.
        requestListModel(
            viewDelegate,
            mAdapter,
            page,
            isLoadMore,
            mBinding.swipeRefreshLayout,
            uiStatusController,
            { apiService.keyUnitList(req) },
            success = {
                tvTotal?.text = "${it?.data?.count}"
            },
            onLoadMoreFail = { page-- }
        )

    }

    private fun onRefresh() {
        loadData(false)
    }

    private fun onLoadMore() {
        loadData(true)
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // The third sheet action depends on status. "0" is the deactivated state, the same value
        // convert shows as 已注销, so it offers 恢复 (restore), and any other status offers 注销
        // (deactivate).
        mAdapter.getItem(position)?.let { item ->
            IosSheetDialog.Builder(context)
                .addItem(
                    "详情",
                    IosSheetDialog.SheetItemColor.Blue
                ) { KeyUnitDetailActivity.start(this, item.getId()!!) }
                .addItem(
                    "修改",
                    IosSheetDialog.SheetItemColor.Blue
                ) { KeyUnitInsertActivity.start(this, item.getId()!!) }
                .addItem(
                    if (item.getStatus().orEmpty() == "0") "恢复" else "注销",
                    IosSheetDialog.SheetItemColor.Blue
                ) {
                    showConfirmDialog(item.getId()!!, if (item.getStatus().orEmpty() == "0") "恢复" else "注销")
                }
                .show()
        }
    }

    /**
     * The confirm button carries the action label on to deleteKeyUnit, and cancel simply dismisses
     * the dialog.
     */
    private fun showConfirmDialog(id: String, tips: String) {
        IosDialog.Builder(context)
            .setTitle("温馨提示")
            .setMessage("是否提交")
            .setPositiveButton("确定") { view: View ->
                deleteKeyUnit(id, tips, view)
            }
            .setNegativeButton("取消", null)
            .create()
    }

    /**
     * A property initializer, so it is built while the activity itself is constructed and exists
     * before any click handler set up in onCreate can use it.
     */
    private val launcher = StartActivityLauncher(this)

    /**
     * Restore and deactivate both call the same keyUnitDelete endpoint with only the id. tips
     * changes nothing but the toast text.
     */
    private fun deleteKeyUnit(
        id: String, tips: String, view: View,
    ) {
        requestWithLoading(
            viewDelegate,
            null,
            { apiService.keyUnitDelete(id) },
            {
                // For example, tips "注销" produces the toast "注销成功". The list then reloads from
                // page 1 so the changed status shows.
                viewDelegate.showToast("${tips}成功")
                loadData(false)
            }
        )
    }

    class ContentAdapter(data: MutableList<KeyUnitListRes>?) :
        BaseQuickAdapter<KeyUnitListRes, BaseViewHolder>(
            R.layout.item_three_line_states_list,
            data
        ) {
        override fun convert(helper: BaseViewHolder, item: KeyUnitListRes) {
            // layoutPosition counts the header at position 0, so the first unit is shown as "1.
            // name". Status "0" shows 已注销 in red, and any other value shows 正常 in blue.
            helper.setText(R.id.tv_title, "${helper.layoutPosition}. ${item.getKeyUnitName().orEmpty()}")
                .setText(R.id.tv_type, if (item.getStatus().orEmpty() == "0") "已注销" else "正常")
                .setText(R.id.tv_type2, item.getUnitType().orEmpty())
                .setTextColor(
                    R.id.tv_type,
                    if (item.getStatus().orEmpty() == "0") mContext.resources.getColor(
                        cn.zenmerio.base.R.color.red
                    ) else mContext.resources.getColor(
                        cn.zenmerio.base.R.color.blue
                    )
                )
                .setVisible(R.id.tv_type3, false)
                .setVisible(R.id.tv_type4, false)
                .setText(R.id.tv_line1, "单位联系方式：${item.getPhone().orEmpty()}")
                .setText(R.id.tv_line2, "统一社会信息代码：${item.getCreditCode().orEmpty()}")
                .setText(R.id.tv_line3, "负责人：${item.getPrincipal().orEmpty()}/${item.getPrincipalContact().orEmpty()}")
                .setText(R.id.tv_time, "登记时间：${item.getRegisterTime().orEmpty()}")
        }
    }
}
