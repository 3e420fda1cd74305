/*
 * Shows a paged list of key persons from apiService, filtered by the name, ID card number and
 * phone typed into a right-side drawer. Every refresh path (first load, pull-to-refresh,
 * load-more, drawer reset and confirm, a finished delete, and any RESULT_OK return) goes through
 * loadData. loadData writes the drawer fields and page into the shared request and hands it to
 * requestListModel along with the adapter, swipe layout and status controller. Tapping a row opens
 * a sheet that leads to detail, edit or delete. The reset and confirm buttons become click flows
 * collected in lifecycleScope, both checking the same lastMillis against a 500 ms window.
 */
package cn.zenmerio.jdwl.module.keyperson

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.databinding.ActivityKeyPersonListBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestListModel
import cn.zenmerio.jdwl.net.requestWithLoading

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController
import com.hi.dhl.ktkit.ui.lastMillis

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class KeyPersonListActivity : Hilt_KeyPersonListActivity() {

    /**
     * The first access also calls setContentView, so the layout is attached when onCreate first
     * reads mBinding, right after super.onCreate.
     */
    private val mBinding by lazy {
        ActivityKeyPersonListBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    /**
     * Binds to the RecyclerView on first use, which happens inside requestListModel.
     */
    private val uiStatusController by lazy { UiStatusController.get().bind(mBinding.recyclerView) }
    /**
     * A single request object is reused, and each loadData call overwrites its page and filter
     * fields.
     */
    private var request = KeyPersonListReq()

    /**
     * The page is 1-based and is advanced before the request is sent. For example, loading more
     * from page 3 sends page 4, and if that fails onLoadMoreFail sets it back to 3.
     */
    private var pageNo = 1
    /**
     * Stays null until onCreate inflates the header, and the success callback skips it while it is
     * null.
     */
    private var totalView: TextView? = null

    /**
     * Assigned in onCreate before the first loadData, which passes it to requestListModel.
     */
    private lateinit var mAdapter: ContentAdapter

    @Inject
    lateinit var apiService: ApiService

    /**
     * isLoadMore chooses between appending the next page and restarting at page 1. The filters are
     * always read fresh from the drawer's text fields.
     */
    private fun loadData(isLoadMore: Boolean) {
        if (isLoadMore) {
            pageNo++
        } else {
            pageNo = 1
        }
        request.pageNo = pageNo.toString()
        // The page size is sent as the string "20", like the other fields.
        request.pageSize = "20"
        request.name = mBinding.includeDrawerSearch.etPersonName.text.toString()
        request.cardNumber = mBinding.includeDrawerSearch.etPersonIc.text.toString()
        request.phone = mBinding.includeDrawerSearch.etPersonTel.text.toString()
        // On success the header shows data.count through toString, so a null count prints as
        // "null".
        requestListModel(viewDelegate, mAdapter, pageNo, isLoadMore, mBinding.swipeRefreshLayout, uiStatusController, {
            apiService.keyPersonList(request)
        }, success = {
            totalView?.text = it?.data?.count.toString()
        }, onLoadMoreFail = { pageNo-- })
    }

    /**
     * The confirm button deletes with a loading indicator, then shows a toast and reloads from
     * page 1 so the deleted row disappears.
     */
    private fun showDeleteDialog(id: String) {
        IosDialog.Builder(context)
            .setTitle("温馨提示")
            .setMessage("是否提交")
            .setPositiveButton("确定") { _ ->
                requestWithLoading(viewDelegate, api = {
                    apiService.keyPersonDelete(id)
                }, success = {
                    viewDelegate.showToast("删除成功")
                    loadData(false)
                })
            }
            .setNegativeButton("取消", null)
            .create()
    }

    /**
     * Any request code with RESULT_OK reloads the first page. Other result codes leave the list as
     * it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //返回成功
        if (resultCode == RESULT_OK) {
            loadData(false)
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.includeToolbar.initToolbar(this, "重点人员查询")
        // Starts with no data, and the first page arrives through loadData.
        mAdapter = ContentAdapter(null)
        // Inflated with no parent, which is why InflateParams is suppressed. The view becomes the
        // adapter's header.
        val header = LayoutInflater.from(context).inflate(R.layout.header_total, null)
        totalView = header.findViewById(R.id.tv_total)
        mAdapter.addHeaderView(header)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = mAdapter
        //下拉刷新
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            loadData(false)
        }
        //上拉加载
        mAdapter.setOnLoadMoreListener({ loadData(true) }, mBinding.recyclerView)
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position) ?: return@setOnItemClickListener
            IosSheetDialog.Builder(context)
                .addItem("详情", IosSheetDialog.SheetItemColor.Blue) {
                    // The !! throws if the item has no id. The same applies to edit and delete.
                    KeyPersonDetailActivity.start(this, item.getId()!!)
                }
                .addItem("修改", IosSheetDialog.SheetItemColor.Blue) {
                    KeyPersonInsertActivity.start(this, item.getId()!!)
                }
                .addItem("删除", IosSheetDialog.SheetItemColor.Blue) {
                    showDeleteDialog(item.getId()!!)
                }.show()
        }
        // Runs after every listener is set, so the first page can use refresh and load-more.
        loadData(false)
        // Clicks are only sent when no click was recorded within the last 500 ms
        val btnReset = mBinding.includeDrawerSearch.btnReset
        run {
            // The click listener is registered when lifecycleScope starts collecting. awaitClose
            // removes it when that collection is cancelled.
            callbackFlow<View> {
                btnReset.setOnClickListener { view ->
                    val resetMillis = System.currentTimeMillis()
                    // A click less than 500 ms after lastMillis is dropped and moves lastMillis
                    // forward. Otherwise the view is sent. For example, with lastMillis at 1000, a
                    // click at 1300 is dropped and sets 1300, and a later click at 1900 is sent.
                    if (resetMillis - lastMillis < 500L) {
                        lastMillis = resetMillis
                    } else if (!isClosedForSend) {
                        try {
                            // The result of trySend is not checked, and a CancellationException is
                            // swallowed.
                            trySend(view)
                        } catch (e: CancellationException) {
                        }
                    }
                }
                awaitClose { btnReset.setOnClickListener(null) }
            }.onEach {
                // The fields are cleared first so that loadData reads empty filters.
                mBinding.includeDrawerSearch.etPersonName.setText(Editable.Factory.getInstance().newEditable(""))
                mBinding.includeDrawerSearch.etPersonIc.setText(Editable.Factory.getInstance().newEditable(""))
                mBinding.includeDrawerSearch.etPersonTel.setText(Editable.Factory.getInstance().newEditable(""))
                loadData(false)
            }.launchIn(lifecycleScope)
        }
        val btnConfirm = mBinding.includeDrawerSearch.btnConfirm
        run {
            callbackFlow<View> {
                btnConfirm.setOnClickListener { view ->
                    val confirmMillis = System.currentTimeMillis()
                    if (confirmMillis - lastMillis < 500L) {
                        lastMillis = confirmMillis
                    } else if (!isClosedForSend) {
                        try {
                            trySend(view)
                        } catch (e: CancellationException) {
                        }
                    }
                }
                awaitClose { btnConfirm.setOnClickListener(null) }
            }.onEach {
                // Reloads page 1 with the current drawer values, then closes the drawer if it is
                // open.
                loadData(false)
                if (mBinding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    mBinding.drawerLayout.closeDrawer(GravityCompat.END)
                }
            }.launchIn(lifecycleScope)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Search opens or closes the end drawer. Add starts the insert screen with an empty id.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_search -> {
                if (mBinding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    mBinding.drawerLayout.closeDrawer(GravityCompat.END)
                } else {
                    mBinding.drawerLayout.openDrawer(GravityCompat.END)
                }
                true
            }
            R.id.action_add -> {
                KeyPersonInsertActivity.start(this, "")
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Binds each KeyPersonListRes into a three-line row layout.
     */
    class ContentAdapter(data: MutableList<KeyPersonListRes>?) :
        BaseQuickAdapter<KeyPersonListRes, BaseViewHolder>(R.layout.item_three_line_states_list, data) {
        override fun convert(helper: BaseViewHolder, item: KeyPersonListRes) {
            // With the single header at adapter position 0, the first row reads "1. name".
            helper.setText(R.id.tv_title, "${helper.absoluteAdapterPosition}. ${item.getName().orEmpty()}")
            // Only state "-1" is shown as invalid in red. Any other value, including null, which
            // orEmpty turns into "", is shown as valid in blue.
            helper.setText(R.id.tv_type, if (item.getState().orEmpty() == "-1") "无效" else "有效")
            if (item.getState().orEmpty() == "-1") {
                helper.setTextColor(R.id.tv_type, mContext.resources.getColor(cn.zenmerio.base.R.color.red))
            } else {
                helper.setTextColor(R.id.tv_type, mContext.resources.getColor(cn.zenmerio.base.R.color.blue))
            }
            // The extra tags and the time field are hidden because every row uses the same
            // template.
            helper.setVisible(R.id.tv_type2, false)
            helper.setVisible(R.id.tv_type3, false)
            helper.setVisible(R.id.tv_type4, false)
            helper.setText(R.id.tv_line1, "证件号：${item.getCardNumber().orEmpty()}")
            helper.setText(R.id.tv_line2, "手机号：${item.getPhone().orEmpty()}")
            helper.setText(R.id.tv_line3, "上报时间：${item.getReportTime().orEmpty()}")
            helper.getView<TextView>(R.id.tv_time).visibility = View.GONE
        }
    }
}
