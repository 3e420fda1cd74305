/*
 * Shows a paged list of machine records filtered by a name passed in through the fragment
 * arguments, with pull-to-refresh, load-more and item clicks that open a detail screen.
 * onViewCreated calls initData, which reads the filter into dwName, builds the list and loads page
 * 1. Refresh resets page to 1, and load-more advances it. Each load builds a request for the
 * current page and passes the adapter, page, refresh layout and status controller to
 * requestListModel. A failed load-more steps page back through onLoadMoreFail.
 */
package cn.zenmerio.jdwl.module.company

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.base.BaseBindingFragment
import cn.zenmerio.base.databinding.AllListRefreshBinding
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.MachineListResult
import cn.zenmerio.jdwl.bean.remote.StaffListModel
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestListModel
import cn.zenmerio.jdwl.util.TransUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AjjListFragment : Hilt_AjjListFragment<AllListRefreshBinding>() {

    /**
     * Created in initRecyclerView, which initData runs before the first loadData, so the adapter
     * exists before any request uses it.
     */
    private lateinit var contentAdapter: ContentAdapter

    @Inject
    lateinit var apiService: ApiService

    /**
     * 设置列表控件
     */
    private val recyclerView
        get() = binding.recyclerView
    private val swipeRefreshLayout
        get() = binding.swipeRefreshLayout
    //页码
    private var page = 1
    /**
     * Stays empty until initData copies the "key_id" argument into it.
     */
    private var dwName = ""

    /**
     * Bound to each new view's list in initRecyclerView, so the status views attach to it.
     */
    private lateinit var uiStatusController: UiStatusController

    /**
     * 设置列表配置
     */
    private fun initRecyclerView() {
        uiStatusController = UiStatusController.get().bind(binding.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        //条目内容
        contentAdapter = ContentAdapter(null)
        recyclerView.adapter = contentAdapter
        //刷新列表
        swipeRefreshLayout.setOnRefreshListener {
            // Resetting before the request makes a refresh reload from the first page rather than
            // the last page loaded.
            page = 1
            loadData(false)
        }
        //加载更多
        contentAdapter.setOnLoadMoreListener({
            // Incremented before the request; if page 3 fails, onLoadMoreFail returns page to 2,
            // so the next scroll asks for page 3 again.
            page++
            loadData(true)
        }, recyclerView)
        //条目点击
        contentAdapter.setOnItemClickListener { adapter, view, position ->
            val model = contentAdapter.getItem(position)
            // getItem can return null, so ajj_id is passed on as a nullable value.
            AjjDetailActivity.start(requireActivity(), model?.ajj_id,"")
        }
    }

    /**
     * 获取数据
     */
    private fun loadData(isLoadMore: Boolean) {
        // On page 2 this builds StaffListModel("2", "20"), and dwName then narrows the result.
        val model = StaffListModel("" + page, "20")
        model.dw_name = dwName
        requestListModel(
            viewDelegate, contentAdapter, page, isLoadMore,
            swipeRefreshLayout, uiStatusController,
            api = {
                apiService.machineList(model)
            },
            success = {
            },
            onLoadMoreFail = { page-- }
        )
    }
    fun initData(){
        // A missing arguments bundle or key gives an empty filter through orEmpty.
        dwName = arguments?.getString("key_id").orEmpty()
        //设置列表配置
        initRecyclerView()
        //获取数据
        loadData(false)
    }
    /**
     * 初始化数据
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    companion object {
        /**
         * Stores compName under "key_id", the key that initData reads back as the filter; a null
         * name ends up as an empty filter.
         */
        fun newInstance(compName:String?): AjjListFragment {
            val fragment = AjjListFragment()
            val args = Bundle()
            args.putString("key_id",compName)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Starts with no rows and binds each MachineListResult into item_inspeact_machine.
     */
    private inner class ContentAdapter(data: MutableList<MachineListResult>?) :
        BaseQuickAdapter<MachineListResult, BaseViewHolder>(R.layout.item_inspeact_machine, data) {
        override fun convert(helper: BaseViewHolder, item: MachineListResult) {
            helper.setText(R.id.tx_name, item.ajj_name)
            helper.setText(R.id.tx_value_line1, TransUtils.nullToEmpty(item.dw_name))
            helper.setText(R.id.tx_type, TransUtils.nullToEmpty(item.ajj_pinpai))
            helper.setText(R.id.tx_state, TransUtils.nullToEmpty(item.ajj_xinghao))
            helper.setText(R.id.tx_value_line2, TransUtils.nullToEmpty(item.req_date))
            // Unlike the fields above, qrState is set without going through nullToEmpty.
            helper.setText(R.id.tx_bind_state, item.qrState)
        }
    }

}
