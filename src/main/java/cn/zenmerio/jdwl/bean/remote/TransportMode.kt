/*
 * Holds one transport mode record read back as an immutable data class. Its nullable parameters
 * have no defaults, so every one must be passed.
 */
package cn.zenmerio.jdwl.bean.remote

data class TransportMode(
    val compCode: String?,
    val compId: String?,
    val compName: String?,
    val createDate: String?,
    val createUserId: String?,
    val createUserName: String?,
    val id: String?,
    val leixinDaihao: String?,
    val reqDate: String?,
    val state: String?,
    val updateDate: String?,
    val ysId: String?,
    val yunshuFangshi: String?
)
