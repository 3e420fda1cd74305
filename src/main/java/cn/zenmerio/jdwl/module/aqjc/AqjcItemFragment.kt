/*
 * Drives one blocking step of a stepper that shows a list of check items, sharing state with other
 * screens through the activity-scoped AqjcViewModel. In detail mode the list is built from
 * viewModel.detailResult. In insert mode the list is built from the re-check entries of
 * detailResult when reCheck is set. Otherwise it starts with a selector button, gets the items
 * returned by getNotPassProject, and gets the items picked in SelectAqjcItemActivity through
 * onActivityResult. Photos for one item are picked after a permission request, compressed with
 * Luban and prepended to that item at currentIndex. Next uploads local photos, swaps them for
 * returned IDs, saves the items into uploadData.contentList and only then advances.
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
import cn.zenmerio.base.databinding.AllListBinding
import cn.zenmerio.base.ktx.isNotNullOrEmpty
import cn.zenmerio.base.ktx.orZero
import cn.zenmerio.base.ktx.toArrayList
import cn.zenmerio.base.ktx.toMultipartPart
import cn.zenmerio.jdwl.bean.remote.Annex
import cn.zenmerio.jdwl.event.RefreshEvent
import cn.zenmerio.jdwl.multitype.binder.AqjcItemViewBinder
import cn.zenmerio.jdwl.multitype.item.AqjcItem
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.requestPhotoPermissions
import cn.zenmerio.multitype.binder.ButtonItemViewBinder
import cn.zenmerio.multitype.binder.HeaderViewBinder1
import cn.zenmerio.multitype.binder.KeyValueEditViewBinder
import cn.zenmerio.multitype.item.ButtonItem
import cn.zenmerio.multitype.item.HeaderItem
import cn.zenmerio.multitype.item.KeyValueItem
import cn.zenmerio.multitype.item.PictureItem
import cn.zenmerio.multitype.item.ViewType
import com.biubiu.eventbus.core.EventBusCore
import com.drakeet.multitype.MultiTypeAdapter
import com.dylanc.activityresult.launcher.RequestMultiplePermissionsLauncher
import com.stepstone.stepper.BlockingStep
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError
import com.zhihu.matisse.Matisse
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Implements BlockingStep so that the stepper moves on only when onNextClicked or onBackClicked
 * invokes the callback it is given.
 */
@AndroidEntryPoint
class AqjcItemFragment : BlockingStep, Hilt_AqjcItemFragment<AllListBinding>() {

    @Inject
    lateinit var apiService: ApiService

    /**
     * Shared with the hosting activity, so viewType, reCheck, uploadData and detailResult are the
     * same objects the other steps see.
     */
    private val viewModel: AqjcViewModel by activityViewModels()

    private val adapter = MultiTypeAdapter()
    /**
     * Recreated on every refreshItems call; in insert mode without re-check it is the first row
     * and opens the selector.
     */
    private lateinit var selectItem: ButtonItem
    /**
     * Backing list handed to the adapter; rows are mutated in place and then the adapter is
     * notified.
     */
    private val items = mutableListOf<Any>()
    private var selectedPosition: Int = 0
    private val photoLimit = 3
    /**
     * Items last loaded from getNotPassProject; onActivityResult uses their proId to drop
     * duplicates and restores them when the selection is redone.
     */
    private val originalItems = mutableListOf<AqjcItem>()
    /**
     * Stays true until the first successful selector result, so that result is appended to the
     * list without first clearing it.
     */
    private var firstLoad = true
    /**
     * Adapter position of the item whose photos are being added; it is set by the binder callback
     * before the picker opens and read when compression finishes.
     */
    private var currentIndex: Int = -1
    /**
     * Collects one entry per picked path; its size is compared with the path count to detect that
     * every compression has reported.
     */
    private val compressedFiles = mutableListOf<File?>()

    private fun initData() {
        adapter.apply {
            register(ButtonItem::class.java, ButtonItemViewBinder())
            register(KeyValueItem::class.java, KeyValueEditViewBinder(requireActivity()))
            register(HeaderItem::class.java, HeaderViewBinder1())
            // The binder gets 0 in detail mode and 1 otherwise, the three-photo limit, and a
            // callback that records which row asked for photos.
            register(
                AqjcItem::class.java, AqjcItemViewBinder(
                    requireActivity(),
                    if(viewModel.viewType == ViewType.DETAIL)0 else 1,
                    photoLimit,
                    viewModel.viewType,
                    { position, idx ->
                        selectedPosition = position
                        currentIndex = idx
                        // The picker result comes back to onActivityResult under
                        // REQUEST_CODE_CHOOSE.
                        this@AqjcItemFragment.requestPhotoPermissions(
                            permissionLauncher,
                            viewDelegate,
                            REQUEST_CODE_CHOOSE,
                            position
                        )
                    },
                    ::onItemClicked
                )
            )
        }

        refreshItems()
    }

