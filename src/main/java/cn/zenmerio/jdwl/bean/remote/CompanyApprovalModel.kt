/*
 * Mutable holder for an approval entry's nodename, its integer sp (zero by default) and its
 * content.
 */
package cn.zenmerio.jdwl.bean.remote

class CompanyApprovalModel {
    var nodename: String? = null
    var sp: Int = 0
    var content: String? = null
}
