package cn.zenmerio.jdwl.bean.remote

class MachineDetailResult {
    var areaCode: String? = null
    var areaCodeName: String? = null // 区域名称
    var createDate: String? = null // 创建日期
    var dwId: String? = null // 单位id
    var dwName: String? = null // 单位名称
    var dwCode: String? = null // 单位信用代码
    var id: String? = null // id
    var managerId: String? = null // 负责人id
    var managerName: String? = null //负责人名称
    var managerCode: String? = null //负责人身份证
    var reqDate: String? = null // 申请日期
    var shenheDanwei: String? = null // 审核单位
    var shenheRen: String? = null // 审核人
    var shenheShijian: String? = null // 审核时间
    var shenheYijian: String? = null // 审核意见
    var updateDate: String? = null // 更新时间
    var beizhu: String? = null // 备注

    var ajjBianhao: String? = null // 安监机编号
    var ajjChandi: String? = null // 安监机产地
    var ajjChangjia: String? = null // 安监机厂家
    var ajjChicun: String? = null // 安监机尺寸
    var ajjChuchangriqi: String? = null // 安监机出厂日期
    var ajjFenbianlv: String? = null // 安监机分辨率
    var ajjId: String? = null // 安监机id
    var ajjName: String? = null // 安监机名称
    var ajjPinpai: String? = null // 安监机品牌
    var ajjXinghao: String? = null // 安监机型号
    var ajjZhongliang: String? = null // 安监机重量

    /**
     * Plain Int defaulting to 0, so an unset value reads the same as 0.
     */
    var isWl: Int = 0
    var isJd: Int = 0

    /**
     * Both coordinates are nullable; check each for null before building a position from them.
     */
    var ajjWeidu : Double? = null // 位置纬度
    var ajjJingdu : Double? = null // 位置经度
    /**
     * Unlike LawResult.state, this state is a String, so compare it as text.
     */
    var state : String? = null // 状态
}
