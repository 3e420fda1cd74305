/*
 * Shows one stepper step with radio rows in a RecyclerView that ask whether an X-ray security
 * machine is present, working and registered. When moving forward, it copies the answers into the
 * activity-scoped ViewModel's uploadData. initItems builds the rows from the ViewModel's viewType,
 * and in DETAIL mode from detailResult. The first row's listener adds or removes the follow-up
 * rows. A sticky RefreshEvent reruns initItems, so the rows are rebuilt from the current ViewModel
 * state. Answers are indexes into textArr: checkedId 0 is "是" and 1 is "否", stored as "1" or "0".
 */
package cn.zenmerio.jdwl.module.aqjc

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListBinding
import cn.zenmerio.jdwl.event.RefreshEvent
import cn.zenmerio.jdwl.module.company.AjjListActivity
import cn.zenmerio.jdwl.multitype.binder.RadioTwoItemViewBinder
import cn.zenmerio.jdwl.multitype.item.RadioListItem
import cn.zenmerio.multitype.binder.ButtonItemViewBinder
import cn.zenmerio.multitype.item.ButtonItem
import cn.zenmerio.multitype.item.ViewType
import com.biubiu.eventbus.core.EventBusCore
import com.drakeet.multitype.MultiTypeAdapter
import com.stepstone.stepper.BlockingStep
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers

@AndroidEntryPoint
class AqjcAjjFragment : Hilt_AqjcAjjFragment<AllListBinding>(), BlockingStep {

    /**
     * Activity-scoped, so this step reads the same viewType, detailResult and uploadData as the
     * activity's other activityViewModels users.
     */
    private val viewModel: AqjcViewModel by activityViewModels()

    private val adapter = MultiTypeAdapter()

    /**
     * The adapter is given this same list instance, so the listener's in-place add and remove
     * calls change what is shown once notified.
     */
    private val items = arrayListOf<Any>()

