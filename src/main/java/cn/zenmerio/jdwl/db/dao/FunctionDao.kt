/*
 * Room data access for FunctionEntity rows: reads filter by userId or by name, deletes clear every
 * row or only the rows matching a name, and inserts replace any row whose key already exists.
 */
package cn.zenmerio.jdwl.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cn.zenmerio.jdwl.bean.db.FunctionEntity

@Dao
interface FunctionDao {
    @Query("SELECT * FROM FunctionEntity WHERE userId=:userId")
    suspend fun findAllByUser(userId: String): List<FunctionEntity>?

    @Query("SELECT * FROM FunctionEntity")
    suspend fun getAll(): List<FunctionEntity>?

    @Query("DELETE FROM FunctionEntity")
    suspend fun deleteAll()

    /**
     * Removes every row with this exact name, so all rows that share the name go at once.
     */
    @Query("DELETE FROM FunctionEntity WHERE name=:name")
    suspend fun deleteByName(name: String)

    @Query("SELECT * FROM FunctionEntity WHERE name=:name")
    suspend fun findAllByName(name: String): List<FunctionEntity>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(logins: FunctionEntity)

    @Delete
    suspend fun delete(login: FunctionEntity)

    /**
     * REPLACE overwrites rows whose primary key already exists instead of failing the whole batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entities: List<FunctionEntity>)
}
