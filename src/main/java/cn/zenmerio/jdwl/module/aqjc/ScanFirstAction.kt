/*
 * Click handler that calls the fragment's scanFirst with the compId given at construction.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.view.View

internal class ScanFirstAction(private val fragment: AqjcInsertBasicFragment, private val compId: String) : (View?) -> Unit {
    override fun invoke(view: View?) {
        fragment.scanFirst(compId)
    }
}
