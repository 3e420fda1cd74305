/*
 * Shows a paged list of supervision assessment results with a drop-down menu that filters by area,
 * unit name and assessment date. One listReq object carries both the filters and the paging
 * fields. Every filter button writes into it, reloads from page 1 and closes the menu. loadData
 * then fills start and length and hands the request to requestListModel together with the adapter,
 * refresh layout and status controller. The list views are built in onCreate before the menu and
 * the first load, because the lazy status controller binds to mRecyclerView on first use.
 */
package cn.zenmerio.jdwl.module.assessing

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.zenmerio.base.databinding.AllListRefreshBinding
import cn.zenmerio.base.ktx.hideKeyboard
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.utils.DateTimePickerUtils
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.AssessingModel
import cn.zenmerio.jdwl.bean.remote.AssessingResult
import cn.zenmerio.jdwl.databinding.AllDropDownToolbarBinding
import cn.zenmerio.jdwl.databinding.ItemDropDownEditViewBinding
import cn.zenmerio.jdwl.databinding.ItemDropDownSelectViewBinding
import cn.zenmerio.jdwl.databinding.ViewDropDownSelectTimeBinding
import cn.zenmerio.jdwl.module.common.SelectArea3Activity
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestListModel
import com.calnodor.uistatus.UiStatusController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dylanc.activityresult.launcher.StartActivityLauncher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 监督考核
 */
@AndroidEntryPoint
class AssessingListActivity : Hilt_AssessingListActivity() {

    /**
     * listReq and loadData are private, so outside this class these two functions are the only way
     * to reach the current filters or trigger a reload.
     */
    companion object {
        /** The filters the next request sends. */
        fun params(activity: AssessingListActivity): AssessingModel = activity.listReq

        /** Loads the first page again, or the next one for [isLoadMore]. */
        fun reload(activity: AssessingListActivity, isLoadMore: Boolean) = activity.loadData(isLoadMore)
    }

    /**
     * Filled by Hilt; as a lateinit it throws if read before injection.
     */
    @Inject
    lateinit var apiService: ApiService

    /**
     * The first access inflates the layout and sets it as the content view.
     */
    private val mBinding by lazy { ToolbarBindingFactory(this).create() }

    /**
     * Built as a field initializer, so it exists from construction, before onCreate runs.
     */
    private val launcher = StartActivityLauncher(this)

    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mAdapter: ContentAdapter
    /**
     * First use must come after mRecyclerView is assigned in onCreate; the first call to loadData
     * is that first use.
     */
    private val uiStatusController by lazy { UiStatusController.get().bind(mRecyclerView) }

