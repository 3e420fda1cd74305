/*
 * Runs the given click callback once, right away, on the view.
 */
package cn.zenmerio.jdwl.module.smsj

import android.view.View

private suspend fun clickTriggerOnClick(view: View, onClick: (View) -> Unit) {
  onClick(view)
}
