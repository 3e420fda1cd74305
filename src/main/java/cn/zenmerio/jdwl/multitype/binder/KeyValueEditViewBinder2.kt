/*
 * Renders a KeyValueItem as one row of a multitype RecyclerView list. Each row has a key label and
 * a value shown either in an EditText or in a TextView, depending on the item type, plus optional
 * star, unit, icon and separator views. onBindViewHolder resets every reused view from the item,
 * wires date-picker dialogs for the date types, and installs a TextWatcher that writes edits back
 * into the adapter's item. The three picker methods share one shape and differ only in which wheel
 * columns appear and how the chosen date is formatted. The ViewHolder keeps the last attached
 * watcher so the next bind can detach it.
 */
package cn.zenmerio.jdwl.multitype.binder

import android.app.Activity
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.zenmerio.base.CustomConfig
import cn.zenmerio.base.utils.DateUtils
import cn.zenmerio.jdwl.R
import cn.zenmerio.multitype.item.KeyValueItem
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.KeyboardUtils
import com.drakeet.multitype.ItemViewBinder
import java.util.Calendar

/**
 * Key Value View Binder
 */
class KeyValueEditViewBinder2(private val mContext: Activity, private var bgDrawable: Int) : ItemViewBinder<KeyValueItem , KeyValueEditViewBinder2.ViewHolder>() {

    /**
     * Opens a year/month/day picker anchored to the value view. A missing bound defaults to the
     * current calendar moved to year 1900 or 2100, so month, day and time of day stay today's. For
     * example, on 5 March the default range runs from 5 March 1900 to 5 March 2100.
     */
    private fun datePicker(activity: Activity, value: TextView, item: KeyValueItem) {
        // The soft keyboard is hidden first so it is not left open behind the picker.
        KeyboardUtils.hideSoftInput(value)
        val pattern = item.datePattern
        var start = item.dateStart
        var end = item.dateEnd
        if (start == null) {
            start = Calendar.getInstance()
            start.set(Calendar.YEAR, 1900)
        }
        if (end == null) {
            end = Calendar.getInstance()
            end.set(Calendar.YEAR, 2100)
        }
        // The setType flags select the year, month, day, hour, minute and second columns in that
        // order; this picker enables only the first three.
        val timePickerView = TimePickerBuilder(activity) { date, _ ->
            val text = if (TextUtils.isEmpty( pattern ))
                DateUtils.formatDate(date)
            else
                DateUtils.formatDate(date, pattern!!)
            // The formatted text goes to both the view and the model, so a later rebind of this
            // row shows the same value.
            value.text = text
            item.value = text
        }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setRangDate(start, end)
                .isCyclic(false)
                .isDialog(item.isDateSelectDialog)
                .build()
        // The wheel always starts at the current time, not at the date already stored in
        // item.value.
        timePickerView.setDate(Calendar.getInstance())
        timePickerView.show(value)
    }

    /**
     * Works like datePicker, but adds hour and minute columns and uses DateUtils.formatDateTime
     * when the item has no datePattern.
     */
    private fun dateTimePicker(activity: Activity, value: TextView, item: KeyValueItem) {
        KeyboardUtils.hideSoftInput(value)
        val pattern = item.datePattern
        var start = item.dateStart
        var end = item.dateEnd
        if (start == null) {
            start = Calendar.getInstance()
            start.set(Calendar.YEAR, 1900)
        }
        if (end == null) {
            end = Calendar.getInstance()
            end.set(Calendar.YEAR, 2100)
        }
        val timePickerView = TimePickerBuilder(activity) { date, _ ->
            val text = if (TextUtils.isEmpty(pattern))
                DateUtils.formatDateTime(date)
            else
                DateUtils.formatDate(date, pattern!!)
            value.text = text
            item.value = text
        }
                .setType( booleanArrayOf(true, true, true, true, true, false))
                .setRangDate( start, end)
                .isCyclic(false)
                .isDialog(item.isDateSelectDialog)
                .build()
        timePickerView.setDate(Calendar.getInstance())
        timePickerView.show(value)
    }

