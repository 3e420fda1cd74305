/*
 * Insert parameters where every string defaults to empty and the pjFj list defaults to null.
 */
package cn.zenmerio.jdwl.bean.remote

class CompanyStarInsertParams(
    var compId : String?="",
    var compName : String?="",
    var pjStarLevel : String?="",
    var beizhu : String?="",
    var pjFj : List<Annex>? = null,
)
