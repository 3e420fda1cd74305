/*
 * Shows a form of a header and two editable key-value rows, used to create an express type or,
 * when opened in edit mode, to change an existing one. onCreate reads the extras, builds the list,
 * starts the state collectors and fills the rows, and in edit mode asks the view model for the
 * detail that fillForm copies into the rows. The commit menu action checks the required rows,
 * builds the params, asks for confirmation and then calls insert or update. Success on insertState
 * sets result 300 and closes the screen.
 */
package cn.zenmerio.jdwl.module.kjtype

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.ExpressType
import cn.zenmerio.jdwl.bean.remote.ExpressTypeInsertParams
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
class ExpressTypeInsertActivity : Hilt_ExpressTypeInsertActivity() {
    private val viewModel: ExpressTypeViewModel by viewModels()
    /**
     * The first access inflates the layout and sets it as the content view, which happens through
     * the toolbar call in onCreate.
     */
    private val binding by lazy { AllListToolbarBinding.inflate(layoutInflater).apply { setContentView(root) } }
    private val items = mutableListOf<Any>()
    private lateinit var adapter: MultiTypeAdapter
    private lateinit var typeItem: KeyValueItem
    private lateinit var typeNumberItem: KeyValueItem
    private var isEdit = false
    /**
     * Stays empty when the key_id extra is missing. In edit mode it is still passed to loadDetail
     * and update.
     */
    private var kjId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        kjId = intent.getStringExtra("key_id").orEmpty()
        // key_type 2 opens the form for editing an existing type
        isEdit = intent.getIntExtra("key_type", 1) == 2
        binding.includeToolbar.initToolbar(this, if (isEdit) "快件类型信息修改" else "快件类型信息登记")
        // The adapter must exist before setupItems notifies it, and the rows must exist before
        // loadDetail can lead to fillForm.
        setupRecycler()
        initObservers()
        setupItems()
        if (isEdit) loadDetail()
    }

    private fun loadDetail() {
        viewModel.loadDetail(kjId)
    }

    private fun fillForm(detail: ExpressType) {
        // Writes the loaded values into the same row objects held in items, so the rows show them
        // once they are rebound.
        typeNumberItem.value = detail.leixinDaihao
        typeItem.value = detail.kjLeixin
        // Rebinds every row so the edit views show the new values.
        adapter.notifyItemRangeChanged(0, items.size)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_commit, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_commit) submit()
        return super.onOptionsItemSelected(item)
    }

    private fun submit() {
        // Stops at the first required row whose value is null, empty or only whitespace, and shows
        // that row's key in the toast. Nothing is sent.
        items.filterIsInstance<KeyValueItem>().filter { it.isRequired }.forEach {
            if (it.value.isNullOrBlank()) {
                viewDelegate.showErrorToast("请完成必填项：${it.key}")
                return
            }
        }
        val params = ExpressTypeInsertParams(
            kjLeixin = typeItem.value,
            leixinDaihao = typeNumberItem.value
        )
        // The id is put into the params only when editing. Insert params carry just the two field
        // values.
        if (isEdit) params.kjId = kjId
        IosDialog.Builder(context)
            .setTitle("温馨提示")
            .setMessage("是否提交")
            .setPositiveButton(listener = { onSubmitConfirmed(params, it) })
            .setNegativeButton()
            .create()
    }

    private fun onSubmitConfirmed(params: ExpressTypeInsertParams, v: View) {
        // The saved kjId is passed together with the params in edit mode.
        if (isEdit) viewModel.update(kjId, params)
        else viewModel.insert(params)
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // The form is filled only when the detail state carries a non-null result.
            viewModel.detailState.collect { state ->
                state.handleUiState(viewDelegate, isLoading = true) { detail ->
                    detail?.let { fillForm(it) }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.insertState.collect { state ->
                state.handleUiState(viewDelegate, isLoading = true) {
                    viewDelegate.showSuccessToast("提交成功")
                    // Result code 300 lets the calling screen see that a record was submitted.
                    setResult(300)
                    finish()
                }
            }
        }
    }

    private fun setupRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = MultiTypeAdapter(items)
        binding.recyclerView.adapter = adapter
        adapter.register(KeyValueItem::class.java, KeyValueEditViewBinder(this))
        adapter.register(ViewType::class.java, DivideItemViewBinder())
        adapter.register(HeaderItem::class.java, HeaderViewBinder4())
    }

    private fun setupItems() {
        val base = HeaderItem("基本信息")
        // Both rows start with a null value, so they stay blank until the user types or fillForm
        // sets them.
        typeItem = KeyValueItem("快件类型", null, KeyValueItem.TYPE_EDIT, true, false, true)
        typeNumberItem = KeyValueItem("类型代号", null, KeyValueItem.TYPE_EDIT, true)
        items.clear()
        // The list order is the header, then the type code row, then the type row.
        items.add(base)
        items.add(typeNumberItem)
        items.add(typeItem)
        adapter.notifyItemRangeChanged(0, items.size)
    }
}
