// Stand-in backend: the statistics and analysis endpoints (module/statistics, analysis, xctj,
// portraitunit, portraitperson) and the police / KF home's figures. Every figure is counted from the
// records the other routes store: police offices (policeOrg: SJ -> FJ -> PS by pId), companies
// (company, under a station by managerId / managerCode / managerName), staff, kdg, anjianji, real-name
// sends (smsj), safety checks (aqjc), cases, warnings, on-site checks (xchc) and sensitive goods (keyijian).
package backend.routes

import backend.Backend
import backend.Call
import backend.Record
import backend.Table
import backend.fail
import backend.ok
import backend.okList
import backend.str
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter

object StatisticsRoutes : Routes {

    private val ymd = DateTimeFormatter.BASIC_ISO_DATE
    private val md = DateTimeFormatter.ofPattern("MM-dd")

    /** Company type codes (CompType) of the per-type columns. */
    private val typeColumns = mapOf("zgs" to 10, "fgs" to 20, "yyb" to 30, "fjzx" to 31, "ccjd" to 32, "wldd" to 45, "wlyq" to 15, "mdwd" to 40)

    /** The home's company types (CompType) by the names it matches, in the order of its per-office columns. */
    private val homeTypes = linkedMapOf(
        10 to "物流公司", 20 to "品牌企业(广州分公司)", 30 to "营业部(一级网点)", 31 to "分拣中心", 32 to "仓库", 40 to "末端网点",
        15 to "物流园区", 45 to "物流点档", 50 to "物流信息公司", 51 to "国际货代(货运)", 52 to "集运仓",
    )

    /** The destinations the key-area statistics follow, in the order the screen reads them. */
    private val keyAreas = listOf("北京", "香港", "云南", "新疆", "澳门")

    private fun date(text: String?): LocalDate? = text?.filter(Char::isDigit)?.takeIf { it.length >= 8 }
        ?.let { runCatching { LocalDate.parse(it.take(8), ymd) }.getOrNull() }

    /** The day a record was made. */
    private fun dayOf(r: Map<String, Any?>): LocalDate? =
        listOf("reqDate", "createDate", "jcDate", "asjTime").firstNotNullOfOrNull { date(r.str(it)) }

    /** The company a record belongs to. */
    private fun compOf(r: Map<String, Any?>): String =
        listOf("dwId", "ztId", "hcCompId", "compId").map { r.str(it) }.firstOrNull { it.isNotEmpty() }.orEmpty()

    private fun yes(r: Map<String, Any?>, key: String) = r.str(key) == "1"

    private fun count(n: Int) = n.toString()

    /** today / yesterday / week / month counts of the records, as the beans read them (text). */
    private fun periods(records: List<Record>): Map<String, String> {
        val t = LocalDate.now()
        val days = records.mapNotNull(::dayOf)
        return mapOf(
            "today" to count(days.count { it == t }),
            "yesterday" to count(days.count { it == t.minusDays(1) }),
            "week" to count(days.count { !it.isBefore(t.with(DayOfWeek.MONDAY)) && !it.isAfter(t) }),
            "month" to count(days.count { it.year == t.year && it.month == t.month }),
        )
    }

    /** Records between the request's time1 and time2 (either may be absent). */
    private fun inRange(call: Call, records: List<Record>, defaultToday: Boolean = false): List<Record> {
        val from = date(call.param("time1")) ?: if (defaultToday) LocalDate.now() else null
        val to = date(call.param("time2")) ?: if (defaultToday && call.param("time1").isNullOrBlank()) LocalDate.now() else null
        return records.filter { r ->
            val d = dayOf(r)
            (from == null || (d != null && !d.isBefore(from))) && (to == null || (d != null && !d.isAfter(to)))
        }
    }

    /** Records of the last [days] days, today included. */
    private fun lastDays(records: List<Record>, days: Int): List<Record> {
        val from = LocalDate.now().minusDays((days - 1).toLong())
        return records.filter { dayOf(it)?.isBefore(from) == false }
    }

    private fun rate(part: Int, all: Int) = if (all == 0) "0.00%" else "%.2f%%".format(part * 100.0 / all)

    /** The police offices and what hangs under them. */
    private class Data(b: Backend) {
        val orgs = b.store.table("policeOrg")
        val accounts = b.store.table("account")
        val companies = b.store.table("company")
        val staff = b.store.table("staff")
        val kdg = b.store.table("kdg")
        val anjianji = b.store.table("anjianji")
        val smsj = b.store.table("smsj")
        val aqjc = b.store.table("aqjc")
        val cases = b.store.table("cases")
        val warnings = b.store.table("warning")
        val xchc = b.store.table("xchc")
        val keyijian = b.store.table("keyijian")
        val dictionary = b.store.table("dictionary")

