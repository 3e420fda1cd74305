/*
 * Loads a dictionary list from ApiService, shows it in a RecyclerView with sticky section headers
 * and a side index bar, and returns the tapped entry to the caller. onCreate runs initData, which
 * sets up the toolbar. initView then builds the shared countryList and wires the adapter, header
 * decoration and index bar to it, and loadData fills that same list in place. A caller opens the
 * screen with start and reads the result in onActivityResult through getSelectedItem, which reads
 * the same "key_item" extra the click handlers write.
 */
package cn.zenmerio.jdwl.module.common

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectCountryActivity : Hilt_SelectCountryActivity() {
    companion object {
        fun start(activity: Activity, requestCode: Int) {
            Router.fromActivity(activity)
                .to(SelectCountryActivity::class.java)
                .withRequestCode(requestCode)
                .start()
        }

        /**
         * Returns null when the intent is null or has no "key_item" extra, because the cast target
         * is nullable and a missing extra does not throw.
         */
        fun getSelectedItem(intent: Intent?): PinyinIndexBean? {
            return if (intent == null) null else intent.getSerializableExtra("key_item") as PinyinIndexBean?
        }
    }

    @Inject
    lateinit var apiService: ApiService
    private var countryList: MutableList<PinyinIndexBean>? = null
    private var layoutManager: LinearLayoutManager? = null
    private lateinit var mAdapter: ContentAdapter
    private var suspensionDecoration: SuspensionDecoration? = null

    /**
     * Inflation is lazy and setContentView runs inside apply, so the first access to binding or to
     * any view delegate below sets the content view; initData touches binding first.
     */
    private val binding by lazy {
        AllListIndexBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    private val swipeRefreshLayout by lazy { binding.swipeRefreshLayout }
    private val recyclerView by lazy { binding.recyclerView }
    private val indexBar by lazy { binding.indexBar }
    private val tvSideBarHint by lazy { binding.tvSideBarHint }
    /**
     * Ties the status views to the RecyclerView, and requestWithLoading receives this controller
     * to drive status during the request.
     */
    private val uiStatusController by lazy { UiStatusController.get().bind(binding.recyclerView) }

    private val searchKeyword = ""
    private var pageIndex = 1

    private fun loadData(isLoadMore: Boolean) {
        // The pull-to-refresh spinner is stopped as soon as a load starts, not when the response
        // arrives.
        swipeRefreshLayout.isRefreshing = false
        requestWithLoading(
            viewDelegate, uiStatusController,
            {
                apiService.dictionarySearch(DictionaryModel("国家和地区"))
            },
            {
                // A null or empty result switches the status to 4 and leaves the previous list and
                // adapter contents untouched.
                if (it.data.isNullOrEmpty()) {
                    uiStatusController.changeUiStatus(4)
                } else {
                    uiStatusController.changeUiStatus(6)
                    // The list is cleared and refilled in place, not replaced, because the
                    // adapter, the header decoration and the index bar were all given this same
                    // list; initView must have run first so it is non-null.
                    countryList!!.clear()
                    for (key in it.data!!) {
                        // Element 1 of each row is the first constructor argument and element 0
                        // the second, so a row [a, b] becomes PinyinIndexBean(b, a).
                        countryList!!.add(PinyinIndexBean(key[1], key[0]))
                    }
                    mAdapter.setNewData(countryList)

                    // need to notify
                    indexBar.setmSourceDatas(countryList).invalidate()
                    // The decoration is handed the refilled list again so its section headers
                    // match the new data.
                    suspensionDecoration?.setmDatas(countryList)
                }
            }
        )
    }

    // initialize RecyclerView
    private fun initView() {
        countryList = ArrayList()
        layoutManager = LinearLayoutManager(this@SelectCountryActivity)
        recyclerView.layoutManager = layoutManager
        // Created while the list is still empty; its headers come from the items loadData adds
        // later.
        suspensionDecoration = SuspensionDecoration(context, countryList).setColorTitleFont(Color.BLACK)
        recyclerView.addItemDecoration(suspensionDecoration!!)
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                1
            )
        )
        mAdapter = ContentAdapter(countryList)
        recyclerView.adapter = mAdapter
        // The index bar shows the pressed letter in tvSideBarHint and uses the layout manager to
        // scroll the list to the matching item.
        indexBar.setmPressedShowTextView(tvSideBarHint).setNeedRealIndex(true).setmLayoutManager(layoutManager)
        // A pull refresh reloads the whole list from the server.
        swipeRefreshLayout.setOnRefreshListener {
            loadData(false)
        }
        // Paging is off, so every load replaces all items.
        mAdapter.setEnableLoadMore(false)
        // Tapping a row finishes with RESULT_OK and puts that row's item in "key_item", which
        // getSelectedItem reads back.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            val intent = Intent()
            intent.putExtra("key_item", item)
            setResult(RESULT_OK, intent)
            finish()
        }
        // The checkbox is registered as a child click view in convert, so tapping it returns the
        // same result as tapping the row.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            val intent = Intent()
            intent.putExtra("key_item", item)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    fun initData() {
        binding.includeToolbar.initToolbar(this, "选择国家和地区")
        initView()
        loadData(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    private inner class ContentAdapter(items: List<PinyinIndexBean>?) :
        BaseQuickAdapter<PinyinIndexBean, BaseViewHolder>(R.layout.item_oneline_index, items) {
        /**
         * The checkbox state comes from item.isSelected, and addOnClickListener routes checkbox
         * taps to the child click listener set in initView.
         */
        override fun convert(helper: BaseViewHolder, item: PinyinIndexBean) {
            helper.setChecked(R.id.checkBox, item.isSelected)
            helper.setText(R.id.tv_item_line1, item.name)
            helper.addOnClickListener(R.id.checkBox)
        }
    }
}
