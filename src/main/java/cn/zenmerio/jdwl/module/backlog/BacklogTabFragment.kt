/*
 * Hosts two pages of BacklogFragment, created with arguments 1 and 2, in a ViewPager linked to a
 * TabLayout. Setup runs in onViewCreated, after the binding's views exist. Each tab's label is
 * looked up by position in a parallel title list.
 */
package cn.zenmerio.jdwl.module.backlog

import android.os.Bundle
import android.view.View
import cn.zenmerio.base.base.BaseFragmentStateAdapter
import cn.zenmerio.jdwl.databinding.FragmentAllTabLayoutBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BacklogTabFragment : Hilt_BacklogTabFragment<FragmentAllTabLayoutBinding>() {
    private fun setupViewPager() {
        // Titles and fragments are matched by index, so both lists must keep the same length and
        // order; a missing title makes titles[position] throw.
        val titles = listOf("我的待办", "所有待办")
        val fragments = listOf(
            BacklogFragment.newInstance(1),
            BacklogFragment.newInstance(2),
        )
        val viewPagerAdapter = BaseFragmentStateAdapter(this, fragments)
        binding.viewPager.adapter = viewPagerAdapter
        // attach() links tab taps and page swipes, calling the lambda once per tab to set its
        // label.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            setTabTitle(titles, tab, position)
        }.attach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
    }

    private fun setTabTitle(
        titles: List<String>,
        tab: TabLayout.Tab,
        position: Int,
    ) {
        tab.text = titles[position]
    }

    /**
     * Left empty, so this container loads no data itself.
     */
    override fun lazyLoad() {
    }
}
