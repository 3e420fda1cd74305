/*
 * Shows one scene inspection's details as a read-only list. onCreate reads the id from the "key1"
 * extra, sets the toolbar title, registers binders for KeyValueItem and HeaderItem and attaches
 * the adapter. It then calls loadData, which fetches xchcDetail through requestWithLoading. On
 * success, showItems appends a header, six key/value rows and an attachment header to items and
 * gives that list to the adapter.
 */
package cn.zenmerio.jdwl.module.sceneexam

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.jdwl.bean.remote.SceneExamDetailRes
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
class SceneExamDetailActivity : Hilt_SceneExamDetailActivity() {

    @Inject
    lateinit var apiService: ApiService

    /**
     * Inflation also calls setContentView, so the layout is attached the first time mBinding is
     * touched, which is in onCreate when the toolbar is set up.
     */
    private val mBinding: AllListToolbarBinding by lazy {
        AllListToolbarBinding.inflate(
            layoutInflater
        ).apply {
            setContentView(root)
        }
    }

    /**
     * This binds to the recycler view on first use, which is inside loadData, after mBinding
     * already exists.
     */
    private val uiStatusController by lazy {
        UiStatusController.get().bind(mBinding.recyclerView)
    }

    private val adapter = MultiTypeAdapter()
    /**
     * showItems appends to this list without clearing it, and the adapter is handed this same list
     * instance.
     */
    private val items: MutableList<Any> = mutableListOf()

    private fun loadData(id: String) {
        requestWithLoading(viewDelegate, uiStatusController, { apiService.xchcDetail(id) },
            { showItems(it.data!!) })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showItems(detail: SceneExamDetailRes) {
        // Missing fields show as empty strings through orEmpty rather than as the text null.
        items.add(HeaderItem("基本信息"))
        items.add(
            KeyValueItem("巡查单号", detail.danhao.orEmpty())
        )
        items.add(
            KeyValueItem("单位名称", detail.compName.orEmpty())
        )
        items.add(
            KeyValueItem("巡查单位", detail.hcCompName.orEmpty())
        )
        items.add(
            KeyValueItem("巡查人", detail.jcRyName.orEmpty())
        )
        items.add(
            KeyValueItem("被巡查人", detail.ryName.orEmpty())
        )
        items.add(
            KeyValueItem("被巡查人身份证号", detail.rySfz.orEmpty())
        )
        items.add(HeaderItem("附件信息"))

        adapter.apply {
            // The adapter now holds the activity's list reference, and notifyDataSetChanged
            // redraws every row because no per-item change is reported.
            this.items = this@SceneExamDetailActivity.items
            notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // toString turns a missing extra into the text "null", so loadData always gets a non-null
        // String.
        val id = intent.getStringExtra("key1").toString()
        mBinding.includeToolbar.initToolbar(this, "现场巡查详情")

        // Registration happens before any items reach the adapter, because MultiTypeAdapter looks
        // up a binder by each item's class.
        adapter.register(KeyValueItem::class.java, KeyValueEditViewBinder(context))
        adapter.register(HeaderItem::class.java, HeaderViewBinder1())

        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // Inside apply, a bare adapter means RecyclerView.adapter, so the activity's field
            // needs the qualified this.
            adapter = this@SceneExamDetailActivity.adapter
        }

        loadData(id)
    }
}
