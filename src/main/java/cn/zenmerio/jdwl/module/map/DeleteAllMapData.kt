/*
 * Removes every row through mapDao.deleteAll, as a suspending call.
 */
package cn.zenmerio.jdwl.module.map

internal suspend fun MapFragment.deleteAllMapData() {
    mapDao.deleteAll()
}
