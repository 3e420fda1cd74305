/*
 * Holds a mutable record whose properties are all nullable and all start as null, so a value that
 * was never set looks the same as one set to null.
 */
package cn.zenmerio.jdwl.bean.remote

class BukongDetailRes {

    /**
     * Typed Any?, like taskKey and appTaskKey, so a value of any kind fits, and callers must check
     * its type before use.
     */
    var id: Any? = null
    var createDate: String? = null
    var updateDate: String? = null
    var state: Int? = null
    var version: Int? = null
    var compId: String? = null
    var userId: String? = null
    var bkId: String? = null
    var bkType: Int? = null
    var bkJibie: Int? = null
    var bkLbIds: String? = null
    var bkLbNames: String? = null
    var bkDuixiangName: String? = null
    var bkDuixiangWeiyima: String? = null
    var flowChoose: Int? = null
    var flowNext: String? = null
    var flowState: Int? = null
    var taskKey: Any? = null
    var tgsj: Long? = null
    var isSms: Int? = null
    var isApp: Int? = null
    var appTaskKey: Any? = null
    var beizhu: String? = null
    var compName: String? = null
    var compCode: String? = null
    var userName: String? = null
    var isShizhan: Int? = null
}
