/*
 * Dagger members injector for AqjcListFragment. It stores one provider per injected field;
 * injectMembers asks each for a value, hands the view delegate to BaseFragment's injector helper
 * because BaseFragment declares that field, then assigns apiService on the fragment.
 */
package cn.zenmerio.jdwl.module.aqjc;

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
public final class AqjcListFragment_MembersInjector implements MembersInjector<AqjcListFragment> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  public AqjcListFragment_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Static factory that returns a new injector over the given providers, the same as the
   * constructor.
   */
  public static MembersInjector<AqjcListFragment> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new AqjcListFragment_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(AqjcListFragment instance) {
    // The superclass field is set first and the fragment's own field second, Dagger's member
    // injection order.
    BaseFragment_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.aqjc.AqjcListFragment.apiService")
  public static void injectApiService(AqjcListFragment instance, ApiService apiService) {
    // Sets the field directly, so apiService must not be private in AqjcListFragment.
    instance.apiService = apiService;
  }
}
