/*
 * Holds four nullable header values, counts and rates, all stored as text.
 */
package cn.zenmerio.jdwl.multitype.item

class OnSiteCheckHeaderItem {
    var yhcCount: String? = null
    var qyljCount: String? = null
    var realNameRate: String? = null
    var openBoxRate: String? = null
}
