/*
 * Shows a list of safety-check items under a horizontal breadcrumb bar. Tapping an item opens
 * another instance of this same screen, with the breadcrumb extended by that item's proName and
 * the item passed as "parent". onCreate builds the views first, so both adapters exist before the
 * observer collects viewModel.uiState, and only then asks the view model to load. Each list that
 * arrives replaces contentItems in full and redraws the content list.
 */
package cn.zenmerio.jdwl.module.aqjcx

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.ktx.toArrayList
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.jdwl.bean.remote.AqjcItemBean
import cn.zenmerio.jdwl.databinding.ActivityAqjcItemBinding
import cn.zenmerio.jdwl.multitype.binder.AqjcItemListViewBinder
import cn.zenmerio.jdwl.multitype.binder.TopNavigationViewBinder
import cn.zenmerio.jdwl.multitype.item.TopNavigationItem
import cn.zenmerio.jdwl.net.handleUiState
import com.drakeet.multitype.MultiTypeAdapter
import com.hi.dhl.ktkit.ui.lastMillis
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AqjcItemListActivity : BaseActivity() {

    // 首次访问时加载布局并设为内容视图
    private val mBinding: ActivityAqjcItemBinding by lazy {
        // Because of lazy, the first access to mBinding (in initViews) is what calls
        // setContentView.
        ActivityAqjcItemBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private val viewModel by viewModels<AqjcItemViewModel>()

    // 顶部自动滚动导航条
    private lateinit var mNaviAdapter: MultiTypeAdapter
    /**
     * The navigation adapter is built over this same list, so in-place changes followed by a
     * notify reach the screen.
     */
    private val naviItems: ArrayList<TopNavigationItem> = arrayListOf()
    // 内容列表
    private lateinit var mContentAdapter: MultiTypeAdapter
    /**
     * Backing list of mContentAdapter; the observer clears and refills it in place instead of
     * replacing the reference.
     */
    private val contentItems: ArrayList<AqjcItemBean> = arrayListOf()

    // 初始化数据观察
    private fun initObserver() {
        // 安检项
        lifecycleScope.launch {
            // This process will only be executed when an Activity is in the STARTED state. And it
            // will be canceled if the Activity is STOPPED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    // 根据不同状态，分别进行处理
                    uiState.handleUiState(
                        vd = viewDelegate,
                        isLoading = true,
                    ) {
                        contentItems.clear()
                        // The !! throws if the success branch hands over null data.
                        contentItems.addAll(it!!)
                        mContentAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    // 初始化视图
    private fun initViews() {
        // 设置toolbar
        mBinding.includeToolbar.initToolbar(this@AqjcItemListActivity, "安全检查项")
        // 顶部自动滚动导航栏
        mBinding.rvTopNavi.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // A sub-item screen shows the path it was given; the top level starts at 检查类目.
        intent.getParcelableArrayListExtra<TopNavigationItem>("naviItems")?.let { naviItems.addAll(it) }
        // Without a "naviItems" extra the bar shows a single root crumb.
        if (naviItems.isEmpty()) naviItems.add(TopNavigationItem("检查类目"))
        mNaviAdapter = MultiTypeAdapter(naviItems)
        mBinding.rvTopNavi.adapter = mNaviAdapter
        mNaviAdapter.register(TopNavigationItem::class.java, TopNavigationViewBinder())
        // Scrolls to the last crumb so the current level stays visible when the path is longer
        // than the bar.
        mBinding.rvTopNavi.scrollToPosition(naviItems.size-1)
        // 内容列表
        mBinding.rvContent.layoutManager = LinearLayoutManager(context)
        mContentAdapter = MultiTypeAdapter(contentItems)
        mBinding.rvContent.adapter = mContentAdapter
        mContentAdapter.register(AqjcItemBean::class.java, AqjcItemListViewBinder {

            // Builds the child's path: tapping item B from [检查类目, A] passes [检查类目, A, B] to the
            // new screen.
            val newNavis = naviItems.toArrayList()
            newNavis.add(TopNavigationItem(it.proName))
            val intent = Intent(this@AqjcItemListActivity, AqjcItemListActivity::class.java)
            intent.putExtra("naviItems", newNavis)
            intent.putExtra("parent", it)
            startActivity(intent)
        })

        // 添加检查项（500毫秒内的重复设置将被忽略）
        val btnAdd = mBinding.btnAdd
        val scope = lifecycleScope
        val currentTimeMillis = System.currentTimeMillis()
        // When less than 500 ms have passed since lastMillis (say lastMillis 1000, now 1300),
        // lastMillis moves to now and no click listener is attached; otherwise lastMillis is left
        // unchanged.
        if (currentTimeMillis - lastMillis < 500L) {
            lastMillis = currentTimeMillis
        } else {
            // Clicks are sent into this flow, which is collected on lifecycleScope, so the
            // collection is cancelled when the activity is destroyed.
            callbackFlow<View> {
                btnAdd.setOnClickListener { view ->
                    if (!isClosedForSend) {
                        try {
                            trySend(view)
                        } catch (e: CancellationException) {
                        }
                    }
                }
                // When that collection ends, the listener is removed so the button no longer
                // refers to the closed flow.
                awaitClose { btnAdd.setOnClickListener(null) }
            }.onEach { }.launchIn(scope)
        }
    }

    // 加载数据
    private fun loadData() {
        // Only starts the load; results reach the list through uiState in initObserver.
        viewModel.loadListData()
    }

    /**
     * initViews must run before initObserver, because the collector uses mContentAdapter, which is
     * a lateinit set in initViews.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 初始化视图
        initViews()
        // 初始化数据观察
        initObserver()
        // 加载数据
        loadData()
    }
}
