/*
 * A click handler that empties the etType text field of the bound express-type dropdown view.
 */
package cn.zenmerio.jdwl.module.kjtype

import android.view.View
import cn.zenmerio.jdwl.databinding.ViewDropDownExpressTypeBinding

internal class ClearTypeTextClick(
    private val inputBinding: ViewDropDownExpressTypeBinding,
) : (View) -> Unit {
    override fun invoke(view: View) {
        inputBinding.etType.setText("")
    }
}
