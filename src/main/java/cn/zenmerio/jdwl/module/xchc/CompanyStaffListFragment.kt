/*
 * Lists the staff under one manager, along with a count of how many there are. onViewCreated calls
 * initArgsAndLoad, which reads the manager id from the "key_id" argument, builds the list with its
 * count header, and sends one request. loadData asks xchcTongji for statistics as of now, with
 * ztType "2" and that manager id. The first entry of the reply is dropped, the count is written
 * into the header, and the list is replaced with the rest. Tapping a row opens CourierScanActivity
 * for that row's id.
 */
package cn.zenmerio.jdwl.module.xchc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.zenmerio.base.databinding.AllListRefreshBinding
import cn.zenmerio.base.utils.DateUtils
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.OnSiteCheckModel
import cn.zenmerio.jdwl.bean.remote.OnSiteCheckResult
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CompanyStaffListFragment : Hilt_CompanyStaffListFragment<AllListRefreshBinding>() {
    private val recyclerView: RecyclerView by lazy { binding.recyclerView }
    private val swipeRefreshLayout: SwipeRefreshLayout by lazy { binding.swipeRefreshLayout }
    private lateinit var adapter: ContentAdapter
    private var managerId: String? = null
    private var totalView: TextView? = null

    @Inject
    lateinit var apiService: ApiService

    private var pageIndex = 1

    companion object {
        fun newInstance(id: String?) = CompanyStaffListFragment().apply {
            arguments = Bundle().apply {
                putString("key_id", id)
            }
        }
    }

    private fun initViews() {

        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = ContentAdapter(null).apply {
            recyclerView.adapter = this
        }

        // refreshData only starts the request, so the spinner is turned off right away rather than
        // when the reply arrives.
        swipeRefreshLayout.setOnRefreshListener {
            refreshData()
            swipeRefreshLayout.isRefreshing = false
        }

        // Load-more is switched off because each reply replaces the whole list in one go.
        adapter.setEnableLoadMore(false)

        adapter.setOnItemClickListener { _, _, position ->

            val item = adapter.getItem(position) ?: return@setOnItemClickListener

            requireActivity().let {
                CourierScanActivity.start(it, item.id)
            }
        }


        // The header is inflated without a parent, and its count view is kept in totalView so that
        // loadData can update it later.
        LayoutInflater.from(context).inflate(R.layout.header_total, null).apply {
            totalView = findViewById(R.id.tv_total)
            adapter.addHeaderView(this)
        }
    }

    private fun refreshData() {
        pageIndex = 1
        loadData(false)
    }


    private fun loadData(isLoadMore: Boolean) {
        val onSiteCheckModel = OnSiteCheckModel().apply {
            // The query is always for the current moment, and tjManagerId stays null when no
            // "key_id" argument was passed.
            time1 = DateUtils.formatNow()
            ztType = "2"
            tjManagerId = managerId
        }

        this.requestWithLoading(viewDelegate, api = {
            apiService.xchcTongji(onSiteCheckModel)
        }, success = {
            val it = it.data?.toMutableList()

            if (it.isNullOrEmpty()) {
                // A null or empty reply leaves the rows and count from the previous load on
                // screen.
                return@requestWithLoading
            }
            // the first entry is not a staff row and is dropped from the list
            it.remove(it[0])
            if (it.size == 0) {
                // A reply holding only the leading entry also leaves the screen unchanged, while a
                // reply of 4 entries shows 3 rows and a count of "3".
                return@requestWithLoading
            }
            totalView?.text = "${it.size}"
            adapter.setNewData(it)
        })

    }

    /**
     * Needs the view binding, so it must run after the view exists; each call adds one more header
     * and sends another request.
     */
    fun initArgsAndLoad() {
        if (this.arguments != null) {
            this.managerId = this.arguments?.getString("key_id")
        }
        initViews()
        loadData(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initArgsAndLoad()


    }

    private inner class ContentAdapter(data: List<OnSiteCheckResult>?) :
        BaseQuickAdapter<OnSiteCheckResult, BaseViewHolder>(R.layout.item_on_site_check_staff, data) {

        /**
         * For example, a totalsmsj of 12 is shown as "12单".
         */
        override fun convert(helper: BaseViewHolder, item: OnSiteCheckResult) {
            helper.setText(R.id.tv_name, item.name)
            helper.setText(R.id.tv_order_count, "${item.totalsmsj}单")
        }
    }
}
