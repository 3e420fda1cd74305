/*
 * Shows one Bukong record as a list of section headers and label/value rows. onCreate reads the
 * record id from the intent, sets up the toolbar and a MultiTypeAdapter on the recycler view, and
 * then calls loadData. loadData fetches the record through apiService using the loading and status
 * helper. bindDetail turns the result into HeaderItem and KeyValueItem entries, appends them to
 * the shared items list, and hands that list to the adapter.
 */
package cn.zenmerio.jdwl.module.bukong

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.jdwl.bean.remote.ApproveHistoryParams
import cn.zenmerio.jdwl.bean.remote.ApproveInfo
import cn.zenmerio.jdwl.bean.remote.Bukong
import cn.zenmerio.jdwl.constant.MapConstant
import cn.zenmerio.jdwl.constant.enums.BukongReason
import cn.zenmerio.jdwl.constant.enums.BukongState
import cn.zenmerio.jdwl.constant.enums.BukongTargetType
import cn.zenmerio.jdwl.multitype.binder.ApproveInfoViewBinder
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.multitype.binder.HeaderViewBinder1
import cn.zenmerio.multitype.binder.KeyValueEditViewBinder
import cn.zenmerio.multitype.item.HeaderItem
import cn.zenmerio.multitype.item.KeyValueItem
import com.drakeet.multitype.MultiTypeAdapter
import com.calnodor.uistatus.UiStatusController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BukongDetailActivity : Hilt_BukongDetailActivity() {

    @Inject
    lateinit var apiService: ApiService

    /**
     * The first access inflates the layout and sets it as the content view. In onCreate that
     * happens at initToolbar, after super.onCreate.
     */
    private val mBinding by lazy { AllListToolbarBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    /**
     * Lazily bound to the recycler view. Its first use is in loadData, which runs after mBinding
     * has already set the content view in onCreate.
     */
    private val uiStatusController by lazy { UiStatusController.get().bind(mBinding.recyclerView) }
    private val adapter = MultiTypeAdapter()
    /**
     * Backing list for the adapter. bindDetail only appends to it and never clears it, so a second
     * call would add a duplicate set of rows after the first.
     */
    private val items: MutableList<Any> = mutableListOf()
    private var bukongId: String = ""

    /**
     * Fetches the detail for id. The success callback binds rows only when data is non-null, so a
     * null payload leaves the list empty.
     */
    private fun loadData(id: String) {
        requestWithLoading(viewDelegate, uiStatusController, { apiService.bukongDetail(id) }, {
            if (it.data != null) {
                bindDetail(it.data!!)
            }
        })
    }

    private fun loadApproveDetail(id: String, version: String, flowState: String) {
        requestWithLoading(viewDelegate, uiStatusController, {
            apiService.getSpHistory(ApproveHistoryParams(id, version, flowState))
        }, {
            items.addAll(it.data!!)
            adapter.notifyDataSetChanged()
        })
    }

    /**
     * Builds rows in a fixed order: the first header, the object category, the rows for that type,
     * the shared reason, level, state, date and feedback rows, then the creator header and creator
     * rows. It finishes by assigning the list to the adapter and redrawing everything.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun bindDetail(detail: Bukong) {
        items += HeaderItem("基本信息")
        // findByType can return null. In that case the category row shows an empty string and the
        // else branch adds no type-specific rows.
        val type = BukongTargetType.findByType(detail.bkTagetType)
        items += KeyValueItem("布控对象类别", type?.typeName.orEmpty())
        when (type) {
            BukongTargetType.重点人员 -> {
                items += KeyValueItem("被布控人员姓名", detail.bbkRyName)
                items += KeyValueItem("被布控人员手机", detail.bbkRyPhone)
                items += KeyValueItem("被布控人员身份证号", detail.bbkRyIdcard)
            }
            BukongTargetType.重点地址 -> {
                items += KeyValueItem("被布控区划", detail.areaCodeName)
                items += KeyValueItem("被布控地址", detail.dizhi)
            }
            BukongTargetType.重点单位 -> {
                items += KeyValueItem("被布控单位名称", detail.bbkCompName)
            }
            else -> {}
        }
        items += KeyValueItem("布控事由", BukongReason.findByType(detail.bkShiyou)?.typeName)
        items += KeyValueItem("其他布控事由", detail.qtShiyou.orEmpty())
        // The level number is converted to text to use as the map key. A key with no entry gives a
        // null value for the row; the same holds for the yes/no lookup below.
        items += KeyValueItem("布控级别", MapConstant.inspectionFrequencies[detail.bkJibie.toString()])
        items += KeyValueItem("布控状态", BukongState.findByType(detail.state)?.typeName)
        items += KeyValueItem("布控登记时间", detail.reqDate)
        items += KeyValueItem("布控截止时间", detail.expiryDate)
        items += KeyValueItem("是否反馈", MapConstant.yesNo[detail.isFankui.toString()])
        items += KeyValueItem("反馈结果", detail.fankuiJieguo)
        items += KeyValueItem("布控原因/说明", detail.beizhu)
        items += HeaderItem("创建信息")
        items += KeyValueItem("布控人", detail.createUserName)
        items += KeyValueItem("布控人员电话", detail.createUserMobile)
        items += KeyValueItem("布控人警号", detail.createUserJinghao)
        items += KeyValueItem("布控人证件号", detail.createUserIdCard)
        items += KeyValueItem("布控人所属单位", detail.createCompName)
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    private var firstLoad: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStringExtra returns null when "key1" is missing, and calling toString on that null
        // gives the text "null", which is then used as the id.
        bukongId = intent.getStringExtra("key1").toString()
        mBinding.includeToolbar.initToolbar(this, "布控信息详情")
        // Each item class placed in items needs a registered binder. These calls therefore run
        // before loadData can add any rows.
        adapter.register(KeyValueItem::class.java, KeyValueEditViewBinder(context))
        adapter.register(HeaderItem::class.java, HeaderViewBinder1())
        adapter.register(ApproveInfo::class.java, ApproveInfoViewBinder())
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
        loadData(bukongId)
    }

    companion object
}
