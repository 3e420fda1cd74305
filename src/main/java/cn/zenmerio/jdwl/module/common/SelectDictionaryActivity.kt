/*
 * Shows a list of dictionary entries and returns the one the user taps to the calling screen.
 * onCreate reads the "title" and "dictName" extras, sets up the toolbar and list, then loads the
 * first page through requestList. Pull-to-refresh resets page to 1 and repeats that load, and
 * load-more paging is turned off. A tap puts the row's strings under "key_result", sets RESULT_OK
 * and finishes.
 */
package cn.zenmerio.jdwl.module.common

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.zenmerio.base.databinding.AllListRefreshToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.toArrayList
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.DictionaryModel
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectDictionaryActivity : Hilt_SelectDictionaryActivity() {
    @Inject
    lateinit var apiService: ApiService

    private val mBinding: AllListRefreshToolbarBinding by lazy {
        // The first access inflates the layout and makes it the content view. onCreate triggers
        // this through the toolbar setup, so every later view lookup uses the same binding.
        AllListRefreshToolbarBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    private val mSwipeRefreshLayout: SwipeRefreshLayout by lazy { mBinding.swipeRefreshLayout }
    private val mRecyclerView: RecyclerView by lazy { mBinding.recyclerView }
    private val uiStatusController: UiStatusController by lazy {
        UiStatusController.get().bind(mBinding.recyclerView)
    }
    private var page = 1
    private lateinit var mAdapter: ContentAdapter
    private lateinit var dictName: String

    companion object

    /**
     * The lambda builds the request each time it runs, using the current dictName.
     */
    private fun loadData(isLoadMore: Boolean) {
        requestList(
            viewDelegate,
            mAdapter,
            page,
            isLoadMore,
            mSwipeRefreshLayout,
            uiStatusController,
            {
                apiService.dictionarySearch(
                    DictionaryModel(
                        dictName
                    )
                )
            }
        )
    }

    private fun initViews() {
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter starts with no data, and rows arrive through loadData.
        mAdapter = ContentAdapter(null)
        mRecyclerView.adapter = mAdapter
        mSwipeRefreshLayout.setOnRefreshListener {
            page = 1
            loadData(false)
        }
        mAdapter.apply {
            bindToRecyclerView(mRecyclerView)
            // Only pull-to-refresh reloads, so page is only ever set to 1 in this screen.
            this.setEnableLoadMore(false)
            setOnItemClickListener { _, _, position ->
                val item = mAdapter.getItem(position) as List<*>?
                val intent = Intent()
                intent.putExtra("key_result", item?.toArrayList())
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = intent.getStringExtra("title")
        // A missing extra becomes an empty string, so dictName is set before the first loadData.
        dictName = intent.getStringExtra("dictName").orEmpty()
        mBinding.includeToolbar.initToolbar(this@SelectDictionaryActivity, title = title.orEmpty())
        initViews()
        loadData(false)
    }


    class ContentAdapter(data: MutableList<List<String>>?) :
        BaseQuickAdapter<List<String>, BaseViewHolder>(
            cn.zenmerio.base.R.layout.item_all_oneline, data
        ) {
        // 此函数必须重写，给item填充内容

        override fun convert(helper: BaseViewHolder, item: List<String>) {
            // Each row needs at least two strings: the second one is the text shown, and a shorter
            // list would throw IndexOutOfBoundsException.
            helper.setText(R.id.tv_item_line1, item[1])
        }

    }

}
