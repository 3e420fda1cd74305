/*
 * Serializable company-list tree node that points to its parent through pId; isParent is an
 * integer flag that defaults to 0.
 */
package cn.zenmerio.jdwl.bean.remote

import java.io.Serializable

/**
 * 企业清单实体
 */
class CompListModel : Serializable {
    var id: String? = null
    var pId // 父类id
            : String? = null
    var name // name 名称
            : String? = null
    var isParent // 是否是父类 1 | 0
            = 0
    var areaCode // 行政区划
            : String? = null
    var dwCode: String? = null
}
