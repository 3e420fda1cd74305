/*
 * Lets the user tick one or more staff entries in a paged, searchable list loaded through the API,
 * then returns the ticked entries to the calling fragment. A caller opens the screen with start
 * and later reads the picks with getSelectedResults. Every request goes through loadData, which
 * builds its query from the shared pageIndex and ryName fields. Refresh, search, collapsing the
 * search and paging each set those fields before calling it. Tick state lives on each list item,
 * so confirming collects ticked items from the adapter's current data.
 */
package cn.zenmerio.jdwl.module.common

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListRefreshToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.widget.DividerItemDecoration
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.StaffListModel
import cn.zenmerio.jdwl.bean.remote.StaffListResult
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestListModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint//人员选择（可多选）
class SelectPersonActivity : Hilt_SelectPersonActivity() {

    companion object {

        /**
         * Only "key1" is filled here, so the "key2" and "key3" extras read in initData are null
         * when the screen is opened this way; the result is delivered to the fragment under
         * reqCode.
         */
        fun start(fragment: Fragment, dwId: String?, reqCode: Int) {
            val intent = Intent(fragment.activity, SelectPersonActivity::class.java)
            intent.putExtra("key1", dwId)
            fragment.startActivityForResult(intent, reqCode)
        }

        /**
         * Reads the list that onOptionsItemSelected stores under "key_result"; gives null when the
         * intent is null or the extra is absent.
         */
        fun getSelectedResults(intent: Intent?): ArrayList<StaffListResult>? {
            return intent?.getSerializableExtra("key_result") as ArrayList<StaffListResult>?
        }
    }

    @Inject
    lateinit var apiService: ApiService

    private lateinit var mAdapter: ContentAdapter

    private var totalTextView: TextView? = null

    /**
     * The first access inflates the layout and installs it as the content view, which happens when
     * initData sets up the toolbar.
     */
    private val binding: AllListRefreshToolbarBinding by lazy {
        AllListRefreshToolbarBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    private val swipeRefreshLayout get() = binding.swipeRefreshLayout
    private val recyclerView get() = binding.recyclerView
    private val uiStatusController by lazy { UiStatusController.get().bind(recyclerView) }

    private var dwId: String? = ""
    private var extraTwo: String? = ""
    private var extraThree: String? = ""
    private var ryName: String = ""
    /**
     * Pages are 1-based; a value of 3 requests page "3" of 20 rows.
     */
    private var pageIndex = 1

    /**
     * Each call sends the current page and name filter. On a failed load-more, pageIndex is
     * decremented so the next attempt asks for the same page again. On success, the header shows
     * the count from the response.
     */
    private fun loadData(isLoadMore: Boolean) {
        val model = StaffListModel(pageIndex.toString(), "20")
        model.dw_id = dwId
        model.ry_name = ryName
        model.state = "1"
        requestListModel(viewDelegate,mAdapter,pageIndex,isLoadMore,swipeRefreshLayout,uiStatusController,{apiService.personList(model)},
            success = { totalTextView?.text = it?.data?.count.toString() }, onLoadMoreFail = { pageIndex-- })
    }

    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(this)//线性显示
        recyclerView.addItemDecoration(DividerItemDecoration(context))//分割线
        // These padding values are raw pixels, not dp.
        recyclerView.setPadding(12, 12, 12, 12)
        mAdapter = ContentAdapter(null)//item view 布局绑定数据
        recyclerView.adapter = mAdapter
        //下拉刷新 搜索刷新
        swipeRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh also drops any search term, so it always reloads the unfiltered
            // first page.
            pageIndex = 1
            ryName = ""
            loadData(false)
        }
        //分页加载
        mAdapter.setOnLoadMoreListener({ pageIndex++;loadData(true) }, recyclerView)

        // The header shows the total count and is added through the adapter, above the rows.
        val headerView = LayoutInflater.from(context).inflate(R.layout.header_total, null)
        totalTextView = headerView.findViewById(R.id.tv_total)
        mAdapter.addHeaderView(headerView)
    }

    /**
     * The extras must be read and initView must run before loadData, because loadData uses the
     * lateinit mAdapter and dwId.
     */
    fun initData() {
        binding.includeToolbar.initToolbar(this, "选择人员")
        dwId = intent.getStringExtra("key1")
        extraTwo = intent.getStringExtra("key2")
        extraThree = intent.getStringExtra("key3")
        initView()
        loadData(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    //recycle item绑定view
    private class ContentAdapter(data: MutableList<StaffListResult>?) :
        BaseQuickAdapter<StaffListResult, BaseViewHolder>(R.layout.item_activity_select_check_item_child, data) {

        /**
         * The tick is stored on the data item, not the view, so it survives row recycling. The
         * click flips it and rebinds only that row.
         */
        override fun convert(helper: BaseViewHolder, item: StaffListResult) {
            helper.setText(R.id.tv_Name, item.ry_name)
            helper.setChecked(R.id.cb_state, item.isSelected)


            helper.getView<View>(R.id.cb_state).setOnClickListener{
                item.isSelected = !item.isSelected
                notifyItemChanged(helper.bindingAdapterPosition)
            }
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search_confirm, menu)
        val searchItem = menu.findItem(R.id.action_search)
        //设置值
        val searchView = MenuItemCompat.getActionView(searchItem)
        (searchView as SearchView).queryHint = "请输入人员名称"
        MenuItemCompat.setOnActionExpandListener(searchItem, object : MenuItemCompat.OnActionExpandListener {
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                // A filtered list is reloaded unfiltered from the first page.
                if (ryName.isNotEmpty()) {
                    ryName = ""
                    pageIndex = 1
                    loadData(false)
                }
                return true
            }

            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                return true
            }
        })
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                ryName = query
                pageIndex = 1
                loadData(false)
                return true
            }

            // Clearing the box does not reload; an unfiltered reload happens only when the search
            // view collapses or on refresh.
            override fun onQueryTextChange(newText: String): Boolean {
                if (!TextUtils.isEmpty(newText)) {
                    ryName = newText
                    pageIndex = 1
                    loadData(false) //人员搜索
                }
                return true
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Only items currently held by the adapter are checked for ticks.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_confirm) {
            val selectedResults: MutableList<StaffListResult> = ArrayList()
            for (result in mAdapter.data) {
                if (result.isSelected) {
                    selectedResults.add(result)
                }
            }
            // With nothing ticked, the screen stays open and shows a toast.
            if (selectedResults.size == 0) viewDelegate.showErrorToast("请先选择人员")
            else {
                val intent = Intent()
                // The list is stored as Serializable so getSelectedResults can read it back as an
                // ArrayList.
                intent.putExtra("key_result", selectedResults as Serializable)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }



}
