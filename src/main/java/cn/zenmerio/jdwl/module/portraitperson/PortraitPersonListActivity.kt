/*
 * Shows a paged, filterable list of person records fetched through apiService.portraitPersonList
 * and opens a detail screen when a row is tapped. Three filters write into one shared
 * PortraitPersonListReq: the top search box sets ryName, the brand dropdown sets lyBiaoshi, and
 * the unit-name panel sets dwName. Each filter change, and each pull-to-refresh, reloads from page
 * 1, while scrolling to the end loads the next page. initViews must run before uiStatusController
 * is first read, because that controller is bound lazily to contentBinding, which initViews
 * creates.
 */
package cn.zenmerio.jdwl.module.portraitperson

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zenmerio.base.databinding.AllListRefreshBinding
import cn.zenmerio.base.ktx.hideKeyboard
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.adapter.ListDropDownAdapter
import cn.zenmerio.jdwl.constant.enums.PinPai
import cn.zenmerio.jdwl.databinding.AllListMultiSearchToolbarAddBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestMapped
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

@AndroidEntryPoint
class PortraitPersonListActivity : Hilt_PortraitPersonListActivity() {

    @Inject
    lateinit var apiService: ApiService

    private lateinit var contentBinding: AllListRefreshBinding
    /**
     * The first read of mBinding inflates the toolbar layout and installs it as the content view,
     * which happens in onCreate before any view is used.
     */
    private val toolbarBindingLazy = lazy { AllListMultiSearchToolbarAddBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    private val mBinding: AllListMultiSearchToolbarAddBinding by toolbarBindingLazy
    /**
     * A single mutable request holds every filter field, so filters combine: a new brand choice
     * keeps the current name and unit filters.
     */
    private var request = PortraitPersonListReq()
    private val activityLauncher = StartActivityLauncher(this)

    /**
     * The lazy init reads the lateinit contentBinding, so touching uiStatusController before
     * initViews would throw; onCreate reads it only after initViews.
     */
    private val uiStatusLazy = lazy { UiStatusController.get().bind(contentBinding.recyclerView) }
    private val uiStatusController: UiStatusController by uiStatusLazy

    private var adapter = ContentAdapter(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding.includeToolbar.initToolbar(this, "人员全息画像")

        // 头部搜索框
        mBinding.includeSearch.editText.hint = "请输入人员姓名搜索"
        val editText = mBinding.includeSearch.editText
        // Wraps a TextWatcher in a flow so that each edit of the search text emits the current
        // Editable, and each emission triggers a first-page reload.
        callbackFlow<Editable?> {
            val textChangedListener = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Skips sending once the channel is closed, so edits after the flow is
                    // cancelled are dropped.
                    if (!isClosedForSend) {
                        try {
                            trySend(s)
                        } catch (e: CancellationException) {
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }
            editText.addTextChangedListener(textChangedListener)
            // When lifecycleScope cancels the collection, the watcher is removed from the
            // EditText.
            awaitClose { editText.removeTextChangedListener(textChangedListener) }
        }.onEach {
            request.ryName = it.toString()
            loadData(false)
        }.launchIn(lifecycleScope)

        mBinding.ivInsert.visibility = View.GONE

        initViews()
        uiStatusController.changeUiStatus(4)
    }

    private fun initViews() = with(mBinding) {
        // 品牌搜索框
        val recyclerViewA = RecyclerView(context)
        recyclerViewA.layoutManager = LinearLayoutManager(context)
        val listDataA = PinPai.values().map { it.nameCN }.toMutableList()
        val listAdapterA = ListDropDownAdapter(listDataA)
        recyclerViewA.adapter = listAdapterA
        listAdapterA.setCheckedPosition(-1)
        listAdapterA.setOnItemClickListener { _, _, position ->
            listAdapterA.setCheckedPosition(position)
            dropDownMenu.setTabText(listDataA[position])
            // The dropdown list is built from the same PinPai values, so the shown name is looked
            // up again to store the enum's English name in the request.
            request.lyBiaoshi = PinPai.findByNameCN(listDataA[position])!!.nameEN
            loadData(false)
            dropDownMenu.closeMenu()
        }

        // 单位名称搜索框
        val listAdapterB = View.inflate(context, R.layout.item_drop_down_edit_view, null)
        val editTextB = listAdapterB.findViewById<EditText>(R.id.et_v)
        val confirm = listAdapterB.findViewById<Button>(R.id.btn_confirm)
        val reset = listAdapterB.findViewById<Button>(R.id.btn_reset)
        editTextB.hint = "请输入单位名称"
        confirm.onClick {
            // The text is stored as typed, so an empty field sends an empty unit name.
            request.dwName = editTextB.text.toString()
            loadData(false)
            dropDownMenu.closeMenu()
            hideKeyboard(editTextB, context)
        }
        reset.onClick {
            // Clears both the request field and the input so the panel and the request stay in
            // step.
            request.dwName = ""
            editTextB.setText("")
            loadData(false)
            dropDownMenu.closeMenu()
        }

        contentBinding = AllListRefreshBinding.inflate(layoutInflater)
        contentBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        contentBinding.recyclerView.adapter = adapter
        contentBinding.swipeRefreshLayout.setOnRefreshListener {
            loadData(false)
        }
        // Load-more requests the next page; pull-to-refresh instead restarts at page 1.
        adapter.setOnLoadMoreListener({
            loadData(true)
        }, contentBinding.recyclerView)
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.getItem(position)
            // Passes the row's id and person name to the detail screen.
            PortraitPersonDetailActivity.start(this@PortraitPersonListActivity, data!!.id, data.ryName)
        }

        // Tab titles pair with the views by position: the first tab opens the brand list, and the
        // second opens the unit-name panel. The list content sits beneath the menu.
        dropDownMenu.setDropDownMenu(
            listOf("品牌企业", "单位名称"),
            mutableListOf(recyclerViewA, listAdapterB),
            contentBinding.root
        )
    }

    // 当前页码
    private var offsetId = 1
    /**
     * Computes the page number before each request. For example, after two load-mores offsetId is
     * 3; any filter change or refresh sets it back to 1, and request.start carries that number as
     * a string.
     */
    private fun loadData(isLoadMore: Boolean) {
        if (isLoadMore) {
            offsetId++
        } else {
            offsetId = 1
        }
        request.start = offsetId.toString()
        // On a failed load-more the counter is stepped back, so a failure on page 2 leaves
        // offsetId at 1 and the next attempt asks for page 2 again.
        requestMapped(viewDelegate, adapter, offsetId, isLoadMore, contentBinding.swipeRefreshLayout, uiStatusController, {
            apiService.portraitPersonList(request)
        }, { data: List<PortraitPersonListRes> ->
            if (data.isNotEmpty()) {
                // Rebuilds each result with its nine listed fields copied over. An empty response
                // maps to an empty list.
                data.map {
                    PortraitPersonListRes(
                        dwName = it.dwName,
                        id = it.id,
                        lyMingcheng = it.lyMingcheng,
                        managerName = it.managerName,
                        reqDate = it.reqDate,
                        ryName = it.ryName,
                        rySex = it.rySex,
                        ryZhengjianhao = it.ryZhengjianhao,
                        score = it.score
                    )
                }
            } else {
                emptyList()
            }
        }, onLoadMoreFail = { offsetId-- })
    }

    private class ContentAdapter(data: MutableList<PortraitPersonListRes>?) :
        BaseQuickAdapter<PortraitPersonListRes, BaseViewHolder>(R.layout.item_three_line_states_list, data) {
        override fun convert(helper: BaseViewHolder, item: PortraitPersonListRes) {
            // Rows are numbered from 1 by their layout position, so the first row reads "1. "
            // followed by the name, and a missing name shows just the number.
            helper.setText(R.id.tv_title, "${helper.layoutPosition + 1}. ${item.ryName.orEmpty()}")
            helper.setText(R.id.tv_type, item.rySex.orEmpty())
            helper.setText(R.id.tv_type2, item.lyMingcheng.orEmpty())
            // A missing score still shows the 分 suffix, because null becomes an empty string.
            helper.setText(R.id.tv_type3, "${item.score.orEmpty()}分")
            // The fourth type label is hidden on every row.
            helper.getView<TextView>(R.id.tv_type4).visibility = View.GONE
            helper.setText(R.id.tv_line1, "所属单位：${item.dwName.orEmpty()}")
            helper.setText(R.id.tv_line2, "属地公安机关：${item.managerName.orEmpty()}")
            helper.setText(R.id.tv_line3, "证件号码：${item.ryZhengjianhao.orEmpty()}")
            helper.setText(R.id.tv_time, "备案时间：${item.reqDate.orEmpty()}")
        }
    }

}
