/*
 * Serializable holder for a company or site inspection result. Its reference fields default to
 * null, except proNameList, and its integer codes and counters default to 0.
 */
package cn.zenmerio.jdwl.bean.remote

import java.io.Serializable

/**
 * 企业安检结果实体
 */
class CompCheckResult : Serializable {
    var areaCode // 行政区划
            : String? = null
    var dizhi // 企业地址
            : String? = null
    var ztId: String? = null
    var fzrShoujihao // 负责人手机号
            : String? = null
    var dwCode: String? = null
    var fzrXingming // 负责人名
            : String? = null
    var ztName // 企业/站点名称
            : String? = null
    var reqDate // 企业请求检查时间
            : String? = null
    var ztLx // 企业/站点类型
            = 0
    var managerId // 登陆id
            : String? = null
    var frShoujihao // 法人手机号
            : String? = null
    /**
     * Starts as an empty list rather than null, so it can be iterated without a null check until
     * something assigns it.
     */
    var proNameList: List<String> = mutableListOf() // 检查项名称
    /**
     * An integer flag defaulting to 0, whereas isJd and isWl are nullable strings.
     */
    var isFucha // 是否是复查
            = 0
    var isJd: String? = null
    var isWl: String? = null
    var managerName // 登陆名
            : String? = null
    var managerCode // 登陆code
            : String? = null
    var jcDate // 检查时间
            : String? = null
    var aqjcCount // 安全检查数量
            = 0
}
