/*
 * Holds one record of account and unit fields as mutable properties with no logic of its own.
 * Every String property starts as null and every Int property (locked, needCa, type, needKl,
 * change, shiyong) starts at 0, so any field left unset keeps that default and readers must
 * null-check each String.
 */
package cn.zenmerio.jdwl.bean.remote

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class PoliceResult{
    var id: String? = null
    var jgId: String? = null
    var username: String? = null
    var password: String? = null
    /**
     * An Int flag rather than a Boolean; whatever value is assigned is stored as given, and 0
     * means it was never set.
     */
    var locked = 0

    var photo: String? = null
    var needCa = 0//是否需要CA
    var sex: String? = null
    var type
            = 0
    var jgLb: String? = null //单位类别
    var jgNature //性质
            : String? = null
    var jgAreaCode //区县编号
            : String? = null
    var jgCode //单位代码
            : String? = null

    var rePassword: String? = null
    var realName: String? = null
    var jinghao: String? = null
    var jgName: String? = null
    var idcard: String? = null
    var mobile: String? = null
    var dlxz: String? = null
    var createDate: String? = null
    var updateDate: String? = null
    var btnSys: String? = null
    var needKl = 0
    var change = 0
    var jgManageCode //单位管理编号
            : String? = null
    var dtklSn //sn号
            : String? = null
    var dtklXlh //序列号
            : String? = null
    var ca //CA编号
            : String? = null
    var caYxq //CA有效期
            : String? = null
    var caBdrq //CA绑定日期
            : String? = null
    var shiyong = 0
}
