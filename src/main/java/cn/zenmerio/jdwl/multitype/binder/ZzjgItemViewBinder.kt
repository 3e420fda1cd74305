/*
 * Binds a ZzjgTree node as a row showing its name; tapping the row passes that node to doOnClick,
 * which does nothing by default.
 */
package cn.zenmerio.jdwl.multitype.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import cn.zenmerio.base.base.BaseItemViewBinder
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.jdwl.bean.remote.ZzjgTree
import cn.zenmerio.jdwl.databinding.ItemZzjgBinding

class ZzjgItemViewBinder(val doOnClick: (item: ZzjgTree) -> Unit = {}) :
    BaseItemViewBinder<ZzjgTree, ItemZzjgBinding>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<ItemZzjgBinding> {
        return BindingViewHolder(
            ItemZzjgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemZzjgBinding>,
        item: ZzjgTree
    ) {
        holder.binding.tvName.text = item.name


        // The click handler is replaced on each bind, so it always passes the node this holder
        // currently shows.
        holder.binding.root.onClick {
            doOnClick(item)
        }
    }


}
