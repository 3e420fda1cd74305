// Stand-in for bigkoo Android-PickerView TimePickerView: a dialog with a column (NumberPicker) for each shown
// field of year, month, day, hour, minute, second, kept within the range; confirm hands the date to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar startDate;
    private final Calendar endDate;
    private final boolean cyclic;
    private Calendar date = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type,
                          Calendar startDate, Calendar endDate, boolean cyclic) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.startDate = startDate;
        this.endDate = endDate;
        this.cyclic = cyclic;
    }

    public void setDate(Calendar date) {
        this.date = (Calendar) date.clone();
    }

    /**
     * Always shown as an AlertDialog. The library by default shows a panel at the bottom of the
     * window unless it is built as a dialog.
     */
    public void show() {
        show(null);
    }

    /** v is handed back to the listener. */
    public void show(final View v) {
        final Calendar value = clamp((Calendar) date.clone());
        LinearLayout row = new LinearLayout(context);
        final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            if (i >= type.length || !type[i]) continue;
            final int field = FIELDS[i];
            NumberPicker picker = new NumberPicker(context);
            pickers[i] = picker;
            row.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            picker.setOnValueChangedListener((p, oldVal, newVal) -> {
                int day = value.get(Calendar.DAY_OF_MONTH);
                if (field != Calendar.DAY_OF_MONTH) value.set(Calendar.DAY_OF_MONTH, 1);
                value.set(field, field == Calendar.MONTH ? newVal - 1 : newVal);
                if (field != Calendar.DAY_OF_MONTH) {
                    value.set(Calendar.DAY_OF_MONTH, Math.min(day, value.getActualMaximum(Calendar.DAY_OF_MONTH)));
                }
                clamp(value);
                update(pickers, value);
            });
        }
        update(pickers, value);
        new AlertDialog.Builder(context)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> listener.onTimeSelect(value.getTime(), v))
                .show();
    }

    private Calendar clamp(Calendar c) {
        c.set(Calendar.MILLISECOND, 0);
        if (startDate != null && c.before(startDate)) c.setTimeInMillis(startDate.getTimeInMillis());
        if (endDate != null && c.after(endDate)) c.setTimeInMillis(endDate.getTimeInMillis());
        return c;
    }

    private void update(NumberPicker[] pickers, Calendar value) {
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker picker = pickers[i];
            if (picker == null) continue;
            int field = FIELDS[i];
            int min = field == Calendar.YEAR ? (startDate != null ? startDate.get(Calendar.YEAR) : 1900) : value.getActualMinimum(field);
            int max = field == Calendar.YEAR ? (endDate != null ? endDate.get(Calendar.YEAR) : 2100) : value.getActualMaximum(field);
            int shift = field == Calendar.MONTH ? 1 : 0;
            picker.setMinValue(min + shift);
            picker.setMaxValue(max + shift);
            picker.setValue(value.get(field) + shift);
            picker.setWrapSelectorWheel(cyclic);
        }
    }
}
