/*
 * Shows one warning's details as a refreshable list of labelled rows. start passes the id as an
 * intent extra, and onCreate calls initData. initData sets the toolbar, reads the id, wires the
 * list and fetches the record. The fetch's success callback stores the response in detailResult,
 * then buildItems refills the shared items list that the adapter wraps. Each load or
 * pull-to-refresh repeats that path and replaces the rows.
 */
package cn.zenmerio.jdwl.module.warning

import cn.zenmerio.base.ktx.formatTime
import android.app.Activity
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenmerio.base.databinding.AllListRefreshToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import cn.zenmerio.jdwl.bean.remote.WarningResult
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.TransUtils
import cn.zenmerio.multitype.binder.HeaderViewBinder1
import cn.zenmerio.multitype.binder.KeyValueViewBinder
import cn.zenmerio.multitype.item.HeaderItem
import cn.zenmerio.multitype.item.KeyValueItem

import com.drakeet.multitype.MultiTypeAdapter

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.properties.Delegates

/**
 * 预警详情
 */
@AndroidEntryPoint
class WarningDetailActivity : Hilt_WarningDetailActivity() {



    private var warningId : String? = null

    @Inject
    lateinit var apiService: ApiService

    /**
     * Inflating also calls setContentView. So the first access to binding, which is initToolbar in
     * initData, attaches the layout. recyclerView and swipeRefreshLayout are only reached through
     * binding.
     */
    private val binding by lazy {
        AllListRefreshToolbarBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    private val recyclerView by lazy {
        binding.recyclerView
    }

    private val swipeRefreshLayout by lazy {
        binding.swipeRefreshLayout
    }

    // 数据
    private val items = mutableListOf<Any>()

    // 适配器
    private val adapter by lazy {
        // The adapter wraps this same items list, so buildItems changes it in place and then
        // notifies instead of creating a new adapter.
        MultiTypeAdapter(items)
    }

    /**
     * Reading detailResult before it is assigned throws. buildItems runs only inside the success
     * callback, right after the assignment.
     */
    private var detailResult by Delegates.notNull<WarningResult>()

    /**
     * 加载数据
     */
    private fun loadData(){
        requestWithLoading(
            delegate = viewDelegate,
            api = {apiService.warningDetail(warningId.orEmpty())},
            success = {
                detailResult = it.data!!
                buildItems()
            }
        )
    }

    /**
     * 刷新ui
     */
    private fun buildItems() {
        // Clearing first makes each refresh replace the six rows (one header and five key/value
        // rows) instead of adding another six.
        items.clear()

        items.add(
            HeaderItem(
                "预警信息"
            )
        )
        // 单位名称
        items.add(
            KeyValueItem(
                "单位名称",
                detailResult.retName
            )
        )
        // 预警类型
        items.add(
            KeyValueItem(
                "预警类型",
                TransUtils.mapSiteState(detailResult.ztLx)
            )
        )
        // 预警内容
        items.add(
            KeyValueItem(
                "预警内容",
                detailResult.content
            )
        )
        // 预警处置
        items.add(
            KeyValueItem(
                "预警状态",
                TransUtils.mapDisposalState("${detailResult.state.toString()}")
            ) )
        // 预警时间
        items.add(
            KeyValueItem(
                "预警时间",
                formatTime(detailResult.reqDate.orEmpty())
            )
        )

        adapter.notifyDataSetChanged()
    }


    private fun initView(){
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // Both item classes are registered here before loadData runs in initData, so every row
        // buildItems adds has a binder.
        adapter.register(HeaderItem::class.java,HeaderViewBinder1())
        adapter.register(KeyValueItem::class.java,KeyValueViewBinder())

        swipeRefreshLayout.setOnRefreshListener {
            // The pull spinner is stopped at once. The reload then goes through requestWithLoading
            // with viewDelegate, like the first load.
            swipeRefreshLayout.isRefreshing = false
            loadData()
        }
    }

    fun initData(){
        binding.includeToolbar.initToolbar(this,"预警信息详情")

        // The key must match the one written in start. A missing extra leaves warningId null,
        // which orEmpty converts for the request.
        warningId = intent.getStringExtra("key_id")

        initView()
        loadData()
    }

    companion object{
        // 跳转
        fun start(activity: Activity,id: String?){
            // The id may be null. It is passed on unchanged.
            Router.fromActivity(activity)
                .to(WarningDetailActivity::class.java)
                .withString("key_id",id)
                .start()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

}
