/*
 * Person detail response: scored columns, preData and an overall score.
 */
package cn.zenmerio.jdwl.module.portraitperson

data class PortraitPersonDetailRes(
    val colums: List<Colum>,
    val preData: PreData,
    val score: Int
)
