/*
 * Holds the data for one row of a multi-type list: a header name, a key/value pair, or a map row,
 * with the row kind kept in itemType. The list adapter reads getItemType to pick the layout it
 * registered for that kind, then reads the header or item fields that match it. The convenience
 * constructors fix the kind from their arguments, while the int constructor and setItemType let
 * callers set it directly.
 */
package cn.bradelin.gzdeliverylogistics.adapter;

import androidx.annotation.IntDef;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CheckMultiItem implements MultiItemEntity {
    /**
     * Row kinds; their values must match the keys the adapter registers layouts under.
     */
    public static final int HEADER=1,ITEM=2,MAP=3;
    /**
     * Source-retained, so lint checks the allowed values on annotated parameters only, and nothing
     * checks them at run time.
     */
    @IntDef({HEADER,ITEM,MAP})
    @Retention(RetentionPolicy.SOURCE)
    @interface LayoutType{}

    /**
     * 类型
     */
    private int itemType=-1;
    /**
     * HeaderName
     */
    private String headerName;
    /**
     * Header提示
     */
    private String headerHint;
    /**
     * key
     */
    private String itemName;
    /**
     * value
     */
    private String itemValue;
    /**
     * item提示
     */
    private String itemHint;
    /**
     * listener
     */
    private OnValueListener valueListener;

    public interface OnValueListener{
        void btnValue();
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Lint limits the argument to HEADER, ITEM or MAP; setItemType has no such annotation and
     * accepts any int.
     */
    public CheckMultiItem(@LayoutType int itemType) {
        this.itemType = itemType;
    }

    public CheckMultiItem(String name){
        itemType=HEADER;
        this.headerName=name;
    }
    public CheckMultiItem(String key, String value){
        itemType=ITEM;
        this.itemName=key;
        this.itemValue=value;
    }
    public CheckMultiItem(String key,String value,OnValueListener listener){
        itemType=ITEM;
        this.itemName=key;
        this.itemValue=value;
        this.valueListener=listener;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getHeaderName() {
        return headerName;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    public String getHeaderHint() {
        return headerHint;
    }

    public void setHeaderHint(String headerHint) {
        this.headerHint = headerHint;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public String getItemHint() {
        return itemHint;
    }

    public void setItemHint(String itemHint) {
        this.itemHint = itemHint;
    }
}
