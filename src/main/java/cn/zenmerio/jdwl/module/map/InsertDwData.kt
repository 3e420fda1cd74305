/*
 * Converts one page of results into MapEntity rows and stores them all with a single insertAll
 * call.
 */
package cn.zenmerio.jdwl.module.map

import cn.zenmerio.base.ktx.orZero
import cn.zenmerio.jdwl.bean.db.MapEntity
import cn.zenmerio.jdwl.bean.remote.MapResult

internal suspend fun MapFragment.insertDwData(dwPageData: MapResult) {
    val mapEntities: MutableList<MapEntity> = arrayListOf()
    dwPageData.list.forEach {
        // Null strings become empty and null coordinates become zero through orEmpty and orZero.
        mapEntities += MapEntity(
            ztId = it.ztId.orEmpty(),
            ztName = it.ztName.orEmpty(),
            ztLx = it.ztLx.orEmpty(),
            ztWeidu = it.ztWeidu.orZero(),
            ztJindu = it.ztJindu.orZero()
        )
    }
    mapDao.insertAll(mapEntities)
}
