/*
 * Carries the query criteria for a company list. The caller fixes start and length when
 * constructing it, and they cannot be changed later. Every other filter is an optional nullable
 * string that stays null until it is set.
 */
package cn.zenmerio.jdwl.bean.remote

class CompanyListModel(
    private val start: Int,
    val length: String,
) {
    var managerCode: String? = null
    var time1: String? = null
    var time2: String? = null
    var areaCode: String? = null
    var jlx_Mingcheng: String? = null
    var dwName: String? = null
    var state: String? = null
    var source: String? = null
    var ztLx: String? = null
    var dw_Dizhi: String? = null
    var community: String? = null
    var street: String? = null
    var county: String? = null
    var dwId: String? = null
    var compId: String? = null
    var limit: String? = null
    var managerId: String? = null
    var bianhao: String? = null
    var fzrShoujihao: String? = null
    var fzrZhengjianhao: String? = null
    var isJd: String? = null
    var isWl: String? = null
    var errorCondition: String? = null
    var infoDwId: String? = null
    var is_zg: String? = null
}
