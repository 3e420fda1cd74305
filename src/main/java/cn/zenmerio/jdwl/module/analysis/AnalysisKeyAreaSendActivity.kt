/*
 * Hosts the area and period case-chart fragments as two tabbed pages, using the same binding,
 * adapter and mediator steps as the case-analysis screen. It differs in the toolbar title and tab
 * titles, and it narrows the tab indicator. Reading the lazy binding in onCreate inflates the
 * layout and sets it as the content view.
 */
package cn.zenmerio.jdwl.module.analysis

import android.os.Bundle
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.base.BaseBindingFragment
import cn.zenmerio.base.base.BaseFragmentStateAdapter
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.jdwl.databinding.AllTabLayout2Binding
import com.google.android.material.tabs.TabLayoutMediator

class AnalysisKeyAreaSendActivity: BaseActivity() {
    /**
     * Lazy: the first read inflates the layout and sets it as the content view.
     */
    private val binding: AllTabLayout2Binding by lazy { AllTabLayout2Binding.inflate(layoutInflater).also { setContentView(it.root) } }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            includeToolbar.initToolbar(
                this@AnalysisKeyAreaSendActivity,
                "重点区域寄件")
            // Titles pair with fragments by index, because the mediator reads tabTitle[position]
            // for each page.
            val tabTitle = listOf("总览", "分类")
            val fragments = listOf<BaseBindingFragment<*>>(AnalysisCaseAreaFragment(), AnalysisCasePeriodFragment())

            viewPager.adapter = BaseFragmentStateAdapter(this@AnalysisKeyAreaSendActivity, fragments)
            TabLayoutMediator(binding.tabLayout, viewPager) { tab, position ->
                tab.text = tabTitle[position]
            }.attach()
            // This turns off the full-width setting, so the indicator spans each tab's content
            // rather than the whole tab.
            tabLayout.setTabIndicatorFullWidth(false)
        }
    }
}