        /** An office by its id or code, or the office of an account's unit. */
        fun org(key: String?): Record? {
            if (key.isNullOrBlank()) return null
            return orgs.find { it.str("id") == key || it.str("compCode") == key }
                ?: accounts.find { it.str("compId") == key }?.let { a -> orgs.find { it.str("compCode") == a.str("compCode") } }
        }

        /** The logged-in account's office; the top office when the account is not a police one. */
        fun userOrg(call: Call): Record? = org(call.user?.str("compId")) ?: orgs.list { it.str("pId").isEmpty() }.lastOrNull()

        fun children(o: Record): List<Record> = orgs.list { it.str("pId") == o.str("id") }.reversed()

        fun subtree(o: Record): List<Record> = listOf(o) + children(o).flatMap(::subtree)

        fun stations(o: Record): List<Record> = children(o).flatMap(::stations).ifEmpty { listOf(o) }

        fun companiesOf(o: Record?): List<Record> {
            if (o == null) return companies.list().reversed()
            val ps = stations(o)
            return companies.list { c ->
                ps.any { p -> c.str("managerId") == p.str("id") || c.str("managerCode") == p.str("compCode") || c.str("managerName") == p.str("compName") }
            }.reversed()
        }

        fun under(records: List<Record>, comps: List<Record>): List<Record> {
            val ids = comps.map { it.str("id") }.toSet()
            return records.filter { compOf(it) in ids }
        }

        /**
         * The rows one level below an office: its child offices with their companies, or, under a
         * station, its companies one by one.
         */
        fun units(o: Record?): List<Pair<Map<String, Any?>, List<Record>>> {
            val kids = o?.let(::children).orEmpty()
            return if (o != null && kids.isNotEmpty()) kids.map { k ->
                mapOf("compId" to k.str("id"), "compCode" to k.str("compCode"), "compName" to k.str("compName")) to companiesOf(k)
            } else companiesOf(o).map { c ->
                mapOf("compId" to c.str("id"), "compCode" to c.str("dwBianhao"), "compName" to c.str("dwName")) to listOf(c)
            }
        }

        fun brandName(code: String) = dictionary.find { it.str("code") == code }?.str("name") ?: code

        /** The collector of a real-name send: the id card of the account that took it, else that account's id. */
        fun collector(r: Record): String = r.str("shoujianRyZhengjianhao").ifEmpty { r.str("shoujianRyId") }

        fun collectorName(r: Record): String = r.str("shoujianRyName")

        /** Whether a staff record took a send (by its id card or its account). */
        fun tookBy(r: Record, s: Record): Boolean = collector(r) == s.str("ryZhengjianhao") ||
            (s.str("accountId").isNotEmpty() && r.str("shoujianRyId") == s.str("accountId"))

        /** Failed items (state 0) of a safety check. */
        fun failedItems(r: Record): Int = (r["contentList"] as? List<*>).orEmpty()
            .count { (it as? Map<*, *>)?.get("state")?.toString()?.toDoubleOrNull() == 0.0 }

        /** The office of the account that made an on-site check (hcRyId). */
        fun inspectorOrg(r: Record): String = accounts.get(r.str("hcRyId"))?.str("compId").orEmpty()

        fun checksIn(o: Record?, records: List<Record>): List<Record> {
            if (o == null) return records
            val ids = subtree(o).flatMap { listOf(it.str("id"), it.str("compCode")) }.toSet()
            return records.filter { r -> inspectorOrg(r).let { it in ids || org(it)?.str("id") in ids } }
        }
    }

    override fun register(b: Backend) {
        val d = Data(b)
        registerStatistics(b, d)
        registerAnalysis(b, d)
        registerCollection(b, d)
        registerOnSite(b, d)
        registerPortraits(b, d)
        registerHome(b, d)
    }

    // ---- 基础信息 / 检查统计 / 揽件实名率 / 数据对接 / 重点区域 ---------------------------------

