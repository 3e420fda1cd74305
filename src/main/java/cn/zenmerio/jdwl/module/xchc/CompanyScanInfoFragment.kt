/*
 * Shows a company's scan information as a list: when the view is created it reads an id from the
 * arguments, sets up a multi-type adapter and requests the company's QR code data. On success it
 * rebuilds the item list from a statistics header, key-value rows and up to two buttons, which
 * depend on the logged-in entity. It also starts a second request whose result fills that header
 * in place. The id, the item list and the header object are shared between the two requests, so
 * the header must exist before its statistics arrive.
 */
package cn.zenmerio.jdwl.module.xchc

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenmerio.base.R
import cn.zenmerio.base.databinding.AllListRefreshBinding
import cn.zenmerio.base.utils.DateUtils
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.bean.remote.OnSiteCheckModel
import cn.zenmerio.jdwl.bean.remote.QRCodeModel
import cn.zenmerio.jdwl.constant.enums.CodeType
import cn.zenmerio.jdwl.constant.enums.CompType
import cn.zenmerio.jdwl.module.code.CompanyGPSActivity
import cn.zenmerio.jdwl.module.company.CompanyDetailActivity
import cn.zenmerio.jdwl.multitype.binder.OnSiteCheckHeaderViewBinder
import cn.zenmerio.jdwl.multitype.item.OnSiteCheckHeaderItem
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.TransUtils
import cn.zenmerio.jdwl.util.isEnterpriseNature
import cn.zenmerio.jdwl.util.isQyNature
import cn.zenmerio.multitype.binder.ButtonItemViewBinder
import cn.zenmerio.multitype.binder.HeaderViewBinder2
import cn.zenmerio.multitype.binder.HeaderViewBinder3
import cn.zenmerio.multitype.binder.KeyValueVerticalViewBinder
import cn.zenmerio.multitype.binder.KeyValueViewBinder
import cn.zenmerio.multitype.item.ButtonItem
import cn.zenmerio.multitype.item.HeaderItem
import cn.zenmerio.multitype.item.KeyValueItem

import com.drakeet.multitype.MultiTypeAdapter

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
  * 单位扫码信息展示
  */
@AndroidEntryPoint
class CompanyScanInfoFragment : Hilt_CompanyScanInfoFragment<AllListRefreshBinding>() {

    companion object{
        /**
         * 新建实例
         *
         * @param id      参数id
         * @return Fragment
         */
        fun newInstance(id: String?): CompanyScanInfoFragment {
            return CompanyScanInfoFragment().apply {
                val bundle = Bundle().apply {
                    // The id is stored under "key_id", which initialize reads back; a null id is
                    // stored as null.
                    putString("key_id", id)
                }
                arguments = bundle
            }
        }
    }

    @Inject
    lateinit var apiService: ApiService

    /**
     * Views are taken from the binding lazily on first use, so they must not be touched before the
     * binding exists.
     */
    private val recyclerView by lazy { binding.recyclerView }
    private val swipeRefreshLayout by lazy { binding.swipeRefreshLayout }

    private lateinit var adapter: MultiTypeAdapter
    private lateinit var checkHeader: OnSiteCheckHeaderItem

    private val items: MutableList<Any> = mutableListOf()
    /**
     * Starts empty and is overwritten from the arguments; getString can return null, which
     * loadData and the click handlers pass on.
     */
    private var companyId: String? = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    fun initialize() {
        // Without arguments companyId stays empty.
        arguments?.let {
            companyId = it.getString("key_id")
        }

        initAdapter()
        loadData()
    }

    private fun initAdapter() {
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = MultiTypeAdapter()
        // isVertical true picks the vertical key-value binder, false the horizontal one.
        adapter.register(KeyValueItem::class)
            .to(KeyValueViewBinder(), KeyValueVerticalViewBinder())
            .withKotlinClassLinker { _, item ->
                when(item.isVertical) {
                    true -> KeyValueVerticalViewBinder::class
                    false -> KeyValueViewBinder::class
                }
            }
        // Header items with headerType TYPE_3 use HeaderViewBinder3; any other type falls back to
        // HeaderViewBinder2.
        adapter.register(HeaderItem::class)
            .to(HeaderViewBinder2(), HeaderViewBinder3())
            .withKotlinClassLinker { _, item ->
                when(item.headerType) {
                    HeaderItem.TYPE_3 -> HeaderViewBinder3::class
                    else -> HeaderViewBinder2::class
                }
            }
        adapter.register(ButtonItem::class.java, ButtonItemViewBinder())
        adapter.register(OnSiteCheckHeaderItem::class.java, OnSiteCheckHeaderViewBinder())
        recyclerView.adapter = adapter
        // Pull-to-refresh is switched off, so data is loaded only through initialize.
        swipeRefreshLayout.isEnabled = false
    }

