/*
 * Shows a form screen for adding or editing a staff blacklist entry. It builds a fixed list of
 * form items, renders them through a MultiTypeAdapter and, in edit mode, asks the view model for
 * the existing entry and copies its fields into the items. Submitting from the toolbar menu checks
 * the required fields and the relation checkboxes, builds insert params, confirms in a dialog,
 * then calls insert or update. A successful result shows a toast, sets result code 300 and closes
 * the screen.
 */
package cn.zenmerio.jdwl.module.backlist

import android.app.Activity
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
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.BlacklistInfo
import cn.zenmerio.jdwl.bean.remote.BlacklistInsertParams
import cn.zenmerio.jdwl.constant.MapConstant
import cn.zenmerio.jdwl.module.common.SelectBlacklistTypeActivity
import cn.zenmerio.jdwl.multitype.binder.CheckboxTwoItemViewBinder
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
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BlacklistInsertActivity : Hilt_BlacklistInsertActivity() {
    /*页面布局*/
    private val binding by lazy { AllListToolbarBinding.inflate(layoutInflater).apply { setContentView(root) } }

    /**页面数据*/
    private val viewModel by viewModels<BlacklistViewModel>()
    private val items = mutableListOf<Any>()
    /**
     * Stays empty when the "key_id" extra is missing; it is only read in edit mode.
     */
    private var hmdId: String = "" //黑名单ID
    private var editMode: Boolean = false

    /*View数据*/
    private lateinit var adapter: MultiTypeAdapter

    /**ActivityForResult*/
    private val launcher = StartActivityLauncher(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hmdId = intent.getStringExtra("key_id").orEmpty()
        // A "key_type" of 2 means edit; a missing extra defaults to 1, which gives add mode.
        editMode = intent.getIntExtra("key_type", 1) == 2
        binding.includeToolbar.initToolbar(
            this,
            if (editMode) "黑名单信息修改" else "黑名单信息添加"
        )
        // The order matters: the adapter must exist before initItems notifies it, and the lateinit
        // items must exist before loadDetail's result reaches fillDetail.
        initRecyclerView()
        initObserver()
        initItems()

        if (editMode) {
            loadDetail()
        }

    }

    private fun initObserver() {
        lifecycleScope.launch {
            viewModel.detail.collect {
                // A null entry is ignored, so the form keeps its empty values.
                it.handleUiState(viewDelegate, true) { info: BlacklistInfo? ->
                    info?.let {
                        fillDetail(it)
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.insertResult.collect {
                it.handleUiState(viewDelegate, true) { _: String? ->
                    viewDelegate.showSuccessToast("提交成功")
                    // Returns result code 300 to the launching screen before closing.
                    setResult(300)
                    finish()
                }
            }
        }
    }


    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = MultiTypeAdapter(items)
        binding.recyclerView.adapter = adapter
        adapter.register(KeyValueItem::class.java, KeyValueEditViewBinder(this))
        adapter.register(ViewType::class.java, DivideItemViewBinder())
        adapter.register(HeaderItem::class.java, HeaderViewBinder4())
        adapter.register(CheckboxListItem::class.java, CheckboxTwoItemViewBinder())
    }

    private fun loadDetail() {
        viewModel.loadDetail(hmdId)
    }

    private fun fillDetail(result: BlacklistInfo) {
        // Index 0 is isJd and index 1 is isWl, and "1" means checked. For example, isJd "1" with
        // isWl "0" gives [true, false].
        staffRelationItem.checkedArray = booleanArrayOf(result.isJd == "1", result.isWl == "1")
        staffNameItem.value = result.ryName
        blacklistTypeItem.value = result.hmdType
        staffIdCardItem.value = result.ryZhengjianhao
        staffPhoneItem.value = result.ryPhone
        reasonItem.value = result.shuoming
        // Refreshes the whole list, because any form row may have changed.
        adapter.notifyItemRangeChanged(0, items.size)
    }

    private fun submit() {
        // Checks required KeyValueItems in list order and stops at the first blank one, so the
        // toast names the topmost missing field. A whitespace-only value also counts as blank.
        items.filterIsInstance<KeyValueItem>()
            .filter { it.isRequired }
            .forEach {
                if (it.value == null || it.value!!.isBlank()) {
                    viewDelegate.showErrorToast("请完成必填项：" + it.key)
                    return
                }
            }

        // The checkbox row is not a KeyValueItem, so the filter above skips it. At least one box
        // must be ticked.
        if (!staffRelationItem.checkedArray.any { it }) {
            viewDelegate.showErrorToast("请选择人员关系")
            return
        }
        val params = BlacklistInsertParams(
            isJd = if (staffRelationItem.checkedArray[0]) "1" else "0",
            isWl = if (staffRelationItem.checkedArray[1]) "1" else "0",//是否是外协 (0为非外协，1为为外协)
            ryName = staffNameItem.value,//人员姓名
            ryZhengjianhao = staffIdCardItem.value,//员工证件号
            ryPhone = staffPhoneItem.value,//员工电话
            hmdType = blacklistTypeItem.value,//黑名单类型
            shuoming = reasonItem.value,//说明
        )
        // In edit mode the id goes into the params as well as being passed to update.
        if (editMode) {
            params.hmdId = hmdId
        }
        // Nothing is sent until the positive button is pressed. Cancelling leaves the form as it
        // is.
        IosDialog.Builder(context)
            .setTitle("温馨提示")
            .setMessage("是否提交")
            .setPositiveButton { _ ->
                if (editMode) {
                    viewModel.update(hmdId, params)
                } else {
                    viewModel.insert(params)
                }
            }
            .setNegativeButton()
            .create()
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_commit, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The commit action still falls through to the superclass handler.
            R.id.action_commit -> submit()
        }
        return super.onOptionsItemSelected(item)
    }


    /*初始化*/
    private lateinit var staffRelationItem: CheckboxListItem //人员关系
    private lateinit var staffNameItem: KeyValueItem//员工名称
    private lateinit var blacklistTypeItem: KeyValueItem//黑名单类型
    private lateinit var staffIdCardItem: KeyValueItem//员工证件号
    private lateinit var staffPhoneItem: KeyValueItem//手机号
    private lateinit var reasonItem: KeyValueItem//原因说明


    private fun initItems() {
        val header = HeaderItem("基本信息")
        // The labels come from the values of MapConstant.logisticsTypes. Their order fixes which
        // checkedArray index submit and fillDetail read for isJd and isWl.
        staffRelationItem = CheckboxListItem(
            key = "人员关系",
            isRequired = true,
            textArr = MapConstant.logisticsTypes.values.toTypedArray()
        )
        staffNameItem = KeyValueItem("员工名称", null, KeyValueItem.TYPE_EDIT, true)
        // Selecting this row opens SelectBlacklistTypeActivity instead of allowing direct editing.
        blacklistTypeItem = KeyValueItem("黑名单类型", null, KeyValueItem.TYPE_SELECT, true) { _, _, _ ->
            launcher.launch(
                SelectBlacklistTypeActivity::class.java,
                bundleOf()
            ) { resultCode, data ->
                if (resultCode == Activity.RESULT_OK) {
                    // Stores the element at index 1 of the picker's returned string list. The
                    // value becomes null when the data or the list is missing.
                    blacklistTypeItem.value =
                        data?.getStringArrayListExtra("key_result")
                            ?.let { it[1] }
                    // Redraws only this row, at its current position in items.
                    adapter.notifyItemChanged(items.indexOf(blacklistTypeItem))
                }
            }
        }
        staffIdCardItem = KeyValueItem("员工证件号", null, KeyValueItem.TYPE_EDIT, true)
        staffPhoneItem = KeyValueItem("手机号", null, KeyValueItem.TYPE_EDIT_PHONE, true)
        reasonItem = KeyValueItem("原因说明", null, KeyValueItem.TYPE_EDIT_MULTI_LINE, true)

        // Clearing first keeps a repeated call from adding the rows twice.
        items.clear()
        items.add(header)
        items.add(staffRelationItem)
        items.add(staffNameItem)
        items.add(blacklistTypeItem)
        items.add(staffIdCardItem)
        items.add(staffPhoneItem)
        items.add(reasonItem)

        adapter.notifyItemRangeChanged(0, items.size)
    }


}
