/*
 * Shows a paged, filterable list of records in a RecyclerView, with the filter form in a drawer
 * that slides in from the end side. Refresh, load-more, scan, confirm and startup all set page and
 * then call loadData. loadData reads every drawer field at call time into an SmsjListModel and
 * hands the request, adapter and refresh layout to requestListModel. page is the state they share:
 * it goes back to 1 for a new search, goes up for load-more, and the load-more failure callback
 * lowers it again. The brand picker result arrives through onActivityResult and only reaches the
 * request through selectedBrand.
 */
package cn.zenmerio.jdwl.module.smsj

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.zenmerio.base.ktx.launchActivity
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.utils.DateTimePickerUtils
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.adapter.SmsjNewAdapter
import cn.zenmerio.jdwl.bean.PinyinIndexBean
import cn.zenmerio.jdwl.bean.remote.SmsjDetailResult
import cn.zenmerio.jdwl.bean.remote.SmsjListModel
import cn.zenmerio.jdwl.databinding.FragmentSmsjDrawerBinding
import cn.zenmerio.jdwl.module.common.SelectBrandSystemActivity
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestListModel
import cn.zenmerio.jdwl.util.requestScanCode
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dylanc.activityresult.launcher.RequestPermissionLauncher
import com.calnodor.uistatus.UiStatusController
import com.hi.dhl.ktkit.ui.clickTrigger
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class SmsjListFragment : Hilt_SmsjListFragment<FragmentSmsjDrawerBinding>() {

    companion object

    private val recyclerView: RecyclerView by lazy { binding.recyclerView }
    /**
     * Created in initView; any loadData call before initView would throw because this lateinit is
     * still unset.
     */
    private lateinit var adapter: SmsjNewAdapter

    @Inject
    lateinit var apiService: ApiService

    private val swipeRefreshLayout: SwipeRefreshLayout by lazy { binding.swipeRefreshLayout }
    /**
     * Stays null until initView inflates the header, so the success callback writes to it through
     * a safe call.
     */
    private var tvTotal: TextView? = null
    private val includeDrawer by lazy { binding.includeDrawerSearch }
    private val drawerLayout: DrawerLayout by lazy { binding.drawerLayout }
    private val txBrand by lazy { includeDrawer.txBrand }
    private val txWebsite by lazy { includeDrawer.txWebsite }
    private val txLogisticsNo by lazy { includeDrawer.txLogisticsNo }
    private val txGoodsName by lazy { includeDrawer.txGoodsName }
    private val txSendPerson by lazy { includeDrawer.txSendPerson }
    private val txReceivePerson by lazy { includeDrawer.txReceivePerson }
    private val btnReset by lazy { includeDrawer.btnReset }
    private val btnConfirm by lazy { includeDrawer.btnConfirm }
    private val ivScan by lazy { includeDrawer.ivScan }
    private val txSendPersonIdc by lazy { includeDrawer.txSendPersonIdc }
    private val tvCourierIdc by lazy { includeDrawer.tvCourierIdc }
    private val tvSystem by lazy { includeDrawer.tvSystem }

    /**
     * Set from the picker result under code 101 and cleared by resetFilters; while null, loadData
     * does not set listModel.source at all.
     */
    private var selectedBrand: PinyinIndexBean? = null
    /**
     * Only the start-time picker gets this as its initial date; resetFilters swaps in a fresh
     * current-time Calendar.
     */
    private var selectedDay = Calendar.getInstance()

    /**
     * 1-based page sent with each request. After two load-mores it is 3; a failing third load-more
     * raises it to 4 and onLoadMoreFail lowers it back to 3, so the next scroll asks for page 4
     * again.
     */
    private var page = 1

    /**
     * Bound to the RecyclerView the first time loadData touches it.
     */
    private val uiStatusController by lazy { UiStatusController.get().bind(binding.recyclerView) }
    private val permissionLauncher = RequestPermissionLauncher(this)

    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val mDataList: MutableList<SmsjDetailResult> = mutableListOf()
        // Starts empty; requestListModel fills it for page 1 and appends for later pages.
        adapter = SmsjNewAdapter(mDataList, requireActivity(), this, viewDelegate, apiService)
        recyclerView.adapter = adapter
        swipeRefreshLayout.setOnRefreshListener {
            reloadFirstPage()
        }
        // The adapter fires this when the list is scrolled to its end; it moves page forward
        // before the request is built.
        adapter.setOnLoadMoreListener({
            loadNextPage()
        }, recyclerView)

        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        //添加头部布局
        val header = LayoutInflater.from(context).inflate(R.layout.header_total, null)
        tvTotal = header.findViewById(R.id.tv_total)
        adapter.addHeaderView(header)

        ivScan.setOnClickListener {
            onScanClick(it)
        }
        tvSystem.setOnClickListener {
            onSelectBrandClick(it)
        }
        // The start picker opens on selectedDay, and the end picker below gets no initial date.
        includeDrawer.tvTimeStart.clickTrigger(lifecycleScope) {
            DateTimePickerUtils.showDateTimePicker(
                requireActivity(),
                includeDrawer.tvTimeStart,
                selectedDate = selectedDay,
            )
        }
        includeDrawer.tvTimeEnd.clickTrigger(lifecycleScope) {
            DateTimePickerUtils.showDateTimePicker(requireActivity(), includeDrawer.tvTimeEnd)
        }
        btnReset.setOnClickListener {
            onResetClick(it)
        }
        btnConfirm.setOnClickListener {
            onConfirmClick(it)
        }
        // The search bar toggles the same end-side drawer as the toolbar search action.
        binding.includeSearch.viewSearch.clickTrigger(lifecycleScope) {
            if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                drawerLayout.closeDrawer(GravityCompat.END)
            } else {
                drawerLayout.openDrawer(GravityCompat.END)
            }
        }
    }

    private fun reloadFirstPage() {
        page = 1
        loadData(false)
    }

    private fun loadNextPage() {
        page++
        loadData(true)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A position with no item ends the click without opening anything.
        val item = this.adapter.getItem(position) ?: return
        // Falls back to the tracking number when smId is null or blank, e.g. smId "" and danhao
        // "A1" opens the detail with id "A1".
        val id = if (item.smId.isNullOrBlank()) item.danhao else item.smId
        val createTime = item.reqDate.orEmpty()
        val source = item.lyBiaoshi.orEmpty()
        SmsjDetailActivity.startFromFragment(this, id, createTime, source)
    }

    private fun onScanClick(view: View) {
        // The scanned content replaces the tracking-number filter, the other filters stay as they
        // are, and the list reloads from page 1, as confirm does.
        requestScanCode(permissionLauncher, requireActivity(), viewDelegate, true) {
            txLogisticsNo.setText(it.content)
            page = 1
            loadData(false)
            if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                drawerLayout.closeDrawer(GravityCompat.END)
            }
        }
    }

    private fun onSelectBrandClick(view: View) {
        // The result comes back under request code 101, which onActivityResult matches.
        Router.fromFragment(this).to(SelectBrandSystemActivity::class.java).withRequestCode(101).start()
    }

    private fun onResetClick(view: View) {
        resetFilters()
    }

    private fun onConfirmClick(view: View) {
        // A new search always starts from page 1, so the adapter replaces its rows instead of
        // appending.
        page = 1
        loadData(false)
        if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END)
        }
    }

    private fun loadData(isLoadMore: Boolean) {
        // Page number and the fixed page size of 20 are both sent as strings.
        val listModel = SmsjListModel(page.toString(), "20")
        // Empty fields go out as empty strings, not left unset.
        listModel.pinpai = txBrand.text.toString()
        listModel.dwName = txWebsite.text.toString()
        listModel.danhao = txLogisticsNo.text.toString()
        listModel.wupinName = txGoodsName.text.toString()
        listModel.fromXingming = txSendPerson.text.toString()
        listModel.toName = txReceivePerson.text.toString()
        listModel.time1 = includeDrawer.tvTimeStart.text.toString()
        listModel.time2 = includeDrawer.tvTimeEnd.text.toString()
        // The brand filter is sent as the picked item's id, while txBrand's text goes separately
        // as pinpai.
        selectedBrand?.let { listModel.source = it.id }
        listModel.shoujianRyZhengjianhao = tvCourierIdc.text.toString()
        listModel.fromZhengjianhao = txSendPersonIdc.text.toString()

        // The api lambda captures listModel as built here, so later edits to the drawer only apply
        // to the next call.
        requestListModel(
            delegate = viewDelegate,
            adapter = adapter,
            page = page,
            isLoadMore = isLoadMore,
            swipeRefreshLayout = swipeRefreshLayout,
            controller = uiStatusController,
            api = {
                apiService.smsjList(listModel)
            },
            success = {
                tvTotal?.setText("${it?.data?.count}")
            },
            onLoadMoreFail = { page-- },
        )
    }

    /**
     * Clears the text filters and the picked brand without reloading; the list changes on the next
     * confirm, scan or refresh. The start and end time fields keep their text.
     */
    private fun resetFilters() {
        txBrand.setText("")
        txWebsite.setText("")
        txLogisticsNo.setText("")
        txGoodsName.setText("")
        txSendPerson.setText("")
        txReceivePerson.setText("")
        selectedDay = Calendar.getInstance()
        txSendPersonIdc.setText("")
        tvCourierIdc.setText("")
        tvSystem.setText("")
        selectedBrand = null
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results leave the current brand selection unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            101 -> {
                // Both the stored brand and its shown name come from the returned intent.
                selectedBrand = SelectBrandSystemActivity.getSelectedItem(data)
                tvSystem.setText(selectedBrand?.name)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> {
                if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    drawerLayout.closeDrawer(GravityCompat.END)
                } else {
                    drawerLayout.openDrawer(GravityCompat.END)
                }
                return true
            }

            R.id.action_add -> {
                // Opens the insert screen with request code 300.
                launchActivity(SmsjInsertActivity::class.java, 300)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * initView must run before loadData, because loadData uses the adapter and views that initView
     * sets up.
     */
    fun init() {
        initView()
        loadData(false)
    }
}
