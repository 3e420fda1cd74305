/*
 * Holds one remote record in which every property is nullable, so an absent value is stored as
 * null. Three properties are Int and pjFj is a list of Annex.
 */
package cn.zenmerio.jdwl.bean.remote

/**
 * As a data class it compares, hashes and copies by all constructor properties.
 */
data class CompanyStarResult(
    val areaCode: String?,
    val areaCodeName: String?,
    val beizhu: String?,
    val compCode:String?,
    val compId: String?,
    val compName: String?,
    val createDate: String?,
    val createUserId: String?,
    val createUserName: String?,
    val createCompName: String?,
    val flowChoose: String?,
    val flowNext:String?,
    val flowState: Int?,
    val id: String?,
    val managerId:String?,
    val managerName: String?,
    val pjCompLevel:String?,
    val pjFj: List<Annex>?,
    val pjId: String?,
    val pjStarLevel: String?,
    val reqDate: String?,
    val state: Int?,
    val taskKey:String?,
    val tgsj: String?,
    val updateDate: String?,
    val version: Int?
)
