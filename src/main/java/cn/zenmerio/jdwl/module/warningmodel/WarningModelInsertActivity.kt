/*
 * Shows a form for creating or editing a warning model as a list of header, key-value and button
 * rows in one RecyclerView. onCreate reads the model id passed by start, sets the toolbar title
 * from it, registers one binder per row type and then builds the rows in initItems. Every row
 * lives in the shared items list, which is also the adapter's data. Changing the model type adds
 * or removes the threshold row in that list, so the adapter must be refreshed after each change.
 */
package cn.zenmerio.jdwl.module.warningmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.bean.db.LoginEntity
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.multitype.binder.ButtonItemViewBinder
import cn.zenmerio.multitype.binder.HeaderViewBinder1
import cn.zenmerio.multitype.binder.KeyValueEditViewBinder
import cn.zenmerio.multitype.item.ButtonItem
import cn.zenmerio.multitype.item.HeaderItem
import cn.zenmerio.multitype.item.KeyValueItem
import com.drakeet.multitype.MultiTypeAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WarningModelInsertActivity : Hilt_WarningModelInsertActivity() {

    companion object {
        /**
         * Passes the id under "key1", which onCreate reads back, and uses request code 300, so the
         * caller can match the returned result by that code.
         */
        fun start(activity: Activity, id: String) {
            Router.fromActivity(activity)
                .to(WarningModelInsertActivity::class.java)
                .withString("key1", id)
                .withRequestCode(300)
                .start()
        }
    }

    @Inject
    lateinit var apiService: ApiService

    /**
     * Inflating also sets the content view, and this only happens on first access, which is the
     * toolbar setup in onCreate.
     */
    private val binding: AllListToolbarBinding by lazy {
        AllListToolbarBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    private val adapter = MultiTypeAdapter()
    private val items: MutableList<Any> = ArrayList()
    /**
     * These rows are kept as fields so the sheet callbacks can find them in items by identity and
     * change their values.
     */
    private lateinit var itemHearModel: HeaderItem
    private lateinit var itemKVCompName: KeyValueItem
    private lateinit var itemKVCreator: KeyValueItem
    private lateinit var itemKVModelName: KeyValueItem
    private lateinit var itemKVModelType: KeyValueItem
    private lateinit var itemKVThreshold: KeyValueItem
    private lateinit var itemKVTime: KeyValueItem
    private lateinit var itemKVRemark: KeyValueItem

    private val loginData: LoginEntity by lazy { App.getOrCreateLoginEntity() }
    private var isNew: Boolean = true
    /**
     * Stays empty only when the caller passed an empty id, which is the case that means a new
     * model.
     */
    private var modelId: String = ""

    @SuppressLint("NotifyDataSetChanged")
    private fun initItems() {
        items.add(HeaderItem("基础信息"))
        itemKVCompName = KeyValueItem("所属单位名称", loginData.compName, isEnable = false)
        itemKVCreator = KeyValueItem("创建人", loginData.realName)
        itemKVModelName = KeyValueItem("模型名称", itemType = KeyValueItem.TYPE_EDIT, isRequired = true, isEnable = true)
        // Each sheet option changes items in place and then calls notifyDataSetChanged, because
        // the adapter shares that same list.
        itemKVModelType = KeyValueItem("模型类型", itemType = KeyValueItem.TYPE_SELECT, isRequired = true) { _, _, _ ->
            val builder = IosSheetDialog.Builder(context)
            val color = IosSheetDialog.SheetItemColor.Blue
            builder.addItem("条件组合", color) {
                // The header sits at index 0, so a threshold row that is present always has an
                // index above 0.
                if (items.indexOf(itemKVThreshold) > 0) {
                    items.remove(itemKVThreshold)
                }
                itemKVModelType.value = "条件组合"
                itemKVModelType.isShowLine = true
                adapter.notifyDataSetChanged()
            }
            builder.addItem("分值求和", color) {
                // The threshold row goes directly after the model type. With the starting layout,
                // model type is at index 4, so the threshold is inserted at 5 and the creation
                // time moves to 6. The check stops a second copy when this option is picked again.
                if (items.indexOf(itemKVThreshold) < 0) {
                    items.add(items.indexOf(itemKVModelType) + 1, itemKVThreshold)
                }
                itemKVModelType.value = "分值求和"
                // The divider is hidden while the threshold row directly follows.
                itemKVModelType.isShowLine = false
                adapter.notifyDataSetChanged()
            }
            builder.show()
        }
        // The threshold row is built here but not added to items; it only appears after the second
        // sheet option is chosen.
        itemKVThreshold = KeyValueItem("阈值", itemType = KeyValueItem.TYPE_EDIT_NUMBER, isRequired = true)
        itemKVTime = KeyValueItem("创建时间", itemType = KeyValueItem.TYPE_EDIT, isRequired = true, isEnable = false)
        itemKVRemark = KeyValueItem("备注", itemType = KeyValueItem.TYPE_EDIT)

        itemHearModel = HeaderItem("模型项信息", jumpText = "添加", jumpListener = { })

        items.add(itemKVCompName)
        items.add(itemKVCreator)
        items.add(itemKVModelName)
        items.add(itemKVModelType)
        items.add(itemKVTime)
        items.add(itemKVRemark)
        items.add(itemHearModel)
        items.add(ButtonItem("提交") { submit() })
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    private fun submit() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        modelId = intent.getStringExtra("key1").toString()
        isNew = modelId.isEmpty()
        binding.includeToolbar.initToolbar(this, if (isNew) "预警模型新增" else "预警模型修改")
        // Every row class must be registered before initItems hands rows to the adapter.
        adapter.register(KeyValueItem::class.java, KeyValueEditViewBinder(context))
        adapter.register(ButtonItem::class.java, ButtonItemViewBinder())
        adapter.register(HeaderItem::class.java, HeaderViewBinder1())
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        initItems()
    }
}
