/*
 * Mutable list-result holder whose fields are all nullable strings that start null, with names
 * also found in SceneExamDetailRes.
 */
package cn.zenmerio.jdwl.bean.remote

class SceneExamListRes {
    var compName: String? = null
    var danhao: String? = null
    var djDate: String? = null
    var hcCompName: String? = null
    var jcRyName: String? = null
    var ryName: String? = null
    var rySfz: String? = null
    var sfKaixiang: String? = null
    var sfShiming: String? = null
    var xchcId: String? = null
    /**
     * A String here, whereas SceneExamDetailRes types ycState as Int.
     */
    var ycState: String? = null
}
