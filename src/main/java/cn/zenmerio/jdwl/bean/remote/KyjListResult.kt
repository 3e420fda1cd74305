/*
 * One list row: state defaults to 0 rather than null, while the other properties start null.
 */
package cn.zenmerio.jdwl.bean.remote

class KyjListResult {
    var kyId: String? = null
    var dwName: String? = null
    var danhao: String? = null
    var sbrXingming: String? = null
    var reqDate: String? = null
    var isJd: String? = null
    var isWl: String? = null
    var state: Int = 0
}
