// Stand-in backend: the main shell's endpoints (notices, backlog, warnings and their statistics,
// warning models, bukong, blacklist, organisation structure, queue monitoring), over the tables
// "notice", "noticeSign", "warning", "warningModel", "bukong", "blacklist", "spHistory" and "zzjg"; the
// backlog also counts the review tasks in "register", "company" and "aqjc".
// Warnings, warning models and bukong entries come from backend/shell.json (the app creates none).
package backend.routes

import backend.Backend
import backend.Record
import backend.fail
import backend.ok
import backend.okList
import backend.str
import backend.withFileIds
import java.text.SimpleDateFormat
import java.util.Date

object ShellRoutes : Routes {

    private fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    private fun listRows(list: List<Any?>, total: Int) = Backend.json(
        200, mapOf("code" to 1, "success" to "true", "info" to "操作成功", "rowCount" to total,
            "extend" to mapOf("count" to total), "data" to list)
    )

    override fun register(b: Backend) {
        b.seed("backend/shell.json")
        registerNotices(b)
        registerWarnings(b)
        registerBukongAndBlacklist(b)
        registerZzjg(b)

        // 我的待办 (person) and 所有待办 (danwei), counted from what is stored now.
        b.post("app/tongji/authc/queryNewTask") { call ->
            val user = call.user ?: return@post fail("未登录", 403)
            val mine = listOf(
                "通知签收" to unsignedNotices(b, user).size,
                "黑名单审批" to b.store.table("blacklist").list { it.str("flowState") == "0" }.size,
                "注册审查" to b.store.table("register").list { it.str("state") == "0" }.size,
                "单位备案审核" to b.store.table("company").list { it.str("state") == "2" }.size,
                // Rechecks the units applied for, of the checks this account's unit made.
                "安全检查复查" to b.store.table("aqjc").list { it.str("nfFucha") == "1" && it.str("jcCompId") == user.str("compId") }.size,
            )
            val all = mine + listOf(
                "预警处置" to b.store.table("warning").list { it.str("state") == "0" }.size,
                "布控反馈" to b.store.table("bukong").list { it.str("isFankui") != "1" }.size,
            )
            val sum = mine.sumOf { it.second }
            ok(mapOf(
                "person" to mine.map { mapOf("name" to it.first, "count" to it.second, "sum" to sum) },
                "danwei" to all.map { mapOf("name" to it.first, "count" to it.second) },
            ))
        }

        // The backend's own tables stand for its message queues.
        b.post("app/authc/jiankong/rabbitmq") {
            val queues = listOf("notice", "warning", "bukong", "blacklist", "zzjg").map {
                mapOf("name" to it, "state" to "running", "messages" to b.store.table(it).list().size, "idleSince" to now())
            }
            ok(mapOf("total" to queues.sumOf { it["messages"] as Int }, "list" to queues))
        }
    }

    // ---- notices -------------------------------------------------------------------------

    /** Published notices sent to this account: group 1 is everyone, group 2 the listed natures. */
    private fun noticesFor(b: Backend, user: Record): List<Record> = b.store.table("notice").list {
        it.str("state") == "1" && (it.str("groupType") != "2" || it.str("dwNatures").split(",").contains(user.str("compNature")))
    }

    private fun signOf(b: Backend, notice: Record, user: Record): Record =
        b.store.table("noticeSign").find { it.str("messId") == notice.str("id") && it.str("signUserId") == user.str("id") }
            ?: b.store.table("noticeSign").insert(mapOf(
                "messId" to notice.str("id"), "signUserId" to user.str("id"), "messType" to notice["messType"], "state" to 0,
            )).also { it["signId"] = it.str("id") }

    private fun unsignedNotices(b: Backend, user: Record) =
        noticesFor(b, user).filter { n -> b.store.table("noticeSign").find { s -> s.str("messId") == n.str("id") && s.str("signUserId") == user.str("id") && s.str("state") == "1" } == null }

