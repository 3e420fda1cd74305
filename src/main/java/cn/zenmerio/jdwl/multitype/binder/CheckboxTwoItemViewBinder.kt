/*
 * Two-box form of the same row: it binds a CheckboxListItem to a key label and two check boxes.
 * Each toggle updates checkedArray index 0 or 1 of the item at the holder's position. Bind copies
 * the item's arrays and flags onto the views, then installs the listeners. The item is the state
 * that both directions read and write.
 */
package cn.zenmerio.jdwl.multitype.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.zenmerio.base.base.BaseItemViewBinder
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.jdwl.databinding.ItemKeyValueCheckboxTwoBinding
import cn.zenmerio.jdwl.multitype.item.CheckboxListItem
import cn.zenmerio.multitype.item.ViewType

class CheckboxTwoItemViewBinder : BaseItemViewBinder<CheckboxListItem, ItemKeyValueCheckboxTwoBinding>() {
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemKeyValueCheckboxTwoBinding>,
        item: CheckboxListItem
    ) = holder.binding.run {
        tvKey.text = item.key
        //holder.itemView在这里可以取到
        when (item.checkedArray.size) {
            // Any length other than two is replaced by two false values, for example a three-entry
            // array left by the three-box row.
            2 -> {
            }

            else -> {
                item.checkedArray = booleanArrayOf(false, false)
            }
        }
        if (item.checkedArray.size >= 2) {
            cbValue1.isChecked = item.checkedArray[0]
            cbValue2.isChecked = item.checkedArray[1]
        }
        // Optional arrays need at least two entries to be applied, and entries beyond the second
        // are ignored.
        if (item.textArr.size >= 2) {
            cbValue1.text = item.textArr[0]
            cbValue2.text = item.textArr[1]
        }
        if (item.buttonResArr.size >= 2) {
            cbValue1.setButtonDrawable(item.buttonResArr[0])
            cbValue2.setButtonDrawable(item.buttonResArr[1])
        }
        if (item.textColorArr.size >= 2) {
            cbValue1.setTextColor(holder.itemView.context.resources.getColor(item.textColorArr[0]))
            cbValue2.setTextColor(holder.itemView.context.resources.getColor(item.textColorArr[1]))
        }
        if (item.clickableArray.size >= 2) {
            cbValue1.isClickable = item.clickableArray[0]
            cbValue2.isClickable = item.clickableArray[1]
        }
        viewItemTop.visibility = if (item.isShowTop) View.VISIBLE else View.GONE
        viewItemBottom.visibility = if (item.isShowBottom) View.VISIBLE else View.GONE
        // INVISIBLE in INSERT mode keeps the star's width so keys line up with those of required
        // rows. Other modes drop the star entirely.
        tvStar.visibility = if (item.isRequired) View.VISIBLE else {
            when (item.viewType) {
                ViewType.INSERT -> View.INVISIBLE
                else -> View.GONE
            }
        }
        lineBottom.visibility = if (item.isShowLine) View.VISIBLE else View.GONE
        cbValue1.setOnCheckedChangeListener { _, isChecked -> onCheckBox1Changed(holder, isChecked) }
        cbValue2.setOnCheckedChangeListener { _, isChecked -> onCheckBox2Changed(holder, isChecked) }
        // This is applied last, so DETAIL mode wins over clickableArray.
        if (item.viewType == ViewType.DETAIL) {
            cbValue1.isClickable = false
            cbValue2.isClickable = false
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<ItemKeyValueCheckboxTwoBinding> {
        // Inflation uses parent.context, so the inflater parameter is not read.
        return BindingViewHolder(
            ItemKeyValueCheckboxTwoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    private fun onCheckBox1Changed(
        holder: BindingViewHolder<ItemKeyValueCheckboxTwoBinding>,
        isChecked: Boolean? = false
    ) {
        // bindingAdapterPosition is read when the box changes, not when the row was bound, so the
        // write goes to the item now at that row. A null state is stored as false.
        val item = adapter.items[holder.bindingAdapterPosition]
        if (item !is CheckboxListItem) return
        item.checkedArray[0] = isChecked == true
    }

    private fun onCheckBox2Changed(
        holder: BindingViewHolder<ItemKeyValueCheckboxTwoBinding>,
        isChecked: Boolean? = false
    ) {
        val item = adapter.items[holder.bindingAdapterPosition]
        if (item !is CheckboxListItem) return
        item.checkedArray[1] = isChecked == true
    }
}
