/*
 * Shows a one-row form where the user enters a quantity from 1 to 100 and submits it through
 * ExpressNumberViewModel. onCreate reads the intent extras, sets up the list and starts collecting
 * both view-model state flows, and in edit mode requests the existing record. The commit menu item
 * runs submit, which validates the row and asks for confirmation before calling insert. A
 * successful insert shows a toast and closes the screen. The items list is shared with the
 * adapter, and amountItem keeps a direct reference to its only row.
 */
package cn.zenmerio.jdwl.module.danhao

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
import cn.zenmerio.jdwl.bean.remote.ExpressNumber
import cn.zenmerio.jdwl.bean.remote.ExpressNumberInsertParams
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
class ExpressNumberInsertActivity : Hilt_ExpressNumberInsertActivity() {
    /**
     * The first access inflates the layout and sets it as the content view, so the toolbar call in
     * onCreate is what puts the layout on screen.
     */
    private val binding by lazy { AllListToolbarBinding.inflate(layoutInflater).apply { setContentView(root) } }

    private val viewModel: ExpressNumberViewModel by viewModels()

    private lateinit var multiTypeAdapter: MultiTypeAdapter
    /**
     * This is the same list instance the adapter was built with, so changes show up after a notify
     * call.
     */
    private val items = mutableListOf<Any>()
    private lateinit var amountItem: KeyValueItem
    /**
     * This is filled from the "key_id" extra and becomes empty when the extra is absent.
     */
    private var numberId = ""
    private var isModify = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        numberId = intent.getStringExtra("key_id").orEmpty()
        // type 2 means editing an existing number
        isModify = intent.getIntExtra("key_type", 1) == 2

        binding.includeToolbar.initToolbar(this, if (isModify) "单号编码修改" else "单号编码添加")

        // initRecyclerView must run before resetItems, because resetItems notifies the lateinit
        // adapter and would throw if it were not yet set.
        initRecyclerView()
        initObservers()
        resetItems()

        if (isModify) {
            loadNumberDetail()
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        multiTypeAdapter = MultiTypeAdapter(items).also { binding.recyclerView.adapter = it }
        multiTypeAdapter.register(KeyValueItem::class.java, KeyValueEditViewBinder(this))
        multiTypeAdapter.register(ViewType::class.java, DivideItemViewBinder())
        multiTypeAdapter.register(HeaderItem::class.java, HeaderViewBinder4())
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // Each detail state goes through handleUiState, and only non-null data re-binds the
            // rows.
            viewModel.numberState.collect { state ->
                state.handleUiState(viewDelegate, true) { data -> data?.let { refreshAdapter(it) } }
            }
        }
        lifecycleScope.launch {
            viewModel.insertState.collect { state ->
                state.handleUiState(viewDelegate, true) {
                    viewDelegate.showSuccessToast("提交成功")
                    finish()
                }
            }
        }
    }

    private fun loadNumberDetail() {
        viewModel.loadDetail(numberId)
    }

    /**
     * This re-binds every current row.
     */
    private fun refreshAdapter(data: ExpressNumber) {
        multiTypeAdapter.notifyItemRangeChanged(0, items.size)
    }

    private fun resetItems() {
        amountItem = KeyValueItem(key = "数量", itemType = KeyValueItem.TYPE_EDIT_NUMBER, isRequired = true, hint = "请输入数量，不能超过100")
        items.clear()
        items.add(amountItem)
        multiTypeAdapter.notifyItemRangeChanged(0, items.size)
    }

    private fun submit() {
        val rows = items.filterIsInstance<KeyValueItem>()
        // This finds the first required row whose value is null or blank. For example, "  " in the
        // quantity row stops submission with "请完成必填项：数量".
        val notFillItem = rows.filter { it.isRequired }.find { it.value.isNullOrBlank() }
        if (notFillItem != null) {
            viewDelegate.showError("请完成必填项：${notFillItem.key}")
            return
        }
        // The value cannot be null here, because the row is required and the check above returns
        // on null or blank. "abc" parses to null and "150" falls outside the range, so both are
        // rejected, while "100" passes.
        val amount = amountItem.value!!.toIntOrNull()
        if (amount == null || amount !in 1..100) {
            viewDelegate.showError("数量在1-100之间")
            return
        }
        // The raw text is sent, not the parsed number.
        val params = ExpressNumberInsertParams(num = amountItem.value)
        // insert runs only on the positive button, and its outcome arrives through the insertState
        // collector.
        IosDialog.Builder(context)
            .setTitle("温馨提示")
            .setMessage("是否提交")
            .setPositiveButton { viewModel.insert(params) }
            .setNegativeButton()
            .create()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_commit, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Commit triggers submit, and then every selection, commit included, is passed to super, whose
     * result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem) = item.run {
        if (itemId == R.id.action_commit) {
            submit()
        }
        super.onOptionsItemSelected(this)
    }
}
