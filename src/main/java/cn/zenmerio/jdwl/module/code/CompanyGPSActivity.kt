/*
 * Shows one company's details, fetched by the id passed in the launching intent, as a list that
 * ends with a location row and a confirm button, and uploads a coordinate picked on a map screen.
 * onCreate calls initData, which sets up the adapter and loads the details; a successful load
 * rebuilds the rows in setDetailData. Tapping the location row opens the map screen,
 * onActivityResult stores the returned LatLng and updates that row, and the button sends it
 * through submitLocation. The items list, locationItem and location are shared across these steps.
 */
package cn.zenmerio.jdwl.module.code

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.zenmerio.base.databinding.AllListRefreshToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.CompanyResult
import cn.zenmerio.jdwl.module.map.MapLocationActivity
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.multitype.binder.ButtonItemViewBinder
import cn.zenmerio.multitype.binder.HeaderViewBinder1
import cn.zenmerio.multitype.binder.KeyValueViewBinder
import cn.zenmerio.multitype.item.ButtonItem
import cn.zenmerio.multitype.item.HeaderItem
import cn.zenmerio.multitype.item.KeyValueItem

import com.amap.api.maps.model.LatLng
import com.drakeet.multitype.MultiTypeAdapter

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class CompanyGPSActivity : Hilt_CompanyGPSActivity() {

    /**
     * Filled by Hilt during super.onCreate, so it is ready by the time initData runs.
     */
    @Inject
    lateinit var apiService: ApiService

    // Inflates the layout and sets it as content view on first access
    private val mBinding: AllListRefreshToolbarBinding by lazy {
        AllListRefreshToolbarBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * Both views come from mBinding, so the first access to either one also sets the content view.
     */
    private val swipeRefreshLayout: SwipeRefreshLayout by lazy { mBinding.swipeRefreshLayout }
    private val recyclerView: RecyclerView by lazy { mBinding.recyclerView }
    /**
     * Assigned in initView, which must run before setDetailData or onActivityResult touch it.
     */
    private lateinit var mAdapter: MultiTypeAdapter

    /**
     * Rebuilt by setDetailData and searched by onActivityResult to find the location row's
     * position.
     */
    private val items = mutableListOf<Any>()
    private var companyId: String? = null

    private var companyResult: CompanyResult? = null
    /**
     * Assigned only in setDetailData, so it exists only after the company details have loaded.
     */
    private lateinit var locationItem: KeyValueItem
    /**
     * Stays null until the map screen returns a point; the confirm button refuses to submit while
     * it is null.
     */
    private var location: LatLng? = null

    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = MultiTypeAdapter()
        mAdapter.register(KeyValueItem::class.java, KeyValueViewBinder())
        mAdapter.register(HeaderItem::class.java, HeaderViewBinder1())
        mAdapter.register(ButtonItem::class.java, ButtonItemViewBinder())
        recyclerView.adapter = mAdapter
        // Pull-to-refresh is switched off; rows change only through loadData and onActivityResult.
        swipeRefreshLayout.isEnabled = false
    }

    private fun loadData() {
        // A null companyId is sent here as an empty string.
        val params =
            hashMapOf("id" to companyId.orEmpty())
        requestWithLoading(viewDelegate, api = { apiService.getCompanyInfo(params) }, success = {
            companyResult = it.data
            setDetailData()
        })
    }

    private fun setDetailData() {
        // Clearing first keeps a repeated load from duplicating rows.
        items.clear()
        items.apply {
            add(HeaderItem("基础信息"))
            add(KeyValueItem("单位名称", companyResult?.dwName))
            add(KeyValueItem("属地公安机关", companyResult?.managerName))
            add(KeyValueItem("单位地址", companyResult?.dwDizhi))
            add(KeyValueItem("单位电话", companyResult?.dwDianhua))
            // Kept in a field so onActivityResult can rewrite its value; request code 1 here must
            // match the check in onActivityResult.
            locationItem = KeyValueItem("经纬度", "点击定位",
                valueDrawable = R.drawable.dingwei,
                listener = { _, _, _ ->
                    Router.fromActivity(context)
                        .to(MapLocationActivity::class.java)
                        .withRequestCode(1)
                        .start()
                })
            add(locationItem)
            add(ButtonItem("确定") {
                if (location == null) {
                    viewDelegate.showError("企业未定位")
                    return@ButtonItem
                }
                submitLocation()
            })
        }
        // The whole list is replaced, so a full data-set refresh is used.
        mAdapter.items = items
        mAdapter.notifyDataSetChanged()
    }

    private fun submitLocation() {
        // The cast only changes the static type to match updateMarker; because of erasure, no
        // value is checked at run time.
        @Suppress("UNCHECKED_CAST")
        val params = hashMapOf<String, Any?>(
            "id" to companyId,
            "longitude" to location?.longitude,
            "latitude" to location?.latitude
        ) as HashMap<String, Any>
        // On success the caller receives RESULT_OK and this screen closes.
        requestWithLoading(viewDelegate, api = { apiService.updateMarker(params) }, success = {
            viewDelegate.showSuccessToast("定位成功")
            setResult(Activity.RESULT_OK)
            finish()
        })
    }

    fun initData() {
        mBinding.includeToolbar.initToolbar(this, "企业信息定位")
        // Same key that start() writes.
        companyId = intent.getStringExtra("key_id")
        // initView runs before loadData so mAdapter exists when the success callback rebuilds the
        // list.
        initView()
        loadData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not OK leave any earlier location unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            location = if (data != null) MapLocationActivity.getLocationResult(data) else null
            if (location != null) {
                // For longitude 116.4 and latitude 39.9 the row reads "经度：116.4 纬度：39.9".
                locationItem.value =
                    "经度：" + location?.longitude + " 纬度：" + location?.latitude
                // Only the location row is redrawn; indexOf finds it in items by equality.
                mAdapter.notifyItemChanged(items.indexOf(locationItem))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    companion object {
        /**
         * A null id is stored as an extra, so getStringExtra in initData returns null.
         */
        fun start(activity: Activity, id: String?) {
            Router.fromActivity(activity).to(CompanyGPSActivity::class.java).withString("key_id", id)
                .start()
        }
    }

}
