/*
 * Mutable bean holding one Kyj record; every property starts null, so a field the caller never
 * sets reads back as null.
 */
package cn.zenmerio.jdwl.bean.remote

class KyjDetailResult {
    var kyId: String? = null
    var dwName: String? = null
    var dwCode: String? = null
    var danhao: String? = null
    var managerName: String? = null
    var managerCode: String? = null
    var reqDate: String? = null
    var updateDate: String? = null
    var sbrXingming: String? = null
    var kyMiaoshu: String? = null
    var isMinganDw: String? = null
    var dwClrXingming: String? = null
    var dwClDate: String? = null
    var dwClJieguo: String? = null
    var dwSbrXingming: String? = null
    var dwSbDate: String? = null
    var isMinganGa: String? = null
    var gaClrXingming: String? = null
    var gaClFangshi: String? = null
    var gaClDate: String? = null
    var gaClJieguo: String? = null
    var beizhu: String? = null
    /**
     * isJd, isWl and state are Int? here, whereas KyjListResult keeps isJd and isWl as String? and
     * state as a non-null Int.
     */
    var isJd: Int? = null
    var isWl: Int? = null
    var state: Int? = null
    var dwId: String? = null
    var areaCode: String? = null
    var kyjfj: MutableList<Annex>? = null

}
