/*
 * Binds each PictureItem to a square cell that shows a picture or, when the item has neither a
 * file path nor a url, a placeholder. A local file path takes precedence over a url, both when
 * loading the image and when opening the full view on tap. Tapping the add placeholder reports how
 * many more pictures may be chosen. Outside DETAIL mode, the delete button rebuilds the adapter's
 * list without the tapped item, re-adds a placeholder if needed, and hands the new list to
 * deleteAction before replacing the adapter items.
 */
package cn.zenmerio.multitype.binder

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.zenmerio.base.CustomConfig
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.base.net.GlideApp
import cn.zenmerio.base.ui.PictureViewActivity
import cn.zenmerio.multitype.R
import cn.zenmerio.multitype.item.PictureItem
import cn.zenmerio.multitype.item.ViewType
import com.bumptech.glide.load.model.GlideUrl
import com.drakeet.multitype.ItemViewBinder
import java.io.File

/**
 * Requirement 添加或者展示图片的控件Binder
 *
 * @param activity activity，打开图片选择器的时候需要该参数
 * @param maxCount 最大图片数量
 * @param parentPosition 用于嵌套的RV，外层RV定位内存RV的位置
 * @param viewType 控件展示类型，默认为添加、删除，DETAIL为详情展示
 * @param listener 条目点击事件,返回剩余图片选择数
 */
class PictureSquareItemViewBinder(
    val activity: Activity,
    val maxCount: Int = PictureItem.MAX_COUNT,
    val parentPosition: Int = 0,
    val viewType: ViewType = ViewType.INSERT,
    val listener: ((remaining: Int) -> Unit)? = null,
    var getCompletePicUrl: (String) -> String = CustomConfig.defaultPicUrlConverter(),
    val deleteAction: (MutableList<PictureItem>) -> Unit = {},
) : ItemViewBinder<PictureItem, PictureSquareItemViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivAdd: ImageView = itemView.findViewById(R.id.iv_add)
        var ivDelete: ImageView = itemView.findViewById(R.id.iv_delete)
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: ViewHolder, item: PictureItem) {
        // Loading from the file path first means a freshly picked local picture is shown even when
        // the item also has a url.
        if (!TextUtils.isEmpty(item.filePath)) {
            GlideApp.with(holder.itemView.context)
                .load(File(item.filePath!!))
                .error(cn.zenmerio.base.R.drawable.ic_empty_photo)
                .into(holder.ivAdd)
        } else if (!TextUtils.isEmpty(item.url)) {
            // The url is converted to a complete address and sent with the token as an
            // authorization-token header.
            val url = GlideUrl(getCompletePicUrl(item.url!!)) {
                mapOf("authorization-token" to CustomConfig.getToken())
            }

            GlideApp.with(holder.itemView.context)
                .load(url)
                .error(cn.zenmerio.base.R.drawable.ic_empty_photo)
                .into(holder.ivAdd)
        } else {
            // In DETAIL mode an empty item shows the empty-photo image, because there is no add
            // action.
            if (viewType == ViewType.DETAIL) {
                holder.ivAdd.setImageResource(cn.zenmerio.base.R.drawable.ic_empty_photo)
            } else {
                holder.ivAdd.setImageResource(cn.zenmerio.base.R.drawable.ic_add)
            }
        }
        holder.ivAdd.onClick {
            when {
                !TextUtils.isEmpty(item.filePath) -> {
                    PictureViewActivity.launch(activity, item.filePath!!, true)
                }

                !TextUtils.isEmpty(item.url) -> {
                    PictureViewActivity.launch(activity, getCompletePicUrl(item.url!!), token = CustomConfig.getToken())
                }

                else -> {
                    // The + 1 counts the add placeholder cell. With maxCount 9 and itemCount 4 (3
                    // pictures plus the placeholder), the listener receives 9 + 1 - 4 = 6. Once
                    // itemCount reaches 10, the tap does nothing.
                    if (viewType == ViewType.DETAIL || adapter.itemCount >= maxCount + 1) {
                        return@onClick
                    }

                    listener?.invoke(maxCount + 1 - adapter.itemCount)
                }
            }
        }

        if (viewType == ViewType.DETAIL) {
            holder.ivDelete.visibility = View.GONE
        } else {
            // Only items holding a picture can be deleted. The placeholder uses INVISIBLE rather
            // than GONE, so the cell keeps its layout space.
            if (item.filePath.isNullOrEmpty()) {
                if (item.url.isNullOrEmpty()) {
                    holder.ivDelete.visibility = View.INVISIBLE
                } else {
                    holder.ivDelete.visibility = View.VISIBLE
                }
            } else {
                holder.ivDelete.visibility = View.VISIBLE
            }
        }

        holder.ivDelete.onClick {
            val pictureItems = adapter.items.filterIsInstance<PictureItem>().toMutableList()
            // The removal index comes from the adapter position, so the adapter's items and this
            // PictureItem list must be in the same order.
            pictureItems.removeAt(holder.bindingAdapterPosition)

            // Example: with maxCount 9 and 9 pictures there is no placeholder. After one is
            // deleted, 8 remain, and a placeholder is appended.
            if (pictureItems.size < maxCount) {
                if (pictureItems.filter { it.isAddButton() }.isEmpty()) {
                    pictureItems.add(PictureItem())
                }
            }

            deleteAction.invoke(pictureItems)
            adapter.items = pictureItems
            // Positions shift after a removal and a placeholder may be added, so the whole list is
            // redrawn.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.list_item_picture_square, parent, false))
    }
}
