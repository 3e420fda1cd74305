/*
 * Shows a paged list of patrol areas, filtered by a search drawer at the end edge of the screen,
 * and lets the user open an area's details or delete, deregister or restore it. Each load copies
 * the drawer's current fields into the shared `request` object, sets the `page` counter and hands
 * both to `requestListModel`. Item taps open an action sheet: details goes to
 * `PatrolAreaDetailActivity`, and every other action goes through a confirm dialog that calls
 * `patrolAreaManage` and then reloads page 1. `onCreate` must assign `adapter` before the first
 * `loadData`, because `loadData` reads that lateinit field.
 */
package cn.zenmerio.jdwl.module.patrol

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.utils.DateTimePickerUtils
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.databinding.ActivityPatrolAreaListBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestListModel
import cn.zenmerio.jdwl.net.requestWithLoading
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController
import com.hi.dhl.ktkit.ui.lastMillis
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 巡查管理-区域管理
 */
@AndroidEntryPoint
class PatrolAreaListActivity : Hilt_PatrolAreaListActivity() {

    @Inject
    lateinit var apiService: ApiService

    /**
     * The first access inflates the layout and makes it the content view, so the toolbar setup in
     * onCreate is also what attaches the layout.
     */
    private val binding by lazy {
        ActivityPatrolAreaListBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    /**
     * Binds the status controller to the list on first use, which happens inside the first
     * `loadData` call.
     */
    private val uiStatusController by lazy {
        UiStatusController.get().bind(binding.recyclerView)
    }

    private lateinit var adapter: ContentAdapter

    /**
     * One request object is reused and overwritten field by field on every load; `page` holds the
     * last page requested.
     */
    private var request = PatrolAreaListReq()
    private var page = 1

    /**
     * The row layout is shared with other lists, so the type3, type4, time and line3 views are
     * hidden here.
     */
    class ContentAdapter(data: List<PatrolAreaListRes>?) :
        BaseQuickAdapter<PatrolAreaListRes, BaseViewHolder>(R.layout.item_three_line_states_list, data) {
        override fun convert(helper: BaseViewHolder, item: PatrolAreaListRes) {
            // Numbering comes from the row position: the first row for an area named "A" shows "1.
            // A".
            helper.setText(R.id.tv_title, "${helper.layoutPosition + 1}. ${item.getName().orEmpty()}")
            // Only status 1 shows the in-use label; any other value, including null, shows the
            // deregistered label.
            helper.setText(R.id.tv_type, if (item.getStatus() != 1) "已注销" else "使用中")
            helper.setText(R.id.tv_type2, item.getType().orEmpty())
            helper.setText(R.id.tv_line1, "创建人：${item.getCreator()}")
            helper.setText(R.id.tv_line2, "创建时间：${item.getCreateTime()}")
            helper.setVisible(R.id.tv_type3, false)
            helper.setVisible(R.id.tv_type4, false)
            helper.getView<TextView>(R.id.tv_time).visibility = View.GONE
            helper.getView<TextView>(R.id.tv_line3).visibility = View.GONE
        }
    }

    /**
     * Click handling that ignores the binding when it happens within 500 ms of the last recorded click.
     */
    private fun View.singleClick(onClick: (View) -> Unit) {
        // A click within 500 ms of lastMillis only refreshes the timestamp; otherwise onClick runs.
        run {
            // Replaces the view's click listener with one that pushes clicks into the flow;
            // `launchIn(lifecycleScope)` ends collection when the activity is destroyed, and
            // `awaitClose` then removes the listener.
            callbackFlow<View> {
                setOnClickListener { view ->
                    if (!isClosedForSend) {
                        try {
                            trySend(view)
                        } catch (e: CancellationException) {
                        }
                    }
                }
                awaitClose { setOnClickListener(null) }
            }.onEach {
                val currentTimeMillis = System.currentTimeMillis()
                // Because `lastMillis` is updated even on skipped clicks, a click at 1000 ms runs,
                // one at 1300 ms is skipped, and one at 1700 ms is also skipped: it is only 400 ms
                // after 1300.
                if (currentTimeMillis - lastMillis >= 500L) onClick(this@singleClick)
                lastMillis = currentTimeMillis
            }.launchIn(lifecycleScope)
        }
    }

    private fun showConfirmDialog(type: String, id: String) {
        // Maps the action label to the path segment sent to the server; an unknown label gives an
        // empty path.
        val typeEN = when(type) {
            "注销" -> "cancel"
            "恢复" -> "recover"
            "删除" -> "delete"
            else -> ""
        }
        IosDialog.Builder(context)
            .setTitle("温馨提示")
            .setMessage("是否提交")
            .setPositiveButton("确定") {
                // On success, shows a toast and reloads from page 1 so the changed status or
                // removed row appears.
                requestWithLoading(
                    delegate = viewDelegate,
                    api = { apiService.patrolAreaManage(path = typeEN, id = id) },
                    success = {
                        viewDelegate.showToast("${type}成功")
                        loadData(false)
                    },
                )
            }
            .setNegativeButton("取消", null).create()
    }

    private fun loadData(isLoadMore: Boolean) {
        // A refresh resets to page 1, and a load-more moves from page 2 to 3. If that load fails,
        // `onLoadMoreFail` moves the counter back to 2, so the next attempt asks for page 3 again.
        page = if (isLoadMore) page + 1 else 1
        request.setPage(page.toString())
        request.setPageSize("20")
        // The first radio button sends "1", the second sends "0", and no selection sends an empty
        // string.
        request.setStatus(if (binding.includeDrawerSearch.rbStatus1.isChecked) {
            "1"
        } else if (binding.includeDrawerSearch.rbStatus2.isChecked) {
            "0"
        } else {
            ""
        })
        // Filters are read from the drawer on every load, so pull-to-refresh and load-more also
        // use text typed in the drawer but not yet confirmed.
        request.setName(binding.includeDrawerSearch.etQy.text.toString())
        request.setCreator(binding.includeDrawerSearch.etPerson.text.toString())
        request.setStartTime(binding.includeDrawerSearch.tvTimeStart.text.toString())
        request.setEndTime(binding.includeDrawerSearch.tvTimeEnd.text.toString())

        requestListModel(
            delegate = viewDelegate,
            adapter = adapter,
            page = page,
            isLoadMore = isLoadMore,
            swipeRefreshLayout = binding.swipeRefreshLayout,
            controller = uiStatusController,
            api = { apiService.patrolAreaList(req = request) },
            success = { },
            onLoadMoreFail = { page-- }
        )
    }

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.includeToolbar.initToolbar(this, "巡查管理")

        // Must come before `loadData(false)` below and before any listener can fire, since
        // `adapter` is lateinit.
        adapter = ContentAdapter(null)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { loadData(false) }
        adapter.setOnLoadMoreListener({ loadData(true) }, binding.recyclerView)
        // Details and delete are always offered. The third item is deregister for status 1 and
        // restore for any other status. Each action asserts the id is non-null and throws if it is
        // null.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let { item ->
                IosSheetDialog.Builder(context)
                    .addItem("详情", IosSheetDialog.SheetItemColor.Blue) {
                        PatrolAreaDetailActivity.start(this, item.getId()!!)
                    }
                    .addItem("删除", IosSheetDialog.SheetItemColor.Blue) {
                        showConfirmDialog("删除", item.getId()!!)
                    }
                    .also {
                        if (item.getStatus() != 1)
                            it.addItem("恢复", IosSheetDialog.SheetItemColor.Blue) {
                                showConfirmDialog("恢复", item.getId()!!)
                            }
                        else
                            it.addItem("注销", IosSheetDialog.SheetItemColor.Blue) {
                                showConfirmDialog("注销", item.getId()!!)
                            }
                    }
                    .show()
            }
        }
        loadData(false)

        // 抽屉
        binding.includeDrawerSearch.btnReset.singleClick {
            // Clears every filter and reloads, but leaves the drawer open, unlike the confirm
            // button.
            binding.includeDrawerSearch.rgStatus.clearCheck()
            binding.includeDrawerSearch.etQy.setText("")
            binding.includeDrawerSearch.etPerson.setText("")
            binding.includeDrawerSearch.tvTimeStart.text = ""
            binding.includeDrawerSearch.tvTimeEnd.text = ""

            loadData(false)
        }
        binding.includeDrawerSearch.btnConfirm.singleClick {
            // Reloads with the drawer's filters, then closes the drawer only if it is still open.
            loadData(false)
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            }
        }
        binding.includeDrawerSearch.tvTimeStart.onClick {
            // The picker opens at the current time. The text of this view is what `loadData` later
            // sends as the start time.
            DateTimePickerUtils.showDateTimePicker(context, binding.includeDrawerSearch.tvTimeStart, selectedDate = Calendar.getInstance())
        }
        binding.includeDrawerSearch.tvTimeEnd.onClick {
            // The same applies to the end time, which `loadData` reads from this view's text.
            DateTimePickerUtils.showDateTimePicker(context, binding.includeDrawerSearch.tvTimeEnd, selectedDate = Calendar.getInstance())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any screen that returns RESULT_OK triggers a reload of page 1, whatever the request
        // code.
        if (resultCode == Activity.RESULT_OK) {
            loadData(false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Uses the search menu from the shared base resources; its `action_search` item is handled
        // below.
        menuInflater.inflate(cn.zenmerio.base.R.menu.menu_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The search action toggles the end-side filter drawer and consumes the event; other items
        // go to the default handling.
        return if (item.itemId == R.id.action_search) {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            } else {
                binding.drawerLayout.openDrawer(GravityCompat.END)
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
