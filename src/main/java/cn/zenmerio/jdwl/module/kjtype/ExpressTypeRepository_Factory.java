/*
 * Builds ExpressTypeRepository objects from an ApiService provider. get() takes one service from
 * the provider and passes it to newInstance, while the static create and newInstance let callers
 * build the factory or the repository directly.
 */
package cn.zenmerio.jdwl.module.kjtype;

import cn.zenmerio.jdwl.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExpressTypeRepository_Factory implements Factory<ExpressTypeRepository> {
  private Provider<ApiService> apiServiceProvider;

  public ExpressTypeRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ExpressTypeRepository get() {
    // The provider is read on every call, and newInstance always runs the constructor, so each
    // get() returns a new repository.
    return newInstance(apiServiceProvider.get());
  }

  public static ExpressTypeRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ExpressTypeRepository_Factory(apiServiceProvider);
  }

  public static ExpressTypeRepository newInstance(ApiService apiService) {
    return new ExpressTypeRepository(apiService);
  }
}
