/*
 * Serializable mutable record of strings and two nullable Int flags.
 */
package cn.zenmerio.jdwl.bean.remote

import cn.zenmerio.multitype.item.ViewType
import java.io.Serializable

/**
 * Strings default to "", isHege and isBeian to 1, viewType to INSERT.
 */
class AqjcPersonModel(
        var ryId: String? = "",
        var ryName: String? = "",
        var rySex: String? = "",
        var ryZhengjianhao: String? = "",
        var ryShoujihao: String? = "",
        var isHege: Int? = 1,
        var isBeian: Int? = 1,
        var viewType: ViewType = ViewType.INSERT
) : Serializable
