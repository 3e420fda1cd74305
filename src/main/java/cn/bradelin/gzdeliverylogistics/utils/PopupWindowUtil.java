/*
 * Builds ListPopupWindow drop-downs anchored to a view and backed by an ArrayAdapter of strings in
 * the platform's one-line list item layout. Both variants fix the width at 100dp (converted to
 * pixels by DensityUtil), wrap the height and make the window modal. The string variant also
 * offsets the list and aligns it to the anchor's end. The window is returned unshown, so callers
 * must call show() themselves.
 */
package cn.bradelin.gzdeliverylogistics.utils;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import cn.bradelin.gzdeliverylogistics.widget.CustomDialog;

public class PopupWindowUtil {

    public static <T extends CustomDialog.DialogNameInterface> ListPopupWindow initView(Context context, View anchorView, T[] entitys){
        ListPopupWindow mListPopupWindow = new ListPopupWindow(context);
        // Labels come from each entity's getShowName in array order, so list position i maps back
        // to entitys[i]; a null element throws here.
        String[] strings = new String[entitys.length];
        for (int i = 0; i < entitys.length; i++) {
            strings[i] = entitys[i].getShowName();
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, strings);

        mListPopupWindow.setAdapter(adapter);
        //设置锚点（弹出框显示的位置会与锚点有关联）
        mListPopupWindow.setAnchorView(anchorView);
        //设置宽高属性
        mListPopupWindow.setWidth(DensityUtil.dip2px(context, 100));
        //高度一般设置自适应
        mListPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置弹出框响应外部返回键
        mListPopupWindow.setModal(true);

        return mListPopupWindow;
    }

    /**
     * @param context 上下文
     * @param anchorView 锚定控件
     * @param strings 数据数组
     *
     */
    public static ListPopupWindow initView(Context context, View anchorView, String[] strings){
        ListPopupWindow mListPopupWindow = new ListPopupWindow(context);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, strings);

        mListPopupWindow.setAdapter(adapter);
        //设置锚点（弹出框显示的位置会与锚点有关联）
        mListPopupWindow.setAnchorView(anchorView);
        //设置宽高属性
        mListPopupWindow.setWidth(DensityUtil.dip2px(context, 100));
        //高度一般设置自适应
        mListPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置弹出框距离锚点的水平距离和垂直距离
        mListPopupWindow.setHorizontalOffset(-12);
        // These offsets are in pixels, not dp, so their visual size depends on screen density; the
        // entity variant sets no offsets at all.
        mListPopupWindow.setVerticalOffset(12);
        //设置弹出框的出现位置，大概意思就是当锚点在Window中的位置（左边还是右边）
        if (Build.VERSION.SDK_INT >= 19) {
            // setDropDownGravity exists only from API 19 onward, hence the version guard.
            mListPopupWindow.setDropDownGravity(Gravity.END);
        }

        mListPopupWindow.setPromptPosition(ListPopupWindow.POSITION_PROMPT_BELOW);

        //设置弹出框响应外部返回键
        mListPopupWindow.setModal(true);

        return mListPopupWindow;
    }

}
