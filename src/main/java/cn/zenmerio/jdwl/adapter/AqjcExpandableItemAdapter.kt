/*
 * Binds a two-level checkable list with header rows, choosing one of four registered layouts by
 * each AqjcExpandableItem's itemType. The two header types share one layout and differ only in
 * title color. On a parent row, a checkbox tap flips the parent's isSelected, copies the new value
 * onto its enabled children, and redraws the list. On a child row, a tap flips only that child.
 * Taps on the name and arrow views are registered as child clicks for the adapter's external
 * listener.
 */
package cn.zenmerio.jdwl.adapter

import android.content.Context
import android.view.View
import android.widget.CheckBox
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.AqjcExpandableItem
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AqjcExpandableItemAdapter(private val context:Context,data:MutableList<AqjcExpandableItem>?):
    BaseMultiItemQuickAdapter<AqjcExpandableItem,BaseViewHolder>(data){
    init {
        addItemType(TYPE_LEVEL_0, R.layout.item_expand_area_lv0)
        addItemType(TYPE_LEVEL_1, R.layout.item_expand_area_lv3)
        addItemType(TYPE_JC_HEAD, R.layout.header_check)
        addItemType(TYPE_CS_HEAD, R.layout.header_check)
    }

    // Toggles the parent and applies its new state to every enabled child.
    private fun onParentClick(
        parent:AqjcExpandableItem, adapter: AqjcExpandableItemAdapter, view: View){
        parent.isSelected = !parent.isSelected
        if(parent.hasSubItem()){
            // Sub-items of any other type are skipped and keep their selection.
            val subList = parent.subItems.filterIsInstance<AqjcExpandableItem>()
            for(child in subList){
                if(child.isEnable){
                    child.isSelected = parent.isSelected
                }
            }
            // This runs only when there are children, so that their rows show the copied state;
            // the tapped checkbox already shows its own toggle.
            adapter.notifyDataSetChanged()
        }
    }

    private fun onChildClick(
        item:AqjcExpandableItem, view: View){
        // No rebind is needed because the checkbox has toggled itself. The parent's isSelected is
        // not recomputed from its children.
        item.isSelected = !item.isSelected
    }

    override fun convert(helper: BaseViewHolder, item: AqjcExpandableItem) {
        // An itemType with no branch here is left unbound.
        when (item.itemType) {
            TYPE_LEVEL_0 -> {
                helper.setText(R.id.tx_name, item.projectListBean?.proName)
                helper.setChecked(R.id.checkBox, item.isSelected)
                helper.setImageResource(R.id.imageView,
                    if (item.isExpanded) R.drawable.shangjiantou else R.drawable.xiajiantou)
                helper.addOnClickListener(R.id.tx_name)
                helper.addOnClickListener(R.id.imageView)
                var checkBox:CheckBox = helper.getView(R.id.checkBox)
                // The listener is set again on every bind so that a recycled row acts on the item
                // it now shows. Setting it makes the checkbox clickable, so a disabled item is made
                // unclickable after it.
                checkBox.setOnClickListener{ view -> onParentClick(item,this,view)}
                if(!(item.isEnable)){
                    checkBox.setClickable(false)
                }
            }
            TYPE_LEVEL_1 -> {
                helper.setText(R.id.tx_name, item.checkItemModel?.proName)
                helper.setChecked(R.id.checkBox, item.isSelected)
                helper.addOnClickListener(R.id.tx_name)
                helper.addOnClickListener(R.id.imageView)
                var checkBox:CheckBox = helper.getView(R.id.checkBox)
                // Disabled child rows use isEnabled, which blocks taps even though a click
                // listener is set after it.
                checkBox.isEnabled = item.isEnable
                checkBox.setOnClickListener{view -> onChildClick(item,view)}
            }
            TYPE_JC_HEAD->{
                helper.setText(R.id.tx_title, item.name)
                    .setTextColor(R.id.tx_title, context.resources.getColor(R.color.colorPrimary))
            }
            TYPE_CS_HEAD ->{
                    helper.setText(R.id.tx_title, item.name)
            }
        }
    }

    /**
     * Items must report one of these values as itemType to get a layout from init.
     */
    companion object {
        const val TYPE_LEVEL_0 = 0
        const val TYPE_LEVEL_1 = 1
        const val TYPE_JC_HEAD = 2
        const val TYPE_CS_HEAD = 3
    }
}
