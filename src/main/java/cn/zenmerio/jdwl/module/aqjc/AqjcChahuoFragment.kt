/*
 * Shows the seized-item types as selectable rows with photo attachments, as one blocking step of a
 * stepper. Rows come from two places: in insert mode they are built from a dictionary request
 * merged with rows already saved in the activity-scoped view model, and in detail mode they are
 * built from viewModel.detailResult. Camera photos are compressed and added at the front of a
 * row's attachment list. On complete, local photos of the selected rows are uploaded and the
 * returned ids are stored as annexes. The selected list is then written back to
 * viewModel.uploadData before the stepper callback completes.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListBinding
import cn.zenmerio.base.ktx.createImageFile
import cn.zenmerio.base.ktx.isNotNullOrEmpty
import cn.zenmerio.base.ktx.toMultipartPart
import cn.zenmerio.base.ktx.toArrayList
import cn.zenmerio.jdwl.bean.remote.Annex
import cn.zenmerio.jdwl.bean.remote.AqjcChahuoModel
import cn.zenmerio.jdwl.bean.remote.DictionaryModel
import cn.zenmerio.jdwl.multitype.binder.AqjcChahuoItemViewBinder
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.VersionAdaptUtils
import cn.zenmerio.multitype.item.PictureItem
import cn.zenmerio.multitype.item.ViewType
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

/**
 * 安全检查-查获
 * */
@AndroidEntryPoint
class AqjcChahuoFragment : Hilt_AqjcChahuoFragment<AllListBinding>(), BlockingStep {

    @Inject
    lateinit var apiService: ApiService

    /**
     * The view model is scoped to the host activity, so viewType, uploadData and detailResult are
     * shared with the other steps of the same activity.
     */
    private val viewModelLazy: AqjcViewModel by activityViewModels()

    private val viewModel get() = viewModelLazy
    private val adapter = MultiTypeAdapter()
    /**
     * Backing list handed to the adapter; refreshItems clears and refills it, and
     * onCompleteClicked reads the current selection from it.
     */
    private val items = mutableListOf<Any>()
    private val permissionLauncher = RequestPermissionLauncher(this)
    private val multiPermissionLauncher = RequestMultiplePermissionsLauncher(this)
    /**
     * Insert-mode rows, with previously saved rows first and the remaining dictionary types after
     * them.
     */
    private var chahuoList: MutableList<AqjcChahuoModel> = mutableListOf()
    private val takePictureLauncher = TakePictureLauncher(this)

    /**
     * 压缩图片并显示
     * @param path 图片路径
     * @param position 列表位置
     * */
    private fun compressAndAttach(path: String, position: Int) {
        // Compression runs through Luban's listener; the photo is attached only in onSuccess.
        Luban.with(requireContext()).load(File(path)).setCompressListener(object : OnCompressListener {
            override fun onStart() {}
            override fun onSuccess(file: File?) {
                val item = PictureItem(filePath = file?.path, fileName = file?.name)
                // The row is looked up by the position reported by the item binder, and only an
                // AqjcChahuoModel row receives the picture.
                val model = items[position]
                if (model is AqjcChahuoModel) {
                    // The new photo goes in at index 0, so the newest photo is listed first; its
                    // filePath marks it as local, and uploadFiles picks it up for upload.
                    model.mAnnexItemList.add(0, item)
                    adapter.notifyItemChanged(position)
                }
            }

            // A compression error is ignored, so the photo is simply not attached.
            override fun onError(e: Throwable?) {}
        }).launch()
    }

    private fun refreshItems() {
        items.clear()
        if (viewModel.viewType == ViewType.DETAIL) {
            fillDetailItems()
        } else {
            items.addAll(chahuoList)
        }
        // The same list instance is reassigned each time, and notifyDataSetChanged redraws every
        // row.
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    private fun initViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // The binder receives the current viewType and a callback that it invokes with a row
        // position when a photo is requested for that row.
        adapter.register(AqjcChahuoModel::class.java, AqjcChahuoItemViewBinder(
                requireActivity(),
                lifecycleScope,
                viewModel.viewType) { _, position ->
            //从相机选取
            val fileTemp = createImageFile(requireContext())
            val uriTemp = VersionAdaptUtils.getFileUri(null, requireContext(), fileTemp)
            // The camera writes into the temp file through the Uri, and only a successful capture
            // goes on to compression and attachment.
            takePictureLauncher.launch(uriTemp) { isSuccess ->
                if (isSuccess) {
                    compressAndAttach(fileTemp.path, position)
                }
            }
        })
    }

