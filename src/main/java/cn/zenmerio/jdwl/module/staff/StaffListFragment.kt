/*
 * Shows a paged, pull-to-refresh list of staff, filtered by the unit name passed in the fragment
 * arguments. newInstance stores that name under "key_id". onViewCreated calls initData, which
 * reads the name back, wires the list, refresh and load-more listeners, then fetches page 1. Each
 * fetch builds a StaffListModel from the shared page counter and unit name, and passes it to
 * requestListModel along with the adapter, refresh layout and status controller. Tapping a row
 * opens the staff detail screen with that row's ry_id.
 */
package cn.zenmerio.jdwl.module.staff

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenmerio.base.databinding.AllListRefreshBinding
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.StaffListModel
import cn.zenmerio.jdwl.bean.remote.StaffListResult
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestListModel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class StaffListFragment : Hilt_StaffListFragment<AllListRefreshBinding>() {

    companion object {
        /**
         * A null compName is stored as it is; initData turns it into an empty string when reading
         * it back.
         */
        fun newInstance(compName: String?): StaffListFragment {
            val fragment = StaffListFragment()
            fragment.arguments = Bundle().apply {
                putString("key_id", compName)
            }
            return fragment
        }
    }

    private lateinit var mAdapter: ContentAdapter

    @Inject
    lateinit var apiService: ApiService


    private val recyclerView
        get() = binding.recyclerView

    private val swipeRefreshLayout
        get() = binding.swipeRefreshLayout
    /**
     * One-based page number shared by refresh, load-more and loadData; refresh resets it to 1, and
     * load-more increments it before each request.
     */
    private var page = 1
    private var dwName = ""

    private lateinit var uiStatusController: UiStatusController

    private fun setupRecyclerView() {
        // Must be bound before any request, because loadData passes this lateinit controller to
        // requestListModel.
        uiStatusController = UiStatusController.get()
            .bind(binding.recyclerView)
        // 初始化 RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = ContentAdapter(null)
        recyclerView.adapter = mAdapter
        // 设置下拉刷新的监听器
        swipeRefreshLayout.setOnRefreshListener {
            page = 1
            loadData(false)
        }
        recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        // 设置加载更多的监听器
        mAdapter.setOnLoadMoreListener({
            // Incremented before the call so loadData asks for the next page; onLoadMoreFail
            // undoes it, so after a failed load of page 3 the counter is back at 2.
            page++
            loadData(true)
        }, recyclerView)

        mAdapter.setOnItemClickListener { _, _, position ->
            // 跳转到详情页面
            StaffDetailActivity.start(
                requireActivity(),
                mAdapter.getItem(position)?.ry_id
            )
        }
    }
    private fun loadData(isLoadMore: Boolean) {
        // Asks for 20 rows per page, sending page number and size as strings, and filters by the
        // unit name.
        val model = StaffListModel(page.toString(), "20").apply {
            dw_name = dwName
        }
        requestListModel(
            delegate = viewDelegate,
            adapter = mAdapter,
            page = page,
            isLoadMore = isLoadMore,
            swipeRefreshLayout = swipeRefreshLayout,
            controller = uiStatusController,
            api = { apiService.personList(model) },
            success = { },
            onLoadMoreFail = { page-- }
        )
    }

    fun initData() {
        // A missing argument becomes an empty string, so dw_name is never null.
        dwName = arguments?.getString("key_id").orEmpty()
        // Must run before loadData, which reads the lateinit adapter and status controller set up
        // here.
        setupRecyclerView()
        loadData(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    private inner class ContentAdapter(data: MutableList<StaffListResult>?) :
        BaseQuickAdapter<StaffListResult, BaseViewHolder>(R.layout.item_person_info, data) {
        override fun convert(helper: BaseViewHolder, item: StaffListResult) {
            item.apply {
                // Any value other than these two leaves the icon as it is.
                if (ry_sex == "男") {
                    helper.setImageResource(R.id.iv_type, R.drawable.nan)
                } else if (ry_sex == "女") {
                    helper.setImageResource(R.id.iv_type, R.drawable.nv)
                }
                helper.setText(R.id.tx_name, ry_name)
                var type = ""
                // Later lines override earlier ones. is_jd "1" with is_wl "0" gives 寄递, "0" with
                // "1" gives 物流, both "1" give 寄递物流, and neither gives an empty label.
                type = if ("1" == is_jd) "寄递" else ""
                type = if ("1" == is_wl) "物流" else type
                type = if ("1" == is_jd && "1" == is_wl) "寄递物流" else type
                helper.setText(R.id.tx_type, type)
                helper.setText(R.id.tx_value_line1, dw_name)
                helper.setText(R.id.tx_value_line2, ry_shoujihao)
                helper.setText(R.id.tx_value_line3, ry_zhengjianhao)
                helper.setText(R.id.tx_value_line4, req_date)
                // Hides both state views on every row.
                helper.setGone(R.id.tx_state, false)
                helper.setGone(R.id.tv_real_name_state, false)
            }
        }
    }

}
