/*
 * One row of the person list response. Every field is a String that defaults to empty, so an
 * instance can be built without arguments and any unset field reads as empty text.
 */
package cn.zenmerio.jdwl.module.portraitperson

data class PortraitPersonListRes(
    val dwId: String = "",
    val dwName: String = "",
    val id: String = "",
    val lyBiaoshi: String = "",
    val lyMingcheng: String = "",
    val managerId: String = "",
    val managerName: String = "",
    val reqDate: String = "",
    val ryId: String = "",
    val ryName: String = "",
    val rySex: String = "",
    val ryZhengjianhao: String = "",
    val score: String = "",
)
