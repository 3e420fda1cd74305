/*
 * Shows one company's details in three tabs, using the id passed in the "key_id" intent extra.
 * onCreate calls initData, which sets the toolbar, reads the id and calls loadData. The
 * company-info request runs with a loading indicator. On success it stores companyResult, puts
 * dwName in the toolbar title and only then builds the tabs. The options menu opens
 * CompanyDetailActivity, and only once companyResult has been loaded.
 */
package cn.zenmerio.jdwl.module.statistics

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
import cn.zenmerio.jdwl.bean.remote.CompanyResult
import cn.zenmerio.jdwl.constant.enums.CompType
import cn.zenmerio.jdwl.databinding.AllTabLayout2Binding
import cn.zenmerio.jdwl.module.company.AjjListFragment
import cn.zenmerio.jdwl.module.company.CompanyDetailActivity
import cn.zenmerio.jdwl.module.company.KdgListFragment
import cn.zenmerio.jdwl.module.staff.StaffListFragment
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class XqgkCompanyInfoActivity : Hilt_XqgkCompanyInfoActivity() {
    companion object {
        /**
         * Puts id under "key_id", the same key initData reads; a null id reaches the request as an
         * empty string.
         */
        fun start(activity: Activity, id: String?) {
            Router.fromActivity(activity)
                .to(XqgkCompanyInfoActivity::class.java)
                .withString("key_id", id)
                .start()
        }
    }

    @Inject
    lateinit var apiService: ApiService

    // Inflates the layout and sets it as the content view on first access
    private val mBinding: AllTabLayout2Binding by lazy {
        val binding = AllTabLayout2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        binding
    }
    /**
     * Reading either view also reads mBinding, so the content view is set before the views are
     * used.
     */
    private val tabLayout: TabLayout by lazy { mBinding.tabLayout }
    private val viewPager: ViewPager2 by lazy { mBinding.viewPager }

    private fun initView() {
        // The fragment order must match titles by index, e.g. position 1 is AjjListFragment titled
        // "安检机". A null data result passes a null name to all three fragments.
        val fragments = arrayOf(
            StaffListFragment.newInstance(companyResult?.dwName),
            AjjListFragment.newInstance(companyResult?.dwName),
            KdgListFragment.newInstance(companyResult?.dwName)
        )
        val titles = listOf("从业人员", "安检机", "智能快件箱")
        val adapter = BaseFragmentStateAdapter(this, fragments.asList())
        viewPager.adapter = adapter

        // The mediator calls setTabTitle for each position; titles[i] would throw if fragments
        // outnumbered titles.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            setTabTitle(titles, tab, position)
        }.attach()
    }

    private fun setTabTitle(
        titles: List<String>,
        tab: TabLayout.Tab,
        i: Int
    ) {
        tab.text = titles[i]
    }

    private fun loadData() {
        val params = HashMap<String, String>()
        params["id"] = companyId.orEmpty()

        requestWithLoading(
            viewDelegate,
            api = { apiService.getCompanyInfo(params) },
            success = {
                companyResult = it.data
                mBinding.includeToolbar.toolbarTitle.text = companyResult?.dwName
                initView()
            }
        )
    }

    private var companyId: String? = null
    private var companyResult: CompanyResult? = null

    fun initData() {
        // This is the first read of mBinding, so the layout is inflated and set here.
        mBinding.includeToolbar.initToolbar(this, "单位信息")

        companyId = intent.getStringExtra("key_id")

        loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_detail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This runs for any selected menu item but does nothing while companyResult is still null.
        companyResult?.run {
            CompanyDetailActivity.start(
                this@XqgkCompanyInfoActivity,
                companyId,
                CompType.findByType(ztLx)
            )
        }
        return super.onOptionsItemSelected(item)
    }
}
