package cn.zenmerio.jdwl.constant

/**
 * 用途：安全检查：员工状态
 */
object AqjcPersonState
