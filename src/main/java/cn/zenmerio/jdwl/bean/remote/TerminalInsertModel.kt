/*
 * Holds the values for one terminal record being inserted, as a mutable holder whose properties
 * all start as null and are set one at a time by callers. Every property is a nullable String
 * except arrs.
 */
package cn.zenmerio.jdwl.bean.remote

class TerminalInsertModel {

    var dwId: String? = null

    var dwCode: String? = null

    var dwName: String? = null

    var managerId: String? = null

    var managerCode: String? = null

    var managerName: String? = null

    var kdgBianhao: String? = null

    var kdgName: String? = null

    var fzrXingming: String? = null//负责人姓名

    var fzrShoujihao: String? = null

    var fzrZhengjianLx: String? = null

    var fzrZhengjianhao: String? = null

    var areaCode: String? = null

    var zhongdianbaowei: String? = null

    var jingyinmoshi: String? = null

    var kdgDizhi: String? = null

    /**
     * Coordinates are kept as text, so nothing here checks their format or range.
     */
    var kdgJingdu: String? = null

    var kdgWeidu: String? = null

    var shoujianShuliang: String? = null

    var paijianShuliang: String? = null

    /**
     * These flags are strings, not Boolean, so callers decide how they are encoded.
     */
    var isWl: String? = null

    var isJd: String? = null

    /**
     * Sizes and counts come in pairs, one pair per tier (da, zhong, xiao).
     */
    var daGekouChicun: String? = null

    var daGekouShuliang: String? = null

    var zhongGekouChicun: String? = null

    var zhongGekouShuliang: String? = null

    var xiaoGekouChicun: String? = null

    var xiaoGekouShuliang: String? = null

    var beizhu: String? = null

    /**
     * Null and an empty list stay distinct here.
     */
    var arrs: List<String>? = null
}
