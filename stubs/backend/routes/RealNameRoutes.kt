// Stand-in backend: real-name sending (app/smsj/authc/*: 寄递 list, insert, detail, a waybill's open-box
// photo; app/smsjWuliu/authc/*: 物流 list, insert, update, delete, detail; app/xchc/authc/detail), the
// identification-code update (app/danwei/authc/updateDwBianhao), sensitive goods (app/keyijian/authc/*),
// cases (app/anshijian/*) and clue reports (app/jubao/authc/*).
// Tables: "smsj" (SmsjInsertModel fields as posted; wl "1" marks a 物流 record; the sender's company, staff
// member and time are added; lyBiaoshi "myself": photos are the picList), "keyijian" (KyjInsertModel; state
// 0 待单位处理, 1 待公安处理, 2 已处理; kyjfj ywLx 1 unit, 2 police), "cases" (CasesInsertModel; asjState 0 待单位处理,
// 1 待公安处理, 2 已处理; xiafaList: the offices a case is sent to, each with its ffId and qsState 0/1),
// "jubao" (clue reports: state -1 待审核, 1 审核通过, 0 审核不通过; flowState 0 审批中, 1 已完成), approvals
// in "spHistory" (as ShellRoutes keeps them). Seed records: backend/realname.json (reports: the app makes none).
package backend.routes

import backend.Backend
import backend.Call
import backend.Record
import backend.Table
import backend.fail
import backend.ok
import backend.okList
import backend.str
import backend.withFileIds
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date

object RealNameRoutes : Routes {

    private fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    private fun Call.filled(name: String): String? = param(name)?.takeIf { it.isNotBlank() }

    /** The day of a date in any of the app's patterns (yyyyMMdd, yyyy-MM-dd ...), as yyyyMMdd. */
    private fun day(text: String?) = text.orEmpty().filter(Char::isDigit).take(8)

    /** Text fields contain the parameter, the others equal it; time1/time2 bound the day of [date]. */
    private fun Call.matches(r: Record, contains: List<String>, equals: List<String>, date: String): Boolean =
        contains.all { f -> filled(f)?.let { r.str(f).contains(it) } ?: true } &&
            equals.all { f -> filled(f)?.let { r.str(f) == it } ?: true } &&
            day(r.str(date)).let { d -> (filled("time1")?.let { d >= day(it) } ?: true) && (filled("time2")?.let { d <= day(it) } ?: true) }

    /** The attachments that name a file, with its fjId (see withFileIds) and their name as fjMingcheng. */
    private fun annexes(list: Any?, extra: Map<String, Any?> = emptyMap()): List<Map<String, Any?>> =
        (withFileIds(list) as? List<*>).orEmpty().filterIsInstance<Map<String, Any?>>()
            .filter { it.str("fjId").isNotEmpty() }.map { it + ("fjMingcheng" to it["fjName"]) + extra }

    override fun register(b: Backend) {
        b.seed("backend/realname.json")
        registerSends(b)
        registerSensitiveGoods(b)
        registerCases(b)
        registerReports(b)
    }

    /** The company of the logged-in account (null for police accounts, whose unit is an office). */
    private fun ownCompany(b: Backend, call: Call): Record? =
        call.user?.let { u -> b.store.table("company").find { it.str("dwId").ifEmpty { it.str("id") } == u.str("compId") } }

    /** The fields a record takes from the account that sends it and its company. */
    private fun sender(b: Backend, call: Call): Map<String, Any?> {
        val u = call.user
        val c = ownCompany(b, call)
        return mapOf(
            "dwId" to u?.get("compId"), "dwName" to (c?.get("dwName") ?: u?.get("compName")), "dwCode" to c?.get("dwBianhao"),
            "dwBianhao" to c?.get("dwBianhao"), "dwDizhi" to c?.get("dwDizhi"), "dwDianhua" to c?.get("dwDianhua"),
            "areaCode" to c?.get("areaCode"), "managerId" to c?.get("managerId"), "managerCode" to c?.get("managerCode"),
            "managerName" to c?.get("managerName"), "reqDate" to now(),
        )
    }

