package cn.zenmerio.jdwl.module.portraitperson

/**
 * 请求参数
 */
data class PortraitPersonListReq (
    var start :String = "1",
    var length: String = "20",
    var ryName: String = "",       //人员姓名
    var dwName: String = "",       //单位名称
    var lyBiaoshi: String= "",     //标识
    var areaCode: String = "",     //区域编码
    var managerId: String= "",     //管理员id
    var time1 :String = "",
    var time2 :String = "",
)
