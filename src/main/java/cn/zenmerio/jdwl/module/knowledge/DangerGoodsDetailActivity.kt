/*
 * Shows the full record of one dangerous-goods entry, fetched by the id passed in when the screen
 * is opened. onCreate calls initData, which reads the id, sets the toolbar, and calls initView to
 * wire the adapter and pull-to-refresh. It then calls loadData to request the record. On success
 * the result is kept in detail and flattened by buildItems into header and key-value rows.
 * Pull-to-refresh repeats the same loadData path.
 */
package cn.zenmerio.jdwl.module.knowledge

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.zenmerio.base.databinding.AllListRefreshToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import cn.zenmerio.jdwl.bean.remote.DangerGoodsResult
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.multitype.binder.HeaderViewBinder2
import cn.zenmerio.multitype.binder.KeyValueViewBinder
import cn.zenmerio.multitype.item.HeaderItem
import cn.zenmerio.multitype.item.KeyValueItem
import com.drakeet.multitype.MultiTypeAdapter
import com.calnodor.uistatus.UiStatusController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DangerGoodsDetailActivity : Hilt_DangerGoodsDetailActivity() {
    // Inflates the layout on first access and sets it as the content view
    private val mBinding: AllListRefreshToolbarBinding by lazy {
        // Looks up the binding's static inflate(LayoutInflater) method by reflection; invoke takes
        // null as its receiver because the method is static.
        val binding = AllListRefreshToolbarBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as AllListRefreshToolbarBinding
        // mBinding is first read in initData when the toolbar is set up, so that is the moment the
        // content view is set.
        setContentView(binding.root)
        binding
    }
    private var keyId: String? = null
    @Inject lateinit var apiService: ApiService
    private val recyclerView: RecyclerView by lazy { mBinding.recyclerView }
    private val swipeRefreshLayout: SwipeRefreshLayout by lazy { mBinding.swipeRefreshLayout }
    /**
     * Bound lazily to the list, so it is created on the first loadData call.
     */
    private val statusController by lazy { UiStatusController.get().bind(mBinding.recyclerView) }
    private var detail: cn.zenmerio.jdwl.bean.remote.DangerGoodsResult? = null
    private lateinit var mAdapter: MultiTypeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    fun initData() {
        // The key must match the one written by start; a missing extra leaves keyId null.
        keyId = intent.getStringExtra("key_id")
        mBinding.includeToolbar.initToolbar(this, "危化物品详情")
        initView()
        loadData()
    }

    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = MultiTypeAdapter()
        mAdapter.register(HeaderItem::class.java, HeaderViewBinder2())
        mAdapter.register(cn.zenmerio.multitype.item.KeyValueItem::class.java, KeyValueViewBinder())
        recyclerView.adapter = mAdapter
        // Each pull hides the swipe spinner at once and then reloads, so the spinner never waits
        // for the response.
        swipeRefreshLayout.setOnRefreshListener {
            swipeRefreshLayout.isRefreshing = false
            loadData()
        }
    }

    private fun loadData() {
        // The success callback stores the response data and rebuilds every row from it.
        requestWithLoading(
            viewDelegate,
            statusController,
            { apiService.dangerGoodsDetail(keyId.orEmpty()) },
            { detail = it.data; buildItems() }
        )
    }

    private fun buildItems() {
        // Relies on detail having just been assigned by the success callback in loadData.
        val d = detail!!; val items = mutableListOf<Any>()
        items.add(HeaderItem("基本信息"))
        // Each section is a HeaderItem followed by its rows, in display order: 9 rows here, 15
        // under the second header and 20 under the third.
        items.addAll(listOf(KeyValueItem("中文名称", d.nameCn), KeyValueItem("英文名称", d.nameEn), KeyValueItem("中文别名", d.nameCn2), KeyValueItem("英文别名", d.nameEn2), KeyValueItem("危险性分类", d.wxxlb), KeyValueItem("分子式", d.fzs), KeyValueItem("危化品编号", d.wxhwbh), KeyValueItem("UN编号", d.un), KeyValueItem("CAS编号", d.cas)))
        items.add(HeaderItem("性质"))
        items.addAll(listOf(KeyValueItem("分子量", d.fzl), KeyValueItem("熔点(℃)", d.rd), KeyValueItem("沸点(℃)", d.fd), KeyValueItem("相对密度", d.xdmd), KeyValueItem("相对蒸汽密度", d.xdzqmd), KeyValueItem("饱和蒸气压(kPa)", d.bhzqy), KeyValueItem("燃烧热(kJ/mol)", d.rsr), KeyValueItem("临界温度(℃)", d.ljwd), KeyValueItem("临界压力", d.ljyl), KeyValueItem("闪点(℃)", d.sd), KeyValueItem("引燃温度(℃)", d.yrwd), KeyValueItem("爆炸上限%(V/V)", d.bzsx), KeyValueItem("爆炸下限%(V/V)", d.bzxx), KeyValueItem("溶解性", d.rjx), KeyValueItem("外观与性状", d.wgyxz)))
        items.add(HeaderItem("危险性及防护措施"))
        items.addAll(listOf(KeyValueItem("主要用途", d.zyyt), KeyValueItem("燃爆产物", d.rbwx), KeyValueItem("有害分解产物", d.yhrscw), KeyValueItem("危险特性", d.wxtx), KeyValueItem("灭火方法", d.mhff), KeyValueItem("禁配物", d.jpw), KeyValueItem("皮肤接触", d.pfjc), KeyValueItem("眼睛接触", d.yjjc), KeyValueItem("吸入", d.xr), KeyValueItem("食入", d.sr), KeyValueItem("泄露应急处理", d.yjcl), KeyValueItem("健康危害", d.jkwh), KeyValueItem("急性毒性", d.jxdx), KeyValueItem("职业接触限值", d.zyjcxz), KeyValueItem("工程控制", d.gckz), KeyValueItem("呼吸防护系统", d.hxxtfh), KeyValueItem("眼睛防护", d.yjfh), KeyValueItem("身体防护", d.stfh), KeyValueItem("手防护", d.sfh), KeyValueItem("其他防护", d.qtfh)))
        // These 3 rows have no header of their own, so they appear at the end of the third
        // section, for 50 rows in all.
        items.addAll(listOf(KeyValueItem("操作注意事项", d.czzysx), KeyValueItem("存储注意事项", d.cczysx), KeyValueItem("运输注意事项", d.yszysx)))
        // The whole list is replaced and fully redrawn on every successful load, so a refresh
        // never keeps stale rows.
        mAdapter.items = items; mAdapter.notifyDataSetChanged()
    }

    companion object {
        fun start(activity: Activity, id: String?) {
            // Passes the id under the same key that initData reads.
            Router.fromActivity(activity).to(DangerGoodsDetailActivity::class.java).withString("key_id", id).start()
        }
    }
}
