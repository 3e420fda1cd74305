/*
 * Shows the details of one person, looked up by an ID passed in the fragment arguments. When the
 * view is created, the fragment reads the ID, sets up a multi-type list adapter, and requests the
 * record through the API with a loading indicator. It then turns the result into read-only rows, a
 * clickable unit row and an optional button. Pull-to-refresh is turned off, so the list is filled
 * once each time the view is created.
 */
package cn.zenmerio.jdwl.module.xchc

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.zenmerio.base.R
import cn.zenmerio.base.databinding.AllListRefreshBinding
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.bean.remote.QRCodeModel
import cn.zenmerio.jdwl.constant.enums.CodeType
import cn.zenmerio.jdwl.module.staff.StaffDetailActivity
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
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class CourierScanInfoFragment : Hilt_CourierScanInfoFragment<AllListRefreshBinding>() {

    @Inject
    lateinit var apiService: ApiService

    private val mRecyclerView: RecyclerView by lazy { binding.recyclerView }
    private val mSwipeRefreshLayout: SwipeRefreshLayout by lazy { binding.swipeRefreshLayout }
    private lateinit var mAdapter: MultiTypeAdapter
    private var items: MutableList<Any> = mutableListOf()

    /**
     * Starts empty, but becomes null if the arguments hold no "key_id"; loadData turns null back
     * into an empty string.
     */
    private var ryId: String? = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    /**
     * The order matters: the ID must be read before loadData sends it, and initView must assign
     * the lateinit mAdapter before showDetail uses it.
     */
    fun initData() {
        arguments?.let {
            ryId = it.getString("key_id")
        }
        initView()
        loadData()
    }

    private fun initView() {
        mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        mAdapter = MultiTypeAdapter()
        // Each KeyValueItem picks its own binder, the vertical layout when isVertical is true and
        // the horizontal one otherwise.
        mAdapter.register(KeyValueItem::class)
            .to(
                KeyValueViewBinder(),
                KeyValueVerticalViewBinder()
            )
            .withKotlinClassLinker { _, keyValueItem ->
                if (keyValueItem.isVertical) KeyValueVerticalViewBinder::class else KeyValueViewBinder::class
            }
        // Only headerType TYPE_3 uses HeaderViewBinder3; any other header type falls back to
        // HeaderViewBinder2.
        mAdapter.register(HeaderItem::class)
            .to(HeaderViewBinder2(), HeaderViewBinder3())
            .withKotlinClassLinker { _, headerItem ->
                if (headerItem.headerType == HeaderItem.TYPE_3) HeaderViewBinder3::class else HeaderViewBinder2::class
            }
        mAdapter.register(ButtonItem::class, ButtonItemViewBinder())
        mRecyclerView.adapter = mAdapter

        // 下拉刷新
        mSwipeRefreshLayout.isEnabled = false
    }

    private fun loadData() {
        val map = hashMapOf<String, String>().apply {
            // The ID is sent under the key given by CodeType.RY, empty when absent.
            put(CodeType.RY.idType, ryId.orEmpty())
        }
        // The success callback expects data to be present; a response with null data throws at the
        // !! before any rows are built.
        requestWithLoading(
            delegate = viewDelegate,
            api = {
                apiService.qrCode(map)
            },
            success = {
                showDetail(it.data!!)
            }
        )
    }

    private fun showDetail(result: QRCodeModel) {
        val loginEntity = App.loginEntity
        val list = ArrayList<Any>()
        list.run {
            add(
                KeyValueItem(
                    "所属行业", TransUtils.buildDeliveryTypeLabel(
                        result.isJd, result.isWl, result.isYy
                    )
                )
            )
            add(KeyValueItem("姓名", result.ryName))
            add(
                KeyValueItem("所属网点", result.dwName, valueDrawable = R.drawable.ic_keyboard_arrow_right_grey_400_24dp, listener = { _, _, _ ->
                    if (!TextUtils.isEmpty(result.dwId) && !TextUtils.isEmpty(result.dwLx)) {
                        CompanyScanActivity.start(requireActivity(), result.dwId)
                    } else {
                        viewDelegate.showToast("获取不到单位信息")
                    }
                })
            )
            add(KeyValueItem("性别", result.rySex))
            add(KeyValueItem("联系方式", result.ryPhone))
            // Since && binds tighter than ||, enterprise nature alone shows the button. Qy nature
            // also needs the login's compId to equal the record's dwId: with compId "A" and dwId
            // "B", no button is added.
            if (isEnterpriseNature(loginEntity) || isQyNature(loginEntity) && (loginEntity?.compId == result.dwId)) {
                add(ButtonItem("查看详情", R.drawable.selector_btn_green, listener = {
                    StaffDetailActivity.start(requireActivity(), ryId)
                }))
            }
        }
        // The whole list is replaced and fully redrawn, so nothing from an earlier load remains.
        mAdapter.items = list
        mAdapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Stores the ID under the same "key_id" key that initData reads; a null ID reaches the
         * request as an empty string.
         */
        fun newInstance(ryId: String?) =
            CourierScanInfoFragment().apply {
                arguments = Bundle().apply {
                    putString("key_id", ryId)
                }
            }
    }
}
