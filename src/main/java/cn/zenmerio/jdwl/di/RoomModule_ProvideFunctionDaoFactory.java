/*
 * Provides FunctionDao by taking an AppDatabase from databaseProvider and asking RoomModule to
 * produce the DAO from it; the scope metadata marks the binding as a singleton.
 */
package cn.zenmerio.jdwl.di;

import cn.zenmerio.jdwl.db.AppDatabase;
import cn.zenmerio.jdwl.db.dao.FunctionDao;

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
public final class RoomModule_ProvideFunctionDaoFactory implements Factory<FunctionDao> {
  private RoomModule module;

  private Provider<AppDatabase> databaseProvider;

  @Override
  public FunctionDao get() {
    return provideFunctionDao(module, databaseProvider.get());
  }

  // Can be called without a factory instance; checkNotNullFromProvides throws rather than pass a
  // null FunctionDao on to consumers.
  public static FunctionDao provideFunctionDao(RoomModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideFunctionDao(database));
  }
}