    private fun registerNotices(b: Backend) {
        val notices = b.store.table("notice")

        b.post("app/authc/message/insert") { call ->
            val user = call.user ?: return@post fail("未登录", 403)
            val body = call.body()
            if (body.str("messTitle").isBlank()) return@post fail("标题不能为空")
            val record = notices.insert(body + mapOf(
                "fj" to withFileIds(body["fj"]), "messType" to (body["messType"] ?: 1), "state" to 0, "userId" to user.str("id"), "userName" to user["realName"],
                "compId" to user["compId"], "compName" to user["compName"], "reqDate" to now(),
            ))
            record["messId"] = record.str("id")
            ok(record.str("id"))
        }

        // mine=1: the notices this account wrote (state 0 unpublished, 1 published); otherwise the
        // published notices it received, with its own sign state.
        b.post("app/authc/message/list") { call ->
            val user = call.user ?: return@post fail("未登录", 403)
            val title = call.param("title").orEmpty()
            val found = if (call.param("mine") == "1") notices.list { it.str("userId") == user.str("id") }
            else noticesFor(b, user).map { (it + ("state" to signOf(b, it, user)["state"])).toMutableMap() }
            val matched = found.filter { it.str("messTitle").contains(title) }
            listRows(call.page(matched), matched.size)
        }

        b.post("app/authc/message/detail/{id}") { call ->
            val user = call.user ?: return@post fail("未登录", 403)
            val notice = notices.get(call.path("id")) ?: return@post fail("通知不存在")
            val sign = if (notice.str("state") == "1" && notice.str("userId") != user.str("id")) listOf(signOf(b, notice, user)) else emptyList()
            ok(notice + ("sign" to sign))
        }

        b.post("app/authc/message/pulish/{id}") { call ->
            notices.update(call.path("id"), mapOf("state" to 1, "spDate" to now()))?.let { ok(call.path("id"), "发布成功") } ?: fail("通知不存在")
        }
        b.post("app/authc/message/delete/{id}") { call ->
            if (notices.delete(call.path("id"))) ok(call.path("id"), "删除成功") else fail("通知不存在")
        }

        b.post("app/authc/message/sign/{id}") { call ->
            val user = call.user ?: return@post fail("未登录", 403)
            val content = call.body().str("signContent")
            if (content.isBlank()) return@post fail("请输入签收意见")
            b.store.table("noticeSign").update(call.path("id"), mapOf(
                "state" to 1, "signContent" to content, "signUserName" to user["realName"], "signDate" to now(),
            ))?.let { ok(call.path("id"), "签收成功") } ?: fail("签收记录不存在")
        }

        b.post("app/authc/message/unread") { call ->
            val user = call.user ?: return@post fail("未登录", 403)
            ok(unsignedNotices(b, user).size.toString())
        }
    }

    // ---- warnings, their statistics and warning models -----------------------------------

    private fun registerWarnings(b: Backend) {
        val warnings = b.store.table("warning")
        val models = b.store.table("warningModel")

        b.post("appYujing/authc/list") { call ->
            val body = call.body()
            val found = warnings.list { w ->
                listOf("ztLx", "state", "isJd", "isWl", "fz1").all { k -> body.str(k).isEmpty() || w.str(k) == body.str(k) } &&
                    w.str("retName").contains(body.str("retName"))
            }
            listRows(call.page(found), found.size)
        }
        b.post("appYujing/authc/detail/{id}") { call ->
            warnings.get(call.path("id"))?.let { ok(it) } ?: fail("预警不存在")
        }
        // 处置: state 2 处置中 / 1 已处置, with the result and the period.
        b.post("appYujing/authc/saveCzYj/{id}") { call ->
            val user = call.user
            val body = call.body()
            if (body.str("state").isEmpty()) return@post fail("请选择处置状态")
            warnings.update(call.path("id"), body.filterKeys { it in setOf("state", "czResult", "czBeginDate", "czEndDate") } + mapOf(
                "czUserXingming" to user?.get("realName"), "czCompName" to user?.get("compName"), "updateDate" to now(),
            ))?.let { ok(call.path("id"), "处置成功") } ?: fail("预警不存在")
        }

        // Home statistics by warning kind (fz1): 布控 bk, 敏感物资 kyj, 重点人员 qb, 背审 sq.
        b.post("app/tongji/authc/getYjStatistics") {
            val today = now().take(10)
            val kinds = mapOf("bk" to "布控预警", "kyj" to "敏感物资预警", "qb" to "重点人员预警", "sq" to "背审预警")
            val result = mutableMapOf<String, Int>()
            kinds.forEach { (k, label) ->
                val all = warnings.list { it.str("fz1") == label }
                result["${k}Count"] = all.size
                result["${k}Today"] = all.count { it.str("reqDate").startsWith(today) }
            }
            ok(result)
        }

        b.post("app/model/authc/list") { call ->
            val found = call.filter(models.list(), "compName", "createUserName", "state", "modelType")
                .filter { it.str("modelName").contains(call.param("modelNmae").orEmpty()) }
            okList(call.page(found), found.size)
        }
        b.post("app/model/authc/detail/{id}") { call ->
            models.find { it.str("modelId") == call.path("id") }?.let { ok(it) } ?: fail("模型不存在")
        }
    }

    // ---- bukong and blacklist -------------------------------------------------------------

