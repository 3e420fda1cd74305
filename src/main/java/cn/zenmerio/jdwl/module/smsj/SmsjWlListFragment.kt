/*
 * Shows a paged list of records in a RecyclerView, with a right-side drawer of search filters and
 * a sheet of actions for each row. Every reload goes through loadData, which reads the drawer's
 * current field values, the chosen office and the page number into a request and passes the paging
 * and status views to requestListModel. pageNum is the shared state: pull-to-refresh, the drawer's
 * confirm button, deletion and refresh events reset it to 1; load-more increments it, and a failed
 * load-more decrements it again. setupViews binds uiStatusController before the first loadData,
 * because that call uses it.
 */
package cn.zenmerio.jdwl.module.smsj

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.bertsir.zbar.utils.QRUtils
import cn.zenmerio.base.ktx.launchActivity
import cn.zenmerio.base.utils.DateTimePickerUtils
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.adapter.SmsjWlAdapter
import cn.zenmerio.jdwl.bean.remote.PoliceOfficeResult
import cn.zenmerio.jdwl.bean.remote.QrCodeBean
import cn.zenmerio.jdwl.bean.remote.SmsjListModel
import cn.zenmerio.jdwl.databinding.FragmentSmsjWlDrawerBinding
import cn.zenmerio.jdwl.event.RefreshEvent
import cn.zenmerio.jdwl.module.common.SelectPoliceOfficeActivity
import cn.zenmerio.jdwl.module.print.QrCodePrinterNewActivity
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
class SmsjWlListFragment : Hilt_SmsjWlListFragment<FragmentSmsjWlDrawerBinding>() {

    companion object {
        /**
         * Exposes the private applySearch, so code outside the class can reload page one with the
         * current filters.
         */
        fun applySearchOf(fragment: SmsjWlListFragment) = fragment.applySearch()
    }

    /**
     * Supplied by Hilt field injection and read only inside the api lambdas of the requests.
     */
    @Inject
    lateinit var apiService: ApiService

    private val includeDrawer by lazy { binding.includeDrawerSearch }

    private val drawerLayout: DrawerLayout by lazy {
        binding.drawerLayout
    }

    // 权限请求处理器
    private val multiplePermissionsLauncher = RequestMultiplePermissionsLauncher(this)
    /**
     * Handed to requestScanCode by the scan button; it is created as a field initializer, so it
     * exists as soon as the fragment is constructed.
     */
    private val permissionLauncher = RequestPermissionLauncher(this)

    /**
     * One-based page index, which loadData turns into a row offset of (pageNum - 1) * 20.
     */
    private var pageNum = 1
    private lateinit var mAdapter: SmsjWlAdapter
    /**
     * Total-count label in the list header; it stays null until initView inflates the header.
     */
    private var tvTotal: TextView? = null

