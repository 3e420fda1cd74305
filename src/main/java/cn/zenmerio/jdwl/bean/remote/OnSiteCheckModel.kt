package cn.zenmerio.jdwl.bean.remote

/**
 * 现场核查 Model
 */
class OnSiteCheckModel {

    /** 单位主体类型（字典）： */
    var ztType: String? = null

    /** 统计经办人id: */
    var tjManagerId: String? = null

    /** 开始时间: */
    var time1: String? = null

    /** 结束时间: */
    var time2: String? = null
}
