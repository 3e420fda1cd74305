/*
 * Holds a set of mutable, mostly nullable String fields with no other logic. Only isWl and isJd
 * have custom getters, which put "0" in place of a missing value, and ztLx alone is non-null,
 * starting empty.
 */
package cn.zenmerio.jdwl.bean.remote

import android.text.TextUtils

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class QRCodeModel {
    var jingyinmoshi: String? = null
    var isWl: String? = null
        get() {
            // TextUtils.isEmpty is true for both null and "", so either reads back as "0", while a
            // value such as "1" reads back unchanged; the setter stores the raw value.
            return if (TextUtils.isEmpty(field)) "0" else field
        }
    var ajjId: String? = null
    var ajjName: String? = null
    var ajjBianhao: String? = null
    var ajjXinghao: String? = null
    var zhongdianbaowei: String? = null
    var isJd //是否是街道
            : String? = null
        get() {
            return if (TextUtils.isEmpty(field)) "0" else field
        }
    var dwLx //单位类型
            : String? = null
    var kdgId
            : String? = null
    var kdgName
            : String? = null
    var kdgBianhao: String? = null
    var ryName: String? = null
    var rySex: String? = null
    var ryPhone: String? = null
    var ryShoujihao: String? = null
    var dwId //单位ID
            : String? = null
    var dwName: String? = null
    var compName: String? = null
    var phone: String? = null
    var address: String? = null //单位地址
    var ztLx: String = ""
    var ztLxName: String? = null
    var isYy: String? = null//是否运营

}
