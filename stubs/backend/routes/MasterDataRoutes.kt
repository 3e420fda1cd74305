// Stand-in backend: the logistics master data (customers and agreement customers, quotes, goods
// types, transport modes, express types, waybill numbers and number rules, company star ratings,
// supervision assessment, X-ray machine duty), over the tables "kehu", "baojia", "danweiwupin",
// "danweiyunshu", "danweikuaijian", "danhao", "danhaoRules", "pingji", "kaohe", "anjianji" and
// "spHistory". Assessments come from backend/master.json (the app creates none).
package backend.routes

import backend.Backend
import backend.Call
import backend.Record
import backend.Table
import backend.fail
import backend.ok
import backend.okList
import backend.str
import java.text.SimpleDateFormat
import java.util.Date

object MasterDataRoutes : Routes {

    private fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    override fun register(b: Backend) {
        b.seed("backend/master.json")
        // A region code's name, from the region tree the pickers show.
        val regionName = { code: String -> b.store.table("region").get(code)?.get("name") }
        // kehu holds both kinds of customer; isXieyikehu "1" marks an agreement customer.
        crud(b, "app/kehu", b.store.table("kehu"), "khId", "客户", listOf("khName", "khType", "state", "khLianxiren", "khLianxifangshi", "isXieyikehu"),
            required = "khName", fixed = mapOf("isXieyikehu" to "0")) { mapOf("areaName" to regionName(it.str("areaCode"))) }
        crud(b, "app/xieyikehu", b.store.table("kehu"), "khId", "协议客户", listOf("khName", "khType", "state", "khLianxiren", "khLianxifangshi", "isXieyikehu"),
            required = "khName", fixed = mapOf("isXieyikehu" to "1")) { mapOf("areaName" to regionName(it.str("areaCode"))) }
        crud(b, "app/baojia", b.store.table("baojia"), "bjId", "报价", listOf("bjChanpinType", "state", "bjShouhuoCode"), required = "bjChanpinType") {
            mapOf("bjShouhuoName" to regionName(it.str("bjShouhuoCode")))
        }
        crud(b, "app/danweiwupin", b.store.table("danweiwupin"), "wpId", "物品类型", listOf("wpName", "wpLeibie", "wpGuigexinghao", "state"), required = "wpName")
        crud(b, "app/danweiyunshu", b.store.table("danweiyunshu"), "ysId", "运输方式", listOf("yunshuFangshi", "leixinDaihao", "state"), required = "yunshuFangshi")
        crud(b, "app/danweikuaijian", b.store.table("danweikuaijian"), "kjId", "快件类型", listOf("kjLeixin", "leixinDaihao", "state"), required = "kjLeixin")
        registerDanhao(b)
        registerPingji(b)
        registerKaohe(b)
        registerMachineDuty(b)
    }

    /** Records made between time1 and time2 (dates, both ends included) when the request gives them. */
    private fun inTime(call: Call, records: List<Record>): List<Record> {
        val from = call.param("time1").orEmpty()
        val to = call.param("time2").orEmpty()
        return records.filter { r ->
            val day = r.str("reqDate").take(10)
            (from.isBlank() || day >= from.take(10)) && (to.isBlank() || day <= to.take(10))
        }
    }

    /** Who made a record and when: the fields every insert adds. */
    private fun created(call: Call): Map<String, Any?> {
        val user = call.user
        return mapOf(
            "state" to "1", "reqDate" to now(), "createDate" to now(),
            "compId" to user?.get("compId"), "compName" to user?.get("compName"), "compCode" to user?.get("compCode"),
            "createUserId" to user?.str("id"), "createUserName" to user?.get("realName"),
        )
    }

    /**
     * list / insert / update/{id} / detail/{id} / delete/{id} under [base]; the record's own id is
     * also kept as [idKey], the name the app reads, and [derived] adds what the server works out
     * from the posted fields.
     */
    private fun crud(
        b: Backend, base: String, table: Table, idKey: String, noun: String, filters: List<String>,
        required: String, fixed: Map<String, String> = emptyMap(),
        derived: (Map<String, Any?>) -> Map<String, Any?> = { emptyMap() },
    ) {
        val own = { r: Record -> fixed.all { (k, v) -> r.str(k) == v } }
        b.post("$base/authc/list") { call ->
            val found = inTime(call, call.filter(table.list(own), *filters.toTypedArray()))
            okList(call.page(found), found.size)
        }
        b.post("$base/authc/insert") { call ->
            val body = call.body()
            if (body.str(required).isBlank()) return@post fail("${noun}信息不完整")
            val record = table.insert(body + created(call) + fixed + derived(body))
            record[idKey] = record.str("id")
            ok(record.str("id"), "保存成功")
        }
        b.post("$base/authc/update/{id}") { call ->
            val record = table.get(call.path("id"))?.takeIf(own) ?: return@post fail("${noun}不存在")
            table.update(record.str("id"), call.body().let { it + fixed + derived(it) } + ("updateDate" to now()))
            ok(record.str("id"), "保存成功")
        }
        b.post("$base/authc/detail/{id}") { call ->
            table.get(call.path("id"))?.takeIf(own)?.let { ok(it) } ?: fail("${noun}不存在")
        }
        b.post("$base/authc/delete/{id}") { call ->
            val record = table.get(call.path("id"))?.takeIf(own) ?: return@post fail("${noun}不存在")
            table.delete(record.str("id"))
            ok(record.str("id"), "删除成功")
        }
    }

