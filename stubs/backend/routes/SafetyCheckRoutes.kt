// Stand-in backend: safety checks (app/aqjc/authc/*: the unit summary, not-passed items, the item
// catalogue, insert, recheck, apply for a recheck, list, detail, confirm, delete), the check-item
// lists (app/aqjcXiang/*), the 粤居码 decode, scene exams (app/xchc/authc/xchcAppList and
// xchc/authc/detail), patrol areas (app/xcqy/authc/*), key units (app/zddanwei/authc/*) and key
// persons (app/zdrenyuan/authc/*).
// Tables: "aqjc" (AqjcInsertModel fields as posted, plus state 0 待确认 / 1 已确认, jcState 0 存在隐患 /
// 1 通过, isFucha "1" on a recheck record with parentId, nfFucha "1" once a recheck is applied for,
// fuchaIdList; StatisticsRoutes counts it too), "aqjcXiang" (the catalogue: groups with proLeixing
// GY/SJ/FJ/PS/QY, isJd/isWl and their projectList), "xchc" (the on-site checks CompanyRoutes stores),
// "xcqy", "zddanwei" (status "1" 正常, "0" 已注销), "zdrenyuan" (state 0 有效, -1 无效).
// Seed records: backend/safety.json (the catalogue).
package backend.routes

import backend.Backend
import backend.Call
import backend.Record
import backend.fail
import backend.ok
import backend.okList
import backend.str
import java.text.SimpleDateFormat
import java.util.Date

object SafetyCheckRoutes : Routes {

    private fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    private fun Call.filled(name: String): String? = param(name)?.takeIf { it.isNotBlank() }

    /** The day of a date in any of the app's patterns (yyyyMMdd, yyyy-MM-dd ...), as yyyyMMdd. */
    private fun day(text: String?) = text.orEmpty().filter(Char::isDigit).take(8)

    /** Text fields contain the parameter, the others equal it; time1/time2 bound the day of [date]. */
    private fun Call.matches(r: Record, contains: Map<String, String>, equals: Map<String, String>, date: String,
                             from: String = "time1", to: String = "time2"): Boolean =
        contains.all { (p, f) -> filled(p)?.let { r.str(f).contains(it) } ?: true } &&
            equals.all { (p, f) -> filled(p)?.let { r.str(f) == it } ?: true } &&
            day(r.str(date)).let { d -> (filled(from)?.let { d >= day(it) } ?: true) && (filled(to)?.let { d <= day(it) } ?: true) }

    /** One page by the given page-number and size parameters (1-based); all when no size is sent. */
    private fun <T> Call.pageBy(records: List<T>, page: String, size: String): List<T> {
        val n = filled(size)?.toDoubleOrNull()?.toInt()?.takeIf { it > 0 } ?: return records
        val p = filled(page)?.toDoubleOrNull()?.toInt() ?: 1
        return records.drop((p - 1).coerceAtLeast(0) * n).take(n)
    }

    private fun items(r: Record, key: String): List<Map<String, Any?>> =
        (r[key] as? List<*>).orEmpty().filterIsInstance<Map<String, Any?>>()

    /** Items left at 0 (不通过), seized goods or waybills with prohibited goods mean a hidden danger. */
    private fun dangerous(r: Record): Boolean =
        items(r, "contentList").any { it.str("state") == "0" } || items(r, "wupinList").isNotEmpty() ||
            items(r, "yundanList").any { it.str("isWeijin") == "1" || it.str("isDengji") == "0" }

    override fun register(b: Backend) {
        b.seed("backend/safety.json")
        registerChecks(b)
        registerItems(b)
        registerSceneExams(b)
        registerPatrolAreas(b)
        registerKeyUnits(b)
        registerKeyPersons(b)
    }

