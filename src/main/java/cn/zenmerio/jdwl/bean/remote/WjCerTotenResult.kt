/*
 * Holds a cert token and its signature, both nullable and initially null.
 */
package cn.zenmerio.jdwl.bean.remote

/**
 * 微警认证令牌及其签名
 */
class WjCerTotenResult {
    var certToken: String? = null
    var certTokenSignature: String? = null
}
