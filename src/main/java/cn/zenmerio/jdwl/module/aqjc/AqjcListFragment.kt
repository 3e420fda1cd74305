/*
 * Shows a paged list of safety-check records with a right-hand search drawer, an action sheet and
 * a detail screen for each row. Preset filters come from the fragment arguments. They are written
 * into the drawer views before initView fills any still-blank dates, and only then does the first
 * page load. The drawer views themselves hold the filter state: loadData builds a fresh
 * AqjcListModel from their current text on every call. Refresh, Confirm, RefreshEvent, applyReview
 * and a matching activity result all reset page to 1. Load-more increments page, and a failed
 * load-more rolls it back.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.utils.DateTimePickerUtils
import cn.zenmerio.base.utils.DateUtils
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.db.LoginEntity
import cn.zenmerio.jdwl.bean.remote.AqjcListModel
import cn.zenmerio.jdwl.bean.remote.AqjcListResult
import cn.zenmerio.jdwl.constant.enums.AqjcConfirmState
import cn.zenmerio.jdwl.constant.enums.AqjcNode
import cn.zenmerio.jdwl.constant.enums.AqjcOperate
import cn.zenmerio.jdwl.constant.enums.AqjcState
import cn.zenmerio.jdwl.databinding.FragmentCheckListBinding
import cn.zenmerio.jdwl.event.RefreshEvent
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestListModel
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.isEnterpriseNature
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.hi.dhl.ktkit.ui.clickTrigger
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * 安全检查列表
 */
@AndroidEntryPoint
class AqjcListFragment : Hilt_AqjcListFragment<FragmentCheckListBinding>() {

    /**
     * Each lazy view is looked up from binding on first access and then cached; every first access
     * here happens from onViewCreated onward.
     */
    private val swipeRefreshLayout by lazy { binding.swipeRefreshLayout }
    private val recyclerView by lazy { binding.recyclerView }
    private val drawerSearch by lazy { binding.includeDrawerSearch }
    private val drawerLayout by lazy { binding.drawerLayout }
    private val viewSearch by lazy { binding.includeSearch.viewSearch }
    private val ivSearch by lazy { binding.includeSearch.ivSearch }
    private val txSearch by lazy { binding.includeSearch.txSearch }

    /**
     * loadData reads the drawer fields' text directly, so what is shown in the drawer is exactly
     * what gets sent as filters.
     */
    private val etCheckedUnit by lazy { drawerSearch.etCheckedUnit }     //被检查单位
    private val tvCheckState by lazy { drawerSearch.tvCheckState }     //检查状态
    private val tvCheckConclusion by lazy { drawerSearch.tvCheckConclusion }    //检查结论
    private val btnReset by lazy { drawerSearch.btnReset }
    private val btnConfirm by lazy { drawerSearch.btnConfirm }
    private val etCheckPerson by lazy { drawerSearch.etCheckPerson } //检查人
    private val etCheckCompany by lazy { drawerSearch.etCheckCompany } //检查单位
    private val tvTimeStart by lazy { drawerSearch.tvTimeStart }      //检查开始时间
    private val tvTimeEnd by lazy { drawerSearch.tvTimeEnd } //检查结束时间
    private val llSearchCheck by lazy { drawerSearch.llSearchCheck }

    //整改
    private val tvZgTimeStart by lazy { drawerSearch.tvZgTimeStart } //整改开始时间
    private val tvZgTimeEnd by lazy { drawerSearch.tvZgTimeEnd } //整改结束时间

    /**
     * Assigned in initView; the click handlers, the load-more listener and loadData all rely on it
     * being set first.
     */
    lateinit var adapter: ContentAdapter

