/*
 * Collects an agreement-client record and submits it, either as a new entry or as an edit of an
 * existing one. onCreate reads the id and mode from the intent and builds a RecyclerView of a
 * header plus editable key/value rows. In edit mode it asks the view model for the detail, and the
 * detail state flow fills the rows through fillClientInfo. Select rows keep display text in the
 * row and the matching code in a separate field. The commit menu runs submit, which checks
 * required rows, builds the params and, after confirmation, calls insert or update; a successful
 * save state ends the screen.
 */
package cn.zenmerio.jdwl.module.client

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
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.ClientInfo
import cn.zenmerio.jdwl.bean.remote.ClientXyInsertParams
import cn.zenmerio.jdwl.constant.MapConstant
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
 * Hilt entry point, so the ClientXyViewModel obtained through viewModels can be created with
 * injected dependencies.
 */
@AndroidEntryPoint
class ClientXyInsertActivity : Hilt_ClientXyInsertActivity() {

    /**
     * The first access inflates the layout and sets it as the content view. That first access
     * happens through initToolbar in onCreate, so nothing else may touch binding before that
     * call.
     */
    private val binding by lazy {
        AllListToolbarBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    private val viewModel by viewModels<ClientXyViewModel>()
    private lateinit var mAdapter: MultiTypeAdapter
    /**
     * Backing list shared with the adapter, so rows are changed in place and then announced with
     * notify calls rather than by replacing the list.
     */
    private val items = mutableListOf<Any>()

    private var clientId = ""
    /**
     * True only when the key_type extra equals 2; a missing extra defaults to 1, which means
     * insert.
     */
    private var editMode = false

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
    /**
     * Select rows show human-readable text in their value, while these three fields hold the codes
     * that submit sends; each select callback and fillClientInfo must update both together.
     */
    private var clientType = ""
    private var credibilityCode = ""
    private var areaCode = ""

    private val launcher = StartActivityLauncher(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        clientId = intent.getStringExtra("key_id").orEmpty()
        // The order below matters: the adapter must exist before initItems notifies it, and the
        // observers are started before loadClientDetail so the detail result is collected.
        editMode = intent.getIntExtra("key_type", 1) == 2
        binding.includeToolbar.initToolbar(
            this,
            if (editMode) "协议客户修改" else "协议客户登记"
        )
        initRecyclerView()
        initObservers()
        initItems()
        if (editMode) {
            loadClientDetail()
        }
    }

    private fun loadClientDetail() {
        viewModel.loadDetail(clientId)
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // On success a non-null detail is copied into the rows; this relies on initItems
            // having assigned every lateinit item.
            viewModel.getDetailState().collect { state ->
                state.handleUiState(
                    vd = viewDelegate,
                    isLoading = true
                ) { detail ->
                    detail?.let { fillClientInfo(it) }
                }
            }
        }

        lifecycleScope.launch {
            viewModel.getSaveState().collect { state ->
                state.handleUiState(
                    vd = viewDelegate,
                    isLoading = true
                ) {
                    viewDelegate.showSuccessToast("提交成功")
                    // Result code 300 tells the launching screen that a save went through; the
                    // screen then closes.
                    setResult(300)
                    finish()
                }
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = MultiTypeAdapter(items)
        binding.recyclerView.adapter = mAdapter
        // Each row class needs a registered binder, otherwise the adapter cannot render items of
        // that type.
        mAdapter.register(KeyValueItem::class, KeyValueEditViewBinder(this))
        mAdapter.register(ViewType::class, DivideItemViewBinder())
        mAdapter.register(HeaderItem::class, HeaderViewBinder4())
    }

    private fun initItems() {
        val headerItem = HeaderItem("基本信息")
        // Client type controls two other rows, so its callback also switches the credit code and
        // contact person rows on or off.
        clientTypeItem = KeyValueItem("客户类型", itemType = KeyValueItem.TYPE_SELECT, isRequired = true,
            listener = { _, _, _ ->
                val valueList = MapConstant.subjectTypes.values.toList()
                IosSheetDialog.Builder(context).addListItems(valueList) { _, which, str ->
                    clientTypeItem.value = str
                    // The sheet lists the map's values, and the chosen index is mapped back to the
                    // key at the same position; for example picking the second entry stores
                    // keys[1] as the code.
                    clientType = MapConstant.subjectTypes.keys.toList()[which]
                    when (which) {
                        // Index 0 makes both dependent rows editable and required; other indices
                        // besides 1 leave their state unchanged.
                        0 -> {
                            tyshxyCodeItem.isEnable = true
                            contactPersonItem.isEnable = true
                            tyshxyCodeItem.isRequired = true
                            contactPersonItem.isRequired = true
                        }
                        // Index 1 disables both rows, drops their required flag and clears their
                        // text, so submit neither demands nor sends stale values.
                        1 -> {
                            tyshxyCodeItem.isEnable = false
                            contactPersonItem.isEnable = false
                            tyshxyCodeItem.isRequired = false
                            contactPersonItem.isRequired = false
                            tyshxyCodeItem.value = ""
                            contactPersonItem.value = ""
                        }
                    }
                    // Only the three affected rows are redrawn, located by their current position
                    // in items.
                    mAdapter.notifyItemChanged(items.indexOf(clientTypeItem))
                    mAdapter.notifyItemChanged(items.indexOf(tyshxyCodeItem))
                    mAdapter.notifyItemChanged(items.indexOf(contactPersonItem))
                }.show()
            }
        )
        clientNameItem = KeyValueItem("客户名称", itemType = KeyValueItem.TYPE_EDIT, isRequired = true)
        tyshxyCodeItem = KeyValueItem("统一社会信用代码", itemType = KeyValueItem.TYPE_EDIT, isRequired = true)
        contactPersonItem = KeyValueItem("联系人", itemType = KeyValueItem.TYPE_EDIT, isRequired = true)
        phoneItem = KeyValueItem("联系方式", itemType = KeyValueItem.TYPE_EDIT_PHONE, isRequired = true)
        idCardItem = KeyValueItem("证件号", itemType = KeyValueItem.TYPE_EDIT, isRequired = true)
        credibilityItem = KeyValueItem("信誉度", itemType = KeyValueItem.TYPE_SELECT,
            listener = {_, _, _ ->
                val valueList = MapConstant.qualityRatings.values.toList()
                IosSheetDialog.Builder(context).addListItems(valueList) { _, which, str ->
                    credibilityItem.value = str
                    // The rating code is taken from the same position in the key list as the
                    // chosen display text.
                    credibilityCode = MapConstant.qualityRatings.keys.toList()[which]
                    mAdapter.notifyItemChanged(items.indexOf(credibilityItem))
                }.show()
            }
        )
        clientNumberItem = KeyValueItem("客户编号", itemType = KeyValueItem.TYPE_EDIT)
        // Opens the area picker and waits for its result instead of a sheet dialog.
        areaItem = KeyValueItem("行政区划", itemType = KeyValueItem.TYPE_SELECT, isRequired = true, listener = {_, _, _ ->
            launcher.launch(SelectAreaProvinceActivity::class.java, bundleOf()
            ) ActivityResultCallback@{ resultCode, data ->
                if (resultCode != RESULT_OK) return@ActivityResultCallback
                val areaCode = data?.getStringExtra("areaCode")
                val areaName = data?.getStringExtra("areaName")
                areaItem.value = areaName
                // this is needed because the local areaCode shadows the field; a missing extra
                // stores an empty code.
                this.areaCode = areaCode.orEmpty()
                mAdapter.notifyItemChanged(items.indexOf(areaItem))
            }
        })
        clientAddressItem = KeyValueItem("客户地址", itemType = KeyValueItem.TYPE_EDIT, isRequired = true)
        remarkItem = KeyValueItem("备注", itemType = KeyValueItem.TYPE_EDIT_MULTI_LINE)

        // Clearing first keeps the list at exactly these twelve rows if initItems runs again.
        items.clear()
        items.add(headerItem)
        items.add(clientTypeItem)
        items.add(clientNameItem)
        items.add(tyshxyCodeItem)
        items.add(contactPersonItem)
        items.add(phoneItem)
        items.add(idCardItem)
        items.add(credibilityItem)
        items.add(clientNumberItem)
        items.add(areaItem)
        items.add(clientAddressItem)
        items.add(remarkItem)
        mAdapter.notifyItemRangeChanged(0, items.size)
    }

    /**
     * Shows a loaded record: display text for select rows comes from looking up the stored codes
     * in the same maps used by the dialogs, and the codes themselves are kept for resubmission.
     */
    private fun fillClientInfo(detail: ClientInfo) {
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
        clientType = detail.khType.orEmpty()
        credibilityCode = detail.khXinyudu.orEmpty()
        areaCode = detail.areaCode.orEmpty()
        // Applies the same enable and required rules as the type dialog, keyed by the stored code;
        // for type "1" the loaded values stay in the rows, and any other code keeps the defaults
        // of enabled and required.
        if (clientType == "0") {
            tyshxyCodeItem.isEnable = true
            contactPersonItem.isEnable = true
            tyshxyCodeItem.isRequired = true
            contactPersonItem.isRequired = true
        }else if (clientType == "1"){
            tyshxyCodeItem.isEnable = false
            contactPersonItem.isEnable = false
            tyshxyCodeItem.isRequired = false
            contactPersonItem.isRequired = false
        }
        // All rows may have changed, so the whole range is redrawn.
        mAdapter.notifyItemRangeChanged(0, items.size)
    }

    private fun submit() {
        // Validation follows list order and uses each row's current isRequired flag, so rows
        // switched off by client type are skipped.
        val requiredItems = items.filterIsInstance<KeyValueItem>()
            .filter { it.isRequired }

        requiredItems.forEach { item ->
            if (item.value.isNullOrBlank()) {
                viewDelegate.showErrorToast("请完成必填项：${item.key}")
                return
            }
        }

        // Free-text fields come from the rows, while type, rating and area are sent as the stored
        // codes rather than their display text.
        val record = ClientXyInsertParams(
            khLianxifangshi = phoneItem.value,
            khLianxiren = contactPersonItem.value,
            khName = clientNameItem.value,
            khType = clientType,
            khXinyudu = credibilityCode,
            khTyshxydm = tyshxyCodeItem.value,
            khZhengjianhao = idCardItem.value,
            khBianhao = clientNumberItem.value,
            areaCode = areaCode,
            khAddress = clientAddressItem.value,
            beizhu = remarkItem.value
        ).apply {
            // khId is set only when editing; a new record leaves it untouched.
            if (editMode) {
                khId = clientId
            }
        }

        // Nothing is sent until the user confirms; the positive button picks update or insert
        // based on editMode, and the save state observer handles the outcome.
        IosDialog.Builder(context)
            .setTitle("温馨提示")
            .setMessage("是否提交")
            .setPositiveButton(listener = { view ->
                if (editMode) {
                    viewModel.update(clientId, record)
                } else {
                    viewModel.insert(record)
                }
            })
            .setNegativeButton()
            .create()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_commit, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            // The commit action only starts submit; the call to super below still runs for every
            // item.
            R.id.action_commit -> {
                submit()
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
