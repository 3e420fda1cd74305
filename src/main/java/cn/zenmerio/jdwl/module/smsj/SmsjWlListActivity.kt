/*
 * Shows a paged, filterable list of records fetched through ApiService, with search fields in a
 * drawer on the end side of the screen. onCreate calls initData, which binds the status
 * controller, pre-fills tvDanhao from the "key_id" extra, wires listeners in initView and loads
 * the first page. Searches, pull-to-refresh, date picks, scans, deletions and matching
 * RefreshEvents all reset pageIndex to 1 and call requestList. Load-more instead advances
 * pageIndex and rolls it back on failure. Tapping an item opens a sheet whose edit and delete
 * entries depend on the logged-in entity's permission keys.
 */
package cn.zenmerio.jdwl.module.smsj

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.bertsir.zbar.utils.QRUtils
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.launchActivity
import cn.zenmerio.base.ktx.isNotNullOrEmpty
import cn.zenmerio.base.utils.DateTimePickerUtils
import cn.zenmerio.base.utils.DateUtils
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.adapter.SmsjWlAdapter
import cn.zenmerio.jdwl.bean.remote.PoliceOfficeResult
import cn.zenmerio.jdwl.bean.remote.SmsjListModel
import cn.zenmerio.jdwl.databinding.ActivitySmsjWlDrawerBinding
import cn.zenmerio.jdwl.event.RefreshEvent
import cn.zenmerio.jdwl.module.common.SelectPoliceOfficeActivity
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.NetUtils
import cn.zenmerio.jdwl.net.requestListModel
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.DialogUtils
import cn.zenmerio.jdwl.util.getPermissionKeys
import cn.zenmerio.jdwl.util.requestScanCode
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.SizeUtils
import com.dylanc.activityresult.launcher.RequestMultiplePermissionsLauncher
import com.dylanc.activityresult.launcher.RequestPermissionLauncher
import com.calnodor.uistatus.UiStatusController
import com.hi.dhl.ktkit.ui.clickTrigger
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

@AndroidEntryPoint
class SmsjWlListActivity : Hilt_SmsjWlListActivity() {

    companion object

    /**
     * Assigned in initView. requestList passes it on, so initView must run before the first
     * request, which is the order initData uses.
     */
    private lateinit var adapter: SmsjWlAdapter

    /**
     * The first access inflates the layout and calls setContentView. That first access happens
     * inside initData, after super.onCreate.
     */
    private val binding by lazy { ActivitySmsjWlDrawerBinding.inflate(layoutInflater).apply { setContentView(root) } }
    /**
     * Only the start-date picker uses this, as its preselected date. It is updated when that
     * picker is confirmed and reset by clearSearchFields. It is never sent with the request.
     */
    private var selectDay: Calendar = Calendar.getInstance()
    private var totalView: TextView? = null
    /**
     * One-based page number. requestList turns it into a row offset with a fixed page size of 20.
     */
    private var pageIndex = 1
    /**
     * Bound in initData before the first requestList, which hands it to requestListModel.
     */
    private lateinit var uiStatusController: UiStatusController
    private val multiplePermissionLauncher = RequestMultiplePermissionsLauncher(this)
    /**
     * Set from the SelectPoliceOfficeActivity result. Its compCode becomes managerCode, and while
     * it is null no managerCode is sent.
     */
    private var policeOffice: PoliceOfficeResult? = null
    private val permissionLauncher = RequestPermissionLauncher(this)

    @Inject
    lateinit var apiService: ApiService

    /**
     * 删除警告对话框
     *
     * @param id 删除Item的id
     */
    private fun showDeleteDialog(id: String?) {
        // Confirming deletes the record by id, using an empty string when id is null. It then
        // reloads from page 1 so the deleted row disappears.
        val dialogBuilder =
            IosDialog.Builder(context).setTitle("温馨提示").setMessage("是否删除该条记录，删除后无法恢复").setPositiveButton("删除") {
                requestWithLoading(viewDelegate, api = {
                    apiService.smsjWlDelete(id.orEmpty())
                }, success = {
                    viewDelegate.showErrorToast("删除成功")
                    applySearch()
                })
            }.setNegativeButton("取消", null)
        dialogBuilder.create()
    }

