/*
 * Error callback that swallows the throwable without logging or rethrowing it.
 */
package cn.zenmerio.jdwl.net

internal object RequestIgnoreError : (Throwable) -> Unit {
  override fun invoke(it: Throwable) = Unit
}
