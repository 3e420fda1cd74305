/*
 * Fills in the dependencies of an AnalysisWarningAreaFragment. The constructor or the create
 * factory stores two providers, and each injectMembers call takes one ViewDelegate and one
 * ApiService from them and writes both into the instance.
 */
package cn.zenmerio.jdwl.module.analysis;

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
public final class AnalysisWarningAreaFragment_MembersInjector implements MembersInjector<AnalysisWarningAreaFragment> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  /**
   * Only stores the providers as given. No value is requested until injectMembers runs, so each
   * injection asks the providers again rather than reusing a value fetched at construction.
   */
  public AnalysisWarningAreaFragment_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Static factory that only forwards to the constructor and returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<AnalysisWarningAreaFragment> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new AnalysisWarningAreaFragment_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(AnalysisWarningAreaFragment instance) {
    // The base fragment's field is set first, through the base injector's static setter, and then
    // the subclass's own field.
    BaseFragment_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.analysis.AnalysisWarningAreaFragment.apiService")
  public static void injectApiService(AnalysisWarningAreaFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
