/*
 * Fills the injectable members of RealNameRateStatisticsActivity from two providers held in
 * fields. First it sets the view delegate declared on the base activity, through the base class's
 * static setter. Then it sets the activity's own apiService field.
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

@QualifierMetadata
@DaggerGenerated
public final class RealNameRateStatisticsActivity_MembersInjector implements MembersInjector<RealNameRateStatisticsActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  @Override
  public void injectMembers(RealNameRateStatisticsActivity instance) {
    // The base-class member is set before the subclass field. Each provider's get is called once
    // per injectMembers call.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.statistics.RealNameRateStatisticsActivity.apiService")
  public static void injectApiService(RealNameRateStatisticsActivity instance,
      ApiService apiService) {
    // This is a direct field write, so apiService must be visible to this package for the
    // assignment to compile.
    instance.apiService = apiService;
  }
}
