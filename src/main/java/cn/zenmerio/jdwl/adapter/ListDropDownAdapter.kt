/*
 * Backs a drop-down list of strings in which only the row at checkedPosition is highlighted, with
 * the accent text color on the common background. convert styles each row as it binds, and
 * setCheckedPosition moves the highlight by rebinding every row.
 */
package cn.zenmerio.jdwl.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import cn.zenmerio.jdwl.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ListDropDownAdapter(
    list: List<String> = emptyList(),
    checkItemPosition: Int = 0
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.view_drop_down_list, list) {

    /**
     * Starts at checkItemPosition, which defaults to 0, so the first row is highlighted until this
     * is changed.
     */
    private var checkedPosition: Int = checkItemPosition

    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.text_view, item)
        // With -1, every row gets the normal, non-highlighted colors.
        if (checkedPosition == -1) {
            helper.setTextColor(R.id.text_view, ContextCompat.getColor(helper.itemView.context, R.color.common_text2))
            helper.setBackgroundColor(R.id.text_view, ContextCompat.getColor(helper.itemView.context, cn.zenmerio.base.R.color.white))
            return
        }
        // Compares against the holder's adapter position at bind time. For example, with
        // checkedPosition 2 only the third row gets the accent style, and all others get
        // common_text2 on white.
        if (checkedPosition == helper.bindingAdapterPosition) {
            helper.setTextColor(R.id.text_view, ContextCompat.getColor(helper.itemView.context, R.color.colorAccent))
            helper.setBackgroundColor(R.id.text_view,ContextCompat.getColor(helper.itemView.context, R.color.bg_common))
        } else {
            helper.setTextColor(R.id.text_view, ContextCompat.getColor(helper.itemView.context, R.color.common_text2))
            helper.setBackgroundColor(R.id.text_view, ContextCompat.getColor(helper.itemView.context, cn.zenmerio.base.R.color.white))
        }
    }

    fun setCheckedPosition(position: Int) {
        checkedPosition = position
        // A full refresh is needed so that the previously highlighted row is rebound back to the
        // plain colors.
        notifyDataSetChanged()
    }
}