    /**
     * Clears and rebuilds the list for the current mode; rows loaded from the server are not added
     * here, and loadItemData appends them afterwards.
     */
    private fun refreshItems() {
        selectItem = ButtonItem(
            "选择检查项",
            listener = this::onSelectItemClicked
        )
        items.clear()
        if (viewModel.viewType == ViewType.DETAIL) {
            // 处理详情逻辑
            buildDetailItems()
        } else {
            if (!viewModel.reCheck) {
                items.add(selectItem)
            } else {
                // 处理复查逻辑
                buildInsertItems()
            }
        }

        adapter.items = items
        // refreshItems clears items before building it again, so the whole list is reported as
        // changed.
        adapter.notifyDataSetChanged()
    }

    private fun onSelectItemClicked(view: View) {
        openSelector()
    }

    private fun initViews() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    private fun onItemClicked(view: View) {

    }

    /**
     * Appends the server's items for uploadData.ztId after whatever refreshItems left in the list,
     * and keeps a copy in originalItems. When isAutoToSelect is true, an empty result or a failed
     * request opens the selector right away.
     */
    private fun loadItemData(isAutoToSelect: Boolean) {
        requestWithLoading(
            viewDelegate,
            api = {
                apiService.getNotPassProject(mapOf("ztId" to viewModel.uploadData.ztId.orEmpty()))
            },
            success = {
                val list = it.data?.map { item ->
                    item.state = 1
                    // ywLx becomes 1 when isJd is 1, otherwise 2 when isWl is 1; with neither flag
                    // set, the value from the server is kept.
                    if (viewModel.uploadData.isJd == 1) {
                        item.ywLx = 1
                    } else if (viewModel.uploadData.isWl == 1) {
                        item.ywLx = 2
                    }
                    item
                }.orEmpty()
                originalItems.clear()
                originalItems.addAll(list)
                items.addAll(list)
                adapter.notifyDataSetChanged()
                if ((list.isNullOrEmpty()) && isAutoToSelect) {
                    openSelector()
                }
            },
            error = {
                if (isAutoToSelect) {
                    openSelector()
                }
            }
        )
    }

    // 统一处理选择逻辑
    private fun openSelector() {
        val dto = viewModel.uploadData
        // The result returns to onActivityResult under REQUEST_CODE, which merges the picked items
        // into the list.
        SelectAqjcItemActivity.start(
            this,
            dto.managerCode,
            dto.ztLx,
            dto.isJd.toString(),
            dto.isWl.toString(),
            REQUEST_CODE
        )
    }

    /**
     * Converts each saved content entry into an AqjcItem whose pictures are built from stored
     * annex IDs and names, so the detail view shows existing attachments.
     */
    private fun buildDetailItems() {
        val list = viewModel.detailResult?.contentList?.map { item ->
            AqjcItem().apply {
                parentId = item.cId
                ywLx = item.ywLx.orZero()
                proId = item.proId
                proName = item.proName
                state = item.state.orZero()
                beizhu = item.beizhu
                parentProId = item.parentProId
                parentProName = item.parentProName
                mAnnexItemList = (item.aqjcxFj?.map { annex ->
                    PictureItem(fileName = annex.fjMingcheng, dataId = annex.fjId)
                } ?: emptyList()).toMutableList()
            }
        }

        items.addAll(list.orEmpty())
    }

    private fun buildInsertItems() {
        val result = viewModel.detailResult
        // With no content to re-check, a toast is shown and the list stays empty.
        if (result?.contentList.isNullOrEmpty()) {
            viewDelegate.showToast("复查检查项为空")
            return
        }

        // Only entries whose state and fcState are both null or 0 are offered for re-check; for
        // example, an entry with state 0 and fcState 1 is left out.
        val abnormalAqjcTypes =
            result?.contentList?.filter { it.state == null || it.state == 0 }
                ?.filter { it.fcState == null || it.fcState == 0 }

        val list = abnormalAqjcTypes?.map { item ->
            AqjcItem().apply {
                parentId = item.cId
                ywLx = item.ywLx.orZero()
                proId = item.proId
                proName = item.proName
                state = item.state.orZero()
                // The remark is cleared so that the re-check starts with a fresh note while
                // keeping the earlier pictures.
                beizhu = ""
                parentProId = item.parentProId
                parentProName = item.parentProName

                mAnnexItemList = (item.aqjcxFj?.map { annex ->
                    PictureItem(fileName = annex.fjMingcheng, dataId = annex.fjId)
                } ?: emptyList()).toMutableList()
            }
        }

        items.addAll(list.orEmpty())
    }

