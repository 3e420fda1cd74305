/*
 * Shows a form for entering a quote or, when launched in edit mode, for changing an existing one.
 * onCreate reads the intent extras, then sets up the toolbar, the list adapter, the state
 * observers and the form rows. In edit mode it then requests the stored quote so the rows can be
 * filled. The KeyValueItem rows and receiveCode are shared state: the area picker, fillDetail and
 * submit all read or write them. The commit menu item checks the required rows, asks for
 * confirmation and calls insert or update. A success on insertState closes the screen with result
 * code 300.
 */
package cn.zenmerio.jdwl.module.quote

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
import cn.zenmerio.jdwl.bean.remote.QuoteInfo
import cn.zenmerio.jdwl.bean.remote.QuoteInsertParams
import cn.zenmerio.jdwl.module.common.SelectProvinceActivity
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

@AndroidEntryPoint
class QuoteInsertActivity : Hilt_QuoteInsertActivity() {

    /**
     * Inflating here also calls setContentView, so the content view is set the first time binding
     * is touched, which is the toolbar setup in onCreate.
     */
    private val binding: AllListToolbarBinding by lazy {
        AllListToolbarBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private val viewModel by viewModels<QuoteViewModel>()

    /**
     * The adapter wraps this same list instance, so edits to it only show on screen after one of
     * the notify calls below.
     */
    private val items: MutableList<Any> = mutableListOf()
    private lateinit var mAdapter: MultiTypeAdapter

    // 表单字段
    private var quoteId = ""
    /**
     * Never shown as a row and never checked by submit's required-field test. It is set only by
     * the area picker result or by fillDetail, and is sent as bjShouhuoCode.
     */
    private var receiveCode = ""  // 区域编码
    /**
     * Set only when the key_type extra equals 2; a missing extra defaults to 1, which means insert
     * mode.
     */
    private var editMode = false   // true=修改模式

    /**
     * These rows are assigned in initItems. fillDetail and submit read them directly, so initItems
     * must run before loadDetail, as it does in onCreate.
     */
    private lateinit var productTypeItem: KeyValueItem
    private lateinit var firstWeightItem: KeyValueItem
    private lateinit var firstWeightPriceItem: KeyValueItem
    private lateinit var secondWeightItem: KeyValueItem
    private lateinit var secondWeightPriceItem: KeyValueItem
    private lateinit var needDaysItem: KeyValueItem
    private lateinit var totalPriceItem: KeyValueItem
    private lateinit var receiveProvinceItem: KeyValueItem
    private lateinit var remarkItem: KeyValueItem

    /**
     * Built when the activity object is created, so it already exists when the 收货地 row's click
     * handler calls launch.
     */
    private val launcher = StartActivityLauncher(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing key_id leaves quoteId empty. Edit mode would then request and update an empty
        // id.
        quoteId = intent.getStringExtra("key_id").orEmpty()
        editMode = intent.getIntExtra("key_type", 1) == 2

        binding.includeToolbar.initToolbar(this, if (editMode) "报价信息修改" else "报价信息登记")
        initRecycler()
        initObservers()
        initItems()
        // 修改模式：加载原始数据填充表单
        if (editMode) loadDetail()
    }

    private fun initRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = MultiTypeAdapter(items).apply {
            binding.recyclerView.adapter = this
        }

        // Each item class is mapped to one binder. KeyValueEditViewBinder is given the activity.
        mAdapter.register(KeyValueItem::class.java, KeyValueEditViewBinder(this))
        mAdapter.register(ViewType::class.java, DivideItemViewBinder())
        mAdapter.register(HeaderItem::class.java, HeaderViewBinder4())
    }