    private fun loadData() {
        requestWithLoading(viewDelegate,
            api = {
                apiService.dictionarySearch(DictionaryModel(dictName = "查获类型"))
            }, success = {
                if (it.data.isNotNullOrEmpty()) {
                    // Each dictionary row is a list, and its second element becomes wpType; a row
                    // [a, b] yields a model with wpType b.
                    val newData = it.data?.map { row ->
                        AqjcChahuoModel(wpType = row[1])
                    } ?: emptyList()
                    val saved = viewModel.uploadData.wupinList
                    // Dictionary types already present among the saved rows are dropped, so the
                    // saved copies keep their selection and photos. With types A, B, C and saved
                    // B, the result is [B(saved), A, C]. An empty response leaves chahuoList
                    // unchanged, but the list is still redrawn.
                    chahuoList = newData.filter { row -> saved.none { it.wpType == row.wpType } }.toMutableList()
                    chahuoList.addAll(0, saved)
                }
                refreshItems()
            })
    }

    private fun fillDetailItems() {
        val data = viewModel.detailResult?.wupinList?.map { wupin ->
            wupin.apply {
                val annexes = wpFj
                // Server annexes become PictureItems that have a dataId but no filePath, so the
                // upload filter skips them.
                mAnnexItemList = mutableListOf<PictureItem>().apply {
                    annexes?.forEach { annex ->
                        add(PictureItem(dataId = annex.fjId, fileName = annex.fjMingcheng))
                    }
                }
            }
        } ?: emptyList()
        items.addAll(data)
    }

    /**
     * 上传文件
     * */
    private fun uploadFiles(itemList: List<AqjcChahuoModel>, callback: StepperLayout.OnCompleteClickedCallback?) {
        launch(Dispatchers.Main) {
            var failed = false
            try {
                viewDelegate.showLoading("上传图片中...")
                itemList.forEach { bean ->
                    if (bean.isSelected && bean.mAnnexItemList.isNotEmpty()) {
                        // This flag is set as soon as any selected row has attachments, even if
                        // its upload later fails.
                        viewModel.submitted = true
                        val filteredList = bean.mAnnexItemList.filter { it.filePath.isNotNullOrEmpty() }
                        if (filteredList.isNotEmpty()) {
                            val fileNames = filteredList.map { it.fileName }
                            //上传文件
                            val files = filteredList.map { File(it.filePath.orEmpty()).toMultipartPart() }
                            val responseData = withContext(Dispatchers.IO) {
                                apiService.uploadMulti(files)
                            }
                            if (responseData.isSuccess) {
                                // The response info holds comma-separated ids matched by index to
                                // filteredList; "11,12" for two files gives annexes 11 and 12. The
                                // new list replaces the row's earlier wpFj.
                                val fileIds = responseData.info?.split(",") ?: emptyList()
                                if (fileIds.isNotEmpty()) {
                                    bean.wpFj = fileIds.mapIndexed { index, fid ->
                                        Annex(fjId = fid, fjMingcheng = fileNames[index], fjPath = filteredList[index].filePath)
                                    }.toArrayList()
                                }
                            } else {
                                // A rejected upload marks the batch failed, but the loop still
                                // goes on to the remaining rows; an exception, by contrast, stops
                                // the loop.
                                failed = true
                                viewDelegate.showToast("上传失败:${responseData.info}")
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                failed = true
                viewDelegate.showToast("上传失败:${e.message}")
                Timber.e(e)
            } finally {
                viewDelegate.dismissPrompt()
                // The selected list is saved and the step completes only when every upload
                // succeeded.
                if (!failed) {
                    // Only the selected rows are stored, and they carry their updated wpFj.
                    viewModel.uploadData.wupinList = itemList.toArrayList()
                    callback?.complete()
                }
            }
        }
    }

    override fun lazyLoad() {
        initViews()
        // Only insert mode issues the dictionary request; the other modes render what they already
        // hold.
        if (viewModel.viewType == ViewType.INSERT) {
            loadData()
        } else {
            refreshItems()
        }
    }

    override fun onBackClicked(callback: StepperLayout.OnBackClickedCallback?) {
        callback?.goToPrevStep()
    }

    /**
     * Left empty, so this step moves forward only through onCompleteClicked.
     */
    override fun onNextClicked(callback: StepperLayout.OnNextClickedCallback?) {
    }

    override fun onCompleteClicked(callback: StepperLayout.OnCompleteClickedCallback?) {
        if (viewModel.viewType != ViewType.DETAIL) {
            // Selection state is read from the row models themselves, so toggles made in the
            // binder are what get uploaded.
            val fullList = items.filterIsInstance(AqjcChahuoModel::class.java)
            val selectedList = fullList.filter { it.isSelected }
            uploadFiles(selectedList, callback)
        } else {
            // Detail mode has nothing to upload and completes at once.
            callback?.complete()
        }
    }

    override fun verifyStep(): VerificationError? {
        // Returning null reports no verification error, so the stepper never blocks this step.
        return null
    }

    override fun onError(error: VerificationError) {
    }

    override fun onSelected() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
