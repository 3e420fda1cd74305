package cn.zenmerio.jdwl.bean.remote

import javax.inject.Inject

/**
 * The no-argument injectable constructor leaves every filter as an empty string, not null.
 */
class ExpressNumberRuleParams @Inject constructor(){
    var start: String? = "" //开始页码(从0开始)
    var length: String? = "" //每页数量
    var dhQianzhui: String? = "" //单号前缀
    var state: String? = "" //状态  1:启用   0:禁用
    var time1: String? = "" //开始时间
    var time2: String? = "" //结束时间
}
