/*
 * A view click handler that ignores the view and the pair's label, and runs the pair's action.
 */
package cn.zenmerio.base.utils

import android.view.View
import kotlin.Pair

internal class SelectActionClickListener(
    private val item: Pair<String, () -> Unit>
): (View?) -> Unit {
    override fun invoke(view: View?) {
        item.second.invoke()
    }
}
