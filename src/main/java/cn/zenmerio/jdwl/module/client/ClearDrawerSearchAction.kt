/*
 * Clears the contract and phone fields of the drawer search form whenever it is invoked as a click
 * handler with any view.
 */
package cn.zenmerio.jdwl.module.client

import android.view.View
import cn.zenmerio.jdwl.databinding.DrawerSearchClientBinding

internal class ClearDrawerSearchAction(
    private val drawerSearchBinding: DrawerSearchClientBinding
) : (View) -> Unit {

    override fun invoke(it: View) {
        drawerSearchBinding.run {
            etContract.setText("")
            etPhone.setText("")
        }
    }
}
