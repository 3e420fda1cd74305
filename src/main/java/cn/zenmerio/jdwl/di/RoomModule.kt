/*
 * Builds one Room database file, MyRoom.db, for the singleton scope and exposes each of its five
 * DAOs from it, so every injected DAO works on the same database instance.
 */
package cn.zenmerio.jdwl.di

import android.app.Application
import androidx.room.Room
import cn.zenmerio.jdwl.db.AppDatabase
import cn.zenmerio.jdwl.db.dao.FunctionDao
import cn.zenmerio.jdwl.db.dao.LoginAccountDao
import cn.zenmerio.jdwl.db.dao.LoginDao
import cn.zenmerio.jdwl.db.dao.MainDao
import cn.zenmerio.jdwl.db.dao.MapDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class RoomModule {

    @Provides
    @Singleton
    fun provideAppDatabase(application: Application): AppDatabase {
        // With this fallback, a schema version change that has no matching Migration loses every
        // stored row in all five DAOs' tables instead of failing.
        return Room.databaseBuilder(
            application,
            AppDatabase::class.java, "MyRoom.db"
        )
            // 没有对应的 Migration 时销毁数据库，重新初始化
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * Each DAO provider only delegates to the singleton AppDatabase, so the DAOs need no lifecycle
     * of their own.
     */
    @Provides
    @Singleton
    fun provideFunctionDao(appDatabase: AppDatabase): FunctionDao {
        return appDatabase.functionDao()
    }

    @Provides
    @Singleton
    fun provideLoginAccountDao(appDatabase: AppDatabase): LoginAccountDao {
        return appDatabase.loginAccountDao()
    }

    @Provides
    @Singleton
    fun provideLoginDao(appDatabase: AppDatabase): LoginDao {
        return appDatabase.loginDao()
    }

    @Provides
    @Singleton
    fun provideMainDao(appDatabase: AppDatabase): MainDao {
        return appDatabase.mainDao()
    }

    @Provides
    @Singleton
    fun provideMapDao(appDatabase: AppDatabase): MapDao {
        return appDatabase.mapDao()
    }

}
