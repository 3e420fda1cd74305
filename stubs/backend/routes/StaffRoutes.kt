// Stand-in backend: staff records (app/person/*, the phone code check), registration (app/register/*:
// the eight steps, the detail, the review list and the audit), settings (password, user list, operation
// log, version history, change of company, account deletion), the work licence and the file upload and
// download the photo steps and attachments use.
// Tables: "staff" (StaffInsertModel fields; CommonRoutes reads it too), "register" (RegisterModel fields),
// "account" (LoginRoutes reads it: a registration stores its account there with a loginCode until it is
// approved), "company" (an approved registration becomes one), "yzm" (codes sent), "file" (uploads).
package backend.routes

import backend.Backend
import backend.Call
import backend.Record
import backend.bytes
import backend.fail
import backend.ok
import backend.okList
import backend.okRows
import backend.str
import backend.withFileIds
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.random.Random

/**
 * Serves the staff, registration, settings and file routes by reading and writing the backend
 * store's tables directly, each handler a closure over those table handles. A registration moves
 * through state and loginCode pairs: step 1 creates the register row (state -1) and an account
 * with loginCode 98. Steps 2 to 7 save that step's fields and raise jindu to the highest step
 * reached. Step 8 needs jindu of at least 7, sets state 0 and loginCode 96. The audit then either
 * turns the row into a company and clears the account's loginCode, or sets state 2 and loginCode
 * 97.
 */
object StaffRoutes : Routes {

    private fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    /** These lists send start as a 1-based page number and length as the page size. */
    private fun <T> pageOf(call: Call, records: List<T>): List<T> {
        val size = call.param("length")?.toDoubleOrNull()?.toInt()?.takeIf { it > 0 } ?: return records
        val page = call.param("start")?.toDoubleOrNull()?.toInt() ?: 1
        return records.drop((page - 1).coerceAtLeast(0) * size).take(size)
    }

    /** Request parameters that are filled in, for equality filters. */
    private fun Call.filled(name: String): String? = param(name)?.takeIf { it.isNotBlank() }

    private fun matches(account: Record, password: String): Boolean =
        account.str("passwordMd5").ifEmpty { Backend.md5(account.str("password")) }.equals(Backend.md5(password), true)

    private val intFields = listOf(
        "state", "isCaozuoyuan", "isFaren", "isFenjianyuan", "isFuzeren", "isGuanli", "isShoupaiyuan", "isWangyun",
        "ryShengao", "isQita", "isAnquanyuan", "isJd", "isWl", "isKefu", "isJiashiyuan",
    )

    /** A staff record as StaffDetailResult reads it: the flags as numbers, its own id as ryId. */
    private fun staffDetail(r: Record): Map<String, Any?> =
        r + ("ryId" to r["id"]) + intFields.associateWith { (r.str(it).toDoubleOrNull()?.toInt() ?: 0) }

    /** A staff record as a StaffListResult row. */
    private fun staffRow(r: Record): Map<String, Any?> = mapOf(
        "ry_id" to r["id"], "ry_name" to r["ryName"], "ry_sex" to r["rySex"], "ry_bianhao" to r["ryBianhao"],
        "dw_name" to r["dwName"], "ry_shoujihao" to r["ryShoujihao"], "ry_zhengjianhao" to r["ryZhengjianhao"],
        "req_date" to r["reqDate"], "state" to r.str("state"), "is_jd" to r.str("isJd"), "is_wl" to r.str("isWl"),
        "is_realname" to r.str("isRealname"), "realname_time" to r["realnameTime"],
    )

    override fun register(b: Backend) {
        registerStaff(b)
        registerRegistration(b)
        registerSettings(b)
        registerFiles(b)
    }

