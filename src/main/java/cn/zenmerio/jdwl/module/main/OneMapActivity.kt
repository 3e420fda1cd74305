/*
 * Shows one map page inside a tab layout. onCreate calls initData, whose first read of binding
 * inflates the layout by reflection and sets it as the content view. initData then gives the
 * ViewPager2 a single MapFragment and links its tab to the matching title through
 * TabLayoutMediator.
 */
package cn.zenmerio.jdwl.module.main

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewpager2.widget.ViewPager2
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.base.BaseFragmentStateAdapter
import cn.zenmerio.jdwl.databinding.AllTabLayout3Binding
import cn.zenmerio.jdwl.module.map.MapFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
/**
 * 一图展示
 * */
class OneMapActivity : Hilt_OneMapActivity() {
    /**
     * The static inflate(LayoutInflater) method is found and called by reflection. setContentView
     * runs inside apply, so nothing is shown until something first reads binding.
     */
    private val binding: AllTabLayout3Binding by lazy {
        (AllTabLayout3Binding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        ).invoke(null, layoutInflater) as AllTabLayout3Binding)
            .apply {
                setContentView(root)
            }
    }

    private val mTabLayout: TabLayout by lazy { binding.tabLayout }
    private val mViewPager: ViewPager2 by lazy { binding.viewPager }
    fun initData(){
        val tabTitles = listOf("一图展示")
        // 设置Fragment列表
        val fragments = listOf(MapFragment())
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // 设置ViewPager的适配器
        mViewPager.adapter = BaseFragmentStateAdapter(this, fragments)
        // Each tab gets tabTitles[position], and position runs over every adapter page, so
        // tabTitles needs at least as many entries as fragments.
        TabLayoutMediator(mTabLayout, mViewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        // With user input disabled, swiping does not change pages; only the tabs can.
        binding.viewPager.isUserInputEnabled=false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }
}
