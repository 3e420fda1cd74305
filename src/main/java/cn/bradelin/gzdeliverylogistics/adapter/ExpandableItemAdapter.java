/*
 * Shows a tree of ExpandableItem rows, each with a name, a checkbox and an expand arrow, and
 * handles checkbox clicks as single or multiple selection, chosen by the constructor flag. In
 * single mode a click clears the selected flag across the adapter's data and up to three sub-item
 * levels below it, marks the clicked item and redraws the list; in multi mode it only toggles the
 * clicked item's flag.
 */
package cn.bradelin.gzdeliverylogistics.adapter;

import android.widget.CheckBox;

import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.bean.ExpandableItem;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<ExpandableItem, BaseViewHolder> {

    /**
     * Level values double as view types; each one maps to its own layout in the constructor.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;
    public static final int TYPE_LEVEL_3 = 3;

    private boolean mIsMultiSelect=false;

    public ExpandableItemAdapter(List<ExpandableItem> data, boolean isMultiSelect) {
        super(data);
        mIsMultiSelect = isMultiSelect;
        addItemType(TYPE_LEVEL_0, R.layout.item_expand_area_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_expand_area_lv1);
        addItemType(TYPE_LEVEL_2, R.layout.item_expand_area_lv2);
        addItemType(TYPE_LEVEL_3, R.layout.item_expand_area_lv3);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpandableItem baseMultiItem) {
        // Text, checkbox, arrow and arrow visibility all follow the item's model flags, so a
        // recycled row shows its new item's state.
        helper.setText(R.id.tx_name,baseMultiItem.getName());
        helper.setChecked(R.id.checkBox,baseMultiItem.isSelected());
        helper.setImageResource(R.id.imageView
                ,baseMultiItem.isExpanded()? R.drawable.ic_keyboard_arrow_up_black_24dp :R.drawable.ic_keyboard_arrow_down_black_24dp);
        CheckBox cb=helper.getView(R.id.checkBox);
        // Follows the model's enabled flag on every bind; the click listener below is still attached.
        cb.setEnabled(baseMultiItem.isEnable());
        helper.setVisible(R.id.imageView,baseMultiItem.isExpandVisible());

        //单选时清空其他选择，多选时切换当前选择
        cb.setOnClickListener((view)->{
            if(!mIsMultiSelect){
                //清空选择
                for (ExpandableItem item_Lv1 : getData()) {
                    item_Lv1.setSelected(false);

                    if(item_Lv1.hasSubItem()){
                        for (ExpandableItem item_Lv2 : (List<ExpandableItem>) item_Lv1.getSubItems()) {
                            item_Lv2.setSelected(false);
                            if(item_Lv2.hasSubItem()){
                                for (ExpandableItem item_Lv3 : (List<ExpandableItem>) item_Lv2.getSubItems()) {
                                    item_Lv3.setSelected(false);
                                    if(item_Lv3.hasSubItem()){
                                        for (ExpandableItem item_Lv4 : (List<ExpandableItem>) item_Lv3.getSubItems()) {
                                            item_Lv4.setSelected(false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                baseMultiItem.setSelected(true);
                // Redraws all rows so the checkboxes of cleared items update too.
                notifyDataSetChanged();
            }else {
                // Only the model flag flips here; a CheckBox toggles itself before its click
                // listener runs, so no redraw is requested.
                if(baseMultiItem.isSelected())
                    baseMultiItem.setSelected(false);
                else
                    baseMultiItem.setSelected(true);
            }
        });

    }
}