    private fun registerStatistics(b: Backend, d: Data) {
        b.post("app/tongji/authc/appStatistics") { call ->
            val type = call.param("opType")
            val rows = d.units(d.org(call.param("id")) ?: d.userOrg(call)).map { (unit, comps) ->
                if (type == "10") {
                    unit + ("count" to count(comps.size)) + typeColumns.mapValues { (_, t) -> count(comps.count { it.str("ztLx") == t.toString() }) }
                } else {
                    val records = d.under(when (type) { "80" -> d.kdg; "81" -> d.anjianji; else -> d.staff }.list(), comps)
                    unit + ("count" to count(records.size)) + periods(records)
                }
            }
            ok(mapOf("count" to rows.sumOf { it.str("count").toInt() }, "list" to rows))
        }

        // One row per unit, then the summary row the screen takes from the end of the list.
        b.post("app/tongji/authc/tongjiAqjc") { call ->
            val checks = inRange(call, d.aqjc.list())
            fun figures(list: List<Record>) = mapOf(
                "jcqywd" to list.map(::compOf).distinct().size, "aqyh" to list.sumOf(d::failedItems),
                "cdjl" to list.count { yes(it, "isClosed") }, "zgs" to list.count { d.failedItems(it) > 0 },
            )
            val units = d.units(d.org(call.param("managerId")) ?: d.org(call.param("managerCode")) ?: d.userOrg(call))
            val rows = units.map { (unit, comps) -> unit + figures(d.under(checks, comps)) }
            ok(rows + listOf(mapOf("compName" to "合计") + figures(d.under(checks, units.flatMap { it.second }))))
        }

        // type 1: by source (lyBiaoshi: the app's own sends or a brand's feed), 2: the companies of one source, 3: the collectors of one company (dwId).
        b.post("app/tongji/authc/realNameRate") { call ->
            val sends = inRange(call, d.smsj.list())
            val rows = when (call.param("type")) {
                "2" -> sends.filter { it.str("lyBiaoshi") == call.param("source").orEmpty() }.groupBy(::compOf).map { (id, list) ->
                    mapOf("dw_id" to id, "name" to (d.companies.get(id)?.str("dwName") ?: list.first().str("dwName")), "ly_biaoshi" to list.first().str("lyBiaoshi")) to list
                }
                "3" -> sends.filter { compOf(it) == call.param("dwId").orEmpty() }.groupBy(d::collector).map { (id, list) ->
                    mapOf("shoujian_ry_zhengjianhao" to id, "name" to d.collectorName(list.first()), "dw_id" to compOf(list.first())) to list
                }
                else -> sends.groupBy { it.str("lyBiaoshi") }.map { (code, list) -> mapOf("ly_biaoshi" to code, "name" to list.first().str("lyMingcheng").ifEmpty { d.brandName(code) }) to list }
            }
            ok(rows.map { (row, list) ->
                val real = list.count { yes(it, "isSm") }
                row + mapOf("field_count" to list.size, "real_name_count" to real, "real_name_rate" to rate(real, list.size))
            })
        }

        // 数据对接: opLx 1 the offices (or a station's companies) under id, 2 one company, 3 the companies of one station.
        b.post("app/tongji/authc/search") { call ->
            val searchId = call.param("searchId").orEmpty()
            val units = when (call.param("opLx")) {
                "2" -> d.companies.list { it.str("id") == searchId }.map { c -> mapOf("compId" to c.str("id"), "compName" to c.str("dwName")) to listOf(c) }
                "3" -> d.units(d.stations(d.org(searchId) ?: return@post fail("派出所不存在")).first())
                else -> d.units(d.org(call.param("id")) ?: d.userOrg(call))
            }
            // A brand search counts that brand's sends only.
            val sends = d.smsj.list { call.param("opLx") != "1" || searchId.isEmpty() || it.str("pinpai") == searchId }
            val today = LocalDate.now()
            fun figures(comps: List<Record>): Map<String, Any?> {
                val mine = d.under(sends, comps)
                val jd = d.under(mine, comps.filter { yes(it, "isJd") })
                val wl = d.under(mine, comps.filter { yes(it, "isWl") })
                return periods(mine) + mapOf(
                    "dwNum" to count(comps.size), "ryNum" to count(d.under(d.staff.list(), comps).size),
                    "jdToday" to count(jd.count { dayOf(it) == today }), "wlToday" to count(wl.count { dayOf(it) == today }),
                    "jdTotal" to count(jd.size), "wlTotal" to count(wl.size),
                    "jdMonth" to periods(jd)["month"], "wlMonth" to periods(wl)["month"],
                )
            }
            val all = units.flatMap { it.second }
            val rows = units.map { (unit, comps) -> unit + figures(comps) }
            ok(figures(all) + typeColumns.values.associate { "num_$it" to count(all.count { c -> c.str("ztLx") == it.toString() }) } +
                ("list" to call.page(rows.map { it.toMutableMap() })))
        }

        // Sends to the key areas: per area its total, problem parcels (isWentijian) and those an on-site check confirmed.
        b.post("app/tongji/authc/keyArea") { call ->
            val sends = inRange(call, d.smsj.list())
            val checked = d.xchc.list().flatMap { listOf(it.str("smsjId"), it.str("danhao")) }.filter { it.isNotEmpty() }.toSet()
            fun figures(list: List<Record>) = keyAreas.map { area ->
                val to = list.filter { r -> listOf("toSheng", "toAreaName", "toDizhi").any { r.str(it).contains(area) } }
                listOf(count(to.size), count(to.count { yes(it, "isWentijian") }), count(to.count { it.str("id") in checked || it.str("danhao") in checked }))
            }
            val all = figures(sends)
            ok(mapOf(
                "total" to listOf("合计", "") + all.flatten(),
                "map" to keyAreas.mapIndexed { i, area -> listOf(i.toString(), area) + all[i] },
                "list" to sends.groupBy { d.companies.get(compOf(it))?.str("areaName").orEmpty().ifEmpty { "其他" } }
                    .mapValues { (area, list) -> listOf(area) + figures(list).flatten() },
                "wtj" to keyAreas.zip(all).associate { (area, f) -> area to f[1].toInt() },
            ))
        }
    }

