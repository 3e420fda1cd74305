/*
 * Shows each KeyValueItem in a RecyclerView as a labelled row. Depending on the item's type, the
 * value is read-only text or an editable box. onCreateViewHolder inflates the row. The ViewHolder
 * caches its views and also keeps the edit box's original input filters. onBindViewHolder then
 * rewrites the recycled row from the item: label size, value text, hints, which value view shows,
 * input type, click handlers and length limit. Typed text goes back to the list item through a
 * TextWatcher. Date types open a wheel picker whose choice is formatted and written to both the
 * visible text and the item. Within a bind, the old watcher must be removed and the text set
 * before the new watcher is attached.
 */
package cn.zenmerio.multitype.binder

import android.app.Activity
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.zenmerio.base.CustomConfig
import cn.zenmerio.base.R
import cn.zenmerio.base.utils.DateUtils
import cn.zenmerio.multitype.item.KeyValueItem

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.KeyboardUtils
import com.drakeet.multitype.ItemViewBinder

import java.util.Calendar
import java.util.Date

/**
 * mContext is the Activity used to resolve colour resources and to host the date pickers.
 */
class KeyValueEditViewBinder(private val mContext: Activity) :
    ItemViewBinder<KeyValueItem, KeyValueEditViewBinder.ViewHolder>() {

    /**
     * Holders are recycled, so most settings are written in both an on and an off branch;
     * otherwise a row would keep values from the item it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: KeyValueItem) {
        holder.tvKey.text = item.key
        // Labels of six or more UTF-16 chars get a smaller font. For example, "Phone" (5) is shown
        // at 14sp and "Address" (7) at 12sp.
        if (item.key.length >= 6) {
            holder.tvKey.textSize = 12f
        } else {
            holder.tvKey.textSize = 14f
        }
        if (item.isHtmlValue) {
            if (!TextUtils.isEmpty(item.value)) {
                // Decodes twice: the first pass turns escaped markup such as
                // "&lt;b&gt;x&lt;/b&gt;" into the text "<b>x</b>", and the second pass renders it
                // as bold "x".
                holder.tvValue.text =
                    Html.fromHtml(Html.fromHtml(item.value).toString())
            } else {
                // A null or empty HTML value clears the text instead of passing null to the
                // decoder.
                holder.tvValue.text = ""
            }
        } else {
            // orEmpty turns a null value into "" so the previous row's text is not left behind.
            holder.tvValue.text = item.value.orEmpty()
        }
        // The previous bind's watcher must be detached before setText below; otherwise that
        // watcher fires, writes the new text into the list and calls the earlier item's
        // textChangeListener.
        holder.textWatcher?.let { holder.etValue.removeTextChangedListener(it) }
        holder.etValue.filters = holder.defaultFilters
        // The edit box gets the value even for types that hide it.
        holder.etValue.setText(item.value)
        holder.lineBottom.visibility = if (item.isShowLine) View.VISIBLE else View.GONE
        // A valueTextColor of 0 means unset, which falls back to the common text colour; a
        // non-zero value is used as a colour resource id.
        if (item.valueTextColor != 0) {
            holder.tvValue.setTextColor(mContext.resources.getColor(item.valueTextColor))
        } else {
            holder.tvValue.setTextColor(mContext.resources.getColor(R.color.common_text))
        }
        // The listener receives the adapter, the clicked view and the holder's position read at
        // click time, so the position is current even after items move.
        if (item.listener != null) {

            holder.tvValue.setOnClickListener {
                item.listener!!.invoke(adapter, it, holder.bindingAdapterPosition)
            }

            holder.ivValue.setOnClickListener { v ->
                item.listener!!.invoke(adapter, v, holder.bindingAdapterPosition)
            }
        } else {
            // Cleared so a recycled row does not keep another item's click action.
            holder.tvValue.setOnClickListener(null)
            holder.ivValue.setOnClickListener(null)
        }

        // Always attached; the item's long-click result is returned, which decides whether the
        // long press is consumed.
        holder.tvValue.setOnLongClickListener {
            item.longClickListener(it)
        }

        if (!TextUtils.isEmpty(item.hint)) {
            holder.tvValue.hint = item.hint
            holder.etValue.hint = item.hint
        } else {
            // Without an explicit hint, picker-style types get the "please select" text and all
            // other types get "please input".
            if (item.itemType == KeyValueItem.TYPE_SELECT ||
                item.itemType == KeyValueItem.TYPE_DATE ||
                item.itemType == KeyValueItem.TYPE_DATE_TIME ||
                item.itemType == KeyValueItem.TYPE_DATE_TIME_SECOND
            ) {
                holder.tvValue.setHint(R.string.hint_please_select)
                holder.etValue.setHint(R.string.hint_please_select)
            } else {
                holder.tvValue.setHint(R.string.hint_please_input)
                holder.etValue.setHint(R.string.hint_please_input)
            }
            // Detail rows are read-only, so the fallback hint just set is blanked again.
            if (item.itemType == KeyValueItem.TYPE_DETAIL) {
                holder.tvValue.hint = ""
                holder.etValue.hint = ""
            }
        }

        // Exactly one of the edit box and the text view is shown for each listed type.
        when (item.itemType) {
            KeyValueItem.TYPE_DETAIL -> {
                holder.etValue.visibility = View.GONE
                holder.tvValue.visibility = View.VISIBLE
            }

            KeyValueItem.TYPE_EDIT, KeyValueItem.TYPE_EDIT_PHONE, KeyValueItem.TYPE_EDIT_NUMBER, KeyValueItem.TYPE_EDIT_MULTI_LINE, KeyValueItem.TYPE_EDIT_NUMBER_DECIMAL, KeyValueItem.TYPE_EDIT_PASSWORD -> {
                holder.etValue.visibility = View.VISIBLE
                holder.tvValue.visibility = View.GONE
            }

            KeyValueItem.TYPE_SELECT, KeyValueItem.TYPE_DATE, KeyValueItem.TYPE_DATE_TIME, KeyValueItem.TYPE_DATE_TIME_SECOND -> {
                holder.etValue.visibility = View.GONE
                holder.tvValue.visibility = View.VISIBLE
            }
        }
        // 4：日期，5：日期+时间，11：日期+时间+秒
        if (item.itemType == KeyValueItem.TYPE_DATE || item.itemType == KeyValueItem.TYPE_DATE_TIME
            || item.itemType == KeyValueItem.TYPE_DATE_TIME_SECOND
        ) {
            item.valueDrawable = R.drawable.ic_date_range_teal_500_24dp
            holder.ivValue.setOnClickListener { v: View? ->
                if (item.itemType == KeyValueItem.TYPE_DATE) {
                    datePicker(mContext, holder.tvValue, item)
                } else if (item.itemType == KeyValueItem.TYPE_DATE_TIME) {
                    dateTimePicker(mContext, holder.tvValue, item)
                } else if (item.itemType == KeyValueItem.TYPE_DATE_TIME_SECOND) {
                    dateTimeSecondPicker(mContext, holder.tvValue, item)
                }
            }
            holder.tvValue.setOnClickListener { v: View? ->
                if (item.itemType == KeyValueItem.TYPE_DATE) {
                    datePicker(mContext, holder.tvValue, item)
                } else if (item.itemType == KeyValueItem.TYPE_DATE_TIME) {
                    dateTimePicker(mContext, holder.tvValue, item)
                } else if (item.itemType == KeyValueItem.TYPE_DATE_TIME_SECOND) {
                    dateTimeSecondPicker(mContext, holder.tvValue, item)
                }
            }
        } else if (item.itemType == KeyValueItem.TYPE_SELECT) {
            // Select rows get an arrow icon, but clicks still go only to item.listener.
            item.valueDrawable = R.drawable.ic_keyboard_arrow_right_grey_400_24dp
        }

        // For single-line types, inputType is written on every bind, because the holder may last
        // have shown a phone, number or password field.
        if (item.itemType == KeyValueItem.TYPE_EDIT_PHONE) {
            holder.etValue.inputType = InputType.TYPE_CLASS_PHONE
            //电话
        } else if (item.itemType == KeyValueItem.TYPE_EDIT_NUMBER) {
            holder.etValue.inputType = InputType.TYPE_CLASS_NUMBER
            //数字
        } else if (item.itemType == KeyValueItem.TYPE_EDIT_NUMBER_DECIMAL) {
            holder.etValue.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            //数字和.
        } else if (item.itemType == KeyValueItem.TYPE_EDIT_PASSWORD) {
            holder.etValue.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            //密码
        } else if (item.itemType == KeyValueItem.TYPE_EDIT_MULTI_LINE) {
            // Type 8 is multi-line text. It shows at least 2 lines and may wrap.
            holder.etValue.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            // minLines and isSingleLine are only set here, after inputType, since setting the
            // input type can change line behaviour.
            holder.etValue.minLines = 2
            holder.etValue.isSingleLine = false
            //信息框
        } else {
            // 其他的都认为是文本
            holder.etValue.inputType = InputType.TYPE_CLASS_TEXT
        }

        holder.viewItemTop.visibility = if (item.isShowTop) View.VISIBLE else View.GONE
        holder.viewItemBottom.visibility = if (item.isShowBottom) View.VISIBLE else View.GONE
        // A required item always shows the star; otherwise starVisible is used directly as the
        // View visibility constant.
        holder.tvStar.visibility = if (item.isRequired) View.VISIBLE else item.starVisible
        //设置EditText的监听
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The item is looked up by the holder's current position rather than taken from
                // the bound item, and an empty Editable is stored as "". The bound item's
                // textChangeListener then gets the raw string.
                val itemObject = adapter.items[holder.bindingAdapterPosition]
                if (itemObject is KeyValueItem) {
                    itemObject.value = if (TextUtils.isEmpty(s)) "" else s.toString()
                    item.textChangeListener.invoke(s.toString())
                }
            }
        }
        holder.textWatcher = watcher
        holder.etValue.addTextChangedListener(watcher)
        // A valueDrawable of 0 hides the icon; date and select types got a non-zero id earlier in
        // this method.
        if (item.valueDrawable != 0) {
            holder.ivValue.visibility = View.VISIBLE
            holder.ivValue.setImageResource(item.valueDrawable)
        } else {
            holder.ivValue.visibility = View.GONE
        }

        //单位
        if (!TextUtils.isEmpty(item.unit)) {
            holder.tvUnit.visibility = View.VISIBLE
            holder.tvUnit.text = item.unit
        } else {
            holder.tvUnit.visibility = View.GONE
        }
        // Only the edit box is disabled; the text view and icon stay clickable.
        holder.etValue.isEnabled = item.isEnable

        //设置输入框输入的最大长度
        if (item.maxInput != -1)
            // A maxInput of -1 means no limit. Any other value replaces the whole filter array, so
            // maxInput 11 leaves only an 11-char limit and drops the default filters.
            holder.etValue.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(item.maxInput))
    }

    /**
     * attachToRoot is false because RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            inflater.inflate(
                cn.zenmerio.multitype.R.layout.item_key_value_edit, parent, false
            )
        )
    }

    // 日期选择器
    private fun datePicker(activity: Activity, target: TextView, item: KeyValueItem) {
        //隐藏键盘
        KeyboardUtils.hideSoftInput(target)
        //日期格式
        val datePattern = item.datePattern
        //设置起始和终止时间
        var startDate = item.dateStart
        // A missing bound defaults to the current moment with only the year changed to 1900
        // (start) or 2100 (end), so month, day and time come from now.
        var endDate = item.dateEnd
        if (startDate == null) {
            startDate = Calendar.getInstance()
            startDate[Calendar.YEAR] = 1900
        }
        if (endDate == null) {
            endDate = Calendar.getInstance()
            endDate[Calendar.YEAR] = 2100
        }
        // The callback formats the chosen date with the item's pattern, or with
        // DateUtils.formatDate if the pattern is empty. It writes the result to the text view and
        // to item.value, so a later rebind shows the same text.
        val pvTime = TimePickerBuilder(
            activity
        ) { date: Date, v: View? ->
            val text: String = if (TextUtils.isEmpty(datePattern)) {
                DateUtils.formatDate(date)
            } else {
                DateUtils.formatDate(date, datePattern!!)
            }
            target.text = text
            item.value = text
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setRangDate(startDate, endDate)
            .isCyclic(false)
            .isDialog(item.isDateSelectDialog)
            .build()
        // The picker always opens at the current time, not at the row's existing value.
        pvTime.setDate(Calendar.getInstance())
        pvTime.show(target)
    }

    // 日期+时间选择器
    private fun dateTimePicker(activity: Activity, target: TextView, item: KeyValueItem) {
        //隐藏键盘
        KeyboardUtils.hideSoftInput(target)
        //日期格式
        val datePattern = item.datePattern
        //设置起始和终止时间
        var startDate = item.dateStart
        // Same range defaults as datePicker; this picker only differs in its wheels and its
        // default format.
        var endDate = item.dateEnd
        if (startDate == null) {
            startDate = Calendar.getInstance()
            startDate[Calendar.YEAR] = 1900
        }
        if (endDate == null) {
            endDate = Calendar.getInstance()
            endDate[Calendar.YEAR] = 2100
        }
        // The wheels add hour and minute, and an empty pattern falls back to
        // DateUtils.formatDateTime.
        val pvTime = TimePickerBuilder(
            activity
        ) { date: Date, v: View? ->
            val text: String = if (TextUtils.isEmpty(datePattern)) {
                DateUtils.formatDateTime(date)
            } else {
                DateUtils.formatDate(date, datePattern!!)
            }
            target.text = text
            item.value = text
        }
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setRangDate(startDate, endDate)
            .isCyclic(false)
            .isDialog(item.isDateSelectDialog)
            .build()
        pvTime.setDate(Calendar.getInstance())
        pvTime.show(target)
    }

    // 年月日时分秒选择器
    private fun dateTimeSecondPicker(activity: Activity, target: TextView, item: KeyValueItem) {
        //隐藏键盘
        KeyboardUtils.hideSoftInput(target)
        //日期格式
        val datePattern = item.datePattern
        //设置起始和终止时间
        var startDate = item.dateStart
        // Same range defaults as the other pickers.
        var endDate = item.dateEnd
        if (startDate == null) {
            startDate = Calendar.getInstance()
            startDate[Calendar.YEAR] = 1900
        }
        if (endDate == null) {
            endDate = Calendar.getInstance()
            endDate[Calendar.YEAR] = 2100
        }
        // All six wheels are shown, down to seconds, and an empty pattern falls back to
        // CustomConfig.dateTimeSecondPattern().
        val pvTime = TimePickerBuilder(
            activity
        ) { date: Date, v: View? ->
            val text: String = if (TextUtils.isEmpty(datePattern)) {
                DateUtils.formatDate(date, CustomConfig.dateTimeSecondPattern())
            } else {
                DateUtils.formatDate(date, datePattern!!)
            }
            target.text = text
            item.value = text
        }
            .setType(booleanArrayOf(true, true, true, true, true, true))
            .setRangDate(startDate, endDate)
            .isCyclic(false)
            .isDialog(item.isDateSelectDialog)
            .build()
        // As in the other pickers, it opens at the current time and anchors to the value text
        // view.
        pvTime.setDate(Calendar.getInstance())
        pvTime.show(target)
    }

    /**
     * Looks up each row view once when the holder is created, so binds do not search the layout
     * again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var viewItemTop: View = itemView.findViewById(cn.zenmerio.multitype.R.id.view_item_top)
        var tvStar: TextView = itemView.findViewById(cn.zenmerio.multitype.R.id.tv_star)
        var tvKey: TextView = itemView.findViewById(cn.zenmerio.multitype.R.id.tv_key)
        var etValue: EditText = itemView.findViewById(cn.zenmerio.multitype.R.id.et_value)
        /**
         * Holds the watcher from the latest bind, or null before the first bind.
         */
        var textWatcher: TextWatcher? = null
        /**
         * Read from etValue when the holder is built, before any bind changes the filters. It must
         * be declared after etValue so that etValue is already set when this is initialised.
         */
        val defaultFilters: Array<InputFilter> = etValue.filters
        var tvValue: TextView = itemView.findViewById(cn.zenmerio.multitype.R.id.tv_value)
        var tvUnit: TextView = itemView.findViewById(cn.zenmerio.multitype.R.id.tv_unit)
        var ivValue: ImageView = itemView.findViewById(cn.zenmerio.multitype.R.id.iv_value)
        var lineBottom: View = itemView.findViewById(cn.zenmerio.multitype.R.id.line_bottom)
        var viewItemBottom: View = itemView.findViewById(cn.zenmerio.multitype.R.id.view_item_bottom)
    }
}
