/*
 * Pairs a MainItem with the item type that the multi-type adapter uses to pick a layout for each
 * row.
 */
package cn.bradelin.gzdeliverylogistics.modules.main.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MainMultiItem implements MultiItemEntity {
    private int itemType;
    private MainItem item;

    /**
     * Leaves item null, which suits rows such as dividers that show no data.
     */
    public MainMultiItem(int itemType){
        this.itemType=itemType;
    }

    public MainMultiItem(int itemType, MainItem item) {
        this.itemType = itemType;
        this.item = item;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public MainItem getItem() {
        return item;
    }

    public void setItem(MainItem item) {
        this.item = item;
    }
}
