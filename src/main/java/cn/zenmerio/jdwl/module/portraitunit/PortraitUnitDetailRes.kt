/*
 * Detail payload holding the columns this screen lists, plus preData and an overall score.
 */
package cn.zenmerio.jdwl.module.portraitunit

data class PortraitUnitDetailRes(
    val colums: List<Colum>,
    val preData: PreData,
    val score: Int
)
