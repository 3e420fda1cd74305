/*
 * Holds one row of audit statistics: company and user identity strings, plus integer tallies that
 * stay zero when absent.
 */
package cn.zenmerio.jdwl.bean.remote

/**
 * 数据统计（审核）
 */
class StatisticsCheckResult {
    var compId: String? = null//用户所在公司id
    var compCode: String? = null
    var compName: String? = null //用户所在公司名称
    var code: String? = null
    var realName: String? = null//用户姓名
    var aqyh: Int = 0 //安全隐患
    var cdjl: Int = 0 //撤点记录
    var jcqywd: Int = 0//检查企业总数
    var time2: String? = null
    var time1: String? = null
    var zgs: Int = 0 //整改书
}
