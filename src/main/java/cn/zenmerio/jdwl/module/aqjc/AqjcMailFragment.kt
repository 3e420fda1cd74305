/*
 * Runs one stepper step where the user builds a list of up to five AqjcMailModel rows, each keyed
 * by a danhao. Rows come from manual input, a barcode scan, or a scanned link that is looked up by
 * smId, and each row can hold up to three photos, one per kind. On Next the rows are checked,
 * their new photos uploaded, and the rows and any derived AqjcChahuoModel entries are written into
 * the activity-scoped view model before the stepper advances. The two lists `items` and
 * `danhaoList` are shared state: every add and delete path updates both, and RefreshEvent resets
 * them. In DETAIL mode the rows come from `viewModel.detailResult` instead, and Next advances
 * without uploading.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.bertsir.zbar.Qr.ScanResult
import cn.zenmerio.base.R
import cn.zenmerio.base.databinding.AllListBinding
import cn.zenmerio.base.ktx.toMultipartPart
import cn.zenmerio.base.ktx.createImageFile
import cn.zenmerio.base.ktx.isNotNullOrEmpty
import cn.zenmerio.base.ktx.toArrayList
import cn.zenmerio.jdwl.bean.remote.Annex
import cn.zenmerio.jdwl.bean.remote.AqjcChahuoModel
import cn.zenmerio.jdwl.bean.remote.AqjcMailModel
import cn.zenmerio.jdwl.event.RefreshEvent
import cn.zenmerio.jdwl.module.common.SimpleInputActivity
import cn.zenmerio.jdwl.multitype.binder.AqjcMailItemViewBinder
import cn.zenmerio.jdwl.multitype.binder.ButtonTwoItemViewBinder
import cn.zenmerio.jdwl.multitype.item.ButtonListItem
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.QrCodeUtil
import cn.zenmerio.jdwl.util.VersionAdaptUtils
import cn.zenmerio.jdwl.util.requestScanCode
import cn.zenmerio.multitype.binder.KeyValueEditViewBinder
import cn.zenmerio.multitype.item.ButtonItem
import cn.zenmerio.multitype.item.KeyValueItem
import cn.zenmerio.multitype.item.PictureItem
import cn.zenmerio.multitype.item.ViewType
import com.biubiu.eventbus.core.EventBusCore
import com.drakeet.multitype.MultiTypeAdapter
import com.dylanc.activityresult.launcher.RequestMultiplePermissionsLauncher
import com.dylanc.activityresult.launcher.RequestPermissionLauncher
import com.dylanc.activityresult.launcher.TakePictureLauncher
import com.stepstone.stepper.BlockingStep
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

@AndroidEntryPoint
class AqjcMailFragment : Hilt_AqjcMailFragment<AllListBinding>(), BlockingStep {
    @Inject
    lateinit var apiService: ApiService

    /**
     * Scoped to the activity, so the other steps of the same stepper read and write the same
     * `uploadData`, `detailResult`, `viewType` and `submitted`.
     */
    private val viewModel by activityViewModels<AqjcViewModel>()
    private val adapter = MultiTypeAdapter()

    /**
     * Backing list handed to the adapter by reference; in edit mode index 0 is the button row, so
     * the binder's `position` values index straight into this list.
     */
    private val items = mutableListOf<Any>()
    private lateinit var buttonListItem: ButtonListItem
    /**
     * Holds the danhao of every row added through addDanhaoItem and is used only for the five-row
     * limit and the duplicate check; rows loaded in DETAIL mode are not recorded here.
     */
    private val danhaoList = mutableListOf<String>()

    private val permissionLauncher = RequestPermissionLauncher(this)
    private val multiplePermissionsLauncher = RequestMultiplePermissionsLauncher(this)
    private var pendingPosition = -1

    private fun initViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.register(ButtonListItem::class.java, ButtonTwoItemViewBinder())
        adapter.register(KeyValueItem::class.java, KeyValueEditViewBinder(requireActivity()))
        // The binder receives 1 for editable rows and 0 for read-only detail rows.
        val enableEdit = viewModel.viewType != ViewType.DETAIL
        // The first three callbacks take a photo and tag it as type 1, 3 and 2 in that order; the
        // fourth deletes the row at `position`.
        adapter.register(
            AqjcMailModel::class.java, AqjcMailItemViewBinder(
                requireActivity(),
                lifecycleScope,
                if (enableEdit) 1 else 0,
                { _, position ->
                    val file: File = createImageFile(requireContext())
                    val uri = VersionAdaptUtils.getFileUri(null, requireContext(), file)
                    // The camera writes into `file` through the content uri; the photo is
                    // compressed and attached only when the capture reports success.
                    takePictureLauncher.launch(uri) { success ->
                        if (success) {
                            compressPath(file.path, position, 1)
                        }
                    }
                }, { _, position ->
                    val file: File = createImageFile(requireContext())
                    val uri = VersionAdaptUtils.getFileUri(null, requireContext(), file)
                    takePictureLauncher.launch(uri) { success ->
                        if (success) {
                            compressPath(file.path, position, 3)
                        }
                    }
                }, { _, position ->
                    val file: File = createImageFile(requireContext())
                    val uri = VersionAdaptUtils.getFileUri(null, requireContext(), file)
                    takePictureLauncher.launch(uri) { success ->
                        if (success) {
                            compressPath(file.path, position, 2)
                        }
                    }
                }, { _, position ->
                    val item = items[position]
                    if (item is AqjcMailModel) {
                        val danhao = item.danhao
                        // Removing the danhao too frees its slot, so the five-row limit and the
                        // duplicate check both allow it again; a full refresh is used because
                        // later positions shift.
                        danhaoList.remove(danhao)
                        items.remove(item)
                        adapter.notifyDataSetChanged()

                    }
                })
        )
    }

    /**
     * Fetches the record for `smId` and feeds its danhao through addDanhaoItem, so it gets the
     * same checks as typed input; a null danhao ends in the empty-number toast.
     */
    private fun loadSmsj(smId: String) {
        requestWithLoading(
            viewDelegate,
            api = {
                apiService.smsjWlDetail(
                    smId.orEmpty(),
                    hashMapOf(
                    )
                )

            },
            success = {
                addDanhaoItem(it.data?.danhao)
            })
    }

    private fun scan() {
        requestScanCode(permissionLauncher, requireActivity(), viewDelegate) {
            // Barcode content is passed through QrCodeUtil.checkAlphanumericCode before being
            // added; other code types are only acted on when they contain the marker text.
            if (it.type == ScanResult.CODE_BAR) {
                addDanhaoItem(QrCodeUtil.checkAlphanumericCode(it.content))
            } else {
                if (it.content.contains("smsjWuliu")) {
                    //链接中带有smId,按smId查询运单
                    val smId = it.content.split("smId=").getOrNull(1).orEmpty()
                    if (smId.isNotBlank()) {
                        loadSmsj(smId)
                    }
                }

            }
        }
    }

    private fun loadDetailData() {
        // Each detail row gets the current view type, and its `aqjcxFj` attachments are turned
        // into PictureItem entries so the binder can show them; a null list gives an empty one.
        val detailItems = viewModel.detailResult?.yundanList?.map {
            it.viewType = viewModel.viewType
            it.mAnnexItemList = it.aqjcxFj?.map {
                PictureItem(
                    dataId = it.fjId,
                    fileName = it.fjMingcheng,
                    typeId = it.fjLxId,
                    typeName = it.fjLxMingcheng
                )
            }?.toMutableList() ?: mutableListOf()
            it
        } ?: listOf()
        items.addAll(detailItems)
    }

    private fun init() {
        initViews()
        buildItems()
        // Subscribes on the main thread for the view's lifetime, delivered while at least STARTED;
        // a RefreshEvent rebuilds the list and clears `danhaoList` so the count and duplicate
        // checks start over.
        ViewModelProvider(requireActivity()).get(EventBusCore::class.java).observeEvent(
            viewLifecycleOwner,
            RefreshEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            true
        ) { _: RefreshEvent ->
            buildItems()
            danhaoList.clear()
        }

    }

    /**
     * Builds the button row and always clears `items` first, so repeated calls do not pile up
     * rows; DETAIL mode shows only loaded rows without buttons, edit mode starts with the buttons
     * alone.
     */
    private fun buildItems() {
        buttonListItem =
            ButtonListItem(
                ButtonItem("手动输入", R.drawable.selector_btn_blue) {
                    // Request code 106 is the one onActivityResult matches to read the typed
                    // number back.
                    SimpleInputActivity.startForResult(
                        this,
                        "请填写运单号",
                        maxLength = 40,
                        requestCode = 106
                    )
                }, ButtonItem(
                    "扫描运单",
                    R.drawable.selector_btn_green
                ) { scan() }
            )

        if (viewModel.viewType == ViewType.DETAIL) {
            items.clear()
            loadDetailData()
        } else {
            items.clear()
            items.add(buttonListItem)
        }
        adapter.items = items
        adapter.notifyDataSetChanged()

    }

    override fun onNextClicked(callback: StepperLayout.OnNextClickedCallback?) {
        if (viewModel.viewType == ViewType.DETAIL) {
            callback?.goToNextStep()
        } else {
            // filterIsInstance drops the button row, leaving only the danhao rows.
            val mailModels = items.filterIsInstance<AqjcMailModel>()
            // An empty list is accepted only when the view model does not require a mail check.
            if (viewModel.isMailCheckRequired && mailModels.isEmpty()) {
                viewDelegate.showToast("请至少抽查一个运单")
                return
            }
            // Repeats the blank and length checks for every row; any failure returns from
            // onNextClicked without uploading or advancing.
            mailModels.forEach {
                if (it.danhao.isNullOrBlank()) {
                    viewDelegate.showToast("运单号不能为空")
                    return
                }
                if (it.danhao!!.length > 50) {
                    viewDelegate.showToast("运单号长度最大为50")
                    return
                }
            }
            uploadFile(mailModels as MutableList<AqjcMailModel>, callback)
        }
    }

    private fun uploadFile(
        itemList: MutableList<AqjcMailModel>,
        callback: StepperLayout.OnNextClickedCallback?
    ) {
        launch(Dispatchers.Main) {
            var uploadFailed = false
            try {
                viewDelegate.showLoading("上传图片中...")
                itemList.forEach {
                    // Only pictures with a local `filePath` are uploaded; a row with no such
                    // picture keeps its current `aqjcxFj` untouched.
                    if (it.mAnnexItemList.isNotEmpty()) {
                        val picItems = it.mAnnexItemList.filter { it.filePath.isNotNullOrEmpty() }
                        if (picItems.isNotEmpty()) {
                            val fileNames = picItems.map { it.fileName }
                            val partList = picItems.map { File(it.filePath.orEmpty()).toMultipartPart() }
                            val result = withContext(Dispatchers.IO) {
                                apiService.uploadMulti(partList)
                            }
                            if (result.isSuccess) {
                                // The server returns the uploaded file ids as one comma-separated
                                // string, e.g. "u1,u2" for two files, matched to picItems by
                                // index.
                                val urls = result.info?.split(",") ?: mutableListOf()
                                if (urls.isNotEmpty()) {
                                    val annexList = mutableListOf<Annex>()
                                    // Builds one Annex per returned id, pairing id i with picture
                                    // i, e.g. ids "u1,u2" for two pictures give two Annex entries;
                                    // the row's `aqjcxFj` is replaced, not appended to.
                                    for ((index, url) in urls.withIndex()) {
                                        val annex = Annex(
                                            fjId = url,
                                            fjMingcheng = fileNames.get(index),
                                            fjLxMingcheng = picItems[index].typeName,
                                            fjLxId = picItems[index].typeId,
                                            fjPath = picItems[index].filePath
                                        )
                                        annexList.add(annex)
                                    }
                                    it.aqjcxFj = annexList.toArrayList()
                                }

                            } else {
                                // A failed upload marks the whole step as failed but the loop
                                // still goes on to the remaining rows.
                                viewDelegate.showError("上传失败:${result.info}")
                                uploadFailed = true
                            }

                        }
                    }


                }
            } catch (e: Exception) {
                viewDelegate.showError("上传失败:${e.message}")
                Timber.e(e)
                uploadFailed = true
            } finally {
                // Runs whether the uploads succeeded, failed or threw; the step advances with
                // itemList as the submitted waybills only when every upload succeeded.
                viewDelegate.dismissPrompt()
                if (uploadFailed) return@launch
                val data = viewModel.uploadData
                data.yundanList = itemList.toArrayList()
                //有一个异常项
                val abnormal = itemList.filter { it.isWeijin == 1 || it.isDengji == 0 }
                if (abnormal.isNotEmpty()) {
                    viewModel.submitted = true
                }
                // Each row with `isWeijin` 1 becomes a preselected AqjcChahuoModel carrying its
                // danhao, `weijinInfo` and attachments.
                val needAddToWupin = itemList.filter { it.isWeijin == 1 }.map {
                    AqjcChahuoModel(
                        "运单被查获违禁品",
                        beizhu = it.weijinInfo,
                        danhao = it.danhao,
                        wpFj = it.aqjcxFj,
                        isSelected = true,
                        mAnnexItemList = it.mAnnexItemList
                    )
                }
                // Replacing rather than appending keeps repeated Next presses from adding the same
                // entries twice.
                data.wupinList.clear()
                data.wupinList.addAll(needAddToWupin)
                callback?.goToNextStep()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled input and other request codes are ignored.
        if (Activity.RESULT_OK == resultCode && requestCode == 106) {
            addDanhaoItem(SimpleInputActivity.getResult(data))
        }
    }

    private fun addDanhaoItem(danhao: String?) {
        // The checks run in this order, so with five rows already present even a blank number
        // shows the limit toast rather than the empty-number one.
        if (danhaoList.size >= 5) {
            viewDelegate.showToast("抽查货物应在5单以内")
            return
        }
        if (danhao.isNullOrBlank()) {
            viewDelegate.showToast("运单号不能为空")
            return
        }

        if (danhao.length > 50) {
            viewDelegate.showToast("运单号长度最大为50")
            return
        }
        if (danhaoList.contains(danhao)) {
            viewDelegate.showToast("运单已存在")
            return
        }

        val newItem = AqjcMailModel(
            danhao = danhao
        )

        danhaoList.add(danhao.orEmpty())
        items.add(newItem)
        // New rows always go to the end of the list, after the button row and any earlier rows.
        adapter.notifyItemInserted(items.size - 1)
    }

    private val takePictureLauncher = TakePictureLauncher(this)

    /**
     * Luban compresses off the calling flow and reports back through the listener; `type` maps 1
     * to "kaixiang", 2 to "weijin" and 3 to "miandantu", and each row keeps at most one picture of
     * each type.
     */
    private fun compressPath(realPath: String, position: Int, type: Int) {
        Luban.with(requireContext())
            .load(File(realPath))
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(file: File?) {
                    val pic = PictureItem(filePath = file?.path, fileName = file?.name)
                    // Any other `type` leaves typeId and typeName unset, and the `else` branch
                    // below then finds no existing match, so the picture is simply added.
                    if (type == 1) {
                        pic.typeId = "kaixiang"
                        pic.typeName = "开箱验视"
                    } else if (type == 2) {
                        pic.typeId = "weijin"
                        pic.typeName = "违禁物品"
                    } else if (type == 3) {
                        pic.typeId = "miandantu"
                        pic.typeName = "面单图"
                    }
                    val item = items[position]
                    if (item is AqjcMailModel) {
                        val existItems =
                            when (type) {
                                1 -> item.mAnnexItemList.filter {
                                    it.typeId == "kaixiang"
                                }

                                2 -> item.mAnnexItemList.filter {
                                    it.typeId == "weijin"
                                }

                                3 -> item.mAnnexItemList.filter {
                                    it.typeId == "miandantu"
                                }

                                else -> mutableListOf()
                            }
                        // A second photo of the same type overwrites the first one's name and path
                        // in place, e.g. retaking the "kaixiang" photo leaves one "kaixiang"
                        // picture, not two.
                        if (existItems.isEmpty()) {
                            item.mAnnexItemList.add(pic)
                        } else {
                            existItems[0].fileName = pic.fileName
                            existItems[0].filePath = pic.filePath
                        }
                        adapter.notifyItemChanged(position)
                    }


                }

                // A failed compression is dropped without feedback, so the row keeps its earlier
                // pictures.
                override fun onError(e: Throwable?) {
                }
            }).launch()
    }

    /**
     * Returning null never blocks the stepper; all checks are made in onNextClicked, which decides
     * whether to advance.
     */
    override fun verifyStep(): VerificationError? {
        return null
    }

    override fun onError(error: VerificationError) {
    }

    override fun onSelected() {
    }

    fun onReset() {
    }

    /**
     * Going back keeps the rows, photos and danhaoList as they are.
     */
    override fun onBackClicked(callback: StepperLayout.OnBackClickedCallback?) {
        callback?.goToPrevStep()
    }

    override fun onCompleteClicked(callback: StepperLayout.OnCompleteClickedCallback?) {
    }

    /**
     * All list setup and the event subscription wait until the view exists, because they use
     * `binding`, the activity and `viewLifecycleOwner`.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun lazyLoad() {
    }
}
