/*
 * A shared callback that accepts any result, including null, and does nothing.
 */
package cn.zenmerio.jdwl.net

object IgnoreResult : (Any?) -> Unit {
    override fun invoke(result: Any?) {}
}
