/*
 * Pairs one sub-item name with its integer score.
 */
package cn.zenmerio.jdwl.module.portraitperson

data class SubAry(
    val score: Int,
    val subName: String
)
