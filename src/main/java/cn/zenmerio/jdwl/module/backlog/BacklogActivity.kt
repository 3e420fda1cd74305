/*
 * Shows a toolbar titled "待办事项" over a swipe-to-refresh list of FunctionItem rows. onCreate runs
 * initData, which sets the toolbar and then wires the list in initView. Both onResume and a
 * pull-to-refresh call resetState, which empties the shared item list and stops the refresh
 * spinner.
 */
package cn.zenmerio.jdwl.module.backlog

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListRefreshToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.multitype.binder.FunctionItemViewBinder
import cn.zenmerio.multitype.item.FunctionItem
import com.drakeet.multitype.MultiTypeAdapter
import com.calnodor.uistatus.UiStatusController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@Deprecated("")
class BacklogActivity : Hilt_BacklogActivity() {
    /**
     * Reading binding the first time inflates the layout and makes it the content view, so the
     * toolbar setup in initData is what attaches the views.
     */
    private val binding by lazy { AllListRefreshToolbarBinding.inflate(layoutInflater).apply { setContentView(root) } }
    private val swipeRefreshLayout by lazy { binding.swipeRefreshLayout }
    private val recyclerView by lazy { binding.recyclerView }
    /**
     * Assigned in initView, which onCreate reaches through initData; reading it earlier throws.
     */
    private lateinit var mAdapter: MultiTypeAdapter
    private val items = mutableListOf<FunctionItem>()
    private val uiStatusController by lazy { UiStatusController.get().bind(recyclerView) }
    @Inject
    lateinit var apiService: ApiService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate and again on every return to the foreground.
        resetState()
    }

    fun initData() {
        binding.includeToolbar.initToolbar(this, "待办事项")
        initView()
    }

    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter is given this same items list object, so clearing items changes what the
        // adapter reads.
        mAdapter = MultiTypeAdapter(items)
        recyclerView.adapter = mAdapter
        swipeRefreshLayout.setOnRefreshListener { resetState() }
        // Items have no click handling
        mAdapter.register(FunctionItem::class.java, FunctionItemViewBinder(this) { _, _, _ -> })
    }

    private fun resetState() {
        items.clear()
        // Turning the spinner off here ends a pull-to-refresh as soon as the list is cleared.
        swipeRefreshLayout.isRefreshing = false
    }
}
