/*
 * Holds one company record as a flat set of nullable, mutable properties with no behavior of its
 * own, so callers fill and read fields directly. Implementing Serializable lets the whole object
 * be written and restored through Java serialization. Most fields start as null, but several Int
 * flags and counts start at 0, and two properties can't be assigned from outside the class.
 */
package cn.zenmerio.jdwl.bean.remote

import java.io.Serializable

/**
 * There is no equals or hashCode override, so two instances with identical field values still
 * compare unequal and hash by identity.
 */
class CompanyResult: Serializable {

    var dwId: String? = null         // 单位主键

    var parentDwId: String? = null         // 父单位主键
    var parentDwName: String? = null       // 父单位名称
    var useSystems: String? = null     // 所使用系统数据
    var areaCode: String? = null           // 所属区域code 对应dict表 area_code字段
    var areaCodeName: String? = null           // 所属区域code名称
    var areaName: String? = null           // 所属区域名称
    var account: String? = null             // 账号
    var password: String? = null            // 密码
    /**
     * The setter is private and the class never assigns it, so Kotlin code always sees null here.
     * It only gets a value when deserialization or a reflection-based mapper writes the backing
     * field directly.
     */
    var username: String? = null
        private set
    var dwBianhao: String? = null           // 单位编号
    var dwName: String? = null              // 单位名称
    var dwJiancheng: String? = null         // 单位简称
    var dwCode: String? = null                // 信用代码
    var dwDizhidaima: String? = null         // 地址代码
    var dwDizhi: String? = null              // 详细地址
    /**
     * Kept nullable, so a missing coordinate stays distinct from 0.0, which would be a real
     * position.
     */
    var dwJingdu: Double? = null         // 经度
    var dwWeidu: Double? = null              // 纬度
    var dwDianhua: String? = null             // 联系电话
    var tousudianhua: String? = null         // 投诉电话
    var frXingming: String? = null        // 法人姓名
    var frZhengjianhao: String? = null      // 法人证件号码
    var frZhengjianLx: String? = null    // 法人证件类型
    var frShoujihao: String? = null          // 法人手机号
    var fzrXingming: String? = null       // 负责人姓名
    var fzrZhengjianhao: String? = null   // 负责人证件号码
    var fzrZhengjianLx: String? = null// 负责人证件类型
    var fzrShoujihao: String? = null     // 负责人手机号
    var yewufanwei: String? = null        // 业务范围
    var wlAreaCovered: String? = null         // 物流覆盖区域
    var jlxMingcheng: String? = null
    var jlxDaima: String? = null

    var congyerenshu: String? = null         // 从业人数
    var jingjileixing: String? = null       // 经济类型
    var lyMingcheng: String? = null
    var lyBiaoshi: String? = null
    var zhongdianbaowei: String? = null     // 重点保卫
    var arrs: List<String>? = null
    var xtLxs: List<String>? = null

    var effSanluncheNum: String? = null
    var anjianjishu: String? = null
    var aqyXingming: String? = null              // 安全员姓名
    var aqyZhengjianhao: String? = null         // 安全员证件号码
    var aqyZhengjianLx: String? = null          // 安全员证件类型
    var aqyShoujihao: String? = null              // 安全员手机号
    var managerName: String? = null           // 派出所
    var managerId: String? = null
    var managerCode: String? = null
    var managerShequ: String? = null

    /**
     * Unlike most fields this starts at 0 rather than null, so a fresh instance reads 0 until set.
     * The Int? type still lets a deserializer store null.
     */
    var ztLx: Int? = 0           // 主体类型
    var ztLxName: String? = null           // 主体类型名称


    var shenheDanwei: String? = null        // 审核单位
    var shenheYijian: String? = null        // 审核意见
    var shenheRen: String? = null           // 审核人
    var shenheShijian: String? = null       // 审核时间
    var state: Int? = null                     // 状态
    var isInstallvideo: String? = null               // 是否安装视频
    var reqDate: String? = null            // 报送日期
    var createDate: String? = null                      // 创建时间
    var updateDate: String? = null                      // 更新时间
    var flowNext: String? = null          // 下一步流程
    var flowChoose: String? = null        // 可选节点
    var version: String? = null                 // 版本控制

    //物流
    var isJd: Int? = 0
    var isWl: Int? = 0
    var isYy: Int? = 0

    var businessNum: String?=null
    var cameraNum: String?=null
    var sanluncheNum: String?=null
    var yunshucheliang: String?=null
    var cangkuNum: String?=null
    var maxFenbo: String?=null
    var videoSaveTime: String?=null
    var dayNum: String?=null

    var brands: String?=null
    /**
     * Starts at null, unlike the 0-defaulted flags, so an unset flow state stays distinguishable
     * from a state value of 0.
     */
    var flowState: Int? = null

    var beizhu: String? = null
    var luxian: String? = null
    var id: String? = null
    var fzrZhiwu: String? = null

    /**
     * Same rule as username: outside code can read zcId but cannot assign it.
     */
    var zcId: String? = null
        private set
    /**
     * Assignment stores the caller's list reference, so later changes to that list show through
     * this field. Java serialization of this object also needs CompanyAnnex to be serializable.
     */
    var dwfjZz: List<CompanyAnnex>? = null

    var isFanrenjigou: Int? = 0
    /**
     * Starts at 0.0, so an unset amount can't be told apart from a real zero.
     */
    var zhucezijing: Double? = 0.0
    var yuanquName: String? = null
    var yuanquId: String? = null

    var taskkey: String? = null
    var appTaskId: String? = null

    /**
     * These flags and the counts below start at 0, like ztLx, so a null check won't find them
     * missing on a new instance.
     */
    var hasChangsuoJk:Int? = 0
    var hasYangshiJk:Int? = 0
    var hasGuowaizizhi:Int? = 0
    var xiaofangyanshou:Int? = 0
    var bgState:Int? = 0

    var beianRyNum:Int? = 0
    var beianAjjNum:Int? = 0
    var beianClNum:Int? = 0

    /**
     * Defaults to null, so readers must handle null separately from 0.
     */
    var needFjsh: Int? = null
    var jingyinmoshi: String? = null
    var tgsj: String? = null
}
