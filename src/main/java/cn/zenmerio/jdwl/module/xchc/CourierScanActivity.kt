/*
 * Shows one courier's scan results as two swipeable tabs, "个人信息" and "今日揽单", and both tab
 * fragments are built from the same id. start passes that id through Router as the "key_id" extra,
 * and initData reads it back in onCreate. The menu's check-order action opens
 * OnSiteCheckOrderActivity with CodeType.RY and the same id.
 */
package cn.zenmerio.jdwl.module.xchc

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.viewpager2.widget.ViewPager2
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.base.BaseFragmentStateAdapter
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.constant.enums.CodeType
import cn.zenmerio.jdwl.databinding.AllTabLayout2Binding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class CourierScanActivity : BaseActivity() {
    /**
     * The binding inflates and calls setContentView the first time it is used, which happens in
     * initData. The tabLayout and viewPager fields read from this binding.
     */
    private val binding: AllTabLayout2Binding by lazy {
        AllTabLayout2Binding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    private val tabLayout: TabLayout by lazy { binding.tabLayout }
    private val viewPager: ViewPager2 by lazy { binding.viewPager }

    private var keyId: String? = null


    companion object {
        // 静态方法，快速启动 CourierScanActivity
        fun start(activity: Activity, keyId: String?) {
            Router.fromActivity(activity)
                .to(CourierScanActivity::class.java)
                .withString("key_id", keyId)
                .start()
        }
    }

    fun initData() {
        binding.includeToolbar.initToolbar(this, "快递员扫描结果")
        keyId = intent.getStringExtra("key_id")


        // titles and list must have the same order and length, because the mediator picks each
        // tab's title by its page position.
        val titles = listOf("个人信息", "今日揽单")
        val list = listOf(
            CourierScanInfoFragment.newInstance(keyId),
            CourierTodayReceiveFragment.newInstance(keyId)
        )

        val pagerAdapter = BaseFragmentStateAdapter(this, list)

        viewPager.adapter = pagerAdapter

        // attach needs the pager adapter to be set first; it then keeps the selected tab and the
        // current page in step.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_check_order, menu)
        return super.onCreateOptionsMenu(menu)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_check_order) {
            // keyId is null here if the activity was opened without the "key_id" extra.
            OnSiteCheckOrderActivity.start(context, CodeType.RY.idType, keyId)
            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
