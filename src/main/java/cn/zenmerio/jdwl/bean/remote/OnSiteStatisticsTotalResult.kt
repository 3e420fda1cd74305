/*
 * Holds six nullable string totals, each null until assigned, with no logic of its own.
 */
package cn.zenmerio.jdwl.bean.remote

/**
 * 类描述  统计 Total Result
 */
class OnSiteStatisticsTotalResult {

    var byxcqy: String? = null

    var byxcry: String? = null

    var byxcyd: String? = null

    var jtxcqy: String? = null

    var jtxcry: String? = null

    var jtxcyd: String? = null
}
