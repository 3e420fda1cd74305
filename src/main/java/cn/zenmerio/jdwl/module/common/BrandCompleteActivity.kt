/*
 * Shows a brand picker: it fetches brands from the remote service, lists them beside an
 * alphabetical index bar, and returns the tapped brand to the caller as an activity result under
 * "key_item". onCreate calls initData, which sets the toolbar, runs initView and then loadData.
 * initView must run first because the success callback of loadData uses the lateinit adapter. The
 * items list is handed to the adapter, the index bar and the suspension decoration, so loadData
 * refills it in place and notifies each one. On the caller's side, fromIntent reads the chosen
 * brand back out of the result.
 */
package cn.zenmerio.jdwl.module.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.isNotNullOrEmpty
import cn.zenmerio.base.widget.DividerItemDecoration
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.PinyinIndexBean
import cn.zenmerio.jdwl.bean.remote.CompleteResult
import cn.zenmerio.jdwl.databinding.AllListIndexBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class BrandCompleteActivity:Hilt_BrandCompleteActivity() {


    private val swipeRefreshLayout:SwipeRefreshLayout by lazy {
        binding.swipeRefreshLayout
    }

    // Inflates the layout and sets it as the content view on first access
    private val binding: AllListIndexBinding by lazy {
        AllListIndexBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    private val recyclerView:RecyclerView by lazy {
        binding.recyclerView
    }

    private val indexBar:IndexBar by lazy {
        binding.indexBar
    }

    private val tvSideBarHint: TextView by lazy {
        binding.tvSideBarHint
    }

    /**
     * The status controller is bound to the recycler view, and loadData switches its state through
     * changeUiStatus; 4 is used for both of the empty cases.
     */
    private val uiStatusController:UiStatusController by lazy {
        UiStatusController.get().bind(binding.recyclerView)
    }


    private var layoutManager: LinearLayoutManager? = null

    private lateinit var adapter: ContentAdapter

    private var suspensionDecoration: SuspensionDecoration? = null

    private val items = mutableListOf<PinyinIndexBean>()



    companion object {

        // Returns null when the intent is null or the extra is missing; an extra of another type
        // would throw ClassCastException from the cast.
        fun fromIntent(intent: Intent?): PinyinIndexBean? {
            return intent?.getSerializableExtra("key_item") as PinyinIndexBean?
        }

    }


    private fun refreshData() {
        loadData(false)
    }

    @Inject
    lateinit var apiService: ApiService


    private inner class ContentAdapter(data: MutableList<PinyinIndexBean>?)
        : BaseQuickAdapter<PinyinIndexBean, BaseViewHolder>(R.layout.item_oneline_index, data) {

        override fun convert(helper: BaseViewHolder, item: PinyinIndexBean) {
            helper.setText(R.id.tv_item_line1, item.name)
            helper.addOnClickListener(R.id.checkBox)
        }

    }

    /**
     * Uses the typed adapter field rather than the untyped parameter to get the item, then
     * finishes with RESULT_OK.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.getItem(position)
        Intent().apply { putExtra("key_item", item) }.also {
            setResult(Activity.RESULT_OK, it)
            finish()
        }
    }

    /**
     * Behaves exactly like onItemClick, so tapping the checkbox returns the item just as tapping
     * the row does.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.getItem(position)
        Intent().apply { putExtra("key_item", item) }.also {
            setResult(Activity.RESULT_OK, it)
            finish()
        }
    }

    private fun loadData(isLoadMore: Boolean) {
        // The parameters are fixed, so every load and every pull-to-refresh sends the same query.
        val model = HashMap<String, String>().apply {
            put("page", "0")
            put("maxNum", "100")
            put("term", "")
        }
        requestWithLoading(viewDelegate, uiStatusController, { apiService.pinpaiComplete(model) }, success = { result ->
            //解析数据
            if (result.data.isNotNullOrEmpty()) {
                // The payload is a JSON string, parsed into a list of CompleteResult with a
                // TypeToken so Gson keeps the element type.
                val jsonStr = result.data!!
                val gson = GsonBuilder().create()
                val listType = object : TypeToken<List<CompleteResult>>() {}.type
                // Only entries whose web is null or blank are kept; if none remain, the empty
                // state is shown and the old items stay as they were.
                gson.fromJson<List<CompleteResult>>(jsonStr, listType)
                    .filter { it.web.isNullOrBlank() }.run {

                        if (isEmpty()) {
                            // 空
                            uiStatusController.changeUiStatus(4)
                            // This returns from the success lambda only, not from loadData.
                            return@requestWithLoading
                        } else {
                            uiStatusController.changeUiStatus(6)
                        }

                        // The list is cleared and refilled instead of replaced, because the
                        // adapter, index bar and decoration were all given this same list.
                        items.clear()

                        this.forEach {
                            // Each kept result becomes an index bean made from its label and
                            // jy_id.
                            items.add(PinyinIndexBean(it.label, it.jy_id))
                        }
                        adapter.setNewData(items)

                        //当数据变化时调用。所有能改变数据源的操作都需要调用此方法通知索引条进行更新
                        indexBar.setmSourceDatas(items).invalidate()

                        suspensionDecoration?.setmDatas(items)

                    }
            } else {
                uiStatusController.changeUiStatus(4)
            }
        })
    }

    private fun initView() {
        layoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = layoutManager


        //创建悬浮装饰对象
        suspensionDecoration = SuspensionDecoration(context, items)
            .setColorTitleFont(0xFF000000.toInt())
        //列表添加悬浮装饰对象
        recyclerView.addItemDecoration(suspensionDecoration!!)

        recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        adapter = ContentAdapter(items)
        recyclerView.adapter = adapter

        // The layout manager is passed in so that pressing a letter can scroll the list to the
        // matching entry.
        indexBar
            //显示指示器弹窗
            .setmPressedShowTextView(tvSideBarHint) //设置HintTextView
            //设置是否需要真实的索引
            .setNeedRealIndex(true)
            //修改索引与列表的对应关系。
            .setmLayoutManager(layoutManager)

        swipeRefreshLayout.setOnRefreshListener {
            refreshData()
            // The spinner is cleared right after the request is started, not in the success
            // callback.
            swipeRefreshLayout.isRefreshing = false
        }

        adapter.apply {
            setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }

            setOnItemChildClickListener { adapter, view, position -> onItemChildClick(adapter, view, position) }
        }
    }

    fun initData() {
        binding.includeToolbar.initToolbar(this, "请选择品牌")

        initView()

        loadData(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }


}
