/*
 * List query parameters, all strings: start defaults to "1", length to "20", and the filters to
 * empty.
 */
package cn.zenmerio.jdwl.module.portraitunit

data class PortraitUnitListReq(
    var start: String = "1",
    var length: String = "20",
    var dwName: String = "",
    var areaCode: String = "",
    var managerId: String = "",
    var time1: String = "",
    var time2: String = "",
    var ztLxs: String = "",
    var isJd: String = "",
    var isWl: String = "",
)
