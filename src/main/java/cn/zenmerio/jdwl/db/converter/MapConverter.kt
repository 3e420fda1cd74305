/*
 * Room type converters that store a String-to-String map as one JSON text column and read it back
 * with Gson.
 */
package cn.zenmerio.jdwl.db.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MapConverter {
    @TypeConverter
    fun fromMap(map: Map<String, String>): String {
        return Gson().toJson(map)
    }

    @TypeConverter
    fun toMap(json: String): Map<String, String> {
        // The anonymous TypeToken subclass keeps the generic map type, which erasure would
        // otherwise lose.
        val type = object : TypeToken<Map<String, String>>() {}.type
        return Gson().fromJson(json, type)
    }
}
