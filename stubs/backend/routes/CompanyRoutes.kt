// Stand-in backend: company filing (app/danwei/* update, review, change, audit; getCompanyInfo and
// updateMarker), parcel lockers (app/kuaidigui/*), X-ray machines (app/anjianji/authc/*), QR codes
// (app/s/qrCode, binding, verification), on-site checks (app/xchc/authc/*) and vehicles
// (app/cheliang/authc/*, fileUpload/authc/uploadMulti).
// Tables: "company" (CompanyResult fields; CommonRoutes lists and shows it), "kdg" (TerminalInsertModel
// fields), "anjianji" (MachineInsertModel fields), "qrcode" (bound codes), "qrVerify", "xchc" (problem
// orders), "car" (CarInsertParams fields), "file" (uploads, as StaffRoutes stores them). Seed records:
// backend/company.json. Company states: 0 已备案, 1 已注销, 2 审核中, -1 待备案; bgState 1 marks a
// saved change that is not yet submitted.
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
import java.util.Date

object CompanyRoutes : Routes {

    private fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    /** Request parameters that are filled in. */
    private fun Call.filled(name: String): String? = param(name)?.takeIf { it.isNotBlank() }

    private fun companyId(r: Record) = r.str("dwId").ifEmpty { r.str("id") }

    /** The given fields as numbers (text the app sends for numbers; blank becomes 0 or null). */
    private fun numbers(body: Map<String, Any?>, ints: List<String>, doubles: List<String> = emptyList()): Map<String, Any?> =
        body + ints.filter { body.containsKey(it) }.associateWith { body.str(it).toDoubleOrNull()?.toInt() ?: 0 } +
            doubles.filter { body.containsKey(it) }.associateWith { body.str(it).toDoubleOrNull() }

    /** Matches the list filters: contains for the text fields, equality for the others, a date range. */
    private fun Call.matches(r: Record, contains: Map<String, String>, equals: Map<String, String>, date: String): Boolean =
        contains.all { (p, f) -> filled(p)?.let { r.str(f).contains(it) } ?: true } &&
            equals.all { (p, f) -> filled(p)?.let { r.str(f) == it } ?: true } &&
            r.str(date).take(10).let { d -> (filled("time1")?.let { d >= it.take(10) } ?: true) && (filled("time2")?.let { d <= it.take(10) } ?: true) }

    override fun register(b: Backend) {
        b.seed("backend/company.json")
        registerCompanies(b)
        registerTerminals(b)
        registerMachines(b)
        registerCodes(b)
        registerChecks(b)
        registerCars(b)
    }

