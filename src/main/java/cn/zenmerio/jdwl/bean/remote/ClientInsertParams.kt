/*
 * Holds the fields of a client insert request as nullable strings.
 */
package cn.zenmerio.jdwl.bean.remote

/**
 * Only isXieyikehu and khId have defaults, "0" and an empty string; khId alone is a var, so it can
 * be set after construction.
 */
data class ClientInsertParams(
    val khLianxifangshi: String?,
    val khLianxiren: String?,
    val isGongyingshang : String?,
    val isKehu: String?,
    val isYunshudanwei: String?,
    val khName: String?,
    val khType: String?,
    val khXinyudu: String?,
    val khTyshxydm:String?,
    val khZhengjianhao: String?,
    val khBianhao:String?,
    val areaCode: String?,
    val khAddress: String?,
    val beizhu: String?,
    val isXieyikehu:String? = "0",
    var khId : String? = ""
)
