package cn.zenmerio.base.utils

import android.text.TextUtils
import cn.zenmerio.base.CustomConfig
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    private val initTimeMillis: Long = System.currentTimeMillis()

    /**
     * 日期转换方法
     * @param dateStr 待解析为日期格式的字符串
     * @param oldPattern String 原日期字符串的格式，yyyy-MM-dd HH:mm:ss
     * @param newPattern String 新的日期格式，例如：yyyy年MM月dd日
     * @return String 新的日期字符串
     */
    @JvmStatic
    fun convertDateFormat(
        dateStr: String,
        oldPattern: String,
        newPattern: String
    ): String {
        // Returned unchanged for empty input or a ParseException, so callers get "" rather than
        // null.
        var value = ""
        if (!TextUtils.isEmpty(dateStr)) {
            try {
                // A new formatter is built on every call, so no SimpleDateFormat instance is ever
                // shared between threads.
                val oldDate = SimpleDateFormat(oldPattern, Locale.getDefault()).parse(dateStr)
                value = SimpleDateFormat(newPattern, Locale.getDefault()).format(oldDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return value
    }

    /**
     * 获取当前日期字符串
     * @param pattern String 日期格式
     * @return String 指定格式的日期字符串
     */
    fun formatNow(pattern: String = CustomConfig.datePattern()): String {
        // Date only by default, while formatCurrentDate defaults to date and time.
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date())
    }

    /**
     * 获取当前日期字符串
     * @param pattern String 日期格式
     * @return String 指定日期格式的字符串
     */
    fun formatCurrentDate(pattern: String = CustomConfig.dateTimePattern()): String {
        // Same as formatNow, but the default pattern includes the time.
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date())
    }

    /**
     * 根据指定日期格式化字符串
     * @param date Date 需要进行格式化的日期参数
     * @param pattern String 日期格式
     * @return String 指定日期格式的日期字符串
     */
    fun formatDate(date: Date, pattern: String = CustomConfig.datePattern()): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }

    /**
     * 根据指定日期格式化时间字符串
     * @param date Date 需要进行格式化的日期参数
     * @param pattern String 日期格式
     * @return String 指定日期格式的日期字符串
     */
    fun formatDateTime(date: Date, pattern: String = CustomConfig.dateTimePattern()): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }

    /**
     * 输入时间戳，判断是否在今天之前
     * @param time Long
     * @return Boolean
     */
    fun isBeforeToday(time: Long): Boolean {
        // Cuts today back to local midnight in the default time zone.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        val todayMillis = calendar.timeInMillis
        // Strict comparison: a timestamp exactly at midnight counts as today, not before it.
        return time < todayMillis
    }
}
