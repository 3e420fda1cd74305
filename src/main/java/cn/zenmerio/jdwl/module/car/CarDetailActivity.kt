/*
 * Shows the details of one vehicle as a scrolling list of rows. onCreate reads the vehicle id,
 * sets up the toolbar, builds the adapter in initViews, and then calls loadData. loadData collects
 * the view model's detail state and asks the view model to load. Each CarInfo that reaches
 * populateItems clears and refills the same items list that was handed to the adapter, then
 * refreshes the adapter. initViews must run before loadData, because populateItems uses mAdapter.
 */
package cn.zenmerio.jdwl.module.car

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.jdwl.bean.remote.CarInfo
import cn.zenmerio.jdwl.multitype.binder.HeaderViewBinder4
import cn.zenmerio.jdwl.net.NetUtils
import cn.zenmerio.jdwl.net.handleUiState
import cn.zenmerio.multitype.binder.DivideItemViewBinder
import cn.zenmerio.multitype.binder.KeyValuePictureViewBinder
import cn.zenmerio.multitype.binder.KeyValueViewBinder
import cn.zenmerio.multitype.item.HeaderItem
import cn.zenmerio.multitype.item.KeyValueItem
import cn.zenmerio.multitype.item.KeyValuePictureItem
import cn.zenmerio.multitype.item.ViewType
import com.drakeet.multitype.MultiTypeAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CarDetailActivity : Hilt_CarDetailActivity() {

    /**
     * The first access inflates the layout and installs it as the content view; in onCreate that
     * first access is the toolbar setup.
     */
    private val binding: AllListToolbarBinding by lazy { AllListToolbarBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    /**
     * Assigned only in initViews; reading it earlier throws, so no data may reach populateItems
     * before initViews has run.
     */
    private lateinit var mAdapter: MultiTypeAdapter

    private val viewModel: CarViewModel by viewModels()
    /**
     * populateItems changes this list in place and never swaps it for a new one, so it stays the
     * list the adapter was built with.
     */
    private val items: MutableList<Any> = mutableListOf()

    /**
     * Set once in onCreate, before loadData passes it to loadCarDetail.
     */
    private var carId = ""

    private fun initViews() {

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = MultiTypeAdapter(items)
        binding.recyclerView.adapter = mAdapter

        // Every item class that populateItems adds needs a binder registered here.
        mAdapter.register(KeyValueViewBinder())
        mAdapter.register(DivideItemViewBinder())
        mAdapter.register(HeaderViewBinder4())
        // The picture rows turn url (the file id) into a URL under the "ShCheliangFj" mode.
        mAdapter.register(KeyValuePictureViewBinder(this) {
            NetUtils.getFujianDetailUrl(it, true, "ShCheliangFj")
        })

    }

    private fun populateItems(detail: CarInfo?) {
        // A null detail leaves the current rows untouched and skips the adapter refresh.
        if (detail == null) return
        // Each emission rebuilds every row from scratch; without the clear, a second emission
        // would add a second copy of all rows.
        items.clear()

        items.add(
            HeaderItem(
                header = "基本信息",
            )
        )

        items.add(
            KeyValueItem(
                key = "车辆号码",
                value = detail.cpNumber
            )
        )

        items.add(
            KeyValueItem(
                key = "车牌颜色",
                value = detail.cpColor
            )
        )

        items.add(
            KeyValueItem(
                key = "车辆品牌型号",
                value = detail.clPinpai
            )
        )

        items.add(
            KeyValueItem(
                key = "车辆颜色",
                value = detail.clColor
            )
        )

        items.add(
            KeyValueItem(
                key = "车辆类型",
                value = detail.clType
            )
        )

        items.add(
            KeyValueItem(
                key = "车辆车架号",
                value = detail.clChejiahao
            )
        )

        items.add(
            KeyValueItem(
                key = "车辆发动机号",
                value = detail.clFadongjihao
            )
        )

        items.add(
            KeyValueItem(
                key = "车辆使用性质",
                value = detail.clShiyongxingzhi
            )
        )

        // The unit is passed beside the value; the value itself is passed through as is.
        items.add(
            KeyValueItem(
                key = "车辆长度",
                value = detail.clLength,
                unit = "mm"
            )
        )

        items.add(
            KeyValueItem(
                key = "车辆宽度",
                value = detail.clWidth,
                unit = "mm"
            )
        )

        items.add(
            KeyValueItem(
                key = "车辆高度",
                value = detail.clHeight,
                unit = "mm"
            )
        )

        items.add(
            KeyValueItem(
                key = "核定载重量",
                value = detail.clHezailiang,
                unit = "吨"
            )
        )

        items.add(
            KeyValueItem(
                key = "车辆所有人",
                value = detail.clSyr
            )
        )

        items.add(
            KeyValueItem(
                key = "车辆所有人证件",
                value = detail.clSyrZjhm
            )
        )

        items.add(
            KeyValueItem(
                key = "驾驶员",
                value = detail.clJsy
            )
        )

        items.add(
            KeyValueItem(
                key = "驾驶员证件号",
                value = detail.clJsyZjhm
            )
        )

        items.add(
            KeyValueItem(
                key = "车载设备编号",
                value = detail.czsbNumber
            )
        )

        items.add(
            KeyValueItem(
                key = "是否有车载监控设备",
                value = detail.hasJiankong
            )
        )

        items.add(
            KeyValueItem(
                key = "主要运输路线",
                value = detail.clYunshuLuxian
            )
        )

        items.add(
            KeyValueItem(
                key = "备注",
                value = detail.beizhu
            )
        )


        // Separates the basic-information rows from the attachment section; the attachment header
        // is added even when no attachments follow.
        items.add(ViewType.DIVIDE)
        items.add(
            HeaderItem(
                header = "附件信息",
            )
        )

        // A null clFj adds no attachment rows.
        detail.clFj?.forEach {
            // Only these three attachment types make a row, and any other fjLeixingId is dropped.
            // Two attachments of the same type give two rows with the same key.
            when(it.fjLeixingId){
                "cl_jsz" -> {
                    items.add(
                        KeyValuePictureItem(
                            key = "驾驶证",
                            url = it.fjId
                        )
                    )
                }
                "cl_xsz" -> {
                    items.add(
                        KeyValuePictureItem(
                            key = "行驶证",
                            url = it.fjId
                        )
                    )
                }
                "cl_qlz" -> {
                    items.add(
                        KeyValuePictureItem(
                            key = "车辆前脸照",
                            url = it.fjId
                        )
                    )
                }
            }
        }

        // The whole list is reported as changed: 23 fixed rows (a header, 20 key/value rows, the
        // divider and the attachment header), plus one per matched attachment, so 26 with three
        // attachments.
        mAdapter.notifyDataSetChanged()
    }

    private fun loadData() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED. It is cancelled on stop
            // and starts again on the next start, which can deliver data again; that is why
            // populateItems clears first.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.detailStateFlow.collect {
                    it.handleUiState(
                        viewDelegate,
                        true,
                    ) {
                        // The block given to handleUiState receives the detail data and passes it
                        // on to populateItems.
                        populateItems(it)
                    }
                }
            }
        }
        // Runs in the same onCreate pass: the launch above does not suspend onCreate, and its
        // collector waits for STARTED.
        viewModel.loadCarDetail(carId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "key_id" extra goes through orEmpty before carId reaches loadCarDetail.
        carId = intent.getStringExtra("key_id").orEmpty()
        binding.includeToolbar.initToolbar(this, "车辆详情")

        // Must come before loadData so that mAdapter exists when data arrives.
        initViews()
        loadData()
    }
}
