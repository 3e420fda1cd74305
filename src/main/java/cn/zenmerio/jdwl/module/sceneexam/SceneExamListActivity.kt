/*
 * Shows a paged, filterable list of scene-check records. onCreate wires up the list, swipe
 * refresh, load-more and an end-side search drawer, and every reload goes through loadData.
 * loadData copies the drawer's current inputs into one shared SceneExamListReq and then hands the
 * call to requestListModel. The page counter and managerCode are shared state: refresh and both
 * drawer buttons restart at page 1, load-more advances the page, and the police-office picker only
 * stores managerCode for the next load. Tapping a row offers a sheet that opens the detail screen,
 * and the toolbar search item toggles the drawer.
 */
package cn.zenmerio.jdwl.module.sceneexam

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.utils.DateTimePickerUtils
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.SceneExamListReq
import cn.zenmerio.jdwl.bean.remote.SceneExamListRes
import cn.zenmerio.jdwl.databinding.ActivitySceneExamListBinding
import cn.zenmerio.jdwl.module.common.SelectPoliceOfficeActivity
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestListModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.calnodor.uistatus.UiStatusController
import com.hi.dhl.ktkit.ui.lastMillis
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.Calendar
import java.util.concurrent.CancellationException
import javax.inject.Inject

@AndroidEntryPoint
class SceneExamListActivity : Hilt_SceneExamListActivity() {
    /**
     * Hilt fills this during super.onCreate, so it is ready by the time loadData first runs at the
     * end of onCreate's setup.
     */
    @Inject
    lateinit var apiService: ApiService

    private lateinit var mAdapter: ContentAdapter

