/*
 * Shows safety-inspection statistics as a three-level drill-down (SJ, FJ, PS) with a summary bar
 * above a list. onCreate sets up the toolbar, then initData picks the starting level from the
 * login entity, wires the views through initView and runs the first loadData. Every request uses
 * the shared compId and compCode, and userType decides tab styling, sorting and what a row tap
 * does. fjCompId and fjCompCode keep the branch chosen at FJ so the FJ tab can return to it from
 * PS.
 */
package cn.zenmerio.jdwl.module.statistics

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.StatisticsCheckModel
import cn.zenmerio.jdwl.bean.remote.StatisticsCheckResult
import cn.zenmerio.jdwl.databinding.FragmentStatisticsCheckBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.getDistrictIndex
import cn.zenmerio.jdwl.util.isFjNature
import cn.zenmerio.jdwl.util.isPsNature
import cn.zenmerio.jdwl.util.isSjNature
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AqjcStatisticsActivity : Hilt_AqjcStatisticsActivity() {

    companion object

    // 通过反射调用 inflate 创建绑定，并设置为页面内容
    private val binding by lazy {
        // The first access, in onCreate, inflates the layout and sets it as the content view, so
        // every view getter below depends on this having already run.
        val inflated = FragmentStatisticsCheckBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as FragmentStatisticsCheckBinding
        setContentView(inflated.root)
        inflated
    }

    private val searchIcon
        get() = binding.ivSearch
    private val searchInput
        get() = binding.txSearch
    private val listView
        get() = binding.recyclerView
    private val refreshLayout
        get() = binding.swipeRefreshLayout

    private val subOfficeText
        get() = binding.txSubOffice
    private val subOfficeLayout
        get() = binding.llSubOffice
    private val policeOfficeText
        get() = binding.txPoliceOffice
    private val policeOfficeLayout
        get() = binding.llPoliceOffice

    private val companyText
        get() = binding.txCompany

    private val cdjlCountText
        get() = binding.tvCountCdjl
    private val jcwdCountText
        get() = binding.tvCountJcwd
    private val aqyhCountText
        get() = binding.tvCountAqyh
    private val zgyhCountText
        get() = binding.tvCountZgyh

    @Inject
    lateinit var apiService: ApiService

    private lateinit var mAdapter: ContentAdapter

    // 需要查询的公司或队伍id
    private var compId = ""

    // 需要查询的公司或队伍编码
    private var compCode = ""

    // 当前查看的层级
    // 市级 --> SJ
    // 支队 --> FJ
    // 派出所 --> PS
    private var userType = ""
    /**
     * Read once, on first use, and reused for the SJ tab reset and the initial level.
     */
    private val loginData by lazy { App.getOrCreateLoginEntity() }

    // 从派出所返回支队时使用的支队id和编码
    private var fjCompId = ""
    private var fjCompCode = ""

    // 清空搜索字
    private fun clearSearch() {
        searchInput.setText("")
    }

    /**
     * Highlights the tab for the current level in primary colour at 18sp and resets the other two
     * to 16sp, so this must run after each change to userType; an unrecognised or empty userType
     * highlights the sub-office tab.
     */
    private fun updateTabStyles() {

        // 获取当前选中的对象
        val view = when (userType) {
            "SJ" -> subOfficeText

            "FJ" -> policeOfficeText

            "PS" -> companyText

            else -> subOfficeText
        }

        listOf(subOfficeText, policeOfficeText, companyText).forEach {

            if (it == view) {
                it.setTextColor(resources.getColor(R.color.colorPrimary))
                it.textSize = 18f

            } else {
                it.setTextColor(resources.getColor(R.color.common_text))
                it.textSize = 16f
            }

        }

    }


    private fun initView() {
        listView.layoutManager = LinearLayoutManager(context)
        mAdapter = ContentAdapter(null)
        listView.adapter = mAdapter

        refreshLayout.setOnRefreshListener {
            clearSearch()
            loadData(false)
        }

        // Every level's list arrives in a single response, so paging is turned off.
        mAdapter.setEnableLoadMore(false)

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position) ?: return@setOnItemClickListener

            // At PS there is no lower level, so a tap there changes nothing.
            if (userType != "PS") {
                compId = item.compId.orEmpty()
                compCode = item.compCode.orEmpty()

                // 查询下一个层级的数据
                if (userType == "SJ") {
                    userType = "FJ"

                } else if (userType == "FJ") {
                    userType = "PS"
                }

                loadData(true)

                updateTabStyles()
            }

            // This runs after userType has already moved down, so it is true only when the tap
            // went from SJ to FJ. For example, tapping a branch at SJ stores that branch's id here
            // for a later return from PS. Tapping at FJ leaves the stored branch unchanged.
            if (userType == "FJ") {
                fjCompId = item.compId.orEmpty()
                fjCompCode = item.compCode.orEmpty()
            }

        }

        searchIcon.setOnClickListener {
            // 点击搜索按钮
        }
        searchInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                return@setOnEditorActionListener true
            }
            false
        }

        // 点击更新Tab的样式
        subOfficeText.setOnClickListener {
            // Tapping the active SJ tab again does not trigger a reload.
            if (userType != "SJ") {
                userType = "SJ"

                updateTabStyles()

                // 查询全部县市
                compId = loginData.compId.orEmpty()
                compCode = loginData.compCode.orEmpty()
                loadData(false)
            }
        }
        policeOfficeText.setOnClickListener {

            // 从公司->支队
            if (userType == "PS") {
                userType = "FJ"

                updateTabStyles()

                compId = fjCompId
                compCode = fjCompCode

                loadData(true)
            }
        }

    }


    private fun loadData(isNext: Boolean) {

        // The swipe indicator is cleared at once, because progress is shown through
        // viewDelegate.
        refreshLayout.isRefreshing = false

        // The query is scoped only by the current compId and compCode; userType is not sent.
        val model = StatisticsCheckModel().apply {
            managerId = compId
            managerCode = compCode
        }


        requestWithLoading(
            viewDelegate,
            api = {
                apiService.aqjcStatistics(model)
            },
            success = {
                val array = it.data?.toMutableList()
                if (!array.isNullOrEmpty()) {

                    // 最后一条为汇总数据，显示到顶部统计
                    val global = array[array.size - 1]

                    cdjlCountText.text = global.cdjl.toString()
                    jcwdCountText.text = global.jcqywd.toString()
                    aqyhCountText.text = global.aqyh.toString()
                    zgyhCountText.text = global.zgs.toString()

                    array.remove(global)

                    // 对市级的用户数据进行排序
                    if (userType == "SJ") {
                        // Only the city-level list is ordered by getDistrictIndex of each company
                        // name; the FJ and PS levels keep the server's order.
                        mAdapter.setNewData(array.sortedBy { getDistrictIndex(it.compName) })

                    } else {
                        mAdapter.setNewData(array)
                    }

                    // Disables load-more when the rows do not fill the RecyclerView.
                    mAdapter.disableLoadMoreIfNotFullPage(listView)
                }
            }
        )

    }

    fun initData() {
        compId = loginData.compId.orEmpty()
        compCode = loginData.compCode.orEmpty()

        // 判断当前登录用的性质

        when {
            // The first matching nature wins. If none matches, userType stays empty and the
            // queries use the login unit.
            isSjNature(loginData) -> {  // 市局
                userType = "SJ"
            }

            isFjNature(loginData) -> {  // 分队
                // An FJ user cannot go up to SJ, so that tab is hidden. The login unit also
                // becomes the branch that PS returns to.
                subOfficeLayout.visibility = View.GONE
                userType = "FJ"
                fjCompId = loginData.compId.orEmpty()
                fjCompCode = loginData.compCode.orEmpty()
            }

            isPsNature(loginData) -> {  // 派出所
                subOfficeLayout.visibility = View.GONE
                policeOfficeLayout.visibility = View.GONE
                userType = "PS"
            }
        }

        // Must run after userType is set, because the row and tab handlers read it.
        initView()

        loadData(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This line touches binding first, so the content view is set before initData looks up any
        // view.
        binding.includeToolbar.initToolbar(this, "安全检查统计")

        initData()
    }

    private inner class ContentAdapter(data: MutableList<StatisticsCheckResult>?) :
        BaseQuickAdapter<StatisticsCheckResult, BaseViewHolder>(
            R.layout.item_statistics_check, data
        ) {
        override fun convert(helper: BaseViewHolder, item: StatisticsCheckResult) {

            // TextUtils.isEmpty treats null like an empty string, so a row with no realName shows
            // compName.
            val name = if (TextUtils.isEmpty(item.realName)) item.compName else item.realName

            helper.run {

                setText(R.id.tv_name, name)

                // The row counters use the same four fields, in the same order, as the summary
                // counters in loadData.
                setText(R.id.tv_count_cdjl, item.cdjl.toString())
                setText(R.id.tv_count_jcwd, item.jcqywd.toString())
                setText(R.id.tv_count_aqyh, item.aqyh.toString())
                setText(R.id.tv_count_zgyh, item.zgs.toString())
            }

        }
    }

}