    private fun registerSends(b: Backend) {
        val sends = b.store.table("smsj")
        val regions = b.store.table("region")

        /** The destination as text: the country, then the names of the province, city and district codes. */
        fun areaName(body: Map<String, Any?>): String = body.str("toAreaName").ifEmpty {
            body.str("toGuo") + listOf("toSheng", "toShi", "toQu").joinToString("") { k -> regions.get(body.str(k))?.str("name").orEmpty() }
        }

        fun insert(call: Call, wl: Boolean): Record {
            val body = call.body()
            val u = call.user
            val row = body + sender(b, call) + mapOf(
                "wl" to if (wl) "1" else "0", "lyBiaoshi" to "myself", "lyMingcheng" to "本系统",
                "shoujianTime" to now(), "shoujianRyId" to u?.get("id"), "shoujianRyName" to u?.get("realName"),
                "shoujianRyShouji" to u?.get("mobile"), "shoujianRyZhengjianhao" to u?.get("idcard"),
                "toAreaName" to areaName(body), "isSm" to if (body.str("fromZhengjianhao").isNotEmpty()) "1" else "0",
                "picList" to annexes(body["picList"]),
            )
            return sends.insert(row + ("isPic" to if (annexes(body["picList"]).any { it.str("fjLxId") == "kxys" }) "1" else "0"))
        }

        fun row(r: Record) = r + mapOf("smId" to r.str("id"), "toShoujig" to r["toShouji"])

        /** An account of a company sees that company's records; police accounts see all of them. */
        fun visible(call: Call, wl: Boolean): List<Record> {
            val own = ownCompany(b, call)?.let { call.user?.str("compId") }
            return sends.list { (it.str("wl") == "1") == wl && (own == null || it.str("dwId") == own) }.filter {
                call.matches(it, listOf("danhao", "fromXingming", "fromShouji", "toShouji", "fromZhengjianhao", "pinpai",
                    "wupinName", "dwName"), listOf("managerCode", "shoujianRyId"), "reqDate")
            }
        }

        // 寄递: start is the page number.
        b.post("app/smsj/authc/list") { call ->
            val found = visible(call, false)
            okList(call.page(found).map(::row), found.size)
        }
        b.post("app/smsj/authc/insert") { call ->
            if (call.body().str("danhao").isEmpty()) return@post fail("请输入运单号码")
            ok(insert(call, false).str("id"), "添加成功")
        }
        b.post("app/smsj/authc/detail/{id}") { call ->
            val id = call.path("id")
            sends.find { it.str("id") == id || it.str("danhao") == id }?.let { ok(row(it)) } ?: fail("记录不存在")
        }

        // The send behind a list row's open-box photo (the path is the send's id).
        b.post("app/xchc/authc/detail/{id}") { call ->
            sends.get(call.path("id"))?.let { ok(row(it)) } ?: fail("记录不存在")
        }
        // The open-box photo of a waybill from another source, as base64 of the stored file.
        b.post("app/smsj/authc/getSfPic") { call ->
            val body = call.body()
            val photo = sends.find { it.str("danhao") == body.str("waybillNo") && it.str("lyBiaoshi") == body.str("source") }
                ?.let { r -> annexes(r["picList"]).firstOrNull { it.str("fjLxId") == "kxys" } }
                ?.let { b.store.table("file").get(it.str("fjId")) }
            ok(mapOf("success" to (photo != null).toString(), "objType" to "base64",
                "obj" to photo?.let { Base64.getEncoder().encodeToString(it["bytes"] as ByteArray) },
                "errorMessage" to if (photo == null) "暂无开箱验视照片" else null))
        }

        // 物流: start is the row offset.
        b.post("app/smsjWuliu/authc/list") { call ->
            val found = visible(call, true)
            val from = call.filled("start")?.toDoubleOrNull()?.toInt() ?: 0
            val size = call.filled("length")?.toDoubleOrNull()?.toInt() ?: found.size
            okList(found.drop(from).take(size).map(::row), found.size)
        }
        b.post("app/smsjWuliu/authc/insert") { call ->
            if (call.body().str("danhao").isEmpty()) return@post fail("请输入物流单号")
            ok(insert(call, true).str("id"), "添加成功")
        }
        b.post("app/smsjWuliu/authc/update/{id}") { call ->
            val r = sends.get(call.path("id"))?.takeIf { it.str("wl") == "1" } ?: return@post fail("记录不存在")
            if (r.str("qrState") == "1") return@post fail("记录已确认，不能修改")
            val body = call.body()
            sends.update(r.str("id"), body + mapOf("toAreaName" to areaName(body), "picList" to annexes(body["picList"]), "updateDate" to now()))
            ok(r.str("id"), "修改成功")
        }
        b.post("app/smsjWuliu/authc/delete/{id}") { call ->
            if (sends.delete(call.path("id"))) ok(null, "删除成功") else fail("记录不存在")
        }
        b.post("app/smsjWuliu/authc/detail/{id}") { call ->
            sends.get(call.path("id"))?.takeIf { it.str("wl") == "1" }?.let { ok(row(it)) } ?: fail("记录不存在")
        }

        // 识别码校验: a company takes the code a waybill carries.
        b.post("app/danwei/authc/updateDwBianhao") { call ->
            val body = call.body()
            val companies = b.store.table("company")
            val c = companies.find { it.str("dwId").ifEmpty { it.str("id") } == body.str("dwId") } ?: return@post fail("单位不存在")
            if (body.str("dwBianhao").isEmpty()) return@post fail("识别码不能为空")
            companies.update(c.str("id"), mapOf("dwBianhao" to body.str("dwBianhao"), "lyBiaoshi" to body["lyBiaoshi"]))
            ok(null, "更新成功")
        }
    }

