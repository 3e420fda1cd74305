/*
 * Immutable record of thirty nullable properties whose generated equals, hashCode, toString and
 * copy cover all of them.
 */
package cn.zenmerio.jdwl.bean.remote

/**
 * Nothing has a default, so all thirty must be passed, null allowed; flowState, paiming, sumScore
 * and version are Int?, and khFj may hold null entries.
 */
data class AssessingResult (

    val aqjcFgl: String?,

    val aqjcScore: String?,

    val areaCode: String?,

    val areaCodeName: String?,

    val compCode: String?,

    val compCount: String?,

    val compId: String?,

    val compName: String?,

    val compScore: String?,

    val createDate: String?,

    val createUserId: String?,

    val createUserName: String?,

    val dwAvg: String?,

    val flowChoose: String?,

    val flowNext: String?,

    val flowState: Int?,

    val fujiaBeizhu: String?,

    val fujiaScore: String?,

    val id: String?,

    val khFj: List<Annex?>?,

    val khId: String?,

    val paiming: Int?,

    val reqDate: String?,

    val sumScore: Int?,

    val taskKey: String?,

    val tgsj: String?,

    val updateDate: String?,

    val version: Int?,

    val yjcz: String?,

    val yjczScore: String?
)
