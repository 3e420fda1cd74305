/*
 * Adds or edits one transport-mode record through a two-field form shown in a RecyclerView.
 * onCreate reads the intent extras, sets up the list, starts collecting the view model's detail
 * and save states, and then builds the rows. In edit mode it also requests the existing record,
 * and the detail state fills the rows once it arrives. The commit menu action checks the required
 * rows, builds the params, asks for confirmation and then calls insert or update. A successful
 * save returns result code 300 and closes the screen.
 */
package cn.zenmerio.jdwl.module.ysmode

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
import cn.zenmerio.jdwl.bean.remote.TransportMode
import cn.zenmerio.jdwl.bean.remote.TransportModeInsertParams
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

/**
 * 运输方式  新增修改  界面
 */
@AndroidEntryPoint
class TransportModelInsertActivity : Hilt_TransportModelInsertActivity() {


    /**
     * Inflated on first access, which also calls setContentView, so the first touch in onCreate
     * (the toolbar setup) puts the layout on screen.
     */
    private val binding by lazy { AllListToolbarBinding.inflate(layoutInflater).also { setContentView(it.root) } }


    private val viewModel by viewModels<TransportModeViewModel>()


    /**
     * The adapter renders this list; populateItems clears and refills it in place.
     */
    private val items: MutableList<Any> = mutableListOf()


    /**
     * 是否是编辑页模式
     */
    private var isEdit: Boolean = false

    /**
     * 运输方式 id
     */
    private var ysId: String = ""


    private lateinit var mAdapter: MultiTypeAdapter


    //类型代号
    private lateinit var typeNumberItem: KeyValueItem


    //运输方式
    private lateinit var transportModeItem: KeyValueItem


    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter is built over the items list, so the rows added later by populateItems
        // appear through the notify call there.
        mAdapter = MultiTypeAdapter(items)
        binding.recyclerView.adapter = mAdapter
        mAdapter.register(KeyValueItem::class.java, KeyValueEditViewBinder(this))

        mAdapter.register(ViewType::class.java, DivideItemViewBinder())
        mAdapter.register(HeaderItem::class.java, HeaderViewBinder4())

    }

    private fun observeState() {
        lifecycleScope.launch {
            // On success, a non-null detail fills the two rows; null data is ignored.
            viewModel.detailState.collect {
                it.handleUiState(
                    vd = viewDelegate,
                    isLoading = true
                ) {
                    it?.let { fillModeDetail(it) }
                }
            }
        }

        lifecycleScope.launch {
            // On success the caller receives result code 300 and the activity finishes.
            viewModel.saveState.collect {
                it.handleUiState(
                    vd = viewDelegate,
                    isLoading = true,
                ) {
                    viewDelegate.showSuccessToast("提交成功")
                    setResult(300)
                    finish()
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing id becomes an empty string.
        ysId = intent.getStringExtra("key_id").orEmpty()
        // Edit mode only when key_type is 2; an absent extra defaults to 1, which means insert.
        isEdit = intent.getIntExtra("key_type", 1) == 2

        binding.includeToolbar.initToolbar(this, if (isEdit) "运输方式信息修改" else "运输方式信息登记")

        // Must run before populateItems, which calls the lateinit mAdapter.
        initRecyclerView()

        observeState()

        /*
        初始 化列表
         */
        populateItems()

        // Runs after populateItems so that fillModeDetail finds both lateinit rows set.
        if (isEdit) {
            loadDetail()
        }
    }


    private fun submitForm() {
        // 1. 先校验所有必填字段
        for (item in items.filterIsInstance<KeyValueItem>().filter { it.isRequired }) {
            if (item.value.isNullOrBlank()) {
                viewDelegate.showErrorToast("请完成必填项：" + item.key)
                return
            }
        }

        // 2. 收集表单数据
        val params = TransportModeInsertParams(
            yunshuFangshi = transportModeItem.value, leixinDaihao = typeNumberItem.value,

            )
        // In edit mode the id goes into params and is also passed to update separately.
        if (isEdit) {
            params.ysId = ysId
        }
        // 3. 确认对话框
        IosDialog.Builder(context)
            .setTitle("温馨提示")
            .setMessage("是否提交")
            .setPositiveButton { doSubmit(params, it) }
            .setNegativeButton()
            .create()
    }

    /**
     * The outcome is not returned here; it arrives through saveState, which observeState collects.
     */
    private fun doSubmit(params: TransportModeInsertParams, view: View) {

        // 5. 提交数据
        if (isEdit) {
            viewModel.update(ysId, params)
        } else {
            viewModel.insert(params)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_commit, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Any other menu item falls through to super unchanged.
            R.id.action_commit -> submitForm()

        }
        return super.onOptionsItemSelected(item)
    }


    private fun populateItems() {


        val HeaderItem1: HeaderItem = HeaderItem("基本信息")


        // Both rows are required, so submitForm rejects blank values in either.
        transportModeItem = KeyValueItem("运输方式", itemType = KeyValueItem.TYPE_EDIT, isRequired = true)
        typeNumberItem = KeyValueItem("类型代号", itemType = KeyValueItem.TYPE_EDIT, isRequired = true)



        items.clear()
        items.add(HeaderItem1)
        items.add(typeNumberItem)
        items.add(transportModeItem)
        // Notifies the whole current range, which is 3 rows here: the header and two fields.
        mAdapter.notifyItemRangeChanged(0, items.size)
    }

    private fun loadDetail() {
        viewModel.detail(ysId)
    }

    private fun fillModeDetail(detail: TransportMode) {
        typeNumberItem.value = detail.leixinDaihao

        transportModeItem.value = detail.yunshuFangshi

        // Refreshes all rows so the edit fields show the loaded values.
        mAdapter.notifyItemRangeChanged(0, items.size)
    }
}
