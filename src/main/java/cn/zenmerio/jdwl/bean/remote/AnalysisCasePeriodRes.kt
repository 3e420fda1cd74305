/*
 * Holds two nullable integer lists, jd and wl, plus xAxis string labels.
 */
package cn.zenmerio.jdwl.bean.remote

class AnalysisCasePeriodRes {

    var jd: List<Int>? = null

    var wl: List<Int>? = null

    var xAxis: List<String>? = null

}
