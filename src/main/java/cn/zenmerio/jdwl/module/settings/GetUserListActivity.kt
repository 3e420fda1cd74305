/*
 * Shows a paged, filterable user list with a per-user password reset. initView wires the list,
 * pull-to-refresh, load-more, item clicks and the filter drawer, and each of these ends in
 * fetchUserList. fetchUserList builds the request from pageIndex and the five filter texts and
 * passes it to requestListModel, which fills the adapter. The filter drawer opens from the end
 * edge through the search menu item, and its confirm button restarts at page 1.
 */
package cn.zenmerio.jdwl.module.settings

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.GetUserListModel
import cn.zenmerio.jdwl.bean.remote.GetUserListResult
import cn.zenmerio.jdwl.databinding.ActivityGetUserListBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestListModel
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.TransUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController
import com.hi.dhl.ktkit.ui.clickTrigger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 用户管理
 */
@AndroidEntryPoint
class GetUserListActivity : Hilt_GetUserListActivity() {

    @Inject
    lateinit var apiService: ApiService

    private lateinit var adapter: ContentAdapter
    /**
     * Inflating the binding also calls setContentView, so the layout is attached the first time
     * any view here is read; in onCreate that happens in initData's toolbar call.
     */
    private val binding by lazy {
        ActivityGetUserListBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    private val recyclerView by lazy {
        binding.recyclerView
    }

    private val swipeRefreshLayout by lazy {
        binding.swipeRefreshLayout
    }

    private val drawerLayout by lazy {
        binding.drawerLayout
    }

    private val includeDrawer by lazy {
        binding.includeDrawerSearch
    }

    private val tvUserName by lazy {
        includeDrawer.tvUserName
    }

    private val tvRealName by lazy {
        includeDrawer.tvRealName
    }

    private val btnReset by lazy {
        includeDrawer.btnReset
    }

    private val btnConfirm by lazy {
        includeDrawer.btnConfirm
    }

    private val tvCompanyName: EditText by lazy {
        includeDrawer.tvCompanyName
    }
    private val tvIdcNumber: EditText by lazy {
        includeDrawer.tvIdcNumber
    }
    private val tvPhoneNumber: EditText by lazy {
        includeDrawer.tvPhoneNumber
    }
    /**
     * The page now requested, starting at 1. Refresh and search reset it to 1, and load-more
     * raises it before fetching.
     */
    private var pageIndex = 1

    /**
     * The filters used for the current result set, in this order: user name, real name, company
     * name, ID number, phone. Load-more reuses them so every page of one list uses the same query.
     */
    private var searchFilters = listOf("", "", "", "", "")

    private val uiStatusController by lazy {
        UiStatusController.get().bind(binding.recyclerView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    /**
     * initView must run before the first fetch because fetchUserList passes the lateinit adapter.
     */
    fun initData() {
        binding.includeToolbar.initToolbar(this, "用户管理")
        initView()
        fetchUserList(false)
    }

    private fun fetchUserList(isLoadMore: Boolean) {
        val getUserListModel = GetUserListModel("$pageIndex", "20")
        // Only a fresh load reads the drawer fields. If the user types a new phone number but does
        // not confirm, loading page 2 still sends the old phone filter, while a pull-to-refresh
        // picks up the new text.
        if (!isLoadMore) {
            searchFilters = listOf(
                tvUserName.text.toString(),
                tvRealName.text.toString(),
                tvCompanyName.text.toString(),
                tvIdcNumber.text.toString(),
                tvPhoneNumber.text.toString()
            )
        }
        getUserListModel.username = searchFilters[0]
        getUserListModel.realName = searchFilters[1]
        getUserListModel.jgName = searchFilters[2]
        getUserListModel.idcard = searchFilters[3]
        getUserListModel.mobile = searchFilters[4]

        // onLoadMoreFail undoes the increment made by the load-more listener, so after a failed
        // page 3 the next attempt asks for page 3 again, not 4.
        requestListModel(
            viewDelegate,
            adapter,
            pageIndex,
            isLoadMore,
            swipeRefreshLayout,
            uiStatusController,
            api = { apiService.getUserList(getUserListModel) },
            onLoadMoreFail = { pageIndex-- }
        )
    }

    private fun clearSearchConditions() {
        tvRealName.setText("")
        tvUserName.setText("")
        tvCompanyName.setText("")
        tvIdcNumber.setText("")
        tvPhoneNumber.setText("")
    }

    private fun initView() {
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        adapter = ContentAdapter(null)
        recyclerView.adapter = adapter
        // Pull-to-refresh restarts from page 1 and re-reads the drawer fields.
        swipeRefreshLayout.setOnRefreshListener {
            pageIndex = 1
            fetchUserList(false)

        }

        //加载更多
        adapter.setOnLoadMoreListener({
            pageIndex++
            fetchUserList(true)
        }, recyclerView)

        // Tapping a row opens a sheet whose single red entry leads to the reset confirmation for
        // that row's user.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            IosSheetDialog.Builder(context)
                .addItem("重置密码", IosSheetDialog.SheetItemColor.Red) {
                    showResetConfirmDialog(item!!)
                }.show()
        }

        btnReset.clickTrigger(lifecycleScope) {
            clearSearchConditions()
        }

        // Confirming a search restarts paging at 1, snapshots the drawer fields through
        // fetchUserList, then closes the drawer if it is open.
        btnConfirm.clickTrigger(lifecycleScope) {
            pageIndex = 1
            fetchUserList(false)
            if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                drawerLayout.closeDrawer(GravityCompat.END)
            }
        }
    }


    /**
     * Fills the five-line row layout with real name, user name, user type, entity type and entity
     * name.
     */
    private inner class ContentAdapter(data: MutableList<GetUserListResult>?) : BaseQuickAdapter<GetUserListResult, BaseViewHolder>(cn.zenmerio.base.R.layout.item_all_fivelines, data) {
        override fun convert(helper: BaseViewHolder, item: GetUserListResult) {
            helper.setText(R.id.tv_item_line1, "姓名：" + TransUtils.nullToEmpty(item.realName))
            helper.setText(R.id.tv_item_line2, "用户名：" + TransUtils.nullToEmpty(item.username))
            helper.setText(R.id.tv_item_line3, "用户类别：" + GetUserListResult.getPersonType(item.type, this@GetUserListActivity.context))
            helper.setText(R.id.tv_item_line4,"主体类型：" + GetUserListResult.getJglb(item.jgLb))
            helper.setText(R.id.tv_item_line5, "主体名称：" + TransUtils.nullToEmpty(item.jgName))
        }
    }

    /**
     * Builds a confirmation dialog naming the user. Only the positive button calls resetPassword,
     * and the negative button has no action.
     */
    private fun showResetConfirmDialog(item: GetUserListResult){
        IosDialog.Builder(context)
            .setTitle("温馨提示")
            .setMessage(String.format("是否重置用户%s的密码", item.username))
            .setPositiveButton("重置") {
                resetPassword(item)
            }.setNegativeButton("取消", null).create()
    }

    /**
     * Sends the user's id, or an empty string when it is null, to the reset endpoint, and on
     * success shows a toast with the new password.
     */
    private fun resetPassword(item: GetUserListResult){

        requestWithLoading(
            viewDelegate,
            api = { apiService.resetPassword(item.id.orEmpty()) },
            success = { viewDelegate.showToast("重置密码成功，密码为" + "Aa_" + item.username + "2023,请及时修改重置后的密码，否则10天后将过期！") }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(cn.zenmerio.base.R.menu.menu_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The search action toggles the end-side drawer and consumes the event. Any other item goes to
     * the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_search) {
            if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                drawerLayout.closeDrawer(GravityCompat.END)
            } else {
                drawerLayout.openDrawer(GravityCompat.END)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
