/*
 * Shows one grid cell with an icon and a name for a MapItem. The icon comes from resId when the
 * item is selected and from unResId otherwise, so the same item switches images once its flag
 * changes and it is rebound. Taps on the cell's root layout go to the callback given to the
 * constructor, and that callback's owner decides what a tap does.
 */
package cn.zenmerio.jdwl.multitype.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.multitype.item.MapItem

import com.drakeet.multitype.ItemViewBinder

class MapItemViewBinder(
    private val itemClickListener: (View, Int) -> Unit
) : ItemViewBinder<MapItem, MapItemViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var ivItemGrid: ImageView = itemView.findViewById(R.id.iv_item_grid)
        var tvItemGrid: TextView = itemView.findViewById(R.id.tv_item_grid)
        var mRootView: LinearLayout = itemView.findViewById(R.id.rootView)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_grid_map, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: MapItem) {

        if (item.isSelected) {
            holder.ivItemGrid.setImageResource(item.resId)
        } else {
            holder.ivItemGrid.setImageResource(item.unResId)
        }
        holder.tvItemGrid.text = item.name

        // The position is read when the tap happens rather than at bind time, so it follows items
        // that moved; it is RecyclerView.NO_POSITION (-1) if the holder is no longer bound to an
        // adapter.
        holder.mRootView.setOnClickListener { v ->
            itemClickListener.invoke(v, holder.bindingAdapterPosition)
        }
    }
}
