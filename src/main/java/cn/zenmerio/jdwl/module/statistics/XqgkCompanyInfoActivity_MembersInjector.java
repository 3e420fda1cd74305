/*
 * Injects XqgkCompanyInfoActivity from a view delegate provider and an API service provider.
 * create or the constructor stores both providers. injectMembers later draws one value from each:
 * it sets the base activity's view delegate first, then the activity's apiService field.
 */
package cn.zenmerio.jdwl.module.statistics;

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
public final class XqgkCompanyInfoActivity_MembersInjector implements MembersInjector<XqgkCompanyInfoActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  /**
   * This only stores the providers; no value is fetched until injectMembers runs, so each
   * injection can get fresh instances if the providers create them.
   */
  public XqgkCompanyInfoActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * This static factory returns a new injector around the given providers. It is equivalent to
   * calling the constructor.
   */
  public static MembersInjector<XqgkCompanyInfoActivity> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new XqgkCompanyInfoActivity_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(XqgkCompanyInfoActivity instance) {
    // The base-class setter runs before the subclass field is written, so members injected on
    // BaseActivity are in place first.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.statistics.XqgkCompanyInfoActivity.apiService")
  public static void injectApiService(XqgkCompanyInfoActivity instance, ApiService apiService) {
    // This is a plain assignment, with no null check on the supplied service.
    instance.apiService = apiService;
  }
}
