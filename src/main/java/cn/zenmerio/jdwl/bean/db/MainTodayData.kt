/*
 * Holds a Room row with an update time and three counts kept as strings, which are empty by
 * default.
 */
package cn.zenmerio.jdwl.bean.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id defaults to 1, so rows built without an id share that key.
 */
@Entity
data class MainTodayData(
    val updateTime: Long = 0,
    val total: String = "",
    val jdCount: String = "",
    val wlCount: String = "",
    @PrimaryKey
    var id: Int = 1,
)