    /**
     * These are replaced on every initItems call; contains and remove match against whichever
     * instances are current at that moment.
     */
    private lateinit var hasXRayItem: RadioListItem
    private lateinit var isXRayNormalItem: RadioListItem
    private lateinit var isXRayBeianItem: RadioListItem
    private lateinit var ajjBeianItem: ButtonItem

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        initRecyclerView()
        initItems()
        // Rebuild the items whenever a sticky RefreshEvent is posted on the activity's event bus
        val activity = requireActivity()
        // The bus is an activity-scoped ViewModel observed with the view's lifecycle. With the
        // sticky flag set to true, the last posted event is also delivered on subscribing.
        ViewModelProvider(activity)[EventBusCore::class.java].observeEvent(
            viewLifecycleOwner,
            RefreshEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            true
        ) { _: RefreshEvent ->
            initItems()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initItems() {
        // The default checkedId 1 means no, so the follow-ups start hidden. The listener reads the
        // field, not a captured value. The contains checks stop a row being added twice when yes
        // is chosen again.
        hasXRayItem = RadioListItem("是否配备X光安检机", textArr = arrayOf("是", "否"), checkedId = 1, checkListener = {
            if (hasXRayItem.checkedId == 1) {
                //1代表否
                if (items.contains(isXRayNormalItem)) {
                    items.remove(isXRayNormalItem)
                }
                if (items.contains(isXRayBeianItem)) {
                    items.remove(isXRayBeianItem)
                }
                if (items.contains(ajjBeianItem)) {
                    items.remove(ajjBeianItem)
                }
                adapter.notifyDataSetChanged()
            } else {
                if (!items.contains(isXRayNormalItem)) {
                    // Added rows go to the end; the list holds only the first row before them, so
                    // the order matches the one initItems builds.
                    items.add(isXRayNormalItem)
                }
                if (!items.contains(isXRayBeianItem)) {
                    items.add(isXRayBeianItem)
                }
                if (!items.contains(ajjBeianItem)) {
                    items.add(ajjBeianItem)
                }
                adapter.notifyDataSetChanged()
            }
        })
        isXRayNormalItem = RadioListItem("X光安检机是否正常运作", textArr = arrayOf("是", "否"), checkedId = 0)
        isXRayBeianItem = RadioListItem("X光安检机是否备案", textArr = arrayOf("是", "否"), checkedId = 0)
        ajjBeianItem = ButtonItem("查看备案X光安检机") {
            openAjjList(it)
        }

        // ajjBeianItem gets no viewType here, unlike the three radio rows.
        hasXRayItem.viewType = viewModel.viewType
        isXRayNormalItem.viewType = viewModel.viewType
        isXRayBeianItem.viewType = viewModel.viewType

        if (viewModel.viewType == cn.zenmerio.multitype.item.ViewType.DETAIL) {
            viewModel.detailResult?.also {
                // In the detail data only "1" means yes; any other value, null included, selects
                // index 1. For example, hasAnjianji "0" gives checkedId 1, and only the first row
                // is listed.
                hasXRayItem.checkedId = if (it.hasAnjianji != "1") 1 else 0
                isXRayNormalItem.checkedId = if (it.hasAnjianjiYunzuo != "1") 1 else 0
                isXRayBeianItem.checkedId = if (it.isBeianAnjianji != "1") 1 else 0
            }
        }

        // After a rebuild the follow-ups are shown only when the first answer is yes;
        // otherwise they appear once its onChange fires.
        items.clear()
        items.add(hasXRayItem)
        if (hasXRayItem.checkedId == 0) {
            items.add(isXRayNormalItem)
            items.add(isXRayBeianItem)
            items.add(ajjBeianItem)
        }
        // Reassigning the list and doing a full refresh covers a rebuild where the row count
        // changed.
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    private fun openAjjList(v: View) {
        // A null ztName is passed on as an empty string.
        AjjListActivity.start(requireActivity(), viewModel.uploadData.ztName.orEmpty())
    }

    private fun initRecyclerView() {
        // Both item classes are registered before initItems adds rows, so the adapter can find a
        // binder for each.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter.register(RadioListItem::class.java, RadioTwoItemViewBinder())
        adapter.register(ButtonItem::class.java, ButtonItemViewBinder())
    }

    /**
     * Never blocks; every radio has a default choice, so there is nothing to reject.
     */
    override fun verifyStep(): VerificationError? {
        return null
    }

    override fun onSelected() {

    }

    override fun onError(error: VerificationError) {

    }

    /**
     * In DETAIL mode uploadData is left unchanged. When the first answer is no, only hasAnjianji
     * is set, to "0", and the two follow-up fields keep their earlier values. For example, answers
     * yes / no / yes give "1", "0", "1".
     */
    override fun onNextClicked(callback: StepperLayout.OnNextClickedCallback?) {
        if (viewModel.viewType != cn.zenmerio.multitype.item.ViewType.DETAIL) {
            viewModel.uploadData.hasAnjianji = if (hasXRayItem.checkedId == 0) "1" else "0"
            if (hasXRayItem.checkedId == 0) {
                viewModel.uploadData.hasAnjianjiYunzuo =
                    if (isXRayNormalItem.checkedId == 0) "1" else "0"
                viewModel.uploadData.isBeianAnjianji = if (isXRayBeianItem.checkedId == 0) "1" else "0"
            }
        }

        callback?.goToNextStep()
    }

    /**
     * Uses the same mapping as onNextClicked, so finishing from this step also saves its answers.
     */
    override fun onCompleteClicked(callback: StepperLayout.OnCompleteClickedCallback?) {
        if (viewModel.viewType != cn.zenmerio.multitype.item.ViewType.DETAIL) {
            viewModel.uploadData.hasAnjianji = if (hasXRayItem.checkedId == 0) "1" else "0"
            if (hasXRayItem.checkedId == 0) {
                viewModel.uploadData.hasAnjianjiYunzuo =
                    if (isXRayNormalItem.checkedId == 0) "1" else "0"
                viewModel.uploadData.isBeianAnjianji = if (isXRayBeianItem.checkedId == 0) "1" else "0"
            }
        }

        callback?.complete()
    }

    override fun onBackClicked(callback: StepperLayout.OnBackClickedCallback?) {
        callback?.goToPrevStep()
    }

}
