/*
 * Calls the provided callback one time, immediately, handing it the view.
 */
package cn.zenmerio.jdwl.module.company

import android.view.View

private inline fun clickTriggerDefault20(clickTrigger: View, onClick: (View) -> Unit):Unit {
    onClick(clickTrigger)
}
