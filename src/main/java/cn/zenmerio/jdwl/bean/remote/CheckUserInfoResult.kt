/*
 * Wraps verification data with a nullable success flag, while data itself is non-null.
 */
package cn.zenmerio.jdwl.bean.remote

class CheckUserInfoResult(val flag: Boolean?,/* 是否成功*/
                          val data: CheckUserInfoBean
)
