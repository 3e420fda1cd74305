/*
 * Shows one person's records for the current day as a paged list with pull-to-refresh and
 * load-more, plus a header that shows the total count. When the view is created, initData reads
 * the id from the arguments, wires up the list, header and listeners, and then asks for page one.
 * Refresh, and an OK result from the detail screen, reset pageIndex to 1. Load-more increments
 * pageIndex, and a failed load-more decrements it again. pageIndex and keyId are state shared by
 * the listeners and loadData.
 */
package cn.zenmerio.jdwl.module.xchc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenmerio.base.base.BaseFragment
import cn.zenmerio.base.databinding.AllListRefreshBinding
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.adapter.SmsjNewAdapter
import cn.zenmerio.jdwl.bean.remote.SmsjListModel
import cn.zenmerio.jdwl.module.smsj.SmsjDetailActivity
import cn.zenmerio.jdwl.net.ApiService

import cn.zenmerio.jdwl.net.requestListModel
import com.calnodor.uistatus.UiStatusController

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import javax.inject.Inject

@AndroidEntryPoint
class CourierTodayReceiveFragment : Hilt_CourierTodayReceiveFragment<AllListRefreshBinding>() {
    private val mRecyclerView by lazy { binding.recyclerView }
    private val mSwipeRefreshLayout by lazy { binding.swipeRefreshLayout }
    private val uiStatusController by lazy { UiStatusController.get().bind(binding.recyclerView) }
    @Inject
    lateinit var apiService: ApiService
    private var pageIndex = 1
    private var keyId: String? = null
    
    private lateinit var mAdapter: SmsjNewAdapter
    private var items: List<Any> = ArrayList()
    
    private var totalView: TextView? = null
    
    companion object {
        /**
         * Stores ryId under "key_id", the same key initData reads back; a null ryId leaves keyId
         * null.
         */
        fun newInstance(ryId: String?): CourierTodayReceiveFragment {
            val fragment = CourierTodayReceiveFragment()
            val bundle = Bundle()
            bundle.putString("key_id", ryId)
            fragment.arguments = bundle
            return fragment
        }
    }
    
    private fun setupRecyclerView() {
        mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        
        // The adapter starts with an empty list, and loadData hands it to requestListModel on
        // every request.
        mAdapter = SmsjNewAdapter(mutableListOf(), requireActivity(), this, viewDelegate, apiService)
        mRecyclerView.adapter = mAdapter
        mSwipeRefreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadData(false)
        }
        
        // The page number goes up before the request so loadData asks for the next page; if that
        // load fails, onLoadMoreFail undoes it, so a failed page 3 sets pageIndex back to 2.
        mAdapter.setOnLoadMoreListener({
            pageIndex++
            loadData(true)
        }, mRecyclerView)
        
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position) ?: return@setOnItemClickListener
            
            // Opens the detail screen with request code 300, which onActivityResult checks before
            // reloading from page 1.
            SmsjDetailActivity.startFromFragment(
                this,
                item.smId,
                item.reqDate.orEmpty(),
                item.lyBiaoshi.orEmpty(),
                4,
                300
            )
        }
        
        // 添加Header
        val headerView = android.view.LayoutInflater.from(requireContext())
            .inflate(R.layout.header_total, null)
        // totalView is nullable and is only set here, so the success callback writes nothing if it
        // runs before setup.
        totalView = headerView.findViewById(R.id.tv_total)
        mAdapter.addHeaderView(headerView)
    }
    
    private fun loadData(isLoadMore: Boolean) {
        // 获取当前日期，格式为yyyyMMdd
        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        // The date is formatted on every call as eight digits of year, month and day, so a refresh
        // after midnight asks for the new day.
        val currentDate = dateFormat.format(Date())
        
        // The page size is fixed at 20, and both values are sent as strings.
        val smsjListModel = SmsjListModel("" + pageIndex, "20")
        smsjListModel.shoujianRyId = keyId
        smsjListModel.time1 = currentDate
        requestListModel(
            viewDelegate,
            mAdapter,
            page = pageIndex,
            isLoadMore = isLoadMore,
            swipeRefreshLayout = mSwipeRefreshLayout,
            controller = uiStatusController,
            api = { apiService.xchcList(smsjListModel) },
            success = { listReturnModel ->
                // Update total count in header
                totalView?.text = listReturnModel?.data?.count.toString()
            },
            onLoadMoreFail = { pageIndex-- }
        )
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with code 300 reloads the list; any other result leaves it as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 300) {
            pageIndex = 1
            loadData(false)
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData runs on each view creation, so a recreated view gets a new adapter and header.
        initData()
    }
    
    fun initData() {
        if (arguments != null) {
            keyId = arguments?.getString("key_id")
        }
        setupRecyclerView()
        loadData(isLoadMore = false)
    }
}
