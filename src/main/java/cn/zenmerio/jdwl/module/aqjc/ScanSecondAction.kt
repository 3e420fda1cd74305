/*
 * Click handler that calls the fragment's scanSecond with the compId given at construction.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.view.View

internal class ScanSecondAction(private val fragment: AqjcInsertBasicFragment, private val compId: String) : (View?) -> Unit {
    override fun invoke(v: View?) {
        fragment.scanSecond(compId)
    }
}
