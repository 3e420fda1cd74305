/*
 * One dated record of five nullable integer counts, all null by default.
 */
package cn.zenmerio.jdwl.bean.remote

class AnalysisTrendRes {

    var date: String? = null

    var dwNum: Int? = null

    var kdgNum: Int? = null

    var kyjNum: Int? = null

    var ryNum: Int? = null

    var smsjNum: Int? = null

}
