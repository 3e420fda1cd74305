/*
 * Builds a two-tab screen: onCreate calls initData, which sets the toolbar, gives the pager an
 * adapter over two list fragments, and links the tab strip to the pager so that each tab takes its
 * text from the titles list by position.
 */
package cn.zenmerio.jdwl.module.knowledge

import android.graphics.Color
import android.os.Bundle
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.base.BaseFragmentStateAdapter
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.jdwl.databinding.AllTabLayout2Binding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KnowledgeLibraryActivity : Hilt_KnowledgeLibraryActivity() {

    // Inflated on first access and set as the content view.
    private val binding by lazy {
        AllTabLayout2Binding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private val tabLayout by lazy { binding.tabLayout }
    private val viewPager by lazy { binding.viewPager }

    fun initData() {
        binding.includeToolbar.initToolbar( this, "知识库")
        // Titles and fragments are matched by index, so both lists must keep the same length and
        // order; a position past the end of titles would throw in setTabTitle.
        val titles = listOf("法律法规", "危化物品")
        val fragments = listOf(
            LawListFragment(),
            DangerGoodsListFragment()
        )
        viewPager.adapter = BaseFragmentStateAdapter(this, fragments)
        // attach() must come after the adapter is set, because the mediator builds its tabs from
        // the adapter's item count.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            setTabTitle(titles, tab, position)
        }.attach()
        tabLayout.setSelectedTabIndicatorColor(Color.WHITE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    companion object {
        private fun setTabTitle(
            titles: List<String>,
            tab: TabLayout.Tab,
            i: Int
        ) {
            tab.text = titles[i]
        }
    }
}
