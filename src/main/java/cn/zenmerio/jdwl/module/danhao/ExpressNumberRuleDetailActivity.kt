/*
 * Shows one express number rule as a read-only list of labelled rows. onCreate reads the rule id
 * from the intent, sets up the toolbar and list, starts collecting the view model's ruleState, and
 * only then asks the view model to load the rule. Each delivered rule replaces the whole item
 * list, which the adapter shares with the activity.
 */
package cn.zenmerio.jdwl.module.danhao

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.jdwl.bean.remote.ApproveInfo
import cn.zenmerio.jdwl.bean.remote.ExpressNumberRule
import cn.zenmerio.jdwl.constant.MapConstant
import cn.zenmerio.jdwl.multitype.binder.ApproveInfoViewBinder
import cn.zenmerio.jdwl.multitype.binder.HeaderViewBinder4
import cn.zenmerio.jdwl.net.handleUiState
import cn.zenmerio.multitype.binder.DivideItemViewBinder
import cn.zenmerio.multitype.binder.KeyValueVerticalViewBinder
import cn.zenmerio.multitype.binder.KeyValueViewBinder
import cn.zenmerio.multitype.item.HeaderItem
import cn.zenmerio.multitype.item.KeyValueItem
import cn.zenmerio.multitype.item.ViewType
import com.drakeet.multitype.MultiTypeAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExpressNumberRuleDetailActivity : Hilt_ExpressNumberRuleDetailActivity() {
    /**
     * The first access inflates the layout and also makes it the content view, so the toolbar
     * setup in onCreate is what puts the layout on screen.
     */
    private val binding by lazy { AllListToolbarBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    private val viewModel: ExpressNumberRuleViewModel by viewModels()
    private val items = mutableListOf<Any>()
    private lateinit var adapter: MultiTypeAdapter
    private var expressId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "key_id" extra becomes an empty string, which is still passed to loadDetail.
        expressId = intent.getStringExtra("key_id").orEmpty()
        binding.includeToolbar.initToolbar(this, "单号规则详情")
        initRecycler()
        observeState()
        loadDetail()
    }

    private fun initRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter holds this same items list, so bindDetail edits the list directly and then
        // only has to notify.
        adapter = MultiTypeAdapter(items)
        binding.recyclerView.adapter = adapter
        // Vertical key/value items use the vertical binder, all others the horizontal one
        adapter.register(KeyValueItem::class)
            .to(KeyValueViewBinder(), KeyValueVerticalViewBinder())
            .withKotlinClassLinker { _, item ->
                if (item.isVertical) KeyValueVerticalViewBinder::class else KeyValueViewBinder::class
            }
        adapter.register(ViewType::class.java, DivideItemViewBinder())
        adapter.register(HeaderItem::class.java, HeaderViewBinder4())
        adapter.register(ApproveInfo::class.java, ApproveInfoViewBinder())
    }

    private fun loadDetail() {
        viewModel.loadDetail(expressId)
    }

    private fun observeState() {
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and begins again each
            // time it returns to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.ruleState.collect { state ->
                    state.handleUiState(viewDelegate, true) { rule -> bindDetail(rule) }
                }
            }
        }
    }

    private fun bindDetail(detail: ExpressNumberRule?) {
        // A null rule leaves the rows already shown unchanged.
        detail ?: return
        // Clearing first keeps a second delivered rule from appending duplicate rows.
        items.clear()
        items.add(KeyValueItem("单位名称", detail.compName))
        items.add(KeyValueItem("规则编号", detail.bianhao))
        items.add(KeyValueItem("单号前缀", detail.dhQianzhui))
        // A state value with no entry in the map gives the row a null value.
        items.add(KeyValueItem("状态", MapConstant.validityStatus[detail.state]))
        items.add(KeyValueItem("创建人", detail.createUserName))
        items.add(KeyValueItem("创建时间", detail.createDate))
        items.add(KeyValueItem("备注", detail.beizhu))
        // The whole list was replaced, so a full refresh is used.
        adapter.notifyDataSetChanged()
    }
}
