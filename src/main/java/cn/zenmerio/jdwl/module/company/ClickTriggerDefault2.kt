/*
 * Invokes the callback once, straight away, with the view supplied.
 */
package cn.zenmerio.jdwl.module.company

import android.view.View

internal inline fun clickTriggerDefault2(clickTrigger: View, onClick: (View) -> Unit):Unit {
    onClick(clickTrigger)
}
