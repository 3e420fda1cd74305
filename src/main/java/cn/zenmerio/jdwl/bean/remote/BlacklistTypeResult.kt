/*
 * Pairs a blacklist type's label with its id; either may be null.
 */
package cn.zenmerio.jdwl.bean.remote

data class BlacklistTypeResult(
    val label: String?,
    val id: String?
)
