package cn.zenmerio.jdwl.module.keyperson

/**
 * Mutable request body for a paged, filtered key person list, with all fields optional strings.
 */
class KeyPersonListReq {
    var pageNo: String? = null
    var pageSize: String? = null
    var name: String? = null
    var cardType: String? = null
    var cardNumber: String? = null
    var phone: String? = null
    var reason: String? = null
}
