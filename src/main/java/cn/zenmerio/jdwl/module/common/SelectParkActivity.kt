/*
 * Shows a paged list of CompanyResult entries and returns the one the user taps to the screen that
 * opened it. Callers open it through start or startForFragment with a login flag and a request
 * code. onCreate leads to initData, which reads the flag, sets the toolbar, wires the adapter and
 * its listeners, then loads page 1. Refresh and load-more change page before calling loadData,
 * which hands the request to requestList. A tap puts the item under "key_result" with RESULT_OK,
 * and getResult reads it back.
 */
package cn.zenmerio.jdwl.module.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.databinding.AllListRefreshToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import cn.zenmerio.jdwl.bean.remote.CompanyListModel
import cn.zenmerio.jdwl.bean.remote.CompanyResult
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestList

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SelectParkActivity : Hilt_SelectParkActivity() {

    @Inject
    lateinit var apiService: ApiService

    /**
     * The lazy block also calls setContentView, so the layout is attached the first time binding
     * is read, which is the toolbar setup in initData.
     */
    private val binding by lazy {
        AllListRefreshToolbarBinding.inflate(layoutInflater)
            .apply { setContentView(root) }
    }
    private val swipeRefreshLayout by lazy { binding.swipeRefreshLayout }
    private val recyclerView by lazy { binding.recyclerView }
    private lateinit var mAdapter: ContentAdapter
    private val uiStatusController by lazy { UiStatusController.get().bind(recyclerView) }
    /**
     * Picks the endpoint used in loadData; initData sets it from the "key_type" extra.
     */
    private var isLogin = false


    companion object {
        fun start(
            activity: Activity,
            isLogin: Boolean,
            requestCode: Int,
        ) {
            Router.fromActivity(activity)
                .to(SelectParkActivity::class.java)
                .withBoolean("key_type", isLogin)
                .withRequestCode(requestCode)
                .start()
        }

        fun startForFragment(
            fragment: Fragment,
            isLogin: Boolean,
            requestCode: Int,
        ) {
            Router.fromFragment(fragment)
                .to(SelectParkActivity::class.java)
                .withBoolean("key_type", isLogin)
                .withRequestCode(requestCode)
                .start()
        }

        /**
         * Returns null when the intent is null or carries no "key_result" extra.
         */
        fun getResult(it: Intent?) =
            it?.getSerializableExtra("key_result") as CompanyResult?
    }

    private var keyword = ""
    /**
     * One-based page number sent with each request; onLoadMore raises it before loading and
     * onLoadMoreFail lowers it again.
     */
    private var page = 1

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val item = mAdapter.getItem(position)
        val data = Intent().apply {
            putExtra("key_result", item)
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun loadData(isLoadMore: Boolean) {
        // Each request asks for the current page with a page size of "20", passed as a string.
        val model = CompanyListModel(page, "20")
        requestList(
            viewDelegate,
            mAdapter,
            page,
            isLoadMore,
            swipeRefreshLayout,
            uiStatusController,
            {
                if (isLogin) apiService.searchYuanqu(model)
                else apiService.searchYuanquNotLogin(model)
            },
            onLoadMoreFail = { page-- },
        )
    }

    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        // mAdapter must be assigned before loadData runs, because requestList receives it; it
        // starts with no data.
        mAdapter = ContentAdapter(null)
        recyclerView.adapter = mAdapter
        swipeRefreshLayout.setOnRefreshListener {
            onRefresh()
        }
        mAdapter.setOnLoadMoreListener({
            onLoadMore()
        }, recyclerView)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    private fun onRefresh() {
        // Refresh restarts at page 1 and passes isLoadMore as false.
        page = 1
        keyword = ""
        loadData(false)
    }


    private fun onLoadMore() {
        page++
        loadData(true)
    }


    fun initData() {
        // When the extra is missing, this defaults to true, which selects searchYuanqu.
        isLogin = intent.getBooleanExtra("key_type", true)

        binding.includeToolbar.initToolbar(this, "选择园区")
        // Runs before loadData, which needs mAdapter to be initialised.
        initView()
        loadData(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    private inner class ContentAdapter(data: List<CompanyResult>?) :
        BaseQuickAdapter<CompanyResult, BaseViewHolder>(cn.zenmerio.base.R.layout.item_all_oneline, data) {
        override fun convert(helper: BaseViewHolder, item: CompanyResult) {
            // Each row shows only dwName.
            helper.setText(cn.zenmerio.jdwl.R.id.tv_item_line1, item.dwName)
        }
    }
}
