/*
 * Immutable record of five Int counts; equality compares all five.
 */
package cn.zenmerio.jdwl.bean.remote

data class WarningRyBean(
    val total: Int,
    val shedu: Int,
    val shewen: Int,
    val qianke: Int,
    val zaitao: Int
)
