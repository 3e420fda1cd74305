package cn.zenmerio.jdwl.bean.remote

/**
 * 现场核查 Result
 */
class OnSiteCheckResult {

    /** 企业id */
    var id: String? = null

    /** 全区域码 */
    var code: String? = null

    /** 名称 */
    var name: String? = null

    /** 总数 */
    var total: String? = null

    /** 规范开箱 */
    var kaixiang: String? = null

    /** 规范说明书使用 */
    var shiming: String? = null

    /** 有问题的 */
    var wentijian: String? = null

    /** 送检的 */
    var totalsmsj: String? = null

    /** 单位数 */
    var danweishu: String? = null
}
