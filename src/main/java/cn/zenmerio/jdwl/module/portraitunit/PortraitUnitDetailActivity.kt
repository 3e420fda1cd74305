/*
 * Shows one unit's score breakdown as a list. start() launches the screen with an id and unit
 * name, onCreate sets up the toolbar and the two row types, loadData fetches the detail, and
 * bindDetail turns it into rows. The rows are, in order, a header, a total row, then one row per
 * column with its sub-scores as children. The total row's value is filled in only after all
 * columns are summed.
 */
package cn.zenmerio.jdwl.module.portraitunit

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import cn.zenmerio.jdwl.multitype.binder.InfoListTabViewBinder
import cn.zenmerio.jdwl.multitype.item.InfoListTabItem
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.multitype.binder.HeaderViewBinder2
import cn.zenmerio.multitype.item.HeaderItem
import com.drakeet.multitype.MultiTypeAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PortraitUnitDetailActivity : Hilt_PortraitUnitDetailActivity() {
    @Inject
    lateinit var apiService: ApiService

    /**
     * The first access, the toolbar setup in onCreate, also calls setContentView.
     */
    private val binding: AllListToolbarBinding by lazy { AllListToolbarBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    private val adapter = MultiTypeAdapter()
    /**
     * bindDetail only appends to this list, so a second call would duplicate every row.
     */
    private val items = mutableListOf<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes the text "null" through toString(); the keys match those written
        // by start().
        val id = intent.getStringExtra("key1").toString()
        val unitName = intent.getStringExtra("key2").toString()

        binding.includeToolbar.initToolbar(activity = this, title = "单位画像详情-$unitName")

        adapter.register(HeaderItem::class.java,HeaderViewBinder2())
        adapter.register(InfoListTabItem::class.java, InfoListTabViewBinder(context = context))

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        loadData(id)
    }

    private fun loadData(id: String) {
        requestWithLoading(
            delegate = viewDelegate,
            api = { apiService.portraitUnitDetail(id) },
            success = {
                try {
                    // A null data field throws here, and the catch below shows its message in a
                    // confirm dialog.
                    bindDetail(it.data!!)
                } catch (e: Exception) {
                    viewDelegate.showConfirm(e.message)
                    e.printStackTrace()
                }
            }
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindDetail(d: PortraitUnitDetailRes) {
        items.add(element = HeaderItem(header = "评分项", jumpText = "得分"))

        // 100 is only a placeholder; the value is overwritten once the column totals are known.
        val item = InfoListTabItem(headerK = "总分（100分）", headerV = 100.toString())
        items.add(element = item)

        var total = 0
        d.colums.forEach { colum ->
            total += colum.totalScore
            val columItem =
                InfoListTabItem(headerK = colum.mainName, headerV = colum.totalScore.toString())
            // Keeps this row's children limited to the current column's sub-items.
            columItem.childList.clear()

            colum.subAry?.forEach { subAry ->
                columItem.childList.add(
                    hashMapOf(
                        "subName" to subAry.subName,
                        "subCore" to subAry.score.toString()
                    )
                )
            }
            items.add(element = columItem)
        }

        // The row object is already in items, so this change shows on the refresh below. For
        // example, columns scoring 30, 25 and 40 give "95".
        item.headerV = total.toString()

        // The adapter receives the same list object that bindDetail appended to.
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * The id and unitName are put under the keys that onCreate reads back.
         */
        fun start(activity: Activity, id: String, unitName: String) {

            Router.fromActivity(activity)
                .to(PortraitUnitDetailActivity::class.java)
                .withString("key1", id)
                .withString("key2", unitName)
                .start()
        }
    }
}
