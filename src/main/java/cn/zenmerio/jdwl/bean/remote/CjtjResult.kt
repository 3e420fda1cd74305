/*
 * Mutable holder of nullable string values that can be passed through Java serialization, since
 * the class implements Serializable.
 */
package cn.zenmerio.jdwl.bean.remote

import java.io.Serializable

/**
 * The only constructor sets compId and compName, and every other property stays null until it is
 * assigned.
 */
class CjtjResult :Serializable { constructor(compId:String?, compName:String?){
    this.compId=compId
    this.compName=compName
}
    var month: String? = null
    var today: String? = null
    var yesterday: String? = null
    var week: String? = null
    var dwCount: String? = null
    var compName: String? = null
    var address: String? = null
    var ryCount: String? = null
    var compId: String? = null
    var fzrName: String? = null
    var ryName: String? = null
    var fzrMobile: String? = null
    var ryIdCard: String? = null
    var ryMobile: String? = null
    var ryId: String? = null
}
