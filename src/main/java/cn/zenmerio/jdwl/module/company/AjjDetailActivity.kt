/*
 * Shows one X-ray machine's detail record, fetched by id, as a scrolling list of section headers
 * and key-value rows, with pull-to-refresh fetching it again. The start helper puts the id and
 * type into the intent, and onCreate reads them back through initData, which sets up the toolbar
 * and adapter and then sends the request. On success the result is stored in machineDetail and
 * setDetailData rebuilds the whole item list from it. The coordinate row opens a map screen at the
 * stored position.
 */
package cn.zenmerio.jdwl.module.company

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListRefreshToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.orZero
import cn.zenmerio.base.router.Router
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.MachineDetailResult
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

/**
 * description: 安检机-详情
 */
@AndroidEntryPoint
class AjjDetailActivity : Hilt_AjjDetailActivity() {
    @Inject
    lateinit var apiService: ApiService

    private val swipeRefreshLayout by lazy { binding.swipeRefreshLayout }
    private val recyclerView by lazy { binding.recyclerView }
    private val uiStatusController by lazy { UiStatusController.get().bind(binding.recyclerView) }
    private lateinit var mAdapter: MultiTypeAdapter
    private var itemId: String? = null

    //数据
    private var machineDetail: MachineDetailResult? = null
    private var itemType: String? = null

    companion object {
        /**
         * The extras go under "key_id" and "key_type", the same keys initData reads, so both
         * places must change together.
         */
        fun start(activity: Activity, id: String?, compType: String?) {
            Router.fromActivity(activity)
                .to(AjjDetailActivity::class.java)
                .withString("key_id", id)//记录id
                .withString("key_type", compType)
                .start()
        }
    }

    /**
     * Inflating and calling setContentView happen on first access, which is the toolbar setup in
     * initData; the lazy views above are built from this binding.
     */
    private val binding by lazy {
        AllListRefreshToolbarBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    /**
     * A null id is sent as an empty string. Only the success path is handled here: it replaces
     * machineDetail and redraws the list.
     */
    private fun loadData() {
        requestWithLoading(
            viewDelegate, uiStatusController,
            api = {
                apiService.machineDetail(itemId.orEmpty())
            },
            success = {
                machineDetail = it.data
                setDetailData()
            }
        )
    }

    /**
     * A null result returns early, so whatever list is already shown stays as it is.
     */
    private fun setDetailData() {
        if (machineDetail == null) return
        val list = arrayListOf<Any>()
        list.add(HeaderItem("所属级别"))
        // isJd and isWl are each compared with 1. One flag alone gives its own label, both give
        // the combined label, and neither gives an empty string. For example, isJd=1 and isWl=1
        // set the first label, then the second, and finally the combined one.
        var relStatus = if (machineDetail?.isJd == 1) "寄递" else ""
        if (machineDetail?.isWl == 1) relStatus = "物流"
        if (machineDetail?.isJd == 1) {
            if (machineDetail?.isWl == 1) {
                relStatus = "寄递及物流"
            }
        }
        list.add(KeyValueItem("所属行业", relStatus))

        list.add(KeyValueItem(context.getString(R.string.superior_company), machineDetail?.dwName))
        list.add(KeyValueItem("属地公安机关", machineDetail?.managerName))
        list.add(KeyValueItem("行政区划", machineDetail?.areaCodeName))
        var zhongliang = ""
        // The coordinate text is "jingdu,weidu" and is built only when ajjJingdu is not null;
        // otherwise the row is empty.
        if (machineDetail?.ajjJingdu != null)
            zhongliang = String.format("%s,%s", machineDetail?.ajjJingdu, machineDetail?.ajjWeidu)
        list.add(KeyValueItem("经纬度",
            zhongliang,
            valueDrawable = R.drawable.dingwei1,
            listener = { _, _, _ ->
                if (machineDetail?.ajjJingdu != null)
                    Router.fromActivity(context)
                        .to(MapDetailActivity::class.java)
                        .withParcelable(
                            "key_item",
                            LatLng(
                                machineDetail?.ajjWeidu.orZero(),
                                machineDetail?.ajjJingdu.orZero()
                            )
                        )
                        .withString("key1", machineDetail?.ajjName)
                        .start()
            }))
        list.add(HeaderItem("基础信息"))
        list.add(KeyValueItem("X光安检机名称", machineDetail?.ajjName))
        list.add(KeyValueItem("X光安检机编号", machineDetail?.ajjBianhao))
        list.add(KeyValueItem("X光安检机品牌", machineDetail?.ajjPinpai))
        list.add(KeyValueItem("型号", machineDetail?.ajjXinghao))
        // A null weight reaches nullToEmpty as the text "null" through the string template.
        list.add(KeyValueItem("重量（kg）", TransUtils.nullToEmpty("${machineDetail?.ajjZhongliang}")))
        list.add(KeyValueItem("出厂日期", machineDetail?.ajjChuchangriqi))
        list.add(KeyValueItem("生产厂家", machineDetail?.ajjChangjia))
        list.add(KeyValueItem("通道尺寸(mm*mm)", machineDetail?.ajjChicun))
        list.add(KeyValueItem("图像分辨率", machineDetail?.ajjFenbianlv))
        list.add(KeyValueItem("产地", machineDetail?.ajjChandi))
        list.add(KeyValueItem("备注", machineDetail?.beizhu))

        // The whole list is replaced and redrawn. mAdapter is lateinit, so it must already be set
        // by initView before any result arrives.
        mAdapter.items = list
        mAdapter.notifyDataSetChanged()
    }

    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = MultiTypeAdapter()
        mAdapter.register(HeaderItem::class.java, HeaderViewBinder2())
        mAdapter.register(KeyValueItem::class.java, KeyValueViewBinder())
        recyclerView.adapter = mAdapter

        swipeRefreshLayout.setOnRefreshListener {
            // The pull indicator is cleared at once, and loading feedback is left to
            // requestWithLoading.
            swipeRefreshLayout.isRefreshing = false
            loadData()
        }
    }

    /**
     * The order matters: itemId must be read before loadData uses it, and initView must create
     * mAdapter before a successful response writes to it.
     */
    fun initData() {
        itemId = intent.getStringExtra("key_id")
        itemType = intent.getStringExtra("key_type")
        binding.includeToolbar.initToolbar(this, "X光安检机信息详情")
        initView()
        loadData()
    }
}
