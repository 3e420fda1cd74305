/*
 * Mutable bean of nullable fields starting null; ztLx is an Int, the rest are strings.
 */
package cn.zenmerio.jdwl.bean.remote

public class JurisdictionModel {
    var id: String? = null
    var code: String? = null
    var compNature: String? = null
    var dwName: String? = null
    var ztLx: Int? = null
    var start: String? = null
    var length: String? = null
}
