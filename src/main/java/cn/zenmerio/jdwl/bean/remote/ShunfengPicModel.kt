package cn.zenmerio.jdwl.bean.remote

//顺丰面单实体类
data class ShunfengPicModel(
    var waybillNo: String?,
    var source:String?="shunfeng"
)
