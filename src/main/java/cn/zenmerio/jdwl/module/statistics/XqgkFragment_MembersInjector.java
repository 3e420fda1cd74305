/*
 * Injects XqgkFragment with a view delegate and an API service taken from two stored providers.
 * create or the constructor keeps the providers. injectMembers sets the view delegate through
 * BaseLazyFragment's static setter, then writes the fragment's own apiService field.
 */
package cn.zenmerio.jdwl.module.statistics;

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
public final class XqgkFragment_MembersInjector implements MembersInjector<XqgkFragment> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  /**
   * This keeps the providers as given; it calls no get here.
   */
  public XqgkFragment_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * This static factory is the same as calling the constructor with the two providers.
   */
  public static MembersInjector<XqgkFragment> create(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    return new XqgkFragment_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(XqgkFragment instance) {
    // The delegate goes through the lazy-fragment base injector, not the activity one, because the
    // field is declared on BaseLazyFragment.
    BaseLazyFragment_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.statistics.XqgkFragment.apiService")
  public static void injectApiService(XqgkFragment instance, ApiService apiService) {
    // This is a direct field write; the field must be reachable from this package.
    instance.apiService = apiService;
  }
}
