/*
 * Loads every map entity stored in the local database through the DAO.
 */
package cn.zenmerio.jdwl.module.map

import cn.zenmerio.jdwl.bean.db.MapEntity

/**
 * 从本地数据库查询全部地图数据
 *
 */
private suspend fun MapFragment.checkAllDataAllList(): List<MapEntity> {
    return mapDao.getAll()
}
