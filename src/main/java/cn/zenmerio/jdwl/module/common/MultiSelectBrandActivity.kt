/*
 * Shows a pinyin-indexed list of brands loaded from the dictionary service, lets the user check
 * any number of them, and returns the checked rows as the activity result. A caller opens it with
 * start or startFromFragment, passing the earlier selection under "key_item". onCreate runs
 * initData, which reads the extras, sets the toolbar, wires the list in initView and then calls
 * loadData. loadData rebuilds the shared dataList and re-checks rows whose id matches the earlier
 * selection. The complete menu action sends back every checked row, which callers read with
 * parseSelectedItems.
 */
package cn.zenmerio.jdwl.module.common

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.isNotNullOrEmpty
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
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MultiSelectBrandActivity : Hilt_MultiSelectBrandActivity() {

    @Inject
    lateinit var apiService: ApiService

    private lateinit var mAdapter: ContentAdapter
    /**
     * Created in initView and handed to the adapter and the suspension decoration, so initView
     * must run before loadData, which dereferences it with !!.
     */
    private var dataList: MutableList<PinyinIndexBean>? = null
    private var layoutManager: LinearLayoutManager? = null
    private var suspensionDecoration: SuspensionDecoration? = null
    /**
     * Starts as the selection passed in by the caller and may be null; a refresh over a non-empty
     * list replaces it with the rows checked at that moment.
     */
    private var selectedItems: ArrayList<PinyinIndexBean>? = null
    /**
     * The first access inflates the layout and installs it as the content view; initData's toolbar
     * setup is that first access.
     */
    private val binding by lazy {
        AllListIndexBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    private val swipeRefreshLayout by lazy { binding.swipeRefreshLayout }
    private val recyclerView by lazy { binding.recyclerView }
    private val indexBar by lazy { binding.indexBar }
    private val sideBarHint by lazy { binding.tvSideBarHint }
    private val uiStatusController by lazy { UiStatusController.get().bind(binding.recyclerView) }

    /**
     * An empty or null response only changes the UI status, so rows already on screen stay as they
     * are. Otherwise each entry becomes one row built from its second and first elements.
     */
    private fun loadData(isLoadMore: Boolean) {
        requestWithLoading(
            viewDelegate,
            uiStatusController,
            { apiService.dictionarySearch(DictionaryModel("第一级品牌")) },
            { models ->
                if (models.data.isNullOrEmpty()) {
                    uiStatusController.changeUiStatus(4)
                } else {
                    uiStatusController.changeUiStatus(6)
                    // The list is cleared first so that a refresh replaces the rows instead of
                    // appending to them. Current choices are kept so a refresh reapplies them.
                    if (dataList!!.isNotEmpty()) {
                        // On the first load the list is still empty, so the caller's selection is
                        // kept. Example: after rows A (checked) and B are shown, a refresh sets
                        // this to [A].
                        selectedItems = ArrayList(dataList!!.filter { it.isSelected })
                    }
                    dataList!!.clear()
                    for (data in models.data!!) {
                        dataList!!.add(PinyinIndexBean(data[1], data[0]))
                    }
                    // 默认显示上一次勾选的品牌
                    if (selectedItems.isNotNullOrEmpty()) {
                        for (selectedItem in selectedItems!!) {
                            for (model in dataList!!) {
                                if (model.id == selectedItem.id) {
                                    model.isSelected = true
                                }
                            }
                        }
                    }
                    // The adapter, the index bar and the sticky header decoration all get the
                    // rebuilt list so that headers and index letters match the rows.
                    mAdapter.setNewData(dataList)
                    indexBar.setmSourceDatas(dataList)
                        .invalidate()
                    suspensionDecoration?.setmDatas(dataList)
                }
            }
        )
    }

    private fun initView() {
        dataList = ArrayList()
        layoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = layoutManager
        // The decoration draws sticky group headers from the same list the adapter shows.
        suspensionDecoration = SuspensionDecoration(context, dataList)
            .setColorTitleFont(Color.BLACK)
        //如果add两个，那么按照先后顺序，依次渲染。
        recyclerView.addItemDecoration(suspensionDecoration!!)
        recyclerView.addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
        mAdapter = ContentAdapter(dataList)
        recyclerView.adapter = mAdapter
        //indexBar初始化
        indexBar.setmPressedShowTextView(sideBarHint)//设置HintTextView
            .setNeedRealIndex(true)//设置需要真实的索引
            .setmLayoutManager(layoutManager)//设置RecyclerView的LayoutManager
        swipeRefreshLayout.setOnRefreshListener {
            // The swipe indicator is hidden at once instead of staying visible until the request
            // finishes.
            swipeRefreshLayout.isRefreshing = false
            loadData(false)
        }
        //adapter点击监听，供参考
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)!!.apply {
                isSelected = !isSelected
                mAdapter.notifyItemChanged(position)
            }
        }
        // 点击控件时会触发
        mAdapter.setOnItemChildClickListener { _, _, position ->
            mAdapter.getItem(position)!!.apply { isSelected = !isSelected }
        }
    }

    /** 返回结果 */
    private fun returnSelection() {
        // Always yields a list, empty when nothing is checked, so the result intent never carries
        // null under "key_item".
        val selectedItems = ArrayList<PinyinIndexBean>()
        if (mAdapter.data.size > 0) {
            for (data in mAdapter.data) {
                if (data.isSelected) {
                    selectedItems.add(data)
                }
            }
        }
        val intent = Intent()
        intent.putExtra("key_item", selectedItems)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    @Suppress("UNCHECKED_CAST")
    fun initData() {
        // The result is null when the caller passed no selection.
        selectedItems = intent.getSerializableExtra("key_item") as ArrayList<PinyinIndexBean>?
        val title = intent.getStringExtra("title")
        binding.includeToolbar.initToolbar(
            this,
            if (title.isNullOrBlank()) "选择品牌" else title
        )
        initView()
        loadData(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_complete, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // returnSelection finishes the activity; the super call still runs afterwards.
            R.id.action_complete -> returnSelection()
        }
        return super.onOptionsItemSelected(item)
    }

    private inner class ContentAdapter(data: MutableList<PinyinIndexBean>?) :
        BaseQuickAdapter<PinyinIndexBean, BaseViewHolder>(R.layout.item_oneline_index, data) {

        override fun convert(helper: BaseViewHolder, item: PinyinIndexBean) {
            helper.setText(R.id.tv_item_line1, item.name)
            helper.setChecked(R.id.checkBox, item.isSelected)
            // Registers the checkbox for the item-child click listener in initView.
            helper.addOnClickListener(R.id.checkBox)
        }
    }

    companion object {

        /** 开启页面 */
        fun start(activity: Activity, items: ArrayList<PinyinIndexBean>?, requestCode: Int, title: String = "") {
            // Only this entry point passes a title; startFromFragment leaves it unset, so the
            // default title is shown.
            Router.fromActivity(activity)
                .to(MultiSelectBrandActivity::class.java)
                .withSerializable("key_item", items)
                .withString("title", title)
                .withRequestCode(requestCode)
                .start()
        }

        /** 开启页面 */
        fun startFromFragment(fragment: Fragment, items: ArrayList<PinyinIndexBean>?, requestCode: Int) {
            Router.fromFragment(fragment)
                .to(MultiSelectBrandActivity::class.java)
                .withSerializable("key_item", items)
                .withRequestCode(requestCode)
                .start()
        }

        /** 解析已选择项目 */
        @Suppress("UNCHECKED_CAST")
        fun parseSelectedItems(data: Intent?): ArrayList<PinyinIndexBean>? =
            data?.getSerializableExtra("key_item") as ArrayList<PinyinIndexBean>?
    }
}
