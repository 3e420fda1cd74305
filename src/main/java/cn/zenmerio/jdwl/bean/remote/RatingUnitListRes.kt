/*
 * Carries eleven mutable string properties with no logic; each starts null, so every reader must
 * handle null for any of them.
 */
package cn.zenmerio.jdwl.bean.remote

class RatingUnitListRes {

    var areaCode: String? = null
    var areaCodeName: String? = null
    var beizhu: String? = null
    var compName: String? = null
    var flowNext: String? = null
    var flowState: String? = null
    var pjCompLevel: String? = null
    var pjId: String? = null
    var pjStarLevel: String? = null
    var reqDate: String? = null
    var taskKey: String? = null
}
