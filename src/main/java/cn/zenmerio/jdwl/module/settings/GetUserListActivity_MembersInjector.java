/*
 * Fills a GetUserListActivity's fields from two providers held since construction: the view
 * delegate goes through the base activity's setter, the ApiService into the activity's own field.
 * Instances come from create or the constructor, and injectMembers may then be called on any
 * number of activities.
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
public final class GetUserListActivity_MembersInjector implements MembersInjector<GetUserListActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs, so building the
   * injector costs no lookups.
   */
  public GetUserListActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<GetUserListActivity> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new GetUserListActivity_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(GetUserListActivity instance) {
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.settings.GetUserListActivity.apiService")
  public static void injectApiService(GetUserListActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
