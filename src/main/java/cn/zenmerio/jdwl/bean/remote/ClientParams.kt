/*
 * Holds client query parameters as mutable nullable strings that start empty; the no-argument
 * injectable constructor means each field is set after creation.
 */
package cn.zenmerio.jdwl.bean.remote

import javax.inject.Inject

/**
 * 封装客户查询的请求参数
 */
class ClientParams @Inject constructor() {
    /**
     * start and length are kept as strings, not numbers, so no range is checked here.
     */
    var start: String? = ""
    var length: String? = ""
    var khBianhao: String? = ""
    var isXieyikehu: String? = ""
    var khType: String? = ""
    var khName: String? = ""
    var state: String? = ""
    var khLianxiren: String? = ""
    var khLianxifangshi: String? = ""
    var isJd: String? = ""
    var isWl: String? = ""
    /**
     * time1 and time2 are plain strings, and no date format is enforced in this class.
     */
    var time1: String? = ""
    var time2: String? = ""
}
