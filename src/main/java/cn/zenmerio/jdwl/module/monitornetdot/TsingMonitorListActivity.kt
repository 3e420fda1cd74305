/*
 * Shows a paged, pull-to-refresh list of monitored sites fetched from the server and, when one is
 * tapped, looks up that site's cameras and opens a camera list screen. onCreate runs initData,
 * which binds the status controller, then initView builds the adapter and listeners, then loadData
 * fetches the first page. This order sets statusController and contentAdapter before any load.
 * pageIndex is shared by the refresh, load-more and request code. A tap either opens a fixed web
 * page in demo mode or runs getNodeList on the IO dispatcher, which forwards the site's InputVideo
 * children to the node list screen.
 */
package cn.zenmerio.jdwl.module.monitornetdot

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.databinding.AllListRefreshToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.TsingMonitorListResult
import cn.zenmerio.jdwl.bean.remote.TsingMonitorModel
import cn.zenmerio.jdwl.module.web.CommonWebViewActivity
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestListModel
import cn.zenmerio.jdwl.util.CommonUtil
import cn.zenmerio.jdwl.util.isDemoMode

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.calnodor.uistatus.UiStatusController
import com.melraro.android.mcu.MCUApp
import com.melraro.channel.MC
import com.melraro.client.InputVideo
import com.melraro.client.MCHelper
import com.melraro.client.PeerUnit

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class TsingMonitorListActivity : Hilt_TsingMonitorListActivity() {

    /**
     * Bound to the recycler view in initData; loadData passes it to requestListModel, so it must
     * be set before the first load.
     */
    private lateinit var statusController: UiStatusController

    @Inject
    lateinit var apiService: ApiService

    private lateinit var contentAdapter: ContentAdapter

    /**
     * The first access inflates the layout and sets it as the content view, which initData
     * triggers.
     */
    private val binding: AllListRefreshToolbarBinding by lazy {
        AllListRefreshToolbarBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    /**
     * Reset on refresh but not read by loadData.
     */
    private var queryText = ""

    /**
     * The 1-based page number. The load-more listener increments it before the request and
     * onLoadMoreFail decrements it, e.g. a failed page 3 returns it to 2 so the next scroll asks
     * for page 3 again.
     */
    private var pageIndex = 1
    private val launcher = StartActivityLauncher(this)

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        contentAdapter = ContentAdapter(null)
        binding.recyclerView.adapter = contentAdapter

        // Refresh goes back to the first page and loads with isLoadMore false.
        binding.swipeRefreshLayout.setOnRefreshListener {
            pageIndex = 1
            queryText = ""
            loadData(false)
        }

        contentAdapter.setOnLoadMoreListener({
            pageIndex++
            loadData(true)
        }, binding.recyclerView)

        contentAdapter.setOnItemClickListener { adapter, view, position ->
            val item = contentAdapter.getItem(position)
            // In demo mode the tapped item is ignored and a fixed web page is opened instead of
            // the camera query.
            if (isDemoMode()) {
                Intent(this, CommonWebViewActivity::class.java).let { intent ->
                    intent.putExtra("title", "网点视频监控")
                    intent.putExtra(
                        "url",
                        "http://203.0.113.10/pakd2/static/demo/shipinTest/playvideo.html"
                    )
                    startActivity(intent)
                }
            } else {
                getNodeList(item)
            }
        }
    }

    private fun getNodeList(item: TsingMonitorListResult?) {

        // The prompt is dismissed in the finally block on the main thread, whether the query
        // succeeds or fails.
        viewDelegate.showLoading("获取摄像头...")

        launch(Dispatchers.IO) {

            try {


                val param = CommonUtil.createServerParam()


                // Stores the server parameters as JSON under param.mKey before any login.
                val preferences = PreferenceManager.getDefaultSharedPreferences(context)
                preferences.edit().putString(param.mKey, param.toJson()).apply()
                // Log in once and keep the shared connection for later queries
                if (MCUApp.sMc == null) {
                    val loginedTask = MCUApp.getLoginedTask(
                        context,
                        param.mAddress,
                        param.mPort,
                        param.mUser,
                        "YOUR_MCU_PASSWORD",
                        param.mEpid,
                        param.mFixAddr
                    )
                    // run then get executes the login on this IO thread and waits for its result.
                    // A failure reaches the catch below, which looks at e.cause for an error code.
                    loginedTask.run()
                    val mc = loginedTask.get() as MC
                    // The loop is started before the connection is stored, so later taps skip this
                    // block.
                    mc.startLoop()
                    MCUApp.sMc = mc
                }


                val unit = PeerUnit.Builder().setPuid(item?.puid).build()

                // Fills unit.children for the tapped site's puid. 0 means success; any other code
                // is thrown and shown in the dialog.
                val queryPUIDRes = MCHelper.queryPUIDRes(MCUApp.sMc, unit)

                if (queryPUIDRes != 0) {
                    throw Exception("查询失败：result=$queryPUIDRes")
                } else {

                    // Only InputVideo children are kept, copied into an ArrayList for the intent
                    // extra.
                    val list = ArrayList(
                        unit.children.filterIsInstance<InputVideo>()
                    )

                    val intent = Intent(this@TsingMonitorListActivity, TsingMonitorNodeListActivity::class.java).apply {
                        putExtra("nodeList", list)
                        putExtra("nodeName", item?.address.orEmpty())
                    }

                    startActivity(intent)
                }

            } catch (e: Exception) {

                // Dialogs are shown on the main thread. A cause of type MCErrorException shows its
                // errorCode; any other error shows its message.
                withContext(Dispatchers.Main) {
                    val cause = e.cause
                    if (cause is MCUApp.MCErrorException) {
                        viewDelegate.showConfirm("错误代码：${cause.errorCode}", "获取摄像头失败")
                    } else {
                        viewDelegate.showConfirm(e.message)
                    }
                }
            } finally {

                withContext(Dispatchers.Main) {
                    viewDelegate.dismissPrompt()
                }
            }

        }
    }


    private fun loadData(isLoadMore: Boolean) {


        // Asks for 20 rows per page, with start set to the page number rather than a row offset.
        TsingMonitorModel(
            length = "20",
            start = "${pageIndex}"
        ).apply {
            // Inside the lambda, this is the TsingMonitorModel passed to videopuidList.
            this@TsingMonitorListActivity.requestListModel(
                viewDelegate,
                contentAdapter,
                pageIndex,
                isLoadMore,
                binding.swipeRefreshLayout,
                statusController,
                {
                    apiService.videopuidList(
                        this
                    )
                },
                onLoadMoreFail = { pageIndex-- }
            )
        }
    }


    fun initData() {
        // Must run before loadData, which reads statusController.
        statusController = UiStatusController.get().bind(binding.recyclerView)

        binding.includeToolbar.initToolbar(this, "网点视频监控")

        initView()
        loadData(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    private inner class ContentAdapter(data: MutableList<TsingMonitorListResult>?) :
        BaseQuickAdapter<TsingMonitorListResult, BaseViewHolder>(R.layout.item_oneline_arrow, data) {
        /**
         * Each row shows only the item's address.
         */
        override fun convert(helper: BaseViewHolder, item: TsingMonitorListResult) {
            helper.setText(R.id.tv_item_line1, item.address)
        }
    }


}
