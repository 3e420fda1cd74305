/*
 * Shows the details of one smart parcel locker record, fetched by id, as a scrolling list of
 * section headers and label/value rows. On creation, initData reads the id from the launch extras,
 * installs the layout and toolbar, sets up the adapter and runs the first load. loadData asks
 * apiService.terminalDetail for the record; its success callback stores the record in
 * mDetailResult and then buildDetailItems turns it into rows. Pull-to-refresh repeats the same
 * fetch and rebuild.
 */
package cn.zenmerio.jdwl.module.company

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.zenmerio.base.databinding.AllListRefreshToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.orZero
import cn.zenmerio.base.router.Router
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.TerminalDetailResult
import cn.zenmerio.jdwl.module.map.MapDetailActivity
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.TransUtils
import cn.zenmerio.multitype.binder.HeaderViewBinder2
import cn.zenmerio.multitype.binder.KeyValueViewBinder
import cn.zenmerio.multitype.item.HeaderItem
import cn.zenmerio.multitype.item.KeyValueItem
import com.amap.api.maps.model.LatLng
import com.drakeet.multitype.MultiTypeAdapter
import com.calnodor.uistatus.UiStatusController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates

@AndroidEntryPoint
class KdgDetailActivity : Hilt_KdgDetailActivity() {

    /**
     * The first read of binding inflates the layout and calls setContentView, so whichever code
     * touches binding first also installs the screen.
     */
    private val binding: AllListRefreshToolbarBinding by lazy {
        AllListRefreshToolbarBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }
    private val swipeRefreshLayout: SwipeRefreshLayout by lazy { binding.swipeRefreshLayout }
    private val recyclerView: RecyclerView by lazy { binding.recyclerView }
    private val uiStatusController: UiStatusController by lazy {
        UiStatusController.get().bind(binding.recyclerView)
    }

    @Inject
    lateinit var apiService: ApiService

    private lateinit var mAdapter: MultiTypeAdapter

    private var detailId: String? = null
    /**
     * Delegates.notNull throws if this is read before it is set. It is set only in loadData's
     * success callback, right before buildDetailItems reads it.
     */
    private var mDetailResult: TerminalDetailResult by Delegates.notNull()
    private var detailType: String? = null

    companion object {
        /**
         * The extras are stored under "key_id" and "key_type", the same keys initData reads back,
         * so these strings must stay in step.
         */
        fun start(activity: Activity, id: String?, compType: String?) {
            Router.fromActivity(activity)
                .to(KdgDetailActivity::class.java)
                .withString("key_id", id)
                .withString("key_type", compType)
                .start()
        }
    }

    private fun loadData() {
        // Stops the pull-to-refresh spinner as soon as a load starts, not when the response
        // arrives.
        swipeRefreshLayout.isRefreshing = false
        requestWithLoading(viewDelegate, uiStatusController, {
            // A missing id is sent as an empty string, not null.
            apiService.terminalDetail(detailId.orEmpty())
        }, { result ->
            mDetailResult = result.data!!
            buildDetailItems()
        })
    }