    private fun registerStaff(b: Backend) {
        val staff = b.store.table("staff")
        val accounts = b.store.table("account")
        val codes = b.store.table("yzm")

        /** The staff record of an id, or the one belonging to the account of that id. */
        fun staffOf(id: String): Record? = staff.get(id) ?: accounts.get(id)?.let { acc ->
            staff.find { it.str("accountId") == acc.str("id") || (acc.str("idcard").isNotEmpty() && it.str("ryZhengjianhao") == acc.str("idcard")) }
        }

        b.post("app/person/list") { call ->
            // state 99 (未注销) is every record that is not deregistered (-1).
            val state = call.filled("state")
            val found = staff.list().filter { r ->
                listOf("dw_name" to "dwName", "ry_name" to "ryName").all { (p, f) -> call.filled(p)?.let { r.str(f).contains(it) } ?: true } &&
                    listOf("ry_sex" to "rySex", "is_jd" to "isJd", "is_wl" to "isWl", "manager_code" to "managerCode", "dw_id" to "dwId")
                        .all { (p, f) -> call.filled(p)?.let { r.str(f) == it } ?: true } &&
                    (state == null || (if (state == "99") r.str("state") != "-1" else r.str("state") == state)) &&
                    r.str("reqDate").take(10).let { d -> (call.filled("time1")?.let { d >= it.take(10) } ?: true) && (call.filled("time2")?.let { d <= it.take(10) } ?: true) }
            }
            okList(pageOf(call, found).map(::staffRow), found.size)
        }
        b.post("app/person/authc/detail/{id}") { call ->
            val id = call.path("id")
            staffOf(id)?.let { ok(staffDetail(it)) }
                // An account without a staff record yet: what the account knows of its person.
                ?: accounts.get(id)?.let { acc ->
                    ok(mapOf("ryName" to acc["realName"], "ryZhengjianhao" to acc["idcard"], "ryShoujihao" to acc["mobile"],
                        "dwId" to acc["compId"], "dwName" to acc["compName"]) + intFields.associateWith { 0 })
                }
                ?: fail("人员信息不存在")
        }
        // The signed-in person's work licence: the staff record (or what the account knows), its company's
        // address and the QR code the app's scanner reads back (qrCode?ryId=).
        b.post("app/person/authc/sgzDetail") { call ->
            val user = call.user ?: return@post fail("请先登录")
            val record = staffOf(user.str("id"))
            ok(mapOf(
                "ryId" to record?.get("id"), "ryBianhao" to record?.get("ryBianhao"), "ryName" to (record?.get("ryName") ?: user["realName"]),
                "ryShoujihao" to (record?.get("ryShoujihao") ?: user["mobile"]), "dwName" to (record?.get("dwName") ?: user["compName"]),
                "dwAddress" to b.store.table("company").get(record?.str("dwId") ?: user.str("compId"))?.get("dwDizhi"),
                "restHost" to record?.let { "${b.url}common/s/qrCode?ryId=${it.str("id")}" },
            ))
        }
        val insert = { call: Call ->
            val body = call.body()
            val user = call.user
            val record = staff.insert(body + mapOf(
                "rytxFj" to withFileIds(body["rytxFj"]), "state" to "0", "isRealname" to "0", "reqDate" to now(), "createDate" to now(),
                "dwId" to (body["dwId"] ?: user?.get("compId")), "dwName" to (body["dwName"] ?: user?.get("compName")),
            ))
            ok(record["id"], "人员信息备案成功")
        }
        b.post("app/person/insert", insert)
        b.post("app/person/authc/insertByMobile", insert)
        b.post("app/person/update/{id}") { call ->
            val id = call.path("id")
            val body = call.body() - "ryId" + ("rytxFj" to withFileIds(call.body()["rytxFj"])) + ("updateDate" to now())
            val record = staffOf(id)
            when {
                record != null -> { staff.update(record.str("id"), body); ok(record["id"], "修改成功") }
                // An account completing its own staff record for the first time.
                accounts.get(id) != null -> ok(staff.insert(body + mapOf("accountId" to id, "state" to "0", "reqDate" to now()))["id"], "修改成功")
                else -> fail("人员信息不存在")
            }
        }
        // Deregisters a record, or restores a deregistered one.
        b.post("app/person/authc/delete/{id}") { call ->
            val record = staff.get(call.path("id")) ?: return@post fail("人员信息不存在")
            staff.update(record.str("id"), mapOf("state" to if (record.str("state") == "-1") "1" else "-1"))
            ok(null)
        }
        b.post("app/person/authc/auditing") { call ->
            val body = call.body()
            val record = staff.get(body.str("id")) ?: return@post fail("人员信息不存在")
            if (record.str("state") != "0") return@post fail("该人员不是待审核状态")
            val user = call.user
            staff.update(record.str("id"), mapOf(
                "state" to body.str("state"), "shenheYijian" to body["shenheYijian"], "shenheRen" to user?.get("realName"),
                "shenheDanwei" to user?.get("compName"), "shenheShijian" to now(),
            ))
            ok(null, "审核成功")
        }
        // The code sent to a phone, kept to check what the user types back.
        b.post("app/s/sendYzm") { call ->
            val phone = call.param("phone").orEmpty()
            if (phone.isBlank()) return@post fail("请输入手机号")
            // Only stores the code; nothing in this stub delivers it to the phone, though the
            // reply says it was sent.
            codes.insert(mapOf("phone" to phone, "code" to "%06d".format(Random.nextInt(1_000_000)), "time" to now()))
            ok("验证码已发送")
        }
        b.post("app/person/authc/verificationMobile") { call ->
            val body = call.body()
            val sent = codes.find { it.str("phone") == body.str("mobile") }
            if (sent == null || sent.str("code") != body.str("verificationCode")) fail("验证码错误") else ok(null, "验证成功")
        }
        // The logged-in account moves to another company, with its staff record.
        b.post("app/person/authc/updateCompany") { call ->
            val user = call.user ?: return@post fail("请先登录")
            val body = call.body()
            if (body.str("dwId").isEmpty()) return@post fail("请选择单位")
            val change = mapOf("dwId" to body["dwId"], "dwName" to body["dwName"])
            staffOf(user.str("id"))?.let { staff.update(it.str("id"), change) }
            accounts.update(user.str("id"), mapOf("compId" to body["dwId"], "compName" to body["dwName"]))
            ok(null, "更换单位成功")
        }
    }