    private fun registerBukongAndBlacklist(b: Backend) {
        val bukong = b.store.table("bukong")
        val blacklist = b.store.table("blacklist")
        val history = b.store.table("spHistory")

        b.post("app/bukong/authc/list") { call ->
            val found = bukong.list()
            okList(call.page(found), found.size)
        }
        b.post("app/bukong/authc/detail/{id}") { call ->
            bukong.find { it.str("bkId") == call.path("id") }?.let { ok(it) } ?: fail("布控不存在")
        }
        b.post("app/bukong/authc/fankui/{id}") { call ->
            val result = call.body().str("fankuiJieguo")
            if (result.isBlank()) return@post fail("请输入反馈结果")
            val record = bukong.find { it.str("bkId") == call.path("id") } ?: return@post fail("布控不存在")
            bukong.update(record.str("id"), mapOf("isFankui" to 1, "fankuiJieguo" to result))
            ok(call.path("id"), "反馈成功")
        }

        // state -1 未递交申请 / 0 有效 / 1 失效; flowState 0 while the application is being approved.
        b.post("app/heimingdan/authc/list") { call ->
            val found = call.filter(blacklist.list(), "createUserName", "state")
            okList(call.page(found), found.size)
        }
        b.post("app/heimingdan/authc/insert") { call ->
            val user = call.user
            val body = call.body()
            if (body.str("ryName").isBlank() || body.str("ryZhengjianhao").isBlank()) return@post fail("请完善员工信息")
            val record = blacklist.insert(body + mapOf(
                "state" to "-1", "flowState" to "-1", "version" to "1", "reqDate" to now(),
                "createUserName" to user?.get("realName"), "compId" to user?.get("compId"), "compName" to user?.get("compName"),
            ))
            record["hmdId"] = record.str("id")
            ok(record.str("id"), "保存成功")
        }
        b.post("app/heimingdan/authc/update/{id}") { call ->
            blacklist.update(call.path("id"), call.body() + ("updateDate" to now()))?.let { ok(call.path("id"), "保存成功") } ?: fail("黑名单不存在")
        }
        b.post("app/heimingdan/authc/detail/{id}") { call ->
            blacklist.get(call.path("id"))?.let { ok(it) } ?: fail("黑名单不存在")
        }
        b.post("app/heimingdan/authc/delete/{id}") { call ->
            if (blacklist.delete(call.path("id"))) ok(call.path("id"), "删除成功") else fail("黑名单不存在")
        }
        b.post("app/heimingdan/authc/shenqing/{id}") { call ->
            blacklist.update(call.path("id"), mapOf("flowState" to "0", "flowNext" to "审核"))?.let { ok(call.path("id"), "递交成功") } ?: fail("黑名单不存在")
        }
        // sp 1 passes (the entry becomes valid), 2 rejects (back to not submitted).
        b.post("app/heimingdan/authc/shenhe/{id}") { call ->
            val body = call.body()
            val sp = body.str("sp")
            if (sp != "1" && sp != "2") return@post fail("请选择审核结果")
            val record = blacklist.get(call.path("id")) ?: return@post fail("黑名单不存在")
            blacklist.update(record.str("id"), if (sp == "1") mapOf("state" to "0", "flowState" to "1") else mapOf("flowState" to "-1"))
            history.insert(mapOf(
                "businessId" to record.str("id"), "taskName" to body.str("nodename"), "spState" to sp,
                "spStateCn" to if (sp == "1") "通过" else "不通过", "spContent" to body.str("content"),
                "userName" to call.user?.get("realName"), "compName" to call.user?.get("compName"), "spDate" to now(),
            ))
            ok(call.path("id"), "审批成功")
        }
        b.post("app/authc/getSpHistory") { call ->
            val id = call.body().str("id")
            ok(history.list { it.str("businessId") == id })
        }
    }

    // ---- organisation structure -------------------------------------------------------------

    private fun registerZzjg(b: Backend) {
        val zzjg = b.store.table("zzjg")

        // The children of a department (id), or the top departments of a company (compId).
        b.post("app/zzjg/authc/zzTree") { call ->
            val body = call.body()
            val parent = body.str("id").ifEmpty { body.str("compId") }
            ok(zzjg.list { it.str("parentZzId") == parent }.reversed().map { d ->
                mapOf("id" to d.str("id"), "name" to d.str("zzName"), "pId" to parent, "parentZzId" to parent,
                    "sjName" to d.str("sjName"), "isParent" to zzjg.list { it.str("parentZzId") == d.str("id") }.isNotEmpty().toString())
            })
        }
        b.post("app/zzjg/authc/insert") { call ->
            val body = call.body()
            if (body.str("zzName").isBlank()) return@post fail("部门名称不能为空")
            val user = call.user
            val record = zzjg.insert(body + mapOf("state" to "1", "compId" to user?.get("compId"), "compName" to user?.get("compName"),
                "createUserName" to user?.get("realName"), "reqDate" to now()))
            record["zzId"] = record.str("id")
            ok(record.str("id"), "保存成功")
        }
        b.post("app/zzjg/authc/update/{id}") { call ->
            zzjg.update(call.path("id"), call.body() + ("updateDate" to now()))?.let { ok(call.path("id"), "保存成功") } ?: fail("部门不存在")
        }
        b.post("app/zzjg/authc/detail/{id}") { call ->
            zzjg.get(call.path("id"))?.let { ok(it) } ?: fail("部门不存在")
        }
        // 注销 and 恢复 are the same request: it flips the state.
        b.post("app/zzjg/authc/delete/{id}") { call ->
            val record = zzjg.get(call.path("id")) ?: return@post fail("部门不存在")
            zzjg.update(record.str("id"), mapOf("state" to if (record.str("state") == "1") "0" else "1"))
            ok(call.path("id"), "操作成功")
        }
    }
}
