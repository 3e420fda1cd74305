/*
 * Shows a read-only list of strings under a title, with both passed in through the intent. start
 * packs the title under "key1" and the list under "key2" through Router, and initData reads them
 * back, sets the toolbar and builds the adapter. Nothing is loaded from the network, so
 * pull-to-refresh is switched off.
 */
package cn.zenmerio.jdwl.module.common

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.R
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.databinding.AllListRefreshToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CommonListActivity : BaseActivity() {

    companion object {
        /**
         * Either argument may be null: a null title gives an empty toolbar title, and a null list
         * gives the adapter no data.
         */
        fun start(activity: Activity, title: String?, dataList: ArrayList<String>?) {
            Router.fromActivity(activity)
                .to(CommonListActivity::class.java)
                .withString("key1", title)
                .withStringArrayList("key2", dataList)
                .start()
        }
    }

    private val binding by lazy {
        AllListRefreshToolbarBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private lateinit var contentAdapter: ContentAdapter

    /**
     * Stays null until initData reads the intent, and must be filled before initView, because the
     * adapter takes it when it is built.
     */
    private var dataList: ArrayList<String>? = null

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        contentAdapter = ContentAdapter(dataList)
        binding.recyclerView.adapter = contentAdapter

        // There is no source to reload from, so the refresh gesture is disabled.
        binding.swipeRefreshLayout.isEnabled = false
    }

    fun initData() {
        val title = intent.getStringExtra("key1")
        dataList = intent.getStringArrayListExtra("key2")
        binding.includeToolbar.initToolbar(this, title.orEmpty())
        initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    /**
     * Shows each string unchanged in the single-line item layout.
     */
    private inner class ContentAdapter(data: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_all_oneline, data) {
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setText(cn.zenmerio.jdwl.R.id.tv_item_line1, item)
        }
    }
}
