/*
 * Fills a TsingMonitorNodeListActivity's injected fields from two providers: the view delegate
 * declared on the base activity, then the activity's own apiService. Providers are stored at
 * construction and asked for values only during injectMembers.
 */
package cn.zenmerio.jdwl.module.monitornetdot;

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
public final class TsingMonitorNodeListActivity_MembersInjector implements MembersInjector<TsingMonitorNodeListActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  public TsingMonitorNodeListActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Base-class field first, then apiService; each provider is asked once per call.
   */
  @Override
  public void injectMembers(TsingMonitorNodeListActivity instance) {
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Static so other injector code can set just this field; it assigns it directly, so apiService
   * must be visible from this package.
   */
  @InjectedFieldSignature("cn.zenmerio.jdwl.module.monitornetdot.TsingMonitorNodeListActivity.apiService")
  public static void injectApiService(TsingMonitorNodeListActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
