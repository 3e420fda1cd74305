/*
 * Mutable model: start and length come through the constructor, while the ten other fields begin
 * null and are set afterwards.
 */
package cn.zenmerio.jdwl.bean.remote

class GetUserListModel(
    var start: String? = null, var length: String? = null
) {
    var idcard: String? = null
    var jgLb: String? = null
    var jgId: String? = null
    var jgName: String? = null
    var mobile: String? = null
    var needCa: String? = null
    var realName: String? = null
    var sex: String? = null
    var userType: String? = null
    var username: String? = null
}
