/*
 * Binds a PictureListItem into a header with a title and an upload hint, above a five-column
 * picture grid. Each bind builds a new MultiTypeAdapter over item.itemList and registers a
 * PictureSquareItemViewBinder for PictureItem. That binder receives the activity, the maximum
 * count, this row's position, the item type, the listener, the URL converter and a callback that
 * replaces item.itemList. In INSERT mode the list is first given one blank PictureItem as an add
 * slot, limited by maxCount.
 */
package cn.zenmerio.multitype.binder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.zenmerio.base.CustomConfig
import cn.zenmerio.base.R
import cn.zenmerio.base.widget.GridSpacingItemDecoration
import cn.zenmerio.multitype.item.PictureItem
import cn.zenmerio.multitype.item.PictureListItem
import cn.zenmerio.multitype.item.ViewType

import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter

class PictureListViewBinder(
    val activity: Activity,
    private var bgDrawable: Int = 0,
    var getCompletePicUrl: (url: String) -> String = CustomConfig.defaultPicUrlConverter()
) : ItemViewBinder<PictureListItem, PictureListViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: PictureListItem) {
        // A bgDrawable of 0 falls back to a white background, which also resets a recycled row.
        if (bgDrawable != 0) {
            holder.itemView.setBackgroundResource(bgDrawable)
        } else {
            holder.itemView.setBackgroundResource(R.color.white)
        }

        if (item.itemType == ViewType.DETAIL) {
            holder.mTvHintUpload.text = ""
        } else {
            holder.mTvHintUpload.text = "*可上传${item.maxCount}张照片"

        }

        holder.mTvTitle.text = if (item.title.isEmpty()) "上传附件" else item.title
        // A new five-column layout manager is attached on every bind.
        holder.mRvPicture.layoutManager = GridLayoutManager(activity, 5)
        // a rebound holder keeps its decoration, so add it only once
        if (holder.mRvPicture.itemDecorationCount == 0) {
            holder.mRvPicture.addItemDecoration(GridSpacingItemDecoration(5, 10, false))
        }
        if (item.itemType == ViewType.INSERT) {
            // keep one empty slot for adding a picture
            val items = item.itemList.filter {
                it.filePath.isNullOrEmpty() && it.url.isNullOrEmpty()
            }
            if (items.isEmpty()) {
                item.itemList.add(PictureItem())
            }

            // Only one entry, the last, is removed. For example, with maxCount 3, the list [a, b,
            // c] gets a blank appended, making 4 entries; since 4 > 3, removeAt(3) drops the blank
            // and leaves no add slot.
            if (item.itemList.size > item.maxCount) {
                item.itemList.removeAt(item.itemList.size - 1)
            }
        }

        val adapter = MultiTypeAdapter(item.itemList)

        val pictureSquareItemViewBinder = PictureSquareItemViewBinder(
            activity,
            item.maxCount,
            holder.adapterPosition,
            item.itemType,
            item.listener,
            getCompletePicUrl,
            {
                // The callback replaces item.itemList, and the next bind builds its adapter from
                // the new list.
                item.itemList = it
            })
        adapter.register(PictureItem::class.java, pictureSquareItemViewBinder)
        holder.mRvPicture.adapter = adapter
        // The header row is hidden when showHeader is false, leaving only the grid.
        holder.llHeader.visibility = if (item.showHeader) View.VISIBLE else View.GONE

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(cn.zenmerio.multitype.R.layout.list_item_picture_list, parent, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mTvTitle: TextView = itemView.findViewById(cn.zenmerio.multitype.R.id.tv_title)
        var mTvHintUpload: TextView = itemView.findViewById(cn.zenmerio.multitype.R.id.tv_hint_upload)
        var mRvPicture: RecyclerView = itemView.findViewById(cn.zenmerio.multitype.R.id.rv_picture)
        var llHeader: LinearLayout = itemView.findViewById(cn.zenmerio.multitype.R.id.ll_header)

    }


}