    /**
     * The first access inflates the layout and also calls setContentView, so whichever line
     * touches binding first installs the screen; in onCreate that is the toolbar setup.
     */
    private val binding by lazy {
        ActivitySceneExamListBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    /**
     * Binds to the RecyclerView lazily; it is first evaluated when loadData passes it to
     * requestListModel.
     */
    private val uiStatus by lazy { UiStatusController.get().bind(binding.recyclerView) }
    /**
     * One request object is reused, and every loadData call overwrites its fields; the api lambda
     * reads it only when that lambda runs.
     */
    private var request = SceneExamListReq()
    /**
     * Page number starting at 1: refresh sets it to 1, load-more increments it, and a failed
     * load-more decrements it again.
     */
    private var page: Int = 1
    private var managerCode: String = ""

    /**
     * Created as a field during construction, so the launcher exists before the activity is
     * started.
     */
    private val launcher = StartActivityLauncher(this)

    private fun refresh() {
        loadData(false)
    }

    private fun loadMore() {
        loadData(true)
    }

    private fun onItemClick(position: Int) {
        // getItem returns a nullable item, and on null nothing opens; otherwise a one-item sheet
        // routes to SceneExamDetailActivity with the row's xchcId under "key1".
        mAdapter.getItem(position)?.let { item ->
            IosSheetDialog.Builder(context)
                .addItem("详情", IosSheetDialog.SheetItemColor.Blue) {
                    Router.fromActivity(this)
                        .to(SceneExamDetailActivity::class.java)
                        .withString("key1", item.xchcId)
                        .start()
                }.show()
        }
    }

    /**
     * Turns the view's clicks into a Flow: the listener is installed when collection starts, and
     * each click is offered with trySend unless the channel is already closed. awaitClose removes
     * the listener once the collector is cancelled, which happens when lifecycleScope ends.
     */
    private fun View.clickFlow(): Flow<View> = callbackFlow {
        setOnClickListener {
            if (!isClosedForSend) {
                try { trySend(it) } catch (e: CancellationException) { }
            }
        }
        awaitClose { setOnClickListener(null) }
    }

    // 距上次点击不足 500ms 时只更新时间戳，不执行点击
    private fun View.clickThrottled(onClick: (View) -> Unit) {
        // The throttle check runs on each click.
        // Each click runs onClick with the view the listener was registered on.
        clickFlow().onEach {
            val now = System.currentTimeMillis()
            // Example: with lastMillis far in the past, clicks at 0, 300 and 700 ms behave as
            // follows. The click at 0 runs. The click at 300 is dropped and moves lastMillis to
            // 300. The click at 700 is also dropped, because 700 − 300 = 400 < 500.
            if (now - lastMillis < 500L) { lastMillis = now; return@onEach }
            lastMillis = now
            onClick(this)
        }.launchIn(lifecycleScope)
    }

    private fun loadData(isLoadMore: Boolean) {
        // Example: after pages 1 and 2 have loaded, a load-more asks for page 3. If it fails,
        // onLoadMoreFail sets page back to 2, so the next scroll asks for 3 again.
        if (isLoadMore) page++ else page = 1
        // Each radio pair maps to "1" or "0", or to "" when neither button is checked, which is
        // the state right after reset clears the groups.
        request.sfShiming = if (binding.includeDrawerSearch.rbSm1.isChecked) "1" else if (binding.includeDrawerSearch.rbSm2.isChecked) "0" else ""
        request.sfKaixiang = if (binding.includeDrawerSearch.rbKx1.isChecked) "1" else if (binding.includeDrawerSearch.rbKx2.isChecked) "0" else ""
        // start carries the page number itself, and length fixes the page size at 20.
        request.start = page.toString()
        request.length = "20"
        request.danhao = binding.includeDrawerSearch.etXcdh.text.toString()
        request.ryName = binding.includeDrawerSearch.etPersonName.text.toString()
        request.rySfz = binding.includeDrawerSearch.etPersonIc.text.toString()
        request.time1 = binding.includeDrawerSearch.tvTimeStart.text.toString()
        request.time2 = binding.includeDrawerSearch.tvTimeEnd.text.toString()
        // managerCode is assigned from the police-office picker result, starts empty, and is cleared by reset.
        request.tjManagerCode = managerCode
        // requestListModel receives the adapter, the page, the refresh layout and the status
        // controller, and it runs the api lambda; success adds no extra work here.
        requestListModel(
            delegate = viewDelegate,
            adapter = mAdapter,
            page = page,
            isLoadMore = isLoadMore,
            swipeRefreshLayout = binding.swipeRefreshLayout,
            controller = uiStatus,
            api = { apiService.sceneExamList(request) },
            success = { },
            onLoadMoreFail = { page-- },
        )
    }

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.includeToolbar.initToolbar(this, "现场核查列表")
        mAdapter = ContentAdapter(null)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter
        binding.swipeRefreshLayout.setOnRefreshListener { refresh() }
        mAdapter.setOnLoadMoreListener({ loadMore() }, binding.recyclerView)
        mAdapter.setOnItemClickListener { _, _, position -> onItemClick(position) }

        // First load uses the untouched drawer inputs and page 1.
        loadData(false)

        // Clearing the fields alone would leave the old list on screen; the final loadData(false)
        // reloads from page 1 with every filter emptied, managerCode included.
        binding.includeDrawerSearch.btnReset.clickThrottled {
            // 重置所有搜索条件
            binding.includeDrawerSearch.rgStatus.clearCheck()
            binding.includeDrawerSearch.rgSm.clearCheck()
            binding.includeDrawerSearch.rgKx.clearCheck()
            binding.includeDrawerSearch.etPersonName.setText("")
            binding.includeDrawerSearch.etPersonIc.setText("")
            binding.includeDrawerSearch.etXcdh.setText("")
            binding.includeDrawerSearch.tvManager.setText("")
            managerCode = ""
            binding.includeDrawerSearch.tvTimeStart.setText("")
            binding.includeDrawerSearch.tvTimeEnd.setText("")
            loadData(false)
        }

        // Reloads from page 1 with the drawer's inputs, then closes the drawer if it is open.
        binding.includeDrawerSearch.btnConfirm.clickThrottled {
            loadData(false)
            if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
                binding.drawerLayout.closeDrawer(Gravity.END)
            }
        }

