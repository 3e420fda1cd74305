/*
 * Shows the same notice tabs as NoticeActivity, but inside a fragment using the binding from its
 * base class. Tabs are built in onViewCreated, because the views in the binding exist from that
 * point on. Enterprise users get two pages and all others get one, with titles matched by
 * position.
 */
package cn.zenmerio.jdwl.module.notice

import android.os.Bundle
import android.view.View
import cn.zenmerio.base.base.BaseFragmentStateAdapter
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.databinding.FragmentAllTabLayoutBinding
import cn.zenmerio.jdwl.util.isEnterpriseNature
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoticeFragment : Hilt_NoticeFragment<FragmentAllTabLayoutBinding>() {
    private val loginData by lazy { App.loginEntity }

    fun initTabs() {
        val tabTitles = if (isEnterpriseNature(loginData)) listOf("我的通知", "通知管理") else listOf("我的通知")
        val fragmentList = if (isEnterpriseNature(loginData)) listOf(
            NoticeMyListFragment(),
            NoticeManageListFragment()
        ) else
            listOf(NoticeMyListFragment())
        // The adapter is created with this fragment, so the pages live in its own fragment manager.
        val adapter = BaseFragmentStateAdapter(this, fragmentList)
        binding.viewPager.adapter = adapter
        val tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }
        // Until attach is called, the TabLayout has no tabs and does not follow page swipes.
        tabLayoutMediator.attach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTabs()
    }

}
