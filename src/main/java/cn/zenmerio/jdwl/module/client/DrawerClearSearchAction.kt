/*
 * Clears both the contract and phone search fields in the drawer search binding whenever a view is
 * clicked.
 */
package cn.zenmerio.jdwl.module.client

import android.view.View
import cn.zenmerio.jdwl.databinding.DrawerSearchClientBinding

class DrawerClearSearchAction(private val binding: DrawerSearchClientBinding) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.etContract.setText("")
        binding.etPhone.setText("")
    }
}
