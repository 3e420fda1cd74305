/*
 * Fills a SelectDictionaryActivity's injected members. The constructor stores two providers, and
 * injectMembers pulls a ViewDelegate and an ApiService from them and places each into the
 * activity.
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
public final class SelectDictionaryActivity_MembersInjector implements MembersInjector<SelectDictionaryActivity> {
  private final Provider<ViewDelegate> viewDelegateProvider;

  private final Provider<ApiService> apiServiceProvider;

  public SelectDictionaryActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(SelectDictionaryActivity instance) {
    // The view delegate goes in through the base activity's setter, then apiService is written.
    // Each provider is asked once per call.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Sets the activity's apiService field straight from the argument, so that field must be
   * reachable from this package.
   */
  @InjectedFieldSignature("cn.zenmerio.jdwl.module.common.SelectDictionaryActivity.apiService")
  public static void injectApiService(SelectDictionaryActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
