package cn.zenmerio.jdwl.bean.remote

import javax.inject.Inject

/**
 * When injected, every filter starts empty, and the paging values are strings too.
 */
class ExpressTypeParams @Inject constructor(){
    var start: String? = "" //开始页码(从0开始)
    var length: String? = "" //每页数量
    var leixinDaihao: String? = "" //快递类型编码  示例：申通
    var kjLeixin: String? = "" //快递类型代码  示例：chengfen
    var state: String? = "" //状态  1:启用   0:禁用
    var time1: String? = "" //开始时间
    var time2: String? = "" //结束时间
}