    // ---- 综合分析 --------------------------------------------------------------------------

    private fun registerAnalysis(b: Backend, d: Data) {
        fun areaOf(r: Record) = d.companies.get(compOf(r))?.str("areaName").orEmpty().ifEmpty { "其他" }
        fun byArea(list: List<Record>, area: (Record) -> String = ::areaOf): Map<String, Any?> {
            val groups = list.groupBy(area)
            return mapOf("name" to groups.keys.toList(), "data" to groups.values.map { it.size })
        }
        fun days(n: Int) = (n - 1 downTo 0).map { LocalDate.now().minusDays(it.toLong()) }
        fun isJd(r: Record) = d.companies.get(compOf(r))?.let { yes(it, "isJd") } == true
        fun isWl(r: Record) = d.companies.get(compOf(r))?.let { yes(it, "isWl") } == true
        val regions = b.store.table("region")

        // Cases by the district their address names.
        b.post("app/asjfx/authc/asjJurisdictionList") {
            val districts = regions.list { it.str("name").endsWith("区") || it.str("name").endsWith("县") }.map { it.str("name") }
            ok(byArea(d.cases.list().reversed()) { r -> districts.firstOrNull { r.str("asjDizhi").contains(it) } ?: "其他" })
        }
        // Problem parcels (isWentijian) per day of the last days, split by 寄递 / 物流 companies.
        b.post("app/ycjfx/authc/domainList") { call ->
            val n = call.param("days")?.toDoubleOrNull()?.toInt() ?: 7
            val problems = d.smsj.list { yes(it, "isWentijian") }
            val axis = days(n)
            ok(mapOf("xAxis" to axis.map { it.format(md) },
                "jd" to axis.map { day -> problems.count { dayOf(it) == day && isJd(it) } },
                "wl" to axis.map { day -> problems.count { dayOf(it) == day && isWl(it) } }))
        }
        b.post("app/ycjfx/authc/jurisdictionList") {
            val groups = d.smsj.list { yes(it, "isWentijian") }.reversed().groupBy(::areaOf)
            ok(mapOf("name" to groups.keys.toList(), "jdData" to groups.values.map { l -> l.count(::isJd) }, "wlData" to groups.values.map { l -> l.count(::isWl) }))
        }
        // Warnings by kind (fz1), for 寄递 and 物流 subjects.
        b.post("app/tongji/authc/yujingLxCount") {
            val groups = d.warnings.list().reversed().groupBy { it.str("fz1") }
            ok(mapOf("name" to groups.keys.toList(), "data" to listOf(
                mapOf("name" to "寄递", "data" to groups.values.map { l -> l.count { yes(it, "isJd") } }),
                mapOf("name" to "物流", "data" to groups.values.map { l -> l.count { yes(it, "isWl") } }),
            )))
        }
        // Warnings by kind and level (jibie 1..4).
        b.post("app/tongji/authc/yujingJbCount") {
            val groups = d.warnings.list().reversed().groupBy { it.str("fz1") }
            ok(mapOf("name" to groups.keys.toList(), "data" to listOf(
                listOf("one", "two", "three", "four").withIndex().associate { (i, k) -> k to groups.values.map { l -> l.count { it.str("jibie") == "${i + 1}" } } },
            )))
        }
        // Registrations and sends per day of the last week.
        b.post("app/tsfx/authc/getData") {
            ok(days(7).map { day ->
                fun on(t: Table) = t.list().count { dayOf(it) == day }
                mapOf("date" to day.format(md), "dwNum" to on(d.companies), "ryNum" to on(d.staff), "kdgNum" to on(d.kdg),
                    "smsjNum" to on(d.smsj), "kyjNum" to on(d.keyijian))
            })
        }
        // Sends of the last days: by district, by day, by brand.
        b.post("app/tongji/authc/xqjjsltj") { call ->
            ok(byArea(lastDays(d.smsj.list().reversed(), call.param("days")?.toDoubleOrNull()?.toInt() ?: 3)))
        }
        b.post("app/tongji/authc/timeStatistics") { call ->
            val axis = days(call.param("days")?.toDoubleOrNull()?.toInt() ?: 3)
            val sends = d.smsj.list()
            ok(mapOf("name" to axis.map { it.format(md) }, "data" to axis.map { day -> sends.count { dayOf(it) == day } }))
        }
        b.post("app/tongji/authc/bandStatistics") { call ->
            ok(byArea(lastDays(d.smsj.list().reversed(), call.param("days")?.toDoubleOrNull()?.toInt() ?: 3)) { d.brandName(it.str("pinpai")) })
        }
    }

