/*
 * Injects CasesDetailActivity's fields. injectMembers first sets the inherited view delegate
 * through BaseActivity's injector, then assigns the apiService field. It reads each value from its
 * provider at the moment of injection.
 */
package cn.zenmerio.jdwl.module.cases;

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
public final class CasesDetailActivity_MembersInjector implements MembersInjector<CasesDetailActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  public CasesDetailActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<CasesDetailActivity> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new CasesDetailActivity_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(CasesDetailActivity instance) {
    // The superclass's field is filled before the subclass's own field, in base-to-derived order.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.cases.CasesDetailActivity.apiService")
  public static void injectApiService(CasesDetailActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
