/*
 * Injects PersonWarningFragment from a view delegate provider and an API service provider. The
 * providers are stored through create or the constructor. injectMembers pulls one value from each:
 * it sets the delegate through BaseFragment's static setter, then writes the fragment's apiService
 * field.
 */
package cn.zenmerio.jdwl.module.warning;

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
public final class PersonWarningFragment_MembersInjector implements MembersInjector<PersonWarningFragment> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  /**
   * This only stores the providers; values are requested later, once per injectMembers call.
   */
  public PersonWarningFragment_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * This static factory is equivalent to calling the constructor with the same two providers.
   */
  public static MembersInjector<PersonWarningFragment> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new PersonWarningFragment_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(PersonWarningFragment instance) {
    // The delegate is set through BaseFragment's injector, matching the base type this fragment's
    // members come from. It runs before the subclass field is written.
    BaseFragment_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.warning.PersonWarningFragment.apiService")
  public static void injectApiService(PersonWarningFragment instance, ApiService apiService) {
    // This is a direct assignment, so apiService must be reachable from this package, and a null
    // service is stored as given.
    instance.apiService = apiService;
  }
}
