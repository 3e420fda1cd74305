/*
 * A view click handler that ignores the view and passes its fixed index and string pair to the
 * callback.
 */
package cn.zenmerio.base.utils

import android.view.View
import kotlin.Pair

internal class SelectPairClickListener(
    private val callback: (index: Int, item: Pair<String, String>) -> Unit,
    private val index: Int,
    private val item: Pair<String, String>
): (View?) -> Unit {
    override fun invoke(view: View?) {
        callback(index, item)
    }
}
