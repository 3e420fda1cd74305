/*
 * Holds a list request's parameters as plain mutable state with no logic: start and length must be
 * given at construction, while every other field is optional.
 */
package cn.zenmerio.jdwl.bean.remote

class SmsjListModel(
    var start: String,
    var length: String
) {

    /**
     * Each of these fields is a nullable String that stays null until a caller assigns it.
     */
    var fromXingming: String? = null
    var fromShouji: String? = null
    var fromSheng: String? = null
    var fromShi: String? = null
    var fromQu: String? = null
    var fromAreaCode: String? = null
    var fromZhengjianhao: String? = null
    var toShouji: String? = null
    var toSheng: String? = null
    var toShi: String? = null
    var toQu: String? = null
    var toAreaCode: String? = null
    var toGuo: String? = null
    /**
     * time1 and time2 are raw strings, and no format or order between them is enforced here.
     */
    var time1: String? = null
    var time2: String? = null
    var danhao: String? = null
    var source: String? = null
    var dw_id: String? = null
    var toName: String? = null
    var dwName: String? = null
    var pinpai: String? = null
    var wupinName: String? = null
    var managerCode: String? = null
    var shoujianRyId: String? = null
    var shoujianRyZhengjianhao: String? = null


}
