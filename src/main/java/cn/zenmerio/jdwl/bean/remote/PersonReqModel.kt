package cn.zenmerio.jdwl.bean.remote

/**
 * 人员列表请求
 */
class PersonReqModel(
   var start: String? = null,  //	页数
   var length: String? = null, // 每页几条数据
   var isJd: String? = null, // 是否客运
   var isWl: String? = null, // 是否货运
   var dwId: String? = null, // 公司id
   var ryName: String? = null, // 人员姓名
   var state: String? = null// 人员状态
)
