/*
 * Groups rectification time, problem and measure with content; only content has no default, so
 * callers must always supply it.
 */
package cn.zenmerio.jdwl.bean.remote

class ApproveContent(
    // 整改时间
    val zgTime: String = "",
    // 整改问题
    val wenti: String = "",
    // 整改措施
    val zhenggai: String = "",
    val content: String
)
