/*
 * Room access for saved login accounts: read all rows, or insert one and replace any row with the
 * same primary key.
 */
package cn.zenmerio.jdwl.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cn.zenmerio.jdwl.bean.db.LoginAccountEntity

@Dao
interface LoginAccountDao {
    @Query("SELECT * FROM LoginAccountEntity")
    suspend fun getAll(): List<LoginAccountEntity>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(logins: LoginAccountEntity)
}
