/*
 * Shows a paged list of warning models with a four-panel drop-down filter menu above it. onCreate
 * builds the list view, wires pull-to-refresh, load-more and item clicks, loads the first page,
 * then builds the menu around that list view. Every filter panel writes into the shared listReq
 * and reloads from page 1, so the filters combine in one request. ContentAdapter turns each
 * WarningModelListRes into a row with a coloured state badge. mListView and mRecyclerView must be
 * assigned before setDropDownMenu runs or uiStatusController is first read.
 */
package cn.zenmerio.jdwl.module.warningmodel

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.zenmerio.base.ktx.hideKeyboard
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.base.utils.DateTimePickerUtils
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.adapter.ListDropDownAdapter
import cn.zenmerio.jdwl.bean.remote.WarningModelListReq
import cn.zenmerio.jdwl.bean.remote.WarningModelListRes
import cn.zenmerio.jdwl.databinding.AllDropDownToolbarAddBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestListModel
import cn.zenmerio.jdwl.util.getPermissionKeys
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

/**
 * 预警模型
 */
@AndroidEntryPoint
class WarningModelListActivity : Hilt_WarningModelListActivity() {

    /**
     * Root of the list layout; it is later handed to the drop-down menu as the main content, so it
     * must exist before setDropDownMenu runs.
     */
    private lateinit var mListView: View
    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    private lateinit var mRecyclerView: RecyclerView
    @Inject
    lateinit var apiService: ApiService
    private lateinit var mAdapter: ContentAdapter
    private var userPermissions: Set<String>? = null

