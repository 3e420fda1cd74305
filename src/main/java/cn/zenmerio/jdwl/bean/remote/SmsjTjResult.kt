/*
 * Carries four read-only nullable strings: total, today, week and month.
 */
package cn.zenmerio.jdwl.bean.remote

class SmsjTjResult(
        val total: String?,

        val today: String?,

        val week: String?,

        val month: String?
)
