package cn.zenmerio.jdwl.constant

/**
 * 用途：安全检查：检查分类
 */
object AqjcClassify
