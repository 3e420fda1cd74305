/*
 * Pairs a nullable list of integer values with a nullable list of names.
 */
package cn.zenmerio.jdwl.bean.remote

class AnalysisCommonResult {

    var data: List<Int>? = null

    var name: List<String>? = null
}
