/*
 * Mutable request holder whose fields all start null, unlike ReportParams, which starts its fields
 * as empty strings.
 */
package cn.zenmerio.jdwl.bean.remote

class SceneExamListReq {
    var sfKaixiang: String? = null
    var time1: String? = null
    var time2: String? = null
    var danhao: String? = null
    var rySfz: String? = null
    var ryName: String? = null
    /**
     * start and length are strings here, not numbers.
     */
    var start: String? = null
    var length: String? = null
    var qyId: String? = null
    var hcCompName: String? = null
    var tjManagerCode: String? = null
    var sfShiming: String? = null
}
