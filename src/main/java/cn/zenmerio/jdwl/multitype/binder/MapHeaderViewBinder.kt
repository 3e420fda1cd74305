/*
 * Renders a list header from a HeaderItem with a title, an optional jump link and an optional
 * bottom divider. ViewHolder looks up the three views once per holder and keeps them nullable, so
 * a layout without one of them still binds and that part is skipped. Binding copies the header
 * text, then shows or hides the link and divider from the item's data.
 */
package cn.zenmerio.jdwl.multitype.binder

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.zenmerio.jdwl.R
import cn.zenmerio.multitype.item.HeaderItem

import com.drakeet.multitype.ItemViewBinder

class MapHeaderViewBinder(private val mContext: Context) : ItemViewBinder<HeaderItem, MapHeaderViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mTvHeader: TextView? = itemView.findViewById(R.id.tv_header)
        var mTvJump: TextView? = itemView.findViewById(R.id.tv_jump)
        var mLineBottom: View? = itemView.findViewById(R.id.line_bottom)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.header_map, parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: HeaderItem) {
        if (holder.mTvHeader != null) {
            holder.mTvHeader?.text = item.header
        }
        if (holder.mTvJump != null) {
            // TextUtils.isEmpty treats null and an empty string alike, so either one hides the
            // link and leaves its text and listener untouched.
            if (TextUtils.isEmpty(item.jumpText)) {
                holder.mTvJump?.visibility = View.GONE
            } else {
                holder.mTvJump?.visibility = View.VISIBLE
                holder.mTvJump?.text = item.jumpText
                holder.mTvJump?.setOnClickListener(item.jumpListener)
            }
        }

        // The divider's visibility is set both ways on each bind, so a recycled holder never keeps
        // the previous item's state.
        holder.mLineBottom?.visibility = if (item.hasLine) View.VISIBLE else View.GONE
    }
}
