/*
 * Holds four nullable text values, each null until set, with no behavior.
 */
package cn.zenmerio.jdwl.bean.remote

class RegisterVerifyModel {
    var content: String?=null
    var sp: String ?= null
    var id: String ?= null
    var nodename:String ?= null
}
