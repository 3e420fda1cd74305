/*
 * Dagger members injector for StaffInsertAccountFragment: the constructor keeps two providers, and
 * injectMembers asks each for a value, setting the view delegate through the base fragment's
 * injector and then the fragment's api service field.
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
public final class StaffInsertAccountFragment_MembersInjector implements MembersInjector<StaffInsertAccountFragment> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  /**
   * Storing the providers requests nothing; values are fetched on every injectMembers call.
   */
  public StaffInsertAccountFragment_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(StaffInsertAccountFragment instance) {
    BaseFragment_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Public static setter, so the field can be set from an existing value without any provider.
   */
  @InjectedFieldSignature("cn.zenmerio.jdwl.module.staff.StaffInsertAccountFragment.apiService")
  public static void injectApiService(StaffInsertAccountFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
