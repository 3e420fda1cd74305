/*
 * Shows a ViewType item as a fixed divider row inflated from item_divide, with no per-item
 * content.
 */
package cn.zenmerio.multitype.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.zenmerio.multitype.R
import cn.zenmerio.multitype.item.ViewType

import com.drakeet.multitype.ItemViewBinder

class DivideItemViewBinder : ItemViewBinder<ViewType, DivideItemViewBinder.ViewHolder>() {
    /**
     * Left empty on purpose: the inflated layout is shown unchanged for every item.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: ViewType) {
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_divide, parent, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
