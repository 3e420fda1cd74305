package cn.zenmerio.jdwl.constant

/**
 * 用途：安全检查：检查运单附件类别名称
 */
object AqjcYundanAnnexTypeName
