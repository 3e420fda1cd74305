/*
 * Shows a toolbar and two tabbed pages, one per warning breakdown, by putting two fragments in a
 * ViewPager2 and letting TabLayoutMediator name each tab from a matching title list. The layout is
 * inflated and set as the content view the first time mBinding is read.
 */
package cn.zenmerio.jdwl.module.analysis

import android.os.Bundle
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.base.BaseBindingFragment
import cn.zenmerio.base.base.BaseFragmentStateAdapter
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.jdwl.databinding.AllTabLayout2Binding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class AnalysisWarningActivity : BaseActivity() {

    /**
     * Inflation and setContentView happen together on first access, which is the toolbar setup in
     * onCreate.
     */
    private val mBinding by lazy {
        AllTabLayout2Binding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding.includeToolbar.initToolbar(this, "预警数据分析")

        val fragments: List<BaseBindingFragment<*>>
        val fragmentTitles: List<String>
        run {
            // Titles are matched to fragments by index, so both lists must keep the same order and
            // length.
            fragments = listOf(
                AnalysisWarningAreaFragment(),
                AnalysisWarningLevelFragment(),
            )
            fragmentTitles = listOf("辖区预警类型", "辖区预警级别")
        }

        // 设置适配器
        val fragmentStateAdapter = BaseFragmentStateAdapter(this, fragments)

        mBinding.viewPager.adapter = fragmentStateAdapter
        // 关联TabLayout和ViewPager2
        TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            setTabTitle(fragmentTitles, tab, position)
        }.attach()
    }

    private fun setTabTitle(
        fragmentTitles: List<String>,
        tab: TabLayout.Tab,
        position: Int
    ) {
        // The mediator passes each page position of the adapter here, so a title list shorter than
        // the fragment list would throw.
        tab.text = fragmentTitles[position]
    }
}
