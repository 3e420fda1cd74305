/*
 * Holds insert input for a transport mode; ysId has a default and may be reassigned.
 */
package cn.zenmerio.jdwl.bean.remote

data class TransportModeInsertParams(
    val yunshuFangshi: String?,
    val leixinDaihao: String?,
    var ysId: String? = ""
)