    private fun registerChecks(b: Backend) {
        val checks = b.store.table("aqjc")
        val companies = b.store.table("company")
        val staff = b.store.table("staff")

        /** The checks of a unit, the newest first (rechecks not counted). */
        fun checksOf(ztId: String) = checks.list { it.str("ztId") == ztId && it.str("isFucha") != "1" }

        b.post("app/aqjc/authc/getAqjcZt") { call ->
            val c = companies.get(call.param("id").orEmpty()) ?: return@post fail("未获取到单位信息，请重试")
            val done = checksOf(c.str("id"))
            val last = done.firstOrNull()
            ok(mapOf(
                "ztId" to c.str("id"), "ztName" to c["dwName"], "ztLx" to c["ztLx"], "areaCode" to c["areaCode"],
                "dizhi" to c["dwDizhi"], "dwCode" to c["dwBianhao"], "fzrXingming" to c["fzrXingming"],
                "fzrShoujihao" to c["fzrShoujihao"], "frShoujihao" to c["frShoujihao"], "managerId" to c["managerId"],
                "managerName" to c["managerName"], "managerCode" to c["managerCode"], "isJd" to c.str("isJd"),
                "isWl" to c.str("isWl"), "aqjcCount" to done.size, "reqDate" to last?.get("reqDate"),
                "jcDate" to last?.get("jcDate"),
                "proNameList" to last?.let { r -> items(r, "contentList").filter { it.str("state") == "0" }.map { it["proName"] } }.orEmpty(),
            ))
        }
        b.post("app/aqjc/authc/getNotPassProject") { call ->
            val last = checksOf(call.param("ztId").orEmpty()).firstOrNull()
            ok(last?.let { r -> items(r, "contentList").filter { it.str("state") == "0" } }.orEmpty())
        }
        // The catalogue for one business type: the groups of each level that apply to it.
        b.post("app/aqjc/authc/listForChoose") { call ->
            val groups = b.store.table("aqjcXiang").list().reversed()
            fun of(type: String, level: String) = groups.filter { it.str("proLeixing") == level && it.str(type) == "1" }
            ok(listOf("GY", "SJ", "FJ", "PS", "QY").flatMap { level ->
                listOf("jdProjectList$level" to of("isJd", level), "wlProjectList$level" to of("isWl", level))
            }.toMap())
        }
        fun stored(body: Map<String, Any?>, call: Call): Record = (body + mapOf(
            "reqDate" to now(), "state" to "0", "jcState" to if (dangerous(body.toMutableMap())) "0" else "1",
            "aqjcUserId" to call.user?.get("id"), "isFucha" to "0", "nfFucha" to "0",
        )).toMutableMap()
        b.post("app/aqjc/authc/insert") { call ->
            val body = call.body()
            if (body.str("ztId").isEmpty()) return@post fail("请选择受检单位")
            ok(checks.insert(stored(body, call) - "id").str("id"), "提交成功")
        }
        // A recheck is its own record; the checked record then reads it as its latest recheck.
        b.post("app/aqjc/authc/insertFucha/{id}") { call ->
            val first = checks.get(call.path("id")) ?: return@post fail("检查记录不存在")
            val r = checks.insert(stored(call.body(), call) - "id" + mapOf("isFucha" to "1", "parentId" to first.str("id")))
            checks.update(first.str("id"), mapOf(
                "fuchaIdList" to (first["fuchaIdList"] as? List<*>).orEmpty() + r.str("id"), "LastFuchaDate" to r["reqDate"],
                "nfFucha" to "0", "jcState" to r["jcState"],
            ))
            ok(r.str("id"), "提交成功")
        }
        b.post("app/aqjc/authc/shenqingFucha/{id}") { call ->
            checks.update(call.path("id"), mapOf("nfFucha" to "1", "isFucha" to "1"))?.let { ok(null, "申请成功") }
                ?: fail("检查记录不存在")
        }
        fun row(r: Record) = mapOf(
            "aqjc_id" to r.str("id"), "zt_id" to r["ztId"], "zt_name" to r["ztName"], "zt_lx" to r.str("ztLx"),
            "jc_comp_id" to r["jcCompId"], "jc_comp_name" to r["jcCompName"], "jcr_xingming" to r["jcrXingming"],
            "state" to r["state"], "jc_state" to r["jcState"], "req_date" to r["reqDate"], "jc_date" to r["jcDate"],
            "is_fucha" to r["isFucha"], "nf_fucha" to r["nfFucha"], "is_jd" to r.str("isJd"), "is_wl" to r.str("isWl"),
            "last_fucha_date" to r["LastFuchaDate"],
        )
        b.post("app/aqjc/authc/list") { call ->
            val found = checks.list { r ->
                r.str("parentId").isEmpty() || r.str("isFucha") != "1"
            }.filter { r ->
                call.matches(r, mapOf("ztName" to "ztName", "jcrXingming" to "jcrXingming", "jcCompName" to "jcCompName"),
                    mapOf("state" to "state", "jcState" to "jcState", "aqjcUserId" to "aqjcUserId", "jcCompId" to "jcCompId"), "reqDate")
            }
            okList(call.page(found).map(::row), found.size)
        }
        b.post("app/aqjc/authc/fuchaList") { call ->
            val found = checks.list { it.str("isFucha") == "1" && it.str("parentId").isNotEmpty() && it.str("ztId") == call.param("ztId").orEmpty() }
            okList(call.page(found).map(::row), found.size)
        }
        b.post("app/aqjc/authc/delete/{id}") { call ->
            if (checks.delete(call.path("id"))) ok(null, "删除成功") else fail("检查记录不存在")
        }
        b.post("app/aqjc/authc/detail/{id}") { call ->
            val r = checks.get(call.path("id")) ?: return@post fail("检查记录不存在")
            ok(r + mapOf("aqjcId" to r.str("id"), "isJd" to r.str("isJd"), "isWl" to r.str("isWl"),
                "jcFenlei" to r.str("jcFenlei"), "isClosed" to r.str("isClosed"),
                "contentList" to items(r, "contentList").map { it + ("cId" to it["proId"]) },
                "isFucha" to if (r.str("parentId").isNotEmpty() && r.str("isFucha") == "1") "1" else "0"))
        }
        b.post("app/aqjc/authc/queren/{id}") { call ->
            val body = call.body()
            checks.update(call.path("id"), mapOf("state" to "1", "qrrXingming" to body["qrrXingming"],
                "qrDate" to body["qrDate"], "qrYijian" to body["qrYijian"]))?.let { ok(null, "确认成功") }
                ?: fail("检查记录不存在")
        }
        // The code carries the person's ID card number: registered staff come back with their units.
        b.post("app/authc/yjm/decode") { call ->
            val idcard = call.param("id").orEmpty()
            val found = staff.list { it.str("ryZhengjianhao") == idcard }
            ok(mapOf("name" to found.firstOrNull()?.get("ryName"), "idcard" to idcard, "isBa" to found.isNotEmpty(),
                "ryList" to found.map { mapOf("ryId" to it.str("ryId").ifEmpty { it.str("id") }, "dwId" to it["dwId"]) }))
        }
    }

