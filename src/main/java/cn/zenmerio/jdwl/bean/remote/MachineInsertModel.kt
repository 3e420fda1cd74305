/*
 * Plain mutable holder: every property is a nullable String that starts as null, so an instance
 * can be filled field by field and anything left unset stays null; nothing here checks or converts
 * values.
 */
package cn.zenmerio.jdwl.bean.remote

class MachineInsertModel {
    var ajjBianhao: String? = null

    var ajjChandi: String? = null

    var ajjChangjia: String? = null

    var ajjChicun: String? = null

    var ajjChuchangriqi: String? = null

    var ajjFenbianlv: String? = null

    var ajjJingdu: String? = null

    var ajjName: String? = null

    var ajjPinpai: String? = null

    var ajjWeidu: String? = null

    var ajjXinghao: String? = null

    var ajjZhongliang: String? = null

    /**
     * 区域代码
     */
    var areaCode: String? = null

    /**
     * 备注
     */
    var beizhu: String? = null

    /**
     * 单位代码
     */
    var dwCode: String? = null

    /**
     * 单位id
     */
    var dwId: String? = null

    /**
     * 单位名称
     */
    var dwName: String? = null

    /**
     * isJd and isWl are Strings, not Booleans, so how the flag is encoded is left to whoever
     * writes or reads it.
     */
    var isJd: String? = null

    var isWl: String? = null

    /**
     * 管理员代码
     */
    var managerCode: String? = null

    /**
     * 管理员id
     */
    var managerId: String? = null

    /**
     * 管理员名称
     */
    var managerName: String? = null
}
