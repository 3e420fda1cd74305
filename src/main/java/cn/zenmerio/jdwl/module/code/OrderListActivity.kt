/*
 * Shows a paged, filterable list of order records and opens a record's detail screen when a row is
 * tapped. The activity is launched with an order number under "key_id", which pre-fills the
 * logistics-number search field and the list header. Every load builds a request from the six
 * drawer fields and the current page and passes it to requestListModel, together with the adapter,
 * the refresh layout and the status controller. Pull-to-refresh, load-more and the drawer's
 * confirm button all go through loadData and share pageNum, which a failed load-more rolls back.
 * The toolbar search item opens and closes the right-hand drawer.
 */
package cn.zenmerio.jdwl.module.code

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.SmsjDetailResult
import cn.zenmerio.jdwl.bean.remote.SmsjListModel
import cn.zenmerio.jdwl.databinding.ActivityLogisticsDrawerBinding
import cn.zenmerio.jdwl.databinding.DrawerSearchLogisticsBinding
import cn.zenmerio.jdwl.module.smsj.SmsjDetailActivity
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestListModel
import cn.zenmerio.jdwl.util.TransUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OrderListActivity : Hilt_OrderListActivity() {
    companion object {
        /**
         * danhao may be null; it is stored under "key_id", which initData reads back into
         * orderNumber.
         */
        fun start(activity: Activity, danhao: String?) {
            Router.fromActivity(activity)
                .to(OrderListActivity::class.java)
                .withString("key_id", danhao)
                .start()
        }
    }

    @Inject
    lateinit var apiService: ApiService

    private lateinit var mAdapter: ContentAdapter

    /**
     * This is a 1-based page index shared by refresh, confirm and load-more, and it is always sent
     * as the page of the next request.
     */
    private var pageNum = 1
    /**
     * This stays null until initView inflates the header, so the success callback writes to it
     * through a safe call.
     */
    private var totalCountView: TextView? = null
    private var orderNumber: String? = null

    // 通过反射调用 inflate 创建 ViewBinding，并设置为内容视图
    private val mBinding: ActivityLogisticsDrawerBinding by lazy {
        // Because this runs lazily, the layout is attached the first time any view property is
        // read, which in initData is txLogisticsNo.
        val binding = ActivityLogisticsDrawerBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityLogisticsDrawerBinding
        setContentView(binding.root)
        binding
    }
    private val drawerSearch: DrawerSearchLogisticsBinding by lazy { mBinding.includeDrawerSearch }
    private val recyclerView: RecyclerView by lazy { mBinding.recyclerView }
    private val swipeRefreshLayout: SwipeRefreshLayout by lazy { mBinding.swipeRefreshLayout }
    private val drawerLayout: DrawerLayout by lazy { mBinding.drawerLayout }// 使用 ViewBinding

    // DrawerLayout 内部的搜索输入框
    private val txBrand by lazy { drawerSearch.txBrand }
    private val txWebsite by lazy { drawerSearch.txWebsite }
    private val txLogisticsNo by lazy { drawerSearch.txLogisticsNo }
    private val txGoodsName by lazy { drawerSearch.txGoodsName }
    private val txSendPerson by lazy { drawerSearch.txSendPerson }
    private val txReceivePerson by lazy { drawerSearch.txReceivePerson }
    private val btnReset by lazy { drawerSearch.btnReset }
    private val btnConfirm by lazy { drawerSearch.btnConfirm }

    /**
     * This binds on first use, which is the first loadData call.
     */
    private val uiStatusController by lazy {
        UiStatusController.get().bind(mBinding.recyclerView)
    }

    /**
     * 刷新数据（下拉刷新）
     */
    private fun refreshData() {
        // Resetting to page 1 and passing isLoadMore = false starts the list again from the first
        // page instead of adding to it.
        pageNum = 1
        loadData(false)
    }

    /**
     * 加载更多数据（上拉加载）
     */
    private fun loadMoreData() {
        // The page is raised before the request so that loadData sends the next page. For example,
        // if page 3 fails, onLoadMoreFail puts it back to 2, and the next attempt asks for 3
        // again.
        pageNum++
        loadData(true)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Nothing happens if the adapter has no item at this position.
        val item = mAdapter.getItem(position) ?: return
        SmsjDetailActivity.start(this, item.smId, item.reqDate.orEmpty(),item.lyBiaoshi.orEmpty())
    }

    /**
     * 重置按钮点击事件
     */
    private fun onResetClick(view: View) {
        clearSearchFields()
    }

    /**
     * 确定按钮点击事件
     */
    private fun onConfirmClick(view: View) {
        // The search restarts from page 1 with the current field values, and then the drawer
        // closes if it is open.
        pageNum = 1
        loadData(false)
        if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END)
        }
    }

    /**
     * 加载真实名单列表数据
     * @param isLoadMore 是否为加载更多
     */
    private fun loadData(isLoadMore: Boolean) {
        // The page size is always 20. The filters are read on every call, so refresh and load-more
        // also use text typed into the drawer even when confirm was not pressed.
        val model = SmsjListModel(pageNum.toString(), "20")
        model.pinpai = txBrand.text.toString()
        model.dwName = txWebsite.text.toString()
        model.danhao = txLogisticsNo.text.toString()
        model.wupinName = txGoodsName.text.toString()
        model.fromXingming = txSendPerson.text.toString()
        model.toName = txReceivePerson.text.toString()

        // The header count is replaced on each successful response. A failed load-more only undoes
        // the page increment done in loadMoreData.
        requestListModel(
            delegate = viewDelegate,
            adapter = mAdapter,
            page = pageNum,
            isLoadMore = isLoadMore,
            swipeRefreshLayout = swipeRefreshLayout,
            controller = uiStatusController,
            api = { apiService.smsjList(model) },
            success = { response ->
                totalCountView?.apply { text = response?.data?.count.toString() }
            },
            onLoadMoreFail = { pageNum-- }
        )
    }

    /**
     * 清空所有搜索条件
     */
    private fun clearSearchFields() {
        // The fields are only cleared here and nothing is reloaded. The empty filters take effect
        // on the next confirm, refresh or load-more.
        txBrand.setText("")
        txWebsite.setText("")
        txLogisticsNo.setText("")
        txGoodsName.setText("")
        txSendPerson.setText("")
        txReceivePerson.setText("")
    }

    /**
     * 初始化 RecyclerView 相关配置
     */
    private fun initView() {
        // 设置 RecyclerView 布局管理器和适配器
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter starts empty, and rows arrive only through requestListModel.
        mAdapter = ContentAdapter(emptyList())
        recyclerView.adapter = mAdapter

        // 设置下拉刷新监听
        swipeRefreshLayout.setOnRefreshListener { refreshData() }

        // 设置上拉加载更多监听
        mAdapter.setOnLoadMoreListener({ loadMoreData() }, recyclerView)

        // 设置点击事件
        mAdapter.setOnItemClickListener { adapter, view, position -> this.onItemClick(adapter, view, position) }

        // 添加 Header 视图（总条数和运单号）
        val headerView = LayoutInflater.from(context).inflate(R.layout.header_order_total, null)
        // The count view is kept so that later loads can update it. The order number is written
        // only once, from the intent value.
        totalCountView = headerView.findViewById(R.id.tv_total_count)
        val orderNumberView = headerView.findViewById<TextView>(R.id.tv_order_number)
        orderNumberView.text = orderNumber
        mAdapter.addHeaderView(headerView)

        // 绑定按钮事件
        btnReset.setOnClickListener { onResetClick(it) }
        btnConfirm.setOnClickListener { onConfirmClick(it) }
    }

    /**
     * 初始化数据和 UI 配置
     */
    fun initData() {
        // The order of these steps matters. orderNumber must be read before initView copies it
        // into the header, and initView must run before loadData because loadData uses the
        // lateinit mAdapter.
        orderNumber = intent.getStringExtra("key_id")
        txLogisticsNo.setText(orderNumber)
        mBinding.includeToolbar.initToolbar(this, "运单列表")
        initView()
        loadData(false)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化数据和 UI
        initData()
    }

    /**
     * 创建 Toolbar 菜单（搜索按钮）
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // This menu supplies action_search, which onOptionsItemSelected handles.
        menuInflater.inflate(cn.zenmerio.base.R.menu.menu_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * 处理 Toolbar 菜单点击事件
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The same item toggles the END drawer, closing it when it is open and opening it
            // otherwise.
            R.id.action_search -> {
                // 打开或关闭右侧搜索抽屉
                if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    drawerLayout.closeDrawer(GravityCompat.END)
                } else {
                    drawerLayout.openDrawer(GravityCompat.END)
                }
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * 真实名单列表适配器
     */
    private inner class ContentAdapter(data: List<SmsjDetailResult>) :
        BaseQuickAdapter<SmsjDetailResult, BaseViewHolder>(R.layout.item_real_name_order, data) {

        /**
         * Each field is passed through TransUtils.nullToEmpty before being set on its view. The
         * sender and receiver each fill a name row and an address row. dwName and wupinName fill
         * the two value lines.
         */
        override fun convert(helper: BaseViewHolder, item: SmsjDetailResult) {
            helper.setText(R.id.tx_name, TransUtils.nullToEmpty(item.danhao))
            helper.setText(R.id.tx_time, TransUtils.nullToEmpty(item.shoujianTime))
            helper.setText(R.id.tx_type, TransUtils.nullToEmpty(item.pinpai))

            helper.setText(R.id.tx_from_person, TransUtils.nullToEmpty(item.fromXingming))
            helper.setText(R.id.tx_from_address, TransUtils.nullToEmpty(item.fromDizhi))

            helper.setText(R.id.tx_to_person, TransUtils.nullToEmpty(item.toXingming))
            helper.setText(R.id.tx_to_address, TransUtils.nullToEmpty(item.toDizhi))

            helper.setText(R.id.tx_value_line1, TransUtils.nullToEmpty(item.dwName))
            helper.setText(R.id.tx_value_line2, TransUtils.nullToEmpty(item.wupinName))
        }
    }
}
