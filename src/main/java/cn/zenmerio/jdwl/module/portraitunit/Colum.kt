/*
 * Groups scored sub-items under a main name; totalScore is stored as given, not summed from them.
 */
package cn.zenmerio.jdwl.module.portraitunit

data class Colum(
    val mainName: String,
    val subAry: List<SubAry>,
    val totalScore: Int
)
