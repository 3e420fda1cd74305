/*
 * Mutable bean of five nullable strings, each starting null.
 */
package cn.zenmerio.jdwl.bean.remote

public class JurisdictionSearchModel {
    var id: String? = null
    var start: String? = null
    var length: String? = null
    var opLx: String? = null
    var searchId: String? = null
}
