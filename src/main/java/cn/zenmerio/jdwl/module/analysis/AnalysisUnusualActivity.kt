/*
 * Sets up a tabbed screen under a toolbar with a single tab that holds
 * AnalysisUnusualAreaFragment. BaseFragmentStateAdapter feeds the fragment list to the ViewPager2,
 * and TabLayoutMediator titles each tab by position from tabTitleList, so the two lists must keep
 * the same length and order.
 */
package cn.zenmerio.jdwl.module.analysis

import android.os.Bundle
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.base.BaseFragmentStateAdapter
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.jdwl.databinding.AllTabLayout2Binding
import com.google.android.material.tabs.TabLayoutMediator

class AnalysisUnusualActivity: BaseActivity() {

	private val binding: AllTabLayout2Binding by lazy {
		AllTabLayout2Binding.inflate(layoutInflater).apply {
			setContentView(this.root)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding.includeToolbar.initToolbar(this, "异常件分析")

		val tabTitleList	//tab标题
			= listOf( "辖区异常件统计")
		val listFragment   //fragment列表
			= listOf(
			AnalysisUnusualAreaFragment(),
		)
		val adapter
			= BaseFragmentStateAdapter(this, listFragment)
		//viewPager2
		binding.viewPager.adapter = adapter
		//tabLayout
		TabLayoutMediator(
			binding.tabLayout, binding.viewPager
		) { tab, position ->
			tab.text = tabTitleList[position]
		}.attach()
	}
}
