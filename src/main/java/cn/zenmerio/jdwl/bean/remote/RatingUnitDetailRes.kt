/*
 * Mutable response model for one rating unit, whose properties all start null so any field never
 * assigned stays null; it holds scalar fields plus a list of nested PjFjBean records.
 */
package cn.zenmerio.jdwl.bean.remote

class RatingUnitDetailRes {
    var areaCode: String? = null
    var areaCodeName: String? = null
    var beizhu: String? = null
    var compCode: String? = null
    var compId: String? = null
    var compName: String? = null
    var createDate: String? = null
    var createUserId: String? = null
    var createUserName: String? = null
    var flowChoose: String? = null
    var flowNext: String? = null
    /**
     * Unlike the string fields, flowState, state and version are nullable Ints.
     */
    var flowState: Int? = null
    var id: String? = null
    var managerId: String? = null
    var managerName: String? = null
    var pjCompLevel: String? = null
    /**
     * Null when no list was set, which a caller must tell apart from an empty list.
     */
    var pjFj: List<PjFjBean>? = null
    var pjId: String? = null
    var pjStarLevel: String? = null
    var reqDate: String? = null
    var state: Int? = null
    var taskKey: String? = null
    var tgsj: String? = null
    var updateDate: String? = null
    var version: Int? = null

    /**
     * Nested record type for pjFj entries, again with only nullable mutable properties.
     */
    class PjFjBean {
        var createDate: String? = null
        var fjId: String? = null
        var fjLeixingId: String? = null
        var fjLeixingName: String? = null
        var fjName: String? = null
        var fjNeirong: String? = null
        var fjSize: String? = null
        var fjUrl: String? = null
        var id: String? = null
        var reqDate: String? = null
        var serverFileName: String? = null
        var tableId: String? = null
        var updateDate: String? = null
    }
}