    /**
     * Works like datePicker with all six columns enabled; when the item has no datePattern, the
     * text uses CustomConfig.dateTimeSecondPattern().
     */
    private fun dateTimeSecondPicker(activity: Activity, value: TextView, item: KeyValueItem) {
        KeyboardUtils.hideSoftInput(value)
        val pattern = item.datePattern
        var start = item.dateStart
        var end = item.dateEnd
        if (start == null) {
            start = Calendar.getInstance()
            start.set(Calendar.YEAR, 1900)
        }
        if (end == null) {
            end = Calendar.getInstance()
            end.set(Calendar.YEAR, 2100)
        }
        val timePickerView = TimePickerBuilder(activity) { date, _ ->
            val text = if (TextUtils.isEmpty( pattern ))
                DateUtils.formatDate(date, CustomConfig.dateTimeSecondPattern())
            else
                DateUtils.formatDate(date, pattern!!)
            value.text = text
            item.value = text
        }
                .setType(booleanArrayOf(true, true, true, true, true, true))
                .setRangDate( start, end)
                .isCyclic(false)
                .isDialog(item.isDateSelectDialog)
                .build()
        timePickerView.setDate(Calendar.getInstance())
        timePickerView.show(value)
    }

    /**
     * Every view property is set on each bind, in both branches, because holders are reused and
     * would otherwise keep the previous row's state.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: KeyValueItem) {
        holder.tvKey.text = item.key

        if (bgDrawable != 0) {
            holder.itemView.setBackgroundResource(bgDrawable)
        } else {
            holder.itemView.setBackgroundResource(cn.zenmerio.base.R.color.white)
        }

        // Keys of six or more characters get 12sp text and shorter ones get 14sp. For example, a
        // 5-character key stays at 14sp.
        if (item.key.length >= 6) {
            holder.tvKey.textSize = 12f
        } else {
            holder.tvKey.textSize = 14f
        }

        if (item.isHtmlValue) {
            if (!TextUtils.isEmpty(item.value)) {
                // Decoded twice. The first pass turns escaped markup such as "&lt;b&gt;" into the
                // text "<b>". The second pass renders that text as bold.
                holder.tvValue.text = Html.fromHtml(Html.fromHtml(item.value).toString())
            } else {
                holder.tvValue.text = ""
            }
        } else {
            holder.tvValue.text = item.value.orEmpty()
        }
        // The previous bind's watcher is detached before setText. Otherwise setText would fire it
        // and write this row's text into whatever item that watcher reads. Filters are cleared
        // first as well, since InputFilters also apply to setText and an earlier row's
        // LengthFilter could cut the value.
        holder.textWatcher?.let { holder.etValue.removeTextChangedListener(it) }
        holder.etValue.setFilters(emptyArray<InputFilter>())
        holder.etValue.setText(item.value)

        holder.lineBottom.visibility = if (item.isShowLine) VISIBLE else GONE
        if (item.valueTextColor != 0) {
            holder.tvValue.setTextColor(mContext.resources.getColor(item.valueTextColor))
        } else {
            holder.tvValue.setTextColor(mContext.resources.getColor(R.color.common_text))
        }
        // Value text and icon forward clicks to item.listener with the adapter and the holder's
        // position, which is read at click time rather than at bind time.
        if (item.listener != null) {
            holder.tvValue.setOnClickListener {
                item.listener?.invoke(adapter, it, holder.bindingAdapterPosition)
            }
            holder.ivValue.setOnClickListener {
                item.listener?.invoke(adapter, it, holder.bindingAdapterPosition)
            }
        } else {
            holder.tvValue.setOnClickListener(null)
            holder.ivValue.setOnClickListener(null)
        }
        // The long-click callback's Boolean result is returned as is, so it decides whether the
        // event counts as consumed.
        holder.tvValue.setOnLongClickListener {
            item.longClickListener(it)
        }
        // An explicit hint wins. Otherwise selection and date types ask to select, all other types
        // ask to input, and detail rows show no hint at all.
        if (!TextUtils.isEmpty(item.hint)) {
            holder.tvValue.hint = item.hint
            holder.etValue.hint = item.hint
        } else {
            if (item.itemType in listOf(KeyValueItem.TYPE_SELECT, KeyValueItem.TYPE_DATE, KeyValueItem.TYPE_DATE_TIME, KeyValueItem.TYPE_DATE_TIME_SECOND)) {
                holder.tvValue.setHint(R.string.hint_please_select)
                holder.etValue.setHint(R.string.hint_please_select)
            } else {
                holder.tvValue.setHint(R.string.hint_please_input)
                holder.etValue.setHint(R.string.hint_please_input)
            }
            if (item.itemType == KeyValueItem.TYPE_DETAIL) {
                holder.tvValue.hint = ""
                holder.etValue.hint = ""
            }
        }

        // item 类型，控制编辑框显示还是文本框显示
        when (item.itemType) {
            KeyValueItem.TYPE_DETAIL -> {
                holder.etValue.visibility = GONE
                holder.tvValue.visibility = VISIBLE
            }
            KeyValueItem.TYPE_EDIT, KeyValueItem.TYPE_EDIT_PHONE, KeyValueItem.TYPE_EDIT_NUMBER, KeyValueItem.TYPE_EDIT_MULTI_LINE, KeyValueItem.TYPE_EDIT_NUMBER_DECIMAL, KeyValueItem.TYPE_EDIT_PASSWORD -> {
                holder.etValue.visibility = VISIBLE
                holder.tvValue.visibility = GONE
            }
            KeyValueItem.TYPE_SELECT, KeyValueItem.TYPE_DATE, KeyValueItem.TYPE_DATE_TIME, KeyValueItem.TYPE_DATE_TIME_SECOND -> {
                holder.etValue.visibility = GONE
                holder.tvValue.visibility = VISIBLE
            }
        }

        // This block runs after the general listener block, so for date types the picker replaces
        // item.listener on the value text and icon. It also writes item.valueDrawable on the model
        // itself, which the icon block further down then shows.
        if (item.itemType == KeyValueItem.TYPE_DATE || item.itemType == KeyValueItem.TYPE_DATE_TIME || item.itemType == KeyValueItem.TYPE_DATE_TIME_SECOND) {
            item.valueDrawable = R.drawable.ic_date_range_teal_500_24dp
            val listener = View.OnClickListener {
                if (item.itemType == KeyValueItem.TYPE_DATE) {
                    datePicker(mContext, holder.tvValue, item)
                } else if (item.itemType == KeyValueItem.TYPE_DATE_TIME) {
                    dateTimePicker(mContext, holder.tvValue, item)
                } else if (item.itemType == KeyValueItem.TYPE_DATE_TIME_SECOND) {
                    dateTimeSecondPicker(mContext, holder.tvValue, item)
                }
            }
            holder.ivValue.setOnClickListener(listener)
            holder.tvValue.setOnClickListener(listener)
        }

        // The input type is set per edit type, and the multi-line case also allows at least two
        // lines.
        if (item.itemType == KeyValueItem.TYPE_EDIT_PHONE) {
            holder.etValue.inputType = InputType.TYPE_CLASS_PHONE
        } else if (item.itemType == KeyValueItem.TYPE_EDIT_NUMBER) {
            holder.etValue.inputType = InputType.TYPE_CLASS_NUMBER
        } else if (item.itemType == KeyValueItem.TYPE_EDIT_NUMBER_DECIMAL) { // decimal number
            holder.etValue.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        } else if (item.itemType == KeyValueItem.TYPE_EDIT_PASSWORD) { // password
            holder.etValue.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        } else if (item.itemType == KeyValueItem.TYPE_EDIT_MULTI_LINE) { //multi line
            holder.etValue.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            holder.etValue.minLines = 2
            holder.etValue.setSingleLine(false)
        } else {
            holder.etValue.inputType = InputType.TYPE_CLASS_TEXT
        }

        holder.viewItemTop.visibility = if (item.isShowTop) VISIBLE else GONE
        holder.viewItemBottom.visibility = if (item.isShowBottom) VISIBLE else GONE
        // Required items always show the star; otherwise item.starVisible is used directly as the
        // visibility value.
        holder.tvStar.visibility = if (item.isRequired) VISIBLE else item.starVisible

        val textWatcher = object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // The item is looked up by the holder's current position in adapterItems rather
                // than taken from the bind closure, so edits land on the item now at that row. If
                // the position is out of range, for example -1, getOrNull returns null and nothing
                // is written.
                val element = adapterItems.getOrNull(holder.bindingAdapterPosition)
                if (element is KeyValueItem) {
                    element.value = if (TextUtils.isEmpty(s)) "" else s.toString()
                    // textChangeListener still comes from the item captured at this bind, not from
                    // the looked-up element.
                    item.textChangeListener(s.toString())
                }
            }

        }
        holder.textWatcher = textWatcher
        // The watcher is attached only after setText above, so filling in the stored value is not
        // reported back as an edit.
        holder.etValue.addTextChangedListener(textWatcher)
        if (item.valueDrawable != 0) {
            holder.ivValue.visibility = VISIBLE
            holder.ivValue.setImageResource(item.valueDrawable)
        } else {
            holder.ivValue.visibility = GONE
        }
        // A non-empty unit is shown as is. With no unit, select items show a fixed label instead,
        // and all other types hide the unit view.
        if (!TextUtils.isEmpty(item.unit)) {
            holder.tvUnit.visibility = VISIBLE
            holder.tvUnit.text = item.unit
        } else {
            if (item.itemType == KeyValueItem.TYPE_SELECT) {
                holder.tvUnit.visibility = VISIBLE
                holder.tvUnit.text = "选择"
            } else {
                holder.tvUnit.visibility = GONE
            }
        }

        // The choice depends on the displayed text, so any unit equal to the select label, even
        // one set explicitly, gets the primary color and forwards clicks to item.listener.
        if (holder.tvUnit.text.toString() == "选择") {
            holder.tvUnit.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.colorPrimary))
            holder.tvUnit.setOnClickListener {
                item.listener?.invoke(adapter, it, holder.bindingAdapterPosition)
            }
        } else {
            holder.tvUnit.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.main_text))
            holder.tvUnit.setOnClickListener(null)
        }

        // Only the EditText is disabled here; the TextView and its click listeners stay active.
        holder.etValue.isEnabled = item.isEnable

        // -1 means no length limit. In that case the filters stay cleared, as set before setText.
        if (item.maxInput != -1) {
            holder.etValue.setFilters(arrayOf(InputFilter.LengthFilter(item.maxInput)))
        }
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_key_value_edit2, parent, false))
    }

    /**
     * Looks up each child view once at creation. textWatcher holds the watcher currently attached
     * to etValue and stays null until the first bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewItemTop: View = itemView.findViewById(R.id.view_item_top)
        val tvStar: TextView = itemView.findViewById(R.id.tv_star)
        val tvKey: TextView = itemView.findViewById(R.id.tv_key)
        val etValue: EditText = itemView.findViewById(R.id.et_value)
        val tvValue: TextView = itemView.findViewById(R.id.tv_value)
        val tvUnit: TextView = itemView.findViewById(R.id.tv_unit)
        val ivValue: ImageView = itemView.findViewById(R.id.iv_value)
        val lineBottom: View = itemView.findViewById(R.id.line_bottom)
        val viewItemBottom: View = itemView.findViewById(R.id.view_item_bottom)
        var textWatcher: TextWatcher? = null

    }

}
