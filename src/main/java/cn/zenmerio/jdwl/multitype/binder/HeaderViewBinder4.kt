/*
 * Binds a HeaderItem into a header row that shows a title, an optional jump link with its click
 * listener, and an optional bottom divider. Every view's visibility is set on each bind, so reused
 * holders take on the new item's state.
 */
package cn.zenmerio.jdwl.multitype.binder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.zenmerio.jdwl.R
import cn.zenmerio.multitype.item.HeaderItem
import com.drakeet.multitype.ItemViewBinder

class HeaderViewBinder4 : ItemViewBinder<HeaderItem, HeaderViewBinder4.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: HeaderItem) {
        holder.mTvHeader.text = item.header
        // isEmpty is true for both null and an empty string, so either value hides the link. The
        // listener is only assigned when the link is shown, but a hidden link cannot be tapped.
        if (TextUtils.isEmpty(item.jumpText)) {
            holder.mTvJump.visibility = View.GONE
        } else {
            holder.mTvJump.visibility = View.VISIBLE
            holder.mTvJump.text = item.jumpText
            holder.mTvJump.setOnClickListener(item.jumpListener)
        }
        // hasLine alone decides whether the divider below the header is shown.
        holder.mLineBottom.visibility = if (item.hasLine) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.header_type4, parent, false))

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTvHeader: TextView = itemView.findViewById(R.id.tv_header)
        val mTvJump: TextView = itemView.findViewById(R.id.tv_jump)
        val mLineBottom: View = itemView.findViewById(R.id.line_bottom)
    }

}
