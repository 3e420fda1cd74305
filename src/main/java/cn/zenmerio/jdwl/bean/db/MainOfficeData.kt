/*
 * Stores one Room row per office name, holding two lists of strings.
 */
package cn.zenmerio.jdwl.bean.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room can store the two List<String> columns only through a registered type converter. Both lists
 * default to empty.
 */
@Entity
data class MainOfficeData(
    @PrimaryKey
    val officeName: String,
    var compTypeList: List<String> = emptyList(),
    var personTypeList: List<String> = emptyList()
)
