/*
 * Builds CarRepository instances for Dagger by keeping an ApiService provider and, on each get,
 * handing the service it yields to the repository constructor.
 */
package cn.zenmerio.jdwl.module.car;

import cn.zenmerio.jdwl.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarRepository_Factory implements Factory<CarRepository> {
  private Provider<ApiService> apiServiceProvider;

  public CarRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static CarRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new CarRepository_Factory(apiServiceProvider);
  }

  @Override
  public CarRepository get() {
    // Every call builds a new repository, and whether the ApiService is shared between calls
    // depends on how the supplied provider is scoped.
    return newInstance(apiServiceProvider.get());
  }

  public static CarRepository newInstance(ApiService apiService) {
    return new CarRepository(apiService);
  }
}
