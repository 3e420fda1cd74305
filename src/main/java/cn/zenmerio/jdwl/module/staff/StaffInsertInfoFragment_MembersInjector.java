/*
 * Fills the injectable fields of a StaffInsertInfoFragment: the view delegate kept by its base
 * fragment class and the fragment's own apiService field. Each injectMembers call asks both
 * providers for a value, so the providers' own scoping decides whether fragments share instances.
 * The base-class field is written before the subclass field.
 */
package cn.zenmerio.jdwl.module.staff;

import cn.zenmerio.base.base.BaseFragment_MembersInjector;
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
public final class StaffInsertInfoFragment_MembersInjector implements MembersInjector<StaffInsertInfoFragment> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  public StaffInsertInfoFragment_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<StaffInsertInfoFragment> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new StaffInsertInfoFragment_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(StaffInsertInfoFragment instance) {
    // If the view delegate provider throws, apiService is never reached and stays unset.
    BaseFragment_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  // Static, so it can be called without an injector object. It writes the field directly with no
  // null check, so a null argument leaves apiService null.
  @InjectedFieldSignature("cn.zenmerio.jdwl.module.staff.StaffInsertInfoFragment.apiService")
  public static void injectApiService(StaffInsertInfoFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
