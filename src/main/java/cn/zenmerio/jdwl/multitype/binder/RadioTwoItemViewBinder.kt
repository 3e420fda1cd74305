/*
 * Binds a RadioListItem to a row with a key label, two radio buttons in a group, an optional star
 * and spacer and divider views. onCreateViewHolder inflates the row, and ViewHolder looks up its
 * child views once. onBindViewHolder then applies every setting from the item again on each bind,
 * because holders are reused. The item's checkedId (0, 1 or anything else) is the shared state:
 * binding writes it to the buttons, and the group listener writes the user's choice back into the
 * adapter's item and reports it through checkListener.
 */
package cn.zenmerio.jdwl.multitype.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.multitype.item.RadioListItem
import cn.zenmerio.multitype.item.ViewType

import com.blankj.utilcode.util.SizeUtils
import com.drakeet.multitype.ItemViewBinder

/**
 * @des 两个单选的key-value
 */
class RadioTwoItemViewBinder(
    private val bgDrawable: Int = 0,
    private val padding: Int = 0
) : ItemViewBinder<RadioListItem, RadioTwoItemViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: RadioListItem) {

        // Zero means no background was given, so the row falls back to white; the background is
        // set on every bind, so a reused holder never keeps an earlier row's background.
        if (bgDrawable != 0) {
            holder.itemView.setBackgroundResource(bgDrawable)
        } else {
            holder.itemView.setBackgroundResource(cn.zenmerio.base.R.color.white)
        }

        // padding is in dp and only sets the left and right sides; the top and bottom always stay
        // at 4dp. For example, padding 10 gives 10dp on each side, while 0 or a negative value
        // gives 16dp.
        if (padding > 0) {
            holder.llKeyValue.setPadding(
                SizeUtils.dp2px(padding.toFloat()),
                SizeUtils.dp2px(4f),
                SizeUtils.dp2px(padding.toFloat()),
                SizeUtils.dp2px(4f)
            )
        } else {
            holder.llKeyValue.setPadding(
                SizeUtils.dp2px(16f),
                SizeUtils.dp2px(4f),
                SizeUtils.dp2px(16f),
                SizeUtils.dp2px(4f)
            )
        }

        // Detach the listener so restoring the checked state does not fire it
        holder.rgValue.setOnCheckedChangeListener(null)
        // 0 selects the first button and 1 the second; any other value, such as -1, clears both,
        // so a reused row shows no choice left over from another item.
        when (item.checkedId) {
            0 -> {
                holder.rbValue1.isChecked = true
            }
            1 -> {
                holder.rbValue2.isChecked = true
            }
            else -> {
                holder.rbValue1.isChecked = false
                holder.rbValue2.isChecked = false
            }
        }

        holder.mTvKey.text = item.key
        // A null key counts as length 0. Keys of six or more characters use 12sp, so "ABCDEF" is
        // 12sp and "ABCDE" is 14sp.
        if (item.key.orEmpty().length >= 6) {
            holder.mTvKey.textSize = 12f
        } else {
            holder.mTvKey.textSize = 14f
        }

        // Labels are replaced only when at least two texts are given; otherwise the row keeps the
        // layout's labels or those from the holder's previous bind.
        if (item.textArr.size >= 2) {
            holder.rbValue1.text = item.textArr[0]
            holder.rbValue2.text = item.textArr[1]
        }

        holder.mViewItemTop.visibility = if (item.isShowTop) View.VISIBLE else View.GONE
        holder.mViewItemBottom.visibility =
            if (item.isShowBottom) View.VISIBLE else View.GONE
        // Required rows show the star. Non-required INSERT rows hide it but keep its space, and
        // every other row removes it completely.
        holder.mTvStar.visibility = when {
            item.isRequired -> View.VISIBLE
            item.viewType == ViewType.INSERT -> {
                View.INVISIBLE
            }
            else -> {
                View.GONE
            }
        }

        holder.mLineBottom.visibility = if (item.isShowLine) View.VISIBLE else View.GONE

        // The listener reads the item at the holder's current adapter position instead of the
        // captured one and maps the checked view id to 0 or 1. Any other id leaves checkedId
        // unchanged, but checkListener is still invoked with the current value.
        var onCheckedChanged =
            RadioGroup.OnCheckedChangeListener { group: RadioGroup, checkedId: Int ->

                val currentItem: Any = adapter.items.get(holder.bindingAdapterPosition)
                if (currentItem is RadioListItem) {
                    if (checkedId == R.id.rb_value_1) {
                        currentItem.checkedId = 0
                    } else if (checkedId == R.id.rb_value_2) {
                        currentItem.checkedId = 1
                    }
                    item.checkListener.invoke(currentItem.checkedId)
                }
            }
        // The listener is attached only after the checked state above is restored, so those
        // programmatic changes do not report a selection.
        holder.rgValue.setOnCheckedChangeListener(onCheckedChanged)


        // Button drawables and text colors follow the same rule as labels: both are applied only
        // when the array has at least two entries.
        if (item.buttonResArr.size >= 2) {
            holder.rbValue1.setButtonDrawable(item.buttonResArr[0])
            holder.rbValue2.setButtonDrawable(item.buttonResArr[1])
        }
        if (item.textColorArr.size >= 2) {
            holder.rbValue1.setTextColor(holder.itemView.context.resources.getColor(item.textColorArr[0]))
            holder.rbValue2.setTextColor(holder.itemView.context.resources.getColor(item.textColorArr[1]))
        }

        // DETAIL rows are read-only because both buttons are unclickable and the group is
        // disabled; every other type turns them back on, since the holder may come from a DETAIL
        // row.
        if (item.viewType == ViewType.DETAIL) {
            holder.rbValue1.isClickable = false
            holder.rbValue2.isClickable = false
            holder.rgValue.isEnabled = false
        } else {
            holder.rbValue1.isClickable = true
            holder.rbValue2.isClickable = true
            holder.rgValue.isEnabled = true
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            inflater.inflate(
                R.layout.item_key_value_radio_two,
                parent,
                false
            )
        )
    }

    /**
     * Finds each child view once at creation, so binding does not search the view tree again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mViewItemTop: View = itemView.findViewById(R.id.view_item_top)
        val mTvStar: TextView = itemView.findViewById(R.id.tv_star)
        val mTvKey: TextView = itemView.findViewById(R.id.tv_key)
        val rbValue1: RadioButton = itemView.findViewById(R.id.rb_value_1)
        val rbValue2: RadioButton = itemView.findViewById(R.id.rb_value_2)
        val rgValue: RadioGroup = itemView.findViewById(R.id.rg_value)
        val mLineBottom: View = itemView.findViewById(R.id.line_bottom)
        val mViewItemBottom: View = itemView.findViewById(R.id.view_item_bottom)
        val llKeyValue: LinearLayout = itemView.findViewById(R.id.ll_key_value)
    }
}
