package cn.zenmerio.jdwl.constant

/**
 * 用途：安全检查：检查类别
 */
object AqjcType
