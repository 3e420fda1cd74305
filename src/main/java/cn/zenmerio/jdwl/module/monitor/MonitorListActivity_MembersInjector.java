/*
 * Fills a MonitorListActivity's injected fields from two provider fields: the view delegate
 * declared on the base activity, then the activity's apiService.
 */
package cn.zenmerio.jdwl.module.monitor;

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
public final class MonitorListActivity_MembersInjector implements MembersInjector<MonitorListActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  /**
   * Sets the base-class view delegate first, then apiService, each taken from its provider field
   * at call time.
   */
  @Override
  public void injectMembers(MonitorListActivity instance) {
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Static so it can be called without an injector instance; it assigns the field directly.
   */
  @InjectedFieldSignature("cn.zenmerio.jdwl.module.monitor.MonitorListActivity.apiService")
  public static void injectApiService(MonitorListActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
