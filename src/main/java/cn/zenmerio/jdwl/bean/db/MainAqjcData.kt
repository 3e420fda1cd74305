package cn.zenmerio.jdwl.bean.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * file: MainAqjcData
 * desc: 安全检查汇总数据表 */
@Entity
data class MainAqjcData(
    val policeCount: Int = 0,
    val checkCompCount: Int = 0,
    val dangerCount: Int = 0,
    val dangerZhenggaiCount: Int = 0,
    @PrimaryKey
    var id: Int = 1
)
