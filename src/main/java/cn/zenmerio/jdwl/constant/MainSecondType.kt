package cn.zenmerio.jdwl.constant

/**
 * 用途：首页  iconId
 *
 */
object MainSecondType
