/*
 * Builds a four-column grid of function tiles, each naming a screen that opens when tapped.
 * onViewCreated sets the toolbar, then setupRecyclerView, which fills the shared items list
 * through initItems before wrapping that same list in a MultiTypeAdapter. The click handler looks
 * tiles up by position in that list, so the list and the adapter must stay in step. Two tiles are
 * added only when MyConfig.isEnabled is true.
 */
package cn.zenmerio.jdwl.module.main

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.launchActivity
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.constant.MyConfig
import cn.zenmerio.jdwl.module.analysis.AnalysisCaseActivity
import cn.zenmerio.jdwl.module.analysis.AnalysisTrendActivity
import cn.zenmerio.jdwl.module.analysis.AnalysisUnusualActivity
import cn.zenmerio.jdwl.module.analysis.JjxwAnalysisActivity
import cn.zenmerio.jdwl.module.analysis.YdsjAnalysisActivity
import cn.zenmerio.jdwl.module.portraitperson.PortraitPersonListActivity
import cn.zenmerio.jdwl.module.portraitunit.PortraitUnitListActivity
import cn.zenmerio.jdwl.module.statistics.AqjcStatisticsActivity
import cn.zenmerio.jdwl.module.statistics.BusinessDataActivity
import cn.zenmerio.jdwl.module.statistics.ComprehensiveStatisticsActivity
import cn.zenmerio.jdwl.module.statistics.RealNameRateStatisticsActivity
import cn.zenmerio.multitype.binder.FunctionItemGridViewBinder
import cn.zenmerio.multitype.item.FunctionItem
import com.drakeet.multitype.MultiTypeAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AnalysisFragment : Hilt_AnalysisFragment<AllListToolbarBinding>() {

    /**
     * Typed as Any because MultiTypeAdapter takes a list of mixed item types. The adapter and the
     * click handler both read this one instance.
     */
    private val items = mutableListOf<Any>()

    private fun initItems() {
        // Clearing first stops tiles from doubling if setup runs again, such as when the view is
        // recreated on the same fragment instance.
        items.clear()
        items.add(FunctionItem("业务数据", R.drawable.sjtj_xqgk, BusinessDataActivity::class.java))
        items.add(FunctionItem("基础信息", R.drawable.sjtj_zhtj, ComprehensiveStatisticsActivity::class.java))
        items.add(FunctionItem("检查统计", R.drawable.sjtj_aqjc, AqjcStatisticsActivity::class.java))
        items.add(FunctionItem("揽件实名率", R.drawable.sjfx_ljsml, RealNameRateStatisticsActivity::class.java))
        items.add(FunctionItem("一图展示", R.drawable.zy_ytzs, OneMapActivity::class.java))
        items.add(FunctionItem("异常件分析", R.drawable.zhfx_ycjfx, AnalysisUnusualActivity::class.java))
        items.add(FunctionItem("单位全息画像", R.drawable.zhfx_dwqxhx, PortraitUnitListActivity::class.java))
        items.add(FunctionItem("人员全息画像", R.drawable.zhfx_ryqxhx, PortraitPersonListActivity::class.java))
        items.add(FunctionItem("态势分析", R.drawable.zhfx_tsfx, AnalysisTrendActivity::class.java))
        // With the flag on there are 12 tiles, filling three rows of four; with it off there are
        // 10, so the last row holds only two.
        if (MyConfig.isEnabled) {
            items.add(FunctionItem("运单数据分析", R.drawable.zhfx_ydsjfx, YdsjAnalysisActivity::class.java))
            items.add(FunctionItem("寄件行为分析", R.drawable.zhfx_jjhwfx, JjxwAnalysisActivity::class.java))
        }
        // This tile uses the same drawable as the earlier entry for AnalysisUnusualActivity.
        items.add(FunctionItem("案件分析", R.drawable.zhfx_ycjfx, AnalysisCaseActivity::class.java))
    }

    private fun setupRecyclerView() {
        initItems()
        val adapter = MultiTypeAdapter(items)
        adapter.register(
            FunctionItem::class.java,
            FunctionItemGridViewBinder(requireActivity()) { _, _, position ->
                val functionItem = items[position]
                // Only FunctionItem entries carry a target class; any other item type is ignored
                // on tap.
                if (functionItem is FunctionItem) {
                    if (functionItem.activityClass != null) {
                        launchActivity(functionItem.activityClass!!)
                    } else {
                        // No target screen yet: tell the user the feature is still in development
                        viewDelegate.showToast(getString(R.string.all_developing))
                    }
                }
            })
        // A span count of 4 sets the four tiles per row that the tile counts above fill.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.includeToolbar.toolbarTitle.text = "智慧分析"
        // Setting the icon to null leaves the toolbar with no navigation button on this screen.
        binding.includeToolbar.toolbar.navigationIcon = null
        setupRecyclerView()
    }
}