    private fun initItems() {
        val basicHeader = HeaderItem("基本信息")
        productTypeItem = KeyValueItem("产品类型", itemType = KeyValueItem.TYPE_EDIT, isRequired = true)
        firstWeightItem = KeyValueItem("首重", isRequired = true,itemType = KeyValueItem.TYPE_EDIT_NUMBER_DECIMAL, unit = "KG")
        firstWeightPriceItem = KeyValueItem("首重价格", isRequired = true,itemType = KeyValueItem.TYPE_EDIT_NUMBER_DECIMAL, unit = "元/KG")
        secondWeightItem = KeyValueItem("续重", isRequired = true,itemType = KeyValueItem.TYPE_EDIT_NUMBER_DECIMAL, unit = "KG")
        secondWeightPriceItem = KeyValueItem("续重价格", isRequired = true,itemType = KeyValueItem.TYPE_EDIT_NUMBER_DECIMAL, unit = "元/KG")
        needDaysItem = KeyValueItem("预估送达时间", isRequired = true,itemType = KeyValueItem.TYPE_EDIT_NUMBER, unit = "天")
        totalPriceItem = KeyValueItem("预估费用", isRequired = true,itemType = KeyValueItem.TYPE_EDIT_NUMBER_DECIMAL, unit = "元")

        // 收货地字段：点击跳转选择省份
        receiveProvinceItem = KeyValueItem("收货地", itemType = KeyValueItem.TYPE_SELECT, isRequired = true) { _, _, _ ->
            launcher.launch(SelectProvinceActivity::class.java, bundleOf()) { resultCode, data ->
                if (resultCode == RESULT_OK) {
                    // Either extra may be absent. A missing name sets the row value to null, and a
                    // missing code leaves receiveCode empty.
                    val areaCode = data?.getStringExtra("areaCode")
                    val areaName = data?.getStringExtra("areaName")
                    receiveProvinceItem.value = areaName
                    receiveCode = areaCode.orEmpty()
                    // indexOf finds the row's current position, so only that one row is redrawn.
                    mAdapter.notifyItemChanged(items.indexOf(receiveProvinceItem))
                }
            }
        }
        remarkItem = KeyValueItem("备注", itemType = KeyValueItem.TYPE_EDIT_MULTI_LINE)

        // The order of adds is the display order, and it is also the order in which submit reports
        // the first missing required field.
        items.run {
            clear()
            add(basicHeader)
            add(productTypeItem)
            add(firstWeightItem)
            add(firstWeightPriceItem)
            add(secondWeightItem)
            add(secondWeightPriceItem)
            add(needDaysItem)
            add(totalPriceItem)
            add(receiveProvinceItem)
            add(remarkItem)
        }
        // Redraws every row because each one was replaced, rather than reporting an insertion.
        mAdapter.notifyItemRangeChanged(0, items.size)
    }


    /*** 加载原始报价详情 → 填充表单（修改模式） */
    private fun loadDetail() {
        viewModel.detail(quoteId)
    }

    private fun fillDetail(detail: QuoteInfo) {
        // Overwrites each row value in place. receiveCode is restored too, so an edit keeps the
        // original area unless the picker is used again.
        productTypeItem.value = detail.bjChanpinType
        firstWeightItem.value = detail.bjShouzhong
        firstWeightPriceItem.value = detail.bjShouzhongJiage
        secondWeightItem.value = detail.bjXuzhong
        secondWeightPriceItem.value = detail.bjXuzhongJiage
        needDaysItem.value = detail.bjYugusongdaTime
        totalPriceItem.value = detail.price
        receiveProvinceItem.value = detail.bjShouhuoName
        remarkItem.value = detail.beizhu
        receiveCode = detail.bjShouhuoCode.orEmpty()
        // 刷新所有字段显示
        mAdapter.notifyItemRangeChanged(0, items.size)
    }

    // ────────── 提交 ──────────
    private fun submit() {
        // 校验必填项
        val missingField = items.filterIsInstance<KeyValueItem>().filter { it.isRequired }.firstOrNull {
            it.value.isNullOrBlank()
        }
        // This is the first required row with a null or blank value, in list order. For example,
        // if 首重 and 预估费用 are both empty, the toast names 首重. 备注 is not required, so it is never
        // reported.
        if (missingField != null) {
            viewDelegate.showErrorToast("请完成必填项：${missingField.key}")
            return
        }
        // 组装参数：字段名与 VO 对齐
        val params = QuoteInsertParams(
            bjChanpinType     = productTypeItem.value,
            bjShouzhong       = firstWeightItem.value,
            bjShouzhongJiage  = firstWeightPriceItem.value,
            bjXuzhong         = secondWeightItem.value,
            bjXuzhongJiage    = secondWeightPriceItem.value,
            bjYugusongdaTime  = needDaysItem.value,
            bjShouhuoCode      = receiveCode,
            beizhu            = remarkItem.value,
            price             = totalPriceItem.value
        ).apply { if (editMode) bjId = quoteId }

        // 确认弹窗
        IosDialog.Builder(context)
            .setTitle("温馨提示")
            .setMessage("是否提交")
            .setPositiveButton {
                // Runs only after the user confirms. In edit mode quoteId is passed both as an
                // argument and as bjId on params.
                if (editMode) viewModel.update(quoteId,params) else viewModel.insert(params)
            }.setNegativeButton().create()
    }
    private fun initObservers(){
        // 监听详情填充
        lifecycleScope.launch {
            // fillDetail runs only for non-null detail data; all other states are left to
            // handleUiState.
            viewModel.detailState.collect { state ->
                state.handleUiState(viewDelegate, true) { if (it != null) fillDetail(it) }
            }
        }

        // 监听登记/修改结果
        lifecycleScope.launch {
            // Both insert and update report through insertState, so both follow the same success
            // path.
            viewModel.insertState.collect { state ->
                state.handleUiState(viewDelegate, true){
                    viewDelegate.showSuccessToast("提交成功")
                    // Result code 300 tells the caller that a quote was saved.
                    setResult(300)
                    finish()
                }
            }
        }
    }
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_commit, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the commit item triggers submit. The call to super still runs for every item.
        if (item.itemId == R.id.action_commit) submit()
        return super.onOptionsItemSelected(item)
    }
}
