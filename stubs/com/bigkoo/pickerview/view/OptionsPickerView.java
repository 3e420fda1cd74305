// Stand-in for bigkoo Android-PickerView OptionsPickerView: a dialog with one to three linked columns
// (NumberPickers) of options; the confirm button hands the chosen indexes to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final boolean restoreItem;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, boolean restoreItem) {
        this.context = context;
        this.listener = listener;
        this.restoreItem = restoreItem;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
    }

    private static String text(Object item) {
        if (item instanceof IPickerViewData) return ((IPickerViewData) item).getPickerViewText();
        return String.valueOf(item);
    }

    private static <E> List<E> at(List<List<E>> lists, int index) {
        if (lists == null || index < 0 || index >= lists.size() || lists.get(index) == null) return Collections.emptyList();
        return lists.get(index);
    }

    private static void fill(NumberPicker picker, List<?> items, boolean restore) {
        int old = picker.getValue();
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, items.size() - 1));
        String[] labels = new String[Math.max(1, items.size())];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) labels[i] = text(items.get(i));
        picker.setDisplayedValues(labels);
        picker.setValue(restore ? 0 : Math.min(old, picker.getMaxValue()));
    }

    /**
     * Always shown as an AlertDialog, and the columns are rebuilt at index 0 on each show, so an
     * earlier pick is lost. By default the library shows a panel at the bottom of the window, and
     * its wheels keep their position between shows.
     */
    public void show() {
        if (options1 == null) return;
        LinearLayout row = new LinearLayout(context);
        final NumberPicker picker1 = new NumberPicker(context);
        final NumberPicker picker2 = new NumberPicker(context);
        final NumberPicker picker3 = new NumberPicker(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        row.addView(picker1, lp);
        if (options2 != null) row.addView(picker2, new LinearLayout.LayoutParams(lp));
        if (options3 != null) row.addView(picker3, new LinearLayout.LayoutParams(lp));
        fill(picker1, options1, true);
        fill(picker2, at(options2, 0), true);
        fill(picker3, at(at(options3, 0), 0), true);
        picker1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fill(picker2, at(options2, newVal), restoreItem);
            fill(picker3, at(at(options3, newVal), picker2.getValue()), restoreItem);
        });
        picker2.setOnValueChangedListener((picker, oldVal, newVal) ->
                fill(picker3, at(at(options3, picker1.getValue()), newVal), restoreItem));
        new AlertDialog.Builder(context)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> {
                    if (options1.isEmpty()) return;
                    listener.onOptionsSelect(picker1.getValue(), options2 == null ? 0 : picker2.getValue(),
                            options3 == null ? 0 : picker3.getValue(), row);
                })
                .show();
    }
}