    private fun registerCompanies(b: Backend) {
        val companies = b.store.table("company")
        fun company(id: String) = companies.find { companyId(it) == id }

        /** What an edit sends, without the fields only the review flow sets. */
        @Suppress("UNCHECKED_CAST")
        fun edited(call: Call): Map<String, Any?> {
            val body = call.body() - listOf("id", "dwId", "state", "bgState", "appTaskId")
            val annexes = (body["dwfjZz"] as? List<Map<String, Any?>>)?.map { it + ("dwFj" to withFileIds(it["dwFj"])) }
            return body + ("dwfjZz" to annexes) + ("updateDate" to now())
        }

        /** Under review: a new task for the police to audit; a submitted change stays marked. */
        fun review(c: Record) {
            c["state"] = 2
            c["appTaskId"] = Table.newId()
            if (c.str("bgState") == "1") c["bgState"] = 2
        }

        b.post("app/danwei/update/{id}") { call ->
            val c = company(call.path("id")) ?: return@post fail("单位不存在")
            c.putAll(edited(call))
            // A filed company keeps its state; the change waits to be submitted.
            if (c.str("state") == "0") c["bgState"] = 1
            ok(c.str("id"), "修改成功")
        }
        b.post("app/danwei/submitToExamine/{id}") { call ->
            val c = company(call.path("id")) ?: return@post fail("单位不存在")
            c.putAll(edited(call))
            review(c)
            ok(c.str("id"), "递交审核成功")
        }
        b.post("app/authc/submitAudit/{id}") { call ->
            val c = company(call.path("id")) ?: return@post fail("单位不存在")
            if (c.str("state") != "-1") return@post fail("该单位不是待备案状态")
            review(c)
            ok(c.str("id"), "递交审核成功")
        }
        b.post("app/danwei/submitBg/{id}") { call ->
            val c = company(call.path("id")) ?: return@post fail("单位不存在")
            if (c.str("bgState") != "1") return@post fail("没有待递交的变更")
            review(c)
            ok(c.str("id"), "递交变更成功")
        }
        b.post("app/danwei/deleteBg/{id}") { call ->
            val c = company(call.path("id")) ?: return@post fail("单位不存在")
            c["bgState"] = 0
            ok(c.str("id"), "已取消变更")
        }
        // The audit: sp 1 files the company, sp 2 sends it back to 待备案 with the reason.
        b.post("app/danwei/shenhe/{id}") { call ->
            val user = call.user ?: return@post fail("未登录", 403)
            val c = company(call.path("id")) ?: return@post fail("单位不存在")
            if (c.str("state") != "2") return@post fail("该单位不在审核中")
            val body = call.body()
            c["state"] = if (body.str("sp") == "1") 0 else -1
            c["bgState"] = 0
            c["appTaskId"] = null
            c["shenheYijian"] = body["content"]
            c["shenheRen"] = user["realName"]
            c["shenheDanwei"] = user["compName"]
            c["shenheShijian"] = now()
            ok(c.str("id"), "审核成功")
        }
        // The company's agency brands: [code, name] of each brand code it keeps in arrs.
        b.post("common/s/searchBrands") { call ->
            val codes = (company(call.param("id").orEmpty())?.get("arrs") as? List<*>).orEmpty().map { it.toString() }
            ok(b.store.table("dictionary").list { it.str("dictName") == "第一级品牌" && it.str("code") in codes }
                .map { listOf(it.str("code"), it.str("name")) })
        }
        b.post("app/authc/getCompanyInfo") { call ->
            company(call.param("id").orEmpty())?.let { ok(it + ("dwId" to companyId(it))) } ?: fail("单位不存在")
        }
        b.post("app/authc/updateMarker") { call ->
            val c = company(call.param("id").orEmpty()) ?: return@post fail("单位不存在")
            val body = call.body()
            c["dwJingdu"] = body.str("longitude").toDoubleOrNull() ?: return@post fail("请先定位")
            c["dwWeidu"] = body.str("latitude").toDoubleOrNull()
            ok(c.str("id"), "定位成功")
        }
    }

    private val terminalInts = listOf(
        "isJd", "isWl", "daGekouShuliang", "zhongGekouShuliang", "xiaoGekouShuliang", "paijianShuliang", "shoujianShuliang",
    )

    private fun registerTerminals(b: Backend) {
        val kdgs = b.store.table("kdg")
        val row = { r: Record ->
            mapOf(
                "kdg_id" to r["id"], "kdg_name" to r["kdgName"], "dw_name" to r["dwName"], "req_date" to r["reqDate"],
                "state" to r.str("state"), "fzr_xingming" to r["fzrXingming"], "fzr_shoujihao" to r["fzrShoujihao"],
                "area_code" to r["areaCode"], "qrState" to (r["qrState"] ?: "未绑定"), "miWen" to r["miWen"],
            )
        }
        b.post("app/kuaidigui/list") { call ->
            val found = kdgs.list().filter {
                call.matches(it, mapOf("dw_name" to "dwName", "kdg_name" to "kdgName", "fzr_xingming" to "fzrXingming"),
                    mapOf("is_jd" to "isJd", "is_wl" to "isWl", "manager_code" to "managerCode"), "reqDate")
            }
            okList(call.page(found).map(row), found.size)
        }
        b.post("app/kuaidigui/insert") { call ->
            val user = call.user
            val body = numbers(call.body(), terminalInts, listOf("kdgJingdu", "kdgWeidu"))
            val r = kdgs.insert(body + mapOf(
                "state" to 1, "reqDate" to now(),
                "dwId" to (body["dwId"]?.takeIf { it != "" } ?: user?.get("compId")),
                "dwName" to (body["dwName"]?.takeIf { it != "" } ?: user?.get("compName")),
            ))
            ok(r.str("id"), "添加成功")
        }
        b.post("app/kuaidigui/update/{id}") { call ->
            kdgs.update(call.path("id"), numbers(call.body(), terminalInts, listOf("kdgJingdu", "kdgWeidu")) + ("state" to 2))
                ?.let { ok(it.str("id"), "修改成功") } ?: fail("智能快件箱不存在")
        }
        b.post("app/kuaidigui/authc/detail/{id}") { call ->
            kdgs.get(call.path("id"))?.let { ok(it + ("kdgId" to it["id"])) } ?: fail("智能快件箱不存在")
        }
        b.post("app/kuaidigui/delete/{id}") { call ->
            if (kdgs.delete(call.path("id"))) ok(null, "删除成功") else fail("智能快件箱不存在")
        }
    }

