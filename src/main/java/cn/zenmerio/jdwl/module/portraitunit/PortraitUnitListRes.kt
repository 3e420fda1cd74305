/*
 * Holds one list row as plain strings, each defaulting to empty so any may be omitted.
 */
package cn.zenmerio.jdwl.module.portraitunit

class PortraitUnitListRes(
    val score: String = "",
    val ztLxName: String = "",
    var ztlx: String = "",
    val reqDate: String = "",
    val dwName: String = "",
    val id: String = "",
    val regiName: String = "",
    val managerName: String = "",
    val qxhxID: String = ""
)