    /**
     * Runs on the main dispatcher and does only the network call on IO. Only items with state 0
     * that have pictures with a local filePath are uploaded, one request per item.
     */
    private fun uploadFiles(aqjcItems: List<AqjcItem>, callback: StepperLayout.OnNextClickedCallback?) {
        // 上传图片并获取文件ID
        launch(Dispatchers.Main) {
            // Set by a rejected response or by any exception; while it is true the step does not
            // advance.
            var failed = false
            // 处理文件上传
            try {
                viewDelegate.showLoading("上传图片中...")
                aqjcItems.forEach { item ->
                    if (item.state == 0) {
                        if (item.mAnnexItemList.isNotEmpty()) {
                            viewModel.submitted = true
                            val list = item.mAnnexItemList.filter { it.filePath.isNotNullOrEmpty() }
                            if (list.isNotEmpty()){
                                val names = list.map { it.fileName }
                                val files = list.map { File(it.filePath.orEmpty()).toMultipartPart() }
                                val response = withContext(Dispatchers.IO) {
                                    apiService.uploadMulti(files)
                                }
                                if (response.isSuccess) {
                                    // The response info is read as comma-separated file IDs; for
                                    // example, two uploaded photos and info "a,b" produce two
                                    // Annex entries, one per ID, each taking its name from the
                                    // uploaded list by position.
                                    val split = response.info?.split(",").orEmpty()
                                    if (split.isNotEmpty()) {
                                        val anxses = mutableListOf<Annex>()
                                        split.forEachIndexed { index, str ->
                                            anxses.add(Annex(
                                                fjId = str,
                                                fjMingcheng = names[index],
                                                fjPath = item.mAnnexItemList[index].filePath
                                            ))
                                        }
                                        // Pictures without a local path keep their existing dataId
                                        // and are appended after the newly uploaded ones.
                                        anxses.addAll(item.mAnnexItemList.filter { !it.filePath.isNotNullOrEmpty() }.map {
                                            Annex(fjId = it.dataId, fjMingcheng = it.fileName, fjPath = it.filePath)
                                        })

                                        item.aqjcxFj = anxses.toArrayList()
                                        // The pictures now live in aqjcxFj, so clearing the list
                                        // keeps them from being uploaded again on a later next
                                        // press.
                                        item.mAnnexItemList.clear()
                                    }
                                } else {
                                    failed = true
                                    viewDelegate.showToast("上传失败:${response.info}")
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                failed = true
                viewDelegate.showToast("上传失败:${e.message}")
                Timber.e(e)
            } finally {
                // Runs after a success, a rejected response or an exception, so the loading prompt
                // is always dismissed before the step decides whether to advance.
                viewDelegate.dismissPrompt()

                if (!failed) {
                    //保存当前数据
                    viewModel.uploadData.contentList = aqjcItems.toArrayList()

                    callback?.goToNextStep()
                }
            }
        }
    }



    private val permissionLauncher =
        RequestMultiplePermissionsLauncher(this)

    /**
     * Compresses each picked path asynchronously and adds the results only once all have reported.
     * With three paths, the pictures are inserted after the third callback, at the front of the
     * item's list.
     */
    private fun compressAndAddFiles(paths: List<String>) {
        compressedFiles.clear()
        paths.forEach {
            Luban.with(requireContext())
                .load(File(it))
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                    }

                    override fun onSuccess(file: File?) {
                        compressedFiles.add(file)
                        // Pictures are added only once every path has reported a compressed file.
                        // A path whose compression fails is counted with its original file.
                        if (compressedFiles.size == paths.size) {
                            val fileList =
                                compressedFiles.map { file ->
                                    PictureItem(filePath = file?.path, fileName = file?.name)
                                }
                            // Only an AqjcItem row is updated; any other row type at this index is
                            // left unchanged.
                            val item = items[currentIndex]
                            when (item) {
                                is AqjcItem -> {
                                    item.mAnnexItemList.addAll(0, fileList)
                                    adapter.notifyItemChanged(currentIndex)
                                }

                            }
                        }
                    }

                    override fun onError(e: Throwable?) {
                        // A failed compression falls back to the original file, so the count still
                        // reaches paths.size.
                        onSuccess(File(it))
                    }
                }).launch()
        }

    }


    private fun initialize() {
        initViews()
        initData()

        // Auto-loading and refresh events apply only to a new entry that is not a re-check; the
        // detail and re-check lists come from detailResult alone.
        if (viewModel.viewType == ViewType.INSERT) {
            if (!viewModel.reCheck) {
                loadItemData(true)

                val activity = requireActivity()
                // EventBusCore is scoped to the activity, and events are handled only while this
                // view is at least STARTED.
                ViewModelProvider(activity).get(EventBusCore::class.java)
                    .observeEvent(
                        viewLifecycleOwner,
                        RefreshEvent::class.java.name,
                        Lifecycle.State.STARTED,
                        Dispatchers.Main.immediate,
                        true
                    ) { _: RefreshEvent ->
                        refreshItems()
                        // A refresh reloads the server items without opening the selector again.
                        loadItemData(false)
                    }
            }
        }
    }

    /**
     * Setup runs from lazyLoad instead of onViewCreated, so the list and its data are built only
     * when the step is first loaded.
     */
    override fun lazyLoad() {
        initialize()
    }

    override fun onSelected() {

    }

    /**
     * Returning null means the stepper never blocks the step here; blocking comes from
     * onNextClicked calling the callback only after a successful upload.
     */
    override fun verifyStep(): VerificationError? {
        return null
    }

    override fun onError(error: VerificationError) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled selector or picker results are ignored, so the list stays as it was.
        if (resultCode == Activity.RESULT_OK){
            when(requestCode) {
                REQUEST_CODE -> {
                    // 处理返回的选择数据
                    val returnedItems =
                        SelectAqjcItemActivity.getResultItems(data) ?: emptyList()
                    val returnedProjects =
                        SelectAqjcItemActivity.getSecondResultItems(data) ?: emptyList()

                    // On later selections, earlier picks are dropped by removing every AqjcItem
                    // and restoring originalItems; for example, originalItems A,B and new picks
                    // A,C leave A,B,C.
                    if (!firstLoad) {
                        // 非首次加载，移除之前可能存在的选择的检查项
                        items.removeAll { it is AqjcItem }
                        items.addAll(originalItems)
                    }
                    // Only items whose proId is not already in originalItems are added, and each
                    // added item is marked with state 1.
                    firstLoad = false

                    // 处理选择的检查项
                    val itemsToAdd = returnedProjects.filter { newItem ->
                        originalItems.none { it.proId == newItem.proId }
                    }.onEach { it.state = 1  }.toList()

                    // 处理选择的检查项
                    val projectsToAdd = returnedItems.filter { newItem ->
                        originalItems.none { it.proId == newItem.proId }
                    }.onEach { it.state = 1  }.toList()

                    // 添加到列表
                    items.addAll(itemsToAdd)
                    items.addAll(projectsToAdd)
                    adapter.notifyDataSetChanged()
                }

                REQUEST_CODE_CHOOSE -> {
                    // Matisse supplies the local paths of the chosen images, which are compressed
                    // before being attached to the row at currentIndex.
                    compressAndAddFiles(Matisse.obtainPathResult(data))
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onNextClicked(callback: StepperLayout.OnNextClickedCallback?) {
        if (viewModel.viewType == ViewType.DETAIL) {
            callback?.goToNextStep()
        } else {
            // Only the check-item rows are sent; button and header rows are skipped.
            val aqjcItems = items
                .filterIsInstance<AqjcItem>()

            if (aqjcItems.isNullOrEmpty()){
                viewDelegate.showToast("检查项不能为空")
                return
            }
            uploadFiles(aqjcItems, callback)
        }
    }

    override fun onCompleteClicked(callback: StepperLayout.OnCompleteClickedCallback?) {

    }

    override fun onBackClicked(callback: StepperLayout.OnBackClickedCallback?) {
        // Going back needs no checks, so it always moves to the previous step.
        callback?.goToPrevStep()
    }

    /**
     * These request codes let onActivityResult tell a selector result from a photo picker result.
     */
    companion object{
        const val REQUEST_CODE = 101
        const val REQUEST_CODE_CHOOSE = 400
    }


}
