/*
 * Mutable Serializable bean of nullable fields starting null, with no explicit serialVersionUID;
 * jdToday, wlToday, jdTotal, wlTotal, dwNum and ryNum are Ints, the rest strings.
 */
package cn.zenmerio.jdwl.bean.remote

import java.io.Serializable

public class JurisdictionResult : Serializable {
    var mobile: String? = null
    var manager: String? = null
    var compCode: String? = null
    var compId: String? = null
    var compName: String? = null
    var jdToday: Int? = null
    var wlToday: Int? = null
    var jdTotal: Int? = null
    var wlTotal: Int? = null
    var address: String? = null
    var dwNum: Int? = null
    var ryNum: Int? = null
    var compNature: String? = null

}
