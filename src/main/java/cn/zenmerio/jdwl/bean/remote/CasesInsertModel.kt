package cn.zenmerio.jdwl.bean.remote

/**
 * 创建案件登记
 */
class CasesInsertModel(var asjTime: String? = null // 报案时间
                       , var asjDizhi: String? = null //案发地址
                       , var sbrXingming: String? = null //经办公安姓名
                       , var asjMiaoshu: String? = null //案件描述
)
