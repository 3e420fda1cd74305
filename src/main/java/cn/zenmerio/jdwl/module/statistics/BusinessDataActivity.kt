/*
 * Shows a two-tab screen that pairs CjtjFragment and XqgkFragment in a ViewPager with tab labels,
 * and asks for confirmation before leaving. The toolbar navigation icon and the back key (when the
 * fragment back stack is empty) both call showExitDialog, which finishes the activity only after
 * the positive button is pressed.
 */
package cn.zenmerio.jdwl.module.statistics

import android.os.Bundle
import android.view.KeyEvent

import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.base.BaseFragmentStateAdapter
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.jdwl.databinding.AllTabLayout2Binding

import com.google.android.material.tabs.TabLayoutMediator

class BusinessDataActivity: BaseActivity(){
    /**
     * The first access inflates the layout and calls setContentView, so touching binding in
     * onCreate is what attaches the views.
     */
    private val binding by lazy {
        AllTabLayout2Binding.inflate(layoutInflater).apply { setContentView(root) }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.includeToolbar.initToolbar(this, "业务数据")
        binding.includeToolbar.toolbar.setNavigationOnClickListener {
            showExitDialog()
        }
        val titles = listOf("系统自采","数据对接")
        val fragments = listOf(
            CjtjFragment(),
            XqgkFragment()
        )
        binding.viewPager.adapter = BaseFragmentStateAdapter(this, fragments)
        // Tab text comes from titles by page position, so titles and fragments must stay the same
        // length and in the same order.
        TabLayoutMediator(binding.tabLayout,binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK &&
            supportFragmentManager.backStackEntryCount == 0
        ) {
            // 按返回键提示退出当前页面
            showExitDialog()
            // Returning true consumes the back key, so the activity stays open until the dialog is
            // answered.
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    private fun showExitDialog() {
        IosDialog.Builder(context)
            .setTitle("温馨提示")
            .setMessage("是否退出当前页面？")
            .setPositiveButton("确定") {
                finish()
            }
            .setNegativeButton("取消", null)
            .create()
    }
}
