/*
 * Shows one law record as a header plus key/value rows. initData reads the id from the intent
 * extra that start() writes, sets up the list and refresh handler, and then calls loadData.
 * loadData fetches the record through apiService, and on success renderDetail turns it into
 * adapter items. The binding is inflated lazily, so its first access in initData also sets the
 * content view. Pull-to-refresh repeats the same fetch.
 */
package cn.zenmerio.jdwl.module.knowledge

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.databinding.AllListRefreshToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import cn.zenmerio.jdwl.bean.remote.LawResult
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.multitype.binder.HeaderViewBinder2
import cn.zenmerio.multitype.binder.KeyValueViewBinder
import cn.zenmerio.multitype.item.HeaderItem
import cn.zenmerio.multitype.item.KeyValueItem
import com.drakeet.multitype.MultiTypeAdapter
import com.calnodor.uistatus.UiStatusController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 法律法规详情。
 */
@AndroidEntryPoint
class LawDetailActivity : Hilt_LawDetailActivity() {

    @Inject
    lateinit var apiService: ApiService

    // Inflated on first access and set as the content view.
    private val binding by lazy {
        AllListRefreshToolbarBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    private val recyclerView by lazy { binding.recyclerView }
    private val swipeRefreshLayout by lazy { binding.swipeRefreshLayout }

    private val uiStatusController by lazy {
        UiStatusController.get().bind(binding.recyclerView)
    }

    /**
     * Assigned in initView, so renderDetail depends on initView having run first.
     */
    private lateinit var adapter: MultiTypeAdapter

    private var lawId: String? = null
    private var lawResult: LawResult? = null


    private fun renderDetail() {
        // Only called from the success callback right after lawResult is assigned, which is what
        // the !! relies on; field values are passed to the rows as received.
        val law = lawResult!!
        val items = mutableListOf<Any>()
        items.add(HeaderItem("法律法规信息"))
        items.add(KeyValueItem("法律法规名称", law.falvName))
        items.add(KeyValueItem("法律法规文号", law.falvWenhao))
        items.add(KeyValueItem("版本号", law.falvVersion))
        items.add(KeyValueItem("制定机构", law.zhidingJigou))
        items.add(KeyValueItem("发布日期", law.fabuDate))
        items.add(KeyValueItem("实施日期", law.shishiDate))
        // Only the content row sets isVertical = true; the other rows use the binder's default
        // layout.
        items.add(KeyValueItem("法律法规内容", law.falvNeirong, isVertical = true))
        // The whole item list is replaced on each load, so a refresh rebuilds every row instead of
        // appending.
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = MultiTypeAdapter()
        adapter.register(HeaderItem::class.java, HeaderViewBinder2())
        adapter.register(KeyValueItem::class.java, KeyValueViewBinder())
        recyclerView.adapter = adapter

        swipeRefreshLayout.setOnRefreshListener {
            // The swipe indicator is cleared at once, and the refetch then runs through loadData
            // exactly as on first load.
            swipeRefreshLayout.isRefreshing = false
            loadData()
        }
    }

    private fun loadData() {
        requestWithLoading(
            viewDelegate,
            uiStatusController,
            { apiService.lawDetail(lawId.orEmpty()) }, success = {
            lawResult = it.data
            renderDetail()
        })
    }

    fun initData() {
        // This key must match the one start() writes with withString.
        lawId = intent.getStringExtra("key_id")
        binding.includeToolbar.initToolbar( this, "法律法规详情")
        initView()
        loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    companion object {

        /**
         * id may be null; the detail screen then requests with an empty id.
         */
        fun start(activity: Activity, id: String?) {
            Router.fromActivity(activity)
                .to(LawDetailActivity::class.java)
                .withString("key_id", id)
                .start()
        }
    }
}
