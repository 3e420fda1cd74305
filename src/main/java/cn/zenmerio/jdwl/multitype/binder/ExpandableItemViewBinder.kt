/*
 * Shows each ExpandItem as a toggle row, with a label and an arrow, above a nested RecyclerView
 * that lists the item's subItems through its own MultiTypeAdapter registered with subTypes. The
 * expanded flag is stored on the item itself. onBindViewHolder reads that flag to set the arrow,
 * label and child visibility whenever a holder is bound or reused. A tap on tvExpand flips the
 * flag through toggleExpanded, which updates the same views in place without notifying the outer
 * adapter.
 */
package cn.zenmerio.jdwl.multitype.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.multitype.item.ExpandItem
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter

class ExpandableItemViewBinder(
    private val mContext: Context
) : ItemViewBinder<ExpandItem, ExpandableItemViewBinder.ViewHolder>() {

    companion object {
        private fun toggleExpanded(
            binder: ExpandableItemViewBinder,
            holder: ViewHolder,
            view: View
        ) {
            // The item is looked up again by the holder's current position instead of being
            // captured at bind time, so a recycled holder toggles the row it shows now; if the
            // entry is not an ExpandItem, nothing changes.
            val item = binder.adapter.items[holder.bindingAdapterPosition] as? ExpandItem ?: return
            item.isExpanded = !item.isExpanded
            // These branches repeat the ones in onBindViewHolder, so a rebind shows the same state
            // a tap produced; change both together.
            if (item.isExpanded) {
                holder.ivArrow.setImageResource(R.drawable.wangshang)
                holder.tvExpand.text = "收起选填信息"
                holder.rvChild.visibility = View.VISIBLE
            } else {
                holder.ivArrow.setImageResource(R.drawable.wangxia)
                holder.tvExpand.text = "展开选填信息"
                holder.rvChild.visibility = View.GONE
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ExpandItem) {
        if (item.isExpanded) {
            holder.ivArrow.setImageResource(R.drawable.wangshang)
            holder.tvExpand.text = "收起选填信息"
        } else {
            holder.ivArrow.setImageResource(R.drawable.wangxia)
            holder.tvExpand.text = "展开选填信息"
        }
        holder.rvChild.visibility = if (item.isExpanded) View.VISIBLE else View.GONE
        // The listener is replaced on every bind, and it passes this binder so the companion
        // function can reach its adapter.
        holder.tvExpand.setOnClickListener {
            toggleExpanded(this, holder, it)
        }

        // When either list is missing, the child adapter is cleared so a reused holder stops
        // showing the previous item's children.
        if (item.subItems == null
            || item.subTypes == null
        ) {
            holder.rvChild.adapter = null
            return
        }
        
        // Every bind builds a new layout manager and adapter, and the types are registered before
        // the items are assigned.
        holder.rvChild.layoutManager = LinearLayoutManager(mContext)
        val adapter = MultiTypeAdapter()
        adapter.registerAll(item.subTypes!!)
        adapter.items = item.subItems!!
        holder.rvChild.adapter = adapter
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.item_expandable_list, parent, false))

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvExpand: TextView = itemView.findViewById<TextView>(R.id.tv_expand)!!
        val ivArrow: ImageView = itemView.findViewById<ImageView>(R.id.iv_arrow)!!
        val rvChild: RecyclerView = itemView.findViewById<RecyclerView>(R.id.rv_child)!!

    }
}
