package cn.zenmerio.jdwl.bean.remote

/**
 * Immutable data class: equality and hashing compare all seven nullable fields.
 */
data class SmsjKehuResult(
//市
        val areaName: String?,
//地址
        val fromDizhi: String?,
//区县
        val fromQu: String?,
//联系号码
        val fromShouji: String?,
//客户姓名
        val fromXingming: String?,
//证件号码
        val fromZhengjianhao: String?,
//客户Id
        val khId: String?
)
