/*
 * Fills the injected fields of an AqjcPersonFragment in two steps: first the view delegate held by
 * its lazy fragment base class, then its own apiService. The providers are supplied once, either
 * directly or through create, and each is asked for a value on every injectMembers call.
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
public final class AqjcPersonFragment_MembersInjector implements MembersInjector<AqjcPersonFragment> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  public AqjcPersonFragment_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * A static factory with the same effect as the constructor; both providers are stored as given.
   */
  public static MembersInjector<AqjcPersonFragment> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new AqjcPersonFragment_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(AqjcPersonFragment instance) {
    // The base-class member is set first, walking the type hierarchy from the top down.
    BaseLazyFragment_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.aqjc.AqjcPersonFragment.apiService")
  public static void injectApiService(AqjcPersonFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
