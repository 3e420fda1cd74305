/*
 * Returns every stored MapEntity by suspending on mapDao.getAll.
 */
package cn.zenmerio.jdwl.module.map

import cn.zenmerio.jdwl.bean.db.MapEntity

internal suspend fun MapFragment.getAllEntities(): List<MapEntity> {
    return mapDao.getAll()
}
