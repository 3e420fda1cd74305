/*
 * A row model for a multi-type list: each instance carries a view-type code plus either a header
 * title or a name, value and hint for a key/value row. The constructors choose the type: the
 * single-string one gives HEADER, the two-string and three-string ones give ITEM, and the rest
 * take the code from the caller. Every string getter turns null or empty into "", so code binding
 * these rows never passes null to a view.
 */
package cn.bradelin.gzdeliverylogistics.modules.realnamecollect.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RealMultiItem implements MultiItemEntity {

    //类型标记
    @Retention(RetentionPolicy.SOURCE)
    @interface LayoutType {
    }

    /**
     * The -1 start value is never seen after construction, because each of the six constructors
     * assigns the type.
     */
    private int itemType = -1;

    /**
     * 标题布局
     */
    public static final int HEADER = 1;

    /**
     * 键值数据布局
     */
    public static final int ITEM = 3;

    /**
     * 空行
     */
    public static final int EMPTY_LINE = 6;

    /**
     * 标题名称
     */
    private String headerName;

    /**
     * 字段名称
     */
    private String itemName;

    /**
     * 字段值
     */
    private String itemValue;

    /**
     * 字段值的提示文字
     */
    private String itemHint;

    public RealMultiItem() {
        // Type 0 matches none of HEADER, ITEM or EMPTY_LINE.
        this.itemType = 0;
    }


    public RealMultiItem(int itemType) {
        this.itemType = itemType;
    }

    public RealMultiItem(String headerName) {
        this.headerName = headerName;
        this.itemType = HEADER;
    }

    public RealMultiItem(String itemName, String itemValue) {
        this.itemType = ITEM;
        this.itemName = itemName;
        this.itemValue = itemValue;
        this.itemHint = "";
    }

    public RealMultiItem(String itemName, String itemValue, int itemType) {
        // This lets a name/value row carry another type, for example EMPTY_LINE, while the hint is
        // still reset to "".
        this.itemType = itemType;
        this.itemName = itemName;
        this.itemValue = itemValue;
        this.itemHint = "";
    }

    public RealMultiItem(String itemName, String itemValue, String itemHint) {
        this.itemType = ITEM;
        this.itemName = itemName;
        this.itemValue = itemValue;
        this.itemHint = itemHint;
    }

    public void setItemHint(String itemHint) {
        this.itemHint = itemHint;
    }

    public String getItemHint() {
        return TextUtils.isEmpty(itemHint) ? "" : itemHint;
    }

    public String getHeaderName() {
        return TextUtils.isEmpty(headerName) ? "" : headerName;
    }

    public String getItemName() {
        return TextUtils.isEmpty(itemName) ? "" : itemName;
    }

    public String getItemValue() {
        return TextUtils.isEmpty(itemValue) ? "" : itemValue;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }
}
