/*
 * Room access for LoginEntity rows. It can read all rows or one row by id, clear the table, and
 * insert, update or delete single rows.
 */
package cn.zenmerio.jdwl.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import cn.zenmerio.jdwl.bean.db.LoginEntity

@Dao
interface LoginDao {
    /**
     * findById below matches with LIKE, so the match ignores ASCII case and treats % and _ in the
     * id as wildcards.
     */
    @Query("SELECT * FROM LoginEntity")
    suspend fun getAll(): List<LoginEntity>?
    @Query("SELECT * FROM LoginEntity WHERE id LIKE :id LIMIT 1")
    suspend fun findById(id: String): LoginEntity


    @Query("DELETE FROM LoginEntity")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(logins: LoginEntity)

    @Update
    suspend fun update(login: LoginEntity)

    @Delete
    suspend fun delete(login: LoginEntity)
}
