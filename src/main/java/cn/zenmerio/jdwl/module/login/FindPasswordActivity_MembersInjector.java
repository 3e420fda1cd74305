/*
 * Fills a FindPasswordActivity's injected fields through Dagger from two providers set in the
 * constructor. The view delegate is written by BaseActivity's injector, and the apiService field
 * by the static setter below. Unlike some sibling injectors, it has no static create factory, so
 * callers use the constructor.
 */
package cn.zenmerio.jdwl.module.login;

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
public final class FindPasswordActivity_MembersInjector implements MembersInjector<FindPasswordActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  public FindPasswordActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(FindPasswordActivity instance) {
    // Base-class member first, then the subclass field; each provider is read once per
    // injectMembers call.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.login.FindPasswordActivity.apiService")
  public static void injectApiService(FindPasswordActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
