/*
 * Shows a form for registering a client or, when the intent's key_type is 2, editing an existing
 * one. onCreate sets up a RecyclerView over a shared items list and creates every form row as a
 * field, so later code can read and update each row directly. It then starts collecting the view
 * model's detail and insert flows. Picker rows show a label in their item and keep the matching
 * code in a separate field, and fillForm sets both from a loaded ClientInfo. The commit menu
 * action checks the rows, packs them into ClientInsertParams and, after a confirmation dialog,
 * calls insert or update on the view model.
 */
package cn.zenmerio.jdwl.module.client

import android.app.Activity
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.ClientInfo
import cn.zenmerio.jdwl.bean.remote.ClientInsertParams
import cn.zenmerio.jdwl.constant.MapConstant
import cn.zenmerio.jdwl.module.common.SelectAreaProvinceActivity
import cn.zenmerio.jdwl.multitype.binder.CheckboxThreeItemViewBinder
import cn.zenmerio.jdwl.multitype.binder.HeaderViewBinder4
import cn.zenmerio.jdwl.multitype.item.CheckboxListItem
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
 * 客户登记Activity
 */
@AndroidEntryPoint
class ClientInsertActivity : Hilt_ClientInsertActivity() {

    /**
     * The first access, made in onCreate, also calls setContentView, so the layout is attached
     * only when mBinding is first used.
     */
    private val mBinding by lazy { AllListToolbarBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    private val viewModel: ClientViewModel by viewModels()
    private lateinit var mAdapter: MultiTypeAdapter
    /**
     * Backs the adapter directly. Rows are found with indexOf on this list for notifyItemChanged,
     * so each item object must appear only once.
     */
    private val items = ArrayList<Any>()

    /**
     * Each row is kept as a field so the listeners, fillForm and submit can change its value,
     * enabled state and required state without searching items.
     */
    private lateinit var clientRelationItem: CheckboxListItem
    private lateinit var clientTypeItem: KeyValueItem
    private lateinit var clientNameItem: KeyValueItem
    private lateinit var tyshxyCodeItem: KeyValueItem
    private lateinit var contactPersonItem: KeyValueItem
    private lateinit var phoneItem: KeyValueItem
    private lateinit var idCardItem: KeyValueItem
    private lateinit var credibilityItem: KeyValueItem
    private lateinit var clientNumberItem: KeyValueItem
    private lateinit var areaItem: KeyValueItem
    private lateinit var clientAddressItem: KeyValueItem
    private lateinit var remarkItem: KeyValueItem

    private var isEdit = false
    /**
     * Stays empty when the intent carries no key_id.
     */
    private var clientId = ""
    /**
     * The picker rows show labels, while these fields hold the matching codes that submit sends.
     * They start empty and are set by the pickers or by fillForm.
     */
    private var clientTypeCode = ""
    private var credibilityCode = ""
    private var areaCode = ""

    /**
     * Created as a field initializer, so it already exists before onCreate runs.
     */
    private val launcher = StartActivityLauncher(this)

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        clientId = intent.getStringExtra("key_id").orEmpty()
        // Any key_type other than 2, including a missing one (default 1), opens register mode.
        isEdit = intent.getIntExtra("key_type", 1) == 2
        mBinding.includeToolbar.initToolbar(this, if (isEdit) "客户修改" else "客户登记")

        // initRecyclerView must run before initItems, because initItems calls mAdapter. The
        // observers and loadDetail come after initItems, so fillForm only ever fills items that
        // initItems has already created, also when a kept detail is handed back at once.
        initRecyclerView()
        initItems()
        initObservers()
        if (isEdit) {
            loadDetail()
        }
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = MultiTypeAdapter(items)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.register(KeyValueItem::class.java, KeyValueEditViewBinder(this))
        mAdapter.register(ViewType::class.java, DivideItemViewBinder())
        mAdapter.register(HeaderItem::class.java, HeaderViewBinder4())
        mAdapter.register(CheckboxListItem::class.java, CheckboxThreeItemViewBinder())
    }

