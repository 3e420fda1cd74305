/*
 * Binds a HeaderItem into the header_type1 section header: the title, an optional jump link that
 * uses the item's click listener, and an optional bottom line.
 */
package cn.zenmerio.multitype.binder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.zenmerio.multitype.R
import cn.zenmerio.multitype.item.HeaderItem
import com.drakeet.multitype.ItemViewBinder

class HeaderViewBinder1 : ItemViewBinder<HeaderItem, HeaderViewBinder1.ViewHolder>() {

    /**
     * Looks up the header's three child views once when the holder is created, so each rebind only
     * sets their values.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mTvHeader: TextView = itemView.findViewById(R.id.tv_header)
        var mTvJump: TextView = itemView.findViewById(R.id.tv_jump)
        var mLineBottom: View = itemView.findViewById(R.id.line_bottom)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: HeaderItem) {
        holder.mTvHeader.text = item.header
        // TextUtils.isEmpty is true for both null and "", so either value hides the link; a string
        // of only spaces still shows it.
        if (TextUtils.isEmpty(item.jumpText)) {
            holder.mTvJump.visibility = View.GONE
        } else {
            holder.mTvJump.visibility = View.VISIBLE
            holder.mTvJump.text = item.jumpText
            holder.mTvJump.setOnClickListener(item.jumpListener)
        }
        // hasLine only switches the divider between VISIBLE and GONE, so a hidden divider takes no
        // space.
        holder.mLineBottom.visibility = if (item.hasLine) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.header_type1, parent, false))
    }

}
