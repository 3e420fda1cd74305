/*
 * Gives Dagger a LoginAccountDao: get pulls the AppDatabase from databaseProvider, and the static
 * helper asks RoomModule for the DAO built on that database, with the binding scoped as a
 * singleton.
 */
package cn.zenmerio.jdwl.di;

import cn.zenmerio.jdwl.db.AppDatabase;
import cn.zenmerio.jdwl.db.dao.LoginAccountDao;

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
public final class RoomModule_ProvideLoginAccountDaoFactory implements Factory<LoginAccountDao> {
  private RoomModule module;

  private Provider<AppDatabase> databaseProvider;

  @Override
  public LoginAccountDao get() {
    return provideLoginAccountDao(module, databaseProvider.get());
  }

  // Passes the database straight to RoomModule.provideLoginAccountDao, and throws if the module
  // returns null, so consumers never receive a null DAO.
  public static LoginAccountDao provideLoginAccountDao(RoomModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginAccountDao(database));
  }
}
