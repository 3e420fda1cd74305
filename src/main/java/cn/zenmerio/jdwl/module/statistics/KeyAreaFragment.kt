/*
 * Shows key-area statistics for five fixed cities as a grouped bar chart and a list of rows. The
 * fragment collects two flows from an activity-scoped KeyAreaViewModel: uiState delivers a
 * KeyAreaResult to showData, and selectedTab keeps the four-position switch in sync. Tapping a
 * switch position starts one of four loads and then writes that position back into selectedTab.
 * The chart series are built from data.map rows matched by city name, while the list rows are read
 * from fixed positions in data.total.
 */
package cn.zenmerio.jdwl.module.statistics

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.ktx.orZero
import cn.zenmerio.base.ktx.toNumberString
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.KeyAreaResult
import cn.zenmerio.jdwl.databinding.FragmentKeyAreaBinding
import cn.zenmerio.jdwl.databinding.HeaderKeyAreaBinding
import cn.zenmerio.jdwl.net.handleUiState
import cn.zenmerio.jdwl.util.MpChartUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import kotlinx.coroutines.launch

@AndroidEntryPoint
class KeyAreaFragment : Hilt_KeyAreaFragment<FragmentKeyAreaBinding>() {
    /**
     * Scoped to the host activity, so the loaded data and the selected tab are held by the
     * activity's ViewModel rather than by this fragment's view.
     */
    private val viewModel by activityViewModels<KeyAreaViewModel>()
    private lateinit var mAdapter: ContentAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs first so mAdapter is initialized before any collected state can reach
        // showData.
        initView()
        initObserver()
    }

    private fun initObserver() {
        lifecycleScope.launch {
            // Each state goes through handleUiState with viewDelegate, and its success block hands
            // the payload to showData.
            viewModel.uiState.collect { state ->
                state.handleUiState(viewDelegate, isLoading = true) {
                    showData(it)
                }
            }
        }
        lifecycleScope.launch {
            // selectedTab is also written by the click handler, so the switch always shows the
            // position the ViewModel holds, including when the view is created again.
            viewModel.selectedTab.collect {
                binding.stateSwitch.setSelected(it)
            }
        }
    }

    private fun initView() {
        // Positions 0 to 3 load today, the last three days, the last week and the last month. Any
        // other position loads nothing but is still stored in selectedTab.
        binding.stateSwitch.clickListener = {
            when (it) {
                0 -> {
                    viewModel.loadToday()
                }

                1 -> {
                    viewModel.loadLastThreeDays()
                }

                2 -> {
                    viewModel.loadLastWeek()
                }

                3 -> {
                    viewModel.loadLastMonth()
                }

            }
            viewModel.selectedTab.value = it
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = ContentAdapter(null)
        // This local binding shadows the fragment's binding, which is why the next line but one
        // uses this.binding. The header is added before the adapter is attached.
        val binding = HeaderKeyAreaBinding.inflate(layoutInflater)
        mAdapter.addHeaderView(binding.root)
        this.binding.recyclerView.adapter = mAdapter
    }

    private fun showData(data: KeyAreaResult?) {
        if (data == null) return
        //柱状图
        val (totalEntries, problemEntries, verifiedEntries) = listOf(mutableListOf<BarEntry>(), mutableListOf(), mutableListOf())
        // In each row, index 1 holds a name and indices 2, 3 and 4 hold the total, problem and
        // verified counts. Matching is by substring, so a name that contains two city names adds a
        // bar to both.
        data.map.forEach {
            if (it.getOrNull(1).orEmpty().contains("北京")) {
                //index代表分类
                totalEntries.add(BarEntry(0f, it.getOrNull(2).toNumberString().toFloat()))
                problemEntries.add(BarEntry(0f, it.getOrNull(3).toNumberString().toFloat()))
                verifiedEntries.add(BarEntry(0f, it.getOrNull(4).toNumberString().toFloat()))
            }
            if (it.getOrNull(1).orEmpty().contains("香港")) {
                //index代表分类
                totalEntries.add(BarEntry(1f, it.getOrNull(2).toNumberString().toFloat()))
                problemEntries.add(BarEntry(1f, it.getOrNull(3).toNumberString().toFloat()))
                verifiedEntries.add(BarEntry(1f, it.getOrNull(4).toNumberString().toFloat()))
            }
            if (it.getOrNull(1).orEmpty().contains("云南")) {
                //index代表分类
                totalEntries.add(BarEntry(2f, it.getOrNull(2).toNumberString().toFloat()))
                problemEntries.add(BarEntry(2f, it.getOrNull(3).toNumberString().toFloat()))
                verifiedEntries.add(BarEntry(2f, it.getOrNull(4).toNumberString().toFloat()))
            }
            if (it.getOrNull(1).orEmpty().contains("新疆")) {
                //index代表分类
                totalEntries.add(BarEntry(3f, it.getOrNull(2).toNumberString().toFloat()))
                problemEntries.add(BarEntry(3f, it.getOrNull(3).toNumberString().toFloat()))
                verifiedEntries.add(BarEntry(3f, it.getOrNull(4).toNumberString().toFloat()))
            }
            if (it.getOrNull(1).orEmpty().contains("澳门")) {
                //index代表分类
                totalEntries.add(BarEntry(4f, it.getOrNull(2).toNumberString().toFloat()))
                problemEntries.add(BarEntry(4f, it.getOrNull(3).toNumberString().toFloat()))
                verifiedEntries.add(BarEntry(4f, it.getOrNull(4).toNumberString().toFloat()))
            }
        }
        val barDataSets = ArrayList<BarDataSet>()
        //总数
        val totalSet = BarDataSet(byCity(totalEntries), "总数")
        MpChartUtils.commonBarChartDataConfig(totalSet)
        totalSet.color = Color.parseColor("#3872E7")
        barDataSets.add(totalSet)
        val problemSet = BarDataSet(byCity(problemEntries), "问题件")
        MpChartUtils.commonBarChartDataConfig(problemSet)
        problemSet.color = Color.parseColor("#EDC551")
        barDataSets.add(problemSet)
        val verifiedSet = BarDataSet(byCity(verifiedEntries), "已核实")
        MpChartUtils.commonBarChartDataConfig(verifiedSet)
        verifiedSet.color = Color.parseColor("#F35656")
        barDataSets.add(verifiedSet)
        val cityName = listOf("北京", "香港", "云南", "新疆", "澳门")
        MpChartUtils.commonBarChartConfig(binding.chart, cityName)
        binding.chart.apply {//左侧Y轴
            axisLeft.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Axis values are shown in units of ten thousand, so 25000 is shown as "2.5万".
                    return "${value / 10000}万"
                }
            }
        }

        // 设置图例
        binding.chart.legend.isEnabled = true
        //点击事件
        binding.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // The tapped bar's value is shown as a toast. With this pattern, 12345.678 is
                // shown as "12,345.68".
                val decimal = DecimalFormat("#,###.##")
                "${decimal.format(e?.y.orZero())}".also { viewDelegate.showToast(it) }
            }

            override fun onNothingSelected() {
            }
        })

        val barData = BarData(barDataSets.toList())
        // Bar width, group space and bar space together decide how wide each group of three bars
        // is.
        barData.barWidth = 0.3f


        // 将三组柱子并排分组
        barData.groupBars(0.55f, 0.41f, 0f)

        binding.chart.data = barData
        // The list rows come from data.total, not data.map. City k (counting from 0) reads indices
        // 2+3k through 4+3k, so 新疆 (k = 3) reads 11, 12 and 13.
        val items = mutableListOf<List<String?>>().apply {
            with(data.total) {
                add(
                    listOf(
                        "北京",
                        getOrNull(2).toNumberString(),
                        getOrNull(3).toNumberString(),
                        getOrNull(4).toNumberString()
                    )
                )
                add(
                    listOf(
                        "香港",
                        getOrNull(5).toNumberString(),
                        getOrNull(6).toNumberString(),
                        getOrNull(7).toNumberString()
                    )
                )
                add(
                    listOf(
                        "云南",
                        getOrNull(8).toNumberString(),
                        getOrNull(9).toNumberString(),
                        getOrNull(10).toNumberString()
                    )
                )
                add(
                    listOf(
                        "新疆",
                        getOrNull(11).toNumberString(),
                        getOrNull(12).toNumberString(),
                        getOrNull(13).toNumberString()
                    )
                )
                add(
                    listOf(
                        "澳门",
                        getOrNull(14).toNumberString(),
                        getOrNull(15).toNumberString(),
                        getOrNull(16).toNumberString()
                    )
                )
            }
        }
        // This replaces the whole item list on each result. The header added in initView stays in
        // place.
        mAdapter.setNewData(items)
    }

    // One entry per city index 0..4 in label order; a city with no row gets a zero bar.
    private fun byCity(list: List<BarEntry>): List<BarEntry> = (0..4).map { i ->
        list.firstOrNull { it.x == i.toFloat() } ?: BarEntry(i.toFloat(), 0f)
    }

    /**
     * Each item is a four-element row of area name, total, problem count and verified count.
     * getOrNull keeps a shorter row from throwing.
     */
    private inner class ContentAdapter(data: MutableList<List<String?>>?) :
        BaseQuickAdapter<List<String?>, BaseViewHolder>(R.layout.item_key_area, data) {
        override fun convert(helper: BaseViewHolder, item: List<String?>) {
            helper.setText(R.id.tv_area, item.getOrNull(0))
            helper.setText(R.id.tv_total_count, item.getOrNull(1))
            helper.setText(R.id.tv_wtj_count, item.getOrNull(2))
            helper.setText(R.id.tv_yhs_count, item.getOrNull(3))
        }
    }

}
