/*
 * Injects CasesListActivity's fields. The static create and the constructor store a ViewDelegate
 * provider and an ApiService provider. injectMembers reads both, setting the inherited view
 * delegate through BaseActivity's injector before the activity's own apiService.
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
public final class CasesListActivity_MembersInjector implements MembersInjector<CasesListActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  public CasesListActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  // Only wraps the two providers; nothing is read from them until injectMembers runs.
  public static MembersInjector<CasesListActivity> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new CasesListActivity_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(CasesListActivity instance) {
    // Base-class members are injected before the subclass field, in base-to-derived order.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.cases.CasesListActivity.apiService")
  public static void injectApiService(CasesListActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
