/*
 * Binds a read-only attachment group row: a title, a nested annex list, and a download button that
 * saves every annex of the group. Tapping download calls downloadAnnex for each annex. It names
 * the target file fjId_fjName under the app's external files dir and checks that the resolved path
 * stays inside that dir. It skips files already present and otherwise fetches the content by fjId
 * and tableName behind a loading indicator. tableName is also passed to each nested
 * AnnexItemViewBinder.
 */
package cn.zenmerio.jdwl.multitype.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.base.BaseItemViewBinder
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.base.widget.SpaceItemDecoration
import cn.zenmerio.jdwl.bean.remote.Annex
import cn.zenmerio.jdwl.databinding.ItemAnnexGroupBinding
import cn.zenmerio.jdwl.multitype.item.AnnexGroupItem
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import com.blankj.utilcode.util.FileIOUtils
import com.drakeet.multitype.MultiTypeAdapter
import java.io.File

class AnnexGroupViewBinder(private val activity: BaseActivity, val apiService: ApiService, val tableName:String = "ShFujian") :
    BaseItemViewBinder<AnnexGroupItem, ItemAnnexGroupBinding>() {

    /**
     * Compares canonical paths, so ".." segments and links are resolved before the check. The
     * trailing separator keeps "/x/files2/a" from counting as inside "/x/files". A failure to
     * resolve a path returns false, which skips the download.
     */
    private fun isInsideDir(dir: File?, file: File): Boolean {
        return try {
            // A null dir is replaced by File(""), whose canonical path is the process working
            // directory.
            val basePath = (dir ?: File("")).canonicalPath.let {
                if (it.endsWith(File.separator)) it else it + File.separator
            }
            file.canonicalPath.startsWith(basePath)
        } catch (e: Exception) {
            false
        }
    }

    private fun downloadAnnex(item: Annex) {
        val dir = this.activity.getExternalFilesDir("")
        val file = File(
            dir,
            "${item.fjId.orEmpty()}_${item.fjName.orEmpty()}"
        )
        // A name whose fjId or fjName leads outside the dir, for example through "../", is dropped
        // with no message.
        if (!isInsideDir(dir, file)) {
            return
        }
        // An existing file counts as already downloaded, so no request is made; the same fjId and
        // fjName always map to the same file.
        if (!file.exists()) {
            this.activity.requestWithLoading(
                this.activity.viewDelegate,
                api = {
                    this.apiService.getFujianDetail(item.fjId.orEmpty(),tableName)
                },
                success = {
                    try {
                        // Write errors are only logged; the user is not told. A partly written
                        // file is removed, so a later tap downloads it again.
                        if (!FileIOUtils.writeFileFromIS(file, it.byteStream())) file.delete()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            )
        }
    }

    companion object {
        private fun handleDownloadClick(item: AnnexGroupItem, binder: AnnexGroupViewBinder, view: View) {
            // Starts one separate loading request per annex that is not yet on disk; an empty list
            // does nothing.
            item.annexList.forEach {
                binder.downloadAnnex(it)
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemAnnexGroupBinding>, item: AnnexGroupItem) {
        val binding = holder.binding
        binding.tvTitle.text = item.title

        binding.recyclerView.layoutManager = LinearLayoutManager(holder.itemView.context)
        // Decorations survive recycling, so the spacing is added only on the first bind of this
        // RecyclerView.
        if (binding.recyclerView.itemDecorationCount < 1) {
            binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        }

        val adapter = MultiTypeAdapter(item.annexList)
        // No removal callback and the default view type are used here; only tableName is passed
        // through.
        val binder = AnnexItemViewBinder(this.activity,this.apiService,tableName = this.tableName)
        adapter.register(binder)
        binding.recyclerView.adapter = adapter

        binding.tvDownload.setOnClickListener { handleDownloadClick(item, this, it) }
    }

    /**
     * Inflates with the parent's context and lets RecyclerView attach the view.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<ItemAnnexGroupBinding> {
        return BindingViewHolder(ItemAnnexGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
