/*
 * Lets the user pick a brand from a pinyin-indexed list and hands the chosen name and id back to
 * the calling activity. onCreate runs initData, which sets the toolbar, wires the list through
 * initView and then loads brands from apiService. The same brands list reference is given to the
 * adapter, the SuspensionDecoration and the IndexBar, and loadBrands clears and refills it. A tap
 * on a row or on its checkBox writes the "key_item" and "key_id" extras into the result and
 * finishes. Callers read them back with getItemName and getItemId.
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

import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.widget.DividerItemDecoration
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.PinyinIndexBean
import cn.zenmerio.jdwl.bean.remote.DictionaryModel
import cn.zenmerio.jdwl.databinding.AllListIndexBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SelectBrandActivity : Hilt_SelectBrandActivity() {
    companion object {
        /**
         * Starts the picker for a result, so the caller receives the chosen brand through
         * requestCode.
         */
        fun launch(activity: Activity, requestCode: Int) {
            Router.fromActivity(activity).to(SelectBrandActivity::class.java)
                .withRequestCode(requestCode).start()
        }

        /**
         * Returns null when the intent is null or lacks the extra; the key must match the one
         * written by the click handlers.
         */
        fun getItemName(intent: Intent?): String? {
            return intent?.getStringExtra("key_item")
        }

        fun getItemId(intent: Intent?): String? {
            return intent?.getStringExtra("key_id")
        }
    }

    @Inject
    lateinit var apiService: ApiService

    private var brands: MutableList<PinyinIndexBean>? = null
    private lateinit var mAdapter: ContentAdapter
    private var layoutManager: LinearLayoutManager? = null
    private var suspensionDecoration: SuspensionDecoration? = null

    /**
     * The first access inflates the layout and calls setContentView. That first access is the
     * toolbar call in initData, so every view lookup below comes after it.
     */
    private val binding: AllListIndexBinding by lazy {
        AllListIndexBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    private val swipeRefreshLayout: SwipeRefreshLayout by lazy { binding.swipeRefreshLayout }
    private val recyclerView: RecyclerView by lazy { binding.recyclerView }
    private val indexBar: IndexBar by lazy { binding.indexBar }
    private val sideBarHint: TextView by lazy { binding.tvSideBarHint }

    /**
     * Binds to recyclerView on first use, which happens on the first loadBrands call.
     */
    private val uiStatusController: UiStatusController by lazy { UiStatusController.get().bind(binding.recyclerView) }

    private fun onRefresh() {
        loadBrands(false)
    }

    private fun onItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The non-null assertion throws if the adapter has no item at this position.
        val pinyinIndexBean = mAdapter.getItem(position)!!

        val intent = Intent().apply {
            putExtra("key_item", pinyinIndexBean.name)
            putExtra("key_id", pinyinIndexBean.id)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Reached through the checkBox child registered in convert, and returns the same result as a
     * row tap.
     */
    private fun onItemChildClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val pinyinIndexBean = mAdapter.getItem(position)!!
        val intent = Intent().apply {
            putExtra("key_item", pinyinIndexBean.name)
            putExtra("key_id", pinyinIndexBean.id)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun loadBrands(isLoadMore: Boolean) {
        // Turns the pull-to-refresh spinner off before the request, so it never spins while the
        // fetch runs.
        swipeRefreshLayout.isRefreshing = false
        requestWithLoading(
                viewDelegate,
                uiStatusController,
                { apiService.dictionarySearch(DictionaryModel("第一级品牌")) },
                { response ->
                    val brandList = response.data
                    // A null or empty response only changes the status to 4. Brands, the adapter
                    // and the index keep their previous contents.
                    if (brandList.isNullOrEmpty()) {
                        uiStatusController.changeUiStatus(4)
                    } else {
                        uiStatusController.changeUiStatus(6)
                        // brands is non-null only after initView, so loadBrands must not run
                        // before initView does.
                        brands!!.clear()
                        for (brand in brandList) {
                            // Each response entry gives one bean, and the server's order is kept.
                            brands!!.add(PinyinIndexBean(brand[1], brand[0]))
                        }
                        mAdapter.setNewData(brands)
                        // The index bar and the decoration get the refilled list so that letters
                        // and section headers match the new rows.
                        indexBar.setmSourceDatas(brands).invalidate()
                        suspensionDecoration?.setmDatas(brands)
                    }
                }
        )
    }

    private fun initView() {
        brands = ArrayList()
        layoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = layoutManager
        // The decoration is created with the still-empty brands list and sees the same list once
        // loadBrands fills it.
        suspensionDecoration = SuspensionDecoration(context, brands).setColorTitleFont(-0x1000000)
        recyclerView.addItemDecoration(suspensionDecoration!!)
        // 添加分割线
        recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        // 设置数据源
        mAdapter = ContentAdapter(brands)
        recyclerView.adapter = mAdapter

        // The index bar shares the RecyclerView's layoutManager and shows the pressed letter in
        // sideBarHint.
        indexBar.setmPressedShowTextView(sideBarHint)
                .setNeedRealIndex(true)
                .setmLayoutManager(layoutManager)

        swipeRefreshLayout.setOnRefreshListener {
            onRefresh()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClicked(adapter, view, position)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClicked(adapter, view, position)
        }
    }

    fun initData() {
        binding.includeToolbar.initToolbar(this, "选择品牌")
        initView()
        loadBrands(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first so that Hilt injects apiService before initData uses it.
        super.onCreate(savedInstanceState)
        initData()
    }

    private inner class ContentAdapter(data: MutableList<PinyinIndexBean>?) :
        BaseQuickAdapter<PinyinIndexBean, BaseViewHolder>(R.layout.item_oneline_index, data) {
        override fun convert(helper: BaseViewHolder, item: PinyinIndexBean) {
            helper.setText(R.id.tv_item_line1, item.name)
            helper.addOnClickListener(R.id.checkBox)
        }
    }
}
