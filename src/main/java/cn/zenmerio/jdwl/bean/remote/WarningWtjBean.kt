package cn.zenmerio.jdwl.bean.remote

/**
 * 未提交数量: 总数、未处理、已处理
 */
data class WarningWtjBean(
    val total: Int,
    val weichuli: Int,
    val yichuli: Int
)
