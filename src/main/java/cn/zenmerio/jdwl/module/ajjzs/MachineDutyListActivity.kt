/*
 * Shows a pull-to-refresh, paged list of security-screening machines with their power and duty
 * states, plus a header with the total count. onCreate sets up the toolbar and the list, then
 * loads page 1. Swipe refresh resets page to 1, and load-more increments it; both go through
 * loadData. Tapping a row, for non-enterprise logins, asks for confirmation and then toggles that
 * machine's duty state, reloading from page 1 on success.
 */
package cn.zenmerio.jdwl.module.ajjzs

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListRefreshToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.MachineModel
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestListModel
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.DialogUtils
import cn.zenmerio.jdwl.util.isEnterpriseNature
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MachineDutyListActivity : Hilt_MachineDutyListActivity() {

    @Inject
    lateinit var apiService: ApiService

    companion object

    private var keyword: String = ""

    private var totalView: TextView? = null

    private var page = 1
    private lateinit var mAdapter: ContentAdapter
    /**
     * The first access inflates the layout and calls setContentView, so whichever property touches
     * binding first installs the screen. Here that is the toolbar setup in initData.
     */
    private val binding by lazy { AllListRefreshToolbarBinding.inflate(layoutInflater).run { setContentView(root);this } }
    private val swipeRefresh by lazy { binding.swipeRefreshLayout }
    private val recycler by lazy { binding.recyclerView }
    private val uiStatus by lazy { UiStatusController.get().bind(binding.recyclerView) }

    /**
     * Sends the current page number as "start" with a fixed page size of 20. The success callback
     * writes the response count into the header's total view.
     */
    private fun loadData(isLoadMore: Boolean) {
        val map = HashMap<String, String>().apply {
            put("start", "" + page)
            put("length", "20")
        }
        requestListModel(
            viewDelegate, mAdapter, page, isLoadMore, swipeRefresh, uiStatus,
            api = { apiService.listMachineOnDuty(map) },
            success = {
                totalView?.text = it?.data?.count.toString()
            }, onLoadMoreFail = { page-- })
    }

    private fun initView() {
        recycler.layoutManager = LinearLayoutManager(this)
        // Must be created before loadData runs, because mAdapter is lateinit and loadData passes
        // it to requestListModel.
        mAdapter = ContentAdapter(null)
        recycler.adapter = mAdapter
        swipeRefresh.setOnRefreshListener {
            page = 1
            keyword = ""
            loadData(false)
        }
        mAdapter.setOnLoadMoreListener({
            page += 1
            loadData(true)
        }, recycler)
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            // For enterprise-nature logins the click does nothing.
            if (!isEnterpriseNature(App.loginEntity)) {
                // The dialog shows the current state and its opposite. For example, OnDuty gives
                // current 值守中 and new 值守结束. Any other zs_state, or a null item, is shown as 值守结束
                // changing to 值守中.
                DialogUtils.showMessageDialog(context,
                    String.format("是否更改安检机值守状态？\n当前状态：%s\n更改后状态：%s", if (item?.zs_state == MachineModel.MachineDutyState.OnDuty) "值守中" else "值守结束", if (item?.zs_state == MachineModel.MachineDutyState.OnDuty) "值守结束" else "值守中")) {
                    requestWithLoading(
                        viewDelegate,
                        api = { apiService.changeMachineOnDutyState(item?.ajj_id.orEmpty()) },
                        success = {
                            page = 1
                            loadData(false)
                        },
                    )
                }
            }
        }
        // The header is inflated without a parent. totalView keeps a reference to it so that later
        // loads can update the count.
        val headerView = LayoutInflater.from(context).inflate(R.layout.header_total, null)
        totalView = headerView.findViewById(R.id.tv_total)
        mAdapter.addHeaderView(headerView)
    }

    private inner class ContentAdapter(data: MutableList<MachineModel>?) : BaseQuickAdapter<MachineModel, BaseViewHolder>(R.layout.item_machine_duty, data) {

        override fun convert(holder: BaseViewHolder, item: MachineModel) {
            holder.setText(R.id.tv_name, item.ajj_name)
                .setText(R.id.tv_comp, item.dw_name)
                .setText(R.id.tv_num, item.ajj_guojiliang)
                .setText(R.id.tv_state1, getKgjStateText(item.kgj_state))
                .setText(R.id.tv_state2, getZsStateText(item.zs_state))
                .setBackgroundRes(R.id.tv_state1, if (item.kgj_state == MachineModel.MachineOpenState.Open) cn.zenmerio.base.R.drawable.shape_blue else cn.zenmerio.base.R.drawable.shape_gray)
                .setBackgroundRes(R.id.tv_state2, if (item.zs_state == MachineModel.MachineDutyState.OnDuty) cn.zenmerio.base.R.drawable.shape_orange else cn.zenmerio.base.R.drawable.shape_gray)
        }

        //开关机(0：关机 1：开机)
        fun getKgjStateText(state: Int): String {
            // Values outside the two known constants are shown with their number, e.g. 5 becomes
            // 未知：5.
            return when (state) {
                MachineModel.MachineOpenState.Close -> "关机"
                MachineModel.MachineOpenState.Open -> "开机"
                else-> {
                    "未知：$state"
                }
            }
        }

        //值守状态(0：值守中 1：值守结束)
        fun getZsStateText(state: Int): String {
            return when (state) {
                MachineModel.MachineDutyState.OnDuty -> "值守中"
                MachineModel.MachineDutyState.EndDuty -> "值守结束"
                else-> {
                    "未知：$state"
                }
            }
        }
    }

    /**
     * The order matters: the toolbar access creates the binding, then initView builds the adapter,
     * and only then can the first load use it.
     */
    fun initData() {
        binding.includeToolbar.initToolbar(this, "安检机值守")
        initView()
        loadData(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }
}