    private fun buildDetailItems() {
        val detailItems = ArrayList<Any>()
        detailItems.add(HeaderItem("所属级别"))
        // Builds the industry label from two flags. isJd=1, isWl=0 gives "寄递"; isJd=0, isWl=1
        // gives "物流"; neither gives "". When both are 1, result would be "寄递、物流", but cpresult
        // replaces it with "寄递及物流".
        val origins = if (1 == mDetailResult.isJd) "寄递" else ""
        val result = if (1 == mDetailResult.isWl) if (origins.isEmpty()) "物流" else "$origins、物流" else origins
        val cpresult = if (1 == mDetailResult.isJd && 1 == mDetailResult.isWl) "寄递及物流" else result
        detailItems.add(KeyValueItem("所属行业", cpresult))
        detailItems.add(KeyValueItem(context.getString(R.string.superior_company), mDetailResult.dwName))
        detailItems.add(KeyValueItem("属地公安机关", mDetailResult.managerName))
        detailItems.add(KeyValueItem("行政区划", mDetailResult.areaCodeName))
        detailItems.add(KeyValueItem("详细地址", mDetailResult.kdgDizhi))
        // Shows longitude first, then latitude. For example, kdgJingdu 116.4 and kdgWeidu 39.9
        // give "116.4,39.9". Only kdgJingdu is checked for null.
        val latlng = if (mDetailResult.kdgJingdu != null) {
            "${mDetailResult.kdgJingdu},${mDetailResult.kdgWeidu}"
        } else ""
        // A tap opens the map only when a longitude exists. LatLng takes latitude first, which is
        // the reverse of the order in the displayed text. orZero turns a null coordinate into 0.
        val click = { _: MultiTypeAdapter, view: View?, position: Int ->
            if (mDetailResult.kdgJingdu != null) {
                Router.fromActivity(context)
                    .to(MapDetailActivity::class.java)
                    .withParcelable(
                        "key_item",
                        LatLng(mDetailResult.kdgWeidu.orZero(), mDetailResult.kdgJingdu.orZero())
                    )
                    .withString("key1", mDetailResult.kdgName)
                    .start()
            }
        }
        // Only this row gets the location icon and the tap handler.
        detailItems.add(KeyValueItem("经纬度", latlng, valueDrawable = R.drawable.dingwei1, listener = click))
        detailItems.add(KeyValueItem("经营模式", mDetailResult.jingyinmoshi))
        detailItems.add(KeyValueItem("治安保卫重点企业", mDetailResult.zhongdianbaowei))
        detailItems.add(HeaderItem("基础信息"))
        detailItems.add(KeyValueItem("智能快件箱名称", mDetailResult.kdgName))
        detailItems.add(KeyValueItem("智能快件箱编号", mDetailResult.kdgBianhao))
        detailItems.add(KeyValueItem("经营/代理品牌", mDetailResult.brands))
        detailItems.add(KeyValueItem("安全负责人", mDetailResult.fzrXingming))
        detailItems.add(KeyValueItem("安全负责人证件", TransUtils.mapCertType(mDetailResult.fzrZhengjianLx)))
        detailItems.add(KeyValueItem("安全负责人证件号", mDetailResult.fzrZhengjianhao))
        detailItems.add(KeyValueItem("安全负责人手机", mDetailResult.fzrShoujihao))
        // toString() runs before nullToEmpty, so in Kotlin a null count is already the text "null"
        // when it reaches nullToEmpty.
        detailItems.add(KeyValueItem("大隔口数量", TransUtils.nullToEmpty(mDetailResult.daGekouShuliang.toString())))
        detailItems.add(KeyValueItem("大隔口尺寸\n(mm*mm)", TransUtils.nullToEmpty(mDetailResult.daGekouChicun)))
        detailItems.add(KeyValueItem("中隔口数量", TransUtils.nullToEmpty(mDetailResult.zhongGekouShuliang.toString())))
        detailItems.add(KeyValueItem("中隔口尺寸\n(mm*mm)", TransUtils.nullToEmpty(mDetailResult.zhongGekouChicun)))
        detailItems.add(KeyValueItem("小隔口数量", TransUtils.nullToEmpty(mDetailResult.xiaoGekouShuliang.toString())))
        detailItems.add(KeyValueItem("小隔口尺寸\n(mm*mm)", TransUtils.nullToEmpty(mDetailResult.xiaoGekouChicun)))
        detailItems.add(KeyValueItem("平均日派件量", TransUtils.nullToEmpty(mDetailResult.paijianShuliang.toString())))
        detailItems.add(KeyValueItem("平均日收件量", TransUtils.nullToEmpty(mDetailResult.shoujianShuliang.toString())))
        detailItems.add(KeyValueItem("备注", mDetailResult.beizhu))
        // Replaces the whole list and redraws everything, because each load or refresh rebuilds
        // every row from scratch.
        mAdapter.items = detailItems
        mAdapter.notifyDataSetChanged()
    }

    private fun initView() {
        // Must run before loadData, because buildDetailItems writes to the lateinit mAdapter.
        recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = MultiTypeAdapter().apply {
            register(HeaderItem::class.java, HeaderViewBinder2())
            register(KeyValueItem::class.java, KeyValueViewBinder())
        }
        recyclerView.adapter = mAdapter
        // A refresh reuses the id read at startup.
        swipeRefreshLayout.setOnRefreshListener {
            loadData()
        }
    }

    /**
     * The extras must be read before loadData, which sends detailId. The toolbar call is the first
     * access to binding, so it inflates the layout before initView reaches the RecyclerView.
     */
    fun initData() {
        detailId = intent.getStringExtra("key_id")
        detailType = intent.getStringExtra("key_type")
        binding.includeToolbar.initToolbar(this, "智能快件箱信息详情")
        initView()
        loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }
}
