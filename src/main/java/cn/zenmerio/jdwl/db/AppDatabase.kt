/*
 * Declares the Room database holding the login, map, function, account and Main* entities; Room
 * generates the concrete subclass, and callers reach the tables through the DAO getters.
 */
package cn.zenmerio.jdwl.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import cn.zenmerio.jdwl.bean.db.FunctionEntity
import cn.zenmerio.jdwl.bean.db.LoginAccountEntity
import cn.zenmerio.jdwl.bean.db.LoginEntity
import cn.zenmerio.jdwl.bean.db.MainAqjcData
import cn.zenmerio.jdwl.bean.db.MainAreaData
import cn.zenmerio.jdwl.bean.db.MainCompanyData
import cn.zenmerio.jdwl.bean.db.MainOfficeData
import cn.zenmerio.jdwl.bean.db.MainTodayData
import cn.zenmerio.jdwl.bean.db.MainWarningData
import cn.zenmerio.jdwl.bean.db.MapEntity
import cn.zenmerio.jdwl.db.converter.MapConverter
import cn.zenmerio.jdwl.db.converter.StringListConverter
import cn.zenmerio.jdwl.db.dao.FunctionDao
import cn.zenmerio.jdwl.db.dao.LoginAccountDao
import cn.zenmerio.jdwl.db.dao.LoginDao
import cn.zenmerio.jdwl.db.dao.MainDao
import cn.zenmerio.jdwl.db.dao.MapDao

/**
 * Room checks this against the stored version; changing a listed entity's schema needs a higher
 * number plus a migration or destructive fallback, or opening fails.
 */
@Database(
    entities = [
        LoginEntity::class,
        MapEntity::class,
        FunctionEntity::class,
        LoginAccountEntity::class,
        MainCompanyData::class,
        MainTodayData::class,
        MainAqjcData::class,
        MainWarningData::class,
        MainAreaData::class,
        MainOfficeData::class
    ],
    version = 9
)
/**
 * Registered at database level, so both converters apply to every entity and DAO here.
 */
@TypeConverters(MapConverter::class, StringListConverter::class)
abstract class AppDatabase : RoomDatabase() {

    /**
     * Room's generated code implements each getter, returning the DAO bound to this database.
     */
    abstract fun loginDao(): LoginDao
    abstract fun mapDao(): MapDao
    abstract fun functionDao(): FunctionDao
    abstract fun loginAccountDao(): LoginAccountDao
    abstract fun mainDao(): MainDao

}
