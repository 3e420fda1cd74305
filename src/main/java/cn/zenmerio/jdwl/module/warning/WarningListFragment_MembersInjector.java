/*
 * Injects WarningListFragment from two stored providers. The view delegate is set through
 * BaseLazyFragment's static setter, then the fragment's apiService field is written. create or the
 * constructor builds the injector around the providers.
 */
package cn.zenmerio.jdwl.module.warning;

import cn.zenmerio.base.base.BaseLazyFragment_MembersInjector;
import cn.zenmerio.base.base.ViewDelegate;
import cn.zenmerio.jdwl.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WarningListFragment_MembersInjector implements MembersInjector<WarningListFragment> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  /**
   * The providers are stored unchanged; values are requested only when injectMembers runs.
   */
  public WarningListFragment_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * This static factory is equivalent to calling the constructor with the same providers.
   */
  public static MembersInjector<WarningListFragment> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new WarningListFragment_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(WarningListFragment instance) {
    // This uses the lazy-fragment base injector, matching the BaseBindingLazyFragment base. The
    // delegate is set before the subclass field.
    BaseLazyFragment_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.warning.WarningListFragment.apiService")
  public static void injectApiService(WarningListFragment instance, ApiService apiService) {
    // This is a plain field write of whatever the provider returned, null included.
    instance.apiService = apiService;
  }
}
