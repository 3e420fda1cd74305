/*
 * Room access for MapEntity rows: read all rows, filter by a set of ztLx values and optionally by
 * a ztName pattern, clear the table, or insert a batch that replaces conflicting keys.
 */
package cn.zenmerio.jdwl.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cn.zenmerio.jdwl.bean.db.MapEntity

@Dao
interface MapDao {
    @Query("SELECT * FROM MapEntity")
    suspend fun getAll(): List<MapEntity>

    /**
     * Room binds each list item as its own IN parameter. No % is added to ztName here, so without
     * wildcards only whole names match, ignoring ASCII case.
     */
    @Query("SELECT * FROM MapEntity WHERE ztLx IN (:ztLx) AND ztName LIKE :ztName ")
    suspend fun findAllByNameAndType(ztName: String, ztLx: List<String>): List<MapEntity>?

    @Query("SELECT * FROM MapEntity WHERE ztLx IN (:ztLx)")
    suspend fun findInType(ztLx: List<String>): List<MapEntity>?

    @Query("DELETE FROM MapEntity")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entities: List<MapEntity>)
}