    /**
     * One request object is reused for every call, so filters set from the menu stay in force
     * across refreshes and later pages.
     */
    private val listReq = AssessingModel()
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.includeToolbar.initToolbar(this, "监督考核")
        // The list view is the drop-down menu's content, so it exists before the first load.
        val listBinding = AllListRefreshBinding.inflate(layoutInflater)
        mSwipeRefreshLayout = listBinding.swipeRefreshLayout
        mRecyclerView = listBinding.recyclerView
        mAdapter = ContentAdapter(null)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = mAdapter
        // Pull-to-refresh restarts at page 1 with the current filters.
        mSwipeRefreshLayout.setOnRefreshListener { loadData(false) }
        // Load-more from the adapter asks for the following page.
        mAdapter.setOnLoadMoreListener({ loadData(true) }, mRecyclerView)
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position) ?: return@setOnItemClickListener
            // The detail screen receives the row's khId under "key_id".
            Router.fromActivity(this).to(AssessingDetailActivity::class.java).withString("key_id", item.khId).start()
        }
        setDropDownMenu(listBinding.root)
        loadData(false)
    }

    /**
     * Load-more moves to the next page and any other load restarts at page 1; the page number is
     * sent as start.
     */
    private fun loadData(isLoadMore: Boolean) {
        // Example: after page 3, load-more asks for page 4; a refresh or filter change goes back
        // to 1.
        page = if (isLoadMore) page + 1 else 1
        // start carries the page number, not a row offset: page 2 sends "2", with a fixed length
        // of "20".
        listReq.start = page.toString()
        listReq.length = "20"
        // If a load-more fails, page steps back, so the next attempt asks for the same page again:
        // a failed page 4 leaves page at 3, and retrying requests 4.
        requestListModel(
            viewDelegate, mAdapter, page, isLoadMore, mSwipeRefreshLayout, uiStatusController,
            api = { apiService.kaoheList(listReq) },
            success = LoadDataCallback,
            onLoadMoreFail = { page-- }
        )
    }

    /**
     * 筛选菜单: 行政区划, 单位名称, 考核时间.
     */
    private fun setDropDownMenu(listView: View) {
        val areaBinding = ItemDropDownSelectViewBinding.inflate(layoutInflater)
        areaBinding.tvV.hint = "请选择行政区划"
        // The picker's result goes to AreaSelectCallback along with the text view to fill.
        areaBinding.tvV.onClick {
            launcher.launch(SelectArea3Activity::class.java, bundleOf(), AreaSelectCallback(this, areaBinding.tvV))
        }
        areaBinding.btnReset.onClick(ClearAreaClickHandler(areaBinding.tvV, this))

        val compBinding = ItemDropDownEditViewBinding.inflate(layoutInflater)
        compBinding.etV.hint = "请输入单位名称"
        compBinding.btnConfirm.onClick {
            // The typed text is sent as is, so an empty field clears the unit-name filter just
            // like reset does.
            listReq.compName = compBinding.etV.text.toString()
            loadData(false)
            mBinding.dropDownMenu.closeMenu()
            hideKeyboard(compBinding.etV, context)
        }
        compBinding.btnReset.onClick {
            listReq.compName = ""
            compBinding.etV.setText("")
            loadData(false)
            mBinding.dropDownMenu.closeMenu()
        }

        val timeBinding = ViewDropDownSelectTimeBinding.inflate(layoutInflater)
        timeBinding.tvTimeTitle.text = "考核时间"
        // The pickers only fill the text views; listReq changes only when confirm copies them in.
        timeBinding.tvTimeStart.onClick { DateTimePickerUtils.showDateTimePicker(context, timeBinding.tvTimeStart, showTime = false) }
        timeBinding.tvTimeEnd.onClick { DateTimePickerUtils.showDateTimePicker(context, timeBinding.tvTimeEnd, showTime = false) }
        timeBinding.btnConfirm.onClick {
            listReq.time1 = timeBinding.tvTimeStart.text.toString()
            listReq.time2 = timeBinding.tvTimeEnd.text.toString()
            loadData(false)
            mBinding.dropDownMenu.closeMenu()
        }
        timeBinding.btnReset.onClick {
            listReq.time1 = ""
            listReq.time2 = ""
            timeBinding.tvTimeStart.text = ""
            timeBinding.tvTimeEnd.text = ""
            loadData(false)
            mBinding.dropDownMenu.closeMenu()
        }

        // Titles and panels are paired by position; listView is the content shown under the menu.
        mBinding.dropDownMenu.setDropDownMenu(
            listOf("行政区划", "单位名称", "考核时间"),
            listOf(areaBinding.root, compBinding.root, timeBinding.root),
            listView
        )
    }

    /**
     * Binds each result into the three-line row; a missing score or rank shows "--" and other
     * missing text shows empty.
     */
    private class ContentAdapter(data: List<AssessingResult>?) :
        BaseQuickAdapter<AssessingResult, BaseViewHolder>(R.layout.item_three_line_list, data) {
        override fun convert(helper: BaseViewHolder, item: AssessingResult) {
            helper.setText(R.id.tv_title, item.compName.orEmpty())
                .setText(R.id.tv_line1, "行政区划：${item.areaCodeName.orEmpty()}")
                .setText(R.id.tv_line2, "考核得分：${item.sumScore ?: "--"}")
                .setText(R.id.tv_line3, "排名：${item.paiming ?: "--"}")
                .setText(R.id.tv_time, item.reqDate.orEmpty())
                .setText(R.id.tv_type, item.flowNext.orEmpty())
                .setGone(R.id.iv_more, false)
        }
    }
}
