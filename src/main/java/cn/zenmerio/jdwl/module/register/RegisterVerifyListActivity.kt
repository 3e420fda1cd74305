/*
 * Shows a paged list of registrations to review, with filters in a drawer on the right. onCreate
 * calls initData, which reads the "key_type" extra and sets the toolbar. It then calls initView to
 * wire the adapter, listeners and button groups, and loads page 1. Each loadData call builds a new
 * request from the current drawer widgets and the shared pageNo, then hands it to requestList.
 * Refresh, confirm and a request-code 300 result reset pageNo to 1. Load-more increments it, and a
 * failed load-more decrements it. Request codes 100 and 300 return through onActivityResult.
 */
package cn.zenmerio.jdwl.module.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.viewBinding
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.utils.DateTimePickerUtils
import cn.zenmerio.base.widget.DividerItemDecoration
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.PinyinIndexBean
import cn.zenmerio.jdwl.bean.remote.PoliceOfficeResult
import cn.zenmerio.jdwl.bean.remote.RegisterListModel
import cn.zenmerio.jdwl.bean.remote.RegisterResult
import cn.zenmerio.jdwl.constant.enums.CompType
import cn.zenmerio.jdwl.constant.enums.RegisterState
import cn.zenmerio.jdwl.databinding.ActivityRegisterListBinding
import cn.zenmerio.jdwl.databinding.DrawerRegisterBinding
import cn.zenmerio.jdwl.module.common.SelectPoliceOfficeActivity
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestList
import cn.zenmerio.jdwl.util.TransUtils
import cn.zenmerio.jdwl.util.ViewUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController
import com.hi.dhl.ktkit.ui.clickTrigger
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject

/**
 * 注册审查-注册列表
 * 可以根据注册状态进行请求列表数据
 * 点击列表项可跳转到注册详情页进行审核
 */
@AndroidEntryPoint
class RegisterVerifyListActivity : Hilt_RegisterVerifyListActivity() {

    companion object {
        /**
         * Passes state as the "key_type" extra; initView uses it to preselect a state button
         * before the first load, and a null or empty value preselects none.
         */
        fun start(activity: Activity, state: String?) {
            Router.fromActivity(activity).to(RegisterVerifyListActivity::class.java)
                .withString("key_type", state).start()
        }
    }

    private val binding: ActivityRegisterListBinding by viewBinding()

    @Inject
    lateinit var apiService: ApiService
    private  val  recyclerView:RecyclerView by lazy {binding.recyclerView}
    private  val  swipeRefreshLayout:SwipeRefreshLayout by lazy { binding.swipeRefreshLayout }
    /**
     * The drawer widgets below all come from the included drawer binding; being lazy, each is
     * looked up on first use, after the binding exists.
     */
    private  val  includeDrawer:DrawerRegisterBinding by lazy { binding.includeDrawerSearch }
    private  val  drawerLayout:DrawerLayout by lazy { binding.drawerLayout }
    private  val  cbDelivery:CheckBox by lazy { includeDrawer.cbDelivery }
    private  val  cbLogistics:CheckBox by lazy { includeDrawer.cbLogistics }
    private  val  txCompanyName:EditText  by lazy { includeDrawer.txCompanyName }
    private  val  btnReset:Button  by lazy { includeDrawer.btnReset }
    private  val  btnConfirm:Button  by lazy { includeDrawer.btnConfirm }
    private  val  txTimeStart:TextView by lazy { includeDrawer.txTimeStart }
    private  val  txTimeEnd:TextView  by lazy { includeDrawer.txTimeEnd }
    private  val  btnTypeZgs:Button by lazy { includeDrawer.btnTypeZgs }
    private  val  btnTypeFgs:Button by lazy { includeDrawer.btnTypeFgs }
    private  val  btnTypeYyb:Button by lazy { includeDrawer.btnTypeYyb }
    private  val  btnTypeFjzx:Button by lazy { includeDrawer.btnTypeFjzx }
    private  val  btnTypeCcjd:Button by lazy { includeDrawer.btnTypeCcjd }
    private  val  btnTypeMdwd:Button by lazy { includeDrawer.btnTypeMdwd }
    private  val  btnTypeWldd:Button by lazy { includeDrawer.btnTypeWldd }
    private  val  btnTypeWlyq:Button by lazy { includeDrawer.btnTypeWlyq }
    private  val  btnStateWaiting:Button by lazy { includeDrawer.btnStateWaiting }
    private  val  btnStateDone:Button by lazy { includeDrawer.btnStateDone }
    private  val  btnStateNotPass:Button by lazy { includeDrawer.btnStateNotPass }
    private  val  txSuperiorName:TextView by lazy { includeDrawer.txSuperiorName }
    private  val  btnStateWaitDeliver:Button by lazy { includeDrawer.btnStateWaitDeliver }
    private  val  tvUsername:EditText by lazy { includeDrawer.tvUsername }
    /**
     * Bound to the recycler view and passed to requestList, which drives the list's status
     * display.
     */
    private val uiStatusController: UiStatusController by lazy { UiStatusController.get().bind(binding.recyclerView) }

