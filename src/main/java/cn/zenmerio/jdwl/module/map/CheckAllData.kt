/*
 * Shows stored map entities if the table has any, reading them off the Default dispatcher;
 * otherwise calls loadAllData.
 */
package cn.zenmerio.jdwl.module.map

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MapFragment.checkAllData() {
    // 检查表里面存不存在数据
    val tableHasData = withContext(Dispatchers.Default) {
        getAllEntities()
    }
    if (tableHasData.isNotEmpty()) {
        addAllToMap(tableHasData)
    } else {
        loadAllData()
    }
}
