/*
 * Shows a toolbar and two tabs, each an AqjcListFragment built from the same four intent extras,
 * with the first one also given a true flag. The add menu item opens AqjcInsertActivity with
 * request code 300. When that screen returns RESULT_OK, the activity posts a RefreshEvent so the
 * list fragments can reload.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.base.BaseFragmentStateAdapter
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.databinding.AllTabLayout2Binding
import cn.zenmerio.jdwl.event.RefreshEvent
import com.biubiu.eventbus.core.EventBusCore
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AqjcListTabActivity : BaseActivity() {
    // Inflates the layout on first access and sets it as the content view
    private val mBinding: AllTabLayout2Binding by lazy {
        (AllTabLayout2Binding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as AllTabLayout2Binding).also { setContentView(it.root) }
    }

    private val mTabLayout: TabLayout by lazy { mBinding.tabLayout }

    private val mViewPager: ViewPager2 by lazy { mBinding.viewPager }

    fun initData() {
        // This is the first access to mBinding, so it inflates the layout and calls setContentView
        // before the toolbar and pager are used.
        mBinding.includeToolbar.initToolbar(this, "安全检查")
        // Missing extras come back as null and are passed to both fragments as they are.
        val flowState = intent.getStringExtra("flowState")
        val jcCompId = intent.getStringExtra("jcCompId")
        val time1 = intent.getStringExtra("time1")
        val state = intent.getStringExtra("state")
        // Titles are looked up by pager position, so they must stay the same length and order as
        // fragments.
        val titles = listOf("我的检查", "所有检查")
        val fragments = listOf(
            AqjcListFragment.newInstance(flowState, jcCompId, time1, state, true),
            AqjcListFragment.newInstance(flowState, jcCompId, time1, state),
        )

        mViewPager.adapter = BaseFragmentStateAdapter(this@AqjcListTabActivity, fragments)
        // The adapter must be set before attach(), or the mediator cannot build the tabs.
        TabLayoutMediator(mTabLayout, mViewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    // Forwards the result of the insert screen as a refresh event to the child fragments
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> when (requestCode) {
                300 -> run {
                    // ViewModelProvider(this) returns the one EventBusCore kept in this activity's
                    // ViewModelStore, with no delay.
                    ViewModelProvider(this).get(EventBusCore::class.java)
                        .postEvent(RefreshEvent::class.java.name, RefreshEvent(), 0L)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_add, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_add -> {
                val intent = Intent(this, AqjcInsertActivity::class.java)
                // 300 must match the requestCode checked in onActivityResult.
                startActivityForResult(intent, 300)

            }
        }

        // The super result is returned even for action_add.
        return super.onOptionsItemSelected(item)
    }

    companion object
}
