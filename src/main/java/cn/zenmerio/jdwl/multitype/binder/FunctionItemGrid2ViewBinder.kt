/*
 * Binds a FunctionItem into a grid cell with an icon, a name and a description, and turns a tap on
 * the whole cell into one action. The action is picked in a fixed order: a permission check, then
 * opening item.activityClass through Router from the given activity, then the item's own listener,
 * then the binder's listener, and otherwise a notice that the feature is still in development.
 */
package cn.zenmerio.jdwl.multitype.binder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.zenmerio.base.base.BaseItemViewBinder
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.base.router.Router
import cn.zenmerio.jdwl.databinding.ItemFunctionGridBinding
import cn.zenmerio.multitype.item.FunctionItem
import es.dmoral.toasty.MyToast

class FunctionItemGrid2ViewBinder(
    private val mFromActivity: Activity,
    private val mListener: ((View, Int) -> Unit)? = null
) : BaseItemViewBinder<FunctionItem, ItemFunctionGridBinding>() {

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemFunctionGridBinding>,
        item: FunctionItem
    ) {
        holder.binding.imageView.setImageResource(item.resId)
        // Zero clears the background so recycled cells do not keep a previous item's resource.
        if (item.bgColor != 0) {
            holder.itemView.setBackgroundResource(item.bgColor)
        } else {
            holder.itemView.background = null
        }
        holder.binding.tvName.text = item.name
        holder.binding.tvDescription.text = item.descriptionText

        // Without permission the tap only shows an error toast, even when activityClass or a
        // listener is set, because the check comes before every other branch.
        holder.binding.root.onClick { v ->
            if (!item.hasPermission) {
                MyToast.errorBig("没有相关权限")
                return@onClick
            }
            // A target activity takes precedence over both listeners.
            if (item.activityClass != null) {
                Router.fromActivity(mFromActivity)
                    .to(item.activityClass!!)
                    .start()
            } else if (item.listener != null) {
                // The item's own listener also receives this binder's adapter; the position is
                // read at tap time.
                item.listener!!.invoke(adapter, v, holder.bindingAdapterPosition)
            } else if (mListener != null) {
                mListener.invoke(v, holder.bindingAdapterPosition)
            } else {
                MyToast.errorBig("开发中")
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<ItemFunctionGridBinding> {
        // Inflates the view binding through its generated static inflate method
        val binding = ItemFunctionGridBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemFunctionGridBinding
        return BindingViewHolder(binding)
    }

}