    private fun requestList(isLoadMore: Boolean) {
        // Converts the page to a row offset. For example, page 3 gives (3 - 1) * 20 = 40, so rows
        // start at 40.
        val index = (pageIndex - 1) * 20
        val listModel = SmsjListModel(index.toString(), "20")
        // Filters are read from the views at request time. Edits typed in the drawer therefore
        // also affect refresh and load-more, even before Confirm is pressed.
        listModel.danhao = binding.includeDrawerSearch.tvDanhao.text.toString()
        listModel.fromZhengjianhao = binding.includeDrawerSearch.tvSendPersonIdc.text.toString()
        listModel.fromShouji = binding.includeDrawerSearch.tvSendPersonPhone.text.toString()
        listModel.toShouji = binding.includeDrawerSearch.tvReceivePersonPhone.text.toString()
        // Both dates come from the text views. txTimeStart may already hold today's date
        // (formatted yyyyMMdd) from initView.
        listModel.time1 = binding.txTimeStart.text.toString()
        listModel.time2 = binding.txTimeEnd.text.toString()
        listModel.managerCode = policeOffice?.compCode
        // On success the header's total count is updated. If a load-more fails, pageIndex is
        // decremented so the next scroll retries the same page.
        requestListModel(viewDelegate, adapter, pageIndex, isLoadMore, binding.swipeRefreshLayout, uiStatusController, {
            apiService.smsjWlList(listModel)
        }, success = { body ->
            totalView?.text = body?.data?.count.toString()
        }, onLoadMoreFail = { pageIndex-- })
    }

