/*
 * Holds a flat set of mutable properties and has no behaviour of its own. Every String property
 * and the Annex list start as null, and every Int starts at 0. Instances are filled and read only
 * through the property accessors.
 */
package cn.zenmerio.jdwl.bean.remote

/**
 * No constructor parameters are declared, so the class gets a no-argument constructor and every
 * value is assigned after creation.
 */
class StaffDetailResult {
    var areaCode: String? = null
    var areaCodeName: String? = null
    var createDate: String? = null
    var id: String? = null
    /**
     * state and the is-prefixed Int properties default to 0, not null, so a reader cannot tell an
     * unset value from one set to 0.
     */
    var state: Int = 0
    var isCaozuoyuan: Int = 0
    var isFaren: Int = 0
    var isFenjianyuan: Int = 0
    var isFuzeren: Int = 0
    var isGuanli: Int = 0
    var isShoupaiyuan: Int = 0
    var isWangyun: Int = 0
    var peixunTime: String? = null
    var rzState: String? = null
    var ryId: String? = null
    var ryName: String? = null
    var ryPhoto: String? = null
    var ryShoujihao: String? = null
    var ryZhengjianhao: String? = null
    var ryZhiwu: String? = null
    var zigezhenghao: String? = null
    var ryBianhao: String? = null
    var ryJiguan: String? = null
    /**
     * ryShengao is an Int, unlike the other ry-prefixed scalar properties, which are nullable
     * Strings, so it defaults to 0 rather than null.
     */
    var ryShengao:Int = 0
    var ryShengri: String? = null
    var rySex: String? = null
    var ryWenhuachengdu: String? = null
    var ryXianzhudizhi: String? = null
    var ryZhengjianLx: String? = null
    var ryZhengjianYxq: String? = null
    var ryZhengzhimianmao: String? = null
    var ryHujidizhi: String? = null
    var ryMinzu: String? = null
    /**
     * rytxFj defaults to null and may also be set to an empty list, so readers must handle both
     * cases.
     */
    var rytxFj: List<Annex>? = null
    var dwCode: String? = null
    var dwId: String? = null
    var dwName: String? = null
    var isQita: Int = 0
    var beizhu: String? = null
    var updateDate: String? = null
    var isAnquanyuan: Int = 0
    var lyMingcheng: String? = null
    var lyBiaoshi: String? = null
    var username: String? = null
    var password: String? = null
    var managerId: String? = null
    var managerName: String? = null
    var managerCode: String? = null
    var ryHunyin: String? = null
    var reqDate: String? = null
    var isJd: Int = 0
    var shenheYijian: String? = null
    var shenheRen: String? = null
    var shenheDanwei: String? = null
    var shenheShijian: String? = null
    var isWl: Int = 0
    var isKefu: Int = 0
    var isJiashiyuan: Int = 0
    /**
     * The zigezheng-prefixed values are plain Strings, so no date format is checked here.
     */
    var zigezhengFazheng: String? = null
    var zigezhengYxq: String? = null
    var zigezhengFzrq: String? = null
}
