/*
 * Mutable holder of nine nullable text fields, each null until set, so an instance can start
 * empty.
 */
package cn.zenmerio.jdwl.bean.remote

class AssessingModel {
    var areaCode: String? = null

    var community: String? = null

    var compName: String? = null

    var county: String? = null

    var length: String? = null

    var start: String? = null

    var street: String? = null

    var time1: String? = null

    var time2: String? = null
}