    // ---- waybill numbers and their rules ------------------------------------------------------

    private fun registerDanhao(b: Backend) {
        val rules = b.store.table("danhaoRules")
        val numbers = b.store.table("danhao")

        // A rule's state: "1" valid, "0" cancelled. The prefix has to be free among the rules.
        b.post("app/danhaoRules/authc/list") { call ->
            val found = inTime(call, call.filter(rules.list(), "dhQianzhui", "state"))
            okList(call.page(found), found.size)
        }
        b.post("app/danhaoRules/authc/checkRules/{prefix}") { call ->
            ok((rules.find { it.str("dhQianzhui") == call.path("prefix") } == null).toString())
        }
        b.post("app/danhaoRules/authc/insert") { call ->
            val body = call.body()
            val prefix = body.str("dhQianzhui")
            if (prefix.isBlank()) return@post fail("请输入单号前缀")
            if (rules.find { it.str("dhQianzhui") == prefix } != null) return@post fail("单号前缀已被使用")
            val record = rules.insert(body + created(call))
            record["rulesId"] = record.str("id")
            ok(record.str("id"), "保存成功")
        }
        b.post("app/danhaoRules/authc/detail/{id}") { call ->
            rules.get(call.path("id"))?.let { ok(it) } ?: fail("单号规则不存在")
        }
        b.post("app/danhaoRules/authc/cancel/{id}") { call ->
            rules.update(call.path("id"), mapOf("state" to "0", "updateDate" to now()))?.let { ok(it.str("id"), "作废成功") } ?: fail("单号规则不存在")
        }
        b.post("app/danhaoRules/authc/recover/{id}") { call ->
            rules.update(call.path("id"), mapOf("state" to "1", "updateDate" to now()))?.let { ok(it.str("id"), "恢复成功") } ?: fail("单号规则不存在")
        }

        // A number's state: "1" unused, "0" used. num new numbers are drawn from the company's
        // valid rule: its prefix and then a running serial of 8 digits.
        b.post("app/danhao/authc/list") { call ->
            val found = inTime(call, call.filter(numbers.list(), "danhao", "state"))
            okList(call.page(found), found.size)
        }
        b.post("app/danhao/authc/insert") { call ->
            val num = call.body().str("num").toIntOrNull() ?: 0
            if (num !in 1..100) return@post fail("数量在1-100之间")
            val compId = call.user?.str("compId").orEmpty()
            val rule = rules.list { it.str("state") == "1" && it.str("compId") == compId }.lastOrNull()
                ?: return@post fail("请先添加单号规则")
            val prefix = rule.str("dhQianzhui")
            var serial = numbers.list { it.str("rulesId") == rule.str("id") }.size
            repeat(num) {
                serial++
                val record = numbers.insert(created(call) + mapOf(
                    "danhao" to prefix + serial.toString().padStart(8, '0'),
                    "bianhao" to rule.str("bianhao"), "rulesId" to rule.str("id"),
                ))
                record["dhId"] = record.str("id")
            }
            ok(num.toString(), "生成成功")
        }
        b.post("app/danhao/authc/detail/{id}") { call ->
            numbers.get(call.path("id"))?.let { ok(it) } ?: fail("单号不存在")
        }
    }

    // ---- company star ratings -----------------------------------------------------------------

    /** Police accounts (the city, district and station bureaus) approve star ratings. */
    private fun isPolice(user: Record?) = user?.str("compNature") in setOf("SJ", "FJ", "PS")

