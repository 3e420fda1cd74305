/*
 * Mutable list-query holder for rating units whose start, length, time and filter fields are
 * nullable strings starting null.
 */
package cn.zenmerio.jdwl.bean.remote

class RatingUnitListReq {
    var areaCode: String? = null
    var compName: String? = null
    var flowState: String? = null
    var length: String? = null
    var managerName: String? = null
    var pjCompLevel: String? = null
    var pjStarLevel: String? = null
    var start: String? = null
    var time1: String? = null
    var time2: String? = null
}
