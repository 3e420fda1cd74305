// Stand-in backend: one request as a route handler reads it (JSON body, form fields, query
// parameters, multipart parts, path parameters, the logged-in account by its token).
package backend

import com.google.gson.reflect.TypeToken
import java.net.URLDecoder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.mockwebserver.RecordedRequest

class Call(val request: RecordedRequest, private val pathParams: Map<String, String>, val backend: Backend) {

    class Part(val name: String, val fileName: String?, val contentType: String?, val bytes: ByteArray) {
        val text: String get() = String(bytes, Charsets.UTF_8)
    }

    val store: Store get() = backend.store

    private val raw: ByteArray by lazy { request.body.clone().readByteArray() }

    private val contentType: String get() = request.getHeader("Content-Type").orEmpty()

    /** The JSON object body (empty when the body is not a JSON object). */
    fun body(): Map<String, Any?> {
        val text = String(raw, Charsets.UTF_8).trim()
        if (!text.startsWith("{")) return emptyMap()
        return Backend.gson.fromJson(text, object : TypeToken<Map<String, Any?>>() {}.type)
    }

    /** The JSON array body (empty when the body is not a JSON array). */
    fun bodyList(): List<Any?> {
        val text = String(raw, Charsets.UTF_8).trim()
        if (!text.startsWith("[")) return emptyList()
        return Backend.gson.fromJson(text, object : TypeToken<List<Any?>>() {}.type)
    }

    /** The fields of an application/x-www-form-urlencoded body. */
    fun form(): Map<String, String> =
        if (contentType.startsWith("application/x-www-form-urlencoded")) decode(String(raw, Charsets.UTF_8)) else emptyMap()

    fun form(name: String): String? = form()[name]

    fun query(name: String): String? = request.requestUrl?.queryParameter(name)

    fun path(name: String): String = pathParams[name] ?: error("no path parameter {$name}")

    fun header(name: String): String? = request.getHeader(name)

    /** The parts of a multipart body. */
    fun parts(): List<Part> {
        val boundary = contentType.toMediaTypeOrNull()?.parameter("boundary") ?: return emptyList()
        val reader = MultipartReader(okio.Buffer().write(raw), boundary)
        val parts = mutableListOf<Part>()
        while (true) {
            val p = reader.nextPart() ?: break
            val disposition = p.headers["Content-Disposition"].orEmpty()
            val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1).orEmpty()
            val file = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            parts += Part(name, file, p.headers["Content-Type"], p.body.readByteArray())
        }
        return parts
    }

    /** A parameter from the JSON body, the form or the query, in that order. */
    fun param(name: String): String? {
        val body = body()
        return if (body[name] != null) body.str(name) else form(name) ?: query(name)
    }

    /** The account logged in with the token the app sends (authorization-token), or null. */
    val user: Record?
        get() {
            val token = header("authorization-token").orEmpty()
            if (token.isEmpty()) return null
            val session = store.table("session").find { it["token"] == token } ?: return null
            return store.table("account").get(session.str("accountId"))
        }

    /**
     * Records whose field contains the request's parameter of the same name, for each of the
     * given names that the request fills (blank parameters filter nothing).
     */
    fun filter(records: List<Record>, vararg names: String): List<Record> {
        val wanted = names.mapNotNull { n -> param(n)?.takeIf { it.isNotBlank() }?.let { n to it } }
        return records.filter { r -> wanted.all { (n, v) -> r.str(n).contains(v) } }
    }

    /**
     * One page as the list requests ask for it: start/length (the app sends the page number, from
     * 1, as start), or pageNum/pageSize (from 1); the whole list when neither is given.
     */
    fun page(records: List<Record>): List<Record> {
        val start = param("start")?.toDoubleOrNull()?.toInt()
        val length = param("length")?.toDoubleOrNull()?.toInt()
        val pageNum = param("pageNum")?.toDoubleOrNull()?.toInt()
        val pageSize = param("pageSize")?.toDoubleOrNull()?.toInt()
        val (from, size) = when {
            length != null && length > 0 -> ((start ?: 1) - 1) * length to length
            pageSize != null && pageSize > 0 -> ((pageNum ?: 1) - 1) * pageSize to pageSize
            else -> return records
        }
        return records.drop(from.coerceAtLeast(0)).take(size)
    }

    private fun decode(body: String): Map<String, String> = body.split('&').filter { it.isNotEmpty() }.associate {
        val k = it.substringBefore('='); val v = it.substringAfter('=', "")
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }
}