    /**
     * flowState: "-1" not yet submitted, "0" under approval, "1" passed. A record under approval
     * carries its task key to the police accounts, who approve it.
     */
    private fun registerPingji(b: Backend) {
        val pingji = b.store.table("pingji")
        val regions = b.store.table("region")
        val history = b.store.table("spHistory")
        val forUser = { r: Record, user: Record? ->
            r + ("taskKey" to if (r.str("flowState") == "0" && isPolice(user)) "pingji-${r.str("id")}" else null)
        }
        b.post("app/pingji/authc/list") { call ->
            val user = call.user
            val mine = pingji.list { isPolice(user) || it.str("compId") == user?.str("compId") }
            val found = inTime(call, call.filter(mine, "compName", "pjStarLevel", "flowState", "areaCode", "managerName"))
            okList(call.page(found).map { forUser(it, user) }, found.size)
        }
        b.post("app/pingji/authc/insert") { call ->
            val user = call.user
            val body = call.body()
            if (body.str("compName").isBlank() || body.str("pjStarLevel").isBlank()) return@post fail("评级信息不完整")
            // The rated company's district, as the region tree names it.
            val area = b.store.table("company").get(body.str("compId"))?.str("areaCode") ?: user?.str("areaCode").orEmpty()
            val record = pingji.insert(body + created(call) + mapOf(
                // The rated company is the one the request names; the creator's company declares it.
                "compId" to body["compId"], "compName" to body["compName"],
                "createCompName" to user?.get("compName"), "areaCode" to area,
                "areaCodeName" to regions.get(area)?.get("name"), "flowState" to "-1", "flowNext" to "", "version" to "1",
            ))
            record["pjId"] = record.str("id")
            ok(record.str("id"), "保存成功")
        }
        b.post("app/pingji/authc/update/{id}") { call ->
            val record = pingji.get(call.path("id")) ?: return@post fail("评级信息不存在")
            if (record.str("flowState") != "-1") return@post fail("审核中的评级信息不能修改")
            pingji.update(record.str("id"), call.body() + ("updateDate" to now()))
            ok(record.str("id"), "保存成功")
        }
        b.post("app/pingji/authc/detail/{id}") { call ->
            pingji.get(call.path("id"))?.let { ok(forUser(it, call.user)) } ?: fail("评级信息不存在")
        }
        b.post("app/pingji/authc/delete/{id}") { call ->
            if (pingji.delete(call.path("id"))) ok(call.path("id"), "删除成功") else fail("评级信息不存在")
        }
        b.post("app/pingji/authc/shenhe/shenqing/{id}") { call ->
            val record = pingji.get(call.path("id")) ?: return@post fail("评级信息不存在")
            if (record.str("flowState") != "-1") return@post fail("评级信息已递交")
            pingji.update(record.str("id"), mapOf("flowState" to "0", "flowNext" to "公安审核"))
            ok(record.str("id"), "递交成功")
        }
        // sp "1" passes with the star level the approver chose; "2" sends it back to the company. The
        // history entry keeps the approver's attachments (pjFj).
        b.post("app/pingji/authc/shenhe/{id}") { call ->
            val body = call.body()
            val sp = body.str("sp")
            if (sp != "1" && sp != "2") return@post fail("请选择审核结果")
            val record = pingji.get(call.path("id")) ?: return@post fail("评级信息不存在")
            if (record.str("flowState") != "0" || !isPolice(call.user)) return@post fail("没有待审核的任务")
            pingji.update(record.str("id"),
                if (sp == "1") mapOf("flowState" to "1", "flowNext" to "", "pjStarLevel" to body["pjStarLevel"], "tgsj" to now())
                else mapOf("flowState" to "-1", "flowNext" to "退回整改"))
            history.insert(mapOf(
                "businessId" to record.str("id"), "taskName" to "公安审核", "spState" to sp,
                "spStateCn" to if (sp == "1") "通过" else "不通过", "spContent" to Backend.gson.toJson(body["content"]), "pjFj" to body["pjFj"],
                "userName" to call.user?.get("realName"), "compName" to call.user?.get("compName"), "spDate" to now(),
            ))
            ok(record.str("id"), "审核成功")
        }
    }

    // ---- supervision assessment ---------------------------------------------------------------

    private fun registerKaohe(b: Backend) {
        val kaohe = b.store.table("kaohe")
        b.post("app/kaohe/authc/list") { call ->
            val found = inTime(call, call.filter(kaohe.list(), "compName", "areaCode", "county", "street", "community"))
            okList(call.page(found), found.size)
        }
        b.post("app/kaohe/authc/detail/{id}") { call ->
            kaohe.find { it.str("khId") == call.path("id") }?.let { ok(it) } ?: fail("考核信息不存在")
        }
    }

    // ---- X-ray machine duty -------------------------------------------------------------------

    /** zs_state: 0 on duty, 1 duty ended; kgj_state: 1 switched on, 0 off. */
    private fun registerMachineDuty(b: Backend) {
        val machines = b.store.table("anjianji")
        val duty = { r: Record ->
            mapOf(
                "ajj_id" to r.str("id"), "ajj_name" to (r["ajjName"] ?: r["ajj_name"]), "dw_name" to (r["dwName"] ?: r["dw_name"]),
                "ajj_guojiliang" to r["ajjGuojiliang"], "kgj_state" to (r["kgjState"] ?: 0),
                "zs_state" to (r["zsState"] ?: 1), "zs_update_time" to r["zsUpdateTime"],
            )
        }
        b.post("app/anjianji/authc/listZhuangtai") { call ->
            val found = machines.list()
            okList(call.page(found).map(duty), found.size)
        }
        b.post("app/anjianji/authc/insertZhishou/{id}") { call ->
            val record = machines.get(call.path("id")) ?: return@post fail("安检机不存在")
            val next = if (record.str("zsState") == "0") 1 else 0
            machines.update(record.str("id"), mapOf("zsState" to next, "zsUpdateTime" to now()))
            ok(record.str("id"), "操作成功")
        }
    }
}
