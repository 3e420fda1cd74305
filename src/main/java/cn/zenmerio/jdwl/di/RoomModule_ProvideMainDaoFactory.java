/*
 * Supplies MainDao to Dagger: get takes the AppDatabase from databaseProvider, and the static
 * helper obtains the DAO from RoomModule, with the binding scoped as a singleton.
 */
package cn.zenmerio.jdwl.di;

import cn.zenmerio.jdwl.db.AppDatabase;
import cn.zenmerio.jdwl.db.dao.MainDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvideMainDaoFactory implements Factory<MainDao> {
  private RoomModule module;

  private Provider<AppDatabase> databaseProvider;

  @Override
  public MainDao get() {
    return provideMainDao(module, databaseProvider.get());
  }

  // Can be used without a factory instance; it throws if RoomModule.provideMainDao returns null.
  public static MainDao provideMainDao(RoomModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainDao(database));
  }
}
