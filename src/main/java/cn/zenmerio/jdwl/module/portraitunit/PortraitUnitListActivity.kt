/*
 * Shows a searchable, paged list of unit portraits with three drop-down filters: industry type,
 * administrative area and unit type. The search box and every filter write into one shared
 * PortraitUnitListReq and then call loadData. loadData sets the page number and hands the request
 * to requestListModel, together with ContentAdapter, the swipe layout and the status controller.
 * initDropDownMenu must run before the first loadData, because it creates contentBinding, which
 * loadData and uiStatusController read.
 */
package cn.zenmerio.jdwl.module.portraitunit

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zenmerio.base.databinding.AllListRefreshBinding
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.adapter.ListDropDownAdapter
import cn.zenmerio.jdwl.constant.enums.CompType
import cn.zenmerio.jdwl.databinding.AllListMultiSearchToolbarAddBinding
import cn.zenmerio.jdwl.module.common.SelectAreaProvinceActivity
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestListModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.calnodor.uistatus.UiStatusController
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 单位信息画像-列表信息
 */
@AndroidEntryPoint
class PortraitUnitListActivity : Hilt_PortraitUnitListActivity() {
    @Inject
    lateinit var apiService: ApiService
    private lateinit var contentBinding: AllListRefreshBinding
    /**
     * Inflating also calls setContentView, so the first access of binding in onCreate installs the
     * screen layout.
     */
    private val binding: AllListMultiSearchToolbarAddBinding by lazy {
        AllListMultiSearchToolbarAddBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    //请求参数
    private var request = PortraitUnitListReq()

    private val launcher = StartActivityLauncher(this)

    /**
     * Lazy, so it binds only once contentBinding exists; its first use is inside loadData.
     */
    private val uiStatusController: UiStatusController by lazy {
        UiStatusController.get().bind(contentBinding.recyclerView)
    }

    private var contentAdapter = ContentAdapter(null)
    /**
     * Page number starting at 1: a fresh load resets it, load-more raises it, and a failed
     * load-more lowers it again.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.includeToolbar.initToolbar(this, "单位全息画像")

        binding.includeSearch.editText.hint = "请输入单位名称搜索"
        val searchEditText = binding.includeSearch.editText
        // every text change of the search box reloads the list
        callbackFlow<Editable?> {
            // Only afterTextChanged forwards anything; the other two callbacks are left empty on
            // purpose.
            val textChangedListener = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (!isClosedForSend) {
                        try {
                            trySend(s)
                        } catch (e: CancellationException) {
                            // the collector is already gone
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }
            searchEditText.addTextChangedListener(textChangedListener)
            // Keeps the flow running until lifecycleScope cancels it, then detaches the watcher
            // from the EditText.
            awaitClose { searchEditText.removeTextChangedListener(textChangedListener) }
        }.onEach {
            request.dwName = it.toString()
            loadData()
        }.launchIn(lifecycleScope)

        binding.ivInsert.visibility = View.GONE
        initDropDownMenu()

        // Runs after initDropDownMenu so that contentBinding is already assigned.
        loadData()
    }


    private fun initDropDownMenu() {
        val industryTypeView =
            RecyclerView(context).apply { layoutManager = LinearLayoutManager(this@PortraitUnitListActivity.context) }
        // Index 0 means no industry restriction; the when below relies on these exact strings.
        val listDataA = arrayListOf("全部", "寄递", "物流")
        val listAdapterA = ListDropDownAdapter(listDataA)
        industryTypeView.adapter = listAdapterA
        listAdapterA.setOnItemClickListener { adapter, view, position ->
            listAdapterA.setCheckedPosition(position)
            // Position 0 puts the menu title back on the tab instead of showing 全部.
            binding.dropDownMenu.setTabText(if (position == 0) "行业类型" else listDataA[position])
            // Each option sets the pair (isJd, isWl): 全部 gives ("1","1"), 寄递 gives ("1","0") and 物流
            // gives ("0","1").
            when (listDataA[position]) {
                "全部" -> {
                    request.isJd = "1"
                    request.isWl = "1"
                }

                "寄递" -> {
                    request.isJd = "1"
                    request.isWl = "0"
                }

                "物流" -> {
                    request.isJd = "0"
                    request.isWl = "1"
                }
            }
            loadData()
            binding.dropDownMenu.closeMenu()
        }
        val areaView =
            View.inflate(context, R.layout.item_drop_down_select_view, null)
        val editText = areaView.findViewById<TextView>(R.id.tv_v)
        val btnReset = areaView.findViewById<Button>(R.id.btn_reset)
        editText.hint = "请选择行政区划"
        // Opens the province picker. Only RESULT_OK changes the filter, and missing extras become
        // empty strings.
        editText.onClick {
            launcher.launch(
                SelectAreaProvinceActivity::class.java, bundleOf()
            ) { resultCode, data ->
                if (resultCode == Activity.RESULT_OK) {
                    val code = data?.getStringExtra("areaCode")
                    val name = data?.getStringExtra("areaName")
                    editText.text = name.orEmpty()
                    request.areaCode = code.orEmpty()
                    loadData()
                }
            }
        }
        // Clears both the displayed area and the area filter, then reloads from page one.
        btnReset.onClick {
            request.areaCode = ""
            editText.text = ""
            loadData()
        }
        val unitTypeView =
            RecyclerView(context).apply { layoutManager = LinearLayoutManager(this@PortraitUnitListActivity.context) }
        // The CompType names in declaration order, with 全部 inserted in front, so position i > 0 is
        // the (i-1)th entry.
        val listDataB = CompType.values().map { it.typeName }.toMutableList()
        listDataB.add(0, "全部")
        val listAdapterB = ListDropDownAdapter(listDataB)
        unitTypeView.adapter = listAdapterB
        listAdapterB.setOnItemClickListener { adapter, view, position ->
            listAdapterB.setCheckedPosition(position)
            binding.dropDownMenu.setTabText(if (position == 0) "单位类型" else listDataB[position])
            // An empty string means no unit-type filter. Otherwise the entry is looked up by its
            // display name, and !! assumes every listed name maps back to an entry.
            val comType = if (position == 0) {
                ""
            } else {
                CompType.findByName(listDataB[position])!!.type
            }
            request.ztLxs = comType.toString()
            loadData()
            binding.dropDownMenu.closeMenu()
        }

        // Content view shown under the drop-down menu. Pull-to-refresh reloads page one, while
        // scrolling to the end calls loadData(true).
        contentBinding = AllListRefreshBinding.inflate(layoutInflater).apply {
            recyclerView.layoutManager = LinearLayoutManager(this@PortraitUnitListActivity.context)
            recyclerView.adapter = contentAdapter
            swipeRefreshLayout.setOnRefreshListener { loadData() }
            contentAdapter.setOnLoadMoreListener({
                loadData(true)
            }, recyclerView)
        }
        contentAdapter.setOnItemClickListener { adapter, view, position ->
            val item = contentAdapter.getItem(position)
            // Opens the detail screen with the id and name of the tapped row.
            PortraitUnitDetailActivity.start(this@PortraitUnitListActivity, item!!.id, item.dwName)
        }
        // The tab titles and the filter views are matched by position, so both lists must keep the
        // same order.
        binding.dropDownMenu.setDropDownMenu(
            listOf("行业类型", "行政区划", "单位类型"),
            mutableListOf(industryTypeView, areaView, unitTypeView), contentBinding.root
        )


    }

    /**
     * 网络请求方法
     * [loadMore] 是否加载更多
     */
    private fun loadData(loadMore: Boolean = false) {
        // Example: from page 3, load-more asks for page 4, and if that fails, onLoadMoreFail
        // returns page to 3. Any other call starts again at 1.
        if (loadMore) {
            page++
        } else {
            page = 1
        }
        // The page number travels to the server as a string in the start field.
        request.start = page.toString()
        this@PortraitUnitListActivity.requestListModel(viewDelegate, contentAdapter, page, loadMore,
            swipeRefreshLayout = contentBinding.swipeRefreshLayout,
            controller = uiStatusController,
            api = { apiService.portraitUnitList(request) },
            success = { },
            onLoadMoreFail = { page-- }
        )

    }


    private class ContentAdapter(data: MutableList<PortraitUnitListRes>?) :
        BaseQuickAdapter<PortraitUnitListRes, BaseViewHolder>(
            R.layout.item_four_line_states_list, data
        ) {
        override fun convert(helper: BaseViewHolder, item: PortraitUnitListRes) {
            // Numbers rows from 1 by adapter position; for example, the first row reads "1. "
            // followed by the name.
            helper.setText(R.id.tv_title, (helper.layoutPosition + 1).toString() + ". " + item.dwName.orEmpty())
            // An empty ztlx is replaced with "0" so toInt() has a digit to parse. The change is
            // written back into the item.
            if (item.ztlx.isEmpty()) item.ztlx = "0"
            // Joins the logistics label and the branch label of the CompType found by this numeric
            // code.
            helper.setText(
                R.id.tv_type,
                CompType.findByType(item.ztlx.toInt())?.getLogisticsLabel() + CompType.findByType(
                    item.ztlx.toInt()
                )?.getBranchLabel()
            )
            // Keeps the first two characters of the manager name for the short tag; the full name
            // appears in tv_line4.
            val str: String = if (item.managerName.length > 2) item.managerName.substring(0, 2) else item.managerName.orEmpty()
            helper.setText(R.id.tv_type2, str)
            helper.setText(R.id.tv_type3, item.ztLxName.orEmpty())
            // The score is shown with 分 appended.
            helper.setText(R.id.tv_type4, item.score.orEmpty()+"分")
            // The first three detail lines are hidden, so only line four and the filing time show.
            helper.getView<TextView>(R.id.tv_line1).visibility = View.GONE
            helper.getView<TextView>(R.id.tv_line2).visibility = View.GONE
            helper.getView<TextView>(R.id.tv_line3).visibility = View.GONE
            helper.setText(R.id.tv_line4 , "属地公安机关："+item.managerName.orEmpty())
            helper.setText(R.id.tv_time , "备案时间："+item.reqDate.orEmpty())

        }
    }
}
