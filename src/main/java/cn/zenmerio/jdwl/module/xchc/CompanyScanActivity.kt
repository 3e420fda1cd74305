/*
 * Shows a company scan result as two swipeable tabs, company info and staff list. Both tabs are
 * built from the "key_id" extra that start() puts into the Router launch. onCreate calls initData,
 * whose first use of binding inflates the layout and sets it as the content view before the
 * toolbar, pager adapter and tab mediator are wired. The options menu opens
 * OnSiteCheckOrderActivity with the DW code type and the same key id.
 */
package cn.zenmerio.jdwl.module.xchc

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.base.BaseBindingFragment
import cn.zenmerio.base.base.BaseFragmentStateAdapter
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.constant.enums.CodeType
import cn.zenmerio.jdwl.databinding.AllTabLayout2Binding

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class CompanyScanActivity : BaseActivity() {

    companion object {

        fun start(activity: Activity, keyId: String?) {
            Router.fromActivity(activity)
                .to(CompanyScanActivity::class.java)
                .withString("key_id", keyId)
                .start()
        }
    }

    // Inflating the binding also sets it as the content view
    private val binding by lazy {
        AllTabLayout2Binding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private val tabLayout by lazy { binding.tabLayout }
    private val viewPager by lazy { binding.viewPager }

    /**
     * Kept as a field so the menu handler can pass it on; it is null when the extra is absent.
     */
    private var keyId: String? = null

    /**
     * Position indexes titles directly, so titles and fragments in initData must keep the same
     * length and order, or a tab gets the wrong label or an out-of-range index.
     */
    private fun bindTabTitle(titles: List<String>, tab: TabLayout.Tab, position: Int) {
        tab.text = titles[position]
    }

    fun initData() {
        binding.includeToolbar.initToolbar(this, "单位扫描结果")

        keyId = intent.getStringExtra("key_id")

        val titles = listOf(
            "企业信息",
            "员工列表"
        )

        val fragments = listOf<BaseBindingFragment<*>>(
            CompanyScanInfoFragment.newInstance(keyId),
            CompanyStaffListFragment.newInstance(keyId)
        )
        // The adapter must be set before attach(), because TabLayoutMediator needs the ViewPager2
        // adapter to build the tabs.
        viewPager.adapter = BaseFragmentStateAdapter(this, fragments)
        val mediator =
            TabLayoutMediator(tabLayout, viewPager) { tab, position -> bindTabTitle(titles, tab, position) }
        mediator.attach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_check_order, menu);
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_check_order) {
            OnSiteCheckOrderActivity.start(
                context,
                CodeType.DW.idType,
                keyId
            )
            // Returns true to mark the check-order click as handled, so the base class never sees
            // it.
            true
        }else {
            super.onOptionsItemSelected(item)
        }
    }
}
