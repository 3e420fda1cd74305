/*
 * Binds an Annex list row that shows the attachment name and, in any mode other than DETAIL, a
 * delete control that reports the row's adapter position to deleteListener. Tapping the row opens
 * the attachment. A non-empty fjPath is opened as is. Without one, images open in the picture
 * viewer from a detail URL, and other files are opened from a copy in the app's external files
 * directory, which is downloaded through apiService first if it does not exist yet. The same
 * tableName is passed to both the URL and the download request.
 */
package cn.zenmerio.jdwl.multitype.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.base.BaseItemViewBinder
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.base.ktx.isNotNullOrEmpty
import cn.zenmerio.base.net.NetErrorUtils
import cn.zenmerio.base.ui.PictureViewActivity
import cn.zenmerio.jdwl.bean.remote.Annex
import cn.zenmerio.jdwl.databinding.ItemAnnexBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.NetUtils
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.CommonUtil
import cn.zenmerio.jdwl.util.OpenFileUtil
import cn.zenmerio.multitype.item.ViewType

import com.blankj.utilcode.util.FileIOUtils

import java.io.File

/**
 * 附件视图Binder
 */
class AnnexItemViewBinder(
    val activity: BaseActivity,
    val apiService: ApiService,
    val tableName: String = "ShFujian",
    private val viewType: ViewType = ViewType.DETAIL,
    private val deleteListener: (Int) -> Unit = {}
) : BaseItemViewBinder<Annex, ItemAnnexBinding>() {

    // Inflates with the parent's context instead of the passed inflater; attachToParent is false
    // because the RecyclerView adds the view itself.
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<ItemAnnexBinding> {
        return BindingViewHolder(ItemAnnexBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemAnnexBinding>, item: Annex) = holder.binding.run {
        tvFile.text = item.fjName
        // Only DETAIL hides the delete control; every other ViewType shows it.
        tvDelete.visibility = when (viewType) {
            ViewType.DETAIL -> View.GONE
            else -> View.VISIBLE
        }
        root.setOnClickListener {
            // The suffix comes from fjName, not fjPath, so even a row with a path is classified by
            // its display name.
            val suffix = CommonUtil.getFileExtension(item.fjName)
            if (item.fjPath.isNotNullOrEmpty()) {
                if (CommonUtil.isImageSuffix(suffix.orEmpty())) {
                    PictureViewActivity.launch(activity, item.fjPath.orEmpty(), true)
                } else {
                    activity.startActivity(OpenFileUtil.getOpenFileIntent(item.fjPath.orEmpty()))
                }
            } else {
                if (CommonUtil.isImageSuffix(suffix.orEmpty())) {
                    PictureViewActivity.launch(activity, NetUtils.getFujianDetailUrl(item.fjId.orEmpty(), true, tableName))
                } else {
                    openOrDownload(item)
                }
            }
        }
        tvDelete.setOnClickListener {
            // The position is read at click time, so it reflects moves made after binding; during
            // a removal it can be RecyclerView.NO_POSITION.
            deleteListener(holder.bindingAdapterPosition)
        }
    }

    private fun openOrDownload(item: Annex) {
        val root = activity.getExternalFilesDir("")
        // The fjId prefix keeps same-named attachments apart, e.g. fjId "12" and fjName "a.pdf"
        // give "12_a.pdf".
        val fileName = "${item.fjId.orEmpty()}_${item.fjName.orEmpty()}"
        val file = File(root, fileName)
        // If separators or ".." segments in the name resolve outside the external files directory,
        // the canonical path loses the root-plus-separator prefix and nothing is written; the
        // trailing separator stops a sibling such as "files2" from matching "files".
        if (!file.canonicalPath.startsWith(root?.canonicalPath.orEmpty() + File.separator)) {
            activity.viewDelegate.showToast("下载附件失败：附件名称无效")
            return
        }
        // An existing file acts as a cache and is opened without downloading again.
        if (file.exists()) {
            activity.startActivity(OpenFileUtil.getOpenFileIntent(file.path))
        } else {
            activity.requestWithLoading(activity.viewDelegate, api = { apiService.getFujianDetail(item.fjId.orEmpty(), tableName) }, success = {
                try {
                    // writeFileFromIS returns false on failure; the partial file is deleted so a
                    // later tap does not find it at the exists check and open a broken copy.
                    if (!FileIOUtils.writeFileFromIS(file, it.byteStream())) {
                        file.delete()
                        activity.viewDelegate.showToast("下载附件失败")
                        return@requestWithLoading
                    }
                    activity.startActivity(OpenFileUtil.getOpenFileIntent(file.path))
                } catch (e: Exception) {
                    e.printStackTrace()
                    activity.viewDelegate.showToast("下载附件失败：${NetErrorUtils.toErrorMessage(e)}")
                }
            })
        }
    }
}
