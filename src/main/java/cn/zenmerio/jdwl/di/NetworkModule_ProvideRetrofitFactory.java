/*
 * Builds the Retrofit binding for Dagger from two dependencies, an OkHttpClient and the
 * Application, both taken from their providers on each get call; the scope metadata marks it
 * singleton.
 */
package cn.zenmerio.jdwl.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private NetworkModule module;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Application> applicationProvider;

  @Override
  public Retrofit get() {
    return provideRetrofit(module, okHttpClientProvider.get(), applicationProvider.get());
  }

  // Passes both arguments through to NetworkModule.provideRetrofit unchanged, and throws if the
  // module returns null rather than handing null on to consumers.
  public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient okHttpClient,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, application));
  }
}
