/*
 * Builds a form for adding or editing a department as a RecyclerView of header and key/value rows
 * backed by the shared items list. onCreate reads the intent extras and picks edit mode. It then
 * sets up the adapter, starts collectors on the view model's detail and save flows, and builds the
 * rows. In edit mode it also requests the record, which bindDetail copies into the row values. The
 * commit menu action checks the required rows and packs the values into ZzjgInsertParams. After
 * the user confirms in a dialog, it calls insert or update, and a successful save shows a toast
 * and closes the screen.
 */
package cn.zenmerio.jdwl.module.zzjg

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.db.LoginEntity
import cn.zenmerio.jdwl.bean.remote.ZzjgInfo
import cn.zenmerio.jdwl.bean.remote.ZzjgInsertParams
import cn.zenmerio.jdwl.module.common.SelectAreaProvinceActivity
import cn.zenmerio.jdwl.multitype.binder.HeaderViewBinder4
import cn.zenmerio.jdwl.net.handleUiState
import cn.zenmerio.multitype.binder.DivideItemViewBinder
import cn.zenmerio.multitype.binder.KeyValueEditViewBinder
import cn.zenmerio.multitype.item.HeaderItem
import cn.zenmerio.multitype.item.KeyValueItem
import cn.zenmerio.multitype.item.ViewType
import com.drakeet.multitype.MultiTypeAdapter
import com.dylanc.activityresult.launcher.StartActivityLauncher
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 部门信息录入/修改
 */
@AndroidEntryPoint
class OrganizationStructureInsertActivity : Hilt_OrganizationStructureInsertActivity() {