    private fun loadData() {
        val map: HashMap<String, String> = hashMapOf()
        // The company id is sent under the DW code type's id key; a null id goes through
        // orEmpty.
        map[CodeType.DW.idType] = companyId.orEmpty()

        // On success the response data is taken as non-null and handed to showCompanyInfo, which
        // also starts the statistics request.
        requestWithLoading(
            delegate = viewDelegate,
            api = { apiService.qrCode(map) },
            success = {
                showCompanyInfo(it.data!!)
            }
        )
    }

    private fun loadOnSiteCheckData() {
        // Statistics are requested for the current time, with ztType "2" and the company id as
        // tjManagerId.
        val nowTime = DateUtils.formatNow()
        val model = OnSiteCheckModel().apply {
            time1 = nowTime
            ztType = "2"
            tjManagerId = companyId
        }
        requestWithLoading(
            delegate = viewDelegate,
            api = { apiService.xchcTongji(model) },
            success = {
                val result = it.data
                if (!result.isNullOrEmpty()) {
                    // Only the first result entry is used; its four values are copied into the
                    // shared header item.
                    val entity = result!![0]
                    checkHeader.qyljCount = entity.totalsmsj
                    checkHeader.yhcCount = entity.total
                    checkHeader.realNameRate = entity.shiming
                    checkHeader.openBoxRate = entity.kaixiang
                    // Only the header row is redrawn, found by its position in items.
                    adapter.notifyItemChanged(items.indexOf(checkHeader))
                }
            }
        )
    }

    /**
     * 显示单位信息
     */
    private fun showCompanyInfo(result: QRCodeModel) {
        val entity = App.getOrCreateLoginEntity()
        // A new header is made before loadOnSiteCheckData runs, because that request's success
        // callback writes its counts into this object.
        checkHeader = OnSiteCheckHeaderItem()
        loadOnSiteCheckData()
        // The list is cleared first so that a repeated load replaces the rows instead of appending
        // to them.
        items.clear()
        items.run {
            add(checkHeader)
            add(KeyValueItem("所属行业", TransUtils.buildDeliveryTypeLabel(result.isJd, result.isWl, result.isYy)))
            add(KeyValueItem("企业名称", result.compName))
            add(KeyValueItem("单位类型", result.ztLxName))
            add(KeyValueItem("经营模式", result.jingyinmoshi))
            add(KeyValueItem("治安保卫重点企业", result.zhongdianbaowei))
            add(KeyValueItem("单位地址", result.address))
            add(KeyValueItem("企业电话", result.phone))
            // The locate button appears only when the logged-in entity passes isEnterpriseNature.
            if(isEnterpriseNature(entity)) {
                add(ButtonItem("企业定位", R.drawable.selector_btn_orange) { view ->
                    onLocateClick(view)
                })
            }
            // Because && binds tighter than ||, this reads as enterprise nature, or qy nature
            // together with compId equal to dwId; for example, a qy entity with compId "5" viewing
            // dwId "7" gets no detail button.
            if(isEnterpriseNature(entity) || isQyNature(entity) && entity.compId == result.dwId) {
                add(ButtonItem("查看详情", R.drawable.selector_btn_green) { view ->
                    onDetailClick(result, view)
                })
            }
        }
        // The whole list is rebound, since every row may have changed.
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    /**
     * 定位按钮点击
     *
     * @param view  View
     */
    private fun onLocateClick(view: View) {
        // Uses the fragment's companyId, not a value from the response.
        CompanyGPSActivity.start(requireActivity(), companyId)
    }

    /**
     * 跳转详情点击
     *
     * @param view  View
     */
    private fun onDetailClick(result: QRCodeModel, view: View) {
        val ztLx = result.ztLx
        try {
            // ztLx is parsed as an integer to pick a CompType, so "3" gives findByType(3); a
            // non-numeric ztLx throws NumberFormatException, and then the detail screen is not
            // opened.
            val type = CompType.findByType(Integer.parseInt(ztLx))
            CompanyDetailActivity.start(requireActivity(), companyId, type)
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }
}