    private lateinit var adapter: ContentAdapter

    /**
     * 1-based page index shared by refresh, load-more, confirm and result handling; loadData sends
     * it as text with a fixed page size of "20".
     */
    private var pageNo = 1
    /**
     * Reads the single selected button of the state group and maps it to that RegisterState's type
     * as text, e.g. btnStateDone selected gives RegisterState.已审核.type; with none selected it
     * yields an empty string.
     */
    private val stateCode: String
        get() {
            val view = ViewUtil.getSelectedView(
                btnStateDone, btnStateNotPass,
                btnStateWaiting, btnStateWaitDeliver
            )
            return when (view) {
                null -> ""
                btnStateDone -> RegisterState.已审核.type.toString()
                btnStateNotPass -> RegisterState.审核不通过.type.toString()
                btnStateWaiting -> RegisterState.待审核.type.toString()
                btnStateWaitDeliver -> RegisterState.待提交.type.toString()
                else -> ""
            }
        }
        /** 单选 */
    private val compTypeCode: String
        get() {
            // Same mapping for the company type group: the selected button picks its CompType,
            // e.g. btnTypeMdwd gives CompType.MDWD.type as text; no selection yields an empty
            // string.
            val view = ViewUtil.getSelectedView(
                btnTypeZgs, btnTypeFgs, btnTypeYyb, btnTypeFjzx,
                btnTypeCcjd, btnTypeMdwd, btnTypeWldd, btnTypeWlyq
            )
            return when (view) {
                null -> ""
                btnTypeZgs -> CompType.ZGS.type.toString()
                btnTypeFgs -> CompType.FGS.type.toString()
                btnTypeYyb -> CompType.YYB.type.toString()
                btnTypeFjzx -> CompType.FJZX.type.toString()
                btnTypeCcjd -> CompType.CCJD.type.toString()
                btnTypeMdwd -> CompType.MDWD.type.toString()
                btnTypeWldd -> CompType.WLDD.type.toString()
                btnTypeWlyq -> CompType.WLYQ.type.toString()
                else -> ""
            }
        }

    private var filterType = ""
    private var pinyinIndexList: ArrayList<PinyinIndexBean>? = null
    private var selectedOffice: PoliceOfficeResult? = null
    private var isState: String? = ""

    /**
     * Reads the widgets at call time, so a load-more after editing the drawer without pressing
     * confirm already sends the edited values.
     */
    private fun loadData(isLoadMore: Boolean) {
        // Page number and size go as strings, e.g. pageNo 3 gives "3" and "20".
        val p = RegisterListModel("" + pageNo, "20")
        p.ztLx = compTypeCode

        p.dwName = txCompanyName.text.toString()
        // A checked box sends "1", an unchecked one an empty string.
        p.isJd = if (cbDelivery.isChecked) "1" else ""
        p.isWl = if (cbLogistics.isChecked) "1" else ""
        p.time1 = txTimeStart.text.toString()
        p.time2 = txTimeEnd.text.toString()
        p.state = stateCode
        // Uses the office picked through request code 100; empty when none was picked or after a
        // reset.
        p.managerCode = if (selectedOffice != null) selectedOffice!!.compCode else ""
        p.userName = tvUsername.text.toString()
        // The load-more listener has already incremented pageNo. On failure onLoadMoreFail undoes
        // it, so a page-2 failure returns pageNo to 1 and the next scroll asks for page 2 again.
        requestList(
            viewDelegate,
            adapter, pageNo, isLoadMore,
            swipeRefreshLayout, uiStatusController, api = { apiService.registerList(p) }, onLoadMoreFail = { pageNo-- })
    }

