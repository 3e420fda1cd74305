/*
 * Builds KeyAreaRepository instances from an ApiService provider. get() queries the provider and
 * passes the result to newInstance, so every get() constructs a new repository.
 */
package cn.zenmerio.jdwl.module.statistics;

import cn.zenmerio.jdwl.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KeyAreaRepository_Factory implements Factory<KeyAreaRepository> {
  private Provider<ApiService> apiServiceProvider;

  public KeyAreaRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public KeyAreaRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static KeyAreaRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new KeyAreaRepository_Factory(apiServiceProvider);
  }

  /**
   * Static constructor call that can be used without a factory instance when an ApiService is
   * already at hand.
   */
  public static KeyAreaRepository newInstance(ApiService apiService) {
    return new KeyAreaRepository(apiService);
  }
}
