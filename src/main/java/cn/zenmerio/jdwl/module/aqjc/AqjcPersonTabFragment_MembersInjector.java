/*
 * Fills the injected fields of an AqjcPersonTabFragment: first the view delegate kept by its lazy
 * fragment base class, then the fragment's own apiService. The providers arrive through the
 * constructor or the static create method, and each is read again on every injectMembers call.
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
public final class AqjcPersonTabFragment_MembersInjector implements MembersInjector<AqjcPersonTabFragment> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  public AqjcPersonTabFragment_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * A static factory with the same effect as the constructor; the providers are stored as given.
   */
  public static MembersInjector<AqjcPersonTabFragment> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new AqjcPersonTabFragment_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(AqjcPersonTabFragment instance) {
    // The base-class member goes first, then the subclass field, matching the order of the type
    // hierarchy.
    BaseLazyFragment_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.aqjc.AqjcPersonTabFragment.apiService")
  public static void injectApiService(AqjcPersonTabFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
