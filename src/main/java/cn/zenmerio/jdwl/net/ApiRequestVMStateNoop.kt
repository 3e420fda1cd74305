/*
 * Value callback that ignores its argument and has no side effect.
 */
package cn.zenmerio.jdwl.net

internal object ApiRequestVMStateNoop : (Any?) -> Unit {
  override fun invoke(value: Any?) {
  }
}
