/*
 * Sets the injectable fields of a CompanyUpdateActivity from two providers: the view delegate
 * declared on the base activity, and the activity's own ApiService. create and the constructor
 * only store the providers. injectMembers asks each provider for a value and writes it, base-class
 * field first.
 */
package cn.zenmerio.jdwl.module.company;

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
public final class CompanyUpdateActivity_MembersInjector implements MembersInjector<CompanyUpdateActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  public CompanyUpdateActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<CompanyUpdateActivity> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new CompanyUpdateActivity_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(CompanyUpdateActivity instance) {
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    // Both providers are queried on every injectMembers call, so a repeat call can write different
    // instances, depending on their scope.
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Static and public, so the field can be written without an injector; the annotation names the
   * one field it sets.
   */
  @InjectedFieldSignature("cn.zenmerio.jdwl.module.company.CompanyUpdateActivity.apiService")
  public static void injectApiService(CompanyUpdateActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
