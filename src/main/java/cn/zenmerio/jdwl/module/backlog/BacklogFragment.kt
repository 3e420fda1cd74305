/*
 * Shows pending tasks with their counts for one of two groups and opens the matching screen when a
 * task is tapped. The group comes from the "key_type" argument that newInstance sets: 1 reads the
 * person list of the backlog response, and any other value reads the danwei list. onViewCreated
 * wires the list, the status view and pull-to-refresh. loadData runs on each resume and each pull;
 * it rebuilds items from the response and then notifies the adapter. A tap passes that row's name
 * to openTask.
 */
package cn.zenmerio.jdwl.module.backlog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListRefreshBinding
import cn.zenmerio.base.ktx.launchActivity
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.BacklogItemResult
import cn.zenmerio.jdwl.constant.enums.RegisterState
import cn.zenmerio.jdwl.module.aqjc.AqjcListTabActivity
import cn.zenmerio.jdwl.module.backlist.BlacklistListActivity
import cn.zenmerio.jdwl.module.bukong.BukongListActivity
import cn.zenmerio.jdwl.module.company.CompanyListActivity
import cn.zenmerio.jdwl.module.notice.NoticeActivity
import cn.zenmerio.jdwl.module.register.RegisterVerifyListActivity
import cn.zenmerio.jdwl.module.warning.WarningActivity
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.multitype.binder.FunctionItemViewBinder
import cn.zenmerio.multitype.item.FunctionItem
import com.calnodor.uistatus.UiStatusController
import com.drakeet.multitype.MultiTypeAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 待办列表：type 1 我的待办(person)，type 2 所有待办(danwei)
 */
@AndroidEntryPoint
class BacklogFragment : Hilt_BacklogFragment<AllListRefreshBinding>() {

    @Inject
    lateinit var apiService: ApiService

    /**
     * Read once on first use; a missing argument or a missing bundle gives 1.
     */
    private val type by lazy { arguments?.getInt("key_type", 1) ?: 1 }
    /**
     * This is the list handed to the adapter. loadData refills it in place and clicks index into
     * it, so row positions and list entries stay in step.
     */
    private val items = mutableListOf<FunctionItem>()
    private val adapter = MultiTypeAdapter(items)
    private lateinit var uiStatusController: UiStatusController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter.register(FunctionItem::class.java, FunctionItemViewBinder(requireActivity()) { _, _, position ->
            openTask(items[position].name)
        })
        binding.recyclerView.adapter = adapter
        // Bound before the first layout, so the refresh layout measures the status container.
        uiStatusController = UiStatusController.get().bind(binding.recyclerView)
        binding.swipeRefreshLayout.setOnRefreshListener { loadData() }
    }

    /**
     * Every return to the tab reloads, so a task handled elsewhere drops out of the counts.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun lazyLoad() {
    }

    private fun loadData() {
        // The spinner is switched off in both the success branch and the error branch, so a failed
        // pull does not leave it spinning. On error, items keeps its old rows.
        requestWithLoading(viewDelegate, uiStatusController, { apiService.backlog2() }, {
            binding.swipeRefreshLayout.isRefreshing = false
            // A type of 1 picks person and any other value picks danwei. A null data or a null
            // list becomes empty, so items is simply cleared.
            val list: List<BacklogItemResult> = (if (type == 1) it.data?.person else it.data?.danwei).orEmpty()
            items.clear()
            // Each task becomes one row: a count of 5 shows "5" on the right, and a null count
            // shows nothing.
            list.forEach { task ->
                items.add(FunctionItem(task.name, R.drawable.daibaishijian, rightText = task.count?.toString().orEmpty(), itemId = task.id))
            }
            adapter.notifyDataSetChanged()
            // An empty list shows the empty state instead of a blank page.
            if (items.isEmpty()) uiStatusController.changeUiStatus(4)
        }, error = { binding.swipeRefreshLayout.isRefreshing = false }, isLoading = false)
    }

    /**
     * Tasks are matched by name, as the old backlog screen did; other names open nothing.
     */
    private fun openTask(name: String?) {
        // A null or unknown name falls through to the toast branch. The register review screen
        // receives the pending state's type as a string.
        when (name) {
            "单位备案审核" -> launchActivity(CompanyListActivity::class.java)
            "安全检查复查" -> launchActivity(AqjcListTabActivity::class.java)
            "注册审查" -> RegisterVerifyListActivity.start(requireActivity(), RegisterState.待审核.type.toString())
            "通知签收" -> launchActivity(NoticeActivity::class.java)
            "黑名单审批" -> launchActivity(BlacklistListActivity::class.java)
            "预警处置" -> launchActivity(WarningActivity::class.java)
            "布控反馈" -> launchActivity(BukongListActivity::class.java)
            else -> viewDelegate.showToast(getString(R.string.all_developing))
        }
    }

    companion object {
        /**
         * Stores type under the same key that the type field reads.
         */
        fun newInstance(type: Int) = BacklogFragment().apply { arguments = bundleOf("key_type" to type) }
    }
}
