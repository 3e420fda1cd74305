/*
 * Shows the score breakdown for one person. start passes an id and a name. onCreate reads them,
 * sets the toolbar title and the list, then calls loadDetail. On success, populateScores builds
 * the rows in order: a header, a total row, then one row per column with its sub-scores. Errors
 * thrown while building the rows appear in a confirm dialog.
 */
package cn.zenmerio.jdwl.module.portraitperson

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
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
class PortraitPersonDetailActivity : Hilt_PortraitPersonDetailActivity() {

    @Inject
    lateinit var apiService: ApiService

    /**
     * Inflating also sets the content view, so the first access, the toolbar setup in onCreate,
     * must come before any view is used.
     */
    private val binding by lazy {
        AllListToolbarBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private val adapter = MultiTypeAdapter()

    private val items = ArrayList<Any>()

    companion object {
        // Passes id and name under "key1" and "key2", and onCreate reads the same keys, so both
        // sides must change together.
        fun start(activity: Activity, id: String, name: String) {
            Router.fromActivity(activity).to(PortraitPersonDetailActivity::class.java)
                .withString("key1", id)
                .withString("key2", name)
                .start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes the text "null" through toString, not a Kotlin null.
        val id = intent.getStringExtra("key1").toString()
        val name = intent.getStringExtra("key2").toString()

        binding.includeToolbar.initToolbar(this, "人员画像详情-$name")

        adapter.register(HeaderItem::class.java, HeaderViewBinder2())
        adapter.register(InfoListTabItem::class.java, InfoListTabViewBinder(context))
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        loadDetail(id)
    }

    /**
     * 加载详情
     */
    private fun loadDetail(id: String) {
        requestWithLoading(viewDelegate,
            api = { apiService.portraitPersonDetail(id) },
            success = { result ->
                try {
                    // A null data field throws here inside the try, so it is shown through
                    // showConfirm and does not crash.
                    populateScores(result.data!!)
                } catch (e: Exception) {
                    viewDelegate.showConfirm(e.message)
                    e.printStackTrace()
                }
            }
        )
    }

    /**
     * 评分项列表：总分行在前，其后每个评分项一行，子项放入 childList
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun populateScores(
        detail: PortraitPersonDetailRes,
    ) {
        items.add(
            HeaderItem(
                header = "评分项",
                jumpText = "得分",
            )
        )

        val tabItem = InfoListTabItem("总分（100分）", "100")
        items.add(tabItem)
        // Adds up each column's totalScore, so columns scoring 30 and 45 give 75.
        var totalScore = 0
        detail.colums.forEach { colum ->
            totalScore += colum.totalScore
            val tabItem = InfoListTabItem(colum.mainName, colum.totalScore.toString())
            tabItem.childList.clear()
            colum.subAry?.forEach {
                tabItem.childList.add(hashMapOf("subName" to it.subName, "subCore" to it.score.toString()))
            }
            items.add(tabItem)
        }

        // This tabItem is the total row created above, because the one in the loop exists only
        // inside the lambda. Its displayed score becomes the sum, for example 75, in place of
        // "100".
        tabItem.headerV = totalScore.toString()

        adapter.items = items
        adapter.notifyDataSetChanged()
    }
}
