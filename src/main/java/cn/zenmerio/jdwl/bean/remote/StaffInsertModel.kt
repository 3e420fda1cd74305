/*
 * Mutable holder for one staff record's fields, with no logic of its own. Every property is a var
 * that starts at null, so a caller sets only the fields it has and leaves the rest null. All
 * fields except rytxFj are nullable Strings, so the is* flags and the time and validity fields are
 * carried as raw text and are neither checked nor parsed here.
 */
package cn.zenmerio.jdwl.bean.remote

class StaffInsertModel {
    var areaCode: kotlin.String? = null
    var beizhu: kotlin.String? = null
    var dwCode: kotlin.String? = null
    var dwId: kotlin.String? = null
    var dwName: kotlin.String? = null
    /**
     * The is* fields are Strings, not Booleans. Which values count as set depends on the code that
     * fills and reads them, and nothing here restricts them.
     */
    var isAnquanyuan: kotlin.String? = null
    var isCaozuoyuan: kotlin.String? = null
    var isFaren: kotlin.String? = null
    var isFenjianyuan: kotlin.String? = null
    var isFuzeren: kotlin.String? = null
    /** 管理员标识 */
    var isGuanli: kotlin.String? = null
    /** 监督员状态 */
    var isJd: kotlin.String? = null
    var isJiashiyuan: kotlin.String? = null
    var isKefu: kotlin.String? = null
    var isQita: kotlin.String? = null
    var isShoupaiyuan: kotlin.String? = null
    var isWangyun: kotlin.String? = null
    var isWl: kotlin.String? = null
    var managerCode: kotlin.String? = null
    var managerId: kotlin.String? = null
    var managerName: kotlin.String? = null
    var password: kotlin.String? = null
    var peixunTime: kotlin.String? = null
    var ryBianhao: kotlin.String? = null
    var ryHujidizhi: kotlin.String? = null
    var ryHunyin: kotlin.String? = null
    var ryId: kotlin.String? = null
    var ryJiguan: kotlin.String? = null
    var ryMinzu: kotlin.String? = null
    var ryName: kotlin.String? = null
    var rySex: kotlin.String? = null
    var ryShengao: kotlin.String? = null
    var ryShengri: kotlin.String? = null
    var ryShoujihao: kotlin.String? = null
    var ryWenhuachengdu: kotlin.String? = null
    var ryXianzhudizhi: kotlin.String? = null
    var ryZhengjianLx: kotlin.String? = null
    var ryZhengjianYxq: kotlin.String? = null
    /** 职员证件号 */
    var ryZhengjianhao: kotlin.String? = null
    var ryZhengzhimianmao: kotlin.String? = null
    var ryZhiwu: kotlin.String? = null
    /**
     * This is the only non-String field. Null means no list was assigned, and readers must treat
     * that differently from an empty list.
     */
    var rytxFj: MutableList<Annex>? = null
    var username: kotlin.String? = null
    var zigezhengFazheng: kotlin.String? = null
    var zigezhengFzrq: kotlin.String? = null
    var zigezhengYxq: kotlin.String? = null
    var zigezhenghao: kotlin.String? = null

}
