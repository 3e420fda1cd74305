/*
 * Binds a CheckboxListItem to a row with a key label and three check boxes, and writes each box's
 * toggle back into that item's checkedArray. onCreateViewHolder inflates the row. onBindViewHolder
 * copies the item's arrays and flags onto the views and installs the listeners. The
 * onCheckBoxNChanged handlers map boxes 1 to 3 onto checkedArray indices 0 to 2. The item is the
 * shared state: bind reads the views' state from it and every toggle writes back into it.
 */
package cn.zenmerio.jdwl.multitype.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.zenmerio.base.base.BaseItemViewBinder
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.jdwl.databinding.ItemKeyValueCheckboxThreeBinding
import cn.zenmerio.jdwl.multitype.item.CheckboxListItem
import cn.zenmerio.multitype.item.ViewType

class CheckboxThreeItemViewBinder : BaseItemViewBinder<CheckboxListItem, ItemKeyValueCheckboxThreeBinding>() {
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemKeyValueCheckboxThreeBinding>,
        item: CheckboxListItem
    ) = holder.binding.run {
        tvKey.text = item.key
        //holder.itemView在这里可以取到
        when (item.checkedArray.size) {
            // A length of exactly three is kept as is. Any other length, for example a two-entry
            // array, is replaced by three false values, so earlier checks are dropped and the size
            // check below always passes.
            3 -> {

            }
            else -> {
                item.checkedArray = booleanArrayOf(false, false, false)
            }
        }
        if (item.checkedArray.size >= 3) {
            cbValue1.isChecked = item.checkedArray[0]
            cbValue2.isChecked = item.checkedArray[1]
            cbValue3.isChecked = item.checkedArray[2]
        }
        // Each optional array is applied only when it has at least three entries. Shorter arrays
        // leave those view properties as they already were.
        if (item.textArr.size >= 3) {
            cbValue1.text = item.textArr[0]
            cbValue2.text = item.textArr[1]
            cbValue3.text = item.textArr[2]
        }
        if (item.buttonResArr.size >= 3) {
            cbValue1.setButtonDrawable(item.buttonResArr[0])
            cbValue2.setButtonDrawable(item.buttonResArr[1])
            cbValue3.setButtonDrawable(item.buttonResArr[2])
        }
        // The entries are color resource ids, resolved through the row's own resources.
        if (item.textColorArr.size >= 3) {
            cbValue1.setTextColor(holder.itemView.context.resources.getColor(item.textColorArr[0]))
            cbValue2.setTextColor(holder.itemView.context.resources.getColor(item.textColorArr[1]))
            cbValue3.setTextColor(holder.itemView.context.resources.getColor(item.textColorArr[2]))
        }
        if (item.clickableArray.size >= 3) {
            cbValue1.isClickable = item.clickableArray[0]
            cbValue2.isClickable = item.clickableArray[1]
            cbValue3.isClickable = item.clickableArray[2]
        }
        viewItemTop.visibility = if (item.isShowTop) View.VISIBLE else View.GONE
        viewItemBottom.visibility = if (item.isShowBottom) View.VISIBLE else View.GONE
        // A required field shows the star. Otherwise INSERT mode hides it but keeps its space, so
        // keys stay aligned, and every other mode removes it.
        tvStar.visibility = if (item.isRequired) View.VISIBLE else {
            when (item.viewType) {
                ViewType.INSERT -> View.INVISIBLE
                else -> View.GONE
            }
        }
        lineBottom.visibility = if (item.isShowLine) View.VISIBLE else View.GONE
        // Listeners are replaced on every bind and capture the holder, not the item. Each toggle
        // therefore writes into whatever item sits at the holder's position when it fires.
        cbValue1.setOnCheckedChangeListener { _, isChecked -> onCheckBox1Changed(holder, isChecked) }
        cbValue2.setOnCheckedChangeListener { _, isChecked -> onCheckBox2Changed(holder, isChecked) }
        cbValue3.setOnCheckedChangeListener { _, isChecked -> onCheckBox3Changed(holder, isChecked) }
        // This runs after clickableArray is applied, so DETAIL mode overrides it and leaves all
        // three boxes read-only.
        if (item.viewType == ViewType.DETAIL) {
            cbValue1.isClickable = false
            cbValue2.isClickable = false
            cbValue3.isClickable = false
        }
    }

    /**
     * Inflates with attachToRoot false, leaving the RecyclerView to attach the row.
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<ItemKeyValueCheckboxThreeBinding> =
        BindingViewHolder(ItemKeyValueCheckboxThreeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Looks the item up by the holder's current adapter position and ignores anything that is not
     * a CheckboxListItem. A null state is stored as false. The other two handlers do the same for
     * indices 1 and 2.
     */
    private fun onCheckBox1Changed(
        holder: BindingViewHolder<ItemKeyValueCheckboxThreeBinding>,
        isChecked: Boolean? = false
    ) {
        val item = adapter.items[holder.bindingAdapterPosition]
        if (item !is CheckboxListItem) return
        item.checkedArray[0] = isChecked == true
    }


    private fun onCheckBox2Changed(
        holder: BindingViewHolder<ItemKeyValueCheckboxThreeBinding>,
        isChecked: Boolean? = false
    ) {
        val item = adapter.items[holder.bindingAdapterPosition]
        if (item !is CheckboxListItem) return
        item.checkedArray[1] = isChecked == true
    }


    private fun onCheckBox3Changed(
        holder: BindingViewHolder<ItemKeyValueCheckboxThreeBinding>,
        isChecked: Boolean? = false
    ) {
        val item = adapter.items[holder.bindingAdapterPosition]
        if (item !is CheckboxListItem) return
        item.checkedArray[2] = isChecked == true
    }
}