    /**
     * Comes from the header inflated in initView; it stays null until then, which is why it is
     * written with ?.
     */
    private var tvTotal: TextView? = null         //总数
    /**
     * A 1-based page number sent as model.start; for example, two successful load-mores after a
     * refresh leave it at 3.
     */
    var page = 1                          //页码
    /**
     * Filled from JC_COMP_ID; loadData sends it only when it is not blank.
     */
    private var jcCompId = ""
    /**
     * Handed to requestListModel so the list area can show load states.
     */
    private val uiStatusController: UiStatusController by lazy {
        UiStatusController.get().bind(binding.recyclerView)
    }

    @Inject
    lateinit var apiService: ApiService

    /**
     * Supplies the user id for my-check mode and the compId used to decide whether APPLY is
     * offered.
     */
    private val loginData: LoginEntity by lazy { App.getOrCreateLoginEntity() }

    //true  我的检查  false 我的隐患
    private var isMyCheck = false

    // 检查开始时间是否为默认的一个月前
    private var startDateDefaulted = false


    /**
     * All setup and the first request run from here through initArguments.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //初始化
        initArguments()
    }


    /**
     * 初始化参数
     */
    fun initArguments() {
        // With no arguments the reads are skipped, but initView and the first loadData still run.
        arguments?.let {
            // getBoolean yields false when the key is missing, so the default is hazard mode
            // rather than my-check mode.
            it.getBoolean(KEY_TYPE2).apply {
                isMyCheck = this
            }
            // A non-blank FLOW_STATE must be a decimal integer, or Integer.parseInt throws; a type
            // that findByType does not find leaves tvNode with null text.
            it.getString(FLOW_STATE).orEmpty().apply {
                if (this.isNotBlank()) {
                    drawerSearch.tvNode.text = AqjcNode.findByType(Integer.parseInt(this))?.typeName
                }
            }
            jcCompId = it.getString(JC_COMP_ID).orEmpty()
            // Written before initView, so a non-blank time1 keeps the one-month default from
            // applying and startDateDefaulted stays false.
            drawerSearch.tvTimeStart.text =
                it.getString(CHECK_TIME1).orEmpty()
            // The raw state value is turned into its description, because loadData maps the shown
            // description back through findByDesc.
            it.getString(CHECK_STATE1).orEmpty().apply {
                if (this.isNotBlank()) {
                    tvCheckState.text = AqjcConfirmState.findByValue(this).stateDesc
                }
            }
        }
        // This order matters: initView must see the argument-filled date before it decides on
        // defaults, and the first load always uses page 1 with isLoadMore false.
        initView()
        loadData(false)
    }

    private fun initView() {
        //初始化搜索
        if (isMyCheck) {
            llSearchCheck.visibility = View.GONE
        }

        txSearch.text = "点击查询"


        recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter starts with no data; requestListModel fills or appends pages into it.
        adapter = ContentAdapter(null).also {
            recyclerView.adapter = it
        }
        swipeRefreshLayout.setOnRefreshListener { onRefresh() }
        adapter.setOnLoadMoreListener({ onLoadMore() }, recyclerView)

        adapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }

