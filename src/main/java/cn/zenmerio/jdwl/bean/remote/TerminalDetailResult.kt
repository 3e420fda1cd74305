package cn.zenmerio.jdwl.bean.remote

/**
 * 终端详情
 */
class TerminalDetailResult {
    var reqDate: String? = null
    var dwId: String? = null
    var zhongdianbaowei: String? = null
    var paijianShuliang: Int = 0
    var shoujianShuliang: Int = 0
    var id: String? = null
    var xiaoGekouShuliang: Int = 0
    var xiaoGekouChicun: String? = null
    var isWl: Int = 0
    var shenheShijian: String? = null
    var daGekouChicun: String? = null
    var fzrShoujihao: String? = null
    /**
     * kdgDizhi : 4444
     * kdgId : d47072bf-43de-4462-8014-ab1ee4940f27
     * managerName : 测试设备管理
     * beizhu : 备注
     * fzrXingming : 2222
     * areaCodeName :
     * kdgJingdu : 11.0
     * managerId : 6609898940b0e2b11bfb559fe7d6c16e
     * lyBiaoshi : SB_ID_1501
     * areaCode :
     * zhongGekouChicun : 55
     * zhongGekouShuliang : 5
     * brands : TW18071802
     * fzrZhengjianhao : 1
     * jingyinmoshi : 4444
     * daGekouShuliang : 6
     * isJd : 1
     * fzrZhengjianLx : -1
     * managerCode : 0
     * shenheYijian : 审核备注
     * kdgBianhao : 3333
     * lyMingcheng :
     * kdgWeidu : 22.0
     * state : 1
     */

    var kdgDizhi: String? = null
    var shenheDanwei: String? = null
    var kdgId: String? = null
    var managerName: String? = null
    var dwCode: String? = null
    var beizhu: String? = null
    var fzrXingming: String? = null
    var areaCodeName: String? = null
    /**
     * Coordinates stay null when never set, unlike the Int counts, which read as 0; check for null
     * before use.
     */
    var kdgJingdu: Double? = null
    var managerId: String? = null
    var lyBiaoshi: String? = null
    var shenheRen: String? = null
    var areaCode: String? = null
    var updateDate: String? = null
    var zhongGekouChicun: String? = null
    var zhongGekouShuliang: Int = 0
    var brands: String? = null
    var fzrZhengjianhao: String? = null
    var jingyinmoshi: String? = null
    var daGekouShuliang: Int = 0
    var isJd: Int = 0
    var dwName: String? = null
    /**
     * The codes listed are numbers but this field is a String, so compare with "-1", "0" and so
     * on, not with ints.
     */
    var fzrZhengjianLx: String? = null// -1:其他 0:身份证 1:护照 2:军官证 3:士兵证 4:港澳通行证 5:台湾通行证
    var createDate: String? = null
    var managerCode: String? = null
    var shenheYijian: String? = null
    var kdgBianhao: String? = null
    var lyMingcheng: String? = null
    var kdgWeidu: Double? = null
    /**
     * The default 0 equals the 全部 code, so a state that was never set reads as 全部.
     */
    var state: Int = 0// 0:全部 1:新增 2:信息变更 3:停用 4:启用
    var arrs: List<String>? = null
    var kdgName: String? = null
}
