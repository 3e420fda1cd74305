/*
 * Collects the persons spot-checked in one safety-inspection step and keeps them in the
 * activity-scoped AqjcViewModel.personList. A person can be added by scanning a QR code. The scan
 * yields a ryId, the person's detail is fetched, the unit is checked against uploadData.ztId, and
 * a unit staff query must return results. A person can also be typed into a dialog, which adds
 * them as not filed (isBeian 0). lazyLoad builds the tabs and starts refresh observation; in
 * DETAIL mode the list is replaced by detailResult and editing is hidden. onNextClicked validates
 * the list and copies it, with the remark, into uploadData before advancing.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zenmerio.base.base.BaseBindingFragment
import cn.zenmerio.base.base.BaseFragmentStateAdapter
import cn.zenmerio.base.ktx.toArrayList
import cn.zenmerio.base.ktx.isNotNullOrEmpty
import cn.zenmerio.jdwl.bean.remote.AqjcPersonModel
import cn.zenmerio.jdwl.bean.remote.PersonReqModel
import cn.zenmerio.jdwl.bean.remote.StaffDetailResult
import cn.zenmerio.jdwl.databinding.FragmentAqjcPersonBinding
import cn.zenmerio.jdwl.event.AqjcPersonRefreshEvent
import cn.zenmerio.jdwl.event.RefreshEvent
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.QrCodeUtil
import cn.zenmerio.jdwl.util.requestScanCode
import cn.zenmerio.multitype.binder.KeyValueEditViewBinder
import cn.zenmerio.multitype.item.KeyValueItem
import cn.zenmerio.multitype.item.ViewType
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.RegexUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.dylanc.activityresult.launcher.RequestPermissionLauncher
import com.google.android.material.tabs.TabLayoutMediator
import com.hi.dhl.ktkit.ui.clickTrigger
import com.stepstone.stepper.BlockingStep
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import timber.log.Timber
import javax.inject.Inject

/**
 *
 * @description 人员
 */