    private fun registerMachines(b: Backend) {
        val machines = b.store.table("anjianji")
        val row = { r: Record ->
            mapOf(
                "ajj_id" to r["id"], "ajj_name" to r["ajjName"], "ajj_bianhao" to r["ajjBianhao"], "ajj_pinpai" to r["ajjPinpai"],
                "ajj_xinghao" to r["ajjXinghao"], "ajj_changjia" to r["ajjChangjia"], "ajj_chuchangriqi" to r["ajjChuchangriqi"],
                "dw_name" to r["dwName"], "req_date" to r["reqDate"], "state" to r.str("state"),
                "qrState" to (r["qrState"] ?: "未绑定"), "mi_wen" to r["miWen"],
            )
        }
        b.post("app/anjianji/authc/list") { call ->
            val found = machines.list().filter {
                call.matches(it, mapOf("dw_name" to "dwName", "ajj_pinpai" to "ajjPinpai", "ajj_xinghao" to "ajjXinghao"),
                    mapOf("is_jd" to "isJd", "is_wl" to "isWl", "manager_code" to "managerCode"), "reqDate")
            }
            okList(call.page(found).map(row), found.size)
        }
        b.post("app/anjianji/authc/insert") { call ->
            val user = call.user
            val body = numbers(call.body(), listOf("isJd", "isWl"), listOf("ajjJingdu", "ajjWeidu"))
            val r = machines.insert(body + mapOf(
                "state" to 1, "reqDate" to now(), "zsState" to 1,
                "dwId" to (body["dwId"]?.takeIf { it != "" } ?: user?.get("compId")),
                "dwName" to (body["dwName"]?.takeIf { it != "" } ?: user?.get("compName")),
            ))
            ok(r.str("id"), "添加成功")
        }
        b.post("app/anjianji/authc/update/{id}") { call ->
            machines.update(call.path("id"), numbers(call.body(), listOf("isJd", "isWl"), listOf("ajjJingdu", "ajjWeidu")))
                ?.let { ok(it.str("id"), "修改成功") } ?: fail("安检机不存在")
        }
        b.post("app/anjianji/authc/detail/{id}") { call ->
            machines.get(call.path("id"))?.let {
                ok(it + ("ajjId" to it["id"]) + ("areaCodeName" to b.store.table("region").get(it.str("areaCode"))?.get("name")))
            } ?: fail("安检机不存在")
        }
        b.post("app/anjianji/authc/delete/{id}") { call ->
            if (machines.delete(call.path("id"))) ok(null, "删除成功") else fail("安检机不存在")
        }
    }

