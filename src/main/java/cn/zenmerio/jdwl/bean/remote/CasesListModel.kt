package cn.zenmerio.jdwl.bean.remote

/**
 * 案件查询接口
 */
class CasesListModel(private var start: String //分页开始位置
                     , private var length: String //每页条数
                     , var dwName:String?=null // 单位名称
                     , var state: String? = null// 状态
                     , var time1:String? = null// 开始时间
                     , var time2:String? = null// 结束时间
                     , var managerCode:String? = null  // 业务员编码
)
