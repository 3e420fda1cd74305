/*
 * Carries a required, non-null username and password pair for login.
 */
package cn.zenmerio.jdwl.bean.remote

class LoginModel(var username: String, var password: String)
