/*
 * Shows a ButtonItem in the item_small_button layout, using a plain ViewHolder instead of view
 * binding. The holder looks up its buttons once at creation. Each bind then sets the first
 * button's text, background and click listener from the item, falling back to the primary selector
 * when the background is 0.
 */
package cn.zenmerio.multitype.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import cn.zenmerio.base.R
import cn.zenmerio.multitype.item.ButtonItem

import com.drakeet.multitype.ItemViewBinder

class ButtonSmallItemViewBinder : ItemViewBinder<ButtonItem, ButtonSmallItemViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: ButtonItem) {
        holder.mButton.text = item.text
        if (item.background != 0) {
            holder.mButton.setBackgroundResource(item.background)
        } else {
            holder.mButton.setBackgroundResource(R.drawable.selector_btn_primary)
        }
        // Passing null detaches any listener left from an item that was bound to this holder
        // earlier.
        if (item.listener != null) holder.mButton.setOnClickListener(item.listener) else holder.mButton.setOnClickListener(null)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(cn.zenmerio.multitype.R.layout.item_small_button, parent, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Found once when the holder is created, so later binds do not search the view tree.
         */
        var mButton: Button = itemView.findViewById(cn.zenmerio.multitype.R.id.button1)
        var mButton2: Button = itemView.findViewById(cn.zenmerio.multitype.R.id.button2)
    }
}
