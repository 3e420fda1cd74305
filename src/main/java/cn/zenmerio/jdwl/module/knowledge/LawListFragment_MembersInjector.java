/*
 * Injects a LawListFragment from two providers given to the constructor or to create: the view
 * delegate on the base fragment first, then the fragment's apiService.
 */
package cn.zenmerio.jdwl.module.knowledge;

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
public final class LawListFragment_MembersInjector implements MembersInjector<LawListFragment> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  /**
   * Keeps the providers as passed, with no null check; a null provider fails only when
   * injectMembers calls get().
   */
  public LawListFragment_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Same as the constructor, but returns the result as the MembersInjector interface type.
   */
  public static MembersInjector<LawListFragment> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new LawListFragment_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(LawListFragment instance) {
    // Both providers are asked on every call, so each injection stores what they return at that
    // time.
    BaseFragment_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.knowledge.LawListFragment.apiService")
  public static void injectApiService(LawListFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
