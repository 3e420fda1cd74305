/*
 * Sealed class giving each collection-statistics category a fixed integer type from 1 to 5.
 */
package cn.zenmerio.jdwl.constant

/**
 * 用途：收件数据采集统计
 *
 */
sealed class CjtjState(val type: Int) {

    /**
     * 收件数据
     */
    object SJ : CjtjState(1)

    object FJ : CjtjState(2)

    object PS : CjtjState(3)

    object DW : CjtjState(4)

    object RY : CjtjState(5)
}
