package cn.zenmerio.jdwl.constant

/**
 * 用途：是否状态
 */
object IsState
