/*
 * Static helpers that set margins on a view and treat several views as a group for selection,
 * enabling and clicking.
 */
package cn.bradelin.gzdeliverylogistics.utils;

import androidx.annotation.Px;
import android.view.View;
import android.view.ViewGroup;

public class ViewUtil {

    public static void setMargins(View view, @Px int left, @Px int top, @Px int right, @Px int bottom) {
        // Views whose layout params carry no margins are left unchanged; requestLayout makes the
        // new margins take effect.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * 为多个界面设置同样的点击事件
     *
     * @param views 界面
     */
    public static void setSelectedViewListener(View... views) {
        // 点击图标时的响应事件
        for (View view : views) {
            view.setOnClickListener(v -> {
                // The old state is read before every view is cleared, so tapping the selected view
                // deselects it and tapping another selects only that one, like a radio group that
                // also allows none.
                boolean selected = view.isSelected();
                for (View vv : views) {
                    vv.setSelected(false);
                }
                view.setSelected(!selected);
            });
        }
    }

    /**
     * 将多个界面都设置为未选择
     *
     * @param views 多个界面
     */
    public static void setViewNotSelected(View... views) {
        for (View view : views) {
            view.setSelected(false);
        }
    }

    /**
     * 获得多个界面中哪个是选中的，若都没有，则返回null
     *
     * @param views 多个界面
     * @return 被选中的某个界面
     */
    public static View getSelectedView(View... views) {
        // Returns the first selected view in argument order, or null when none is selected or no
        // views are passed.
        for (View view : views) {
            if (view.isSelected()) return view;
        }
        return null;
    }

    /**
     * 将多个界面都设置为无效点击
     *
     * @param views 多个界面
     */
    public static void setViewEnableFalse(View... views) {
        for (View view : views) {
            view.setEnabled(false);
        }
    }

    /**
     * 将多个界面都设置为不可点击
     *
     * @param views 多个界面
     */
    public static void setViewClickableFalse(View... views) {
        for (View view : views) {
            view.setClickable(false);
        }
    }
}
