/*
 * Holds name labels plus the jdData and wlData integer lists, all nullable.
 */
package cn.zenmerio.jdwl.bean.remote

class AnalysisUnusualAreaRes {

    var name: List<String>? = null

    var jdData: List<Int>? = null

    var wlData: List<Int>? = null

}
