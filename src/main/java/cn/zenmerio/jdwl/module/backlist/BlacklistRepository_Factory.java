/*
 * Builds BlacklistRepository objects from an ApiService. create wraps a provider in a factory, get
 * pulls one ApiService and passes it to newInstance, and newInstance calls the repository
 * constructor directly.
 */
package cn.zenmerio.jdwl.module.backlist;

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
    "KotlinInternalInJava"
})
public final class BlacklistRepository_Factory implements Factory<BlacklistRepository> {
  // Consulted anew on every get(), so whether repositories share one ApiService depends on that
  // binding's scope.
  private Provider<ApiService> serviceProvider;

  public BlacklistRepository_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BlacklistRepository get() {
    // Each call returns a new repository; two calls yield two distinct BlacklistRepository
    // objects.
    return newInstance(serviceProvider.get());
  }

  public static BlacklistRepository_Factory create(Provider<ApiService> serviceProvider) {
    return new BlacklistRepository_Factory(serviceProvider);
  }

  // Lets callers that already hold an ApiService build a repository without any provider.
  public static BlacklistRepository newInstance(ApiService service) {
    return new BlacklistRepository(service);
  }
}
