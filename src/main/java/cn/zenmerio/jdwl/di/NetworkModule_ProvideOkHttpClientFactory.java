/*
 * Provides the OkHttpClient binding by calling NetworkModule directly, since this factory needs no
 * provider of its own; the scope metadata marks it singleton.
 */
package cn.zenmerio.jdwl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private NetworkModule module;

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  // checkNotNullFromProvides throws when the module returns null, so callers never receive a null
  // client.
  public static OkHttpClient provideOkHttpClient(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
