/*
 * Request pairing oldPwd and newPwd, both required and non-null.
 */
package cn.zenmerio.jdwl.bean.remote

class UpdatePswModel(
    var oldPwd: String,
    var newPwd: String
)
