package cn.zenmerio.jdwl.constant

/**
 * 用途：数据字典
 */
object Dictionary
