/*
 * Injects a SmsjListFragment's view delegate, through BaseFragment's injector rather than
 * BaseActivity's, and its apiService. Values come from two providers given to the constructor.
 * Each injectMembers call reads both providers anew, delegate first.
 */
package cn.zenmerio.jdwl.module.smsj;

import cn.zenmerio.base.base.BaseFragment_MembersInjector;
import cn.zenmerio.base.base.ViewDelegate;
import cn.zenmerio.jdwl.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SmsjListFragment_MembersInjector implements MembersInjector<SmsjListFragment> {
  /**
   * Read on every injection, so its scoping decides whether instances are shared.
   */
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  public SmsjListFragment_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Static factory that simply wraps the constructor.
   */
  public static MembersInjector<SmsjListFragment> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new SmsjListFragment_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(SmsjListFragment instance) {
    // Uses the fragment base class's setter, since this target extends BaseFragment.
    BaseFragment_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Assigns the field directly, so apiService must be visible within this package.
   */
  @InjectedFieldSignature("cn.zenmerio.jdwl.module.smsj.SmsjListFragment.apiService")
  public static void injectApiService(SmsjListFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
