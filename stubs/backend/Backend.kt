// Stand-in for the app's backend server (the ApiService / CommonService endpoints): an OkHttp
// MockWebServer on loopback with a Dispatcher, in-memory tables seeded from backend/seed.json
// (stubs/resources), replies in the app's envelope (ReturnModel / ListReturnModel).
//
// Adding a module's endpoints (see also stubs/backend/README.md):
//  1. stubs/backend/routes/XxxRoutes.kt:   object XxxRoutes : Routes { override fun register(b: Backend) { ... } }
//     b.post("app/cheliang/authc/list") { call -> ... }   path as in ApiService, "{id}" segments -> call.path("id")
//  2. one line in ALL_ROUTES (stubs/backend/routes/Routes.kt).
//  Read the request with call.body() / call.form() / call.query() / call.parts() / call.user; keep data in
//  b.store.table("name") (insert/update/delete/get/find/list, call.filter + call.page for list requests);
//  answer with ok(data) / fail(info) / okList(list, count) / okRows(list, total) / bytes(...).
//  Seed records: add a table to backend/seed.json, or b.seed("backend/xxx.json") in register().
package backend

import backend.routes.ALL_ROUTES
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import java.net.InetAddress
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

typealias Handler = (Call) -> MockResponse

class Backend(private val seedResource: String = "backend/seed.json") {

    val store = Store()

    /** "POST /appLogin/s/checkLogin" for every request served, in order. */
    val requestLog: MutableList<String> = CopyOnWriteArrayList()

    /** When each request of [requestLog] was served ("yyyy-MM-dd HH:mm:ss"), at the same index. */
    val requestTimes: MutableList<String> = CopyOnWriteArrayList()

    private val server = MockWebServer()
    private val routes = mutableListOf<Route>()

    private class Route(val method: String, val segments: List<String>, val handler: Handler)

    /** The address to put in the app's base_url preference, ending in "/". */
    val url: String get() = "http://127.0.0.1:${server.port}/"

    fun start(): Backend {
        seed(seedResource)
        ALL_ROUTES.forEach { it.register(this) }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = serve(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return this
    }

    fun shutdown() = server.shutdown()

    /** Loads a seed file from the class path: {"table": [ {record}, ... ], ...}. */
    fun seed(resource: String) {
        val stream = Backend::class.java.classLoader!!.getResourceAsStream(resource)
            ?: error("seed file $resource not on the class path")
        store.load(stream.reader(Charsets.UTF_8).readText())
    }

    fun post(path: String, handler: Handler) = route("POST", path, handler)
    fun get(path: String, handler: Handler) = route("GET", path, handler)

    private fun route(method: String, path: String, handler: Handler) {
        routes += Route(method, path.trim('/').split('/'), handler)
    }

    // One request at a time: MockWebServer serves connections on several threads, and the store's
    // records are plain maps.
    @Synchronized
    private fun serve(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath.orEmpty()
        requestLog += "${request.method} $path"
        requestTimes += SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        val segments = path.trim('/').split('/')
        for (r in routes) {
            if (r.method != request.method || r.segments.size != segments.size) continue
            val params = mutableMapOf<String, String>()
            val match = r.segments.indices.all { i ->
                val s = r.segments[i]
                if (s.startsWith("{") && s.endsWith("}")) {
                    params[s.substring(1, s.length - 1)] = segments[i]; true
                } else s == segments[i]
            }
            if (!match) continue
            return try {
                r.handler(Call(request, params, this))
            } catch (e: Exception) {
                e.printStackTrace()
                json(500, mapOf("code" to 500, "success" to "false", "info" to "服务器错误: $e"))
            }
        }
        System.err.println("backend: no route for ${request.method} $path")
        return json(404, mapOf("code" to 404, "success" to "false", "info" to "no route for ${request.method} $path"))
    }

    companion object {
        val gson: Gson = GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .serializeNulls()
            .create()

        /** The app sends MD5Utils.md5(password): lowercase hex. */
        fun md5(text: String): String = MessageDigest.getInstance("MD5")
            .digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

        fun json(status: Int, body: Any?): MockResponse = MockResponse()
            .setResponseCode(status)
            .setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(gson.toJson(body))
    }
}

/** ReturnModel success: code 1, success "true". */
fun ok(data: Any? = null, info: String = "操作成功"): MockResponse =
    Backend.json(200, mapOf("code" to 1, "success" to "true", "info" to info, "data" to data))

/** ReturnModel failure with the message the app shows; code 0 unless the app knows another. */
fun fail(info: String, code: Int = 0): MockResponse =
    Backend.json(200, mapOf("code" to code, "success" to "false", "info" to info, "data" to null))

/** ListReturnModel: data = {count, list}. */
fun okList(list: List<Any?>, count: Int = list.size, info: String = "操作成功"): MockResponse =
    Backend.json(200, mapOf("code" to 1, "info" to info, "data" to mapOf("count" to count, "list" to list)))

/** ReturnModel<List<..>> of one page, with the total in rowCount. */
fun okRows(list: List<Any?>, total: Int = list.size, info: String = "操作成功"): MockResponse =
    Backend.json(200, mapOf("code" to 1, "success" to "true", "info" to info, "rowCount" to total, "data" to list))

/** A file or image body. */
fun bytes(data: ByteArray, contentType: String): MockResponse = MockResponse()
    .setResponseCode(200)
    .setHeader("Content-Type", contentType)
    .setBody(Buffer().write(data))
