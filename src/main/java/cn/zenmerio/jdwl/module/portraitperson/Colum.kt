/*
 * Holds one scored column: its name, sub-items and column total.
 */
package cn.zenmerio.jdwl.module.portraitperson

data class Colum(val mainName: String, val subAry: List<SubAry>, val totalScore: Int)
