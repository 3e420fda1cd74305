/*
 * Serializable row of a client list query; every field is a nullable String, including ztLx, which
 * is an Int in CompCheckResult.
 */
package cn.zenmerio.jdwl.bean.remote

import java.io.Serializable

/**
 * 客户清单查询返回结果
 */
class CompListResult : Serializable {
    var areaCode // 行政区划
            : String? = null
    var compId: String? = null
    var ztLx: String? = null
    var ztCode: String? = null
    var compAddr // 详细地址
            : String? = null
    var compName // 企业名称
            : String? = null
}
