/*
 * Android form screen for registering a goods type or, in edit mode, changing one. Four editable
 * key-value rows sit in a list shown by a multi-type adapter. In edit mode the view model loads
 * the record, and its detail flow fills those rows. The commit menu checks required rows, asks for
 * confirmation, then calls insert or update. A success on the save flow sets result 300 and closes
 * the screen.
 */
package cn.zenmerio.jdwl.module.goodstype

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.GoodsTypeInfo
import cn.zenmerio.jdwl.bean.remote.GoodsTypeInsertParams
import cn.zenmerio.jdwl.multitype.binder.HeaderViewBinder4
import cn.zenmerio.jdwl.net.handleUiState
import cn.zenmerio.multitype.binder.DivideItemViewBinder
import cn.zenmerio.multitype.binder.KeyValueEditViewBinder
import cn.zenmerio.multitype.item.HeaderItem
import cn.zenmerio.multitype.item.KeyValueItem
import cn.zenmerio.multitype.item.ViewType
import com.drakeet.multitype.MultiTypeAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GoodsTypeInsertActivity : Hilt_GoodsTypeInsertActivity() {

    /**
     * The first access inflates the layout and sets it as content view; that happens in onCreate
     * when the toolbar is initialised.
     */
    private val mBinding by lazy {
        AllListToolbarBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private val viewModel: GoodsTypeViewModel by viewModels()
    private lateinit var mAdapter: MultiTypeAdapter
    private val items = mutableListOf<Any>()

    private var wpId = ""
    private var isEditMode = false

    private lateinit var typeNumberItem: KeyValueItem
    private lateinit var typeItem: KeyValueItem
    private lateinit var typeNameItem: KeyValueItem
    private lateinit var sizeModelItem: KeyValueItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id extra becomes an empty string rather than null.
        wpId = intent.getStringExtra("key_id").orEmpty()
        // key_type 2 opens the form for editing an existing goods type
        isEditMode = intent.getIntExtra("key_type", 1) == 2
        mBinding.includeToolbar.initToolbar(
            this, if (isEditMode) "物品类型信息修改" else "物品类型信息登记"
        )
        // The adapter must exist before initItems, which calls mAdapter and would otherwise hit an
        // uninitialised lateinit. Observers are started before the detail request is made.
        initRecyclerView()
        initObservers()
        initItems()
        if (isEditMode) loadDetail()
    }

    private fun initObservers() {
        lifecycleScope.launch {
            viewModel.detailState.collect { state ->
                state.handleUiState(viewDelegate, isLoading = true) { detail ->
                    if (detail != null) fillFields(detail)
                }
            }
        }
        lifecycleScope.launch {
            viewModel.saveState.collect { state ->
                state.handleUiState(viewDelegate, isLoading = true) {
                    viewDelegate.showSuccessToast("提交成功")
                    // Result code 300 tells the calling screen that the save went through.
                    setResult(300)
                    finish()
                }
            }
        }
    }

    private fun initItems() {
        items.clear()
        items.add(HeaderItem("基本信息"))
        // Each row is also kept in a field, so fillFields and confirmSubmit can read or write it
        // directly without searching the list.
        items.add(KeyValueItem("类型编号", itemType = KeyValueItem.TYPE_EDIT_NUMBER).also { typeNumberItem = it })
        items.add(KeyValueItem("类别", itemType = KeyValueItem.TYPE_EDIT).also { typeItem = it })
        // This is the only row marked required, so it is the only one confirmSubmit checks.
        items.add(KeyValueItem("类型名称", itemType = KeyValueItem.TYPE_EDIT, isRequired = true).also { typeNameItem = it })
        items.add(KeyValueItem("规格型号", itemType = KeyValueItem.TYPE_EDIT).also { sizeModelItem = it })
        // The adapter wraps this same list instance, so clearing and refilling it here is enough;
        // the whole range is refreshed.
        mAdapter.notifyItemRangeChanged(0, items.size)
    }

    private fun fillFields(detail: GoodsTypeInfo) {
        // Values are changed on the existing row objects, then redrawn.
        typeNumberItem.value = detail.wpBianhao
        typeItem.value = detail.wpLeibie
        typeNameItem.value = detail.wpName
        sizeModelItem.value = detail.wpGuigexinghao
        mAdapter.notifyItemRangeChanged(0, items.size)
    }

    private fun initRecyclerView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter keeps a reference to items, not a copy, so later changes to the list show up
        // after a notify call.
        mAdapter = MultiTypeAdapter(items)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.register(KeyValueItem::class.java, KeyValueEditViewBinder(this))
        mAdapter.register(ViewType::class.java, DivideItemViewBinder())
        mAdapter.register(HeaderItem::class.java, HeaderViewBinder4())
    }

    private fun loadDetail() { viewModel.loadDetail(wpId) }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_commit, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_commit -> confirmSubmit()
        }
        // The commit action is handled, and the call still goes on to the superclass.
        return super.onOptionsItemSelected(item)
    }

    private fun confirmSubmit() {
        val kvItems = items.filterIsInstance<KeyValueItem>()
        // Rows are checked in list order, and the first blank or whitespace-only value stops
        // submission with its label in the toast.
        for (item in kvItems.filter { it.isRequired }) {
            if (item.value.isNullOrBlank()) { viewDelegate.showErrorToast("请完成必填项：${item.key}"); return }
        }
        val params = GoodsTypeInsertParams(
            typeNumberItem.value,
            typeItem.value,
            typeNameItem.value,
            sizeModelItem.value,
        )
        // Only edit mode puts the id into the params; update also receives the id separately.
        if (isEditMode) params.wpId = wpId

        IosDialog.Builder(context)
            .setTitle("温馨提示")
            .setMessage("是否提交")
            .setPositiveButton {
                if (isEditMode) viewModel.updateGoodsType(wpId, params)
                else viewModel.insertGoodsType(params)
            }
            .setNegativeButton()
            .create()
    }
}