    // ---- 系统自采 (采集统计): real-name sends by office, company and collector -----------------

    private fun registerCollection(b: Backend, d: Data) {
        fun officeRow(o: Record): Map<String, Any?> {
            val comps = d.companiesOf(o)
            return mapOf("compId" to o.str("id"), "compName" to o.str("compName"), "dwCount" to count(comps.size),
                "ryCount" to count(d.under(d.staff.list(), comps).size)) + periods(d.under(d.smsj.list(), comps))
        }
        fun companyRow(c: Record): Map<String, Any?> = mapOf(
            "compId" to c.str("id"), "compName" to c.str("dwName"), "address" to c.str("dwDizhi"), "fzrName" to c.str("fzrXingming"),
            "fzrMobile" to c.str("fzrShoujihao"), "dwCount" to "1", "ryCount" to count(d.under(d.staff.list(), listOf(c)).size),
        ) + periods(d.under(d.smsj.list(), listOf(c)))
        fun offices(call: Call, o: Record?) = ok(call.page(o?.let(d::children).orEmpty().map { officeRow(it).toMutableMap() }))

        b.post("app/tongji/authc/statistics/count") { call ->
            val comps = d.companiesOf(d.org(call.param("compId")) ?: d.userOrg(call))
            ok(mapOf("dwCount" to count(comps.size), "ryCount" to count(d.under(d.staff.list(), comps).size)) + periods(d.under(d.smsj.list(), comps)))
        }
        b.post("app/tongji/authc/statistics/sj") { call -> offices(call, d.userOrg(call)) }
        b.post("app/tongji/authc/statistics/fj") { call -> offices(call, d.org(call.param("id"))) }
        b.post("app/tongji/authc/statistics/ps") { call ->
            ok(call.page(d.companiesOf(d.org(call.param("id")) ?: return@post ok(emptyList<Any>())).map { companyRow(it).toMutableMap() }))
        }
        b.post("app/tongji/authc/statistics/ry") { call ->
            val company = d.companies.get(call.param("dwId").orEmpty())
            val sends = d.smsj.list()
            ok(call.page(d.staff.list { it.str("dwId") == call.param("dwId") }.reversed().map { s ->
                val card = s.str("ryZhengjianhao")
                (mapOf("ryId" to s.str("id"), "ryName" to s.str("ryName"), "ryIdCard" to card, "ryMobile" to s.str("ryShoujihao"),
                    "compId" to company?.str("id"), "compName" to company?.str("dwName")) +
                    periods(sends.filter { d.tookBy(it, s) })).toMutableMap()
            }))
        }
        b.post("app/tongji/authc/query/ps") { call ->
            val name = call.param("name").orEmpty()
            ok(d.orgs.list { it.str("compName").contains(name) && d.children(it).isEmpty() }.map(::officeRow))
        }
        b.post("app/tongji/authc/query/dw") { call ->
            val name = call.param("name").orEmpty()
            ok(d.companies.list { it.str("dwName").contains(name) }.map(::companyRow))
        }
    }

    // ---- 现场巡查统计: on-site checks by office, inspector and company --------------------------

