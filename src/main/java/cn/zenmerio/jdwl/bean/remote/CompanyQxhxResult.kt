/*
 * Immutable data class whose single non-null test string drives the generated equals and hashCode.
 */
package cn.zenmerio.jdwl.bean.remote

data class CompanyQxhxResult(
    val test: String
)
