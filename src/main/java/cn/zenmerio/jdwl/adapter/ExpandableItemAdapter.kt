/*
 * Shows a tree of ExpandableItem entries up to four levels deep and keeps the checkbox selection
 * on the items' own isSelected flag. convert draws each row from the item's flags, and a checkbox
 * click updates selection according to isMultiSelect. In single-select mode one click clears the
 * whole tree and redraws every row.
 */
package cn.zenmerio.jdwl.adapter

import android.view.View
import android.widget.CheckBox
import androidx.core.view.isVisible
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.ExpandableItem
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 可展开多选列表适配器
 */
class ExpandableItemAdapter(data: MutableList<ExpandableItem>?, private val isMultiSelect: Boolean) :
    BaseMultiItemQuickAdapter<ExpandableItem, BaseViewHolder>(data) {

    companion object {

        /**
         * In single-select mode this clears adapter.data and three nested levels of subItems;
         * children that are not ExpandableItem are skipped by filterIsInstance.
         */
        private fun handleItemClick(adapter: ExpandableItemAdapter, item: ExpandableItem, view: View) {
            if (!adapter.isMultiSelect) {
                adapter.data.forEach { lv0Item: ExpandableItem ->
                    //去掉所有数据的选择状态
                    lv0Item.isSelected = false
                    if (lv0Item.hasSubItem()) {
                        lv0Item.subItems.filterIsInstance<ExpandableItem>().forEach { lv1Item: ExpandableItem ->
                            lv1Item.isSelected = false
                            if (lv1Item.hasSubItem()) {
                                lv1Item.subItems.filterIsInstance<ExpandableItem>().forEach { lv2Item: ExpandableItem ->
                                    lv2Item.isSelected = false
                                    if (lv2Item.hasSubItem()) {
                                        lv2Item.subItems.filterIsInstance<ExpandableItem>().forEach { lv3Item: ExpandableItem ->
                                            lv3Item.isSelected = false
                                        }
                                    }

                                }
                            }

                        }
                    }
                }
                item.isSelected = true
                // A full refresh is needed because rows other than the clicked one may have lost
                // their check mark.
                adapter.notifyDataSetChanged()
            } else {
                // In multi-select mode only the flag flips; the clicked CheckBox has already
                // toggled itself, so nothing is redrawn.
                item.isSelected = !item.isSelected
            }
        }
    }

    /**
     * Item types 0 to 3 choose the row layout for each tree level.
     */
    init {
        addItemType(0, R.layout.item_expand_area_lv0)
        addItemType(1, R.layout.item_expand_area_lv1)
        addItemType(2, R.layout.item_expand_area_lv2)
        addItemType(3, R.layout.item_expand_area_lv3)
    }

    override fun convert(helper: BaseViewHolder, item: ExpandableItem) {
        helper.setText(R.id.tx_name, item.name)
        helper.setChecked(R.id.checkBox, item.isSelected)
        helper.setImageResource(
            R.id.imageView,
            if (item.isExpanded) R.drawable.ic_keyboard_arrow_up_black_24dp else R.drawable.ic_keyboard_arrow_down_black_24dp
        )
        val checkBox = helper.getView<CheckBox>(R.id.checkBox)
        // Both branches set enabled and visible explicitly because a recycled view may still carry
        // the other state; disabled items hide their checkbox.
        if (!item.isEnable) {
            checkBox.isEnabled = false
            checkBox.isVisible = false
        } else {
            checkBox.isEnabled = true
            checkBox.isVisible = true
        }
        helper.setVisible(R.id.imageView, item.isExpandVisible)
        checkBox.setOnClickListener {
            handleItemClick(this, item, it)
        }
    }

}
