/*
 * Lists the staff of the unit chosen in the activity-scoped AqjcViewModel as checkboxes, and keeps
 * that model's personList in step with what the user ticks. Ticking adds an AqjcPersonModel and
 * unticking removes it. Either change posts an AqjcPersonRefreshEvent on the application-scoped
 * event bus. The fragment also listens for that event: the "PersonRefresh" tag reloads the list
 * from the server, and any other tag re-derives each row's checked state from personList.
 * onViewCreated must create uiStatusController and mAdapter before loadData can run, because both
 * are lateinit.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListRefreshBinding
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.AqjcPersonModel
import cn.zenmerio.jdwl.bean.remote.StaffListModel
import cn.zenmerio.jdwl.bean.remote.StaffListResult
import cn.zenmerio.jdwl.event.AqjcPersonRefreshEvent
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

@AndroidEntryPoint
@Deprecated("")
class AqjcPersonTabFragment1 : Hilt_AqjcPersonTabFragment1<AllListRefreshBinding>() {

    @Inject lateinit var apiService: ApiService
    private lateinit var uiStatusController: UiStatusController
    private lateinit var mAdapter: ContentAdapter
    private val aqjcViewModel by activityViewModels<AqjcViewModel>()

    /**
     * Queries staff whose dw_id equals uploadData.ztId and whose state is "1", then hands the
     * result to the adapter.
     */
    private fun loadData() {

        // Stops the pull-to-refresh spinner straight away; requestWithLoading is handed
        // viewDelegate and uiStatusController.
        binding.swipeRefreshLayout.isRefreshing = false
        val model = StaffListModel("1", "1000")
        model.dw_id = aqjcViewModel.uploadData.ztId
        model.state = "1"
        requestWithLoading(viewDelegate, uiStatusController,
            { apiService.personList(model) },
            {
                val list = it.data?.list
                // A null or empty list switches the status view to state 4, and the adapter is
                // still given the result.
                if (list.isNullOrEmpty()) {
                    uiStatusController.changeUiStatus(4)
                }
                mAdapter.setNewData(it.data?.list)
            })
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The status controller wraps the RecyclerView and must exist before any loadData call.
        uiStatusController = UiStatusController.get().bind(binding.recyclerView)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter starts empty, and within this fragment rows only arrive through a swipe
        // refresh or a "PersonRefresh" event.
        mAdapter = ContentAdapter(emptyList())
        binding.recyclerView.adapter = mAdapter

        binding.swipeRefreshLayout.setOnRefreshListener {
            loadData()
        }

        // The whole staff list comes back from one request, so paging is turned off.
        mAdapter.setEnableLoadMore(false)

        val activity = requireActivity()
        // Bound to the fragment view's lifecycle, so events arrive only while it is at least STARTED,
        // on the main thread.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            viewLifecycleOwner,
            AqjcPersonRefreshEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { event: AqjcPersonRefreshEvent ->
            if (event.tag == "PersonRefresh") {
                loadData()
            } else {
                // A person removed in the other tab is shown unchecked again.
                mAdapter.data.forEach { it.isSelected = aqjcViewModel.personList.any { p -> p.ryId == it.ry_id } }
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    inner class ContentAdapter(items: List<StaffListResult>?) :
        BaseQuickAdapter<StaffListResult, BaseViewHolder>(R.layout.item_checkbox, items) {

        override fun convert(helper: BaseViewHolder, item: StaffListResult) {
            // The checkbox mirrors the item's own isSelected flag, so the state survives when the
            // row is rebound.
            helper.setText(R.id.check_box, item.ry_name).setChecked(R.id.check_box, item.isSelected)
            val checkBox = helper.getView<CheckBox>(R.id.check_box)
            // The listener is set again on every bind, so it always acts on the item currently
            // shown in this row.
            checkBox.setOnClickListener {
                item.isSelected = !item.isSelected
                // Rebinding the row redraws the checkbox from the flag that was just flipped.
                notifyItemChanged(helper.bindingAdapterPosition)

                if (item.isSelected) {
                    // Matching on ryId stops the same person from being added twice, and the event
                    // is posted only when an entry is actually added.
                    if (aqjcViewModel.personList.none { it.ryId == item.ry_id }) {
                        aqjcViewModel.personList
                            .add(
                                AqjcPersonModel(
                                    item.ry_id,
                                    item.ry_name,
                                    item.ry_sex,
                                    item.ry_zhengjianhao,
                                    item.ry_shoujihao,
                                    1
                                )
                            )
                        ApplicationScopeViewModelProvider
                            .getApplicationScopeViewModel(EventBusCore::class.java)
                            .postEvent(AqjcPersonRefreshEvent::class.java.name, AqjcPersonRefreshEvent(), 0L)
                    }
                } else {
                    // Removes every entry with this ryId, and the event below is posted even if
                    // nothing matched.
                    aqjcViewModel.personList.removeIf { it.ryId == item.ry_id }
                    ApplicationScopeViewModelProvider
                        .getApplicationScopeViewModel(EventBusCore::class.java)
                        .postEvent(AqjcPersonRefreshEvent::class.java.name, AqjcPersonRefreshEvent(), 0L)
                }
            }
        }
    }
}