    /** QR codes: what a scanned id stands for, binding a code to a locker or machine, verification. */
    private fun registerCodes(b: Backend) {
        val companies = b.store.table("company")
        val codes = b.store.table("qrcode")
        b.post("app/authc/bindQrCode") { call ->
            val body = call.body()
            val table = if (body.str("ztLx") == "81") "anjianji" else "kdg"
            val target = b.store.table(table).get(body.str("ztId")) ?: return@post fail("绑定对象不存在")
            if (codes.find { it.str("miWen") == body.str("id") } != null) return@post fail("该二维码已被绑定")
            codes.insert(mapOf("miWen" to body.str("id"), "ztId" to target.str("id"), "ztLx" to body.str("ztLx")))
            target["miWen"] = body.str("id")
            target["qrState"] = "已绑定"
            ok(target.str("id"), "绑定成功")
        }
        b.post("app/s/qrCode") { call ->
            val body = call.body()
            val code = codes.find { it.str("miWen") == body.str("miWen") }
            val kdg = b.store.table("kdg").get(body.str("kdgId").ifEmpty { if (code?.str("ztLx") == "80") code.str("ztId") else "" })
            val ajj = b.store.table("anjianji").get(body.str("ajjId").ifEmpty { if (code?.str("ztLx") == "81") code.str("ztId") else "" })
            val staff = b.store.table("staff").get(body.str("ryId"))
            val dwId = body.str("dwId").ifEmpty { (kdg ?: ajj ?: staff)?.str("dwId").orEmpty() }
            val c = companies.find { companyId(it) == dwId }
            if (c == null && kdg == null && ajj == null && staff == null) return@post fail("二维码信息不存在")
            ok(mapOf(
                "dwId" to dwId, "dwName" to c?.get("dwName"), "compName" to c?.get("dwName"), "ztLx" to when {
                    kdg != null -> "80"; ajj != null -> "81"; else -> c?.str("ztLx")
                },
                "ztLxName" to c?.str("ztLx")?.toIntOrNull()?.let { t -> ztTypeNames[t] }, "dwLx" to c?.str("ztLx"),
                "isJd" to c?.str("isJd"), "isWl" to c?.str("isWl"), "isYy" to c?.str("isYy"),
                "jingyinmoshi" to c?.get("jingyinmoshi"), "zhongdianbaowei" to c?.get("zhongdianbaowei"),
                "address" to c?.get("dwDizhi"), "phone" to c?.get("dwDianhua"),
                "kdgId" to kdg?.get("id"), "kdgName" to kdg?.get("kdgName"), "kdgBianhao" to kdg?.get("kdgBianhao"),
                "ajjId" to ajj?.get("id"), "ajjName" to ajj?.get("ajjName"), "ajjBianhao" to ajj?.get("ajjBianhao"),
                "ajjXinghao" to ajj?.get("ajjXinghao"),
                "ryName" to staff?.get("ryName"), "rySex" to staff?.get("rySex"), "ryPhone" to staff?.get("ryShoujihao"),
                "ryShoujihao" to staff?.get("ryShoujihao"),
            ))
        }
        b.post("app/qrCode/insert") { call ->
            val body = call.body()
            b.store.table("qrVerify").insert(mapOf("ztId" to body.str("ztId"), "state" to body.str("state"), "reqDate" to now(),
                "userId" to call.user?.get("id")))
            ok(null, "核查完成")
        }
    }

    private val ztTypeNames = mapOf(
        20 to "品牌企业(广州分公司)", 30 to "营业部(一级网点)", 31 to "分拣中心", 40 to "末端网点", 15 to "物流园区(货运站场)",
        10 to "物流公司", 45 to "物流点档", 50 to "物流信息公司", 51 to "国际货代(货运)", 52 to "集运仓", 32 to "仓储基地",
    )

