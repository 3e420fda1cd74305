/*
 * Shows the person list held by the activity-scoped AqjcViewModel and keeps it in step with other
 * screens through an application-wide AqjcPersonRefreshEvent. When the item binder's callback
 * fires, that person is removed from the shared list, the list redraws, and the event is posted.
 * The fragment also listens for that event while started and redraws on each one, so changes made
 * elsewhere show here.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.base.BaseBindingFragment
import cn.zenmerio.base.databinding.AllListBinding
import cn.zenmerio.jdwl.bean.remote.AqjcPersonModel
import cn.zenmerio.jdwl.event.AqjcPersonRefreshEvent
import cn.zenmerio.jdwl.multitype.binder.AqjcPersonItemViewBinder
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.drakeet.multitype.MultiTypeAdapter
import kotlinx.coroutines.Dispatchers

/**
 *  描述：人员列表
 */
@Deprecated("")
class AqjcPersonTabFragment2 : BaseBindingFragment<AllListBinding>() {

	/**
	 * Shared with the host activity and its other fragments, so personList is the same list the
	 * other tabs edit.
	 */
	private val viewModel by activityViewModels<AqjcViewModel>()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
		// The adapter is handed viewModel.personList, so edits to that list appear after a notify
		// call.
		val adapter = MultiTypeAdapter(viewModel.personList)
		binding.recyclerView.adapter = adapter
		adapter.register(AqjcPersonModel::class.java, AqjcPersonItemViewBinder(0) { _, position ->
			if (viewModel.personList.isNotEmpty()) {
				val item = viewModel.personList[position]
				viewModel.personList.remove(item)
				// The whole list is redrawn because no item-level change is reported.
				adapter.notifyDataSetChanged()
				// As on a pick in the first tab, so that tab unchecks the removed person.
				ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
					.postEvent(AqjcPersonRefreshEvent::class.java.name, AqjcPersonRefreshEvent(), 0L)
			}
		})
		// Events arrive on the main thread and only while this fragment is at least STARTED.
		ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
			this,
			AqjcPersonRefreshEvent::class.java.name,
			Lifecycle.State.STARTED,
			Dispatchers.Main.immediate,
			false
		) { _: AqjcPersonRefreshEvent ->
			adapter.notifyDataSetChanged()
		}
	}

}
