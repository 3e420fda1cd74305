/*
 * Dagger members injector for OnSiteStatisticsOrderActivity. It keeps a ViewDelegate provider and
 * an ApiService provider, and in injectMembers it takes one value from each and stores it on the
 * activity.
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
public final class OnSiteStatisticsOrderActivity_MembersInjector implements MembersInjector<OnSiteStatisticsOrderActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  public OnSiteStatisticsOrderActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<OnSiteStatisticsOrderActivity> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    // Each call builds a fresh injector around the two given providers; nothing is cached between
    // calls.
    return new OnSiteStatisticsOrderActivity_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(OnSiteStatisticsOrderActivity instance) {
    // The inherited view delegate goes through BaseActivity's injector helper first. get() runs
    // once per call, and whether it returns a shared instance depends on the binding's scope.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.xctj.OnSiteStatisticsOrderActivity.apiService")
  public static void injectApiService(OnSiteStatisticsOrderActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
