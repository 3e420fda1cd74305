/*
 * Mutable parameter holder whose four nullable strings default to empty rather than null.
 */
package cn.zenmerio.jdwl.bean.remote

class ZzjgTreeParams(
    var id: String? = "",
    var compName: String? = "",
    var compId: String? = "",
    var zzid: String? = "",
)
