/*
 * Holds name labels plus DataBean entries, each with four nullable integer lists named one through
 * four.
 */
package cn.zenmerio.jdwl.bean.remote

class AnalysisWarningLevelRes {

    var name: List<String>? = null

    var data: List<DataBean>? = null

    class DataBean {

        var four: List<Int>? = null

        var one: List<Int>? = null

        var three: List<Int>? = null

        var two: List<Int>? = null

    }
}
