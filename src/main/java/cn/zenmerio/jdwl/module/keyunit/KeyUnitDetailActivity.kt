/*
 * Shows the stored details of one key unit as a read-only list of label and value rows. start
 * opens the screen with the unit id under the extra "key1", and onCreate reads that id back.
 * onCreate builds the toolbar and the list, registers the row binder, and only then calls
 * loadData. loadData asks apiService.keyUnitDetail for the record under requestWithLoading, and
 * its success callback passes the record to fillItems. fillItems appends one row per field in a
 * fixed order, hands the list to the adapter and redraws it.
 */
package cn.zenmerio.jdwl.module.keyunit

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.multitype.binder.KeyValueEditViewBinder
import cn.zenmerio.multitype.item.KeyValueItem
import com.drakeet.multitype.MultiTypeAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class KeyUnitDetailActivity : Hilt_KeyUnitDetailActivity() {
    @Inject
    lateinit var apiService: ApiService

    private val adapter = MultiTypeAdapter()
    /**
     * Rows are only ever appended here, so each call to fillItems adds eleven more rows after any
     * already present.
     */
    private val items: MutableList<Any> = mutableListOf()

    /**
     * The first access inflates the layout and also makes it the content view, so the
     * with(mBinding) in onCreate is what puts the screen up.
     */
    private val mBinding by lazy {
        AllListToolbarBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    companion object {
        /**
         * The extra key "key1" must match the one onCreate reads, or the screen loads with the
         * wrong id.
         */
        fun start(activity: Activity, id: String) = Router.fromActivity(activity)
            .to(KeyUnitDetailActivity::class.java)
            .withString("key1", id)
            .start()
    }

    private fun loadData(id: String) {
        // If data is null, the !! throws inside the try, so the catch shows the exception message
        // in a confirm dialog and no rows are added.
        requestWithLoading(viewDelegate, api = { apiService.keyUnitDetail(id) }, success = { result ->
            try {
                result.data!!.fillItems()
            } catch (e: Exception) {
                viewDelegate.showConfirm(e.message)
                e.printStackTrace()
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun KeyUnitDetailRes.fillItems() {
        // Rows show in this order. isShowBottom = true ends a group, so the unit code and police
        // station rows close the first two blocks.
        items.add(KeyValueItem("登记单位名称", getUnitName().orEmpty()))
        items.add(KeyValueItem("登记单位编号", getUnitCode().orEmpty(), isShowBottom = true))
        items.add(KeyValueItem("重点单位名称", getKeyUnitName().orEmpty()))
        items.add(KeyValueItem("重点单位联系方式", getKeyUnitContact().orEmpty()))
        items.add(KeyValueItem("统一社会信息代码", getCreditCode().orEmpty()))
        items.add(KeyValueItem("负责人", getPrincipal().orEmpty()))
        items.add(KeyValueItem("负责人联系方式", getPrincipalContact().orEmpty()))
        items.add(KeyValueItem("单位地址", getAddress().orEmpty()))
        items.add(KeyValueItem("重点单位辖区派出所名称", getPoliceStation().orEmpty(), isShowBottom = true))
        items.add(KeyValueItem("创建人姓名", getCreator().orEmpty()))
        items.add(KeyValueItem("登记时间", getRegisterTime().orEmpty()))

        // The adapter takes the same list object, and notifyDataSetChanged redraws every row,
        // which is what the lint suppression above covers.
        adapter.items = items
        adapter.notifyDataSetChanged()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the extra is missing, toString turns the null into the text "null", and that text
        // is then sent as the id.
        val id = intent.getStringExtra("key1").toString()
        with(mBinding) {
            includeToolbar.run {
                initToolbar(this@KeyUnitDetailActivity, "重点关注人员详情")
            }
            // KeyValueItem needs a binder registered before any rows reach the adapter, so this
            // step must come before loadData.
            adapter.register(KeyValueItem::class.java, KeyValueEditViewBinder(context))
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
            loadData(id)
        }
    }
}