    /** Fields each registration step saves (step 2 also derives isJd / isWl from the business type). */
    private val stepFields = mapOf(
        2 to listOf("ywLx"),
        3 to listOf("ztLx"),
        4 to listOf("isFanrenjigou", "jingjileixing", "jingyinmoshi"),
        5 to listOf("dwName", "dwJiancheng", "dwBianhao", "areaCode", "dwDizhi", "managerName", "managerId", "dwJingdu", "dwWeidu",
            "yuanquId", "yuanquName", "arrs", "xtLxs", "dwfjZz"),
        6 to listOf("frXingming", "frShoujihao", "fzrXingming", "fzrShoujihao", "fzrZhiwu", "aqyXingming", "aqyShoujihao", "congyerenshu", "fzrZhengjianhao"),
        7 to listOf("anjianjishu", "yunshucheliang", "yewufanwei", "hasChangsuoJk", "hasYangshiJk", "xiaofangyanshou", "hasGuowaizizhi"),
    )

    private fun registerRegistration(b: Backend) {
        val registrations = b.store.table("register")
        val accounts = b.store.table("account")
        val companies = b.store.table("company")

        fun account(reg: Record) = accounts.find { it.str("account") == reg.str("username") }

        // By id (zcId), or by the account's user name and password (completing a registration).
        // Registered before s/{procedure}, which would otherwise take the path "s/detail".
        b.post("app/register/s/detail") { call ->
            val body = call.body()
            val reg = if (body.str("id").isNotEmpty()) registrations.get(body.str("id")) else {
                val acc = accounts.find { it.str("account") == body.str("username") }
                if (acc == null || !matches(acc, body.str("password"))) return@post fail("用户名或密码错误")
                registrations.find { it.str("username") == body.str("username") } ?: return@post fail("该账号没有注册信息")
            }
            reg?.let { ok(it) } ?: fail("注册信息不存在")
        }
        b.post("app/register/s/{procedure}") { call ->
            val step = call.path("procedure").toIntOrNull() ?: return@post fail("未知的注册步骤")
            val body = call.body()
            if (step == 1) {
                val username = body.str("username")
                if (username.isBlank() || body.str("password").isBlank()) return@post fail("请输入用户名和密码")
                if (accounts.find { it.str("account") == username } != null) return@post fail("用户名已存在")
                val reg = registrations.insert(mapOf("username" to username, "jindu" to 1, "state" to -1, "createDate" to now()))
                registrations.update(reg.str("id"), mapOf("zcId" to reg["id"]))
                // The account logs in once the registration is approved; until then the login answers 98.
                accounts.insert(mapOf("account" to username, "passwordMd5" to Backend.md5(body.str("password")), "realName" to username,
                    "type" to "4", "loginCode" to "98", "loginInfo" to "您尚未完成注册流程", "registerId" to reg["id"]))
                return@post ok(reg["id"], "账号创建成功")
            }
            val reg = registrations.get(body.str("zcId")) ?: return@post fail("注册信息不存在")
            if (reg.str("state") == "0" || reg.str("state") == "1") return@post fail("注册信息已提交，不能修改")
            if (step == 8) {
                if ((reg["jindu"] as? Number)?.toInt() ?: 0 < 7) return@post fail("请先完善注册信息")
                registrations.update(reg.str("id"), mapOf("state" to 0, "reqDate" to now(), "taskKey" to "gaShenhe", "flowNext" to "待公安审核"))
                account(reg)?.let { accounts.update(it.str("id"), mapOf("loginCode" to "96", "loginInfo" to "您提交的注册申请正在等待公安审核")) }
                return@post ok(null, "提交成功")
            }
            val fields = stepFields[step] ?: return@post fail("未知的注册步骤")
            val saved = fields.filter { body.containsKey(it) }.associateWith { body[it] }.toMutableMap()
            if (step == 2) {
                saved["isJd"] = if (body.str("ywLx").contains("寄递")) 1 else 0
                saved["isWl"] = if (body.str("ywLx").contains("物流")) 1 else 0
            }
            if (step == 5) {
                @Suppress("UNCHECKED_CAST")
                saved["dwfjZz"] = (body["dwfjZz"] as? List<Map<String, Any?>>)?.map { it + ("dwFj" to withFileIds(it["dwFj"])) }
                saved["areaCodeName"] = b.store.table("region").get(body.str("areaCode"))?.get("name")
            }
            registrations.update(reg.str("id"), saved + ("jindu" to maxOf(step, (reg["jindu"] as? Number)?.toInt() ?: 0)) + ("updateDate" to now()))
            ok(null, "保存成功")
        }
        b.post("app/register/authc/list") { call ->
            val found = registrations.list().filter { r ->
                (call.filled("dwName")?.let { r.str("dwName").contains(it) } ?: true) &&
                    (call.filled("userName")?.let { r.str("username").contains(it) } ?: true) &&
                    listOf("state", "ztLx", "isJd", "isWl").all { f -> call.filled(f)?.let { r.str(f) == it } ?: true } &&
                    (call.filled("managerCode")?.let { r.str("managerCode") == it } ?: true)
            }
            // Only the summary fields: the list's RegisterResult reads attachments and counts differently.
            okRows(pageOf(call, found).map { r ->
                listOf("id", "zcId", "username", "dwName", "dwDizhi", "managerName", "fzrXingming", "reqDate", "jindu", "isJd", "isWl",
                    "ztLx", "state", "taskKey", "flowNext").associateWith { r[it] }
            }, found.size)
        }
        b.post("app/register/authc/audit") { call ->
            val body = call.body()
            val reg = registrations.get(body.str("id")) ?: return@post fail("注册信息不存在")
            if (reg.str("state") != "0") return@post fail("该注册申请不是待审核状态")
            val user = call.user
            val pass = body.str("sp") == "1"
            registrations.update(reg.str("id"), mapOf("state" to if (pass) 1 else 2, "taskKey" to "", "flowNext" to "",
                "shenheYijian" to body["content"], "shenheRen" to user?.get("realName"), "shenheDanwei" to user?.get("compName"), "shenheShijian" to now()))
            val acc = account(reg)
            if (pass) {
                // The approved registration becomes a company, and its account an administrator of it.
                val company = companies.insert(listOf("dwName", "dwJiancheng", "dwBianhao", "dwDizhi", "ztLx", "isJd", "isWl", "managerName", "areaCode",
                    "areaCodeName", "dwJingdu", "dwWeidu", "fzrXingming", "fzrShoujihao", "jingyinmoshi", "jingjileixing").associateWith { reg[it] } +
                    mapOf("state" to 1, "reqDate" to now()))
                acc?.let {
                    accounts.update(it.str("id"), mapOf("loginCode" to null, "loginInfo" to null, "compId" to company["id"], "compName" to reg["dwName"],
                        "compNature" to "10", "jgLb" to "10", "realName" to reg.str("fzrXingming").ifEmpty { reg.str("username") },
                        "mobile" to reg["fzrShoujihao"], "idcard" to reg["fzrZhengjianhao"]))
                }
            } else {
                acc?.let { accounts.update(it.str("id"), mapOf("loginCode" to "97", "loginInfo" to "您提交的注册申请未通过审核")) }
            }
            ok(null, "审核成功")
        }
    }

