package cn.zenmerio.jdwl.bean.remote

/**
 * Mutable bean with a no-arg constructor. Int fields default to 0, so a value that was never set
 * reads the same as 0.
 */
class RegisterResult {
    var id: String? = null//企业id
    var dwName: String? = null//单位名称
    var dwDizhi: String? = null//单位地址
    var dwBianhao: String? = null//单位编号
    var jingjileixing: String? = null//经济类型
    var zhongdianbaowei: String? = null//安全重点保卫单位
    var anjianjishu: Int = 0//年发生刑事治安案件数
    var dwCode: String? = null//统一社会信用代码
    var frXingming: String? = null//法人姓名
    var frShoujihao: String? = null//法人联系电话
    var fzrXingming: String? = null//负责人姓名
    var fzrZhiwu: String? = null//负责人职务
    var fzrShoujihao: String? = null//负责人联系方式
    var aqyXingming: String? = null//内部保卫部门负责人姓名
    var aqyShoujihao: String? = null//内部保卫部门负责人联系方式
    var managerName: String? = null//责任民警
    var managerCode: String? = null//责任民警警号
    var managerId: String? = null//责任民警id
    var managerShequ: String? = null
    var areaCode: String? = null//所属园区区号
    var areaCodeName: String? = null//所属园区
    var beizhu: String? = null//备注

    var password: String? = null//登录密码
    var state: Int = 0//账户注册审核状态
    /**
     * Values 0 to 7 have labels in getProgressStr. Any other value shows the abnormal-state text.
     */
    var jindu: Int = 0//账户注册审核进度状态 0为未填写1登录,2为行业类型，3为选择类别4为单位属性5 单位基本信息 6 填写单位人员信息 7填写备案信息
    var congyerenshu: Int = 0// 从业人员
    var xiaofangyanshou: Int = 0
    var reqDate: String? = null//申请日期
    var createDate: String? = null//创建日期
    var updateDate: String? = null//更新日期
    var yuanquName: String? = null//所属园区名字
    var yuanquId: String? = null//所属园区id
    var brands: String? = null//品牌
    var ywLx: String? = null//业务类型
    var ztLx: Int = 0//主体类型
    var jlxMingcheng: String? = null//经济大类名称
    var jlxDaima: String? = null//经济大类代码
    var dwJiancheng: String? = null//单位简称
    var dwDianhua: String? = null//单位电话
    var frZhengjianLx: String? = null//法人证件类型
    var frZhengjianhao: String? = null//法人证件号码
    var fzrZhengjianLx: String? = null//负责人证件类型
    var fzrZhengjianhao: String? = null//负责人证件公安号码
    var aqyZhengjianLx: String? = null//安全责任证件类型
    var aqyZhengjianhao: String? = null//安全责任公安证件号码
    var jingyinmoshi: String? = null//经营模式
    var yunshucheliang: Int = 0//运输车辆1 2辆以下 2 100辆以上 3 12-20辆 4 2-6辆 5 21-40辆 6 41-50辆 7 51-64辆 8 65-80辆 9 7-11辆 10 81-100辆
    var yewufanwei: String? = null//业务范围
    var zhucezijing: String? = null//注册资金
    var hasChangsuoJk: Int = 0//是否有场所监控(用来判断物流和酒店是否有监控设施)
    var hasYangshiJk: Int = 0
    var hasGuowaizizhi: Int = 0//国外资质
    var isFanrenjigou: Int = 0//是否为法人机构0为否1为是
    var isJd: Int = 0
    var isWl: Int = 0
    var isYy: Int = 0
    var parentDwId: String? = null//所属集团单位
    var parentDwName: String? = null//所属集团名称
    var dwfjZz: String? = null//单位房间证照
    var xtLxs: String? = null//系统列表(fangwu)
    var dwJingdu: String?= null//单位经度
    var dwWeidu: String?= null//单位维度
    var dwDizhidaima: String?= null//单位地址行政区划代码
    var useSystems: String?= null//启用的子系统
    var arrs: String?= null//安装软件的ip
    var zcId: String?= null//安装软件的sbid
    /**
     * Unlike the other Int flags this one is nullable, so an unset value stays distinct from 0.
     */
    var needFjsh: Int?= null
    var shenheRen: String?= null//审核人
    var shenheYijian: String?= null//审核意见
    var shenheDanwei: String?= null//审核单位
    var shenheShijian: String?= null//审核时间
    var username: String? = null
    var ztLxName: String? = null//主体类型名称
    /**
     * These four default to an empty string rather than null.
     */
    var taskKey: String? = ""
    var flowNext: String? = ""
    var flowState: String? = ""
    var tgsj: String? = ""


    /*获取当前的进度*/
    fun getProgressStr(): String {
        // Branches 0 to 7 return from the function directly. Only the else value passes through
        // the when.
        return when (jindu) {
            // Both 0 and 1 give the account-creation label at 15%, so the percentage first rises
            // when jindu reaches 2.
            0 -> return "创建账户(15%)"
            1 -> return "创建账户(15%)"
            2 -> return "填写所属行业类型(20%)"
            3 -> return "填写企业类型(25%)"
            4 -> return "填写企业属性(35%)"
            5 -> return "填写企业信息(50%)"
            6 -> return "填写人员信息(75%)"
            7 -> return "填写备案信息(100%)"
            else -> "异常状态"
        }
    }
}
