package cn.zenmerio.jdwl.constant

/**
 * 用途：安全检查：检查项状态
 */
object AqjcItemState
