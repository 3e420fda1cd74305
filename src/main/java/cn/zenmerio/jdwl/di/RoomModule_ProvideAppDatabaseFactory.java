/*
 * Supplies AppDatabase to Dagger: get takes the Application from applicationProvider and passes it
 * with the module to the static helper, and the scope metadata marks the binding as a singleton.
 */
package cn.zenmerio.jdwl.di;

import android.app.Application;

import cn.zenmerio.jdwl.db.AppDatabase;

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
public final class RoomModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private RoomModule module;

  private Provider<Application> applicationProvider;

  @Override
  public AppDatabase get() {
    return provideAppDatabase(module, applicationProvider.get());
  }

  // Delegates to RoomModule.provideAppDatabase, and throws instead of returning if that method
  // yields null.
  public static AppDatabase provideAppDatabase(RoomModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(application));
  }
}
