/*
 * Opens wheel pickers from the pickerview library and writes the chosen value into a TextView.
 * Each full variant replaces a null or zero start bound with the current moment moved to year
 * 1900, and a missing end bound with year 2100. It then builds a looping TimePickerView whose
 * setType flags pick which of the year, month, day, hour, minute and second columns appear,
 * preselects a default time and shows it. The shorter overloads only supply defaults and delegate.
 * DateUtil formats the picked Date: an empty format selects its default method, otherwise the
 * given pattern is used.
 */
package cn.bradelin.gzdeliverylogistics.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;

public class DateTimePickerUtil {

    /**
     * 日期时间选择器
     *
     * @param activity 上下文
     * @param target 目标（你想把选中的时间显示的地方）
     * @param format 时间格式，若为空则为默认格式
     * @param defaultTime 默认时间（加亮显示该时间）
     * @param startTime 可选择的开始时间，若为null则为1900时间
     * @param endTime 可选择的结束时间，若为null则为2100时间
     */
    public static void dateTimePicker(Activity activity, TextView target, String format, Calendar defaultTime, Calendar startTime, Calendar endTime) {
        // Only the year is replaced, so the default bound keeps the current month, day and clock
        // time. Because this parameter is reassigned, it cannot be referenced from the anonymous
        // listener below.
        if (startTime == null) {
            startTime = Calendar.getInstance();
            startTime.set(Calendar.YEAR, 1900);
        }
        if (endTime == null) {
            endTime = Calendar.getInstance();
            endTime.set(Calendar.YEAR, 2100);
        }
        // All six columns are enabled, the range comes from the two bounds, and isCyclic makes
        // each wheel wrap around at its ends.
        TimePickerView timePickerView = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // This runs when the user confirms a selection. It reads format and target, so
                // both must stay effectively final. A null or empty format uses
                // DateUtil.getFormatDateTime; otherwise the pattern goes to getFormatDate.
                String dateString = TextUtils.isEmpty(format) ?
                        DateUtil.getFormatDateTime(date) :
                        DateUtil.getFormatDate(date, format);
                target.setText(dateString);
            }
        }).setType(new boolean[]{true, true, true, true, true, true})
                .setRangDate(startTime, endTime)
                .isCyclic(true)
                .build();
        // The default time is only preselected on the wheels; target keeps its current text until
        // the user confirms.
        timePickerView.setDate(defaultTime);
        timePickerView.show(target);
    }

    /**
     * Opens on the current time with the 1900 to 2100 range and DateUtil's default date-time
     * format.
     */
    public static void dateTimePicker(Activity activity, TextView target) {
        DateTimePickerUtil.dateTimePicker(activity, target, "", Calendar.getInstance(), null, null);
    }
    public static void dateTimePicker(Activity activity, TextView target, String format) {
        DateTimePickerUtil.dateTimePicker(activity, target, format, Calendar.getInstance(),null, null);
    }
    public static void dateTimePicker(Activity activity, TextView target, Calendar starTime, Calendar endTime) {
        DateTimePickerUtil.dateTimePicker(activity, target, "", Calendar.getInstance(),starTime, endTime);
    }
    /**
     * Null bounds passed here still fall back to the 1900 and 2100 defaults inside the full
     * variant.
     */
    public static void dateTimePicker(Activity activity, TextView target, Calendar defaultTime, Calendar starTime, Calendar endTime) {
        DateTimePickerUtil.dateTimePicker(activity, target, "", defaultTime,starTime, endTime);
    }

    /**
     * 时间戳快捷调用
     * @param activity 上下文
     * @param target 目标（你想把选中的时间显示的地方）
     * @param startTime 开始的时间戳，0为1900年
     * @param endTime 结束的时间戳，0为2100年
     */
    public static void dateTimePicker(Activity activity, TextView target, long startTime, long endTime){
        // A bound of zero means "no bound" rather than the epoch instant, so the epoch itself
        // cannot serve as a limit. Any other value is epoch milliseconds, and the picker opens on
        // the current time.
        Calendar defaultTime = Calendar.getInstance();

        // 开始时间
        Calendar starCalendar = Calendar.getInstance();
        if (startTime!=0){
            starCalendar.setTimeInMillis(startTime);
        } else {
            starCalendar.set(Calendar.YEAR, 1900);
        }

        // 结束时间
        Calendar endCalendar = Calendar.getInstance();
        if (endTime!=0){
            endCalendar.setTimeInMillis(endTime);
        } else {
            endCalendar.set(Calendar.YEAR, 2100);
        }

        TimePickerView timePickerView = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Always formats with DateUtil.getFormatDateTime, since this variant takes no
                // format.
                target.setText(DateUtil.getFormatDateTime(date));
            }
        }).setType(new boolean[]{true, true, true, true, true, true})
                .setRangDate(starCalendar, endCalendar)
                .isCyclic(true)
                .build();
        timePickerView.setDate(defaultTime);
        timePickerView.show(target);
    }

    /**
     * 日期选择器
     *
     * @param activity 上下文
     * @param target 目标（你想把选中的时间显示的地方）
     * @param format 时间格式，若为空则为默认格式
     * @param defaultTime 默认时间（加亮显示该时间）
     * @param startTime 可选择的开始时间，若为null则为1900时间
     * @param endTime 可选择的结束时间，若为null则为2100时间
     */
    public static void datePicker(Activity activity, TextView target, String format, Calendar defaultTime, Calendar startTime, Calendar endTime){
        // Same defaulting as dateTimePicker; the clock part of each bound is kept even though no
        // time columns are shown.
        if (startTime == null) {
            startTime = Calendar.getInstance();
            startTime.set(Calendar.YEAR, 1900);
        }
        if (endTime == null) {
            endTime = Calendar.getInstance();
            endTime.set(Calendar.YEAR, 2100);
        }
        // Only the year, month and day columns are enabled.
        TimePickerView timePickerView = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // An empty format uses DateUtil.getFormatDate without a pattern rather than the
                // date-time form.
                String dateString = TextUtils.isEmpty(format) ?
                        DateUtil.getFormatDate(date) :
                        DateUtil.getFormatDate(date, format);
                target.setText(dateString);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(startTime, endTime)
                .isCyclic(true)
                .build();
        timePickerView.setDate(defaultTime);
        timePickerView.show(target);
    }
    public static void datePicker(Activity activity, TextView target) {
        DateTimePickerUtil.datePicker(activity, target, "", Calendar.getInstance(), null, null);
    }
    public static void datePicker(Activity activity, TextView target, String format) {
        DateTimePickerUtil.datePicker(activity, target, format, Calendar.getInstance(),null, null);
    }
    public static void datePicker(Activity activity, TextView target, Calendar starTime, Calendar endTime) {
        DateTimePickerUtil.datePicker(activity, target, "", Calendar.getInstance(),starTime, endTime);
    }

    /**
     * 时间戳快捷调用
     * @param activity 上下文
     * @param target 目标（你想把选中的日期显示的地方）
     * @param startTime 开始的时间戳，0为1900年
     * @param endTime 结束的时间戳，0为2100年
     */
    public static void datePicker(Activity activity, TextView target, long startTime, long endTime){
        // 开始时间
        Calendar starCalendar = Calendar.getInstance();
        // Zero again means no bound. Unlike the Calendar variants there is no default-time
        // argument, so the wheels open on the current date.
        if (startTime!=0){
            starCalendar.setTimeInMillis(startTime);
        } else {
            starCalendar.set(Calendar.YEAR, 1900);
        }

        // 结束时间
        Calendar endCalendar = Calendar.getInstance();
        if (endTime!=0){
            endCalendar.setTimeInMillis(endTime);
        } else {
            endCalendar.set(Calendar.YEAR, 2100);
        }

        TimePickerView timePickerView = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                target.setText(DateUtil.getFormatDate(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(starCalendar, endCalendar)
                .isCyclic(true)
                .build();
        timePickerView.setDate(Calendar.getInstance());
        timePickerView.show(target);
    }

    /**
     * 时间选择器
     *
     * @param activity 上下文
     * @param target 目标（你想把选中的时间显示的地方）
     */
    public static void timePicker(Activity activity, TextView target) {
        // Only the hour, minute and second columns are shown, and neither a range nor a starting
        // date is set, so the library's own defaults apply. The result is formatted by
        // DateUtil.getFormatTime.
        TimePickerView timePickerView = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                target.setText(DateUtil.getFormatTime(date));
            }
        }).setType(new boolean[]{false, false, false, true, true, true})
                .isCyclic(true)
                .build();
        timePickerView.show(target);
    }
}
