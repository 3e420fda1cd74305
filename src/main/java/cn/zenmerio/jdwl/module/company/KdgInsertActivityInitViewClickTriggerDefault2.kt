/*
 * Each invocation discards its argument and hands the fixed view to the click action.
 */
package cn.zenmerio.jdwl.module.company

import android.view.View

class KdgInsertActivityInitViewClickTriggerDefault2(
  private val clickTrigger: View,
  private val onClick: (trigger: View) -> Unit
) : suspend (Any?) -> Unit {
  override suspend fun invoke(value: Any?) {
    onClick(clickTrigger)
  }
}