    /**
     * 初始化列表项
     */
    private fun initItems() {
        val basicInfoItem = HeaderItem("基本信息")
        clientRelationItem = CheckboxListItem("客户关系", true,
            textArr = MapConstant.partyTypes.values.toTypedArray())
        clientTypeItem = KeyValueItem("客户类型", itemType = KeyValueItem.TYPE_SELECT, isRequired = true,
            listener = { _, _, _ ->
                val list = MapConstant.subjectTypes.values.toList()
                IosSheetDialog.Builder(context).addListItems(list) { _, which, str ->
                    clientTypeItem.value = str
                    // Keys and values come from the same map, so the picked index maps the shown
                    // label back to its code. For example, which = 1 picks the second key.
                    clientTypeCode = MapConstant.subjectTypes.keys.toList()[which]
                    // Only the first two choices change the credit code and contact rows. Index 0
                    // makes them editable and required, and index 1 disables them, makes them
                    // optional and clears them. Any other index leaves them as they were.
                    if (which == 0) {
                        tyshxyCodeItem.isEnable = true
                        contactPersonItem.isEnable = true
                        tyshxyCodeItem.isRequired = true
                        contactPersonItem.isRequired = true
                    } else if(which == 1) {
                        tyshxyCodeItem.isEnable = false
                        contactPersonItem.isEnable = false
                        tyshxyCodeItem.isRequired = false
                        contactPersonItem.isRequired = false
                        tyshxyCodeItem.value = ""
                        contactPersonItem.value = ""
                    }
                    // Positions are looked up with indexOf rather than stored, so they stay right
                    // if the order of items changes.
                    mAdapter.notifyItemChanged(items.indexOf(clientTypeItem))
                    mAdapter.notifyItemChanged(items.indexOf(tyshxyCodeItem))
                    mAdapter.notifyItemChanged(items.indexOf(contactPersonItem))
                }.show()
            })
        clientNameItem = KeyValueItem("客户名称", itemType = KeyValueItem.TYPE_EDIT, isRequired = true)
        tyshxyCodeItem = KeyValueItem("统一社会信用代码", itemType = KeyValueItem.TYPE_EDIT, isRequired = true)
        contactPersonItem = KeyValueItem("联系人", itemType = KeyValueItem.TYPE_EDIT, isRequired = true)
        phoneItem = KeyValueItem("联系方式", itemType = KeyValueItem.TYPE_EDIT_PHONE, isRequired = true)
        idCardItem = KeyValueItem("证件号", itemType = KeyValueItem.TYPE_EDIT, isRequired = true)
        credibilityItem = KeyValueItem("信誉度", itemType = KeyValueItem.TYPE_SELECT, isRequired = true, listener = { _, _, _ ->
            val list = MapConstant.qualityRatings.values.toList()
            IosSheetDialog.Builder(context).addListItems(list) { _, which, str ->
                credibilityItem.value = str
                // Uses the same index mapping as the client type picker.
                credibilityCode = MapConstant.qualityRatings.keys.toList()[which]
                mAdapter.notifyItemChanged(items.indexOf(credibilityItem))
            }.show()
        })
        clientNumberItem = KeyValueItem("客户编号", itemType = KeyValueItem.TYPE_EDIT)
        areaItem = KeyValueItem("行政区划", itemType = KeyValueItem.TYPE_SELECT, isRequired = true, listener = { _, _, _ ->
            launcher.launch(SelectAreaProvinceActivity::class.java, bundleOf()) { resultCode, data ->
                if (resultCode == Activity.RESULT_OK) {
                    val code = data?.getStringExtra("areaCode")
                    val name = data?.getStringExtra("areaName")
                    areaItem.value = name
                    areaCode = code.orEmpty()
                    mAdapter.notifyItemChanged(items.indexOf(areaItem))
                }
            }
        })
        clientAddressItem = KeyValueItem("客户地址", itemType = KeyValueItem.TYPE_EDIT, isRequired = true)
        remarkItem = KeyValueItem("备注", itemType = KeyValueItem.TYPE_EDIT_MULTI_LINE)
        // The order in which rows are added here is the order on screen. The clear lets initItems
        // run again on the same list without duplicating rows.
        items.clear()
        items += basicInfoItem
        items += clientRelationItem
        items += clientTypeItem
        items += clientNameItem
        items += tyshxyCodeItem
        items += contactPersonItem
        items += phoneItem
        items += idCardItem
        items += credibilityItem
        items += clientNumberItem
        items += areaItem
        items += clientAddressItem
        items += remarkItem
        // Refreshes every row at once, because all of them were just created.
        mAdapter.notifyItemRangeChanged(0, items.size)
    }

    /**
     * 填充表单
     */
    private fun fillForm(detail: ClientInfo) {
        // The index order 0, 1, 2 (isGongyingshang, isKehu, isYunshudanwei) must match the order
        // submit reads back. Only the exact string "1" counts as checked.
        val zs: BooleanArray = BooleanArray(3).apply {
            this[0] = detail.isGongyingshang == "1"
            this[1] = detail.isKehu == "1"
            this[2] = detail.isYunshudanwei == "1"
        }
        clientRelationItem.checkedArray = zs
        // An unknown khType or khXinyudu gives a null label while the raw code is still kept
        // below, so submit's required check would flag that row.
        clientTypeItem.value = MapConstant.subjectTypes[detail.khType]
        clientNameItem.value = detail.khName
        tyshxyCodeItem.value = detail.khTyshxydm
        contactPersonItem.value = detail.khLianxiren
        phoneItem.value = detail.khLianxifangshi
        idCardItem.value = detail.khZhengjianhao
        credibilityItem.value = MapConstant.qualityRatings[detail.khXinyudu]
        clientNumberItem.value = detail.khBianhao
        areaItem.value = detail.areaName
        clientAddressItem.value = detail.khAddress
        remarkItem.value = detail.beizhu
        clientTypeCode = detail.khType.orEmpty()
        credibilityCode = detail.khXinyudu.orEmpty()
        areaCode = detail.areaCode.orEmpty()
        // Repeats the picker's index 0 and 1 branches by code value. Unlike the picker, the "1"
        // branch here keeps the loaded credit code and contact values instead of clearing them,
        // and other codes leave the rows unchanged.
        if (clientTypeCode == "0") {
            tyshxyCodeItem.isEnable = true
            contactPersonItem.isEnable = true
            tyshxyCodeItem.isRequired = true
            contactPersonItem.isRequired = true
        } else if (clientTypeCode == "1"){
            tyshxyCodeItem.isEnable = false
            contactPersonItem.isEnable = false
            tyshxyCodeItem.isRequired = false
            contactPersonItem.isRequired = false
        }
        // All rows may have changed, so the whole range is refreshed.
        mAdapter.notifyItemRangeChanged(0, items.size)
    }