    /**
     * The first access inflates the binding and calls setContentView, so the initToolbar call in
     * onCreate is what installs the activity's layout.
     */
    private val mBinding by lazy {
        AllDropDownToolbarAddBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    /**
     * Binds to mRecyclerView on first access, which happens inside the first loadData call, after
     * onCreate has assigned the lateinit field.
     */
    private val uiStatusController by lazy {//忙碌/加载/空/出错 全局状态控制
        UiStatusController.get().bind(mRecyclerView)
    }
    /**
     * One request object is reused for paging and all filters; a filter change mutates it in
     * place, so earlier filter values stay in effect.
     */
    private var listReq = WarningModelListReq()
    private var page = 1

    /**
     * Sets the page and fixed page size on listReq, then delegates the request to
     * requestListModel. start carries the page number, not a row offset: after two load-mores page
     * is 3 and start is "3", with length always "20".
     */
    private fun loadData(
        isLoadMore: Boolean,
    ) {
        if (isLoadMore) {
            page++
        } else {
            page = 1
        }
        listReq.start = page.toString()
        listReq.length = "20"
        // If a load-more fails, page is decremented so the next scroll asks for the same page
        // again; for example, a failed page 2 drops back to 1, and the next load-more retries 2.
        requestListModel(
            delegate = viewDelegate,
            adapter = mAdapter,
            page = page,
            isLoadMore = isLoadMore,
            swipeRefreshLayout = mSwipeRefreshLayout,
            controller = uiStatusController,
            api = {
                apiService.warningModelList(listReq)
            },
            success = {}, onLoadMoreFail = { page-- })
    }

    private fun refreshData() {
        loadData(
            isLoadMore = false
        )
    }

    private fun loadMoreData() {
        loadData(
            isLoadMore = true
        )
    }

    /**
     * Ignores positions with no item, then offers a sheet with a single detail entry that opens
     * the detail screen with the item's modelId, asserted non-null.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mAdapter.getItem(position) ?: return
        IosSheetDialog.Builder(context)
            .addItem("详情", IosSheetDialog.SheetItemColor.Blue) { _ ->
                WarningModelDetailActivity.start(this, item.modelId!!)
            }
            .show()
    }

    /**
     * 加载筛选菜单
     */
    private fun setDropDownMenu() {

        // model
        val compView = View.inflate(context, R.layout.item_drop_down_edit_tris_view, null)
        // These three fields feed compName, modelNmae and createUserName on listReq, in that
        // order.
        val et1 = compView.findViewById<EditText>(R.id.et_v1)
        val et2 = compView.findViewById<EditText>(R.id.et_v2)
        val et3 = compView.findViewById<EditText>(R.id.et_v3)
        val btConfirmComp = compView.findViewById<Button>(R.id.btn_confirm)
        val btResetComp = compView.findViewById<Button>(R.id.btn_reset)
        et1.hint = "请输入所属单位名称"
        et2.hint = "请输入模型名称"
        et3.hint = "请输入创建人姓名"
        // Confirm copies all three texts into the request, reloads from page 1, closes the menu
        // and hides the keyboard.
        btConfirmComp.onClick {
            listReq.compName = et1.text.toString()
            listReq.modelNmae = et2.text.toString()
            listReq.createUserName = et3.text.toString()
            loadData(isLoadMore = false)

            mBinding.dropDownMenu.closeMenu()
            hideKeyboard(et1, context)
        }
        // Reset clears both the request fields and the text boxes so the panel and the request
        // stay in sync.
        btResetComp.onClick {
            listReq.compName = ""
            listReq.modelNmae = ""
            listReq.createUserName = ""
            et1.setText("")
            et2.setText("")
            et3.setText("")
            loadData(isLoadMore = false)

            mBinding.dropDownMenu.closeMenu()
        }

        // type
        val typeRecyclerView = RecyclerView(context)
        typeRecyclerView.layoutManager = LinearLayoutManager(context)
        // These labels are matched by exact string in onModelFilterClick, so renaming one here
        // also needs the when branch changed.
        val modeList = arrayListOf("全部", "条件组合", "分值求和")
        val modelListAdapter = ListDropDownAdapter(modeList)
        typeRecyclerView.adapter = modelListAdapter
        modelListAdapter.setOnItemClickListener { adapter, view, position ->
            onModelFilterClick(modelListAdapter, modeList, adapter, view, position)
        }

        // state
        val stateRecyclerView = RecyclerView(context)
        stateRecyclerView.layoutManager = LinearLayoutManager(context)
        val stateList = arrayListOf("全部", "待确认", "使用中", "已注销")
        val stateListAdapter = ListDropDownAdapter(stateList)
        stateRecyclerView.adapter = stateListAdapter
        stateListAdapter.setOnItemClickListener { adapter, view, position ->
            onStateFilterClick(stateListAdapter, stateList, adapter, view, position)
        }

        // time
        val timeView = View.inflate(context, R.layout.view_drop_down_select_time, null)
        val tvTimeStart = timeView.findViewById<TextView>(R.id.tv_time_start)
        val tvTimeEnd = timeView.findViewById<TextView>(R.id.tv_time_end)
        timeView.findViewById<TextView>(R.id.tv_time_title).text = "创建日期"
        val btTimeConfirm = timeView.findViewById<Button>(R.id.btn_confirm)
        val btTimeRest = timeView.findViewById<Button>(R.id.btn_reset)
        // The picker writes the chosen date into the TextView itself; showTime is false, so only a
        // date is picked, starting from today.
        tvTimeStart.onClick {
            DateTimePickerUtils.showDateTimePicker(
                context = context,
                target = tvTimeStart,
                selectedDate = Calendar.getInstance(),
                showTime = false,
            )
        }
        tvTimeEnd.onClick {
            DateTimePickerUtils.showDateTimePicker(
                context = context,
                target = tvTimeEnd,
                selectedDate = Calendar.getInstance(),
                showTime = false,
            )
        }
        btTimeConfirm.onClick {
            // The currently shown text of each TextView is sent as is, so a bound the user never
            // picked is sent with whatever text it holds.
            listReq.time1 = tvTimeStart.text.toString()
            listReq.time2 = tvTimeEnd.text.toString()
            loadData(isLoadMore = false)

            mBinding.dropDownMenu.closeMenu()
        }
        btTimeRest.onClick {
            listReq.time1 = ""
            listReq.time2 = ""
            tvTimeStart.text = ""
            tvTimeEnd.text = ""
            loadData(isLoadMore = false)

            mBinding.dropDownMenu.closeMenu()
        }

        // load
        val headers = listOf("模型", "类型", "状态", "创建日期")
        val contentViews = mutableListOf(
            compView,
            typeRecyclerView,
            stateRecyclerView,
            timeView,
        )
        mBinding.dropDownMenu.setDropDownMenu(headers, contentViews, mListView)
    }

    /**
     * Marks the tapped row, maps its label to a type code and shows the label as the tab text. For
     * example, position 2, "分值求和", becomes "2". "全部" and any unmatched label give "", the same
     * value the reset buttons use.
     */
    private fun onModelFilterClick(
        modelListAdapter: ListDropDownAdapter,
        modeList: ArrayList<String>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        modelListAdapter.setCheckedPosition(position)

        val value: String = when (modeList[position]) {
            "全部" -> ""
            "条件组合" -> "1"
            "分值求和" -> "2"
            else -> ""
        }
        listReq.modelType = value
        mBinding.dropDownMenu.setTabText(modeList[position])
        loadData(isLoadMore = false)
        mBinding.dropDownMenu.closeMenu()
    }

    /**
     * Maps the tapped label to a state code: "待确认" gives "-1", "使用中" gives "1" and "已注销" gives
     * "0". These are the same codes ContentAdapter decodes into badge text.
     */
    private fun onStateFilterClick(
        stateListAdapter: ListDropDownAdapter,
        stateList: ArrayList<String>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        stateListAdapter.setCheckedPosition(position)

        val value: String = when (stateList[position]) {
            "全部" -> ""
            "待确认" -> "-1"
            "使用中" -> "1"
            "已注销" -> "0"
            else -> ""
        }
        listReq.state = value
        mBinding.dropDownMenu.setTabText(stateList[position])
        loadData(isLoadMore = false)
        mBinding.dropDownMenu.closeMenu()
    }

    /**
     * The order matters: the views and adapter are set up, the first page is loaded, and only then
     * is the menu built around mListView.
     */
    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        userPermissions = getPermissionKeys(App.loginEntity)

        mBinding.includeToolbar.initToolbar(this, "预警模型管理")

        // Inflated without a parent, because the drop-down menu, not this activity, attaches it.
        mListView = View.inflate(this, cn.zenmerio.base.R.layout.all_list_refresh, null)
        mSwipeRefreshLayout = mListView.findViewById(R.id.swipe_refresh_layout)
        mRecyclerView = mListView.findViewById(R.id.recyclerView)

        mAdapter = ContentAdapter(null)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = mAdapter
        mSwipeRefreshLayout.setOnRefreshListener { refreshData() }
        // The load-more trigger is tied to mRecyclerView's scrolling and calls loadMoreData.
        mAdapter.setOnLoadMoreListener({ loadMoreData() }, mRecyclerView)
        mAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
        // This first load is also the first read of uiStatusController, which is safe here because
        // mRecyclerView is already assigned.
        loadData(
            isLoadMore = false
        )
        setDropDownMenu()

        // The insert button is hidden, but its click handler is still wired to open the insert
        // screen with an empty argument.
        mBinding.ivInsert.visibility = View.GONE
        mBinding.ivInsert.onClick {
            WarningModelInsertActivity.start(this, "")
        }
    }