    /**
     * 应用查询参数
     */
    private fun applySearch() {
        // Each applied search starts again from the first page, then closes the drawer if it is
        // open.
        pageIndex = 1
        requestList(false)
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END))
            binding.drawerLayout.closeDrawer(GravityCompat.END)
    }

    /**
     * 清空查询字段
     */
    private fun clearSearchFields() {
        // Clears the drawer inputs and the selected office but leaves both date views untouched.
        // No request is made until the user confirms.
        binding.includeDrawerSearch.tvDanhao.setText("")
        binding.includeDrawerSearch.tvPoliceOffice.text = ""
        binding.includeDrawerSearch.tvReceivePersonPhone.setText("")
        binding.includeDrawerSearch.tvSendPersonPhone.setText("")
        binding.includeDrawerSearch.tvSendPersonIdc.setText("")
        selectDay = Calendar.getInstance()
        policeOffice = null
    }

    /**
     * 显示QrCode对话框
     */
    private fun showQrCode(id: String?) {
        // Encodes the detail URL built from the id as a 200dp square QR code with the logo drawn
        // over it.
        val text = NetUtils.getDetailQrCodeUrl(id.orEmpty())
        val size = SizeUtils.dp2px(200f)
        val bitmap = QRUtils.getInstance()
            .createQRCodeAddLogo(
                text, size, size,
                BitmapFactory.decodeResource(resources, R.drawable.ic_police_logo)
            )
        DialogUtils.showImageDialog(
            context,
            "运单详情码",
            bitmap
        ) { dialogInterface, _ -> dialogInterface.dismiss() }
    }

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Starts with an empty list. Rows arrive through requestListModel.
        adapter = SmsjWlAdapter(mutableListOf()).apply {
            binding.recyclerView.adapter = this
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            pageIndex = 1
            requestList(false)
        }
        // The page is advanced before the request is made, and onLoadMoreFail undoes this if the
        // request fails.
        adapter.setOnLoadMoreListener({
            pageIndex++
            requestList(true)
        }, binding.recyclerView)
        // Taps that resolve to no item, such as a null from getItem, are ignored.
        adapter.setOnItemClickListener { _, _, position ->
            val listResult = adapter.getItem(position) ?: return@setOnItemClickListener
            val dialogBuilder = IosSheetDialog.Builder(context)
                .addItem("详情") {
                    SmsjWlDetailActivity.start(context, listResult.smId)
                }.addItem("运单详情码") {
                    showQrCode(listResult.smId)
                }
            // Edit appears only when the user holds the update key and the item's qrState is not
            // "1". It opens SmsjWlInsertActivity2 with the id and key_type 2.
            if (getPermissionKeys(App.getOrCreateLoginEntity()).contains("/smsjWuliu/update/*") && listResult.qrState != "1") {
                dialogBuilder.addItem("修改") {
                    val intent = Intent(this, SmsjWlInsertActivity2::class.java)
                    intent.putExtra("key_id", listResult.smId.orEmpty())
                    intent.putExtra("key_type", 2)
                    startActivity(intent)
                }
            }
            // Delete appears only when the user holds the delete key, and it asks for confirmation
            // first.
            if (getPermissionKeys(App.getOrCreateLoginEntity()).contains("/smsjWuliu/delete/*")) {
                dialogBuilder.addItem("删除", IosSheetDialog.SheetItemColor.Red) {
                    showDeleteDialog(listResult.smId)
                }
            }
            dialogBuilder.show()
        }

        // The header shows the total count. totalView is kept so requestList can update it after
        // each successful load.
        val headerView = LayoutInflater.from(context).inflate(R.layout.header_total, null)
        totalView = headerView.findViewById(R.id.tv_total)
        adapter.addHeaderView(headerView)

        // initData fills tvDanhao before calling initView. So when the screen is opened with a
        // key_id, the start date stays empty and the first search is not limited to today.
        if (TextUtils.isEmpty(binding.includeDrawerSearch.tvDanhao.text)) {
            binding.txTimeStart.text = DateUtils.formatNow("yyyyMMdd")
        }

        binding.includeDrawerSearch.ivScan.setOnClickListener {
            // A scan result replaces tvDanhao and runs the search right away.
            requestScanCode(permissionLauncher, this, viewDelegate, true) { result ->
                binding.includeDrawerSearch.tvDanhao.setText(result.content)
                applySearch()
            }
        }
        binding.includeDrawerSearch.tvPoliceOffice.setOnClickListener {
            // Request code 101 is the only code onActivityResult handles.
            SelectPoliceOfficeActivity.start(context, 101)
        }
        binding.txTimeStart.clickTrigger(lifecycleScope) {
            // Opens preselected at selectDay. On confirm the list reloads from page 1, and the
            // picked date is then stored so the next opening starts there.
            DateTimePickerUtils.showDateTimePicker(context, binding.txTimeStart, selectedDate = selectDay, showTime = false) { date, _ ->
                // 点击确定按钮回调
                pageIndex = 1
                requestList(false)
                selectDay.time = date
            }
        }
        binding.txTimeEnd.clickTrigger(lifecycleScope) {
            // Unlike the start picker, this one gets no preselected date. Confirming it reloads
            // from page 1.
            DateTimePickerUtils.showDateTimePicker(context, binding.txTimeEnd, showTime = false) { _, _ ->
                // 点击确定按钮回调
                pageIndex = 1
                requestList(false)
            }
        }
        binding.includeDrawerSearch.btnReset.setOnClickListener {
            clearSearchFields()
        }
        binding.includeDrawerSearch.btnConfirm.setOnClickListener {
            applySearch()
        }
        // Only RefreshEvents tagged with SmsjWlInsertActivity2's simple name reload the list. They
        // are observed on the main thread while the activity is at least STARTED.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(
                this,
                RefreshEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                true
            ) { event: RefreshEvent ->
                if (event.tag == SmsjWlInsertActivity2::class.java.simpleName) {
                    applySearch()
                }
            }

    }

    fun initData() {
        // Must come before requestList, which uses this controller.
        uiStatusController = UiStatusController.get().bind(binding.recyclerView)

        // 接收传过来的参数
        val searchStr = intent.getStringExtra("key_id")
        // An extra that is null or empty leaves tvDanhao blank, so the default start date gets
        // applied.
        if (searchStr.isNotNullOrEmpty()) {
            binding.includeDrawerSearch.tvDanhao.setText(searchStr)
        }

        binding.includeToolbar.initToolbar(this, "物流实名收寄")

        initView()
        // Initial load runs after initView has created the adapter and header.
        requestList(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 101 updates the office. Its compName is shown, and
        // its compCode is sent on the next request.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            policeOffice = SelectPoliceOfficeActivity.parseResult(data)
            binding.includeDrawerSearch.tvPoliceOffice.text = policeOffice?.compName
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Users with the insert key get the menu with the add action. Everyone else gets the
        // search-only menu.
        if (getPermissionKeys(App.getOrCreateLoginEntity()).contains("/smsjWuliu/insert")) {
            menuInflater.inflate(R.menu.menu_add_search, menu)
        } else {
            menuInflater.inflate(cn.zenmerio.base.R.menu.menu_search, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // 查询
            R.id.action_search -> {
                // The search action toggles the drawer.
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.END))
                    binding.drawerLayout.closeDrawer(GravityCompat.END)
                else
                    binding.drawerLayout.openDrawer(GravityCompat.END)
            }

            // 添加
            R.id.action_add -> launchActivity(SmsjWlInsertActivity2::class.java, 300)
            else -> return super.onOptionsItemSelected(item)
        }
        // Both handled actions consume the click. All other items are passed to the superclass.
        return true
    }
}
