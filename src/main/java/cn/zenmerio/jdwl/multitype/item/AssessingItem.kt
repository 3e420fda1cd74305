/*
 * Holds a title and an integer score; the subtitle and content default to empty strings.
 */
package cn.zenmerio.jdwl.multitype.item

class AssessingItem(
    val title: String,
    val score: Int,
    val subTitle: String = "",
    val content: String = ""
)
