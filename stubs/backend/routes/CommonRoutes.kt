// Stand-in backend: the pickers' endpoints (dictionary, region and police-organisation trees, the
// "complete" lookups, company pickers), the map (getGps, a company's own coordinates) and the
// knowledge library (laws, dangerous goods). Reference data comes from backend/common.json; the
// lookups read the records other modules store ("company", "car", "staff", "kehu", "danweiwupin",
// "danhao", "anjianji", "kdg").
package backend.routes

import backend.Backend
import backend.Call
import backend.Record
import backend.fail
import backend.ok
import backend.okList
import backend.str
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object CommonRoutes : Routes {

    /** These lists send start as a 1-based page number and length as the page size. */
    private fun pageOf(call: Call, records: List<Record>): List<Record> {
        val size = call.param("length")?.toDoubleOrNull()?.toInt()?.takeIf { it > 0 } ?: return records
        val page = call.param("start")?.toDoubleOrNull()?.toInt() ?: 1
        return records.drop((page - 1).coerceAtLeast(0) * size).take(size)
    }

    /** The "complete" lookups: page (from 1, 0 counts as 1) and maxNum, answered as a JSON string. */
    private fun complete(call: Call, rows: List<Map<String, Any?>>): okhttp3.mockwebserver.MockResponse {
        val size = call.param("maxNum")?.toIntOrNull() ?: 20
        val page = (call.param("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
        return ok(Backend.gson.toJson(rows.drop((page - 1) * size).take(size)))
    }

    private fun companyId(r: Record) = r.str("dwId").ifEmpty { r.str("id") }

    /** A company record as the app reads it (CompanyResult), its dwId filled from the record id. */
    private fun company(r: Record): Map<String, Any?> = r + ("dwId" to companyId(r))

    /** Metres between two points. */
    private fun distance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val r = Math.toRadians(1.0)
        val a = sin((lat2 - lat1) * r / 2).pow(2) + cos(lat1 * r) * cos(lat2 * r) * sin((lng2 - lng1) * r / 2).pow(2)
        return 2 * 6371000 * asin(sqrt(a))
    }

    override fun register(b: Backend) {
        b.seed("backend/common.json")
        val dictionary = b.store.table("dictionary")
        val companies = b.store.table("company")

        // Rows of one dictionary: [code, name] (and extra when the entry has one).
        b.post("app/s/searchDictionary") { call ->
            ok(dictionary.list { it.str("dictName") == call.param("dictName") }.reversed()
                .map { listOfNotNull(it.str("code"), it.str("name"), it.str("extra").ifEmpty { null }) })
        }
        // Children of a region: [code, name]; an empty pId gives the provinces.
        b.post("app/s/regi") { call ->
            ok(b.store.table("region").list { it.str("pId") == call.param("pId").orEmpty() }.reversed()
                .map { listOf(it.str("id"), it.str("name")) })
        }
        b.post("app/s/organizationTree") { call ->
            ok(b.store.table("policeOrg").list { it.str("pId") == call.param("pId").orEmpty() }.reversed())
        }

        // Companies: the filtered list, one company in full, name search, parks (type 15).
        b.post("app/danwei/list") { call ->
            val found = call.filter(companies.list(), "dwName", "isJd", "isWl", "ztLx", "managerCode", "fzrShoujihao")
                .filter { r -> r.str("reqDate").take(10).let { it >= call.param("time1").orEmpty() && (call.param("time2").isNullOrEmpty() || it <= call.param("time2")!!) } }
                .filter { r -> call.param("state").isNullOrEmpty() || r.str("state") == call.param("state") }
            okList(pageOf(call, found).map(::company), found.size)
        }
        b.post("app/danwei/authc/detail/{id}") { call ->
            companies.find { companyId(it) == call.path("id") }?.let { ok(company(it)) } ?: fail("单位不存在")
        }
        val nameSearch: (Call) -> okhttp3.mockwebserver.MockResponse = { call ->
            ok(companies.list { it.str("dwName").contains(call.param("name").orEmpty()) }
                .map { mapOf("dw_id" to companyId(it), "dw_name" to it["dwName"], "dw_dizhi" to it["dwDizhi"]) })
        }
        b.post("app/authc/danweiComplete", nameSearch)
        b.post("app/s/danweiComplete", nameSearch)
        val parks: (Call) -> okhttp3.mockwebserver.MockResponse = { call ->
            ok(pageOf(call, companies.list { it.str("ztLx") == "15" }).map(::company))
        }
        b.post("app/authc/searchYuanqu", parks)
        b.post("app/s/searchYuanqu", parks)

        // The logged-in account's company coordinates.
        b.post("app/danwei/authc/chakanJwd") { call ->
            val user = call.user ?: return@post fail("未登录", 403)
            val c = companies.find { companyId(it) == user.str("compId") } ?: return@post fail("单位不存在")
            ok(mapOf("jingdu" to c.str("dwJingdu").ifEmpty { null }, "weidu" to c.str("dwWeidu").ifEmpty { null }))
        }
        b.post("app/danwei/authc/updateJwd") { call ->
            val user = call.user ?: return@post fail("未登录", 403)
            val c = companies.find { companyId(it) == user.str("compId") } ?: return@post fail("单位不存在")
            val body = call.body()
            c["dwJingdu"] = body.str("jingdu").toDoubleOrNull()
            c["dwWeidu"] = body.str("weidu").toDoubleOrNull()
            ok(null, "定位成功")
        }

        // Map points: type 1 companies, 2 X-ray machines (81), 3 parcel lockers (80); with a
        // latitude, only those within distance metres.
        b.post("app/tongji/authc/getGps") { call ->
            val body = call.body()
            val points = when (body.str("type")) {
                "2" -> b.store.table("anjianji").list().map { Triple(it, "81", "ajj") }
                "3" -> b.store.table("kdg").list().map { Triple(it, "80", "kdg") }
                else -> companies.list().map { Triple(it, it.str("ztLx"), "dw") }
            }.mapNotNull { (r, lx, p) ->
                val lat = r.str("${p}Weidu").toDoubleOrNull() ?: return@mapNotNull null
                val lng = r.str("${p}Jingdu").toDoubleOrNull() ?: return@mapNotNull null
                mapOf("ztId" to r.str("id"), "ztName" to r.str("${p}Name").ifEmpty { r.str("dwName") }, "ztLx" to lx,
                    "areaName" to r["areaName"], "ztWeidu" to lat, "ztJindu" to lng)
            }.filter { p ->
                val lat = body.str("latitude").toDoubleOrNull() ?: return@filter true
                distance(lat, body.str("longitude").toDouble(), p["ztWeidu"] as Double, p["ztJindu"] as Double) <=
                    (body.str("distance").toDoubleOrNull() ?: 1000.0)
            }
            val size = body.str("length").toIntOrNull() ?: points.size
            val page = body.str("start").toIntOrNull() ?: 1
            ok(mapOf("total" to points.size, "list" to points.drop((page - 1) * size).take(size)))
        }

        // People: police accounts and staff of one company.
        b.post("app/authc/getPoliceList") { call ->
            ok(b.store.table("account").list { it.str("compId") == call.param("dwId").orEmpty() }
                .map { mapOf("id" to it["id"], "realName" to it["realName"], "jgName" to it["compName"]) })
        }
        b.post("app/authc/getRenyuanList") { call ->
            ok(b.store.table("staff").list { it.str("dwId") == call.param("dwId").orEmpty() }
                .map { it + ("ryId" to it.str("ryId").ifEmpty { it.str("id") }) })
        }

        // The "complete" lookups over what other modules stored.
        b.post("app/common/authc/pinpaiComplete") { call ->
            complete(call, dictionary.list { it.str("dictName") == "第一级品牌" }.reversed()
                .map { mapOf("id" to it["code"], "jy_id" to it["code"], "label" to it["name"]) })
        }
        b.post("app/common/authc/cheliangComplete") { call ->
            complete(call, b.store.table("car").list { it.str("dwId") == call.param("dwId").orEmpty() }
                .map { mapOf("id" to it["id"], "jy_id" to it["id"], "label" to it["cpNumber"]) })
        }
        b.post("app/common/authc/renyuanComplete") { call ->
            val driver = call.param("isJiashiyuan").orEmpty()
            complete(call, b.store.table("staff").list {
                it.str("dwId") == call.param("dwId").orEmpty() && (driver.isEmpty() || it.str("isJiashiyuan") == driver)
            }.map { mapOf("ry_id" to it["id"], "label" to it["ryName"], "ry_shoujihao" to it["ryShoujihao"], "ry_zhengjianhao" to it["ryZhengjianhao"]) })
        }
        b.post("app/common/authc/kehuComplete") { call ->
            complete(call, b.store.table("kehu").list().map {
                mapOf("kh_id" to it["id"], "label" to it["khName"], "kh_lianxifangshi" to it["khLianxifangshi"],
                    "kh_address" to it["khAddress"], "area_code" to it["areaCode"], "kh_bianhao" to it["khBianhao"],
                    "kh_zhengjianhao" to it["khZhengjianhao"])
            })
        }
        b.post("app/common/authc/wupinNameComplete") { call ->
            complete(call, b.store.table("danweiwupin").list().map { mapOf("id" to it["id"], "jy_id" to it["id"], "label" to it["wpName"]) })
        }
        b.post("app/common/authc/danhaoComplete") { call ->
            complete(call, b.store.table("danhao").list().map { mapOf("id" to it["id"], "jy_id" to it["id"], "label" to it["danhao"]) })
        }

        // Knowledge library.
        b.post("appFalvFagui/authc/list") { call ->
            ok(pageOf(call, call.filter(b.store.table("law").list(), "falvName", "zhidingJigou")))
        }
        b.post("appFalvFagui/authc/detail/{id}") { call ->
            b.store.table("law").get(call.path("id"))?.let { ok(it) } ?: fail("法律法规不存在")
        }
        b.post("appWxwp/authc/list") { call ->
            ok(pageOf(call, call.filter(b.store.table("dangerGoods").list(), "nameCn", "cas", "wxxlb")))
        }
        b.post("appWxwp/authc/detail/{id}") { call ->
            b.store.table("dangerGoods").get(call.path("id"))?.let { ok(it) } ?: fail("危化品不存在")
        }
    }
}
