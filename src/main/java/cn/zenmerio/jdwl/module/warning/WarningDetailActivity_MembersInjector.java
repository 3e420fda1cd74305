/*
 * Injects WarningDetailActivity from a view delegate provider and an API service provider. create
 * or the constructor stores the providers. injectMembers draws one value from each: it sets the
 * delegate declared on BaseActivity first, then the activity's apiService field.
 */
package cn.zenmerio.jdwl.module.warning;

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
public final class WarningDetailActivity_MembersInjector implements MembersInjector<WarningDetailActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  /**
   * This only records the providers; each get happens later inside injectMembers.
   */
  public WarningDetailActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * This static factory has the same effect as calling the constructor with the two providers.
   */
  public static MembersInjector<WarningDetailActivity> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new WarningDetailActivity_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(WarningDetailActivity instance) {
    // The base activity's delegate is set before the subclass field, so base members are ready
    // first. Each provider is called once here.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.warning.WarningDetailActivity.apiService")
  public static void injectApiService(WarningDetailActivity instance, ApiService apiService) {
    // This is a direct assignment, so the field must be visible to this package, and a null
    // service would be stored unchanged.
    instance.apiService = apiService;
  }
}
