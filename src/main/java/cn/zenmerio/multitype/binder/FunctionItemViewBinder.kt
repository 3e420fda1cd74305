/*
 * Binds each FunctionItem to an item_business row showing an icon, a title, optional right-hand
 * text and a bottom divider, and decides what a tap on the row does. onCreateViewHolder inflates
 * the row, and the ViewHolder looks up its child views once. onBindViewHolder then fills those
 * views from the item and installs a fresh click handler. A tap opens the item's activityClass if
 * it has one, or else calls the item's own listener, or else the binder's listener, and otherwise
 * shows an error toast.
 */
package cn.zenmerio.multitype.binder

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.base.router.Router
import cn.zenmerio.multitype.R
import cn.zenmerio.multitype.item.FunctionItem
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import es.dmoral.toasty.MyToast

class FunctionItemViewBinder(
    private val activity: Activity? = null,
    private val listener: ((MultiTypeAdapter, View, Int) -> Unit)? = null
) : ItemViewBinder<FunctionItem, FunctionItemViewBinder.ViewHolder>() {

    /**
     * Caches the row's child views once per holder, so each rebind reuses them instead of
     * searching the view tree again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mIvItem: ImageView = itemView.findViewById(R.id.iv_item)
        var mTvItem: TextView = itemView.findViewById(R.id.tv_item)
        var mTvItemCount: TextView = itemView.findViewById(R.id.tv_item_count)
        var mRootView: LinearLayout = itemView.findViewById(R.id.root_view)
        var mViewLineBottom: View = itemView.findViewById(R.id.view_line_bottom)
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: ViewHolder, item: FunctionItem) {
        // A resource id of 0 means "no icon", so the image is set to GONE and takes no space in
        // the row.
        if (item.resId == 0) {
            holder.mIvItem.visibility = View.GONE
        } else {
            holder.mIvItem.visibility = View.VISIBLE
            holder.mIvItem.setImageResource(item.resId)
        }
        holder.mTvItem.text = item.name
        holder.mTvItemCount.text = item.rightText
        // Uses isBlank, so text made only of spaces also hides the right-hand label.
        holder.mTvItemCount.visibility = if (item.rightText.isBlank()) View.GONE else View.VISIBLE
        holder.mViewLineBottom.visibility = if (item.showBottomLine) View.VISIBLE else View.GONE
        // rightTextColor is a color resource id, resolved through the row's context; a value of 0
        // leaves the label's current color unchanged.
        if (item.rightTextColor != 0) {
            holder.mTvItemCount.setTextColor(ContextCompat.getColor(holder.itemView.context, item.rightTextColor))
        }
        holder.mRootView.onClick {
            when {
                item.activityClass != null -> Router.fromActivity(activity!!).to(item.activityClass!!).start()
                // bindingAdapterPosition is read when the tap happens, not at bind time, so it
                // reflects moves made since binding; for a row already removed it is
                // RecyclerView.NO_POSITION (-1).
                item.listener != null -> item.listener!!.invoke(adapter, holder.mRootView, holder.bindingAdapterPosition)
                listener != null -> listener.invoke(adapter, holder.mRootView, holder.bindingAdapterPosition)
                else -> MyToast.errorBig("开发中")
            }

        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_business, parent, false))
    }

}
