package cn.zenmerio.jdwl.multitype.binder

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup

import cn.zenmerio.base.base.BaseItemViewBinder
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.databinding.ItemSearchInputBinding
import cn.zenmerio.jdwl.multitype.item.SearchInputItem

class SearchInputViewBinder : BaseItemViewBinder<SearchInputItem, ItemSearchInputBinding>() {

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemSearchInputBinding>,
        item: SearchInputItem
    ) {
        // The text is set before this bind's watcher is added, so the restored text is not
        // reported through it.
        holder.binding.editText.setText(item.text)
        // A blank hint falls back to the generic input prompt.
        if (item.hint.isNotBlank()) {
            holder.binding.editText.hint = item.hint
        } else {
            holder.binding.editText.hint =
                holder.itemView.context.resources.getString(R.string.hint_please_input)
        }
        holder.binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Reports the full text after each edit. A null Editable is passed on as an empty
            // string.
            override fun afterTextChanged(p0: Editable?) {
                item.onSearch?.invoke(p0?.toString().orEmpty())
            }
        })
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
