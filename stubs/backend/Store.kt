// Stand-in for the backend's database: named tables of JSON-like records (maps), kept in memory
// for the life of one Backend. Every record has a String "id"; insert assigns one when absent.
package backend

import com.google.gson.reflect.TypeToken
import java.util.UUID

typealias Record = MutableMap<String, Any?>

class Store {
    private val tables = mutableMapOf<String, Table>()

    @Synchronized
    fun table(name: String): Table = tables.getOrPut(name) { Table(name) }

    /** {"table": [ {record}, ... ], ...}; records are added to what the tables already hold. */
    fun load(json: String) {
        val type = object : TypeToken<Map<String, List<Map<String, Any?>>>>() {}.type
        val data: Map<String, List<Map<String, Any?>>> = Backend.gson.fromJson(json, type)
        data.forEach { (name, records) -> records.forEach { table(name).insert(it) } }
    }
}

class Table(val name: String) {
    private val rows = mutableListOf<Record>()

    /** Stores a copy of the record and returns it, with its "id" (a new one when absent). */
    @Synchronized
    fun insert(record: Map<String, Any?>): Record {
        val row: Record = LinkedHashMap(record)
        if (row["id"]?.toString().isNullOrEmpty()) row["id"] = newId()
        rows += row
        return row
    }

    /** Changes the given fields of the record with this id; null when there is none. */
    @Synchronized
    fun update(id: String, fields: Map<String, Any?>): Record? =
        get(id)?.apply { putAll(fields.filterKeys { it != "id" }) }

    @Synchronized
    fun delete(id: String): Boolean = rows.removeAll { it["id"]?.toString() == id }

    @Synchronized
    fun get(id: String): Record? = rows.firstOrNull { it["id"]?.toString() == id }

    @Synchronized
    fun find(where: (Record) -> Boolean): Record? = rows.firstOrNull(where)

    /** Matching records, newest first. */
    @Synchronized
    fun list(where: (Record) -> Boolean = { true }): List<Record> = rows.filter(where).reversed()

    companion object {
        fun newId(): String = UUID.randomUUID().toString().replace("-", "")
    }
}

/** A field as text ("" when absent). */
fun Map<String, Any?>.str(key: String): String = when (val v = this[key]) {
    null -> ""
    is Double -> if (v % 1.0 == 0.0) v.toLong().toString() else v.toString()
    else -> v.toString()
}

/** Attachments name the uploaded file by serverFileName; stored, that file is their fjId. */
@Suppress("UNCHECKED_CAST")
fun withFileIds(annexes: Any?): Any? = (annexes as? List<Map<String, Any?>>)?.map { a ->
    if (a.str("fjId").isEmpty() && a.str("serverFileName").isNotEmpty()) a + ("fjId" to a["serverFileName"]) else a
}