    /**
     * Only clears widgets and fields; the list is not reloaded until confirm or a refresh.
     */
    private fun resetFilters() {
        cbDelivery.isChecked = false
        cbLogistics.isChecked = false
        txCompanyName.setText("")
        txTimeStart.setText("")
        txTimeEnd.setText("")
        filterType = ""
        tvUsername.setText("")
        ViewUtil.deselectAll(
            btnTypeZgs, btnTypeFgs, btnTypeYyb, btnTypeFjzx,
            btnTypeCcjd, btnTypeMdwd, btnTypeWldd, btnTypeWlyq
        )
        ViewUtil.deselectAll(btnStateDone, btnStateNotPass, btnStateWaiting, btnStateWaitDeliver)
        selectedOffice = null
        pinyinIndexList = java.util.ArrayList()
        txSuperiorName.text = ""
    }

    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Starts with no data; requestList fills it once a page arrives.
        adapter = ContentAdapter(null)
        recyclerView.adapter = adapter
        swipeRefreshLayout.setOnRefreshListener {
            pageNo = 1
            loadData(false)
        }
        recyclerView.addItemDecoration(DividerItemDecoration(context))

        // Increments before loading so loadData requests the next page; loadData's onLoadMoreFail
        // handler takes it back.
        adapter.setOnLoadMoreListener({
            pageNo++
            loadData(true)
        }, recyclerView)
        // Items with a blank taskKey open the plain detail screen. Others open it with their task,
        // passing 300, the same code onActivityResult answers by reloading page 1.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)?:return@setOnItemClickListener
            if (item.taskKey.isNullOrBlank()) {
                RegisterVerifyDetailActivity.start(context, item.zcId, CompType.findByType(item.ztLx))
            } else {
                RegisterVerifyDetailActivity.startWithTask(
                    context, item.zcId, CompType.findByType(item.ztLx),
                    item.taskKey, 4, 300
                )
            }
            RegisterState.findByValue(item.state)
        }

        //单选
        ViewUtil.setupSingleSelect(btnTypeZgs, btnTypeFgs, btnTypeYyb, btnTypeFjzx, btnTypeCcjd, btnTypeMdwd, btnTypeWldd, btnTypeWlyq)
        // Each button group is single-select; the stateCode and compTypeCode getters read the
        // chosen button back from these groups.
        ViewUtil.setupSingleSelect(btnStateDone, btnStateNotPass, btnStateWaiting, btnStateWaitDeliver)

        // Runs before the first loadData in initData, so the first request already filters by the
        // passed state; the extra is parsed as an integer state value.
        if (!TextUtils.isEmpty(isState)) {
            val type = RegisterState.Companion.findByValue(isState!!.toInt())
            when(type){
                RegisterState.待审核->btnStateWaiting.isSelected=true
                RegisterState.已审核->btnStateDone.isSelected=true
                RegisterState.审核不通过->btnStateNotPass.isSelected=true
                RegisterState.待提交->btnStateWaitDeliver.isSelected=true
                else ->{}
            }
        }

        // The picked date is written into the text view, which loadData later reads as time1 and
        // time2.
        txTimeStart.clickTrigger(lifecycleScope) {
            DateTimePickerUtils.showDateTimePicker(context, txTimeStart)
        }
        txTimeEnd.clickTrigger(lifecycleScope) {

            DateTimePickerUtils.showDateTimePicker(context, txTimeEnd)
        }