        // The total-count header is inflated with no parent and added once; tvTotal keeps a
        // reference to its text view for each load.
        LayoutInflater.from(context).inflate(R.layout.header_total, null).apply {
            tvTotal = this.findViewById(R.id.tv_total)
            adapter.addHeaderView(this)
        }
        //整改时间
        tvZgTimeStart.setOnClickListener {
            // Unlike the check-date fields, the rectification-date pickers use a plain click
            // listener and leave startDateDefaulted unchanged.
            DateTimePickerUtils.showDateTimePicker(
                requireActivity(),
                tvZgTimeStart
            )
        }
        tvZgTimeEnd.setOnClickListener {
            DateTimePickerUtils.showDateTimePicker(
                requireActivity(),
                tvZgTimeEnd
            )
        }
        //检查状态
        tvCheckState.clickTrigger(lifecycleScope) {
            // UNKNOWN is left out of the choices; the chosen description is stored as text and
            // turned back into stateValue by findByDesc in loadData.
            val array =
                AqjcConfirmState.values()
                    .filter { it != AqjcConfirmState.UNKNOWN }
                    .map { it.stateDesc }
            MaterialAlertDialogBuilder(requireContext()).setTitle("请选择检查状态")
                .setItems(array.toTypedArray()) { dialog, which ->
                    tvCheckState.text = array[which]
                }.show()
        }
        //检查结论
        tvCheckConclusion.clickTrigger(lifecycleScope) {
            // Follows the same description round-trip as the check state, using AqjcState in place
            // of AqjcConfirmState.
            val array =
                AqjcState.values()
                    .filter { it != AqjcState.UNKNOWN }
                    .map { it.stateDesc }
            MaterialAlertDialogBuilder(requireContext()).setTitle("选择检查结论")
                .setItems(array.toTypedArray()) { dialog, which ->
                    tvCheckConclusion.text = array[which]
                }.show()
        }
        //是否复查
        drawerSearch.tvFucha.clickTrigger(lifecycleScope) {
            // loadData turns "是" into isFucha "1" and any other non-blank text into "0".
            val array = arrayOf("是", "否")
            MaterialAlertDialogBuilder(requireContext()).setTitle("选择是否复查")
                .setItems(array) { dialog, which ->
                    drawerSearch.tvFucha.text = array[which]
                }.show()
        }

        drawerSearch.tvNode.clickTrigger(lifecycleScope) {
            // The choices are enum constant names, and loadData looks the chosen text up with
            // findByName.
            val array = AqjcNode.values().map { it.name }
            MaterialAlertDialogBuilder(requireContext()).setTitle("选择流程节点")
                .setItems(array.toTypedArray()) { dialog, which ->
                    drawerSearch.tvNode.text = array[which]
                }.show()

        }

        // 初始化检查开始时间 - 默认为一个月前
        if (tvTimeStart.text.isNullOrBlank()) {
            val calendar = Calendar.getInstance()
            // Adding minus one month rolls into the previous year in January. A day that does not
            // exist in the previous month is clamped to that month's last day, so 31 March gives
            // the last day of February.
            calendar.add(Calendar.MONTH, -1)
            // The default uses the date format produced by DateUtils.formatDate, and that same
            // text is sent as time1.
            tvTimeStart.text = DateUtils.formatDate(calendar.time)
            // This flag only chooses which empty-result toast loadData shows. It stays true until
            // either date field is clicked or the form is reset.
            startDateDefaulted = true
        }

        // 初始化检查结束时间 - 默认为今天
        if (tvTimeEnd.text.isNullOrBlank()) {
            // The end date defaults to today only when no value was already set.
            tvTimeEnd.text = DateUtils.formatDate(Calendar.getInstance().time)
        }


