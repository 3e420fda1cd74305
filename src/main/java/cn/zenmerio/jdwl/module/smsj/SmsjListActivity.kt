/*
 * Shows a paged, filterable list of records loaded through ApiService.smsjList, with the filters
 * kept in an end-side drawer. pageNo is shared state: refresh, Confirm and a time pick set it to
 * 1, load more raises it, and a failed load more lowers it again. Each loadData call rebuilds its
 * request from the current field texts and selectedBrand. onCreate calls initData, which fills the
 * number field from the "key_id" extra and runs initView before the first loadData, since loadData
 * needs the adapter. Results from the selection screen (code 101) and the add screen (code 300)
 * come back through onActivityResult.
 */
package cn.zenmerio.jdwl.module.smsj

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.launchActivity
import cn.zenmerio.base.ktx.viewBinding
import cn.zenmerio.base.utils.DateTimePickerUtils
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.adapter.SmsjNewAdapter
import cn.zenmerio.jdwl.bean.PinyinIndexBean
import cn.zenmerio.jdwl.bean.remote.SmsjListModel
import cn.zenmerio.jdwl.databinding.ActivityLogisticsDrawerBinding
import cn.zenmerio.jdwl.module.common.SelectBrandSystemActivity
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestListModel
import cn.zenmerio.jdwl.util.getPermissionKeys
import cn.zenmerio.jdwl.util.requestScanCode
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dylanc.activityresult.launcher.RequestMultiplePermissionsLauncher
import com.dylanc.activityresult.launcher.RequestPermissionLauncher
import com.calnodor.uistatus.UiStatusController
import com.hi.dhl.ktkit.ui.clickTrigger
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class SmsjListActivity : Hilt_SmsjListActivity() {
    companion object {
        /**
         * Passes danhao as the "key_id" extra, which initData copies into the number field, so the
         * first load is already filtered by it.
         */
        fun start(activity: Activity, danhao: String?) {
            Router.fromActivity(activity).to(SmsjListActivity::class.java)
                .withString("key_id", danhao)
                .start()
        }
    }

    private val binding by viewBinding<ActivityLogisticsDrawerBinding>()

    private val recyclerView by lazy { binding.recyclerView }
    private val swipeRefreshLayout by lazy { binding.swipeRefreshLayout }

    private val includeDrawerSearch by lazy { binding.includeDrawerSearch }
    private val drawerLayout by lazy { binding.drawerLayout }
    private val txBrand by lazy { includeDrawerSearch.txBrand }
    private val txWebsite by lazy { includeDrawerSearch.txWebsite }
    private val txLogisticsNo by lazy { includeDrawerSearch.txLogisticsNo }
    private val txGoodsName by lazy { includeDrawerSearch.txGoodsName }
    private val txSendPerson by lazy { includeDrawerSearch.txSendPerson }
    private val txReceivePerson by lazy { includeDrawerSearch.txReceivePerson }
    private val btnReset by lazy { includeDrawerSearch.btnReset }
    private val btnConfirm by lazy { includeDrawerSearch.btnConfirm }
    private val ivScan by lazy { includeDrawerSearch.ivScan }
    private val txSendPersonIdc by lazy { includeDrawerSearch.txSendPersonIdc }
    private val tvCourierIdc by lazy { includeDrawerSearch.tvCourierIdc }

    private val tvSystem by lazy { includeDrawerSearch.tvSystem }

    /**
     * Stays null until initView inflates the header; loadData's success callback writes through it
     * with a safe call.
     */
    private var tvTotal: TextView? = null
    /**
     * Assigned in initView; any loadData before that would throw because the property is lateinit.
     */
    private lateinit var adapter: SmsjNewAdapter
    /**
     * Date preselected in the start-time picker; a pick updates it and clearInputs resets it to
     * now.
     */
    private var selectedDay = Calendar.getInstance()

    /**
     * Lazy, so the controller is bound to recyclerView on first use inside loadData.
     */
    private val uiStatusController by lazy {
        UiStatusController.get()
            .bind(recyclerView)
    }

    /**
     * 1-based page index, sent as a string with a fixed page size of "20".
     */
    private var pageNo = 1

    @Inject
    lateinit var apiService: ApiService

    private fun onRefresh() {
        // Used by pull-to-refresh and by a successful return from the add screen; isLoadMore false
        // marks this as a first-page load.
        pageNo = 1
        loadData(false)
    }

    private fun onLoadMore() {
        // Raised before the request; onLoadMoreFail lowers it, so if page 3 fails, pageNo goes
        // back to 2 and the next load more asks for page 3 again.
        pageNo++
        loadData(true)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        this.adapter.getItem(position)?.let {
            SmsjDetailActivity.start(
                this,
                if (!it.smId.isNullOrBlank()) it.smId else it.danhao,
                it.reqDate.orEmpty(),
                it.lyBiaoshi.orEmpty()
            )
        }
    }

    private val permissionsLauncher = RequestMultiplePermissionsLauncher(this)
    private val permissionLauncher = RequestPermissionLauncher(this)

    private fun onScanClick(it: View) {
        // The scanned content replaces the number field's text; no query runs until Confirm or
        // another reload.
        requestScanCode(
            permissionLauncher,
            this@SmsjListActivity,
            viewDelegate,
            true
        ) { result ->
            txLogisticsNo.setText(result.content)
        }
    }

    private fun onBrandClick(it: View) {
        // Request code 101 sends the result to the branch of onActivityResult that sets
        // selectedBrand.
        SelectBrandSystemActivity.start(context, 101)
    }

    /**
     * Set only when code 101 returns OK; when non-null, its id is sent as source, and when null,
     * source is not set.
     */
    private var selectedBrand: PinyinIndexBean? = null
    private fun onResetClick(it: View) {
        // Only clears the filters; the list keeps its rows until the next load.
        clearInputs()
    }

    private fun onConfirmClick(it: View) {
        // Applies the drawer filters from page 1, then closes the drawer if it is open.
        pageNo = 1
        loadData(false)

        if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END)
        }
    }

    private fun loadData(isLoadMore: Boolean) {
        // The request reads the live field texts, so drawer edits that were not confirmed still
        // take effect on the next refresh or load more.
        val params = SmsjListModel("" + pageNo, "20").apply {
            this.pinpai = txBrand.text.toString()
            this.dwName = txWebsite.text.toString()
            this.danhao = txLogisticsNo.text.toString()
            this.wupinName = txGoodsName.text.toString()
            this.fromXingming = txSendPerson.text.toString()
            this.toName = txReceivePerson.text.toString()
            this.time1 = binding.txTimeStart.text.toString()
            this.time2 = binding.txTimeEnd.text.toString()
            selectedBrand?.let {
                this.source = it.id
            }
            this.shoujianRyZhengjianhao = tvCourierIdc.text.toString()
            this.fromZhengjianhao = txSendPersonIdc.text.toString()
        }
        // smsjList runs only when requestListModel invokes this block. On success the header shows
        // data.count, which becomes the text "null" if data or count is missing.
        requestListModel(
            viewDelegate,
            adapter,
            pageNo,
            isLoadMore,
            swipeRefreshLayout,
            uiStatusController,
            {
                apiService.smsjList(params)
            },

            success = {
                tvTotal?.text = "${it?.data?.count}"
            }, onLoadMoreFail = { pageNo-- })
    }

    private fun clearInputs() {
        txBrand.setText("")
        txWebsite.setText("")
        txLogisticsNo.setText("")
        txGoodsName.setText("")
        txSendPerson.setText("")
        txReceivePerson.setText("")
        selectedDay = Calendar.getInstance()
        txSendPersonIdc.setText("")
        tvCourierIdc.setText("")
        tvSystem.text = ""
        selectedBrand = null
    }

    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Starts with an empty list that loadData fills; the adapter also gets this activity,
        // viewDelegate and apiService.
        adapter = SmsjNewAdapter(
            mutableListOf(),
            this,
            this,
            viewDelegate,
            apiService
        )
        recyclerView.adapter = adapter

        swipeRefreshLayout.setOnRefreshListener { onRefresh() }
        // Load more is tied to recyclerView's scrolling and goes through onLoadMore.
        adapter.setOnLoadMoreListener({
            onLoadMore()
        }, recyclerView)

        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }

        // Inflated without a parent and added as the adapter's header, which holds the total-count
        // view.
        val headerView = LayoutInflater.from(context).inflate(
            R.layout.header_total,
            null
        )
        tvTotal = headerView.findViewById<TextView?>(R.id.tv_total)
        adapter.addHeaderView(headerView)
        TextUtils.isEmpty(txLogisticsNo.text)
        ivScan.setOnClickListener { onScanClick(it)  }
        txLogisticsNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        tvSystem.setOnClickListener { onBrandClick(it) }
        // A pick reloads from page 1 and then stores the date as the next preselection; the
        // request takes the time from the field's text, not from selectedDay.
        binding.txTimeStart.clickTrigger(lifecycleScope) {
            DateTimePickerUtils.showDateTimePicker(
                context,
                binding.txTimeStart,
                selectedDate = selectedDay
            ) { date: Date, v: View? ->
                pageNo = 1
                loadData(false)
                selectedDay.setTime(date)
            }
        }
        binding.txTimeEnd.clickTrigger(lifecycleScope) {
            // No selectedDate is passed here, so the end picker does not carry a previous pick
            // forward.
            DateTimePickerUtils.showDateTimePicker(
                context,
                binding.txTimeEnd
            ) { date: Date?, v: View? ->
                pageNo = 1
                loadData(false)
            }
        }


        btnReset.setOnClickListener { onResetClick(it) }
        btnConfirm.setOnClickListener { onConfirmClick(it) }

    }

    fun initData() {
        // Null when the screen was started without the extra.
        val danhao = intent.getStringExtra("key_id")
        txLogisticsNo.setText(danhao)
        binding.includeToolbar.initToolbar(this, "寄递实名收寄")
        initView()
        // Runs after initView so that adapter and tvTotal exist.
        loadData(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            101 -> {
                // Shows the picked item's name; loadData reads the id only on the next load.
                selectedBrand = SelectBrandSystemActivity.getSelectedItem(data)
                tvSystem.text = selectedBrand?.name
            }
            300 -> {
                // A successful return from the add screen reloads the list from page 1.
                onRefresh()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val permissionKeys = getPermissionKeys(App.loginEntity)
        // The add-and-search menu is inflated only when the login's permission keys contain
        // "/smsj/insert"; otherwise the base search menu is used.
        if(permissionKeys.contains("/smsj/insert")) {
            menuInflater.inflate(R.menu.menu_add_search, menu)
        }else{
            menuInflater.inflate(cn.zenmerio.base.R.menu.menu_search, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_search -> {
                // The search action toggles the filter drawer on the end side.
                if (drawerLayout.isDrawerOpen(GravityCompat.END))
                    drawerLayout.closeDrawer(GravityCompat.END)
                else
                    drawerLayout.openDrawer(GravityCompat.END)
                true
            }

            R.id.action_add -> {
                // Request code 300 matches the refresh branch in onActivityResult.
                launchActivity(SmsjInsertActivity::class.java, 300)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
