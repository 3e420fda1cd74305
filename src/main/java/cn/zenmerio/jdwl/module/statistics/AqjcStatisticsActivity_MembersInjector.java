/*
 * Fills the injectable fields of an AqjcStatisticsActivity from two providers. injectMembers sets
 * the view delegate through BaseActivity_MembersInjector first and then sets the activity's own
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
public final class AqjcStatisticsActivity_MembersInjector implements MembersInjector<AqjcStatisticsActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  public AqjcStatisticsActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Static entry that only wraps the constructor; the providers are stored and not queried until
   * injectMembers runs.
   */
  public static MembersInjector<AqjcStatisticsActivity> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new AqjcStatisticsActivity_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(AqjcStatisticsActivity instance) {
    // Each provider's get() is called once per injection, so whether instances are shared depends
    // on the provider's scope. The base-class field is set before the subclass field.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.statistics.AqjcStatisticsActivity.apiService")
  public static void injectApiService(AqjcStatisticsActivity instance, ApiService apiService) {
    // Plain field assignment from this class, so apiService must not be private.
    instance.apiService = apiService;
  }
}
