/*
 * Approval parameters whose strings default to empty, while content and pjFj default to null.
 */
package cn.zenmerio.jdwl.bean.remote

class CompanyStarApproveParams(
    var sp : String?="",
    var nodename : String?="",
    val content: ApproveContent? = null,
    var pjFj : List<Annex>? = null,
    val pjStarLevel : String?="",
)
