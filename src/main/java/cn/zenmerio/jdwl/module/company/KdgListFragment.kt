/*
 * Shows a pull-to-refresh, load-more list of terminals for the unit name passed in the arguments,
 * fetched twenty per page from apiService.terminalList through requestListModel. onViewCreated
 * calls initData, which reads the name, wires up the list and loads page one. Refresh resets page
 * to 1, load more advances it, and a failed load more steps it back. Tapping a row opens
 * KdgDetailActivity for that row's kdg_id.
 */
package cn.zenmerio.jdwl.module.company

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.zenmerio.base.databinding.AllListRefreshBinding
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.StaffListModel
import cn.zenmerio.jdwl.bean.remote.TerminalListResult
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestListModel
import cn.zenmerio.jdwl.util.TransUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class KdgListFragment : Hilt_KdgListFragment<AllListRefreshBinding>() {

    companion object {

        /**
         * Stores compName under "key_id"; initData reads a null value back as an empty string.
         */
        fun newInstance(compName: String?): KdgListFragment {
            val fragment = KdgListFragment()
            val bundle = Bundle()
            bundle.putString("key_id", compName)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var adapter: ContentAdapter

    @Inject
    lateinit var apiService: ApiService

    private val recyclerView: RecyclerView
        get() = binding.recyclerView

    private val swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.swipeRefreshLayout

    /**
     * Page number sent to the server, starting at 1; the listeners change it before they request,
     * so it names the page being fetched.
     */
    private var page = 1

    private var dwName = ""

    private lateinit var uiStatusController: UiStatusController

    /**
     * Must run before loadData, because loadData reads the lateinit adapter and uiStatusController
     * that are set here.
     */
    private fun setupList() {
        uiStatusController = UiStatusController.get().bind(binding.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = ContentAdapter(null)
        recyclerView.adapter = adapter
        swipeRefreshLayout.setOnRefreshListener {
            page = 1
            loadData(false)
        }
        adapter.setOnLoadMoreListener({
            page += 1
            loadData(true)
        }, recyclerView)
        // getItem can return null for a position outside the data, so the id is passed with a safe
        // call.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            KdgDetailActivity.start(requireActivity(), item?.kdg_id, "")
        }
    }

    private fun loadData(isLoadMore: Boolean) {
        // Page and page size are sent as strings, for example "3" and "20" for the third page.
        val model = StaffListModel("$page", "20")
        model.dw_name = dwName
        requestListModel(
            viewDelegate, adapter, page, isLoadMore,
            swipeRefreshLayout, uiStatusController, { apiService.terminalList(model) }, success = {},
            onLoadMoreFail = { page-- }
        )
    }

    fun initData() {
        dwName = arguments?.getString("key_id").orEmpty()
        setupList()
        loadData(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    private inner class ContentAdapter(data: MutableList<TerminalListResult>?) :
        BaseQuickAdapter<TerminalListResult, BaseViewHolder>(R.layout.item_intelligent_terminal, data) {
        override fun convert(helper: BaseViewHolder, item: TerminalListResult) {
            helper.setText(R.id.tx_name, item.kdg_name)
            // A null name or phone number shows as the text "null" here.
            helper.setText(R.id.tx_value_line1, "${item.fzr_xingming} / ${item.fzr_shoujihao}")
            helper.setText(R.id.tx_value_line2, TransUtils.nullToEmpty(item.dw_name))
            helper.setText(R.id.tx_value_line3, TransUtils.nullToEmpty(item.req_date))
            helper.setText(R.id.tx_bind_state, item.qrState)
        }
    }

}
