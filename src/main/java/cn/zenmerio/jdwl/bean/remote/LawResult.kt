package cn.zenmerio.jdwl.bean.remote

import java.io.Serializable

/**
 * Serializable, so it can be stored whole in a Bundle or Intent extra. Every field defaults to
 * null, so a value never set stays null.
 */
class LawResult : Serializable {
    var fabuDate: String? = null // 法规发布时间
    var falvId: String? = null // 法律id
    var falvName: String? = null // 法律名称 法律标题
    var falvNeirong: String? = null // 法律内容
    var falvVersion: String? = null // 法律版本
    var falvWenhao: String? = null // 法律发文文号
    var reqCompId: String? = null // 申请单位id
    var reqCompName: String? = null // 申请单位名称
    var reqDate: String? = null // 申请时间
    var reqUserId: String? = null // 申请人id
    var reqUserName: String? = null // 申请人名称
    var shishiDate: String? = null // 实施日期
    var state: Int? = null // 状态
    var updateDate: String? = null // 更新日期
    var updateUserId: String? = null // 更新人id
    var updateUserName: String? = null // 更新人姓名
    var zhidingJigou: String? = null // 制定机构
}
