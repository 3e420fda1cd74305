/*
 * Function object that returns the list it receives unchanged.
 */
package cn.zenmerio.jdwl.net

private object ApiListRequest2Identity : (List<Any?>) -> List<Any?> {
    override fun invoke(it: List<Any?>): List<Any?> = it
}
