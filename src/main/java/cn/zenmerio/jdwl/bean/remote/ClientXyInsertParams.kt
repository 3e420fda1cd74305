/*
 * Parameters for inserting a client record: every field is nullable, isXieyikehu defaults to "1"
 * and khId to an empty string.
 */
package cn.zenmerio.jdwl.bean.remote

/**
 * khId is the only var, so it can be reassigned after construction while the other fields stay
 * fixed.
 */
data class ClientXyInsertParams(
    val khLianxifangshi: String?,             // 联系电话
    val khLianxiren: String?,                 // 联系人
    val khName: String?,                      // 企业名称
    val khType: String?,                      // 客户分类
    val khXinyudu: String?,                   // 信用度
    val khTyshxydm: String?,                  // 统一社会信用代码
    val khZhengjianhao: String?,              // 证件号
    val khBianhao: String?,                   // 客户编号
    val areaCode: String?,                    // 行政区划代码
    val khAddress: String?,                   // 地址
    val beizhu: String?,                      // 备注
    val isXieyikehu: String? = "1",           // 是否是协议用户
    var khId: String? = ""
)
