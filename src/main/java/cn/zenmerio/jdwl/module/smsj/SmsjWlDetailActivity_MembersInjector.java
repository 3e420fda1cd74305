/*
 * Sets a SmsjWlDetailActivity's view delegate, via BaseActivity's injector, and its apiService
 * field from two providers stored in fields.
 */
package cn.zenmerio.jdwl.module.smsj;

import cn.zenmerio.base.base.BaseActivity_MembersInjector;
import cn.zenmerio.base.base.ViewDelegate;
import cn.zenmerio.jdwl.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SmsjWlDetailActivity_MembersInjector implements MembersInjector<SmsjWlDetailActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  @Override
  public void injectMembers(SmsjWlDetailActivity instance) {
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Static, so it can set apiService without an injector instance. The direct assignment requires
   * the field to be package-visible.
   */
  @InjectedFieldSignature("cn.zenmerio.jdwl.module.smsj.SmsjWlDetailActivity.apiService")
  public static void injectApiService(SmsjWlDetailActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