    /**
     * 加载详情
     */
    private fun loadDetail() {
        // The result arrives through detailStateFlow, which initObservers is already collecting.
        viewModel.detail(clientId)
    }

    override fun onCreateOptionsMenu(menu: android.view.Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_commit, menu)
        return super.onCreateOptionsMenu(menu)
    }
    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean {
        // The item is still passed to super, so the return value is whatever the base class gives.
        if (item.itemId == R.id.action_commit) {
            submit()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * 初始化数据监听
     */
    private fun initObservers() {
        // Both collectors run in lifecycleScope, so they stop when the activity is destroyed.
        // handleUiState with isLoading = true drives the loading display through viewDelegate, and
        // a null detail is ignored.
        lifecycleScope.launch {
            viewModel.detailStateFlow.collect { state ->
                state.handleUiState(viewDelegate, isLoading = true, success = { detail ->
                    if (detail != null) {
                        fillForm(detail)
                    }
                })
            }
        }
        lifecycleScope.launch {
            // On success the caller receives result code 300 and the screen closes.
            viewModel.insertStateFlow.collect { state ->
                state.handleUiState(viewDelegate, isLoading = true, success = {
                    viewDelegate.showSuccessToast("提交成功")
                    setResult(300)
                    finish()
                })
            }
        }
    }

    /**
     * 提交
     */
    private fun submit() {
        // Only KeyValueItem rows are checked, in list order. The first required row whose value is
        // null or blank shows its key and stops the submit. Rows disabled by the client type
        // choice have isRequired false, so they may stay empty.
        val requiredItem = items.filterIsInstance<KeyValueItem>().filter {it.isRequired}
        requiredItem.forEach { item ->
            if (item.value.isNullOrBlank()) {
                viewDelegate.showErrorToast("请完成必填项：${item.key}")
                return
            }
        }
        // The relation checkboxes are not a KeyValueItem, so they need their own check that at
        // least one box is ticked.
        val requiredArray = clientRelationItem.checkedArray.filter { it }
        if (requiredArray.isEmpty()) {
            viewDelegate.showErrorToast("请选择客户关系")
            return
        }
        val localPhone = phoneItem.value
        val localContactPerson = contactPersonItem.value
        // Each relation flag is sent as "1" or "0". For example, checkedArray [true, false, true]
        // gives isGongyingshang "1", isKehu "0" and isYunshudanwei "1".
        val localIsGongyingshang = if (clientRelationItem.checkedArray[0]) "1" else "0"
        val localIsKehu = if (clientRelationItem.checkedArray[1]) "1" else "0"
        val localIsYunshudanwei = if (clientRelationItem.checkedArray[2]) "1" else "0"
        val localKhName = clientNameItem.value
        // The picker fields send their stored codes, not the labels shown in the rows.
        val localKhType = clientTypeCode
        val localKhXinyudu = credibilityCode
        val localKhTyshxydm = tyshxyCodeItem.value
        val localKhZhengjianhao = idCardItem.value
        val localKhBianhao = clientNumberItem.value
        val localAreaCode = areaCode
        val localKhAddress = clientAddressItem.value
        val localBeizhu = remarkItem.value
        // The arguments are positional, so their order must match the constructor of
        // ClientInsertParams.
        val params = ClientInsertParams(
            localPhone,
            localContactPerson,
            localIsGongyingshang,
            localIsKehu,
            localIsYunshudanwei,
            localKhName,
            localKhType,
            localKhXinyudu,
            localKhTyshxydm,
            localKhZhengjianhao,
            localKhBianhao,
            localAreaCode,
            localKhAddress,
            localBeizhu
        )
        if (isEdit) {
            // khId is set only in edit mode, and register mode leaves it unset.
            params.khId = clientId
        }
        // Nothing is sent until the positive button is pressed. Edit mode then calls update with
        // clientId, and register mode calls insert.
        IosDialog.Builder(context).setTitle("温馨提示").setMessage("是否提交").
            setPositiveButton(listener = { _ ->
                if (isEdit) {
                    viewModel.update(clientId, params)
                } else {
                    viewModel.insert(params)
                }
            })
            .setNegativeButton().create()
    }
}
