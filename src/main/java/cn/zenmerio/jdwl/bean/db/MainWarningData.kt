/*
 * Room entity holding a single row of warning counts; id defaults to 1, so default-built instances
 * share one primary key.
 */
package cn.zenmerio.jdwl.bean.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class MainWarningData(
    val total: Long = 0,
    val todayCount: Int = 0,
    val zzryCount: Int = 0,
    val mgwzCount: Int = 0,
    val bukongCount: Int = 0,
    val beishenCount: Int = 0,
    @PrimaryKey var id :Int = 1
)