    /**
     * On-site checks: the waybills a check looks up (real-name records, table "smsj"), problem
     * orders, and today's statistics of a company and of each of its staff, counted from them.
     */
    private fun registerChecks(b: Backend) {
        val checks = b.store.table("xchc")
        val sent = b.store.table("smsj")
        b.post("app/xchc/authc/list") { call ->
            val found = sent.list { r -> call.filled("danhao")?.let { r.str("danhao") == it } ?: true }
            okList(call.page(found), found.size)
        }
        b.post("app/xchc/authc/insert") { call ->
            val body = call.body()
            if (body.str("danhao").isEmpty()) return@post fail("请扫描或输入单号")
            val r = checks.insert(body + mapOf("xchcFj" to withFileIds(body["xchcFj"]), "reqDate" to now(),
                "hcRyId" to call.user?.get("id"), "hcRyName" to call.user?.get("realName")))
            ok(r.str("id"), "问题单提交成功")
        }
        // ztType 2: the company of tjManagerId, then one row per staff member of it.
        b.post("app/xchc/authc/tongji") { call ->
            val body = call.body()
            val dwId = body.str("tjManagerId")
            val day = body.str("time1").take(10)
            val today = checks.list { it.str("hcCompId") == dwId && it.str("reqDate").startsWith(day) }
            fun percent(n: Int, of: Int) = if (of == 0) "0%" else "${n * 100 / of}%"
            fun rowOf(id: String, name: String, done: List<Record>) = mapOf(
                "id" to id, "name" to name, "total" to "${done.size}",
                "kaixiang" to percent(done.count { it.str("sfKaixiang") == "1" }, done.size),
                "shiming" to percent(done.count { it.str("sfShiming") == "1" }, done.size),
                "wentijian" to "${done.count { it.str("smsjId").isEmpty() }}",
                "totalsmsj" to "${sent.list { it.str("dwId") == dwId }.size}",
            )
            val company = b.store.table("company").find { companyId(it) == dwId }
            val staff = b.store.table("staff").list { it.str("dwId") == dwId }
            ok(listOf(rowOf(dwId, company?.str("dwName").orEmpty(), today)) +
                staff.map { s -> rowOf(s.str("id"), s.str("ryName"), today.filter { it.str("rySfz") == s.str("ryZhengjianhao") }) })
        }
    }

    private fun registerCars(b: Backend) {
        val cars = b.store.table("car")
        val files = b.store.table("file")
        fun carOf(r: Record) = r + ("clId" to r["id"])
        b.post("app/cheliang/authc/list") { call ->
            val found = cars.list().filter {
                call.matches(it, mapOf("dwName" to "dwName", "cpNumber" to "cpNumber", "clPinpai" to "clPinpai", "clSyr" to "clSyr"),
                    mapOf("areaCode" to "areaCode", "managerCode" to "managerCode", "isJd" to "isJd", "isWl" to "isWl"), "createDate")
            }
            okList(call.page(found).map(::carOf), found.size)
        }
        b.post("app/cheliang/authc/insert") { call ->
            val body = call.body()
            if (cars.find { it.str("cpNumber") == body.str("cpNumber") } != null) return@post fail("该车牌号码已登记")
            val r = cars.insert(body + mapOf("clFj" to withFileIds(body["clFj"]), "createDate" to now()))
            ok(r.str("id"), "提交成功")
        }
        b.post("app/cheliang/authc/update/{id}") { call ->
            val body = call.body()
            cars.update(call.path("id"), body + ("clFj" to withFileIds(body["clFj"])) + ("updateDate" to now()))
                ?.let { ok(it.str("id"), "提交成功") } ?: fail("车辆不存在")
        }
        b.post("app/cheliang/authc/detail/{id}") { call ->
            cars.get(call.path("id"))?.let { ok(carOf(it)) } ?: fail("车辆不存在")
        }
        b.post("app/cheliang/authc/delete/{id}") { call ->
            // The app reads the answer's data (the deleted id) as the delete's result.
            if (cars.delete(call.path("id"))) ok(call.path("id"), "删除成功") else fail("车辆不存在")
        }
        // Several files at once: the stored ids, comma-separated in upload order.
        b.post("fileUpload/authc/uploadMulti") { call ->
            val parts = call.parts().filter { it.fileName != null }
            if (parts.isEmpty()) return@post fail("请选择文件")
            val ids = parts.joinToString(",") { files.insert(mapOf("name" to it.fileName, "contentType" to it.contentType, "bytes" to it.bytes))["id"].toString() }
            Backend.json(200, mapOf("code" to 1, "success" to "true", "info" to ids, "data" to ids))
        }
    }
}
