/*
 * Mutable bean of nullable strings that all start null, plus an optional list of nested ListBean
 * rows; unlike JurisdictionInfoResult, its dwNum, ryNum and num_ fields are strings, not Ints.
 */
package cn.zenmerio.jdwl.bean.remote

public class JurisdictionSearchResult {
    var dwNum: String? = null
    var ryNum: String? = null
    var jdToday: String? = null
    var wlToday: String? = null
    var jdMonth: String? = null
    var wlMonth: String? = null
    var num_31: String? = null
    var num_32: String? = null
    var num_30: String? = null
    var num_45: String? = null
    var num_40: String? = null
    var num_20: String? = null
    var num_10: String? = null
    var num_15: String? = null
    /**
     * Stays null, not empty, until assigned, so check before iterating.
     */
    var list: List<ListBean>? = null

    /**
     * Nested rather than inner, so rows hold no outer reference.
     */
    public class ListBean {
        var month: String? = null
        var yesterday: String? = null
        var ryNum: String? = null
        var dwNum: String? = null
        var today: String? = null
        var compNature: String? = null
        var jdTotal: String? = null
        var compId: String? = null
        var jdToday: String? = null
        var compCode: String? = null
        var wlTotal: String? = null
        var week: String? = null
        var compName: String? = null
        var wlToday: String? = null
    }
}
