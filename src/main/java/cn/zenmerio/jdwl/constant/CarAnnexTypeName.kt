package cn.zenmerio.jdwl.constant

/**
 * 用途：车辆附件类别名称
 */
object CarAnnexTypeName
