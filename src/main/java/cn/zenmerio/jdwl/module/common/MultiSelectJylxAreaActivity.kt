/*
 * Shows a checkable list of dictionary entries loaded from the API and returns the user's picks to
 * the calling activity. Opening the screen sets the toolbar, wires the list and starts the
 * request, and the response fills the adapter. Tapping a row or its checkbox flips that bean's
 * isSelected flag in place. Selecting the "其他" entry opens a text prompt whose text is kept in
 * otherArea. The complete menu action puts the selected beans and that text into the result
 * intent, which getSelectedItems reads back.
 */
package cn.zenmerio.jdwl.module.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.databinding.AllListRefreshToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.widget.DividerItemDecoration
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.PinyinIndexBean
import cn.zenmerio.jdwl.bean.remote.DictionaryModel
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MultiSelectJylxAreaActivity : Hilt_MultiSelectJylxAreaActivity() {
    @Inject
    lateinit var apiService: ApiService

    /**
     * setContentView runs on the first access to binding, which is the toolbar setup in initData,
     * so all later view lookups go through this inflated layout.
     */
    private val binding: AllListRefreshToolbarBinding by lazy {
        val viewBinding = AllListRefreshToolbarBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        viewBinding
    }
    private val swipeRefreshLazy by lazy { binding.swipeRefreshLayout }
    private val recyclerLazy by lazy { binding.recyclerView }
    private val statusLazy by lazy { UiStatusController.get().bind(binding.recyclerView) }
    /**
     * Keeps the last text confirmed in the "其他" prompt; deselecting that entry does not clear it,
     * so it is still returned as "other".
     */
    private var otherArea = ""

    private lateinit var adapter: ContentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    fun initData() {
        val title = intent.getStringExtra("title")
        binding.includeToolbar.initToolbar(this, if (title.isNullOrBlank()) "请选择经营路线主要地区" else title)

        initView()
        loadData()
    }

    private fun initView() {
        recyclerLazy.layoutManager = LinearLayoutManager(this)
        recyclerLazy.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        adapter = ContentAdapter(emptyList())
        recyclerLazy.adapter = adapter
        swipeRefreshLazy.setOnRefreshListener { loadData() }
        adapter.setEnableLoadMore(false)
        adapter.bindToRecyclerView(binding.recyclerView)
        // Tapping a row flips the flag, redraws that row and may open the prompt.
        adapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { _, _, position ->
                (adapter.getItem(position) as PinyinIndexBean).let {
                    it.isSelected = !it.isSelected
                    adapter.notifyItemChanged(position)
                    showOtherAreaDialog(it)
                }
            }
        // Runs for taps on the checkbox registered in convert; it flips the flag but does not call
        // notifyItemChanged.
        adapter.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { _, _, position ->
                (adapter.getItem(position) as PinyinIndexBean).let {
                    it.isSelected = !it.isSelected
                    showOtherAreaDialog(it)
                }
            }
    }

    private fun showOtherAreaDialog(item: PinyinIndexBean) {
        // The prompt opens only when "其他" has just become selected, is prefilled with the earlier
        // text and allows empty input.
        if (item.name == "其他" && item.isSelected) {
            MaterialDialog.Builder(context)
                .title("请输入其他地区")
                .input("请输入", otherArea, true) { _, input ->
                    otherArea = input.toString().trim()
                }
                .positiveText("确定")
                .negativeText("取消")
                .show()
        }
    }

    private fun loadData() {
        // The pull-to-refresh spinner is cleared before the request starts, not when it finishes.
        swipeRefreshLazy.isRefreshing = false
        requestWithLoading(
                viewDelegate,
                statusLazy,
                { apiService.dictionarySearch(DictionaryModel("经营路线")) },
                {
                    // Each row's second element becomes the first constructor argument, so a row
                    // ["x","y"] yields PinyinIndexBean("y","x"); null data passes null to
                    // setNewData.
                    adapter.setNewData(it.data?.map {
                        PinyinIndexBean(
                            it[1],
                            it[0]
                        )
                    })
                }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_complete, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_complete -> {
                // 获取选中

                val list = ArrayList<PinyinIndexBean>()
                // Collects only the beans whose flag is set, giving an empty list when nothing is
                // checked.
                if (adapter.data.size > 0) {
                    adapter.data.forEach {
                        if (it.isSelected) {
                            list.add(it)
                        }
                    }
                }
                Intent().let {
                    // The ArrayList is stored as a Serializable extra under "key_item", the key
                    // getSelectedItems reads.
                    it.putExtra("key_item", list)
                    it.putExtra("other", otherArea)
                    setResult(Activity.RESULT_OK, it)
                }
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * A blank title makes initData fall back to its default title.
         */
        fun start(activity: Activity, requestCode: Int, title: String) {
            Router.fromActivity(activity)
                .to(MultiSelectJylxAreaActivity::class.java)
                .withString("title", title)
                .withRequestCode(requestCode)
                .start()
        }

        /**
         * Yields null when the intent is null or has no "key_item" extra.
         */
        fun getSelectedItems(intent: Intent?): ArrayList<PinyinIndexBean>? =
            intent?.getSerializableExtra("key_item") as ArrayList<PinyinIndexBean>?
    }

    private inner class ContentAdapter(list: List<PinyinIndexBean>?) :
        BaseQuickAdapter<PinyinIndexBean, BaseViewHolder>(
            R.layout.item_oneline_index,
            list
        ) {
        /**
         * The checkbox is registered as a child view, so tapping it reaches
         * onItemChildClickListener instead of the row listener.
         */
        override fun convert(helper: BaseViewHolder, item: PinyinIndexBean) {
            helper.setText(R.id.tv_item_line1, item.name)
                .setChecked(R.id.checkBox, item.isSelected)
                .addOnClickListener(R.id.checkBox)
        }
    }
}
