/*
 * Sets the injectable members of a StaffUpdateActivity: the view delegate declared in the base
 * activity class and the activity's own apiService field. Providers are stored once and queried on
 * every injectMembers call. Fields are filled from the base class down, and the static
 * injectApiService can set the service alone.
 */
package cn.zenmerio.jdwl.module.staff;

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
    "KotlinInternalInJava",
    "cast"
})
public final class StaffUpdateActivity_MembersInjector implements MembersInjector<StaffUpdateActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  public StaffUpdateActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<StaffUpdateActivity> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new StaffUpdateActivity_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(StaffUpdateActivity instance) {
    // If obtaining the delegate fails, apiService is not set, since the second step never runs.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  // A plain field write with no null check; a null apiService is stored as is.
  @InjectedFieldSignature("cn.zenmerio.jdwl.module.staff.StaffUpdateActivity.apiService")
  public static void injectApiService(StaffUpdateActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
