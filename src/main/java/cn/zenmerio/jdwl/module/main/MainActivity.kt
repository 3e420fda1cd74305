/*
 * Hosts the app's main screen: a ViewPager2 of fragments driven by a bottom navigation bar, both
 * chosen from the logged-in account's type. onCreate runs initData, which builds the fragment list
 * first, then wires the pager, the menu and the centre popup through initBottomView, and listens
 * for NoticeEvent. The fragment order from createFragments, the menu chosen in initBottomView and
 * the item-to-index table in onBottomNavSelected must agree for each account type. currentIndex is
 * shared by the nav listener to skip redundant page switches. Each onResume refreshes the badges,
 * the version check and the warning count.
 */
package cn.zenmerio.jdwl.module.main

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import cn.zenmerio.base.base.BaseFragmentStateAdapter
import cn.zenmerio.base.ktx.launchActivity
import cn.zenmerio.base.ktx.orZero
import cn.zenmerio.base.utils.ActivityCollector
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.databinding.ActivityMainBinding
import cn.zenmerio.jdwl.databinding.DialogPoliceWelcomeBinding
import cn.zenmerio.jdwl.databinding.PopupMainCenterBinding
import cn.zenmerio.jdwl.db.dao.LoginAccountDao
import cn.zenmerio.jdwl.db.dao.LoginDao
import cn.zenmerio.jdwl.event.NoticeEvent
import cn.zenmerio.jdwl.module.aqjc.AqjcInsertActivity
import cn.zenmerio.jdwl.module.backlog.BacklogTabFragment
import cn.zenmerio.jdwl.module.cases.CasesInsertActivity
import cn.zenmerio.jdwl.module.kyj.KyjInsertActivity
import cn.zenmerio.jdwl.module.notice.NoticeFragment
import cn.zenmerio.jdwl.module.settings.SettingsFragment
import cn.zenmerio.jdwl.module.smsj.SmsjInsertActivity
import cn.zenmerio.jdwl.module.smsj.SmsjWlInsertActivity2
import cn.zenmerio.jdwl.module.warning.WarningListFragment
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.VersionUpdateUtil
import cn.zenmerio.jdwl.util.getPermissionKeys
import cn.zenmerio.jdwl.util.isDemoMode
import cn.zenmerio.jdwl.util.isEnterpriseNature
import cn.zenmerio.jdwl.util.isKfNature
import cn.zenmerio.jdwl.util.isQyNature
import cn.zenmerio.jdwl.util.isSpecialType
import cn.zenmerio.jdwl.util.isTestAccount
import cn.zenmerio.multitype.binder.FunctionItemGridViewBinder
import cn.zenmerio.multitype.item.FunctionItem
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.hi.dhl.ktkit.ui.clickTrigger
import com.xsj.crasheye.Crasheye
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var apiService:ApiService
    @Inject
    lateinit var loginDao: LoginDao
    @Inject
    lateinit var appDao: LoginAccountDao

    /**
     * The first access inflates the layout and calls setContentView, so whichever method touches
     * viewBinding first (initBottomView, via initData) is what actually puts the layout on screen.
     */
    private val viewBinding by lazy {
        ActivityMainBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    private var fragments: List<Fragment> = emptyList()
    private val loginData by lazy { App.getOrCreateLoginEntity() }
    /**
     * Starts at -1 so the first nav selection always differs and moves the pager.
     */
    private var currentIndex = -1

    private val viewModel: MainViewModel by viewModels()

    private fun initBottomView(){
        when {
            // Enterprise and KF accounts get a menu without the centre button, and test accounts
            // get a shorter variant of it. Any other account that is not a special type keeps the
            // menu the bar already has, and the centre button stays visible.
            isEnterpriseNature(loginData) ||isKfNature(loginData)-> {
                viewBinding.bottomNavi.menu.clear()
                viewBinding.ivCenter.visibility = View.GONE
                if (isTestAccount(this)) viewBinding.bottomNavi.inflateMenu(R.menu.menu_navi_main_ga_special)
                else viewBinding.bottomNavi.inflateMenu(R.menu.menu_navi_main_ga)
            }
            isSpecialType(loginData)->{
                viewBinding.bottomNavi.menu.clear()
                viewBinding.bottomNavi.inflateMenu(R.menu.menu_navi_main_cy)
                viewBinding.ivCenter.visibility=View.GONE
            }
            else->{
            }
        }
        // The adapter receives the list already built by createFragments, so fragments must be
        // assigned before this method runs.
        val adapter = BaseFragmentStateAdapter(this@MainActivity, fragments)
        viewBinding.viewPager.adapter = adapter
        // Swiping is disabled, so pages change only through the bottom bar or code.
        viewBinding.viewPager.isUserInputEnabled = false
        viewBinding.bottomNavi.setOnNavigationItemSelectedListener(::onBottomNavSelected)
        viewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 跳过中间的加号菜单项
                val menuIndex = if (isQyNature(loginData) && !isSpecialType(loginData) && position >= 2) position + 1 else position
                // Keeps the highlighted tab in step with the page shown.
                viewBinding.bottomNavi.selectedItemId = viewBinding.bottomNavi.menu.getItem(menuIndex).itemId
            }
        })
        viewBinding.ivCenter.clickTrigger(lifecycleScope) {
            showPopupWindow()
        }
    }

    /**
     * 底部导航点击
     */
    private fun onBottomNavSelected(item: MenuItem): Boolean {
        // Each branch maps menu ids to pager positions in the same order createFragments builds
        // them for that account type.
        val index = when {
            isEnterpriseNature(loginData) || isKfNature(loginData) -> {
                if (isTestAccount(this)) {
                    // 测试账号：首页、待办、通知、设置（无分析/中心）
                    when (item.itemId) {
                        R.id.main_home -> 0
                        R.id.main_backlog -> 1
                        R.id.main_notification -> 2
                        R.id.main_setting -> 3
                        else -> 0
                    }
                } else {
                    // 普通 GA/KF：首页、业务、待办、分析、设置（无中心）
                    when (item.itemId) {
                        R.id.main_home -> 0
                        R.id.main_business -> 1
                        R.id.main_backlog -> 2
                        R.id.main_analyse -> 3
                        R.id.main_setting -> 4
                        else -> 0
                    }
                }
            }

            isSpecialType(loginData) -> when (item.itemId) {
                R.id.main_home -> 0
                R.id.main_warning -> 1
                R.id.main_notification -> 2
                R.id.main_license -> 3
                R.id.main_setting -> 4
                else -> 0
            }
            else -> {
                // Unlike the other branches, an unknown id here returns false, so the tap is not
                // treated as a selection and the page stays put.
                when (item.itemId) {
                    R.id.main_home -> 0
                    R.id.main_backlog -> 1
                    R.id.main_notification -> 2
                    R.id.main_setting -> 3
                    else -> return false
                }
            }
        }
        // Avoids reloading the current page on a repeated tap; the page switch is made without
        // animation.
        if (currentIndex != index) {
            viewBinding.viewPager.setCurrentItem(index, false)
            currentIndex = index
        }
        return true
    }

    /**
     * 展示退出效果对话框
     */
    private fun showExitDialog() {
         IosDialog.Builder(this).setTitle("温馨提示").setMessage("是否退出程序？").setPositiveButton("确定"){exitApp(it)}.setNegativeButton("取消", null).create()
    }

    /**
     * 退出应用
     */
    private fun exitApp(dialog: View) {
        ActivityCollector.finishAll()
    }


    /**
     * 中间加号点击弹出效果
     */
    private fun showPopupWindow() {
        // The popup is anchored to the centre plus button; its grid shows three items per row.
        val anchorView = viewBinding.ivCenter
        val binding = PopupMainCenterBinding.inflate(layoutInflater)
        binding.recyclerView.layoutManager = GridLayoutManager(this@MainActivity, 3)
        val items = mutableListOf<FunctionItem>()
        val adapter = MultiTypeAdapter(items)
        binding.recyclerView.adapter = adapter
        adapter.register(FunctionItem::class.java, FunctionItemGridViewBinder(this@MainActivity){_,_,position->
            val item = items[position]
            if (item.activityClass != null) {
                this@MainActivity.launchActivity(item.activityClass!!)
            } else {
                viewDelegate.showToast(getString(R.string.all_developing))
            }
        })
        // The two real-name entries appear only when the login's permission keys grant them. The
        // other three entries are always added, so the grid holds between three and five items.
        if (getPermissionKeys(App.getOrCreateLoginEntity()).contains("/smsj/insert")) {
            items.add(FunctionItem("寄递实名收寄", R.drawable.zy_jd, SmsjInsertActivity::class.java))
        }
        if (getPermissionKeys(App.getOrCreateLoginEntity()).contains("/smsjWuliu/insert")) {
            items.add(FunctionItem("物流实名收寄", R.drawable.zy_wl, SmsjWlInsertActivity2::class.java))
        }
        items.add(FunctionItem("安全检查", R.drawable.zy_aqjc2, AqjcInsertActivity::class.java))
        items.add(FunctionItem("敏感物资", R.drawable.yj_wtj, KyjInsertActivity::class.java))
        items.add( FunctionItem("涉稳事件", R.drawable.yj_asj, CasesInsertActivity::class.java))

        // Items were added after the adapter was created, so the adapter is told to redraw.
        adapter.notifyDataSetChanged()
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        val popupWindow = PopupWindow(binding.root, width, height, true)
        popupWindow.apply {
            isFocusable = true
            isOutsideTouchable = true
            setBackgroundDrawable(ContextCompat.getDrawable(this@MainActivity, R.drawable.shape_white_top))
        }
        // Measuring with 0 for both specs (UNSPECIFIED) gives the content's natural size before it
        // is shown, which is needed to place it.
        popupWindow.contentView.measure(0, 0)
        val popupWidth = popupWindow.contentView.measuredWidth
        val popupHeight = popupWindow.contentView.measuredHeight
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        // 显示在加号按钮上方
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0], location[1] - popupHeight)
    }
    private fun showWelcomeDialog(){
        val dialogBinding = DialogPoliceWelcomeBinding.inflate(layoutInflater)
        val txWelcome = dialogBinding.txWelcome
        val btnConfirm = dialogBinding.btnConfirm

        // A null login count counts as 0, so the message shows at least 1.
        val count=loginData.loginCount.orZero()

        try {
            val str=loginData.realName+"，您今天一共登录了"+(count+1)+"次"
            val spannableStringBuilder = SpannableString(str)
            val foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary))
            // The span colours only the number between the last 了 and the last 次. For example, a
            // count of 9 displays "10", and both digits are coloured. Using lastIndexOf finds the
            // characters in the fixed suffix even if the name itself contains them.
            spannableStringBuilder.setSpan(foregroundColorSpan, str.lastIndexOf("了") + 1, str.lastIndexOf("次"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            txWelcome.text=spannableStringBuilder
        }catch (e:Exception){
            e.printStackTrace()
        }

        val dialog = MaterialAlertDialogBuilder(this@MainActivity).setView(dialogBinding.root).show()
        btnConfirm.setOnClickListener {
            dialog.dismiss()
        }
    }

    private fun updateBacklog() {
        // Runs as a silent background refresh, with no loading indicator and no error display.
        requestWithLoading(
            viewDelegate,
            null,
            {  apiService.backlog2() },
            {
                // Only the first person entry that has a non-null sum is used. A sum of zero or
                // less, or no sum at all, removes the badge.
                val filter = it.data?.person?.filter {
                    it.sum!=null
                }
                val sum = filter?.firstOrNull()?.sum
                if (sum!=null&&sum>0){
                    // Reuses the existing badge if there is one, so repeated refreshes only update
                    // the number.
                    viewBinding.bottomNavi.getOrCreateBadge(R.id.main_backlog).apply {
                        number = sum
                    }
                } else {
                    viewBinding.bottomNavi.removeBadge(R.id.main_backlog)
                }
            },
            isLoading = false,
            showError = false
        )
    }

    private fun updateNotice(){
        requestWithLoading(
            viewDelegate,
            null,
            {  apiService.unreadMessage() },
            { result ->
                val count = result.data?.toInt().orZero()
                if (count > 0) {
                    viewBinding.bottomNavi.getOrCreateBadge(R.id.main_notification).apply {
                        number = count

                    }
                } else {
                    viewBinding.bottomNavi.removeBadge(R.id.main_notification)
                }
                // Published even when 0, so observers of the view model also see the badge being
                // cleared.
                viewModel.unreadCount.value=count
            },
            isLoading = false,
            showError = false
        )
    }
    /**
     * 创建数据源
     */
    private fun createFragments(): List<Fragment> {
        // Enterprise and KF test accounts get four pages, other enterprise and KF accounts five,
        // special types five, and all other accounts four. These counts must match the menus
        // inflated in initBottomView.
        return when {
            isEnterpriseNature(loginData)|| isKfNature(loginData)-> if (isTestAccount(this)){
                listOf(MainFragment(),
                BacklogTabFragment(),
                    NoticeFragment(),
                    SettingsFragment(),
                )
            }
            else {
                listOf(MainGaFragment(),
                    BusinessFragment(),
                    BacklogTabFragment(),
                    AnalysisFragment(),
                    SettingsFragment(),
                )
            }
            isSpecialType(loginData) -> listOf(MainFragment(),
                    WarningListFragment(),
                    NoticeFragment(),
                    WorkLicenseFragment(),
                SettingsFragment(),
            )
            else ->listOf(MainFragment(),BacklogTabFragment(),NoticeFragment(),SettingsFragment())
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }
    fun initData(){
        // Tags crash reports with the logged-in account.
        Crasheye.setUserIdentifier(loginData.account)
        // Must run before initBottomView, which hands this list to the pager adapter.
        fragments = createFragments()
        initBottomView()
        // The observer is bound to this activity at STARTED and delivers on the main thread. Only
        // enterprise accounts refresh the unread count when a NoticeEvent arrives.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(
            EventBusCore::class.java).observeEvent(
            this@MainActivity, NoticeEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { _: NoticeEvent ->
            if (isEnterpriseNature(loginData)) {
                updateNotice()
            }
        }
        if (isEnterpriseNature(loginData)){
            showWelcomeDialog()
        }

    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back with an empty fragment back stack asks for confirmation instead of closing the
        // screen, and the event is consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK && supportFragmentManager.backStackEntryCount == 0)) {
            showExitDialog()
            return true
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    override fun onResume() {
        super.onResume()
        // Skipped in demo mode. Like the refreshes below, it runs on every return to the
        // foreground, not only at first launch.
        if (!isDemoMode()) VersionUpdateUtil.checkVersion(this,this,viewDelegate,apiService)
        updateNotice()
        updateBacklog()
        // Only enterprise and QY accounts load the warning count.
        if (isEnterpriseNature(loginData) ||isQyNature(loginData))viewModel.loadWarningCount()


    }

}
