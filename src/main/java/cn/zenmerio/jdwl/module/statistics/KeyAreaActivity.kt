/*
 * Shows two tab pages, KeyAreaFragment and KeyAreaClassifyFragment, in a ViewPager2 linked to a
 * TabLayout, then asks the view model to load today's data. The binding is created lazily and sets
 * the content view on first access, so onCreate first touches it after super.onCreate.
 */
package cn.zenmerio.jdwl.module.statistics

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import cn.zenmerio.base.base.BaseBindingFragment
import cn.zenmerio.base.base.BaseFragmentStateAdapter
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.jdwl.databinding.AllTabLayout2Binding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KeyAreaActivity : Hilt_KeyAreaActivity() {
    /**
     * Reflection calls the binding's static inflate(LayoutInflater), and setContentView runs once,
     * on first use.
     */
    private val binding by lazy {
        val inflated = AllTabLayout2Binding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as AllTabLayout2Binding
        setContentView(inflated.root)
        inflated
    }
    private val viewModel by viewModels<KeyAreaViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.includeToolbar.initToolbar(this, "重点区域寄件统计")
        val titles = listOf("总览", "分类")
        val fs = listOf<BaseBindingFragment<*>>(KeyAreaFragment(), KeyAreaClassifyFragment())
        val adapter = BaseFragmentStateAdapter(this, fs)
        binding.viewPager.adapter = adapter
        // With two pages, both stay created and keep their state while off screen.
        binding.viewPager.offscreenPageLimit = fs.size
        // titles and fs must be the same size, because a position past the end of titles would
        // throw.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
        viewModel.loadToday()
    }
}
