package cn.zenmerio.base.utils

import android.content.Context
import android.view.View
import android.widget.TextView
import cn.zenmerio.base.CustomConfig
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar
import java.util.Date

/**
 * 日期、时间选择器,选中的值按格式写入目标 TextView
 */
object DateTimePickerUtils {

    /**
     * 日期时间选择器
     *
     * @param context 上下文
     * @param target 目标（你想把选中的时间显示的地方）
     * @param format 时间格式，若为空则为默认格式(showTime 时为日期时间,否则为日期)
     * @param startDate 可选择的开始时间，若为null则为1900时间
     * @param endDate 可选择的结束时间，若为null则为2100时间
     * @param selectedDate 默认时间（加亮显示该时间）
     * @param showTime 是否显示时分秒
     * @param onSelect 选中并写入 target 后的回调
     */
    fun showDateTimePicker(
        context: Context,
        target: TextView,
        format: String? = null,
        startDate: Calendar? = null,
        endDate: Calendar? = null,
        selectedDate: Calendar = Calendar.getInstance(),
        showTime: Boolean = true,
        onSelect: (Date, View?) -> Unit = { _, _ -> }
    ) {
        // Null bounds become the current time with only the year changed to 1900 or 2100.
        val start = startDate ?: Calendar.getInstance().apply { set(Calendar.YEAR, 1900) }
        val end = endDate ?: Calendar.getInstance().apply { set(Calendar.YEAR, 2100) }
        val pattern = if (!format.isNullOrEmpty()) format
        else if (showTime) CustomConfig.dateTimeSecondPattern() else CustomConfig.datePattern()
        val timePickerView = TimePickerBuilder(context, OnTimeSelectListener { date, v ->
            target.text = DateUtils.formatDate(date, pattern)
            onSelect(date, v)
        }).setType(booleanArrayOf(true, true, true, showTime, showTime, showTime))
            .setRangDate(start, end)
            .isCyclic(true)
            .build()
        timePickerView.setDate(selectedDate)
        timePickerView.show(target)
    }

    /**
     * 日期选择器,以时间戳限定范围
     *
     * @param startTime 开始的时间戳，0为1900年
     * @param endTime 结束的时间戳，0为2100年
     * @param onSelect 收到写入 target 的日期文本
     */
    fun showDatePicker(
        context: Context,
        target: TextView,
        startTime: Long,
        endTime: Long,
        onSelect: (String) -> Unit = {}
    ) {
        val start = Calendar.getInstance().apply { if (startTime != 0L) timeInMillis = startTime else set(Calendar.YEAR, 1900) }
        val end = Calendar.getInstance().apply { if (endTime != 0L) timeInMillis = endTime else set(Calendar.YEAR, 2100) }
        showDateTimePicker(context, target, null, start, end, showTime = false) { _, _ ->
            onSelect(target.text.toString())
        }
    }
}
