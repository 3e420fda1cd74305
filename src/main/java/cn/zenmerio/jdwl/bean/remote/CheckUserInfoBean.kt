/*
 * Read-only user verification data in which each of the three values may be null.
 */
package cn.zenmerio.jdwl.bean.remote

class CheckUserInfoBean(val realName: String?,
                        /* 真实姓名*/
                        val idcard: String?,
                        /* 认证身份证号 */
                        val mobile: String?,
                        /* 业务员电话 */)
