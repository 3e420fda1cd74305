/*
 * Dagger members injector for AqjcItemFragment. It holds a provider for each injected field;
 * injectMembers asks each for a value, passes the view delegate to BaseLazyFragment's injector
 * helper since the lazy base fragment owns that field, and sets apiService on the fragment.
 */
package cn.zenmerio.jdwl.module.aqjc;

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
public final class AqjcItemFragment_MembersInjector implements MembersInjector<AqjcItemFragment> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  public AqjcItemFragment_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Static factory that returns a new injector over the two providers, the same as the
   * constructor.
   */
  public static MembersInjector<AqjcItemFragment> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new AqjcItemFragment_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(AqjcItemFragment instance) {
    // Base-class member before the subclass field, the order Dagger uses when injecting members.
    BaseLazyFragment_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.aqjc.AqjcItemFragment.apiService")
  public static void injectApiService(AqjcItemFragment instance, ApiService apiService) {
    // Direct assignment, so AqjcItemFragment's apiService field must be reachable from this
    // package.
    instance.apiService = apiService;
  }
}
