/*
 * Binds a FunctionItem into a grid cell showing an icon and a label, and decides what a tap does.
 * The click handler checks permission first. It then uses the first action present: start the
 * item's activity through Router, call the item's own listener, or call the binder-level
 * mListener. If none is set, it shows an error toast.
 */
package cn.zenmerio.multitype.binder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.base.router.Router
import cn.zenmerio.multitype.R
import cn.zenmerio.multitype.item.FunctionItem

import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter

import es.dmoral.toasty.MyToast

class FunctionItemGridViewBinder(
    internal val mFromActivity: Activity,
    val mListener: ((adapter: MultiTypeAdapter?, v: View?, position: Int) -> Unit)? = null
) :
    ItemViewBinder<FunctionItem, FunctionItemGridViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: FunctionItem) {
        holder.mIvItem.setImageResource(item.resId)
        // bgColor is passed to setBackgroundResource, so it must be a resource id. 0 means no
        // background.
        if (item.bgColor != 0) {
            holder.itemView.setBackgroundResource(item.bgColor)
        } else {
            holder.itemView.background = null
        }
        holder.mTvItem.text = item.name

        // The handler is replaced on each bind and captures this item. The position is read when
        // the tap happens, not when the row is bound.
        holder.mRootView.onClick {
            if (item.hasPermission) {
                if (item.activityClass != null) {
                    Router.fromActivity(mFromActivity).to(item.activityClass!!).start()
                } else if (item.listener != null) {
                    // adapter is the MultiType adapter this binder is registered with.
                    // adapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
                    // removed.
                    item.listener!!.invoke(adapter, holder.mRootView, holder.adapterPosition)
                } else if (mListener != null) {
                    mListener.invoke(adapter, holder.mRootView, holder.adapterPosition)
                } else MyToast.errorBig("开发中")
            } else MyToast.errorBig("没有相关权限")
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_business_grid, parent, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mIvItem: ImageView = itemView.findViewById(R.id.iv_item)
        var mTvItem: TextView = itemView.findViewById(R.id.tv_item)
        var mRootView: LinearLayout = itemView.findViewById(R.id.root_view)
    }
}
