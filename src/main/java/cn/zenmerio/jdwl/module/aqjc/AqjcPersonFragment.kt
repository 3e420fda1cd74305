/*
 * Builds the person step of a stepper form for a spot check. It shows a list of checked persons
 * and a remark field in a MultiTypeAdapter. Persons join the shared items list in three ways: from
 * the picker activity result, from a scanned QR code checked by two API calls, or through a manual
 * dialog for unregistered persons. ryIds blocks duplicates of persons added by id. In detail mode
 * the list is read-only and filled from the activity-scoped view model. On Next, the persons and
 * the remark are written into viewModel.uploadData, and bindItems rebuilds the list on every
 * RefreshEvent.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zenmerio.base.R
import cn.zenmerio.base.databinding.AllListBinding
import cn.zenmerio.base.ktx.toArrayList
import cn.zenmerio.jdwl.bean.remote.AqjcPersonModel
import cn.zenmerio.jdwl.bean.remote.PersonReqModel
import cn.zenmerio.jdwl.bean.remote.StaffDetailResult
import cn.zenmerio.jdwl.event.RefreshEvent
import cn.zenmerio.jdwl.module.common.SelectPersonActivity
import cn.zenmerio.jdwl.multitype.binder.AqjcPersonItemViewBinder
import cn.zenmerio.jdwl.multitype.binder.ButtonThreeItemViewBinder
import cn.zenmerio.jdwl.multitype.item.ButtonListItem
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.QrCodeUtil
import cn.zenmerio.jdwl.util.requestScanCode
import cn.zenmerio.multitype.binder.KeyValueEditViewBinder
import cn.zenmerio.multitype.item.ButtonItem
import cn.zenmerio.multitype.item.KeyValueItem
import cn.zenmerio.multitype.item.ViewType
import com.afollestad.materialdialogs.MaterialDialog
import com.biubiu.eventbus.core.EventBusCore
import com.drakeet.multitype.MultiTypeAdapter
import com.dylanc.activityresult.launcher.RequestPermissionLauncher
import com.stepstone.stepper.BlockingStep
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import timber.log.Timber

@AndroidEntryPoint
class AqjcPersonFragment : Hilt_AqjcPersonFragment<AllListBinding>(), BlockingStep {
    @Inject
    lateinit var apiService: ApiService

    /**
     * Scoped to the activity, so the other steps of the same stepper read and write the same
     * uploadData, viewType and detailResult.
     */
    private val viewModel by activityViewModels<AqjcViewModel>()

    // item binding
    private lateinit var buttonListItem: ButtonListItem
    /**
     * Recreated on every bindItems call, and onNextClicked reads the remark from whichever
     * instance is current.
     */
    private lateinit var remarkItem: KeyValueItem

    private val adapter = MultiTypeAdapter()
    /**
     * This same list object is handed to adapter.items, so adding or removing here changes what
     * the adapter shows once a notify call runs.
     */
    private val items = mutableListOf<Any>()
    /**
     * Ids of persons added through the picker or the scanner. Manually entered persons are not
     * recorded here.
     */
    private val ryIds = mutableListOf<String>()

    private val permissionLauncher = RequestPermissionLauncher(this)

    private fun initViews() {
        // init recycler view
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // register
        adapter.register(ButtonListItem::class.java, ButtonThreeItemViewBinder())
        adapter.register(KeyValueItem::class.java, KeyValueEditViewBinder(requireActivity()))
        // AqjcPersonItemViewBinder viewType: 1 detail, 2 other
        val viewType = if (viewModel.viewType == ViewType.DETAIL) 1 else 2
        adapter.register(
            AqjcPersonModel::class.java, AqjcPersonItemViewBinder(viewType) { _, position ->
                val item = items[position] as? AqjcPersonModel ?: return@AqjcPersonItemViewBinder
                val ryId = item.ryId
                // Dropping the id lets the same person be added again later.
                ryIds.remove(ryId)
                items.remove(item)
                // A full refresh is used because every row after the removed one shifts position.
                adapter.notifyDataSetChanged()
            }
        )
    }

    override fun verifyStep(): VerificationError? = null

    override fun onError(error: VerificationError) {}

    override fun onSelected() {}

    /**
     * With a null callback this returns Unit and does not navigate.
     */
    override fun onBackClicked(callback: StepperLayout.OnBackClickedCallback?) =
        callback?.goToPrevStep() ?: Unit

    fun initData() {
        // do nothing
    }

    override fun onCompleteClicked(callback: StepperLayout.OnCompleteClickedCallback?) {

    }

    override fun onNextClicked(callback: StepperLayout.OnNextClickedCallback?) {
        // Detail mode skips validation and does not overwrite uploadData.
        if (viewModel.viewType == ViewType.DETAIL) {
            callback?.goToNextStep()
            return
        }

        // validate

        val personInfoList = items.filterIsInstance<AqjcPersonModel>()
        // min one person
        if (viewModel.isPersonRequired && personInfoList.isEmpty()) {
            viewDelegate.showToast("至少抽查一个人员")
            return
        }

        // 校验人员姓名
        personInfoList.forEach {
            // The first person with a blank name stops the step, and nothing is saved.
            if (it.ryName.isNullOrBlank()) {
                viewDelegate.showToast("请选择人员")
                return
            }
        }

        // 保存人员信息
        viewModel.uploadData.renyuanList = personInfoList.toArrayList()
        viewModel.uploadData.ccRenyuanBeizhu = remarkItem.value
        // A person is unregistered when isBeian is 0, and only the manual dialog creates such
        // entries. One such entry sets submitted; nothing here sets it back to false.
        val notRecord = personInfoList.filter { it.isBeian == 0 }
        if (notRecord.isNotEmpty()) {
            viewModel.submitted = true
        }

        callback?.goToNextStep()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run first so the binders are registered before bindItems assigns the
        // items.
        initialize()
    }

    override fun lazyLoad() {
    }

    private fun initialize() {
        initViews()
        bindItems()
        observeRefreshEvent()
    }

    private fun observeRefreshEvent() {
        val activity = requireActivity()
        // The event bus is taken from the activity's ViewModelProvider, so events posted from
        // other steps reach this observer. It stays tied to the view lifecycle and is active while
        // STARTED.
        ViewModelProvider(activity).get(EventBusCore::class.java).observeEvent(
            viewLifecycleOwner,
            RefreshEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            true
        ) { _: RefreshEvent ->
            bindItems()
            // bindItems has just dropped all person rows, so their ids are cleared to match.
            ryIds.clear()
            Timber.d("Company RefreshEvent")
        }
    }

    private fun bindItems() {
        // 抽查人员
        buttonListItem = ButtonListItem(
            ButtonItem("抽查人员", R.drawable.selector_btn_blue) {
                SelectPersonActivity.start(this, viewModel.uploadData.ztId, requestCodeSelect)
            },
            ButtonItem("扫人员码", R.drawable.selector_btn_green) {
                startScan()
            },
            ButtonItem("录入未备案") {
                showAddPersonDialog()
            },
        )
        // 备注
        remarkItem = KeyValueItem("备注", itemType = KeyValueItem.TYPE_EDIT_MULTI_LINE)

        // viewType == detail
        items.clear()
        // The detail list has no button row and only a read-only remark followed by the loaded
        // persons.
        if (viewModel.viewType == ViewType.DETAIL) {
            remarkItem.itemType = KeyValueItem.TYPE_DETAIL
            remarkItem.hint = ""
            items.add(remarkItem)
            // 当为详情时，加载抽查人员
            loadDetailPersons()
        } else {
            items.add(buttonListItem)
            items.add(remarkItem)
        }
        // Assigns the same list object again, so later edits to items stay visible to the adapter.
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    private fun startScan() {
        requestScanCode(permissionLauncher, requireActivity(), viewDelegate) { result ->
            val ryId = QrCodeUtil.extractRyId(result.content)
            // A null or blank id from the scanned content is rejected before any network call.
            if (ryId.isNullOrBlank()) {
                viewDelegate.showToast("非人员二维码，请重试")
                return@requestScanCode
            }

            // Duplicates are checked only against ryIds, so a manually entered person with the
            // same identity is not detected.
            if (ryIds.contains(ryId)) {
                viewDelegate.showToast("已存在此人员")
                return@requestScanCode
            }

            loadPerson(ryId)
        }
    }

    private fun loadDetailPersons() {
        // If detailResult is null, the remark is set to null and no persons are added.
        remarkItem.value = viewModel.detailResult?.ccRenyuanBeizhu
        val detailPersons = viewModel.detailResult
            ?.renyuanList
            ?.map {
                AqjcPersonModel(
                    it.ryId,
                    it.ryName,
                    it.rySex,
                    it.ryZhengjianhao,
                    it.ryShoujihao,
                    it.isHege,
                    it.isBeian,
                    viewModel.viewType
                )
            } ?: emptyList()
        // These ids are not put into ryIds, and the detail view offers no way to add more.
        items.addAll(detailPersons)
    }

    private fun loadPerson(ryId: String) {
        requestWithLoading(
            viewDelegate,
            api = {
                apiService.personDetail(ryId)
            },
            success = {
                checkPerson(it.data!!)
            }
        )
    }

    private fun checkPerson(person: StaffDetailResult) {
        // 校验人员所属
        if (person.dwId != viewModel.uploadData.ztId) {
            viewDelegate.showToast("该人员非被检查单位人员")
            return
        }
        // 校验备案信息
        requestWithLoading(
            viewDelegate,
            api = {
                apiService.getRenyuanList(
                    PersonReqModel(
                        length = "1", start = "1", dwId = viewModel.uploadData.ztId,
                        ryName = person.ryName, state = "1"
                    )
                )
            },
            success = {
                if (it.data.isNullOrEmpty()) {
                    // The second request searches the unit's persons by name with state "1" and
                    // length "1". An empty result means no match, so nothing is added.
                    viewDelegate.showToast("被检查单位不存在该人员")
                    return@requestWithLoading
                }

                // 添加到列表进行展示
                val aqjcPersonModel = AqjcPersonModel(
                    person.ryId,
                    person.ryName,
                    person.rySex,
                    person.ryZhengjianhao,
                    person.ryShoujihao,
                    1
                )
                ryIds.add(person.ryId.orEmpty())
                items.add(aqjcPersonModel)
                adapter.notifyItemInserted(items.size - 1)
            }
        )
    }

    private fun showAddPersonDialog() {
        // The dialog body is its own RecyclerView with a separate adapter, holding two editable
        // fields.
        val customView = RecyclerView(requireContext())
        customView.layoutManager = LinearLayoutManager(requireContext())
        val dialogAdapter = MultiTypeAdapter()
        dialogAdapter.register(KeyValueItem::class.java, KeyValueEditViewBinder(requireActivity()))
        customView.adapter = dialogAdapter

        val name = KeyValueItem("人员姓名", itemType = KeyValueItem.TYPE_EDIT)
        val idCard = KeyValueItem("人员身份证", itemType = KeyValueItem.TYPE_EDIT)

        dialogAdapter.items = mutableListOf(name, idCard)
        dialogAdapter.notifyDataSetChanged()
        // autoDismiss is off, so a failed check in onPositive leaves the dialog open. Each button
        // dismisses it explicitly, and back presses and outside touches do not close it.
        MaterialDialog.Builder(requireContext())
            .customView(customView, false)
            .title("录入未备案人员")
            .autoDismiss(false)
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .positiveText("提交").onPositive { dialog, _ ->
                if (name.value.isNullOrBlank() || idCard.value.isNullOrBlank()) {
                    viewDelegate.showToast("请输入姓名身份证后再提交")
                    return@onPositive
                }

                // No id is given, so this entry is not added to ryIds and can be entered more than
                // once. Its isBeian of 0 makes onNextClicked set submitted.
                val aqjcPersonModel = AqjcPersonModel(
                    ryName = name.value,
                    ryZhengjianhao = idCard.value,
                    isBeian = 0
                )
                items.add(aqjcPersonModel)
                adapter.notifyItemInserted(items.size - 1)
                dialog.dismiss()
            }
            .negativeText("取消").onNegative { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    // from select person
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result from the picker launched with requestCodeSelect is handled.
        if (resultCode != Activity.RESULT_OK || requestCode != requestCodeSelect) return
        val list = SelectPersonActivity.getSelectedResults(data) ?: return

        // 筛选列表
        val newPersons = list.filter {
            // Drops persons already in the list. For example, if ryIds holds A and the picker
            // returns A and B, only B is added.
            !ryIds.contains(it.ry_id)
        }
        val aqjcPersonModelList = newPersons.map {
            AqjcPersonModel(
                it.ry_id,
                it.ry_name,
                it.ry_sex,
                it.ry_zhengjianhao,
                it.ry_shoujihao,
                1
            )
        }

        // A null id is stored as an empty string.
        ryIds.addAll(newPersons.map { it.ry_id.orEmpty() })

        items.addAll(aqjcPersonModelList)
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Passed to SelectPersonActivity.start and checked again in onActivityResult to recognise
         * the picker's result.
         */
        const val requestCodeSelect = 110
    }
}
