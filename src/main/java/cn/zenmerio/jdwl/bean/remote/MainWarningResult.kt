/*
 * Holds eight non-null Int counts from a remote result, compared field by field.
 */
package cn.zenmerio.jdwl.bean.remote

data class MainWarningResult(
    val bkCount: Int,
    val bkToday: Int,
    val kyjCount: Int,
    val kyjToday: Int,
    val qbCount: Int,
    val qbToday: Int,
    val sqCount: Int,
    val sqToday: Int
)
