/*
 * Shows one rating unit's details as a read-only list of section headers and label/value rows.
 * onCreate reads the id from the launching intent, sets up the toolbar, registers a binder per
 * item class and attaches the adapter. It then calls loadDetail, which sends the request through
 * requestWithLoading. The response is handed to bindDetail, which fills the shared items list and
 * refreshes the adapter.
 */
package cn.zenmerio.jdwl.module.ratingunit

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.jdwl.bean.remote.RatingUnitDetailRes
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.multitype.binder.DivideItemViewBinder
import cn.zenmerio.multitype.binder.HeaderViewBinder1
import cn.zenmerio.multitype.binder.KeyValueEditViewBinder
import cn.zenmerio.multitype.item.HeaderItem
import cn.zenmerio.multitype.item.KeyValueItem
import cn.zenmerio.multitype.item.ViewType

import com.drakeet.multitype.MultiTypeAdapter
import com.calnodor.uistatus.UiStatusController

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class RatingUnitDetailActivity : Hilt_RatingUnitDetailActivity() {

    companion object

    @Inject
    lateinit var apiService: ApiService

    /**
     * The first access inflates the layout and sets it as the content view, so the toolbar call in
     * onCreate is what puts it on screen.
     */
    private val binding by lazy { AllListToolbarBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    /**
     * Created on first use, inside loadDetail, so it binds to the recycler view only after the
     * layout exists.
     */
    private val uiStatusController by lazy { UiStatusController.get().bind(binding.recyclerView) }

    private val adapter = MultiTypeAdapter()
    /**
     * bindDetail appends rows here in display order, then hands the list to the adapter.
     */
    private val items = mutableListOf<Any>()

    private fun loadDetail(id: String) {
        // On success the payload is unwrapped with !!, so a null data field throws instead of
        // showing an empty list.
        requestWithLoading(viewDelegate, uiStatusController, { apiService.ratingUnitDetail(id) }, { bindDetail(it.data!!) })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindDetail(detail: RatingUnitDetailRes) {

        items.add(HeaderItem("单位评级信息"))
        items.add(KeyValueItem("属地公安机关",detail.managerName))
        items.add(KeyValueItem("所属单位",detail.compName))
        items.add(KeyValueItem("单位级别",detail.pjCompLevel))
        items.add(KeyValueItem("星级网点级别",detail.pjStarLevel))
        // A null remark is shown as a blank value.
        items.add(KeyValueItem("备注",detail.beizhu.orEmpty()))

        items.add(HeaderItem("其他信息"))
        items.add(KeyValueItem("状态", detail.flowNext))
        items.add(KeyValueItem("创建时间", detail.reqDate))
        items.add(KeyValueItem("修改时间", detail.updateDate))

        items.add(HeaderItem("附件信息"))
        items.add(KeyValueItem("评级附件", ""))

        items.add(HeaderItem("审核信息"))

        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is absent, toString on null yields the text "null", and that text is sent
        // as the id.
        val id = intent.getStringExtra("key1").toString()

        binding.includeToolbar.initToolbar(this, "评级信息详情")

        // Registration comes before loadDetail so that each item class added later already has a
        // binder.
        adapter.register(KeyValueItem::class.java, KeyValueEditViewBinder(context))
        adapter.register(ViewType::class.java, DivideItemViewBinder())
        adapter.register(HeaderItem::class.java, HeaderViewBinder1())

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        loadDetail(id)
    }
}
