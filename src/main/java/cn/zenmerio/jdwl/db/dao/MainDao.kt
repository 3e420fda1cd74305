/*
 * Room access for the main-screen tables. Area and office rows are read one at a time by name, or
 * all at once as Flows that emit again whenever their table changes. The MainAqjcData,
 * MainTodayData, MainWarningData and MainCompanyData tables are each read by an id that defaults
 * to 1. Every insert uses REPLACE, so writing a row whose key already exists overwrites it.
 */
package cn.zenmerio.jdwl.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cn.zenmerio.jdwl.bean.db.MainAqjcData
import cn.zenmerio.jdwl.bean.db.MainAreaData
import cn.zenmerio.jdwl.bean.db.MainCompanyData
import cn.zenmerio.jdwl.bean.db.MainOfficeData
import cn.zenmerio.jdwl.bean.db.MainTodayData
import cn.zenmerio.jdwl.bean.db.MainWarningData
import kotlinx.coroutines.flow.Flow

@Dao
interface MainDao {
    /**
     * 获取所有区域数据
     */
    @Query("SELECT * FROM MainAreaData")
    fun getAllAreaData(): Flow<MutableList<MainAreaData>>

    /**
     * LIKE ignores ASCII case and treats % and _ in areaName as wildcards, and LIMIT 1 keeps only
     * the first matching row.
     */
    @Query("SELECT * FROM MainAreaData WHERE areaName LIKE :areaName LIMIT 1")
    suspend fun getAreaData(areaName: String):MainAreaData

    /**
     * Clearing the table makes the getAllAreaData Flow emit an empty list.
     */
    @Query("DELETE FROM MainAreaData")
    suspend fun deleteAllAreaData()

    /**
     * 插入或更新区域数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateAreaData(entities: MainAreaData)

    /**
     * 根据园区名称获取某个园区的数据
     */
    @Query("SELECT * FROM MainOfficeData WHERE officeName LIKE :officeName LIMIT 1")
    suspend fun getOfficeData(officeName: String): MainOfficeData

    /**
     * 获取所有园区的数据
     */
    @Query("SELECT * FROM MainOfficeData")
    fun getAllOfficeData(): Flow<MutableList<MainOfficeData>>


    /**
     * 插入或更新园区数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateOfficeData(entities: MainOfficeData)


    /**
     * 安全检查
     */
    @Query("SELECT * FROM MainAqjcData WHERE id LIKE :id LIMIT 1")
    suspend fun getAqjcData(id: Int=1):MainAqjcData

    /**
     * Writing again with the same id replaces the stored row, so getAqjcData keeps finding a
     * single row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAqjcData(data: MainAqjcData)

    /**
     * 今日数据
     */
    @Query("SELECT * FROM MainTodayData WHERE id LIKE :id LIMIT 1")
    suspend fun getTodayData(id: Int=1):MainTodayData

    /**
     * Same replace-on-key rule as the other single-row tables, feeding getTodayData.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTodayData(data: MainTodayData)



    /**
     * 今日预警数据
     */
    @Query("SELECT * FROM MainWarningData WHERE id LIKE :id LIMIT 1")
    suspend fun getWarningData(id: Int=1):MainWarningData

    /**
     * Same replace-on-key rule, feeding getWarningData.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWarningData(data: MainWarningData)



    /**
     * The Int id is compared with LIKE, so SQLite matches it as text. By default this reads the
     * row stored under id 1.
     */
    @Query("SELECT * FROM MainCompanyData WHERE id LIKE :id LIMIT 1")
    suspend fun getCompanyData(id: Int=1):MainCompanyData

    /**
     * REPLACE keeps one row per id for getCompanyData to read.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCompanyData(data: MainCompanyData)




}
