/*
 * Room type converters that store a string list as one comma-joined column and split it back.
 */
package cn.zenmerio.jdwl.db.converter

import androidx.room.TypeConverter

class StringListConverter {
    @TypeConverter
    fun fromStringList(list: List<String>): String = list.joinToString(",")

    /**
     * Splitting an empty column gives a list holding one empty string, and any item that contains
     * a comma comes back as several items.
     */
    @TypeConverter
    fun toStringList(data: String): List<String> = data.split(",")
}
