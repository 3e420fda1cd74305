/*
 * Thirteen nullable string fields form a data class, so equals, hashCode and copy consider every
 * field, and any may be absent.
 */
package cn.zenmerio.jdwl.bean.remote

data class Blacklist (
        val ryPhone: String?,
        val ryName: String?,
        val reqDate: String?,
        val isJd: String?,
        val ryZhengjianhao: String?,
        val hmdId: String?,
        val createUserName: String?,
        val state: String?,
        val isWl: String?,
        val hmdType: String?,
        val appTaskId: String?,
        val flowState: String?,
        val flowNext: String?
)
