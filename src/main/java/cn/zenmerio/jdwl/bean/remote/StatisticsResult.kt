/*
 * Holds one page of statistics: a nullable list of per-company rows plus an integer total that
 * defaults to zero.
 */
package cn.zenmerio.jdwl.bean.remote

/**
 * 数据统计
 */
class StatisticsResult {
    var list: List<ListBean>? = null
    var count: Int = 0

    class ListBean {
        /**
         * compNature : 可卡因注册监管单位
         */
        var compId: String? = null
        var compNature: String? = null
        var month: String? = null
        var fgs: String? = null
        var yyb: String? = null
        /**
         * Unlike the outer integer count, this per-row figure is a string, like every row field,
         * and stays null when absent.
         */
        var count: String? = null
        var today: String? = null
        var compCode: String? = null
        var compName: String? = null
        var ccjd: String? = null
        var week: String? = null
        var zgs: String? = null
        var mdwd: String? = null
        var wlyq: String? = null
        var wldd: String? = null
        var fjzx: String? = null
    }
}
