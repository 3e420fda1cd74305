/*
 * Dagger members injector for SmsjWlListFragment: the constructor or create keeps two providers,
 * and injectMembers asks each for a value, setting the view delegate through the base fragment's
 * injector before writing the api service field.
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

@QualifierMetadata
@DaggerGenerated
public final class SmsjWlListFragment_MembersInjector implements MembersInjector<SmsjWlListFragment> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  /**
   * Holds the providers without calling them, so building the injector requests no dependencies.
   */
  public SmsjWlListFragment_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<SmsjWlListFragment> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new SmsjWlListFragment_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(SmsjWlListFragment instance) {
    // Uses the fragment base class's injector rather than the activity one, since the target is a
    // fragment.
    BaseFragment_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.smsj.SmsjWlListFragment.apiService")
  public static void injectApiService(SmsjWlListFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
