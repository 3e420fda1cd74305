/*
 * Sets the injected fields of a SelectBlacklistTypeActivity from two providers: the view delegate
 * inherited from BaseActivity, through BaseActivity_MembersInjector, and the activity's own
 * apiService field. injectMembers pulls one value from each provider per call and writes the
 * superclass field before the subclass field.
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
public final class SelectBlacklistTypeActivity_MembersInjector implements MembersInjector<SelectBlacklistTypeActivity> {
  private final Provider<ViewDelegate> viewDelegateProvider;

  private final Provider<ApiService> apiServiceProvider;

  public SelectBlacklistTypeActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(SelectBlacklistTypeActivity instance) {
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    // Each injection calls get() again, so whether instances are shared depends on the binding
    // behind the provider.
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.common.SelectBlacklistTypeActivity.apiService")
  public static void injectApiService(SelectBlacklistTypeActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
