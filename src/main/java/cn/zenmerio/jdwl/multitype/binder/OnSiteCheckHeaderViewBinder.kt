/*
 * Fills a summary header with four figures from an OnSiteCheckHeaderItem. The holder keeps the
 * generated view binding, and each bind copies the four strings into their text views unchanged,
 * so any formatting must already be in the item.
 */
package cn.zenmerio.jdwl.multitype.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.zenmerio.jdwl.databinding.HeaderCompanyScanInfoBinding
import cn.zenmerio.jdwl.multitype.item.OnSiteCheckHeaderItem

import com.drakeet.multitype.ItemViewBinder

class OnSiteCheckHeaderViewBinder : ItemViewBinder<OnSiteCheckHeaderItem, OnSiteCheckHeaderViewBinder.ViewHolder>() {

    class ViewHolder(val binding: HeaderCompanyScanInfoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        /**
         * attachToParent is false because RecyclerView adds the row to the parent itself, and
         * attaching it here as well would make that later add fail.
         */
        return ViewHolder(HeaderCompanyScanInfoBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: OnSiteCheckHeaderItem) {
        holder.binding.tvQyljCount.text = item.qyljCount
        holder.binding.tvYhcCount.text = item.yhcCount
        holder.binding.tvRealNameRate.text = item.realNameRate
        holder.binding.tvOpenBoxRate.text = item.openBoxRate
    }
}
