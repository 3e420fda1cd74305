/*
 * Injects a CourierTodayReceiveFragment from two providers handed to it: the BaseFragment view
 * delegate first, then the fragment's own apiService field.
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
public final class CourierTodayReceiveFragment_MembersInjector implements MembersInjector<CourierTodayReceiveFragment> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  public CourierTodayReceiveFragment_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    // Keeps the providers, not their results, so every injectMembers call asks them for a value.
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Static factory that does the same as the constructor but exposes only the MembersInjector
   * interface.
   */
  public static MembersInjector<CourierTodayReceiveFragment> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new CourierTodayReceiveFragment_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(CourierTodayReceiveFragment instance) {
    // The base-class field is set before the subclass field. Calling this twice asks each provider
    // again and overwrites both fields.
    BaseFragment_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.xchc.CourierTodayReceiveFragment.apiService")
  public static void injectApiService(CourierTodayReceiveFragment instance,
      ApiService apiService) {
    // Direct field write, which requires apiService to be visible to this package.
    instance.apiService = apiService;
  }
}
