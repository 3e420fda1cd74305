package cn.zenmerio.jdwl.util

import cn.zenmerio.jdwl.bean.db.LoginEntity

/*
 * 登录账号的类型判断。
 * compNature 为单位性质: 公安机关为 SJ 市局、FJ 分局、PS 派出所、ST 省厅、SQ 社区、JD 街道,KF 单列一类;
 * 企业为单位类别代码 10、15、20、30、31、32、40、45(见 GetUserListResult.getJglb)。
 * type 为用户类别: 4 管理员, 5 个人用户(见 GetUserListResult.getPersonType)。
 */
private val policeNatures = setOf("SQ", "PS", "FJ", "SJ", "ST", "JD")
private val enterpriseNatures = setOf("10", "15", "20", "30", "31", "32", "40", "45")

/**
 * 公安账号(不含 KF)
 */
fun isEnterpriseNature(entity: LoginEntity?): Boolean = entity?.compNature in policeNatures

/**
 * 企业账号
 */
fun isQyNature(entity: LoginEntity?): Boolean = entity?.compNature in enterpriseNatures

/**
 * 市局
 */
fun isSjNature(entity: LoginEntity?): Boolean = entity?.compNature == "SJ"

/**
 * 分局
 */
fun isFjNature(entity: LoginEntity?): Boolean = entity?.compNature == "FJ"

/**
 * 派出所
 */
fun isPsNature(entity: LoginEntity?): Boolean = entity?.compNature == "PS"

fun isKfNature(entity: LoginEntity?): Boolean = entity?.compNature == "KF"

/**
 * 分局或派出所: 签收市局下发的案事件
 */
fun isPoliceStation(entity: LoginEntity?): Boolean = isFjNature(entity) || isPsNature(entity)

/**
 * 个人用户(从业人员)
 */
fun isSpecialType(entity: LoginEntity?): Boolean = entity?.type == "5"

/**
 * 企业管理员
 */
fun isQyWithTypeFour(entity: LoginEntity?): Boolean = isQyNature(entity) && entity?.type == "4"

/**
 * 登录账号拥有的权限(接口路径,如 "/smsj/insert")
 */
fun getPermissionKeys(entity: LoginEntity?): Set<String> = entity?.permissionsMap?.keys ?: emptySet()

/**
 * 单位信息的必填校验: 公安账号修改时不要求必填
 */
fun LoginEntity?.needRequiredCheck(): Boolean = !isEnterpriseNature(this)
