/*
 * Builds a StarAssessRepository from an ApiService. get() takes a service from the provider and
 * hands it to newInstance, so each get() returns a new repository.
 */
package cn.zenmerio.jdwl.module.starassess;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StarAssessRepository_Factory implements Factory<StarAssessRepository> {
  private Provider<ApiService> apiServiceProvider;

  public StarAssessRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public StarAssessRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static StarAssessRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new StarAssessRepository_Factory(apiServiceProvider);
  }

  // Lets callers build a repository from a service they already hold, with no provider involved.
  public static StarAssessRepository newInstance(ApiService apiService) {
    return new StarAssessRepository(apiService);
  }
}
