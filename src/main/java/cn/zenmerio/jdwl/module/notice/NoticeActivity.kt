/*
 * Builds the notices screen as tabs over a ViewPager. Users for whom isEnterpriseNature is true
 * get two tabs, their own notices and notice management. Other users get only their own notices.
 * Tab titles and pages are chosen by the same check, so their positions line up.
 */
package cn.zenmerio.jdwl.module.notice

import android.os.Bundle
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.base.BaseFragmentStateAdapter
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.databinding.AllTabLayout2Binding
import cn.zenmerio.jdwl.util.isEnterpriseNature
import com.google.android.material.tabs.TabLayoutMediator

class NoticeActivity : BaseActivity() {
    private val binding by lazy { AllTabLayout2Binding.inflate(layoutInflater).apply { setContentView(root) } }
    /**
     * The login entity is read from App once, on first use.
     */
    private val loginData by lazy { App.loginEntity }

    fun initData() {
        binding.includeToolbar.initToolbar(this, "通知通告")
        val tabTitles = if (isEnterpriseNature(loginData)) listOf("我的通知", "通知管理") else listOf("我的通知")
        val fragmentList = if (isEnterpriseNature(loginData)) listOf(
            NoticeMyListFragment(),
            NoticeManageListFragment()
        ) else
            listOf(NoticeMyListFragment())
        val adapter = BaseFragmentStateAdapter(this@NoticeActivity, fragmentList)
        binding.viewPager.adapter = adapter
        // Titles are looked up by page position, so tabTitles must have the same length and order
        // as fragmentList.
        val tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }
        tabLayoutMediator.attach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

}
