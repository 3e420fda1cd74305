/*
 * Mutable result holder whose fields all start null; several are typed Any?, so they accept values
 * of any type.
 */
package cn.zenmerio.jdwl.bean.remote

class SceneExamDetailRes {
    var compCode: String? = null
    var compId: String? = null
    var compName: String? = null
    var createDate: String? = null
    var danhao: String? = null
    var djDate: String? = null
    /**
     * Any? here, while the sibling hcCompId and hcCompName fields are strings.
     */
    var hcCompCode: Any? = null
    var hcCompId: String? = null
    var hcCompName: String? = null
    var id: Any? = null
    var jcRyId: String? = null
    var jcRyName: String? = null
    var ryId: String? = null
    var ryName: String? = null
    var rySfz: String? = null
    var sfKaixiang: Any? = null
    var sfShiming: String? = null
    var smsjId: String? = null
    var updateDate: Any? = null
    var xcJingdu: Any? = null
    var xcWeidu: Any? = null
    /**
     * A star-projected list: its elements can be read only as Any?, and no element type is
     * enforced.
     */
    var xchcFj: List<*>? = null
    var xchcId: String? = null
    /**
     * Int here, while SceneExamListRes holds ycState as a String.
     */
    var ycState: Int? = null
}