        // The flag is cleared on the click itself, not when a date is chosen, so opening either
        // picker switches the empty-result toast to the generic message.
        tvTimeStart.clickTrigger(lifecycleScope) {
            DateTimePickerUtils.showDateTimePicker(
                requireActivity(),
                tvTimeStart
            )
            startDateDefaulted = false
        }
        tvTimeEnd.clickTrigger(lifecycleScope) {
            DateTimePickerUtils.showDateTimePicker(
                requireActivity(),
                tvTimeEnd
            )
            startDateDefaulted = false
        }
        // Reset only clears the fields; no request goes out until Confirm is pressed, and with
        // empty dates time1 and time2 are then sent as empty text.
        btnReset.clickTrigger(lifecycleScope) {
            resetSearchForm()
            startDateDefaulted = false
        }
        // Confirm restarts from page 1 with the current drawer text, then closes the drawer if it
        // is open.
        btnConfirm.clickTrigger(lifecycleScope) {
            page = 1
            loadData(false)
            if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                drawerLayout.closeDrawer(GravityCompat.END)
            }
        }
        // The search bar toggles the end-side drawer open or closed.
        viewSearch.clickTrigger(lifecycleScope) {
            if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                drawerLayout.closeDrawer(GravityCompat.END)
            } else {
                drawerLayout.openDrawer(GravityCompat.END)
            }
        }

        // The observer is tied to viewLifecycleOwner at Lifecycle.State.STARTED, and each
        // RefreshEvent it receives reloads page 1 with the current filters.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(
                viewLifecycleOwner,
                RefreshEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                true
            ) { _: RefreshEvent ->
                page = 1
                loadData(false)
            }
    }

    private fun onRefresh() {
        page = 1
        loadData(false)
    }

    /**
     * The page is incremented before the request; onLoadMoreFail in loadData decrements it, so a
     * failed page 3 goes back to 2 and the next scroll asks for 3 again.
     */
    private fun onLoadMore() {
        page++
        loadData(true)
    }

    /**
     * 列表子View点击事件
     * 显示操作菜单
     */
    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Only btn_operate has a branch here; child clicks from any other view id do nothing.
        val item = this.adapter.getItem(position)!!
        when (view.id) {
            R.id.btn_operate -> {
                showOperateSheet(item)
            }
        }
    }

    /**
     * 列表 Item 点击事件
     * 打开详情
     */
    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The detail screen receives the record id, its review flag, false and the row position.
        val item = this.adapter.getItem(position)!!
        AqjcDetailActivity.start(
            requireActivity(), item.aqjc_id,
            item.isReviewCheck,
            false,
            position
        )
    }

    /**
     * 加载检查列表数据
     */
    fun loadData(isLoadMore: Boolean) {


        // A new model is built on each call, so any filter not set below keeps AqjcListModel's own
        // default.
        val model = AqjcListModel()
        // start carries the page number, not a row offset: page 3 sends "3", with a fixed length
        // of "20".
        model.start = page.toString()
        model.length = "20"
        model.state =
            AqjcConfirmState.findByDesc(tvCheckState.text.toString()).stateValue
        //检查结论
        model.jcState =
            AqjcState.findByDesc(tvCheckConclusion.text.toString()).stateValue

        //被检查单位
        model.ztName = etCheckedUnit.text.toString()
        //检查人id
        if (isMyCheck) {
            // In my-check mode the list is limited to records whose checker id is the logged-in
            // user's id.
            model.aqjcUserId = loginData.id
        }
        //检查开始时间
        model.time1 = tvTimeStart.text.toString()
        //检查结束时间
        model.time2 = tvTimeEnd.text.toString()

        //整改开始日期
        model.zgStartDate = tvZgTimeStart.text.toString()
        //整改结束日期
        model.zgEndDate = tvZgTimeEnd.text.toString()

        // 复查
        if (!drawerSearch.tvFucha.text.isNullOrBlank()) {
            // This runs only when the field has text, so an empty field leaves isFucha unset.
            model.isFucha = if (drawerSearch.tvFucha.text.toString() == "是") {
                "1"
            } else {
                "0"
            }
        }
        // 节点
        if (!drawerSearch.tvNode.text.isNullOrBlank()) {
            // The flow state is sent only when a node has been chosen or preset from the
            // arguments.
            val node =
                AqjcNode.findByName(drawerSearch.tvNode.text.toString())
            model.flowState = node?.type.toString()
        }
        // 如果jcCompId不为空，则设置到model中
        if (jcCompId.isNotBlank()) {
            model.jcCompId = jcCompId
        }

        // requestListModel receives the page, the adapter and the refresh layout and handles
        // replacing or appending rows; success only updates the total and the empty-result toast.
        requestListModel(
            delegate = viewDelegate,
            adapter = adapter,
            page = page,
            isLoadMore = isLoadMore,
            swipeRefreshLayout = swipeRefreshLayout,
            api = { apiService.listcheck(model) },
            success = {
                tvTotal?.text = it?.data?.count.toString()
                if (it?.data?.list.isNullOrEmpty() && !isLoadMore) {
                    // The toast appears only for an empty first page; when the start date is still
                    // the automatic default, the message speaks of the last month.
                    if (startDateDefaulted) {
                        viewDelegate.showToast("最近一个月检查记录数为0")
                    } else {
                        viewDelegate.showToast("当前查询时间段检查记录数为0")
                    }
                }
            },
            controller = uiStatusController,
            onLoadMoreFail = { page-- }
        )

    }


    /**
     * Confirming runs applyReview, which reloads from page 1 on success; canceling makes no
     * request.
     */
    fun showReviewDialog(item: AqjcListResult) {
        IosDialog.Builder(requireContext())
            .setTitle("温馨提示")
            .setMessage("是否申请复查")
            .setPositiveButton("确认") { view ->
                applyReview(item, view)
            }
            .setNegativeButton("取消")
            .create()
    }


    /**
     * 显示删除确认对话框
     */
    fun showDeleteDialog(item: AqjcListResult, position: Int) {
        // The position passed in is the one deleteItem removes from the adapter once the server
        // reports success.
        IosDialog.Builder(requireContext())
            .setTitle("温馨提示")
            .setMessage("是否删除此数据")
            .setPositiveButton("确认") { view ->
                deleteItem(item, position, view)
            }
            .setNegativeButton("取消")
            .create()
    }

    /**
     * 删除数据
     */
    private fun deleteItem(item: AqjcListResult, position: Int, dialog: View) {
        // The list is changed only in success, so a failed delete leaves the row in place.
        requestWithLoading(
            viewDelegate,
            api = {
                apiService.deleteCheck(item.aqjc_id.orEmpty())
            }, success = {
                    viewDelegate.showToast(it.info.orEmpty())

                    adapter.remove(position)

                    adapter.notifyItemRemoved(position)
                    adapter.notifyDataSetChanged()
                }
        )
    }


    /**
     * 显示操作菜单
     */
    private fun showOperateSheet(item: AqjcListResult) {
        // The labels follow the order of operateList, so the index chosen in the sheet maps back
        // to the same AqjcOperate in OperateOptionListener.
        val operateList = buildOperateList(item)
        val itemTexts = operateList.map { it.typeName }

        IosSheetDialog.Builder(requireContext())
            .addListItems(itemTexts, OperateOptionListener(operateList, this, item))
            .show()
    }


    /**
     * 构建操作列表
     */
    private fun buildOperateList(item: AqjcListResult): List<AqjcOperate> {
        // DETAIL and QRCODE always come first, with COMP_DETAIL when isEnterpriseNature(loginData)
        // holds; for example, a confirmed DANGER item with nf_fucha "0", is_fucha "0" and zt_id
        // equal to the user's compId gets DETAIL, QRCODE, maybe COMP_DETAIL, then APPLY.
        return mutableListOf<AqjcOperate>().apply {
            // 基础选项
            add(AqjcOperate.DETAIL)
            add(AqjcOperate.QRCODE)

            // 企业详情
            if (isEnterpriseNature(loginData)) {
                add(AqjcOperate.COMP_DETAIL)
            }

            // 根据检查状态添加其他操作
            when {
                // Unconfirmed items get only the base options listed above.
                AqjcConfirmState.UNCONFIRM.stateValue == item.state -> {  // 未确认
                    // 未确认时不添加其他操作
                    if (loginData.compId == item.zt_id) {
                    }
                }

                else -> {

                    // 可以复查
                    if ("1" == item.nf_fucha) {
                        // REVIEW depends only on the server flag nf_fucha being "1", whatever the
                        // conclusion is.
                        add(AqjcOperate.REVIEW)
                    }

                    // 申请复查
                    if (AqjcState.DANGER.stateValue == item.jc_state && "0" == item.is_fucha) {
                        // 被检查单位为本单位时才能申请
                        if (loginData.compId == item.zt_id)
                            // APPLY requires all three: a DANGER conclusion, is_fucha "0", and the
                            // checked unit being the logged-in user's company.
                            add(AqjcOperate.APPLY)
                    }
                }
            }
        }
    }

    /**
     * 重置搜索表单
     */
    private fun resetSearchForm() {

        // 检查结论
        tvCheckConclusion.text = ""

        // 被检查单位
        etCheckedUnit.setText("")

        // 检查状态
        tvCheckState.text = ""

        // 检查单位
        etCheckCompany.setText("")
        // 检查人
        etCheckPerson.setText("")
        // 开始时间
        tvTimeStart.text = ""
        // 结束时间
        tvTimeEnd.text = ""
        // 流程节点
        drawerSearch.tvNode.text = ""
        // 是否复查
        drawerSearch.tvFucha.text = ""

    }


    /**
     * 申请复查
     */
    private fun applyReview(
        item: AqjcListResult, view: View
    ) {
        // On success the list reloads from page 1, so the updated state shows up in the item and
        // in its action sheet.
        requestWithLoading(
            viewDelegate,
            api = { apiService.applyReviewCheck(item.aqjc_id.orEmpty()) },
            success = {
                viewDelegate.showToast(it.info.orEmpty())
                page = 1
                loadData(false)
            }
        )
    }


    /**
     * Only RESULT_OK with REQUEST_CODE reloads the list; any other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE -> {
                    page = 1
                    loadData(false)
                }


            }
        }
    }

    /**
     * It is an inner class so that convert can call requireContext for the state colors.
     */
    inner class ContentAdapter(data: MutableList<AqjcListResult>?) :
        BaseQuickAdapter<AqjcListResult, BaseViewHolder>(R.layout.item_check_list, data) {
        override fun convert(helper: BaseViewHolder, item: AqjcListResult) {
            // Missing state values are passed as empty text to findByValue, whose result supplies
            // both the label and the color resource.
            val checkState = AqjcState.findByValue(item.jc_state.orEmpty())
            val confirmState = AqjcConfirmState.findByValue(item.state.orEmpty())
            // btn_operate is always visible and registered for child clicks, and those clicks are
            // sent on to onItemChildClick.
            helper.setText(R.id.tv_checkedComp, item.zt_name)
                .setText(R.id.tv_checkComp, item.jc_comp_name)
                .setText(R.id.tv_state1, checkState.stateDesc).setTextColor(
                    R.id.tv_state1, requireContext().resources.getColor(checkState.stateRes)
                )
                .setText(R.id.tv_state2, confirmState.stateDesc)
                .setTextColor(
                    R.id.tv_state2,
                    requireContext().resources.getColor(confirmState.stateRes)
                )
                .setText(R.id.tv_time, item.req_date)
                .setVisible(R.id.btn_operate, true).addOnClickListener(R.id.btn_operate)
        }
    }

    companion object {
        /**
         * onActivityResult checks for this code before reloading.
         */
        private const val REQUEST_CODE = 300
        const val FLOW_STATE = "flowState"//流程状态
        const val JC_COMP_ID = "jcCompId"
        const val CHECK_TIME1 = "time1"//排查开始时间
        const val CHECK_STATE1 = "state"//隐患排查进度
        /**
         * Holds the isMyCheck flag read in initArguments.
         */
        const val KEY_TYPE2 = "key_type2"

        /**
         * Null arguments are stored as-is and read back through orEmpty, so a null value means
         * "no preset filter".
         */
        fun newInstance(
            flowState: String?,
            jcCompId: String?,
            time1: String?,
            state: String?,
            isMyCheck: Boolean = false
        ): Fragment {
            val fragment = AqjcListFragment()
            val args = Bundle()
            // The keys match the ones initArguments reads; for example, state "1" shows as the
            // description that AqjcConfirmState.findByValue gives for "1".
            args.apply {
                putString(FLOW_STATE, flowState)
                putString(JC_COMP_ID, jcCompId)
                putString(CHECK_TIME1, time1)
                putString(CHECK_STATE1, state)
                putBoolean(KEY_TYPE2, isMyCheck)
            }
            fragment.arguments = args
            return fragment
        }
    }

}
