/*
 * Holds one person entry from a remote person list. It carries identity documents, personal
 * details, company, role flags, review, qualification certificate and manager data. Every property
 * is mutable and starts as null, 0 or false. The class is Serializable, so a whole record can be
 * passed as one object.
 */
package cn.zenmerio.jdwl.bean.remote

import java.io.Serializable

/**
 * 人员列表
 */
class PersonListModel : Serializable {
    var id: String? = null
    var ryId: String? = null
    var ryBianhao: String? = null
    var ryName: String? = null
    var ryZhengjianLx: String? = null
    var ryZhengjianhao: String? = null
    var ryZhengjianYxq: String? = null
    var rySex: String? = null
    var ryMinzu: String? = null
    var ryShengri: String? = null
    var ryShengao: Int = 0
    var ryZhengzhimianmao: String? = null
    var ryXianzhudizhi: String? = null
    var ryHujidizhi: String? = null
    var ryJiguan: String? = null
    var ryWenhuachengdu: String? = null
    var ryZhiwu: String? = null
    var ryHunyin: String? = null
    var ryShoujihao: String? = null
    var beizhu: String? = null
    /**
     * These are Int here, while PersonReqModel sends the same isJd and isWl filters as nullable
     * Strings.
     */
    var isJd: Int = 0
    var isWl: Int = 0
    var state: Int = 0
    var dwCode: String? = null
    var dwName: String? = null
    var dwId: String? = null
    /**
     * The role markers from here to isJiashiyuan are plain Ints that default to 0, not Booleans.
     */
    var isFaren: Int = 0
    var isFuzeren: Int = 0
    var isKefu: Int = 0
    var isWangyun: Int = 0
    var isShoupaiyuan: Int = 0
    var isGuanli: Int = 0
    var isCaozuoyuan: Int = 0
    var isAnquanyuan: Int = 0
    var isFenjianyuan: Int  = 0
    var isJiashiyuan: Int = 0

    // 审核信息
    var shenheRen: String? = null
    var shenheShijian: String? = null
    var shenheDanwei: String? = null
    var shenheYijian: String? = null
    var areaCode: String? = null
    var areaCodeName: String? = null

    var createDate: String? = null
    var updateDate: String? = null

    /**
     * This is the only Boolean property, and it defaults to false.
     */
    var isSelected = false

    var reqDate: String? = null

    // 从业资格证信息
    var zigezhenghao: String? = null
    var zigezhengYxq: String? = null
    var zigezhengFzrq: String? = null
    var zigezhengFazheng: String? = null

    // 管理员ID
    var managerId: String? = null
    // 管理员编码
    var managerCode: String? = null
    // 管理员姓名
    var managerName: String? = null
}
