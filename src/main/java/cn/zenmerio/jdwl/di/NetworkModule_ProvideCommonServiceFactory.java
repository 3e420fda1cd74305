/*
 * Hands Dagger a CommonService: get pulls a Retrofit from retrofitProvider and passes it with the
 * module to the static helper, and the scope metadata marks the binding as a singleton.
 */
package cn.zenmerio.jdwl.di;

import cn.zenmerio.jdwl.net.CommonService;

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
public final class NetworkModule_ProvideCommonServiceFactory implements Factory<CommonService> {
  private NetworkModule module;

  private Provider<Retrofit> retrofitProvider;

  @Override
  public CommonService get() {
    return provideCommonService(module, retrofitProvider.get());
  }

  // Delegates to NetworkModule.provideCommonService, and throws instead of returning if that
  // method gives back null.
  public static CommonService provideCommonService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommonService(retrofit));
  }
}
