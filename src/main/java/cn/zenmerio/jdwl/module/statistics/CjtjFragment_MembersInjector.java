/*
 * Fills the injectable fields of a CjtjFragment from a view delegate provider and an ApiService
 * provider. There is no static create here, so callers use the constructor directly.
 */
package cn.zenmerio.jdwl.module.statistics;

import cn.zenmerio.base.base.BaseFragment_MembersInjector;
import cn.zenmerio.base.base.ViewDelegate;
import cn.zenmerio.jdwl.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CjtjFragment_MembersInjector implements MembersInjector<CjtjFragment> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  public CjtjFragment_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(CjtjFragment instance) {
    // The inherited view delegate is set through the base fragment's injector before the
    // fragment's own apiService field. Each provider is queried once per call.
    BaseFragment_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.statistics.CjtjFragment.apiService")
  public static void injectApiService(CjtjFragment instance, ApiService apiService) {
    // Assigned directly, so the apiService field must be visible in this package.
    instance.apiService = apiService;
  }
}
