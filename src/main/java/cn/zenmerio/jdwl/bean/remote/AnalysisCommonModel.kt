/*
 * Request parameters in which days defaults to 3 and type to 1.
 */
package cn.zenmerio.jdwl.bean.remote

class AnalysisCommonModel(
    var days: Int =3,
    var type: Int =1
)
