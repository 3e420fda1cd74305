/*
 * Every field starts null, so isBa can be unknown; each Ry pairs ryId with dwId.
 */
package cn.zenmerio.jdwl.bean.remote

/**
 * 粤居码解码结果: 人员姓名、身份证,是否备案;已备案时 ryList 为其备案记录(人员及所属单位)
 */
class YjmResult {
    var name: String? = null
    var idcard: String? = null
    var isBa: Boolean? = null
    var ryList: List<Ry>? = null

    class Ry {
        var ryId: String? = null
        var dwId: String? = null
    }
}
