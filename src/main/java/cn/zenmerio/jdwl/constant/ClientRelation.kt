package cn.zenmerio.jdwl.constant

/**
 * 用途：合作企业：关联企业状态
 */
object ClientRelation
