/*
 * Fills in the dependencies of an AnalysisWarningLevelFragment. The constructor stores two
 * providers, and each injectMembers call takes one ViewDelegate and one ApiService from them and
 * writes both into the instance.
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
public final class AnalysisWarningLevelFragment_MembersInjector implements MembersInjector<AnalysisWarningLevelFragment> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  /**
   * Only stores the providers. Values are requested from them on each injectMembers call, not when
   * the injector is built.
   */
  public AnalysisWarningLevelFragment_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(AnalysisWarningLevelFragment instance) {
    // The base fragment's field is set first, through the base injector's static setter, and then
    // the subclass's own field.
    BaseFragment_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.analysis.AnalysisWarningLevelFragment.apiService")
  public static void injectApiService(AnalysisWarningLevelFragment instance,
      ApiService apiService) {
    instance.apiService = apiService;
  }
}
