/*
 * Click handler that calls the fragment's scanThird and ignores the clicked view.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.view.View

internal class ScanThirdAction(private val fragment: AqjcInsertBasicFragment) : (View?) -> Unit {
    override fun invoke(view: View?) {
        fragment.scanThird()
    }
}
