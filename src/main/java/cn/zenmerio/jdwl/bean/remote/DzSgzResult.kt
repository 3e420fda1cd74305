/*
 * Mutable holder of flat text details; restHost starts as an empty string, while every other field
 * starts as null.
 */
package cn.zenmerio.jdwl.bean.remote

class DzSgzResult {
    var restHost: String? = ""
    var ryId: String? = null
    var ryBianhao: String? = null
    var ryName: String? = null
    var qrCode: String? = null
    var dwName: String? = null
    var dwAddress: String? = null
    var ryShoujihao: String? = null

}
