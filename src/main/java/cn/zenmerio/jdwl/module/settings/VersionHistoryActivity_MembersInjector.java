/*
 * Fills a VersionHistoryActivity's fields from two providers passed to the constructor: the view
 * delegate through the base activity's setter, then the ApiService into the activity's own field.
 */
package cn.zenmerio.jdwl.module.settings;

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
public final class VersionHistoryActivity_MembersInjector implements MembersInjector<VersionHistoryActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  /**
   * Keeps the providers without calling them; values are fetched only when injectMembers runs.
   */
  public VersionHistoryActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(VersionHistoryActivity instance) {
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.settings.VersionHistoryActivity.apiService")
  public static void injectApiService(VersionHistoryActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