    private fun registerSensitiveGoods(b: Backend) {
        val goods = b.store.table("keyijian")
        fun row(r: Record) = r + mapOf("kyId" to r.str("id"))

        b.post("app/keyijian/authc/list") { call ->
            val states = call.filled("state")?.split(',')
            val found = goods.list { r ->
                call.matches(r, listOf("dwName", "danhao"), listOf("managerCode"), "reqDate") &&
                    (states == null || r.str("state") in states) &&
                    (call.filled("is_jd") == null || r.str("isJd") == "1") && (call.filled("is_wl") == null || r.str("isWl") == "1")
            }
            okList(call.page(found).map(::row), found.size)
        }
        b.post("app/keyijian/authc/insert") { call ->
            val body = call.body()
            if (body.str("danhao").isEmpty()) return@post fail("运单号不能为空")
            val r = goods.insert(body + sender(b, call) + mapOf("state" to 0, "kyjfj" to annexes(body["kyjfj"])))
            ok(r.str("id"), "提交成功")
        }
        b.post("app/keyijian/authc/detail/{id}") { call ->
            goods.get(call.path("id"))?.let { ok(row(it)) } ?: fail("记录不存在")
        }
        // The unit handles a new record (state 0 -> 1), the police a reported one (1 -> 2).
        b.post("app/keyijian/authc/keyijianCl/{id}") { call ->
            val r = goods.get(call.path("id")) ?: return@post fail("记录不存在")
            val byPolice = r.str("state") == "1"
            if (r.str("state") == "2") return@post fail("该敏感物资已处理")
            val body = call.body()
            val files = (r["kyjfj"] as? List<*>).orEmpty() + annexes(body["kyjfj"], mapOf("ywLx" to if (byPolice) 2 else 1))
            goods.update(r.str("id"), body + mapOf("kyjfj" to files, "state" to if (byPolice) 2 else 1, "updateDate" to now()))
            ok(null, "处理成功")
        }
        b.post("app/keyijian/authc/delete/{id}") { call ->
            if (goods.delete(call.path("id"))) ok(null, "删除成功") else fail("记录不存在")
        }
    }

