/*
 * Builds an injector that fills an OnSiteStatisticsSQActivity's members from two providers. The
 * view delegate goes through the base activity's injector, and the API service is assigned
 * straight to the activity's field. The constructor and create only store the providers, so
 * nothing is fetched until injectMembers runs.
 */
package cn.zenmerio.jdwl.module.xctj;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnSiteStatisticsSQActivity_MembersInjector implements MembersInjector<OnSiteStatisticsSQActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  public OnSiteStatisticsSQActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<OnSiteStatisticsSQActivity> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new OnSiteStatisticsSQActivity_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(OnSiteStatisticsSQActivity instance) {
    // The base-class member is set before the subclass field. Each provider's get runs once per
    // injection.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.xctj.OnSiteStatisticsSQActivity.apiService")
  public static void injectApiService(OnSiteStatisticsSQActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
