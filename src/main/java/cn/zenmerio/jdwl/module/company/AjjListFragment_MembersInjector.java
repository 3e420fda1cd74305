/*
 * Sets the injectable fields of an AjjListFragment from two providers: the view delegate declared
 * on the base fragment, and the fragment's own ApiService. create and the constructor only store
 * the providers. injectMembers asks each provider for a value and writes it, base-class field
 * first.
 */
package cn.zenmerio.jdwl.module.company;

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
public final class AjjListFragment_MembersInjector implements MembersInjector<AjjListFragment> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  public AjjListFragment_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<AjjListFragment> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new AjjListFragment_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(AjjListFragment instance) {
    BaseFragment_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    // Both providers are queried on every injectMembers call, so a repeat call can write different
    // instances, depending on their scope.
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Static and public, so the field can be written without an injector; the annotation names the
   * one field it sets.
   */
  @InjectedFieldSignature("cn.zenmerio.jdwl.module.company.AjjListFragment.apiService")
  public static void injectApiService(AjjListFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