@AndroidEntryPoint
@Deprecated("")
class AqjcPersonTabFragment :
    Hilt_AqjcPersonTabFragment<FragmentAqjcPersonBinding>(),
    BlockingStep {

    /**
     * Injected by Hilt, so it is only usable once the fragment has been attached.
     */
    @Inject
    lateinit var apiService: ApiService

    /**
     * Scoped to the activity, so personList, uploadData and viewType outlive this fragment and are
     * shared with other fragments of the same activity.
     */
    private val viewModel: AqjcViewModel by activityViewModels()

    /**
     * Built as a field initializer so the launcher exists before the fragment reaches STARTED,
     * which registering for activity results requires.
     */
    private val permissionLauncher = RequestPermissionLauncher(this)

    private fun startScan() {
        requestScanCode(
            permissionLauncher,
            requireActivity(),
            viewDelegate
        ) { result ->
            val ryId = QrCodeUtil.extractRyId(result.content)

            // A null or blank id means the scanned content is not a person code, so nothing is
            // requested.
            if (ryId.isNullOrBlank()) {
                viewDelegate.showToast("非人员二维码，请重试")
            } else {
                // Duplicates are detected only by ryId; a second scan of a listed person is
                // rejected before any network call.
                if (viewModel.personList.filter { person -> person.ryId == ryId }.isNotNullOrEmpty()) {
                    viewDelegate.showToast("已存在此人员")
                } else {
                    loadPerson(ryId)
                }
            }
        }
    }

    /**
     * Empty override; views are set up later in lazyLoad.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun loadPerson(personId: String) {
        // The !! throws if a successful response carries null data.
        requestWithLoading(viewDelegate, api = { apiService.personDetail(personId) },
            success = { it ->
                checkPerson(it.data!!)
            }
        )
    }

    private fun checkPerson(person: StaffDetailResult) {
        // 检查单位
        if (person.dwId != viewModel.uploadData.ztId) {
            // Returning here leaves personList unchanged.
            viewDelegate.showToast("该人员非被检查单位人员")
            return
        }

        // The second check looks the person up by the unit's ztId and name, so any record with the
        // same name in that unit passes.
        requestWithLoading(viewDelegate, api = {
            apiService.getRenyuanList(PersonReqModel("1", "1", null, null, viewModel.uploadData.ztId, person.ryName, "1"))
        },
            success = {
                val data = it.data
                if (data.isNullOrEmpty()) {
                    // An empty or null result rejects the person.
                    viewDelegate.showToast("被检查单位不存在该人员")
                    return@requestWithLoading
                }

                viewModel.personList.add(
                    AqjcPersonModel(
                        person.ryId,
                        person.ryName,
                        person.rySex,
                        person.ryZhengjianhao,
                        person.ryShoujihao,
                        1
                    )
                )
            }
        )
    }

    /**
     * Empty callback: selecting this step triggers no loading.
     */
    override fun onSelected() {
    }
    override fun onError(error: VerificationError) {

    }
    /**
     * The callback is never invoked, so completion cannot proceed from this step.
     */
    override fun onCompleteClicked(callback: StepperLayout.OnCompleteClickedCallback?) {
    }

    override fun onBackClicked(callback: StepperLayout.OnBackClickedCallback?) {
        // Going back is always allowed, with no validation.
        callback?.goToPrevStep()
    }

    override fun onNextClicked(callback: StepperLayout.OnNextClickedCallback?) {

        // DETAIL mode skips every check and writes nothing to uploadData, only advancing.
        if (viewModel.viewType != ViewType.DETAIL) {
            val persons = viewModel.personList
            if (viewModel.isPersonRequired && persons.isEmpty()) {
                // Blocks only when the flag is set; an empty list otherwise passes.
                viewDelegate.showToast("至少抽查一个人员")
                return
            }

            persons.forEach {
                if (it.ryName.isNullOrBlank()
                ) {
                    viewDelegate.showToast("人员不能为空")
                    // This return exits onNextClicked itself, so the step does not advance while
                    // any name is blank.
                    return
                }
            }

            // 绑定人员
            viewModel.uploadData.renyuanList = persons.toArrayList()
            // The remark is trimmed, so whitespace-only input is stored as an empty string.
            viewModel.uploadData.ccRenyuanBeizhu = binding.etRemark.text.toString().trim()

            if (persons.filter { it.isBeian == 0 }.isNotEmpty()) {
                // Set when at least one person is not filed; nothing here resets it to false.
                viewModel.submitted = true
            }

        }

        // Reached only after all checks pass, or directly in DETAIL mode.
        callback?.goToNextStep()
    }

    override fun verifyStep(): VerificationError? {
        // Always null; validation is done in onNextClicked instead.
        return null
    }

    override fun lazyLoad() {
        observeRefreshEvents()
    }

    private fun observeRefreshEvents() {
        // Views are initialized here rather than in onViewCreated.
        initViews()

        val activity = requireActivity()
        // This bus lives in the activity's ViewModelStore.
        val eventBus = ViewModelProvider(activity).get(EventBusCore::class.java)

        eventBus.observeEvent(
            activity,
            RefreshEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            true
        ) { _: RefreshEvent ->
            viewModel.personList.clear()
            // Each RefreshEvent clears personList while the activity is at least STARTED.
            Timber.d("Company RefreshEvent")
        }
    }

    private fun cancelDialog(dialog: MaterialDialog, which: DialogAction) {
        // which is ignored; the dialog is only dismissed.
        dialog.dismiss()
    }

    private fun initViews() {
        binding.btnAdd.clickTrigger(lifecycleScope) {
            showAddPersonDialog()
        }

        binding.ivScan.clickTrigger(lifecycleScope) {
            startScan()
        }


        // Outside DETAIL mode the first tab lists filed persons; DETAIL mode shows only the
        // checked tab.
        val fragmentList = if (viewModel.viewType != ViewType.DETAIL) {
            listOf(AqjcPersonTabFragment1(), AqjcPersonTabFragment2())
        } else {
            listOf(AqjcPersonTabFragment2())
        }

        val adapter = BaseFragmentStateAdapter(this, fragmentList)

        // The titles must match fragmentList in order and size, because the mediator indexes
        // titles by tab position.
        val titles = if (viewModel.viewType != ViewType.DETAIL) {
            listOf("备案人员", "已抽查人员")
        } else {
            listOf("已抽查人员")
        }



        binding.viewPager.adapter = adapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()

        if (viewModel.viewType == ViewType.DETAIL) {
            binding.etRemark.setText(viewModel.detailResult?.ccRenyuanBeizhu)
            // The remark becomes read-only and the add and scan entry points are hidden.
            binding.etRemark.isEnabled = false
            binding.etRemark.hint = ""
            binding.ivScan.visibility = View.GONE
            binding.btnAdd.visibility = View.GONE

            // The list is cleared first so that repeated lazyLoad calls do not duplicate entries.
            viewModel.personList.clear()
            viewModel.personList.addAll(viewModel.detailResult?.renyuanList?.map {
                // Each model is changed in place and then returned, so personList holds the same
                // instances as detailResult.
                it.viewType = ViewType.DETAIL
                it
            } ?: emptyList())
        }
    }

    private fun showAddPersonDialog() {
        val rv = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(requireContext())
        }
        val adapter = MultiTypeAdapter()
        adapter.register(KeyValueItem::class.java, KeyValueEditViewBinder(requireActivity()))
        rv.adapter = adapter
        // The list reference is kept so that onPositive reads the values entered through the
        // binder's edit rows.
        val items = mutableListOf(
            KeyValueItem("人员姓名", null, KeyValueItem.TYPE_EDIT),
            KeyValueItem("人员身份证", null, KeyValueItem.TYPE_EDIT)
        )
        adapter.items = items
        adapter.notifyDataSetChanged()

        // autoDismiss(false) keeps the dialog open on failed validation; dismissal happens
        // explicitly after a successful add.
        MaterialDialog.Builder(requireContext())
            .customView(rv, false)
            .title("录入未备案人员")
            .autoDismiss(false)
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .positiveText("提交")
            .negativeText("取消")
            .onPositive { dialog, _ ->
                // 验证
                if (items[0].value.isNullOrBlank() || items[1].value.isNullOrBlank()) {
                    viewDelegate.showToast("请输入姓名身份证后再提交")
                    return@onPositive
                }
                // Only 18-character ID numbers pass this check.
                if (!RegexUtils.isIDCard18(items[1].value)) {
                    viewDelegate.showToast("请输入正确的身份证")
                    return@onPositive
                }

                // Manual entries carry no ryId, so the duplicate check in startScan never matches
                // them.
                viewModel.personList.add(
                    AqjcPersonModel(
                        ryName = items[0].value,
                        ryZhengjianhao = items[1].value,
                        isBeian = 0
                    )
                )
                // This event goes to the application-scoped bus with no delay.
                ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                    .postEvent(AqjcPersonRefreshEvent::class.java.name, AqjcPersonRefreshEvent(), 0L)
                dialog.dismiss()
            }
            .onNegative { dialog, which ->
                cancelDialog(dialog, which)
            }
            .show()
    }
}
