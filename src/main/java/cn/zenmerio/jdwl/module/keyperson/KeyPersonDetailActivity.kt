/*
 * Shows the details of one key person as read-only label and value rows. start() opens the screen
 * with the id under the extra "key1". onCreate reads that id, sets up the toolbar and the list,
 * then calls loadData. loadData fetches the detail through apiService while a loading view is
 * shown. On success, fillItems turns the response into KeyValueItem rows that go into the items
 * list shared with the adapter.
 */
package cn.zenmerio.jdwl.module.keyperson

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.TypeUtils
import cn.zenmerio.multitype.binder.KeyValueEditViewBinder
import cn.zenmerio.multitype.item.KeyValueItem
import com.drakeet.multitype.MultiTypeAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class KeyPersonDetailActivity : Hilt_KeyPersonDetailActivity() {

    /**
     * The first access inflates the layout and also calls setContentView, so the first use, in
     * onCreate, is what attaches the view.
     */
    private val mBinding: AllListToolbarBinding by lazy {
        AllListToolbarBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    companion object {

        fun start(activity: Activity, id: String) {
            Router.fromActivity(activity).to(KeyPersonDetailActivity::class.java)
                .withString("key1", id)
                .start()
        }
    }

    @Inject
    lateinit var apiService: ApiService

    private fun loadData(id: String) {

        requestWithLoading(
            delegate = viewDelegate,
            api = {
                apiService.keyPersonDetail(id)
            },

            success = {
                try {
                    // If data is null, the !! throws, and the catch below shows the exception
                    // message in a confirm dialog.
                    fillItems(it.data!!)
                } catch (e: Exception) {
                    viewDelegate.showConfirm(e.message)
                    e.printStackTrace()
                }
            },
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun fillItems(detail: KeyPersonDetailRes) {
        // Rows are appended, not replaced, so a second call would add duplicate rows.
        items.add(KeyValueItem("人员姓名", detail.getName().orEmpty()))
        items.add(
            KeyValueItem(
                "人员证件",
                "${TypeUtils.getCertTypeName(detail.getCardType().orEmpty())}/${detail.getCardNumber().orEmpty()}"
            )
        )
        items.add(KeyValueItem("手机号码", detail.getPhone().orEmpty()))
        // A status of 0 shows the valid label, and any other value shows the invalid label.
        items.add(
            KeyValueItem(
                "是否有效",
                if (detail.getStatus() == 0) "有效" else "无效"
            )
        )
        items.add(KeyValueItem("关注原因", detail.getReason().orEmpty()))
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    private val adapter = MultiTypeAdapter()
    private val items = mutableListOf<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes the text "null" through toString(), and that text is then sent
        // as the id.
        val id = intent.getStringExtra("key1").toString()
        mBinding.includeToolbar.initToolbar(this, "重点关注人员详情")
        // The binder is registered before rows arrive so that KeyValueItem rows can be bound.
        adapter.register(KeyValueEditViewBinder(context))
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
        loadData(id)
    }

}