    /**
     * The first access inflates the layout and calls setContentView, so the toolbar setup in
     * onCreate is what installs the content view.
     */
    private val binding by lazy { AllListToolbarBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    private val viewModel: OrganizationStructureViewModel by viewModels()
    private lateinit var mAdapter: MultiTypeAdapter
    /**
     * The adapter holds this same list, so rows added here appear only after a notify call.
     */
    private val items = mutableListOf<Any>()

    /** true=修改模式 */
    private var isEditMode = false
    /** 部门主键，修改时用 */
    private var sectionId = ""
    /** 单位ID */
    private var companyId = ""
    /** 登录用户信息 */
    private val loginData: LoginEntity by lazy { App.getOrCreateLoginEntity() }

    /** 父部门名称（从 Intent 传入） */
    private var parentName = ""
    /** 行政区划代码 */
    private var areaCode = ""

    // 表单项
    private lateinit var parentNameItem: KeyValueItem  // 所属部门
    private lateinit var areaItem: KeyValueItem        // 行政区划（选择）
    private lateinit var sectionNameItem: KeyValueItem // 部门名称
    private lateinit var sectionCodeItem: KeyValueItem // 部门编码
    private lateinit var fzrItem: KeyValueItem         // 负责人
    private lateinit var fzrPhoneItem: KeyValueItem    // 负责人手机号
    private lateinit var sectionAddressItem: KeyValueItem // 部门地址
    private lateinit var remarkItem: KeyValueItem      // 备注

    private val areaLauncher = StartActivityLauncher(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras become empty strings. An empty companyId falls back to the login compId
        // at submit, and sectionId is used only in edit mode.
        sectionId = intent.getStringExtra("key_id").orEmpty()
        parentName = intent.getStringExtra("key_item").orEmpty()
        companyId = intent.getStringExtra("key_id2").orEmpty()
        // key_type==2 表示修改模式
        isEditMode = intent.getIntExtra("key_type", 1) == 2

        binding.includeToolbar.initToolbar(
            this,
            if (isEditMode) "部门信息修改" else "部门信息添加"
        )

        // The order matters because initItems notifies mAdapter, which is lateinit and set in
        // initRecyclerView. The rows must also exist before loadDetail so that bindDetail has
        // items to fill.
        initRecyclerView()
        initObservers()
        initItems()
        if (isEditMode) loadDetail()
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = MultiTypeAdapter(items)
        binding.recyclerView.adapter = mAdapter
        mAdapter.register(KeyValueItem::class.java, KeyValueEditViewBinder(this))
        mAdapter.register(ViewType::class.java, DivideItemViewBinder())
        mAdapter.register(HeaderItem::class.java, HeaderViewBinder4())
    }

    /**
     * 初始化表单项
     */
    private fun initItems() {
        // Clearing first means a second call rebuilds the form instead of appending duplicate
        // rows.
        items.clear()
        // ── 所属级别 ──
        items.add(HeaderItem("所属级别"))
        // This row is display only. When no parent name is passed, it shows the logged-in company
        // name.
        parentNameItem = KeyValueItem(
            "所属部门",
            value = if (parentName.isBlank()) loginData.compName else parentName,
            itemType = KeyValueItem.TYPE_DETAIL, isRequired = true, isEnable = false
        )
        items.add(parentNameItem)
        // The lambda can refer to areaItem because it runs on tap, after the assignment has
        // finished.
        areaItem = KeyValueItem("行政区划", itemType = KeyValueItem.TYPE_SELECT, isRequired = true) { _, _, _ ->
            areaLauncher.launch(SelectAreaProvinceActivity::class.java, bundleOf()) { rc, data ->
                if (rc == RESULT_OK) {
                    val areaCodeVal = data?.getStringExtra("areaCode")
                    val areaNameVal = data?.getStringExtra("areaName")
                    // The row shows the returned name, while the separate areaCode field holds the
                    // code that is actually submitted.
                    areaItem.value = areaNameVal
                    areaCode = areaCodeVal.orEmpty()
                    // indexOf finds the row by equality and redraws only that position.
                    mAdapter.notifyItemChanged(items.indexOf(areaItem))
                }
            }
        }
        items.add(areaItem)
        // ── 基本信息 ──
        items.add(HeaderItem("基本信息"))
        sectionNameItem = KeyValueItem("部门名称", itemType = KeyValueItem.TYPE_EDIT, isRequired = true)
        items.add(sectionNameItem)
        sectionCodeItem = KeyValueItem("部门编码", itemType = KeyValueItem.TYPE_EDIT, isRequired = true)
        items.add(sectionCodeItem)
        fzrItem = KeyValueItem("负责人", itemType = KeyValueItem.TYPE_EDIT, isRequired = true)
        items.add(fzrItem)
        fzrPhoneItem = KeyValueItem("负责人手机号", itemType = KeyValueItem.TYPE_EDIT_PHONE, isRequired = true)
        items.add(fzrPhoneItem)
        sectionAddressItem = KeyValueItem("部门地址", itemType = KeyValueItem.TYPE_EDIT)
        items.add(sectionAddressItem)
        remarkItem = KeyValueItem("备注", itemType = KeyValueItem.TYPE_EDIT_MULTI_LINE)
        items.add(remarkItem)

        // The whole list is refreshed because every row was replaced.
        mAdapter.notifyItemRangeChanged(0, items.size)
    }

    private fun initObservers() {
        // ── 加载部门详情（仅修改模式）──
        lifecycleScope.launch {
            viewModel.detail.collect { state ->
                state.handleUiState(viewDelegate, true) { d ->
                    d ?: return@handleUiState
                    bindDetail(d)
                }
            }
        }
        // ── 保存结果 ──
        lifecycleScope.launch {
            viewModel.saveResult.collect { state ->
                state.handleUiState(viewDelegate, true) {
                    viewDelegate.showSuccessToast("提交成功")
                    // The screen closes only after a successful save, so on failure the form stays
                    // open for another try.
                    finish()
                }
            }
        }
    }

    /** 加载部门详情 */
    private fun loadDetail() {
        viewModel.loadDetail(sectionId)
    }

    /** 回填部门详情 */
    private fun bindDetail(detail: ZzjgInfo) {
        // In edit mode the stored parent name replaces the one passed in or taken from the login.
        parentNameItem.value    = detail.sjName
        areaItem.value     = detail.areaCodeName
        sectionNameItem.value   = detail.zzName
        sectionCodeItem.value   = detail.zzCode
        fzrItem.value           = detail.fzrName
        fzrPhoneItem.value      = detail.fzrPhoneNumber
        sectionAddressItem.value = detail.zzAddress
        remarkItem.value        = detail.beizhu

        // areaCode is restored separately so that resubmitting without picking an area keeps the
        // existing code.
        areaCode = detail.areaCode.orEmpty()
        mAdapter.notifyItemRangeChanged(0, items.size)
    }

    // ──────────── 菜单 ────────────
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_commit, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // super is still called, and its result is returned.
        if (item.itemId == R.id.action_commit) submit()
        return super.onOptionsItemSelected(item)
    }

    /** 提交 */
    private fun submit() {
        // Rows are checked in display order, and the check stops at the first blank required row.
        // For example, if both 部门名称 and 负责人 are empty, only 部门名称 is named in the toast.
        val keyValueItems = items.filterIsInstance<KeyValueItem>()
        // 必填校验
        keyValueItems.filter { it.isRequired }.forEach { item ->
            if (item.value.isNullOrBlank()) {
                viewDelegate.showErrorToast("请完成必填项：${item.key}")
                return
            }
        }

        val organization = ZzjgInsertParams(
            zzName          = sectionNameItem.value,
            zzCode          = sectionCodeItem.value,
            parentZzId      = companyId.ifBlank { loginData.compId },
            fzrName         = fzrItem.value,
            fzrPhoneNumber  = fzrPhoneItem.value,
            zzAddress       = sectionAddressItem.value,
            areaCode        = areaCode,
            beizhu          = remarkItem.value,
            sjName          = parentNameItem.value
        )

        // Nothing is sent until the positive button is pressed. Edit mode calls update with
        // sectionId, and otherwise insert is called.
        IosDialog.Builder(context)
            .setTitle("温馨提示")
            .setMessage("是否提交")
            .setPositiveButton { _ ->
                if (isEditMode) viewModel.updateOrganization(sectionId, organization)
                else viewModel.insertOrganization(organization)
            }
            .setNegativeButton()
            .create()
    }
}
