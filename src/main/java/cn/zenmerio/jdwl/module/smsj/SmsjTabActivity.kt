/*
 * Shows two list fragments as tabs in a ViewPager2 whose swiping is turned off, so pages change
 * only through the TabLayout. The right-hand icon is reset on every page selection. It is shown
 * only if the logged-in user's permission keys contain that tab's insert key, and its click opens
 * the matching insert activity.
 */
package cn.zenmerio.jdwl.module.smsj

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.base.BaseFragmentStateAdapter
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.databinding.AllTabLayout3Binding
import cn.zenmerio.jdwl.util.getPermissionKeys

import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SmsjTabActivity : Hilt_SmsjTabActivity() {

    // Inflates the layout and sets it as the content view on first access
    private val mBinding by lazy {
        val binding = AllTabLayout3Binding.inflate(layoutInflater)
        // Because setContentView runs inside lazy, the content view is attached on the first
        // mBinding access, which must come after super.onCreate.
        setContentView(binding.root)
        binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        val tabTitle = listOf("物流实名收寄", "寄递实名收寄")
        val fragments = listOf(SmsjWlListFragment(), SmsjListFragment())

        mBinding.viewPager.adapter = BaseFragmentStateAdapter(this@SmsjTabActivity, fragments)
        mBinding.viewPager.isUserInputEnabled = false

        // Titles are looked up by page position, so tabTitle and fragments must keep the same
        // length and order.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            tab.text = tabTitle[position]
        }.attach()

        // Permission keys are read once here, so a change to App.loginEntity is not seen while
        // this activity lives.
        val PermissionKeys = getPermissionKeys(App.loginEntity)
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Each branch replaces the previous click listener, so the icon always opens the
                // insert screen for the current tab.
                when (position) {
                    0 -> {
                        mBinding.ivRight.visibility =
                            if (PermissionKeys.contains("/smsjWuliu/insert")) View.VISIBLE else View.GONE
                        mBinding.ivRight.setOnClickListener {
                            startActivity(Intent(this@SmsjTabActivity, SmsjWlInsertActivity2::class.java))
                        }
                    }
                    1 -> {
                        mBinding.ivRight.visibility =
                            if (PermissionKeys.contains("/smsj/insert")) View.VISIBLE else View.GONE
                        mBinding.ivRight.setOnClickListener {
                            startActivity(Intent(this@SmsjTabActivity, SmsjInsertActivity::class.java))
                        }
                    }
                }
            }
        })
    }
}
