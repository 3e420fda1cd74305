/*
 * Plain mutable record of nullable string properties with a no-argument constructor and no logic.
 */
package cn.zenmerio.jdwl.bean.remote

class AqjcListModel {
    var city: String? = null
    var county: String? = null
    var time1: String? = null
    var province: String? = null
    var managerCode: String? = null
    var time2: String? = null
    var state: String? = null
    var jcrXingming: String? = null
    var zgEndDate: String? = null
    var aqjcUserId: String? = null
    var is_jd: String? = null
    var jcLeixing: String? = null
    var zgStartDate: String? = null
    var start: String? = null
    var jcCompId: String? = null
    var is_wl: String? = null
    var street: String? = null
    var jcCompName: String? = null
    var length: String? = null
    var ztName: String? = null
    var jcState: String? = null
    /**
     * Unlike the other fields, isFucha and flowState start as empty strings, so an untouched
     * instance yields "" here, not null.
     */
    var isFucha: String? = ""
    var flowState: String? = ""
}
