/*
 * Injects CasesInsertActivity's fields from two stored providers. The view delegate inherited from
 * BaseActivity is set first, then the activity's own apiService field.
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
public final class CasesInsertActivity_MembersInjector implements MembersInjector<CasesInsertActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  public CasesInsertActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(CasesInsertActivity instance) {
    // The base-class field is set before the subclass field, and each provider is read once per
    // injection.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.cases.CasesInsertActivity.apiService")
  public static void injectApiService(CasesInsertActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
