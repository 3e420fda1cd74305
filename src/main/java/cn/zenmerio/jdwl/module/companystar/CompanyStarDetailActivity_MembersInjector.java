/*
 * Fills a CompanyStarDetailActivity's injected fields from two providers. The view delegate
 * belongs to the base activity and is set through BaseActivity_MembersInjector, while apiService
 * is the subclass's own field.
 */
package cn.zenmerio.jdwl.module.companystar;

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
public final class CompanyStarDetailActivity_MembersInjector implements MembersInjector<CompanyStarDetailActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  public CompanyStarDetailActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Static factory that only captures the providers. Nothing is resolved until injectMembers, so
   * creating the injector costs no dependency lookups.
   */
  public static MembersInjector<CompanyStarDetailActivity> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new CompanyStarDetailActivity_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(CompanyStarDetailActivity instance) {
    // Each provider is queried once per injected activity. Whether instances are shared depends on
    // the bindings' scopes.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.companystar.CompanyStarDetailActivity.apiService")
  public static void injectApiService(CompanyStarDetailActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
