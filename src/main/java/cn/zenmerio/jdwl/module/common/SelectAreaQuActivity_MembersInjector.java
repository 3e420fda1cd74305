/*
 * Supplies a SelectAreaQuActivity with its injected fields. Two providers are stored by the
 * constructor or create. injectMembers pulls a ViewDelegate for the base activity and an
 * ApiService for the activity's own field, in that order.
 */
package cn.zenmerio.jdwl.module.common;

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
public final class SelectAreaQuActivity_MembersInjector implements MembersInjector<SelectAreaQuActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  public SelectAreaQuActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<SelectAreaQuActivity> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new SelectAreaQuActivity_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(SelectAreaQuActivity instance) {
    // Each call gets new values from the providers, so a shared delegate depends on the provider's
    // scope.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.common.SelectAreaQuActivity.apiService")
  public static void injectApiService(SelectAreaQuActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
