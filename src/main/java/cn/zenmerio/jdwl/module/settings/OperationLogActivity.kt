/*
 * Shows a paged list of operation log records from ApiService, with an end-side drawer holding
 * four filters: module name, request path, start time and end time. onCreate calls initData, which
 * sets the toolbar and wires the list and drawer in initView, then loads page 1. Refresh and
 * Confirm reset pageIndex to 1 and reread the filters, while load-more advances pageIndex and
 * reuses the filters from the last first-page load. Drawer clicks go through bindClick, a
 * lifecycle-scoped callbackFlow that drops clicks arriving within 500 ms.
 */
package cn.zenmerio.jdwl.module.settings

import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.utils.DateTimePickerUtils
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.LogListModel
import cn.zenmerio.jdwl.bean.remote.LogListResult
import cn.zenmerio.jdwl.databinding.ActivityLogDrawerBinding
import cn.zenmerio.jdwl.databinding.DrawerLogBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController
import com.hi.dhl.ktkit.ui.lastMillis
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Description 操作日志
 */
@AndroidEntryPoint
class OperationLogActivity : Hilt_OperationLogActivity() {

    /**
     * The first access inflates the layout and sets it as the content view, which happens when
     * initData reaches includeToolbar.
     */
    private val mBinding: ActivityLogDrawerBinding by lazy {
        ActivityLogDrawerBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private val includeDrawer: DrawerLogBinding by lazy { mBinding.includeDrawerSearch }

    private val mRecyclerView: RecyclerView by lazy { mBinding.recyclerView }

    private val mSwipeRefreshLayout: SwipeRefreshLayout by lazy { mBinding.swipeRefreshLayout }

    private val mDrawerLayout: DrawerLayout by lazy { mBinding.drawerLayout }

    private val mBtnReset: Button by lazy { includeDrawer.btnReset }

    private val mBtnConfirm: Button by lazy { includeDrawer.btnConfirm }

    private val mEtModuleName: EditText by lazy { includeDrawer.etModuleName }

    private val mEtRequestPath: EditText by lazy { includeDrawer.etRequestPath }

    private val mTvTimeStart: TextView by lazy { includeDrawer.tvTimeStart }

    private val mTvTimeEnd: TextView by lazy { includeDrawer.tvTimeEnd }

    @Inject
    lateinit var apiService: ApiService

    /**
     * Page numbers start at 1. After two load-mores from a fresh load it is 3, and a failed
     * load-more steps it back by one.
     */
    private var pageIndex = 1

    /**
     * Holds the four filters in the fixed order module name, request path, start time and end
     * time, which loadData reads by index. The filters start empty.
     */
    private var searchFilters = listOf("", "", "", "")

    private lateinit var mAdapter: ContentAdapter

    /**
     * Created and bound to the list on the first loadData call.
     */
    private val uiStatusController: UiStatusController by lazy { UiStatusController.get().bind(mBinding.recyclerView) }

    /**
     * 加载数据
     */
    private fun loadData(isLoadMore: Boolean) {
        // The filters are read from the fields on a first page only, so a load-more keeps the
        // filters of the pages before it. The page size is fixed at 10 and sent as a string.
        if (!isLoadMore) {
            searchFilters = listOf(mEtModuleName.text.toString(), mEtRequestPath.text.toString(),
                mTvTimeStart.text.toString(), mTvTimeEnd.text.toString())
        }
        val logListModel = LogListModel("$pageIndex", "10").apply {
            modulename = searchFilters[0]
            requestpath = searchFilters[1]
            time1 = searchFilters[2]
            time2 = searchFilters[3]
        }
        // onLoadMoreFail undoes the increment made by the load-more listener, so the next
        // load-more asks for the same page again.
        requestList(
            viewDelegate, mAdapter, pageIndex, isLoadMore, mSwipeRefreshLayout, uiStatusController, api = {
            apiService.logList(logListModel)
        }, onLoadMoreFail = { pageIndex-- })
    }

    /**
     * 清除各过滤项
     */
    private fun clearFilters() {
        this.mEtModuleName.setText("")
        this.mEtRequestPath.setText("")
        this.mTvTimeStart.text = ""
        this.mTvTimeEnd.text = ""
    }

    /**
     * 初始化View
     */
    private fun initView() {
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter starts with no data and is filled by requestList.
        mAdapter = ContentAdapter(null)
        mRecyclerView.adapter = mAdapter

        mSwipeRefreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadData(false)
        }
        // The page is advanced before the request. For example, with page 1 shown, scrolling to
        // the end requests page 2.
        mAdapter.setOnLoadMoreListener({
            pageIndex++
            loadData(true)
        }, mRecyclerView)

        mAdapter.setOnItemClickListener { _, _, position ->
            OperationLogDetailActivity.start(context, mAdapter.getItem(position))
        }

        // The picker is given the TextView itself, and loadData later reads that text as the start
        // time.
        mTvTimeStart.bindClick {
            DateTimePickerUtils.showDateTimePicker(context, mTvTimeStart)
        }

        mTvTimeEnd.bindClick {
            DateTimePickerUtils.showDateTimePicker(context, mTvTimeEnd)
        }

        // Reset only clears the fields and does not reload. The list keeps its old filters until
        // Confirm is pressed.
        mBtnReset.bindClick {
            clearFilters()
        }

        // Loads page 1 with the fields as they are now, then closes the drawer if it is open.
        mBtnConfirm.bindClick {
            pageIndex = 1
            loadData(false)
            if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
                mDrawerLayout.closeDrawer(Gravity.END)
            }
        }
    }

    /**
     * 绑定点击：以 callbackFlow 监听点击并在生命周期内回调；距上次记录不足 500ms 的点击只更新记录
     */
    private fun View.bindClick(onClick: (View) -> Unit) {
        run {
            callbackFlow<View> {
                setOnClickListener { view ->
                    val currentTimeMillis = System.currentTimeMillis()
                    // A click within 500 ms of the recorded time is dropped but still moves the
                    // recorded time forward, so steady tapping keeps being suppressed. For
                    // example, with taps at 0, 300 and 700 ms where the first is sent, the third
                    // is dropped because 700 − 300 = 400 is below 500.
                    if (currentTimeMillis - lastMillis < 500L) {
                        lastMillis = currentTimeMillis
                    } else if (!isClosedForSend) {
                        lastMillis = currentTimeMillis
                        try {
                            trySend(view)
                        } catch (e: CancellationException) {
                        }
                    }
                }
                // Removes the listener when the collecting coroutine ends, which happens when
                // lifecycleScope is cancelled.
                awaitClose { setOnClickListener(null) }
            }.onEach {
                // Passes the bound view, which is the same view the listener emits.
                onClick(this@bindClick)
            }.launchIn(lifecycleScope)
        }
    }

    fun initData() {
        mBinding.includeToolbar.initToolbar(this, "操作日志")
        // initView must run before loadData, because loadData reads the lateinit mAdapter.
        initView()
        loadData(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(cn.zenmerio.base.R.menu.menu_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Toggles the filter drawer at the END edge and reports the item as handled.
            R.id.action_search -> {
                if (mDrawerLayout.isDrawerOpen(Gravity.END))
                    mDrawerLayout.closeDrawer(Gravity.END)
                else
                    mDrawerLayout.openDrawer(Gravity.END)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private inner class ContentAdapter(data: MutableList<LogListResult>?) :
            BaseQuickAdapter<LogListResult, BaseViewHolder>(cn.zenmerio.base.R.layout.item_all_sixlines, data) {

        override fun convert(helper: BaseViewHolder, item: LogListResult) {
            helper.setText(R.id.tv_item_line1, "模块名称：${item.modulename}")
            helper.setText(R.id.tv_item_line2, "域名：${item.host}")
            helper.setText(R.id.tv_item_line3, "访问路径：${item.requestpath}")
            // Only status 1 shows success. Any other value shows failure.
            helper.setText(R.id.tv_item_line4, "请求状态：${if (item.status == 1) "成功" else "失败"}")
            helper.setText(R.id.tv_item_line5, "请求时间：${item.req_date}")
            helper.setText(R.id.tv_item_line6, "请求用户：${item.userinfo}")
        }
    }

}