    private fun registerOnSite(b: Backend, d: Data) {
        // yxc checked waybills, ycj those found among the real-name sends (smsjId), wcj the others, sml the real-name rate.
        fun figures(checks: List<Record>) = mapOf(
            "xcqy" to count(checks.map { it.str("hcCompId") }.distinct().size),
            "xcry" to count(checks.map { it.str("hcRyId") }.distinct().size),
            "yxc" to count(checks.size), "ycj" to count(checks.count { it.str("smsjId").isNotEmpty() }),
            "wcj" to count(checks.count { it.str("smsjId").isEmpty() }), "sml" to rate(checks.count { yes(it, "sfShiming") }, checks.size),
            "cjsj" to checks.maxOfOrNull { it.str("reqDate") },
        )

        b.post("app/xchc/authc/xunchaHeadMap") { call ->
            val checks = d.checksIn(d.org(call.param("compId")) ?: d.userOrg(call), d.xchc.list())
            val t = LocalDate.now()
            val today = figures(checks.filter { dayOf(it) == t })
            val month = figures(checks.filter { dayOf(it)?.let { m -> m.year == t.year && m.month == t.month } == true })
            ok(mapOf("jtxcqy" to today["xcqy"], "jtxcry" to today["xcry"], "jtxcyd" to today["yxc"],
                "byxcqy" to month["xcqy"], "byxcry" to month["xcry"], "byxcyd" to month["yxc"]))
        }
        // The offices one level below (a station lists itself), with their checks of the day asked for
        // (only those of the inspector ryId, when given).
        b.post("app/xchc/authc/xunchaGaAppTongji") { call ->
            val o = d.org(call.param("tjManagerId")) ?: d.org(call.param("compId")) ?: d.userOrg(call) ?: return@post ok(emptyList<Any>())
            val ryId = call.param("ryId").orEmpty()
            val checks = inRange(call, d.xchc.list { ryId.isEmpty() || it.str("hcRyId") == ryId }, defaultToday = true)
            ok(d.children(o).ifEmpty { listOf(o) }.map { k ->
                mapOf("id" to k.str("id"), "name" to k.str("compName"), "code" to k.str("compCode"), "shangjiId" to k.str("pId"),
                    "zcry" to count(d.accounts.list { a -> d.org(a.str("compId"))?.let { it in d.subtree(k) } == true }.size)) +
                    figures(d.checksIn(k, checks))
            })
        }
        // The inspectors of an office (or the one asked for), with their checks.
        b.post("app/xchc/authc/xunchaJcrAppTongji") { call ->
            val checks = inRange(call, d.xchc.list(), defaultToday = true)
            val ryId = call.param("ryId").orEmpty()
            val office = d.org(call.param("tjManagerId")) ?: d.userOrg(call)
            val people = if (ryId.isNotEmpty()) d.accounts.list { it.str("id") == ryId }
            else d.accounts.list { a -> office != null && d.org(a.str("compId"))?.let { it in d.subtree(office) } == true }.reversed()
            ok(people.map { a ->
                mapOf("id" to a.str("id"), "name" to a.str("realName"), "shangjiId" to a.str("compId")) + figures(checks.filter { it.str("hcRyId") == a.str("id") })
            })
        }
        // The companies one inspector checked, with what they sent and what was checked.
        b.post("app/xchc/authc/xunchaQyAppTongji") { call ->
            val checks = inRange(call, d.xchc.list { it.str("hcRyId") == call.param("tjManagerId") }, defaultToday = true)
            ok(checks.groupBy { it.str("hcCompId") }.map { (id, list) ->
                val c = d.companies.get(id)
                val sends = d.under(d.smsj.list(), listOfNotNull(c))
                val checked = list.flatMap { listOf(it.str("smsjId"), it.str("danhao")) }.toSet()
                mapOf("id" to id, "name" to c?.str("dwName"), "fzr" to c?.str("fzrXingming"), "lxdh" to c?.str("fzrShoujihao"),
                    "dwdz" to c?.str("dwDizhi"), "cyrys" to count(d.under(d.staff.list(), listOfNotNull(c)).size),
                    "sml" to rate(list.count { yes(it, "sfShiming") }, list.size),
                    "yxc" to count(list.size), "ycj" to count(sends.count { it.str("id") in checked || it.str("danhao") in checked }),
                    "wcj" to count(sends.count { it.str("id") !in checked && it.str("danhao") !in checked })) + periods(sends)
            })
        }
        // A company's sends that an on-site check covered.
        b.post("app/xchc/authc/yicaijiList") { call ->
            val checks = inRange(call, d.xchc.list { it.str("hcCompId") == call.param("compId") }, defaultToday = true)
            val found = d.smsj.list { s -> checks.any { it.str("smsjId") == s.str("id") || it.str("danhao") == s.str("danhao") } }
            okList(call.page(found).map { s ->
                val check = checks.first { it.str("smsjId") == s.str("id") || it.str("danhao") == s.str("danhao") }
                mapOf("sm_id" to s.str("id"), "danhao" to s.str("danhao"), "dw_name" to d.companies.get(compOf(s))?.str("dwName"),
                    "from_xingming" to s.str("fromXingming"), "from_dizhi" to s.str("fromDizhi"), "to_xingming" to s.str("toXingming"),
                    "to_dizhi" to s.str("toDizhi"), "wupin_name" to s.str("wupinName"), "req_date" to s.str("reqDate"), "shoujian_time" to s.str("reqDate"),
                    "is_sm" to s.str("isSm"), "is_xy" to s.str("isYanshi"), "ly_biaoshi" to s.str("lyBiaoshi"), "pinpai" to d.brandName(s.str("pinpai")),
                    "xchc_id" to check.str("id"))
            }, found.size)
        }
        // A company's checks that found the parcel not opened or not real-name.
        b.post("app/xchc/authc/wentidanList") { call ->
            val found = inRange(call, d.xchc.list { it.str("hcCompId") == call.param("compId") }, defaultToday = true)
                .filter { it.str("sfKaixiang") == "0" || it.str("sfShiming") == "0" }
            okList(call.page(found).map { x ->
                mapOf("xchcId" to x.str("id"), "danhao" to x.str("danhao"), "djDate" to x.str("reqDate"), "jcRyName" to x.str("hcRyName"),
                    "hcCompName" to d.companies.get(x.str("hcCompId"))?.str("dwName"), "fjs" to x["xchcFj"])
            }, found.size)
        }
    }

