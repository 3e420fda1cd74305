/*
 * Fills the injectable fields of a ComprehensiveStatisticsActivity. injectMembers reads one value
 * from each of its two stored providers and sets the inherited view delegate before the activity's
 * apiService field.
 */
package cn.zenmerio.jdwl.module.statistics;

import cn.zenmerio.base.base.BaseActivity_MembersInjector;
import cn.zenmerio.base.base.ViewDelegate;
import cn.zenmerio.jdwl.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ComprehensiveStatisticsActivity_MembersInjector implements MembersInjector<ComprehensiveStatisticsActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  public ComprehensiveStatisticsActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Only wraps the constructor; no provider is queried until injectMembers.
   */
  public static MembersInjector<ComprehensiveStatisticsActivity> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new ComprehensiveStatisticsActivity_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(ComprehensiveStatisticsActivity instance) {
    // Order matters for any base-class code that reads the view delegate before apiService is set.
    // Each get() runs once per injected instance.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.statistics.ComprehensiveStatisticsActivity.apiService")
  public static void injectApiService(ComprehensiveStatisticsActivity instance,
      ApiService apiService) {
    // The static form lets apiService be set on its own, without the view delegate; the field must
    // not be private.
    instance.apiService = apiService;
  }
}
