/*
 * Shows one warning model's details as a read-only list of rows. The id arrives in the launch
 * intent under "key1". onCreate sets up the toolbar and registers a row binder for each item type,
 * then asks the API for the model. On success the response is flattened into header and key/value
 * rows and handed to the adapter. The binding and the status controller are created lazily, so the
 * first use of binding is what sets the content view.
 */
package cn.zenmerio.jdwl.module.warningmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import cn.zenmerio.jdwl.bean.remote.WarningModelDetailRes
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.multitype.binder.ButtonItemViewBinder
import cn.zenmerio.multitype.binder.HeaderViewBinder1
import cn.zenmerio.multitype.binder.KeyValueEditViewBinder
import cn.zenmerio.multitype.item.ButtonItem
import cn.zenmerio.multitype.item.HeaderItem
import cn.zenmerio.multitype.item.KeyValueItem

import com.drakeet.multitype.MultiTypeAdapter
import com.calnodor.uistatus.UiStatusController

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class WarningModelDetailActivity :Hilt_WarningModelDetailActivity(){
    @Inject
    lateinit var apiService: ApiService
    companion object {
        /**
         * Launches with request code 300 so the caller can match the result in its own result
         * callback.
         */
        fun start(activity: Activity,id:String) {
            Router.fromActivity(activity)
                .to(WarningModelDetailActivity::class.java)
                .withString("key1",id)
                .withRequestCode(300)
                .start()
        }
    }
    /**
     * Set once in onCreate before loadData reads it.
     */
    private var warningModelId = ""
    // Inflates the layout reflectively on first access and sets it as the content view
    private val binding: AllListToolbarBinding by lazy {
        val inflated = AllListToolbarBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as AllListToolbarBinding
        setContentView(inflated.root)
        inflated
    }
    /**
     * Touching this also inflates the binding if it has not been accessed yet, because it binds to
     * the recycler view.
     */
    private val  uiStatusController: UiStatusController by lazy { UiStatusController.get().bind(binding.recyclerView) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing, the nullable result's toString gives the text "null", and that
        // text is sent as the id.
        warningModelId = intent.getStringExtra("key1").toString()
        binding.includeToolbar.initToolbar(this,"预警模型详情")

        // Each row class needs a binder registered before the adapter renders, or rows of that
        // class cannot be bound.
        adapter.register(KeyValueItem::class.java, KeyValueEditViewBinder(context))
        adapter.register(ButtonItem::class.java, ButtonItemViewBinder())
        adapter.register(HeaderItem::class.java, HeaderViewBinder1())
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        loadData(warningModelId)

    }
    private val adapter = MultiTypeAdapter()
    /**
     * Rows are only appended, never cleared, so every populateItems call adds a full set after any
     * rows already present.
     */
    private val items = mutableListOf<Any>()
    private fun loadData(id: String) {
        // The success callback needs a non-null data field, because the !! in it throws on null.
        requestWithLoading(
            viewDelegate,
            uiStatusController,
            api = {
                apiService.warningModelDetail(id)
            },
            success = {
                populateItems(it.data!!)
            }
        )
    }
    private var initialLoad = true
    @SuppressLint("NotifyDataSetChanged")
    private fun populateItems(detail: WarningModelDetailRes) {
            items.add(HeaderItem(header = "基本信息"))
            items.add(KeyValueItem(key = "所属单位名称", value = detail.compName))
            items.add(KeyValueItem(key = "创建人姓名", value = detail.createUserName))
            items.add(KeyValueItem(key = "模型名称", value = detail.modelName))
            // Only modelType 1 gets the first label; any other value, including null, gets the
            // score-sum label.
            items.add(KeyValueItem(key = "模型类型", value = when(detail.modelType){
                1 -> "条件组合"
                else -> "分值求和"
            }))
            // A null or empty threshold is shown as "--".
            items.add(KeyValueItem(key = "模型阀值", value = if(detail.modelScore.isNullOrEmpty()) "--" else detail.modelScore))
            items.add(KeyValueItem(key = "状态", value = when(detail.state){
                -1 -> "待确认"
                1 -> "使用中"
                0 -> "已注销"
                else -> "未知状态"
            }))
            items.add(KeyValueItem(key = "创建时间", value = detail.reqDate))
            items.add(KeyValueItem(key = "备注", value = detail.beizhu))

        // A null list skips the whole section; an empty list still adds its header with no rows
        // under it.
        if(detail.list != null) {
            items.add(HeaderItem(header = "模型项信息"))
            detail.list!!.forEach {
                // projectOrder counts from zero, so 0 shows as "1"; a null order stays null
                // through ?.plus and shows as "null".
                items.add(KeyValueItem(key = "序号", value = (it.projectOrder?.plus(1)).toString()))
                // orEmpty turns a null name into "", which falls to the unknown-type label.
                items.add(KeyValueItem(key = "类型", value = when (it.projectName.orEmpty()) {
                    "4" -> "物品"
                    "1" -> "时间"
                    "2" -> "地点"
                    "3" -> "人物"
                    else -> "未知类型"
                }))
                items.add(KeyValueItem(key = "属性", value = when(it.parameterName.orEmpty()){
                    "itemName" -> "内件品名"
                    "pickUpDate" -> "揽件时间"
                    "senderAreaCode" -> "寄件地址"
                    "recipientAreaCode" -> "收件地址"
                    "senderMobileNumber" -> "寄件人手机号"
                    "senderIdCard" -> "寄件人证件号"
                    else -> "未知属性"
                }))
                items.add(KeyValueItem(key = "属性值", value = if(it.parameterValue.isNullOrEmpty()) "--" else it.parameterValue))
                items.add(KeyValueItem(key = "分值", value = if(it.projectScore.isNullOrEmpty()) "--" else it.projectScore))
            }
        }

        // 立即更新适配器
        adapter.items = items
        // The same list object is reassigned to the adapter, so only this full refresh redraws the
        // rows.
        adapter.notifyDataSetChanged()
    }
}
