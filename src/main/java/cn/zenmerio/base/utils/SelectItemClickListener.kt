/*
 * A view click handler that ignores the clicked view and reports its fixed index, item string and
 * whole list to the IStringCallBack.
 */
package cn.zenmerio.base.utils

import android.view.View
import cn.zenmerio.base.callbacks.IStringCallBack

internal class SelectItemClickListener(
    private val callback: IStringCallBack,
    private val index: Int,
    private val item: String,
    private val list: ArrayList<String>
): (View?) -> Unit {
    override fun invoke(view: View?) {
        callback.onResult(index, item, list)
    }
}
