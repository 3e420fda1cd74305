/*
 * Injects a CompanyStaffListFragment from two providers supplied at construction: the BaseFragment
 * view delegate first, then the fragment's apiService field.
 */
package cn.zenmerio.jdwl.module.xchc;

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
public final class CompanyStaffListFragment_MembersInjector implements MembersInjector<CompanyStaffListFragment> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  public CompanyStaffListFragment_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    // Providers are stored, not resolved, so values are fetched only when injectMembers runs.
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor, returned as the
   * MembersInjector interface type.
   */
  public static MembersInjector<CompanyStaffListFragment> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new CompanyStaffListFragment_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(CompanyStaffListFragment instance) {
    // Base-class field before subclass field. Each call asks both providers again, so injecting
    // the same fragment twice replaces both fields with whatever the providers return then.
    BaseFragment_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.xchc.CompanyStaffListFragment.apiService")
  public static void injectApiService(CompanyStaffListFragment instance, ApiService apiService) {
    // Plain assignment, which needs apiService to be visible from this package.
    instance.apiService = apiService;
  }
}