    /**
     * Binds one list row per model, using a shared three-line layout with up to four badges, of
     * which only tv_type and tv_type2 are shown.
     */
    class ContentAdapter(data: List<WarningModelListRes>?) : BaseQuickAdapter<WarningModelListRes, BaseViewHolder>(R.layout.item_three_line_states_list, data) {
        @SuppressLint("ResourceAsColor")
        override fun convert(helper: BaseViewHolder, item: WarningModelListRes) {
            // Rows are numbered from 1 by adapter position; for example, layoutPosition 0 gives
            // "1. " followed by the name, or an empty name if it is null.
            helper.setText(R.id.tv_title, "${helper.layoutPosition + 1}. ${item.modelName.orEmpty()}")
            // Only modelType 1 reads as condition combination; every other value, including null,
            // is shown as score sum.
            helper.setText(R.id.tv_type, when (item.modelType) {
                1 -> "条件组合"
                else -> "分值求和"
            })
            helper.getView<TextView>(R.id.tv_type3).visibility = View.GONE
            helper.getView<TextView>(R.id.tv_type4).visibility = View.GONE

            // <option value="-1">待确认</option>
            // <option value="0">已注销</option>
            // <option value="1">使用中</option>
            val state = item.state!!
            // state is asserted non-null. Any value other than -1, 0 or 1 falls to "状态异常" and is
            // drawn with the gray colour and outline.
            val stateText: String = when (state) {
                -1 -> "待确认"
                0 -> "已注销"
                1 -> "使用中"
                else -> "状态异常"
            }
            // Text colour and outline come from the same state branches, so each badge's colour
            // always matches its label.
            val typeColor: Int = when (state) {
                -1 -> com.google.android.material.R.color.design_default_color_primary
                0 -> R.color.red_normal
                1 -> R.color.green_normal
                else -> cn.zenmerio.base.R.color.gray
            }
            val outlinedStateBackground: Int = when (state) {
                -1 -> cn.zenmerio.base.R.drawable.shape_primary_stroke
                0 -> R.drawable.shape_outlined_red
                1 -> R.drawable.shape_outlined_green
                else -> R.drawable.shape_outlined_gray
            }
            helper.setText(R.id.tv_type2, stateText)
            helper.getView<TextView>(R.id.tv_type2).setBackgroundResource(outlinedStateBackground)
            // typeColor holds a resource id, so it is resolved to an actual colour through the
            // row's context.
            helper.setTextColor(R.id.tv_type2, ContextCompat.getColor(helper.itemView.context, typeColor))

            // A null threshold is shown as "--" instead of the text "null".
            val line1 = item.modelScore ?: "--"
            helper.setText(R.id.tv_line1, "模型阈值：${line1}")
            helper.setText(R.id.tv_line2, "创建人：${item.createUserName.orEmpty()}")
            helper.setText(R.id.tv_line3, "所属单位名称：${item.compName.orEmpty()}")
            helper.setText(R.id.tv_time, item.reqDate.orEmpty())
        }

    }

}
