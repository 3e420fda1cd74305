/*
 * Implements a blocking stepper step where the user builds the list of people to inspect for the
 * unit whose id is viewModel.uploadData.ztId. People can come from a searchable server list, a QR
 * scan, a yjm scan or a dialog for unregistered entries. Every source feeds checkedPersons, which
 * the checked RecyclerView shows directly and onNextClicked copies into
 * viewModel.uploadData.renyuanList. The isSelected flags in personList mirror that list, so
 * removing a checked person clears the matching checkboxes. Everything is set up from lazyLoad,
 * and an AqjcPersonRefreshEvent tagged "PersonRefresh" clears the selection and reloads.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zenmerio.base.ktx.toArrayList
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.AqjcPersonModel
import cn.zenmerio.jdwl.bean.remote.PersonReqModel
import cn.zenmerio.jdwl.bean.remote.StaffDetailResult
import cn.zenmerio.jdwl.bean.remote.StaffListModel
import cn.zenmerio.jdwl.bean.remote.StaffListResult
import cn.zenmerio.jdwl.constant.MyConfig
import cn.zenmerio.jdwl.databinding.FragmentAqjcPerson2Binding
import cn.zenmerio.jdwl.event.AqjcPersonRefreshEvent
import cn.zenmerio.jdwl.module.staff.StaffDetailActivity
import cn.zenmerio.jdwl.multitype.binder.AqjcPersonItemViewBinder
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.QrCodeUtil
import cn.zenmerio.jdwl.util.requestScanCode
import cn.zenmerio.multitype.binder.KeyValueEditViewBinder
import cn.zenmerio.multitype.item.KeyValueItem
import cn.zenmerio.multitype.item.ViewType
import com.afollestad.materialdialogs.MaterialDialog
import com.biubiu.eventbus.core.EventBusCore
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drakeet.multitype.MultiTypeAdapter
import com.dylanc.activityresult.launcher.RequestPermissionLauncher
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hi.dhl.ktkit.ui.clickTrigger
import com.hi.dhl.ktkit.ui.textChange
import com.stepstone.stepper.BlockingStep
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

@AndroidEntryPoint
class AqjcPersonFragment2:Hilt_AqjcPersonFragment2<FragmentAqjcPerson2Binding>(), BlockingStep {
    @Inject
    lateinit var apiService: ApiService

    /**
     * 是否扫描二维码
     */
    internal var scanned = false

    internal val viewModel: AqjcViewModel by activityViewModels()

    /**
     * Backing list of checkedAdapter, passed by reference at construction, so every add or remove
     * here must be followed by a notify call. List picks and scans build entries with the staff id
     * and 1 as the last argument; dialog entries have a null ryId and 0.
     */
    internal val checkedPersons: MutableList<AqjcPersonModel> = mutableListOf()
    /**
     * Live data list of personAdapter; loadPersons clears and refills it in place, so the adapter
     * keeps pointing at the same instance.
     */
    internal val personList: MutableList<StaffListResult> = mutableListOf()

    internal lateinit var checkedAdapter: MultiTypeAdapter
    internal lateinit var personAdapter: ContentAdapter

    private val permissionLauncher = RequestPermissionLauncher(this)

    @SuppressLint("CheckResult")
    private fun init() {
        initViews()
        hook()
        // The event bus comes from the activity's ViewModelProvider, so other screens of that
        // activity can post to it. The observer is bound to the view lifecycle and runs on the
        // main thread while the view is at least STARTED.
        ViewModelProvider(requireActivity()).get(EventBusCore::class.java).observeEvent<AqjcPersonRefreshEvent>(
            viewLifecycleOwner,
            AqjcPersonRefreshEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) {
            // Clearing checkedPersons also drops manually entered people, not just list
            // selections.
            if (it.tag == "PersonRefresh") {
                checkedPersons.clear()
                checkedAdapter.notifyDataSetChanged()
                loadPersons()
            }
        }
        loadPersons()
    }

    /**
     * 一些需要hook的内容
     */
    private fun hook() {
    }

    private fun initViews() {
        binding.rvChecked.layoutManager = LinearLayoutManager(requireContext())
        checkedAdapter = MultiTypeAdapter(checkedPersons)
        binding.rvChecked.adapter = checkedAdapter
        checkedAdapter.register(
            AqjcPersonModel::class.java,
            AqjcPersonItemViewBinder(0) { _, position ->
                val person = checkedPersons[position]
                checkedPersons.remove(person)
                checkedAdapter.notifyDataSetChanged()
                personList.filter { p -> p.ry_id == person.ryId }.forEach { p -> p.isSelected = false }
                personAdapter.notifyDataSetChanged()
            })

        binding.rvPerson.layoutManager = LinearLayoutManager(requireContext())
        personAdapter = ContentAdapter(personList)
        binding.rvPerson.adapter = personAdapter
        // The adapter flips isSelected before calling this, so the listener reads the new state.
        // Adding is skipped when a checked entry already has the same id, which stops a scanned
        // person from being added twice through the list. Unchecking removes every entry with that
        // id.
        personAdapter.checkListener = {
            if (it.isSelected) {
                if (checkedPersons.find { p ->
                        p.ryId == it.ry_id
                    } == null) {
                    checkedPersons.add(
                        AqjcPersonModel(
                            it.ry_id,
                            it.ry_name,
                            it.ry_sex,
                            it.ry_zhengjianhao,
                            it.ry_shoujihao,
                            1
                        )
                    )
                    // New entries always go at the end, so the inserted index is size - 1 and
                    // scrolling there shows the new row.
                    checkedAdapter.notifyItemInserted(checkedPersons.size - 1)
                    binding.rvChecked.scrollToPosition(checkedPersons.size - 1)
                }
            } else {
                checkedPersons.removeAll { p ->
                    p.ryId == it.ry_id
                }
                checkedAdapter.notifyDataSetChanged()
            }
        }
        personAdapter.personDetailListener = {
            StaffDetailActivity.start(requireActivity(), it.ry_id)
        }

        binding.swipeRefreshLayout.setOnRefreshListener { loadPersons() }

        binding.btnAdd.clickTrigger(lifecycleScope) {
            showAddPersonDialog()
        }

        binding.btnSgz.clickTrigger(lifecycleScope) {
            startQrScan()
        }

        // Each text change reloads the list, and the trimmed search text becomes the ry_name
        // filter.
        binding.etSearch.textChange(lifecycleScope) {
            loadPersons()
        }

        binding.btnYjm.clickTrigger(lifecycleScope) {
            startYjmScan()
        }
    }

    internal fun loadPersons() {
        // The pull-to-refresh spinner is stopped as soon as the request starts, not when it
        // finishes.
        binding.swipeRefreshLayout.isRefreshing = false
        val case = StaffListModel("1", "1000")
        case.dw_id = viewModel.uploadData.ztId
        case.state = "1"
        case.ry_name = binding.etSearch.text.trim().toString()
        // On success the list is replaced even when empty: the toast appears, personList ends up
        // empty and tvTotal shows the returned count.
        requestWithLoading(viewDelegate, api = {
            apiService.personList(case)
        }, success = {
            if (it.data?.list.isNullOrEmpty()) {
                viewDelegate.showToast("无备案人员数据")
            }
            binding.tvTotal.text = it.data?.count.toString()
            personList.clear()
            personList.addAll(it.data?.list ?: listOf())
            personAdapter.notifyDataSetChanged()
        }, isLoading = false)
    }

    /**
     * The success path assumes data is present and passes it straight to the unit and name checks
     * in checkPerson.
     */
    private fun loadPersonDetail(personId: String) {
        requestWithLoading(viewDelegate, api = {
            apiService.personDetail(personId)
        }, success = {
            checkPerson(it.data!!)
        })
    }

    private fun startQrScan() {
        // A scan is rejected with a toast if no id can be taken from it, or if that id is already
        // checked. Only a new id leads to the detail request, because checkPerson does no
        // duplicate check of its own.
        requestScanCode(permissionLauncher, requireActivity(), viewDelegate) {
            val personId = QrCodeUtil.extractRyId(it.content)
            if (personId.isNullOrBlank()) {
                viewDelegate.showToast("非人员二维码，请重试")
            } else {
                if (checkedPersons.find { p ->
                        p.ryId == personId
                    } != null) {
                    viewDelegate.showToast("已存在此人员")
                } else {
                    loadPersonDetail(personId)
                }
            }
        }
    }

    private fun startYjmScan() {
        requestScanCode(permissionLauncher, requireActivity(), viewDelegate) {
            var id = ""
            try {
                // The scan content is read as a JSON object and the string form of its "id" entry
                // is used. For example, {"id":"abc"} gives "abc". Content that is not a JSON
                // object throws, the exception is only printed, and id stays empty, which leads to
                // the invalid-code toast.
                id = Gson().fromJson<HashMap<String, Any>>(
                    it.content,
                    object : TypeToken<HashMap<String, Any>>() {}.type
                )["id"]?.toString() ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (!id.isNullOrBlank()) {
                // The success handler is built with this fragment, so the handler, not this
                // method, decides what happens to the decoded person.
                requestWithLoading(viewDelegate, api = {
                    decodeYjm(id)
                }, success = YjmResultHandler(this))
            } else {
                viewDelegate.showToast("无效粤居码，请重新扫码")
            }
        }
    }

    /**
     * 未备案人员录入
     */
    @SuppressLint("CheckResult")
    private fun showAddPersonDialog() {
        // The dialog content is a small list of two editable rows. On submit the code reads value
        // from the two item objects, so the entered text has to end up in those objects.
        val contentView = RecyclerView(requireContext())
        contentView.layoutManager = LinearLayoutManager(requireContext())
        val adapter = MultiTypeAdapter()
        adapter.register(KeyValueItem::class.java, KeyValueEditViewBinder(requireActivity()))
        contentView.adapter = adapter
        val personNameItem = KeyValueItem("人员姓名", null, KeyValueItem.TYPE_EDIT)
        val personIdcItem = KeyValueItem("人员身份证", null, KeyValueItem.TYPE_EDIT)
        val personItems = mutableListOf<KeyValueItem>()
        personItems.add(personNameItem)
        personItems.add(personIdcItem)
        adapter.items = personItems
        adapter.notifyDataSetChanged()

        // autoDismiss is off, so a failed check in onPositive leaves the dialog open with its
        // input kept. Both buttons therefore dismiss the dialog themselves.
        MaterialDialog.Builder(requireContext())
            .customView(contentView, false)
            .title("录入未备案人员")
            .autoDismiss(false) // 禁用自动dismiss
            .cancelable(false)
            .canceledOnTouchOutside(false)// 手动dismiss
            .positiveText("提交")
            .negativeText("取消")
            .onPositive { dialog, _ ->
                if (personNameItem.value.isNullOrBlank() || personIdcItem.value.isNullOrBlank()) {
                    viewDelegate.showToast("请输入姓名身份证后再提交")
                    return@onPositive
                }
                // Manual entries carry only a name and ID card number, are not checked for
                // duplicates and have no row in personList, so no checkbox is tied to them.
                val person = AqjcPersonModel(null, personNameItem.value, null, personIdcItem.value,null,null,0)
                checkedPersons.add(person)
                checkedAdapter.notifyItemInserted(checkedPersons.size - 1)
                binding.rvChecked.scrollToPosition(checkedPersons.size - 1)
                dialog.dismiss()
            }
            .onNegative { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Two checks must pass. The scanned person's unit must equal the inspected unit, and a search
     * of that unit's person list by the person's name must return at least one row. Because the
     * match is by name, any row with the same name is enough.
     */
    private fun checkPerson(person: StaffDetailResult) {
        if (person.dwId != viewModel.uploadData.ztId) {
            viewDelegate.showToast("该人员非被检查单位人员")
            return
        }
        requestWithLoading(viewDelegate, api = {
            apiService.getRenyuanList(
                PersonReqModel("1", "1", null, null, viewModel.uploadData.ztId, person.ryName, "1")
            )
        }, success = {
            if (it.data.isNullOrEmpty()) {
                viewDelegate.showToast("被检查单位不存在该人员")
            } else {
                checkedPersons.add(
                    AqjcPersonModel(
                        person.ryId,
                        person.ryName,
                        person.rySex,
                        person.ryZhengjianhao,
                        person.ryShoujihao,
                        1
                    )
                )
                checkedAdapter.notifyItemInserted(checkedPersons.size - 1)
                binding.rvChecked.scrollToPosition(checkedPersons.size - 1)
            }
        })
    }

    override fun onSelected() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCompleteClicked(callback: StepperLayout.OnCompleteClickedCallback?) {

    }

    override fun onNextClicked(callback: StepperLayout.OnNextClickedCallback?) {
        // In detail mode every check is skipped and renyuanList is not overwritten.
        if (viewModel.viewType == ViewType.DETAIL) {
            callback?.goToNextStep()
            return
        }
        // Unless MyConfig is enabled, the step cannot advance until a yjm scan has succeeded at
        // least once. scanned is set as soon as decodeYjm returns, before YjmResultHandler accepts
        // or rejects the person, and it is never reset.
        if(!MyConfig.isEnabled && !scanned){
            viewDelegate.showToast("请至少扫一个从业人员的粤居码")
            return
        }
        if (viewModel.isPersonRequired && checkedPersons.isEmpty()) {
            viewDelegate.showToast("至少抽查一个人员")
            return
        }
        // Dialog entries already require a name, so this mainly catches list or scanned entries
        // that arrived with a blank name.
        if (checkedPersons.any {
                it.ryName.isNullOrBlank()
            }) {
            viewDelegate.showToast("请选择人员")
            return
        }

        // The whole checked list, including manually entered unregistered people, is copied
        // before the flag below is set.
        viewModel.uploadData.renyuanList = checkedPersons.toArrayList()
        // 存在未备案人员时进行标记
        if (checkedPersons.any {
                it.isBeian == 0
            }) {
            // The flag is shared with the later steps, which also only set it, so it is never
            // cleared here: a flag set by another step must survive a return to this step.
            viewModel.submitted = true
        }
        callback?.goToNextStep()
    }

    override fun onBackClicked(callback: StepperLayout.OnBackClickedCallback?) {
        callback?.goToPrevStep()
    }

    /**
     * init runs only from here, so the lateinit adapters and the event observer exist only after
     * lazyLoad has run.
     */
    override fun lazyLoad() {
        init()
    }

    /**
     * Always passes: the checks live in onNextClicked, which refuses to advance by returning
     * without calling the callback.
     */
    override fun verifyStep(): VerificationError? {
        return null
    }

    override fun onError(error: VerificationError) {

    }

    /**
     * Shows each staff entry as a checkbox labelled with its name and a detail link. Both
     * listeners start as no-ops and are replaced in initViews after the adapter is built.
     */
    internal class ContentAdapter(
        data: MutableList<StaffListResult>?,
        var checkListener: (data: StaffListResult) -> Unit = {},
        var personDetailListener: (data: StaffListResult) -> Unit = {}
    ) :
        BaseQuickAdapter<StaffListResult, BaseViewHolder>(R.layout.item_aqjc_checkbox, data) {

        @SuppressLint("CheckResult")
        override fun convert(helper: BaseViewHolder, item: StaffListResult) {
            helper.setText(R.id.check_box, item.ry_name)
                .setChecked(R.id.check_box, item.isSelected)
            helper.getView<CheckBox>(R.id.check_box).setOnClickListener {
                // The selection state is kept on the model item rather than the view, so recycled
                // rows redraw correctly from setChecked in convert.
                item.isSelected = !item.isSelected
                // The position is read when the click happens rather than at bind time, so it
                // matches the row's current place in the list.
                notifyItemChanged(helper.bindingAdapterPosition)
                checkListener(item)
            }
            helper.getView<TextView>(R.id.tv_detail).setOnClickListener {
                personDetailListener(item)
            }
        }
    }
}
