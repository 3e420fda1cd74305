/*
 * Click handler usable as a (View) -> Unit that empties the type-name and model-name fields of the
 * drop-down binding; the clicked view is ignored.
 */
package cn.zenmerio.jdwl.module.goodstype

import android.view.View
import cn.zenmerio.jdwl.databinding.ViewDropDownGoodsTypeBinding

internal class ClearDropDownInputs(private val inputBinding: ViewDropDownGoodsTypeBinding) : (View) -> Unit {
    override fun invoke(v: View) {
        inputBinding.etTypeName.setText("")
        inputBinding.etModelName.setText("")
    }
}
