/*
 * A shared error callback that receives a Throwable and discards it.
 */
package cn.zenmerio.jdwl.net

object IgnoreThrowable : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}
}
