/*
 * Binds an attachment group row where the user adds and removes files: a title, a nested list of
 * the group's annexes, and an upload button. Tapping upload checks the count against maxCount,
 * then pickFile opens a content picker. The picked file is turned into a local path, checked for a
 * supported suffix, then compressed with Luban. If the result passes the size check, it is
 * appended to item.annexList and the outer row is refreshed. item.annexList is shared: the nested
 * adapter shows it, the removal callback edits it, and compression success appends to it.
 */
package cn.zenmerio.jdwl.multitype.binder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.base.BaseItemViewBinder
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.base.widget.SpaceItemDecoration
import cn.zenmerio.jdwl.bean.remote.Annex
import cn.zenmerio.jdwl.databinding.ItemAnnexGroupInsertBinding
import cn.zenmerio.jdwl.multitype.item.AnnexGroupItem
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.util.CommonUtil
import cn.zenmerio.jdwl.util.FileUtil
import cn.zenmerio.multitype.item.ViewType
import com.drakeet.multitype.MultiTypeAdapter
import com.dylanc.activityresult.launcher.GetContentLauncher
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class AnnexGroupInsertViewBinder (
    val activity: BaseActivity,
    private val apiService: ApiService,
    private val maxCount: Int,
    private val getContentLauncher: GetContentLauncher
) : BaseItemViewBinder<AnnexGroupItem, ItemAnnexGroupInsertBinding>() {

    private var bindingPosition = 0

    /**
     * The picker accepts any MIME type; the second callback asks the user to grant storage-read
     * permission.
     */
    private fun pickFile(item: AnnexGroupItem) {
        this.getContentLauncher.launch("*/*", { uri ->
            var filePath:String? = null
            try {
                // Resolves the uri to a real path first; only when that is empty is the content
                // copied into the app's files dir. orEmpty turns a null from either call into an
                // empty string, so the check below covers both.
                filePath = FileUtil.getFilePath(this.activity, uri).orEmpty()
                filePath = if (TextUtils.isEmpty(filePath)) FileUtil.copyFileToFilesDir(this.activity, uri).orEmpty() else filePath
            } catch (e: Exception) {
                e.printStackTrace()
                this.activity.viewDelegate.showToast("获取文件失败")
                return@launch
            }

            if (TextUtils.isEmpty(filePath)) {
                this.activity.viewDelegate.showToast("获取不到文件")
                return@launch
            }
            val file = File(filePath.orEmpty())
            // A null extension becomes an empty string before the supported-suffix check.
            val suffix = CommonUtil.getFileExtension(file.name).orEmpty()
            if (!CommonUtil.isSupportedFileSuffix(suffix)) {
                this.activity.viewDelegate.showToast("所选文件格式不支持，请重选")
                return@launch
            }
            compressFile(filePath.orEmpty(), item)
        }, {
            this.activity.viewDelegate.showConfirm(
                "为确保功能正常使用，请授权手机存储读取权限"
            )
        })
    }

    /**
     * Compresses the single picked file; onStart does nothing, and only onSuccess or onError
     * decide the outcome.
     */
    private fun compressFile(filePath: String, item: AnnexGroupItem) {
        Luban.with(this.activity)
            .load(File(filePath))
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                // The size limit is checked on the compressed output, not on the originally picked
                // file.
                override fun onSuccess(file: File) {
                    val path = file.path
                    // 文件大小以 MB 计，超过 3MB 不允许上传
                    val fileSize = FileUtil.FileSize.getFileSize(path, 3)
                    if (fileSize > 3) {
                        this@AnnexGroupInsertViewBinder.activity.viewDelegate.showToast("所选文件大小过大，请重选")
                    }else {
                        // This appends to the same list the nested adapter wraps. Rebinding the
                        // outer row builds a new nested adapter, so the new annex shows up.
                        item.annexList.add(
                            Annex(
                                fjPath = file.path,
                                fjName = file.name
                            )
                        )
                        // This refreshes the row that currently holds this item.
                        val index = this@AnnexGroupInsertViewBinder.adapter.items.indexOf(item)
                        // indexOf uses equality and gives -1 when the item is no longer in the
                        // outer list, for example if it was removed while compression ran; the
                        // refresh is then skipped.
                        if (index >= 0) {
                            this@AnnexGroupInsertViewBinder.adapter.notifyItemChanged(index)
                        }
                    }
                }

                // On failure nothing is appended, so the user must pick again.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    this@AnnexGroupInsertViewBinder.activity.viewDelegate.showToast("文件压缩失败，请重选")
                }
            }).launch()
    }

    companion object {
        /**
         * Gate before picking: with maxCount 3, a list of 3 shows the limit toast; a list of 2
         * opens the picker.
         */
        private fun handleUploadClick(item: AnnexGroupItem, binder: AnnexGroupInsertViewBinder, view: View) {
            if (item.annexList.size >= binder.maxCount) {
                binder.activity.viewDelegate.showToast("最多上传${binder.maxCount}个附件")
            } else {
                binder.pickFile(item)
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemAnnexGroupInsertBinding>, item: AnnexGroupItem) {
        val binding = holder.binding
        binding.tvTitle.text = item.title

        // The layout manager is replaced on every bind. A recycled RecyclerView keeps its
        // decorations, so spacing is added only once to avoid stacking gaps.
        binding.recyclerView.layoutManager = LinearLayoutManager(holder.itemView.context)
        if (binding.recyclerView.itemDecorationCount < 1) {
            binding.recyclerView.addItemDecoration(SpaceItemDecoration(16))
        }

        // The nested adapter wraps item.annexList directly. The removal callback takes the
        // position the item binder reports, removes that entry from the same list and notifies
        // that slot.
        val adapter = MultiTypeAdapter(item.annexList)
        val binder = AnnexItemViewBinder(activity,apiService,viewType = ViewType.INSERT) {
            item.annexList.removeAt(it)
            adapter.notifyItemRemoved(it)
        }
        adapter.register(binder)
        binding.recyclerView.adapter = adapter

        // The listener is reassigned on each bind, so it always captures the item currently bound
        // to this holder.
        binding.tvUpload.setOnClickListener { handleUploadClick(item, this, it) }

        // The position of the most recent bind is stored after binding.
        bindingPosition = holder.bindingAdapterPosition
    }

    /**
     * Inflates with the parent's context rather than the given inflater; attachToParent is false
     * because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<ItemAnnexGroupInsertBinding> {
        return BindingViewHolder(ItemAnnexGroupInsertBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
