package cn.zenmerio.jdwl.bean.remote

/**
 * kjId is the only mutable, defaulted field, so callers may omit it.
 */
data class ExpressTypeInsertParams(
    val kjLeixin: String?, //快递代码
    val leixinDaihao: String?, //快递编码
    var kjId: String? = "" //快递ID  不需要传
)
