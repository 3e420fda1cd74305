/*
 * Shows a paged check-item list fetched through the injected ApiService, with pull-to-refresh,
 * load-more and a header row that shows the total count. onCreate sets up the adapter, header and
 * listeners, then makes the first load. Every load goes through loadData, which passes the
 * adapter, page, swipe layout and status controller to requestListModel along with the
 * checkItemList call. A successful response writes its count into the header. Returning from
 * another screen with RESULT_OK reloads the list from the start.
 */
package cn.zenmerio.jdwl.module.checkitem

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.databinding.ActivityKeyPersonListBinding
import cn.zenmerio.jdwl.module.keyperson.KeyPersonListReq
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestListModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CheckItemListActivity : Hilt_CheckItemListActivity() {

    /**
     * Inflating the binding also sets it as the content view, so this happens the first time
     * onCreate reads the binding, which is after super.onCreate.
     */
    private val binding: ActivityKeyPersonListBinding by lazy {
        ActivityKeyPersonListBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    @Inject
    lateinit var apiService: ApiService
    private lateinit var mAdapter: ContentAdapter
    /**
     * Lazy, so it binds to the recycler view on the first loadData call, once the binding and
     * adapter exist.
     */
    private val uiStatusController: UiStatusController by lazy {
        UiStatusController.get().bind(binding.recyclerView)
    }

    private var request: KeyPersonListReq = KeyPersonListReq()
    private var page = 1
    private var textView: TextView? = null


    /**
     * A false loadMore refreshes the list and a true one appends to it; page is passed as stored
     * and is never changed in this class.
     */
    private fun loadData(loadMore: Boolean) {
        requestListModel(
            viewDelegate,
            mAdapter,
            page,
            loadMore,
            binding.swipeRefreshLayout,
            uiStatusController,
            { apiService.checkItemList() },
            success = {
                if (textView != null) {
                    // Writes the response's total count into the header view that onCreate
                    // creates.
                    textView?.text = it?.data?.count.toString()
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code counts; only a RESULT_OK return starts a fresh reload.
        if (resultCode == Activity.RESULT_OK) {
            loadData(false)
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.includeToolbar.initToolbar(this, "检查项管理")
        mAdapter = ContentAdapter(null)
        // The header is inflated with a null parent, so its XML root layout params are not
        // applied; the suppression above covers this lint warning.
        val inflate = LayoutInflater.from(context).inflate(R.layout.header_total, null)
        textView = inflate.findViewById(R.id.tv_total)
        mAdapter.addHeaderView(inflate)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadData(false)
        }
        // Reaching the end of the list calls loadData(true).
        mAdapter.setOnLoadMoreListener({
            loadData(true)
        }, binding.recyclerView)

        // Tapping a row opens an action sheet with three choices for that item.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.apply {
                IosSheetDialog.Builder(context)
                    .apply {
                        addItem("详情", IosSheetDialog.SheetItemColor.Blue) {
                        }
                        addItem("修改", IosSheetDialog.SheetItemColor.Blue) {
                        }
                        addItem("删除", IosSheetDialog.SheetItemColor.Blue) {
                        }
                    }.show()
            }
        }

        loadData(false)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both menu actions are consumed by returning true; any other id gets the default
        // handling.
        return when (item.itemId) {
            R.id.action_search -> {
                true
            }

            R.id.action_add -> {
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    class ContentAdapter(data: MutableList<CheckItemListRes>?) :
        BaseQuickAdapter<CheckItemListRes, BaseViewHolder>(cn.zenmerio.base.R.layout.item_all_fivelines, data) {

        override fun convert(helper: BaseViewHolder, item: CheckItemListRes) {
        }
    }


}