    // ---- 公安 / KF 首页: what hangs under the signed-in unit, by district --------------------------

    private fun registerHome(b: Backend, d: Data) {
        fun districts(call: Call) = d.companiesOf(d.userOrg(call)).groupBy { it.str("areaName").ifEmpty { it.str("areaCodeName") }.ifEmpty { "其他" } }
        fun types(comps: List<Record>) = homeTypes.map { (t, name) -> mapOf("name" to name, "value" to comps.count { it.str("ztLx") == t.toString() }) }

        // Today's sends, 物流 (wl "1") and 寄递.
        b.post("app/tongji/authc/getWayBillData") { call ->
            val sends = d.under(d.smsj.list(), d.companiesOf(d.userOrg(call))).filter { dayOf(it) == LocalDate.now() }
            ok(mapOf("today" to count(sends.size), "today_jd" to count(sends.count { !yes(it, "wl") }), "today_wl" to count(sends.count { yes(it, "wl") })))
        }
        b.post("app/homepage/authc/indexDanweiByDiquStatistics") { call ->
            val areas = districts(call)
            val comps = areas.values.flatten()
            ok(mapOf(
                "xAxis" to areas.keys.toList(), "data" to areas.values.map { it.size },
                "jdData" to areas.values.map { l -> l.count { yes(it, "isJd") } }, "wlData" to areas.values.map { l -> l.count { yes(it, "isWl") } },
                "kdg" to areas.values.map { d.under(d.kdg.list(), it).size }, "ajj" to areas.values.map { d.under(d.anjianji.list(), it).size },
                "jdDwLxData" to types(comps.filter { yes(it, "isJd") }), "wlDwLxData" to types(comps.filter { yes(it, "isWl") }),
            ))
        }
        b.post("app/homepage/authc/indexRenyuanByDiquStatistics") { call ->
            val areas = districts(call)
            ok(mapOf("xAxis" to areas.keys.toList(), "data" to areas.values.map { d.under(d.staff.list(), it).size }))
        }
        // The checks of the period (dateType day: today; a recheck is not a check of its own) per district:
        // police deployed (人次, else the checkers named), units checked, failed items, those a passing
        // recheck put right, waybills and staff checked, units closed, and the share of units checked.
        b.post("app/homepage/authc/aqjcZonghe") { call ->
            val checks = d.aqjc.list { it.str("parentId").isEmpty() && (call.param("dateType") != "day" || dayOf(it) == LocalDate.now()) }
            val areas = districts(call)
            val rows = areas.values.map { d.under(checks, it) }
            fun each(f: (List<Record>) -> Int) = rows.map(f)
            fun units(l: List<Record>) = l.map(::compOf).distinct().size
            fun items(r: Record, key: String) = (r[key] as? List<*>).orEmpty().size
            ok(mapOf(
                "quyu" to areas.keys.toList(), "cishu" to each { it.size }, "wangdian" to each(::units),
                "jingli" to each { l -> l.sumOf { it.str("jinglirenci").toIntOrNull() ?: it.str("jcrXingming").split(',').count { n -> n.isNotBlank() } } },
                "yinhuanshu" to each { l -> l.sumOf(d::failedItems) },
                "zhenggaishu" to each { l -> l.filter { it.str("jcState") == "1" }.sumOf(d::failedItems) },
                "yundan" to each { l -> l.sumOf { items(it, "yundanList") } }, "renyuan" to each { l -> l.sumOf { items(it, "renyuanList") } },
                "tingye" to each { l -> l.count { yes(it, "isClosed") } },
                "fugailv" to rows.zip(areas.values).map { (l, comps) -> rate(units(l), comps.size) },
            ))
        }
        // The offices (under a station, the companies) one level below the signed-in unit:
        // [id, name, total, the count of each of the home's types].
        b.post("app/homepage/authc/danweiChaxunNum") { call ->
            ok(d.units(d.userOrg(call)).associate { (unit, comps) ->
                unit.str("compId") to listOf(unit.str("compId"), unit.str("compName"), count(comps.size)) +
                    homeTypes.keys.map { t -> count(comps.count { it.str("ztLx") == t.toString() }) }
            })
        }
    }

    // ---- 单位 / 人员全息画像: scores worked out from each record and what refers to it -----------

    private fun column(name: String, items: List<Pair<String, Int>>) =
        mapOf("mainName" to name, "subAry" to items.map { (n, s) -> mapOf("subName" to n, "score" to s) }, "totalScore" to items.sumOf { it.second })

