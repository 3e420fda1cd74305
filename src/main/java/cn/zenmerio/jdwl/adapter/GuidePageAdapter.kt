/*
 * Pages through a fixed list of drawable resource ids for the guide screen, showing one image per
 * page. The page count is the list size, and each position shows the image at the same index.
 */
package cn.zenmerio.jdwl.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.zenmerio.base.base.BaseBindingAdapter
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.jdwl.databinding.ItemGuideBinding

/**
 * 引导页
 */
class GuidePageAdapter(private val data: List<Int>) : BaseBindingAdapter<ItemGuideBinding>() {

    override fun onBindViewHolder(holder: BindingViewHolder<ItemGuideBinding>, position: Int) {
        val item = data[position]
        holder.binding.run {
            ivGuide.setImageResource(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemGuideBinding> {
        // attachToRoot is false, so attaching the view is left to the RecyclerView.
        val inflate = ItemGuideBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BindingViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
