/*
 * Pairs a name with an integer score as an immutable value with structural equality.
 */
package cn.zenmerio.jdwl.module.portraitunit

data class SubAry(
    val score: Int,
    val subName: String
)
