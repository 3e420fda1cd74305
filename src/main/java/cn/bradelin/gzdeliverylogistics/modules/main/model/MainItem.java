/*
 * Holds one menu entry's display data: a label, an image resource id, and an optional background
 * color, height, Activity class and numeric id. Each constructor or setter sets some of these
 * fields, and unset ones stay 0 or null.
 */
package cn.bradelin.gzdeliverylogistics.modules.main.model;

public class MainItem{

    private String name;
    private int resId;
    private int bgColor;
    private int height;
    private Class mActivity;
    private int itemId;

    public MainItem() {
    }

    public MainItem(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }

    public MainItem(String name, int resId, Class mActivity) {
        this.name = name;
        this.resId = resId;
        this.mActivity = mActivity;
    }

    public MainItem(String name, int resId, int bgColor, int height) {
        this.name = name;
        this.resId = resId;
        this.bgColor = bgColor;
        this.height = height;
    }

    public MainItem(String name, int resId, int bgColor, Class mActivity) {
        this.name = name;
        this.resId = resId;
        this.bgColor = bgColor;
        this.mActivity = mActivity;
    }

    /**
     * With three arguments, an int third argument lands here as itemId and not bgColor; for
     * example new MainItem("a", r, 5) gives itemId 5 and bgColor 0.
     */
    public MainItem(String name, int resId, int itemId) {
        this.name = name;
        this.resId = resId;
        this.itemId = itemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * MainMultiAdapter reads this as the image resource for grid cells.
     */
    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Raw Class, null unless a constructor taking it or setActivity has set it.
     */
    public Class getActivity() {
        return mActivity;
    }

    public void setActivity(Class mActivity) {
        this.mActivity = mActivity;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }
}
