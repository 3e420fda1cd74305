/*
 * Groups the unsubmitted counts for today, month and year with today's and total person
 * statistics.
 */
package cn.zenmerio.jdwl.bean.remote

data class PersonWarningResult(
    val wtjToday: WarningWtjBean, // “今日未提交”数量。
    val wtjMonth: WarningWtjBean, // “本月未提交”数量。
    val wtjYear: WarningWtjBean,// “本年未提交”数量。
    val ryToday: WarningRyBean, // 今日人员统计
    val ryTotal: WarningRyBean
)
