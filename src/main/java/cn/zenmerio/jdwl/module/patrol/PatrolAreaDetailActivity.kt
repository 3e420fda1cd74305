/*
 * Shows one patrol area as a list of label/value rows. start passes the area id as an extra, and
 * onCreate reads it back, sets up the toolbar and list, then requests the detail. setDetail turns
 * the response into rows and refreshes the adapter once. The coordinate row opens the map screen
 * with the area's position, id and radius.
 */
package cn.zenmerio.jdwl.module.patrol

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.orZero
import cn.zenmerio.base.router.Router
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.module.map.MapDetailActivity
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.multitype.binder.KeyValueEditViewBinder
import cn.zenmerio.multitype.item.KeyValueItem

import com.amap.api.maps.model.LatLng
import com.drakeet.multitype.MultiTypeAdapter
import com.calnodor.uistatus.UiStatusController
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class PatrolAreaDetailActivity : Hilt_PatrolAreaDetailActivity() {
    /**
     * First access inflates the layout and sets it as the content view, which happens at the
     * toolbar setup in onCreate.
     */
    private val binding: AllListToolbarBinding by lazy {
        AllListToolbarBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    private val uiStatusController: UiStatusController by lazy {
        UiStatusController.get().bind(binding.recyclerView)
    }
    private val adapter = MultiTypeAdapter()
    /**
     * Rows are kept in display order and are only appended, never cleared, so each setDetail call
     * adds to any rows already there.
     */
    private val items: MutableList<Any> = ArrayList()

    @Inject
    lateinit var apiService: ApiService

    companion object {
        /**
         * The id travels under "key1", the same key onCreate reads.
         */
        fun start(activity: Activity, id: String) {
            Router.fromActivity(activity).to(PatrolAreaDetailActivity::class.java).withString("key1", id).start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id = intent.getStringExtra("key1").toString()

        binding.includeToolbar.initToolbar(this, "巡查区域详情")
        // KeyValueItem must be registered before items reach the adapter, or the adapter has no
        // binder for them.
        adapter.register(KeyValueItem::class.java, KeyValueEditViewBinder(context))
        binding.recyclerView.setLayoutManager(LinearLayoutManager(context))
        binding.recyclerView.setAdapter(adapter)
        loadData(id)
    }

    private fun loadData(id: String) {
        // The first lambda makes the call for this id, and the second passes the response data to
        // setDetail.
        requestWithLoading(
            viewDelegate,
            uiStatusController, {
                apiService.patrolAreaDetail(id)
            }, {
                setDetail(it.data!!)
            })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setDetail(detail: PatrolAreaDetailRes) {
        items.add(
            KeyValueItem(
                "区域名称", detail.id.orEmpty()
            )
        )
        // coordinates holds a JSON string; when it is null, nothing is parsed and the row text
        // reads "null,null".
        val zuobiao = detail.coordinates?.let {
            GsonBuilder().create().fromJson<ZuobiaoResult>(it, object : TypeToken<ZuobiaoResult>() {}.type)
        }
        // The text comes from the parsed coordinates. A tap builds the map position from the
        // separate latitude and longitude fields instead, using 0.0 for missing values, and LatLng
        // takes latitude first.
        items.add(
            KeyValueItem(
                "经纬度",
                "${zuobiao?.getLongitude()},${zuobiao?.getLatitude()}",
                valueDrawable = R.drawable.dingwei,
                valueTextColor = cn.zenmerio.base.R.color.blue,
            ) { _, _, _ ->
                Router.fromActivity(context)
                    .to(MapDetailActivity::class.java)
                    .withParcelable("key_item", LatLng(detail.latitude.orZero(), detail.longitude.orZero()))
                    .withString("key1", detail.id)
                    .withInt("key2", detail.radius!!)
                    .start()
            })
        items.add(
            KeyValueItem(
                "半径",
                "${detail.radius}米"
            )
        )
        // Only a status of 0 shows the first label; any other value, null included, shows the
        // second.
        items.add(
            KeyValueItem(
                "是否有效",
                if (detail.status == 0) "已注销" else "使用中",
            )
        )
        items.add(
            KeyValueItem(
                "广州市局", detail.bureau.orEmpty()
            )
        )
        items.add(
            KeyValueItem(
                "广州市公安局", detail.policeBureau.orEmpty()
            )
        )

        items.add(
            KeyValueItem(
                "创建时间",
                detail.createTime.orEmpty()
            )
        )
        // The whole list is set at once, so one full refresh replaces per-item notifications.
        adapter.items = items
        adapter.notifyDataSetChanged()
    }
}
