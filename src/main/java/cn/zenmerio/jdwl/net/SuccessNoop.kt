/*
 * Success callback that ignores its value and returns Unit.
 */
package cn.zenmerio.jdwl.net

internal object SuccessNoop : (Any?) -> Unit {
  override fun invoke(it: Any?) = Unit
}