    private fun registerItems(b: Backend) {
        val groups = b.store.table("aqjcXiang")
        b.post("app/aqjcXiang/authc/list") { _ -> ok(groups.list().reversed()) }
        b.post("app/aqjcXiang/list") { call ->
            val found = groups.list().reversed()
            okList(call.page(found), found.size)
        }
    }

    private fun registerSceneExams(b: Backend) {
        val checks = b.store.table("xchc")
        val companies = b.store.table("company")
        val accounts = b.store.table("account")
        val sent = b.store.table("smsj")
        val staff = b.store.table("staff")
        fun row(r: Record): Map<String, Any?> {
            val unit = companies.get(r.str("hcCompId"))
            val person = staff.find { r.str("rySfz").isNotEmpty() && it.str("ryZhengjianhao") == r.str("rySfz") }
            val recorded = r.str("smsjId").isNotEmpty() || sent.find { it.str("danhao") == r.str("danhao") } != null
            return r + mapOf(
                "xchcId" to r.str("id"), "compId" to r["hcCompId"], "compName" to unit?.get("dwName"),
                "managerCode" to unit?.get("managerCode"), "hcCompName" to accounts.get(r.str("hcRyId"))?.get("compName"),
                "jcRyId" to r["hcRyId"], "jcRyName" to r["hcRyName"], "ryName" to person?.get("ryName"),
                "djDate" to r["reqDate"], "ycState" to if (recorded) "0" else "1",
            )
        }
        b.post("app/xchc/authc/xchcAppList") { call ->
            val found = checks.list().map(::row).map { it.toMutableMap() }.filter { r ->
                call.matches(r, mapOf("danhao" to "danhao", "ryName" to "ryName", "rySfz" to "rySfz", "hcCompName" to "hcCompName"),
                    mapOf("sfShiming" to "sfShiming", "sfKaixiang" to "sfKaixiang", "tjManagerCode" to "managerCode"), "djDate")
            }
            okList(call.page(found), found.size)
        }
        b.post("xchc/authc/detail/{id}") { call ->
            checks.get(call.path("id"))?.let { ok(row(it)) } ?: fail("巡查记录不存在")
        }
    }

    private fun registerPatrolAreas(b: Backend) {
        val areas = b.store.table("xcqy")
        fun row(r: Record) = r + mapOf("name" to r["qyName"], "remark" to r["beizhu"], "radius" to r.str("radius").toDoubleOrNull()?.toInt())
        b.post("app/xcqy/authc/insert") { call ->
            val body = call.body()
            if (body.str("qyName").isEmpty()) return@post fail("请输入区域名称")
            val user = call.user
            ok(areas.insert(body + mapOf("status" to 1, "createTime" to now(), "creator" to user?.get("realName"),
                "bureau" to user?.get("compName"), "policeBureau" to user?.get("compName"))).str("id"), "提交成功")
        }
        b.post("app/xcqy/authc/list") { call ->
            val found = areas.list().filter { r ->
                call.matches(r, mapOf("name" to "qyName", "creator" to "creator"), mapOf("status" to "status"), "createTime", "startTime", "endTime")
            }
            okList(call.pageBy(found, "page", "pageSize").map(::row), found.size)
        }
        b.post("app/xcqy/authc/detail/{id}") { call ->
            val r = areas.get(call.path("id")) ?: return@post fail("巡查区域不存在")
            ok(row(r) + mapOf("longitude" to r.str("jingdu").toDoubleOrNull(), "latitude" to r.str("weidu").toDoubleOrNull(),
                "coordinates" to Backend.gson.toJson(mapOf("lng1" to r.str("jingdu").toDoubleOrNull(), "lat1" to r.str("weidu").toDoubleOrNull()))))
        }
        b.post("app/xcqy/authc/{path}/{id}") { call ->
            val id = call.path("id")
            val done = when (call.path("path")) {
                "cancel" -> areas.update(id, mapOf("status" to 0)) != null
                "recover" -> areas.update(id, mapOf("status" to 1)) != null
                "delete" -> areas.delete(id)
                else -> false
            }
            if (done) ok(null) else fail("巡查区域不存在")
        }
    }

