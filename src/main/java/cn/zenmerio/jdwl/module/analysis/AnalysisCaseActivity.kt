/*
 * Shows two chart fragments, one per-area and one per-period, as swipeable pages with a tab strip
 * above them. Reading the lazy binding in onCreate inflates the layout and makes it the content
 * view. The toolbar title is then set, the pager adapter installed and a TabLayoutMediator
 * attached so that the tab at position i takes tabTitle[i].
 */
package cn.zenmerio.jdwl.module.analysis

import android.os.Bundle
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.base.BaseBindingFragment
import cn.zenmerio.base.base.BaseFragmentStateAdapter
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.jdwl.databinding.AllTabLayout2Binding
import com.google.android.material.tabs.TabLayoutMediator

class AnalysisCaseActivity: BaseActivity() {
    /**
     * Lazy: the first read inflates the layout and calls setContentView, so nothing is shown until
     * onCreate touches binding.
     */
    private val binding: AllTabLayout2Binding by lazy { AllTabLayout2Binding.inflate(layoutInflater).also { setContentView(it.root) } }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            includeToolbar.initToolbar(
                this@AnalysisCaseActivity,
                "案件分析")
            // tabTitle and fragments are paired by index. The mediator reads tabTitle[position]
            // for every pager page, so both lists must keep the same length and order.
            val tabTitle = listOf("辖区案事件", "时域案事件")
            val fragments = listOf<BaseBindingFragment<*>>(AnalysisCaseAreaFragment(), AnalysisCasePeriodFragment())

            viewPager.adapter = BaseFragmentStateAdapter(this@AnalysisCaseActivity, fragments)
            // The adapter must be set before attach(), because TabLayoutMediator throws if the
            // pager has no adapter.
            TabLayoutMediator(binding.tabLayout, viewPager) { tab, position ->
                tab.text = tabTitle[position]
            }.attach()
        }
    }
}