    private fun registerSettings(b: Backend) {
        val accounts = b.store.table("account")
        val sessions = b.store.table("session")

        b.post("app/user/authc/updatePwd") { call ->
            val user = call.user ?: return@post fail("请先登录")
            val body = call.body()
            if (!matches(user, body.str("oldPwd"))) return@post fail("旧密码错误")
            accounts.update(user.str("id"), mapOf("passwordMd5" to Backend.md5(body.str("newPwd"))))
            ok(null, "修改密码成功")
        }
        b.post("app/user/authc/getUserList") { call ->
            val found = accounts.list().filter { a ->
                listOf("username" to "account", "realName" to "realName", "idcard" to "idcard", "mobile" to "mobile", "jgName" to "compName")
                    .all { (p, f) -> call.filled(p)?.let { a.str(f).contains(it) } ?: true }
            }
            okList(pageOf(call, found).map { a ->
                mapOf("id" to a["id"], "username" to a["account"], "realName" to a["realName"], "jgName" to a["compName"], "type" to a["type"],
                    "jgLb" to a["jgLb"], "sex" to a["sex"], "createDate" to a["createDate"])
            }, found.size)
        }
        // The password the app announces after a reset: Aa_<user name>2023.
        b.post("app/user/authc/resetPassword/{id}") { call ->
            val acc = accounts.get(call.path("id")) ?: return@post fail("用户不存在")
            accounts.update(acc.str("id"), mapOf("passwordMd5" to Backend.md5("Aa_" + acc.str("account") + "2023")))
            ok(null, "重置密码成功")
        }
        // The requests this server has served, newest first.
        b.post("app/log/list") { call ->
            val times = b.requestTimes.toList()
            val log = synchronized(b.requestLog) { b.requestLog.toList() }.mapIndexed { i, line ->
                val path = line.substringAfter(' ')
                mapOf("id" to "${i + 1}", "method" to line.substringBefore(' '), "requestpath" to path,
                    "modulename" to path.trim('/').substringBefore('/'), "host" to b.url, "status" to 1,
                    "req_date" to times.getOrElse(i) { "" })
            }.reversed().filter { r ->
                listOf("modulename", "requestpath").all { f -> call.filled(f)?.let { r.str(f).contains(it) } ?: true } &&
                    (call.filled("time1")?.let { r.str("req_date") >= it } ?: true) &&
                    (call.filled("time2")?.let { r.str("req_date") <= it } ?: true)
            }
            okRows(pageOf(call, log), log.size)
        }
        b.post("app/s/appVersionList") { call ->
            val versions = b.store.table("appVersion").list()
            okRows(pageOf(call, versions), versions.size)
        }
        // The account is locked and signed out.
        b.post("app/authc/deleteAccount") { call ->
            val user = call.user ?: return@post fail("请先登录")
            accounts.update(user.str("id"), mapOf("loginCode" to "94", "loginInfo" to "账户被锁定"))
            sessions.list { it.str("accountId") == user.str("id") }.forEach { sessions.delete(it.str("id")) }
            ok(null, "注销成功")
        }
    }

    /** Uploads answer the stored file's id (in both info and data); the detail url serves it back. */
    private fun registerFiles(b: Backend) {
        val files = b.store.table("file")
        val upload = { call: Call ->
            val part = call.parts().firstOrNull { it.fileName != null } ?: call.parts().firstOrNull()
            if (part == null) fail("请选择文件") else {
                val id = files.insert(mapOf("name" to part.fileName, "contentType" to part.contentType, "bytes" to part.bytes))["id"].toString()
                Backend.json(200, mapOf("code" to 1, "success" to "true", "info" to id, "data" to id))
            }
        }
        b.post("fileUpload/s/upload", upload)
        b.post("fileUpload/authc/upload", upload)
        val download = { call: Call ->
            files.get(call.path("id"))?.let { bytes(it["bytes"] as ByteArray, it.str("contentType").ifEmpty { "image/jpeg" }) } ?: fail("文件不存在")
        }
        b.get("fileUpload/s/getFujianDetail/{id}", download)
        b.get("fileUpload/authc/getFujianDetail/{id}", download)
    }
}