    private fun registerKeyUnits(b: Backend) {
        val units = b.store.table("zddanwei")
        fun row(r: Record) = r + mapOf(
            "keyUnitName" to r["zdCompName"], "address" to r["zdCompAddress"], "creditCode" to r["zdCompTyshxydm"],
            "phone" to r["zdCompMobile"], "keyUnitContact" to r["zdCompMobile"], "policeStation" to r["zdCompManagerName"],
            "principal" to r["zdCompFzr"], "principalContact" to r["zdCompFzrMobile"], "note" to r["reason"],
        )
        b.post("app/zddanwei/authc/insert") { call ->
            val user = call.user
            ok(units.insert(call.body() + mapOf("status" to "1", "registerTime" to now(), "creator" to user?.get("realName"),
                "unitName" to user?.get("compName"), "unitCode" to user?.get("compCode"))).str("id"), "提交成功")
        }
        b.post("app/zddanwei/authc/update/{id}") { call ->
            units.update(call.path("id"), call.body())?.let { ok(it.str("id"), "提交成功") } ?: fail("重点单位不存在")
        }
        b.post("app/zddanwei/authc/list") { call ->
            val found = units.list().map(::row).map { it.toMutableMap() }.filter { r ->
                call.matches(r, mapOf("keyUnitName" to "keyUnitName", "phone" to "phone", "creditCode" to "creditCode",
                    "principal" to "principal", "principalContact" to "principalContact"), mapOf("status" to "status"),
                    "registerTime", "startTime", "endTime")
            }
            okList(call.page(found), found.size)
        }
        b.post("app/zddanwei/authc/detail/{id}") { call ->
            units.get(call.path("id"))?.let { ok(row(it)) } ?: fail("重点单位不存在")
        }
        // 注销 and 恢复 both come here: the unit's status turns over.
        b.post("app/zddanwei/authc/delete/{id}") { call ->
            val r = units.get(call.path("id")) ?: return@post fail("重点单位不存在")
            units.update(r.str("id"), mapOf("status" to if (r.str("status") == "0") "1" else "0"))
            ok(null)
        }
    }

    private fun registerKeyPersons(b: Backend) {
        val persons = b.store.table("zdrenyuan")
        fun row(r: Record) = r + mapOf(
            "name" to r["ryName"], "cardType" to r["ryZhengjianLx"], "cardNumber" to r["ryZhengjianhao"],
            "phone" to r["ryShoujihao"], "state" to r.str("state"), "status" to r.str("state").toDoubleOrNull()?.toInt(),
        )
        b.post("app/zdrenyuan/authc/insert") { call ->
            ok(persons.insert(call.body() + mapOf("reportTime" to now(), "creator" to call.user?.get("realName"))).str("id"), "提交成功")
        }
        b.post("app/zdrenyuan/authc/update/{id}") { call ->
            persons.update(call.path("id"), call.body())?.let { ok(it.str("id"), "提交成功") } ?: fail("重点人员不存在")
        }
        b.post("app/zdrenyuan/authc/list") { call ->
            val found = persons.list().map(::row).map { it.toMutableMap() }.filter { r ->
                call.matches(r, mapOf("name" to "name", "cardNumber" to "cardNumber", "phone" to "phone"), emptyMap(), "reportTime")
            }
            okList(call.pageBy(found, "pageNo", "pageSize"), found.size)
        }
        b.post("app/zdrenyuan/authc/detail/{id}") { call ->
            persons.get(call.path("id"))?.let { ok(row(it)) } ?: fail("重点人员不存在")
        }
        b.post("app/zdrenyuan/authc/delete/{id}") { call ->
            if (persons.delete(call.path("id"))) ok(null, "删除成功") else fail("重点人员不存在")
        }
    }
}
