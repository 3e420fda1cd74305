/*
 * Fills a SelectPersonActivity's injected members. The constructor holds two providers, and
 * injectMembers draws a ViewDelegate and an ApiService from them and stores each into the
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
public final class SelectPersonActivity_MembersInjector implements MembersInjector<SelectPersonActivity> {
  private final Provider<ViewDelegate> viewDelegateProvider;

  private final Provider<ApiService> apiServiceProvider;

  public SelectPersonActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(SelectPersonActivity instance) {
    // The view delegate is set through the base activity's setter, then apiService. Each
    // provider's get runs once here.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Writes any given ApiService directly to the activity's apiService field, so the field must be
   * accessible in this package.
   */
  @InjectedFieldSignature("cn.zenmerio.jdwl.module.common.SelectPersonActivity.apiService")
  public static void injectApiService(SelectPersonActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
