/*
 * Supplies ApiService to Dagger by asking NetworkModule to build it from the Retrofit that
 * retrofitProvider returns; the scope metadata marks the binding as a singleton.
 */
package cn.zenmerio.jdwl.di;

import cn.zenmerio.jdwl.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private NetworkModule module;

  private Provider<Retrofit> retrofitProvider;

  @Override
  public ApiService get() {
    return provideApiService(module, retrofitProvider.get());
  }

  // Can be called without a factory instance; checkNotNullFromProvides throws rather than return a
  // null ApiService from the module.
  public static ApiService provideApiService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(retrofit));
  }
}
