/*
 * Fills a CompanyQxhxActivity's injected fields through Dagger. It keeps two providers, set by the
 * constructor or by create. injectMembers writes the view delegate through BaseActivity's
 * injector, then the activity's apiService field through the static setter.
 */
package cn.zenmerio.jdwl.module.main;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CompanyQxhxActivity_MembersInjector implements MembersInjector<CompanyQxhxActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  public CompanyQxhxActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<CompanyQxhxActivity> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new CompanyQxhxActivity_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(CompanyQxhxActivity instance) {
    // The base-class field is filled before the subclass field; each provider's get() runs once
    // per call.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.main.CompanyQxhxActivity.apiService")
  public static void injectApiService(CompanyQxhxActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
