/*
 * Shows a form for adding a tracking-number rule or, when started in modify mode, editing one.
 * onCreate reads the rule id and mode from the intent, sets up the list, builds five KeyValueItem
 * rows and starts three collectors on the view model's states. Submitting first checks the
 * required rows locally, then asks the view model whether the prefix is free. A "true" answer
 * leads to a confirmation dialog whose positive button calls insert, and a successful insert
 * closes the screen. The values sent are read from the rows when the check answer arrives.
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
import cn.zenmerio.base.utils.DateUtils
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.ExpressNumberRule
import cn.zenmerio.jdwl.bean.remote.ExpressNumberRuleInsertParams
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
class ExpressNumberRuleInsertActivity : Hilt_ExpressNumberRuleInsertActivity() {
    /**
     * Inflating also sets the binding as the content view, so its first access, the toolbar setup
     * in onCreate, has to come after super.onCreate.
     */
    private val mBinding by lazy {
        AllListToolbarBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    private val viewModel by viewModels<ExpressNumberRuleViewModel>()

    private lateinit var mAdapter: MultiTypeAdapter

    private var isModify: Boolean = false //是否是修改状态
    private lateinit var ruleNumberItem: KeyValueItem
    private lateinit var numberPrefixItem: KeyValueItem
    private lateinit var createUserItem: KeyValueItem
    private lateinit var createTimeItem: KeyValueItem
    private lateinit var remarkItem: KeyValueItem

    /**
     * The adapter holds this list by reference. initItems refills it in place, so the adapter must
     * already exist when initItems runs.
     */
    private val items: MutableList<Any> = mutableListOf()

    private var ruleId: String = "" //规则ID

    private fun loadDetail() {
        viewModel.loadDetail(ruleId)
    }

    /**
     * Redraws every row from 0 up to items.size, using whatever values the rows currently hold.
     */
    private fun onDetailLoaded(item: ExpressNumberRule) {
        mAdapter.notifyItemRangeChanged(0, items.size)
    }

    /**
     * Stops at the first required row whose value is null or blank. For example, an empty prefix
     * shows the error naming 单号前缀 and sends no request. Otherwise the prefix is checked remotely,
     * and the rest of the flow continues in the checkState collector.
     */
    private fun submit() {
        val itemsEdit = items.filterIsInstance<KeyValueItem>()
        //必填检查
        itemsEdit.filter { it.isRequired }.forEach {
            if (it.value.isNullOrBlank()) {
                viewDelegate.showError("请完成必填项：${it.key}")
                return
            }
        }
        //检查单号前缀是否可用
        viewModel.check(numberPrefixItem.value.orEmpty())
    }

    private fun initItems() {
        ruleNumberItem = KeyValueItem(
            key = "规则编号",
            itemType = KeyValueItem.TYPE_EDIT,
            isRequired = true,
        )
        // The hint and maxInput both put the limit at 5.
        numberPrefixItem = KeyValueItem(
            key = "单号前缀",
            itemType = KeyValueItem.TYPE_EDIT,
            isRequired = true,
            hint = "请输入，最大5个字节",
            maxInput = 5,
        )
        // The two detail rows show the logged-in user's real name and the current date. Only the
        // name goes into the insert params, not the time.
        createUserItem = KeyValueItem(
            key = "创建人",
            itemType = KeyValueItem.TYPE_DETAIL,
            value = App.getOrCreateLoginEntity().realName,
        )
        createTimeItem = KeyValueItem(
            key = "创建时间",
            itemType = KeyValueItem.TYPE_DETAIL,
            value = DateUtils.formatCurrentDate(),
        )
        remarkItem = KeyValueItem(
            key = "备注",
            itemType = KeyValueItem.TYPE_EDIT_MULTI_LINE
        )
        // Clearing first keeps a repeat call from adding the rows twice.
        items.apply {
            clear()
            add(ruleNumberItem)
            add(numberPrefixItem)
            add(createUserItem)
            add(createTimeItem)
            add(remarkItem)
        }
        mAdapter.notifyItemRangeChanged(0, items.size)
    }

    private fun initObserver() {
        lifecycleScope.launch {
            viewModel.ruleState.collect {
                // A null payload is ignored, so nothing is redrawn.
                it.handleUiState(viewDelegate, true) { item ->
                    item?.let { onDetailLoaded(it) }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.checkState.collect {
                // The result is compared with the string "true". Any other value, including null,
                // shows the prefix-in-use error.
                it.handleUiState(viewDelegate, true) { item ->
                    if (item == "true") {
                        //单号前缀未被使用
                        val param = ExpressNumberRuleInsertParams(
                            bianhao = ruleNumberItem.value,
                            dhQianzhui = numberPrefixItem.value,
                            createUserName = createUserItem.value,
                            beizhu = remarkItem.value,
                        )
                        // Nothing is inserted unless the dialog's positive button is pressed.
                        context.let {
                            IosDialog.Builder(it)
                                .setTitle("温馨提示")
                                .setMessage("是否提交")
                                .setPositiveButton { _ ->
                                    viewModel.insert(param)
                                }
                                .setNegativeButton()
                                .create()
                        }
                    } else {
                        viewDelegate.showError("单号前缀已被使用，请重新输入")
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.insertState.collect {
                // On success the payload is not used: a toast is shown and the screen closes.
                it.handleUiState(viewDelegate, true) {
                    viewDelegate.showSuccessToast("提交成功")
                    finish()
                }
            }
        }
    }

    private fun initRecyclerView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = MultiTypeAdapter(items).also {
            mBinding.recyclerView.adapter = it
        }
        // KeyValueItem rows get the edit binder built with this activity. Divider and header types
        // are registered too, although initItems adds neither.
        mAdapter.register(KeyValueItem::class.java, KeyValueEditViewBinder(this))
        mAdapter.register(ViewType::class.java, DivideItemViewBinder())
        mAdapter.register(HeaderItem::class.java, HeaderViewBinder4())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id becomes "", and key_type defaults to 1. So a launch with no extras opens in
        // add mode, and only key_type 2 switches to modify and triggers loadDetail.
        ruleId = intent.getStringExtra("key_id").orEmpty()
        isModify = intent.getIntExtra("key_type", 1) == 2
        mBinding.includeToolbar.initToolbar(this, if (isModify) "单号规则修改" else "单号规则添加")
        initRecyclerView()
        // Observers are started after the rows exist, so a kept prefix check handed back at once
        // reads them, and before the detail request so its result is collected.
        initItems()
        initObserver()
        if (isModify) {
            loadDetail()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_commit, menu)
        // This inflates the commit action. Tapping it runs submit and still falls through to the
        // default handling.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_commit) {
            submit()
        }
        return super.onOptionsItemSelected(item)
    }
}
