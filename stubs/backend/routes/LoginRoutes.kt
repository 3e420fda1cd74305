// Stand-in backend: the login and start endpoints (appLogin/s/*, app/authc/checkUserInfo2, binding the
// phone and ID card, finding a password by phone, the version check), over the "account" table (seed.json
// and registrations), the "session" table (tokens) and the "yzm" table (the codes StaffRoutes sends).
package backend.routes

import backend.Backend
import backend.Record
import backend.Table
import backend.fail
import backend.ok
import backend.str

object LoginRoutes : Routes {

    override fun register(b: Backend) {
        val accounts = b.store.table("account")
        val sessions = b.store.table("session")
        val codes = b.store.table("yzm")

        /** Whether [code] is the last code sent to [phone]. */
        fun codeMatches(phone: String, code: String) =
            code.isNotEmpty() && codes.list { it.str("phone") == phone }.firstOrNull()?.str("code") == code

        // The app posts {username, password: MD5 of what was typed}.
        b.post("appLogin/s/checkLogin") { call ->
            val body = call.body()
            val account = accounts.find { it.str("account") == body.str("username") }
            val code = account?.str("loginCode")?.toIntOrNull()
            when {
                account == null || !password(account).equals(body.str("password"), ignoreCase = true) ->
                    fail("用户名或密码错误")
                code != null -> fail(account.str("loginInfo"), code)
                else -> ok(loginEntity(account, sessions))
            }
        }

        b.post("appLogin/s/logout") { call ->
            call.header("authorization-token")?.let { token ->
                sessions.find { it["token"] == token }?.let { sessions.delete(it.str("id")) }
            }
            ok(null, "退出成功")
        }

        // flag true: the account still has to bind its phone and ID card.
        b.post("app/authc/checkUserInfo2") { call ->
            val account = accounts.find { it.str("account") == call.body().str("userName") }
                ?: return@post fail("用户不存在")
            val bound = account.str("mobile").isNotEmpty() && account.str("idcard").isNotEmpty()
            ok(mapOf("flag" to !bound, "data" to mapOf(
                "realName" to account["realName"], "idcard" to account["idcard"], "mobile" to account["mobile"])))
        }

        // The signed-in account takes the name, ID card and phone it sends, once the phone's code matches.
        b.post("app/authc/bindingMoible") { call ->
            val user = call.user ?: return@post fail("请先登录")
            val body = call.body()
            if (!codeMatches(body.str("mobile"), body.str("verificationCode"))) return@post fail("验证码错误")
            accounts.update(user.str("id"), mapOf("realName" to body["realName"], "idcard" to body["idCard"], "mobile" to body["mobile"]))
            ok(null, "绑定成功")
        }

        // The account bound to the phone takes the new password (sent as typed), once the code matches.
        b.post("appLogin/s/updatePassword") { call ->
            val body = call.body()
            if (!codeMatches(body.str("phone"), body.str("yzm"))) return@post fail("验证码错误")
            val account = accounts.find { it.str("mobile") == body.str("phone") } ?: return@post fail("该手机号未绑定账号")
            accounts.update(account.str("id"), mapOf("passwordMd5" to Backend.md5(body.str("password"))))
            ok(null, "密码重置成功")
        }

        // The newest published version of this app type, or none.
        b.post("appVersion/s/version") { call ->
            val avType = call.body().str("avType")
            ok(b.store.table("appVersion").list { it.str("avType") == avType }
                .maxByOrNull { it.str("avCode").toIntOrNull() ?: 0 })
        }

        // Face login: the ID check is the backend's own; the certificate comes from the sign-in
        // service, which is not available here.
        b.post("app/s/checkIdCardAndName") { call ->
            val body = call.body()
            ok(accounts.find { it.str("idcard") == body.str("idCard") && it.str("realName") == body.str("name") } != null)
        }
        b.post("appLogin/s/getWjCertToken") { fail("微警认证服务不可用") }
        b.post("appLogin/s/checkWjLogin") { fail("微警认证服务不可用") }
    }

    /** Seed accounts give the password as typed; accounts stored by a route give its MD5. */
    private fun password(account: Record): String =
        account.str("passwordMd5").ifEmpty { Backend.md5(account.str("password")) }

    /** The LoginEntity the app stores: the account's fields and a new session token. */
    private fun loginEntity(account: Record, sessions: Table): Map<String, Any?> {
        val token = Table.newId()
        sessions.insert(mapOf("token" to token, "accountId" to account.str("id")))
        return account.filterKeys { it !in setOf("password", "passwordMd5", "mobile", "loginCode", "loginInfo") } +
            ("token" to token)
    }
}
