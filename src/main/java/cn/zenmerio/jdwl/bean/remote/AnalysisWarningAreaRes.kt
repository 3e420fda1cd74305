/*
 * Holds name labels plus a list of DataBean entries, each a named integer series.
 */
package cn.zenmerio.jdwl.bean.remote

class AnalysisWarningAreaRes {

    var name: List<String>? = null

    var data: List<DataBean>? = null

    class DataBean {

        var name: String? = null

        var data: List<Int>? = null

    }
}
