/*
 * Holds one attachment record as a Serializable data class, so it can be passed in serialized form
 * and compared by value.
 */
package cn.zenmerio.jdwl.bean.remote

import java.io.Serializable

/**
 * Every parameter has a default, so an instance can be built with no arguments; fjPath is the only
 * field that cannot be reassigned.
 */
data class Annex(
    var fjMingcheng: String? = null,
    var serverFileName: String? = null,
    var fjId: String? = null,
    var id: String? = null,
    var fjLxMingcheng: String? = null,
    var tableId: String? = null,
    var fjLxId: String? = null,
    var beizhu: String? = null,
    var reqDate: String? = null,
    var ywLx: Int? = null,
    var createDate: String? = null,
    var updateDate: String? = null,
    var fjName: String? = null,
    var fjLeixingId: String? = null,
    var fjLeixingName: String? = null,
    val fjPath: String? = ""
) : Serializable
