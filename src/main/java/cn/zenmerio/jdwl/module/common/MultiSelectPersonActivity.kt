/*
 * Shows a list of people loaded from one of two endpoints, lets the user check several of them,
 * and returns the checked ones to the calling fragment. A caller opens it with start, passing the
 * current selection, a police flag and a company id. It reads the answer with parseResult, which
 * uses the same "key_item" extra. onCreate runs initData, which reads the extras, sets up the list
 * and loads it. Each load maps the response into fresh beans and checks those matching the
 * preselection, or the logged-in user when there is none. Taps flip isSelected on the adapter's
 * beans, and the complete menu action sends the checked beans back as the result.
 */
package cn.zenmerio.jdwl.module.common

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.databinding.AllListRefreshToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.widget.DividerItemDecoration
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.PersonIndexBean
import cn.zenmerio.jdwl.bean.remote.PersonReqModel
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestMapped
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MultiSelectPersonActivity : Hilt_MultiSelectPersonActivity() {
    @Inject
    lateinit var apiService: ApiService

    companion object {
        /**
         * The result comes back to the fragment under requestCode. isPolice chooses getPoliceList
         * over getRenyuanList. A null or empty items list makes the load check the current user
         * instead.
         */
        fun start(
            activity: Fragment,
            items: ArrayList<PersonIndexBean>?,
            companyId: String?,
            isPolice: Boolean,
            requestCode: Int
        ) {
            Router.fromFragment(activity)
                .to(MultiSelectPersonActivity::class.java)
                .withSerializable("key_item", items)
                .withBoolean("key_type", isPolice)
                .withString("key_id", companyId)
                .withRequestCode(requestCode)
                .start()
        }

        /**
         * Returns null when the intent is null or has no "key_item" extra. The cast is unchecked,
         * so a list of another type fails only when its elements are read.
         */
        fun parseResult(intent: Intent?): ArrayList<PersonIndexBean>? {
            return intent?.getSerializableExtra("key_item") as ArrayList<PersonIndexBean>?
        }
    }

    /**
     * The first access inflates the layout and calls setContentView, so the view tree exists only
     * once something touches binding; initData does so at the toolbar setup.
     */
    private val binding: AllListRefreshToolbarBinding by lazy {
        val root = AllListRefreshToolbarBinding.inflate(layoutInflater)
        setContentView(root.root)
        root
    }

    private val swipeRefreshLayout: SwipeRefreshLayout by lazy { binding.swipeRefreshLayout }
    private val recyclerView: RecyclerView by lazy { binding.recyclerView }

    private val uiStatusController by lazy {
        UiStatusController.get().bind(binding.recyclerView)
    }

    private lateinit var adapter: ContentAdapter
    /**
     * Reset to 1 by onRefresh and handed to requestMapped along with the adapter.
     */
    private var page = 1
    private var isPolice = false
    private var companyId: String? = null


    private inner class ContentAdapter(data: List<PersonIndexBean>?) :
        BaseQuickAdapter<PersonIndexBean, BaseViewHolder>(R.layout.item_oneline_index, data) {
        override fun convert(helper: BaseViewHolder, item: PersonIndexBean) {
            helper.setText(R.id.tv_item_line1, item.name)
                .setChecked(R.id.checkBox, item.isSelected)
                .addOnClickListener(R.id.checkBox)
        }
    }

    /**
     * Starts as the caller's selection; onRefresh replaces it with what was checked when the
     * refresh began. Only the ids of these beans are compared against loaded beans.
     */
    private var selectedItems: ArrayList<PersonIndexBean>? = null

    /**
     * A row tap flips the flag and redraws the row so the CheckBox shows the new state.
     */
    private fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        item!!.isSelected = !item.isSelected
        adapter.notifyItemChanged(position)
    }

    /**
     * The CheckBox has already toggled its own checked state on click, so only the bean is updated
     * and no redraw is requested.
     */
    private fun onItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        item!!.isSelected = !item.isSelected
    }

    private fun loadData(isLoadMore: Boolean) {
        val model = PersonReqModel().also {
            it.dwId = companyId
            it.length = ""
            it.start = ""
            it.state = "1"
        }
        // Both branches differ only in endpoint and in the response fields mapped into name and
        // id.
        if (isPolice) {
            this.requestMapped(
                viewDelegate,
                adapter,
                page,
                isLoadMore,
                swipeRefreshLayout,
                uiStatusController,
                api = { apiService.getPoliceList(model) },
                convert = { body ->
                    if (body.isNotEmpty()) {
                        // Fresh beans are built on every load. A refresh reapplies the selection
                        // that was current when it started, kept in selectedItems by onRefresh.
                        body.map {
                            PersonIndexBean(
                                it.realName,
                                it.id
                            )
                        }.let {
                            // Without a preselection the current user is selected by default
                            if (selectedItems.isNullOrEmpty()) {
                                // find takes the first bean whose id equals the login id; if no
                                // bean matches, nothing is checked.
                                it.find { bean -> bean.id == App.getOrCreateLoginEntity().id }?.isSelected = true
                            } else {
                                // Every loaded bean sharing a preselected id is checked.
                                // Preselected ids absent from the response are dropped, since the
                                // result is built only from adapter beans.
                                selectedItems?.forEach { bean ->
                                    it.filter { item -> item.id == bean.id }.forEach { item ->
                                        item.isSelected = true
                                    }
                                }
                            }
                            it
                        }
                    } else {
                        emptyList()
                    }
                }
            )
        } else {
            this.requestMapped(
                viewDelegate,
                adapter,
                page,
                isLoadMore,
                swipeRefreshLayout,
                uiStatusController,
                api = { apiService.getRenyuanList(model) },
                convert = { body ->
                    if (body.isNotEmpty()) {
                        body.map {
                            PersonIndexBean(
                                it.ryName,
                                it.ryId
                            )
                        }.let {
                            // Without a preselection the current user is selected by default
                            if (selectedItems.isNullOrEmpty()) {
                                it.find { bean -> bean.id == App.getOrCreateLoginEntity().id }?.isSelected = true
                            } else {
                                selectedItems?.forEach { bean ->
                                    it.filter { item -> item.id == bean.id }.forEach { item ->
                                        item.isSelected = true
                                    }
                                }
                            }
                            it
                        }
                    } else {
                        emptyList()
                    }
                }
            )
        }
    }

    private fun initView() {
        recyclerView.apply {
            this.layoutManager = LinearLayoutManager(this@MultiSelectPersonActivity)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            // Sets both the RecyclerView's adapter and the activity's lateinit field; the field
            // must be set before the apply block below and before loadData uses it.
            adapter = ContentAdapter(emptyList()).also { this@MultiSelectPersonActivity.adapter = it }
        }
        swipeRefreshLayout.setOnRefreshListener { onRefresh() }

        adapter.apply {
            // With load more off, only the first response fills the list.
            setEnableLoadMore(false)
            bindToRecyclerView(recyclerView)
            onItemClickListener = BaseQuickAdapter.OnItemClickListener { baseQuickAdapter, view, position ->
                onItemClick(
                    baseQuickAdapter,
                    view,
                    position
                )
            }
            onItemChildClickListener =
                BaseQuickAdapter.OnItemChildClickListener { baseQuickAdapter, view, position ->
                    onItemChildClick(
                        baseQuickAdapter,
                        view,
                        position
                    )
                }
        }
    }

    private fun onRefresh() {
        // With an empty list, for example after a failed first load, the earlier selection is
        // kept. Example: preselected A and B, the user unchecks B and pulls to refresh, so
        // selectedItems becomes [A] and the reload checks only A. If nothing is checked, the list
        // becomes empty and the reload checks the current user instead.
        if (adapter.data.isNotEmpty()) {
            selectedItems = ArrayList(adapter.data.filter { it.isSelected })
        }
        page = 1
        loadData(false)
    }

    private fun submitResult() {
        // An ArrayList is Serializable, which matches the cast in parseResult. When nothing is
        // checked, an empty list is still returned with RESULT_OK.
        val datas = arrayListOf<PersonIndexBean>()
        if(adapter.data.size > 0) {
            adapter.data.forEach {
                if(it.isSelected) {
                    datas.add(it)
                }
            }
        }
        val intent = Intent().also {
            it.putExtra("key_item", datas)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    fun initData() {
        // Null when the caller passed no selection, which leads loadData to check the current
        // user.
        selectedItems = intent.getSerializableExtra("key_item") as ArrayList<PersonIndexBean>?
        isPolice = intent.getBooleanExtra("key_type", false)
        companyId = intent.getStringExtra("key_id")
        // First use of binding, so the content view is set here, before initView reaches the
        // views.
        binding.includeToolbar.initToolbar(this, "选择人员")
        initView()
        loadData(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_complete, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // submitResult finishes the activity; the super call still runs afterwards.
        if (item.itemId == R.id.action_complete) {
            submitResult()
        }
        return super.onOptionsItemSelected(item)
    }
}
