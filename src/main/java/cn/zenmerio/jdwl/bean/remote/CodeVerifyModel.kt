/*
 * Holds a non-null ztId and an integer state, both reassignable after construction.
 */
package cn.zenmerio.jdwl.bean.remote

class CodeVerifyModel(var ztId: String, var state: Int)