    private fun registerPortraits(b: Backend, d: Data) {
        fun filled(r: Record, vararg fields: Pair<String, String>, each: Int) = fields.map { (f, n) -> n to if (r.str(f).isNotEmpty()) each else 0 }

        fun unitColumns(c: Record): List<Map<String, Any?>> {
            val staff = d.under(d.staff.list(), listOf(c))
            val checks = d.under(d.aqjc.list(), listOf(c))
            val failed = checks.sumOf(d::failedItems)
            val open = d.warnings.list { it.str("ztId") == c.str("id") && it.str("state") != "1" }.size
            return listOf(
                column("基础信息", filled(c, "dwName" to "单位名称", "dwDizhi" to "单位地址", "fzrXingming" to "负责人姓名",
                    "fzrShoujihao" to "负责人手机号", "areaCode" to "所属区域", "managerName" to "属地公安机关", each = 5)),
                column("从业人员", listOf("从业人员备案" to if (staff.isNotEmpty()) 10 else 0,
                    "人员审核通过" to if (staff.isNotEmpty() && staff.all { it.str("state") == "1" }) 10 else 0)),
                column("安全检查", listOf("接受检查" to if (checks.isNotEmpty()) 10 else 0, "检查合格" to (20 - 5 * failed).coerceAtLeast(0))),
                column("预警处置", listOf("预警已处置" to (20 - 5 * open).coerceAtLeast(0))),
            )
        }
        fun personColumns(s: Record): List<Map<String, Any?>> {
            val sends = d.smsj.list { d.tookBy(it, s) }
            return listOf(
                column("基本信息", filled(s, "ryName" to "姓名", "rySex" to "性别", "ryZhengjianhao" to "证件号码", "ryShoujihao" to "手机号码", each = 10)),
                column("从业备案", listOf("备案审核" to when (s.str("state")) { "1" -> 30; "0" -> 15; else -> 0 })),
                column("实名收寄", listOf("实名收寄" to if (sends.isNotEmpty() && sends.all { yes(it, "isSm") }) 30 else 0)),
            )
        }
        fun score(columns: List<Map<String, Any?>>) = columns.sumOf { it["totalScore"] as Int }

        b.post("app/dwqxhx/authc/list") { call ->
            val p = { k: String -> call.param(k).orEmpty() }
            val types = p("ztLxs").split(',').filter { it.isNotBlank() }
            val found = d.companies.list { c ->
                c.str("dwName").contains(p("dwName")) && c.str("areaCode").startsWith(p("areaCode").trimEnd('0')) &&
                    (types.isEmpty() || c.str("ztLx") in types) &&
                    ((p("isJd") == "1" && yes(c, "isJd")) || (p("isWl") == "1" && yes(c, "isWl")) || (p("isJd") != "1" && p("isWl") != "1"))
            }
            okList(call.page(found).map { c ->
                mapOf("id" to c.str("id"), "qxhxID" to c.str("id"), "dwName" to c.str("dwName"), "ztlx" to c.str("ztLx"),
                    "ztLxName" to c.str("ztLxName"), "regiName" to c.str("areaName"), "managerName" to c.str("managerName"),
                    "reqDate" to c.str("reqDate"), "score" to score(unitColumns(c)).toString())
            }, found.size)
        }
        b.post("app/dwqxhx/authc/detail/{id}") { call ->
            val c = d.companies.get(call.path("id")) ?: return@post fail("单位不存在")
            val columns = unitColumns(c)
            ok(mapOf("colums" to columns, "score" to score(columns)))
        }
        b.post("app/renyuanQxhx/authc/list") { call ->
            val p = { k: String -> call.param(k).orEmpty() }
            val found = d.staff.list { s ->
                val c = d.companies.get(s.str("dwId"))
                s.str("ryName").contains(p("ryName")) && s.str("dwName").contains(p("dwName")) &&
                    (p("lyBiaoshi").isEmpty() || c?.str("lyBiaoshi") == p("lyBiaoshi")) &&
                    (c?.str("areaCode").orEmpty()).startsWith(p("areaCode").trimEnd('0'))
            }
            ok(call.page(found).map { s ->
                val c = d.companies.get(s.str("dwId"))
                mapOf("id" to s.str("id"), "ryId" to s.str("id"), "ryName" to s.str("ryName"), "rySex" to s.str("rySex"),
                    "ryZhengjianhao" to s.str("ryZhengjianhao"), "dwId" to s.str("dwId"), "dwName" to s.str("dwName"),
                    "lyBiaoshi" to c?.str("lyBiaoshi"), "lyMingcheng" to d.brandName(c?.str("lyBiaoshi").orEmpty()),
                    "managerName" to c?.str("managerName"), "reqDate" to s.str("reqDate"), "score" to score(personColumns(s)).toString())
            })
        }
        b.post("app/renyuanQxhx/authc/detail/{id}") { call ->
            val s = d.staff.get(call.path("id")) ?: return@post fail("人员不存在")
            val columns = personColumns(s)
            ok(mapOf("colums" to columns, "score" to score(columns)))
        }
    }
}