    private fun registerCases(b: Backend) {
        val cases = b.store.table("cases")
        fun offices(r: Record) = (r["xiafaList"] as? List<*>).orEmpty().filterIsInstance<Map<String, Any?>>()

        b.post("app/anshijian/list") { call ->
            val mine = call.user?.str("compId").orEmpty()
            val found = cases.list { r ->
                call.matches(r, listOf("dwName"), listOf("managerCode"), "reqDate") &&
                    (call.filled("state")?.let { r.str("asjState") == it } ?: true)
            }
            // A case sent to the caller's office carries that sending's id and sign state.
            okList(call.page(found).map { r ->
                val sent = offices(r).firstOrNull { it.str("compId") == mine }
                r + mapOf("asjId" to r.str("id"), "ffId" to sent?.get("ffId"), "ffState" to sent?.get("qsState"))
            }, found.size)
        }
        b.post("app/anshijian/insert") { call ->
            val body = call.body()
            if (body.str("asjMiaoshu").isEmpty()) return@post fail("请输入事件描述")
            ok(cases.insert(body + sender(b, call) + ("asjState" to 0)).str("id"), "登记成功")
        }
        b.post("app/anshijian/update/{id}") { call ->
            val r = cases.get(call.path("id")) ?: return@post fail("事件不存在")
            cases.update(r.str("id"), call.body() + ("updateDate" to now()))
            ok(null, "修改成功")
        }
        b.post("app/anshijian/authc/detail/{id}") { call ->
            val r = cases.get(call.path("id")) ?: return@post fail("事件不存在")
            // The offices a case was sent to are one text here: their names, comma-separated.
            ok(mapOf("shAnshijianVo" to r + mapOf("asjId" to r.str("id"), "state" to r["asjState"],
                "xiafaList" to offices(r).joinToString(",") { it.str("compName") })))
        }
        // The unit's handling (dw fields) hands the case to the police; the police handling (ga
        // fields) closes it; a xiafaList alone sends it to more offices.
        b.post("app/anshijian/anshijianCl/{id}") { call ->
            val r = cases.get(call.path("id")) ?: return@post fail("事件不存在")
            val body = call.body()
            val sent = offices(r) + (body["xiafaList"] as? List<*>).orEmpty().filterIsInstance<Map<String, Any?>>()
                .map { it + mapOf("ffId" to Table.newId(), "qsState" to 0) }
            val state = when {
                body.str("gaClrXingming").isNotEmpty() -> 2
                body.str("dwClrXingming").isNotEmpty() -> 1
                else -> r["asjState"]
            }
            cases.update(r.str("id"), body + mapOf("xiafaList" to sent, "asjState" to state, "updateDate" to now()))
            ok(null, "处理成功")
        }
        b.post("app/anshijian/xiafaRecord/{id}") { call ->
            ok(cases.get(call.path("id"))?.let(::offices).orEmpty())
        }
        // {id} is the sending's ffId.
        b.post("app/anshijian/qianshou/{id}") { call ->
            val ffId = call.path("id")
            val r = cases.find { c -> offices(c).any { it.str("ffId") == ffId } } ?: return@post fail("下发记录不存在")
            val body = call.body()
            cases.update(r.str("id"), mapOf("xiafaList" to offices(r).map {
                if (it.str("ffId") == ffId) it + body + mapOf("qsState" to 1, "qsDate" to now()) else it
            }))
            ok(null, "签收成功")
        }
    }

    private fun registerReports(b: Backend) {
        val reports = b.store.table("jubao")
        val history = b.store.table("spHistory")
        val policeNatures = setOf("SQ", "PS", "FJ", "SJ", "ST", "JD")

        /** A police account has the approval task of a report still under approval. */
        fun row(call: Call, r: Record) = r + mapOf("jbId" to r.str("id"), "taskKey" to
            if (r.str("flowState") == "0" && call.user?.str("compNature") in policeNatures) r.str("flowNext") else "")

        b.post("app/jubao/authc/list") { call ->
            val found = reports.list { r ->
                call.matches(r, listOf("bjbCompName", "jbLeixing", "bjbZhuti", "bjbRyName", "createUserName", "compName"), listOf("state"), "reqDate")
            }
            okList(call.page(found).map { row(call, it) }, found.size)
        }
        b.post("app/jubao/authc/detail/{id}") { call ->
            reports.get(call.path("id"))?.let { ok(row(call, it)) } ?: fail("线索不存在")
        }
        // sp 1 passes, 2 rejects; either way the approval is done and kept in the history.
        b.post("app/jubao/authc/shenhe/{id}") { call ->
            val r = reports.get(call.path("id")) ?: return@post fail("线索不存在")
            if (r.str("flowState") != "0") return@post fail("该线索不在审核中")
            val body = call.body()
            val sp = body.str("sp")
            if (sp != "1" && sp != "2") return@post fail("请选择审核结果")
            reports.update(r.str("id"), mapOf("state" to if (sp == "1") "1" else "0", "flowState" to "1", "flowNext" to "", "updateDate" to now()))
            history.insert(mapOf(
                "businessId" to r.str("id"), "taskName" to body.str("nodename"), "spState" to sp,
                "spStateCn" to if (sp == "1") "通过" else "不通过", "spContent" to body.str("content"),
                "userName" to call.user?.get("realName"), "compName" to call.user?.get("compName"), "spDate" to now(),
            ))
            ok(r.str("id"), "审核成功")
        }
    }
}
