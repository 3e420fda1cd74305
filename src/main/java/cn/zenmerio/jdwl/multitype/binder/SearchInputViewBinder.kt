/*
 * Binds a SearchInputItem to an edit text and reports each text change to the item's onSearch
 * callback. Rows are reused, so the binder keeps the watcher attached to each edit text in a weak
 * map. Each bind first removes the old watcher, then sets the text and hint, then attaches a new
 * watcher for the current item. Because of this order, the restored text is not reported, and the
 * previous item's callback stops receiving edits.
 */
package cn.zenmerio.jdwl.multitype.binder

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import java.util.WeakHashMap

import cn.zenmerio.base.base.BaseItemViewBinder
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.databinding.ItemSearchInputBinding
import cn.zenmerio.jdwl.multitype.item.SearchInputItem

class SearchInputViewBinder : BaseItemViewBinder<SearchInputItem, ItemSearchInputBinding>() {

    /**
     * The map holds its keys weakly, so it does not keep discarded edit texts in memory.
     */
    private val watchers = WeakHashMap<TextView, TextWatcher>()

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemSearchInputBinding>,
        item: SearchInputItem
    ) {
        // This must run before setText; otherwise the old watcher would report the new item's text
        // to the old item's callback.
        watchers.remove(holder.binding.editText)?.let { holder.binding.editText.removeTextChangedListener(it) }
        holder.binding.editText.setText(item.text)
        // A blank hint, whether empty or only whitespace, falls back to the string resource.
        if (item.hint.isNotBlank()) {
            holder.binding.editText.hint = item.hint
        } else {
            holder.binding.editText.hint =
                holder.itemView.context.resources.getString(R.string.hint_please_input)
        }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The full current text is passed; a null Editable becomes "", and nothing happens if
            // onSearch is null.
            override fun afterTextChanged(s: Editable?) {
                item.onSearch?.invoke(s?.toString().orEmpty())
            }
        }
        holder.binding.editText.addTextChangedListener(watcher)
        // The watcher is stored so the next bind of this edit text can remove it.
        watchers[holder.binding.editText] = watcher
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<ItemSearchInputBinding> {
        return BindingViewHolder(
            ItemSearchInputBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
