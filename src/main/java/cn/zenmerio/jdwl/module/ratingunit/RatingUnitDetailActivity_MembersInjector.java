/*
 * Fills a RatingUnitDetailActivity's injected fields from two providers: the view delegate
 * declared on BaseActivity and the ApiService declared on the activity itself. Instances are built
 * through create() and used by the activity component during injection.
 */
package cn.zenmerio.jdwl.module.ratingunit;

import cn.zenmerio.base.base.BaseActivity_MembersInjector;
import cn.zenmerio.base.base.ViewDelegate;
import cn.zenmerio.jdwl.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RatingUnitDetailActivity_MembersInjector implements MembersInjector<RatingUnitDetailActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  public RatingUnitDetailActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<RatingUnitDetailActivity> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new RatingUnitDetailActivity_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(RatingUnitDetailActivity instance) {
    // The superclass field is set first, then the subclass field. Each get() may return a shared
    // or a fresh instance, depending on the binding's scope.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.ratingunit.RatingUnitDetailActivity.apiService")
  public static void injectApiService(RatingUnitDetailActivity instance, ApiService apiService) {
    // This is a direct field write, so apiService must be visible from this package. A null
    // argument is stored as it is.
    instance.apiService = apiService;
  }
}
