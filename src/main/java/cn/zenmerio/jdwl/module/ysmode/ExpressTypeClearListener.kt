/*
 * Click handler that empties the express-type input field, whichever view was clicked.
 */
package cn.zenmerio.jdwl.module.ysmode

import android.view.View
import cn.zenmerio.jdwl.databinding.ViewDropDownExpressTypeBinding

internal class ExpressTypeClearListener(
    private val inputBinding: ViewDropDownExpressTypeBinding,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        inputBinding.etType.setText("")
    }
}