//重置
        btnReset.clickTrigger(lifecycleScope) {
            resetFilters()
        }
        //确定
        btnConfirm.clickTrigger(lifecycleScope) {

            // Confirm applies the filters from page 1 and then closes the drawer if it is open.
            pageNo = 1
            loadData(false)
            if (drawerLayout.isDrawerOpen(Gravity.END)) {
                drawerLayout.closeDrawer(Gravity.END)
            }
        }
        //选择
        txSuperiorName.clickTrigger(lifecycleScope) {
            // The picked office comes back under request code 100 in onActivityResult.
            Router.fromActivity(context).to(SelectPoliceOfficeActivity::class.java)
                .withRequestCode(100).start()
        }

    }

    /**
     * Order matters: isState must be read before initView preselects from it, and initView must
     * create the adapter before loadData hands it to requestList.
     */
    fun initData() {
        isState = intent.getStringExtra("key_type")
        binding.includeToolbar.initToolbar(this, "注册审查查询")
        initView()
        loadData(false)
    }

    @Suppress("DEPRECATION")
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored, so a cancelled office pick keeps the previous
        // selection.
        if (resultCode == android.app.Activity.RESULT_OK) {
            when (requestCode) {
                100 -> {
                    // Stores the office for the managerCode filter; a null result clears the shown
                    // name too, and no reload happens until confirm or refresh.
                    selectedOffice = SelectPoliceOfficeActivity.parseResult(data)
                    txSuperiorName.text = selectedOffice?.compName
                }
                300 -> {
                    pageNo = 1
                    loadData(false)
                }
            }
        }
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menuInflater.inflate(cn.zenmerio.base.R.menu.menu_search, menu)
        return super.onCreateOptionsMenu(menu)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The search action toggles the right-side filter drawer; other items go to the default
        // handling.
        return if (item.itemId == R.id.action_search) {
            if (drawerLayout.isDrawerOpen(Gravity.END)) {
                drawerLayout.closeDrawer(Gravity.END)
            } else {
                drawerLayout.openDrawer(Gravity.END)
            }
            true;
        } else {
            super.onOptionsItemSelected(item)
        }
    }






    /**
     * Binds each RegisterResult to an item_register row, with an icon by company type, texts, a
     * business category and a colored state label.
     */
    private inner class ContentAdapter(data: MutableList<RegisterResult>?) :
        BaseQuickAdapter<RegisterResult, BaseViewHolder>(
            R.layout.item_register,
            data) {

        /**
         * Picks the company-type icon from the item's ztLx through CompType.findByType.
         */
        private fun setTypeIcon(helper: BaseViewHolder, item: RegisterResult) {
            // A ztLx that maps to no CompType falls to the default icon.
            val type = CompType.findByType(item.ztLx)

            when(type){
                CompType.ZGS -> helper.setImageResource(R.id.iv_company_type, R.drawable.zonggongsi3)
                CompType.FGS -> helper.setImageResource(R.id.iv_company_type, R.drawable.fengongsi3)
                CompType.YYB -> helper.setImageResource(R.id.iv_company_type, R.drawable.yingyebu3)
                CompType.FJZX -> helper.setImageResource(R.id.iv_company_type, R.drawable.fenjianzhongxin3)
                CompType.CCJD -> helper.setImageResource(R.id.iv_company_type, R.drawable.cangchu3)
                CompType.MDWD -> helper.setImageResource(R.id.iv_company_type, R.drawable.moduanwangdian3)
                CompType.WLDD -> helper.setImageResource(R.id.iv_company_type, R.drawable.wuliudian3)
                CompType.WLYQ -> helper.setImageResource(R.id.iv_company_type, R.drawable.wuliuyuanqu3)
                else ->   helper.setImageResource(R.id.iv_company_type, R.drawable.zonggongsi3)
            }

        }


        override fun convert(helper: BaseViewHolder, item: RegisterResult) {
            setTypeIcon(helper, item)
            helper.setText(R.id.tv_company_name, TransUtils.nullToEmpty(item.dwName))
                .setText(R.id.tx_office, TransUtils.nullToEmpty(item.managerName))
                .setText(R.id.tx_username, TransUtils.nullToEmpty(item.fzrXingming))
                .setText(R.id.tx_time, TransUtils.nullToEmpty(item.reqDate))
                .setText(R.id.tv_progress, item.getProgressStr())
            // Builds the category from two flags, e.g. isJd 1 and isWl 1 gives "寄递物流", only isJd
            // gives "寄递", only isWl gives "物流", neither gives an empty string.
            val strCategory = if (1 == item.isJd) (if (1 == item.isWl) "寄递物流" else "寄递") else if (1 == item.isWl) "物流" else ""
            helper.setText(R.id.tx_business_type, strCategory)

            val state= RegisterState.findByValue(item.state)
            // The label is the enum constant's name, but 待审核 rows show flowNext instead, or
            // nothing when it is null.
            var stateLabel = state.name
            if(state==RegisterState.待审核){
                stateLabel = item.flowNext.orEmpty()
            }
            // 待审核 and 待提交 get the orange background, 已审核 green, 审核不通过 red, and any other state
            // gray.
            val shape_orange = when(state){
                RegisterState.待审核,RegisterState.待提交 ->cn.zenmerio.base.R.drawable.shape_orange
                RegisterState.已审核 ->cn.zenmerio.base.R.drawable.shape_green
                RegisterState.审核不通过 ->cn.zenmerio.base.R.drawable.shape_red
                else ->cn.zenmerio.base.R.drawable.shape_gray
            }
            helper.setText(R.id.tx_state, stateLabel)
                .setBackgroundRes(R.id.tx_state, shape_orange)

        }

    }


}
