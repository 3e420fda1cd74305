/*
 * Mutable holder of string values that an injector can create through its empty constructor; each
 * property starts as an empty string, not null.
 */
package cn.zenmerio.jdwl.bean.remote

import javax.inject.Inject

class CarParams @Inject constructor()   {
    var start: String? = ""
    var length: String? = ""
    var dwName: String? = ""
    var areaCode: String? = ""
    var managerCode: String? = ""
    var cpNumber: String? = ""
    var clPinpai: String? = ""
    var clSyr: String? = ""
    var isJd: String? = ""
    var isWl: String? = ""
    var time1: String? = ""
    var time2: String? = ""
}
