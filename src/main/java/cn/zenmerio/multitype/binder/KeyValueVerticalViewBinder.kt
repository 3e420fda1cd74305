/*
 * Shows a KeyValueItem as a key label above a value TextView, with a required-star marker and a
 * value field that only editable item types enable. Each bind first detaches the TextWatcher left
 * by the previous bind and then sets the text, color, click listener, enabled state and hint. It
 * then attaches a new watcher that writes edits back into the adapter's item at the holder's
 * current position. The holder keeps that watcher and the layout's original value colors, so the
 * next bind can undo whatever an earlier item set.
 */
package cn.zenmerio.multitype.binder

import android.content.res.ColorStateList
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.zenmerio.multitype.R
import cn.zenmerio.multitype.item.KeyValueItem

import com.drakeet.multitype.ItemViewBinder

class KeyValueVerticalViewBinder : ItemViewBinder<KeyValueItem, KeyValueVerticalViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: KeyValueItem) {
        holder.tvKey.text = item.key
        // Detach the watcher from an earlier bind before assigning text; otherwise setting this
        // item's value would fire that watcher and write it back into the adapter's list.
        holder.valueTextWatcher?.let { holder.tvValue.removeTextChangedListener(it) }
        if (item.isHtmlValue) {
            if (!TextUtils.isEmpty(item.value)) {
                // The value arrives with its markup escaped: the first fromHtml turns entities
                // such as &lt;b&gt; back into tags, and the second renders those tags. An empty
                // value skips both passes.
                holder.tvValue.text = Html.fromHtml(Html.fromHtml(item.value).toString())
            } else {
                holder.tvValue.text = ""
            }
        } else {
            holder.tvValue.text = item.value.orEmpty()
        }
        // valueTextColor is a color resource id, with 0 meaning none; the else branch restores the
        // layout's own colors so a recycled view does not keep another item's color.
        if (item.valueTextColor != 0) {
            holder.tvValue.setTextColor(holder.itemView.context.resources.getColor(item.valueTextColor))
        } else {
            holder.tvValue.setTextColor(holder.defaultValueTextColors)
        }

        // A null listener clears the click handler, so a reused view never calls a previous item's
        // callback.
        if (null != item.listener) {
            holder.tvValue.setOnClickListener {
                // The position is read when the click happens, not when the row was bound.
                item.listener!!.invoke(adapter, it, holder.adapterPosition)
            }
        } else {
            holder.tvValue.setOnClickListener(null)
        }

        if (item.itemType == KeyValueItem.TYPE_EDIT) {
            holder.tvValue.isEnabled = true
            holder.tvValue.hint = "请输入"
        } else {
            holder.tvValue.isEnabled = false
            holder.tvValue.hint = ""
        }

        // This check runs last, so it sets the final enabled state and hint; both TYPE_EDIT and
        // TYPE_EDIT_MULTI_LINE items get an enabled, hinted field.
        if (item.itemType == KeyValueItem.TYPE_EDIT || item.itemType == KeyValueItem.TYPE_EDIT_MULTI_LINE) {
            // 输入框
            holder.tvValue.isEnabled = true
            holder.tvValue.hint = "请输入"
        } else {
            // 非输入框
            holder.tvValue.isEnabled = false
            holder.tvValue.hint = ""
        }

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // The item is looked up by the holder's position at the time of the edit, so the
                // edit goes to whatever item sits there; an entry that is not a KeyValueItem is
                // left untouched.
                val msgItem = adapter.items[holder.adapterPosition]
                if (msgItem is KeyValueItem) {
                    msgItem.value = if (TextUtils.isEmpty(s)) "" else s.toString()
                }
            }
        }
        // Kept on the holder so the next bind can remove it before changing the text.
        holder.valueTextWatcher = watcher
        holder.tvValue.addTextChangedListener(watcher)

        // Required items always show the star; otherwise the item's starVisible value is used
        // directly as a View visibility constant.
        holder.tvStar.visibility = if (item.isRequired) View.VISIBLE else item.starVisible

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_key_value_vertical, parent, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvKey: TextView = itemView.findViewById(R.id.tv_key)
        var tvValue: TextView = itemView.findViewById(R.id.tv_value)
        var tvStar: TextView = itemView.findViewById(R.id.tv_star)
        /**
         * Captured once, when the holder is created and before any bind has changed the color, so
         * it keeps the layout's original colors.
         */
        val defaultValueTextColors: ColorStateList = tvValue.textColors
        var valueTextWatcher: TextWatcher? = null
    }

}