        // Picking an office only updates the label and managerCode; the list is not reloaded until
        // confirm or reset is pressed.
        binding.includeDrawerSearch.tvManager.onClick {
            launcher.launch(
                SelectPoliceOfficeActivity::class.java,
                bundleOf()
            ) { resultCode, data ->
                if (resultCode == RESULT_OK) {
                    val info = SelectPoliceOfficeActivity.parseResult(data)!!
                    binding.includeDrawerSearch.tvManager.text = info.compName
                    managerCode = info.compCode!!
                }
            }
        }

        // Date-only picker with the end date capped at today; the end-date field below uses the
        // same setup, and loadData reads time1 and time2 back from these text views.
        binding.includeDrawerSearch.tvTimeStart.onClick {
            DateTimePickerUtils.showDateTimePicker(
                context,
                binding.includeDrawerSearch.tvTimeStart,
                endDate = Calendar.getInstance(),
                showTime = false
            )
        }

        binding.includeDrawerSearch.tvTimeEnd.onClick {
            DateTimePickerUtils.showDateTimePicker(
                context,
                binding.includeDrawerSearch.tvTimeEnd,
                endDate = Calendar.getInstance(),
                showTime = false
            )
        }

    }

    /**
     * Binds one SceneExamListRes per row into the three-line item layout; onCreate creates it with
     * null data.
     */
    class ContentAdapter(data: List<SceneExamListRes>?) :
        BaseQuickAdapter<SceneExamListRes, BaseViewHolder>(R.layout.item_three_line_states_list, data) {
        override fun convert(helper: BaseViewHolder, item: SceneExamListRes) {
            // Row numbers are the absolute adapter position plus one, so the first row is prefixed
            // "1. ".
            helper.setText(R.id.tv_title, "${helper.absoluteAdapterPosition + 1}. 巡查单号：${item.danhao.orEmpty()}")
            helper.setText(R.id.tv_type, if (item.sfShiming == "1") "实名" else "未实名")
            helper.setText(R.id.tv_type2, if (item.sfKaixiang == "1") "开箱验视" else "未开箱验视")
            // Any ycState other than "0", "1" or "2", including a null value turned into "" by
            // orEmpty, shows the fallback label.
            helper.setText(R.id.tv_type3, when (item.ycState.orEmpty()) {
                "0" -> "无异常"
                "1" -> "单号未录入"
                "2" -> "揽件员未备案"
                else -> "其他状态"
            })
            helper.setVisible(R.id.tv_type4, false)
            helper.setText(R.id.tv_line1, "单位名称：${item.compName.orEmpty()}")
            // The " / " suffix is added only when hcCompName is non-empty; the next line does the
            // same with rySfz.
            helper.setText(R.id.tv_line2, "巡察人：${item.jcRyName.orEmpty()}" + if (item.hcCompName.isNullOrEmpty()) "" else " / ${item.hcCompName.orEmpty()}")
            helper.setText(R.id.tv_line3, "被巡查人：${item.ryName.orEmpty()}" + if (item.rySfz.isNullOrEmpty()) "" else " / ${item.rySfz.orEmpty()}")
            helper.setText(R.id.tv_time, item.djDate.orEmpty())
        }

    }

    /* ======================== 菜单 & 右侧栏 ======================== */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu resource comes from the base module's R, not this app's R.
        menuInflater.inflate(cn.zenmerio.base.R.menu.menu_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The search item toggles the END drawer and consumes the event; every other item goes to
        // the superclass.
        if (item.itemId == R.id.action_search) {
            if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
                binding.drawerLayout.closeDrawer(Gravity.END)
            } else {
                binding.drawerLayout.openDrawer(Gravity.END)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
