/*
 * Supplies a StaffListFragment with its view delegate, held in its base fragment class, and its
 * own apiService field. The two providers stay fixed for the life of this injector. Each
 * injectMembers call fetches fresh values from them, first the delegate, then the service, so
 * injecting the same fragment twice overwrites both fields.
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
public final class StaffListFragment_MembersInjector implements MembersInjector<StaffListFragment> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  public StaffListFragment_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<StaffListFragment> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new StaffListFragment_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(StaffListFragment instance) {
    // The delegate comes first; an exception here leaves apiService untouched.
    BaseFragment_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  // Writes the field directly; no check is made, so passing null clears it.
  @InjectedFieldSignature("cn.zenmerio.jdwl.module.staff.StaffListFragment.apiService")
  public static void injectApiService(StaffListFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
