/*
 * Click handler that blanks the start and end time fields of the drop-down time binding; the
 * clicked view itself is ignored.
 */
package cn.zenmerio.jdwl.module.goodstype

import android.view.View
import cn.zenmerio.jdwl.databinding.ViewDropDownSelectTimeBinding

/**
 * 清空时间字段监听器
 */
internal class ClearTimeFieldsListener(
    private val timeBinding: ViewDropDownSelectTimeBinding
) : (View) -> Unit {
    /**
     * 处理清空时间字段事件
     */
    override fun invoke(v: View) {
        timeBinding.tvTimeStart.setText("")
        timeBinding.tvTimeEnd.setText("")
    }
}