    // 抽屉搜索参数
    private var mSelectSDay: Calendar = Calendar.getInstance()
    /**
     * Office returned by SelectPoliceOfficeActivity; its compCode becomes the managerCode filter,
     * and while it is null no office code is sent.
     */
    private var policeOffice: PoliceOfficeResult? = null
    private lateinit var uiStatusController: UiStatusController

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext()) // 设置RecyclerView的布局管理器为线性布局管理器
        mAdapter = SmsjWlAdapter(mutableListOf()) // 创建适配器
        binding.recyclerView.adapter = mAdapter // 设置RecyclerView的适配器

        // 设置下拉刷新
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Reset to the first page so the refreshed result starts from offset 0.
            pageNum = 1
            loadData(isLoadMore = false)
        }

        // 设置加载更多
        mAdapter.setOnLoadMoreListener({
            // Advanced before loading; if that load fails, onLoadMoreFail in loadData steps it
            // back so the same page is asked for next time.
            pageNum++
            loadData(isLoadMore = true)
        }, binding.recyclerView)

        // Detail, QR code and print are added for every row, while edit and delete are added only
        // when the login's permission keys allow them.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position) ?: return@setOnItemClickListener
            IosSheetDialog.Builder(requireContext())
                .addItem(
                    "详情",
                ) {
                    // 跳转详情
                    SmsjWlDetailActivity.start(requireActivity(), item.smId)
                }
                // 运单详情码
                .addItem(
                    "运单详情码",
                ) {
                    showQrCode(item.smId.orEmpty())
                }
                .addItem(
                    "打印",
                ) {
                    // 打印供件凭条
                    val intent = Intent(requireContext(), QrCodePrinterNewActivity::class.java)
                    // The printer screen gets the same detail URL that showQrCode encodes, with
                    // danhao as the second value; a null id or danhao becomes an empty string.
                    intent.putExtra("key_item", QrCodeBean(NetUtils.getDetailQrCodeUrl(item.smId.orEmpty()), item.danhao.orEmpty()))
                    startActivity(intent)
                }
                .apply {
                    // Edit needs the update key and a qrState other than "1"; a null qrState also
                    // passes this check.
                    if (getPermissionKeys(App.getOrCreateLoginEntity()).contains("/smsjWuliu/update/*") &&
                        item.qrState != "1"
                    ) {
                        addItem(
                            "修改",
                        ) {
                            // 修改
                            startActivityForResult(
                                Intent(requireContext(), SmsjWlInsertActivity2::class.java)
                                    .putExtra("key_id", item.smId.orEmpty())
                                    .putExtra("key_type", 2),
                                200,
                            )
                        }
                    }
                }
                .apply {
                    if (getPermissionKeys(App.getOrCreateLoginEntity()).contains("/smsjWuliu/delete/*")) {
                        addItem(
                            "删除",
                            IosSheetDialog.SheetItemColor.Red,
                        ) {
                            attemptDelete(item.smId.orEmpty())
                        }
                    }
                }
                .show()
        }


        // header view
        val headerView = LayoutInflater.from(context).inflate(R.layout.header_total, null)
        // Kept so that loadData's success callback can write the total count into the header.
        tvTotal = headerView.findViewById(R.id.tv_total)
        mAdapter.addHeaderView(headerView)


        // 扫码
        binding.includeDrawerSearch.ivScan.setOnClickListener {
            requestScanCode(
                permissionLauncher,
                requireActivity(),
                viewDelegate,
                true,
            ) { result ->
                // The scanned text is passed on as the record id to the detail screen the list
                // uses.
                SmsjWlDetailActivity.start(requireActivity(), result.content)
            }
        }

        binding.includeDrawerSearch.tvPoliceOffice.setOnClickListener {
            SelectPoliceOfficeActivity.start(requireActivity(), 101)
        }

        binding.includeDrawerSearch.tvTimeStart.clickTrigger(lifecycleScope) {
            // The start picker is seeded with mSelectSDay, which clearSearchFields resets to the
            // current time; the end picker gets no preset date.
            DateTimePickerUtils.showDateTimePicker(
                requireActivity(),
                binding.includeDrawerSearch.tvTimeStart,
                selectedDate = mSelectSDay,
            )
        }
        binding.includeDrawerSearch.tvTimeEnd.clickTrigger(lifecycleScope) {
            DateTimePickerUtils.showDateTimePicker(
                requireActivity(),
                binding.includeDrawerSearch.tvTimeEnd,
            )
        }
        // toolbar 中的视图点击
        binding.includeSearch.viewSearch.clickTrigger(lifecycleScope) {
            // Toggles the right-hand drawer, the same behaviour as the action_search menu item.
            if (drawerLayout.isDrawerOpen(
                    GravityCompat.END,
                )
            ) {
                drawerLayout.closeDrawer(GravityCompat.END)
            } else {
                drawerLayout.openDrawer(GravityCompat.END)
            }
        }

        // 搜索抽屉内重置按钮
        binding.includeDrawerSearch.btnReset.setOnClickListener {
            // Clears only the inputs and the stored office; the list is not reloaded until the
            // confirm button is pressed.
            clearSearchFields()
        }

        // 搜索抽屉内查询按钮
        binding.includeDrawerSearch.btnConfirm.setOnClickListener {
            applySearch()
        }


        // 监听添加成功事件
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(
                this,
                RefreshEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                true,
            ) { it: RefreshEvent ->
                if (it.tag == SmsjWlInsertActivity2::class.java.simpleName) {
                    // Only RefreshEvents tagged with SmsjWlInsertActivity2's simple name trigger
                    // this; they are delivered on the main thread while the fragment is at least
                    // STARTED, and a save there reloads page one.
                    applySearch()
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // 101 must match the request code passed to SelectPoliceOfficeActivity.start
            // when the office field is tapped.
            101 -> {
                // 选择所
                if (resultCode == Activity.RESULT_OK) {
                    // The parsed office is kept for the next loadData; if the parse gives null,
                    // the office field text is cleared.
                    policeOffice = SelectPoliceOfficeActivity.parseResult(data)
                    binding.includeDrawerSearch.tvPoliceOffice.text = policeOffice?.compName
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> {
                // 打开搜索抽屉
                if (binding.drawerLayout.isDrawerOpen(
                        GravityCompat.END,
                    )
                ) {
                    binding.drawerLayout.closeDrawer(
                        GravityCompat.END,
                    )
                } else {
                    binding.drawerLayout.openDrawer(GravityCompat.END)
                }
                return true
            }
            R.id.action_add -> {
                // onActivityResult does not match request code 300, so the list is refreshed after
                // an add only through the RefreshEvent observer.
                launchActivity(SmsjWlInsertActivity2::class.java, 300)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews runs here because it reads binding, which needs the created view.
        setupViews()
    }

    fun setupViews() {
        // Bound before initView and loadData, because every requestListModel call receives this
        // controller.
        uiStatusController = UiStatusController.get().bind(binding.recyclerView)
        initView()
        loadData(isLoadMore = false)
    }

    private fun clearSearchFields() {
        with(binding.includeDrawerSearch) {
            tvDanhao.setText("")
            tvPoliceOffice.text = ""
            tvReceivePersonPhone.setText("")
            tvSendPersonPhone.setText("")
            tvSendPersonIdc.setText("")
            tvWebsite.setText("")
        }
        mSelectSDay = Calendar.getInstance()
        // With the office cleared, managerCode is sent as null on the next load.
        policeOffice = null
    }

    private fun applySearch() {
        // Called by the confirm button, refresh events, successful deletions and applySearchOf; it
        // closes the drawer only if the drawer is open.
        pageNum = 1
        loadData(isLoadMore = false)
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.drawerLayout.closeDrawer(GravityCompat.END)
        }
    }

    private fun loadData(isLoadMore: Boolean) {
        val pageSize = 20
        // Offset and size are sent as strings; for pageNum 3 the offset is (3 - 1) * 20 = 40 and
        // the size is 20.
        val params = SmsjListModel(((pageNum - 1) * pageSize).toString(), pageSize.toString())
        with(binding.includeDrawerSearch) {
            // The fields are read at call time, so pull-to-refresh and load-more also apply filter
            // text that was typed but not confirmed; empty fields are sent as empty strings.
            params.danhao = tvDanhao.text.toString()
            params.fromZhengjianhao = tvSendPersonIdc.text.toString()
            params.fromShouji = tvSendPersonPhone.text.toString()
            params.toShouji = tvReceivePersonPhone.text.toString()
            params.time1 = tvTimeStart.text.toString()
            params.time2 = tvTimeEnd.text.toString()
            params.managerCode = policeOffice?.compCode
            params.dwName = tvWebsite.text.toString()
        }

        // requestListModel receives the adapter, page, load-more flag, refresh layout and status
        // controller together with the api lambda; this method itself adds only the header total
        // on success and the page rollback when load-more fails.
        requestListModel(
            viewDelegate,
            mAdapter,
            pageNum,
            isLoadMore,
            binding.swipeRefreshLayout,
            uiStatusController,
            api = {
                apiService.smsjWlList(params)
            },
            success = { model ->
                // 更新总条数
                tvTotal?.text = model?.data?.count.toString()
            },
            onLoadMoreFail = { pageNum-- },
        )
    }

    // 运单详情码
    private fun showQrCode(smsjId: String) {
        // Encodes the same URL that the print action sends, with the logo drawable decoded and
        // passed to createQRCodeAddLogo.
        val content = NetUtils.getDetailQrCodeUrl(smsjId)
        // 200dp is converted to pixels, so the code has the same physical size at any screen
        // density.
        val size = SizeUtils.dp2px(200f)
        val bitmap = QRUtils.getInstance().createQRCodeAddLogo(
            content,
            size,
            size,
            BitmapFactory.decodeResource(resources, R.drawable.ic_police_logo),
        )

        // The dialog's button only dismisses it.
        DialogUtils.showImageDialog(requireActivity(), "运单详情码", bitmap) { dialog, _ ->
            dialog.dismiss()
        }
    }

    /**
     * Builds a confirm dialog whose delete button calls smsjWlDelete through requestWithLoading
     * and, on success, reloads from page one so the list matches the server.
     */
    private fun attemptDelete(smsjId: String) {
        IosDialog.Builder(requireContext())
            .setTitle("温馨提示")
            .setMessage("是否删除该条记录，删除后无法恢复")
            .setPositiveButton("删除") {
                // 删除
                requestWithLoading(
                    viewDelegate,
                    api = {
                        apiService.smsjWlDelete(smsjId)
                    },
                    success = {
                        // 刷新当前页数据
                        applySearch()
                    },
                )
            }
            .setNegativeButton("取消", null)
            .create()
    }
}
