/*
 * Injects a StaffListActivity in two steps: the view delegate inherited from the base activity
 * class, then the activity's own apiService field. Both values come from providers given at
 * construction. A new get() is made on each provider for every injectMembers call, so whether two
 * activities share an ApiService depends on how that provider is scoped.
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
public final class StaffListActivity_MembersInjector implements MembersInjector<StaffListActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  public StaffListActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<StaffListActivity> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new StaffListActivity_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(StaffListActivity instance) {
    // Base-class members are set first; if that provider throws, the apiService step does not run.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  // Callable without an injector instance, this assigns the field as given, including null.
  @InjectedFieldSignature("cn.zenmerio.jdwl.module.staff.StaffListActivity.apiService")
  public static void injectApiService(StaffListActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
