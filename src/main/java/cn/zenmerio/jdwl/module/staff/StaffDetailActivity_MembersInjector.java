/*
 * Dagger members injector for StaffDetailActivity: every injectMembers call requests the view
 * delegate and the api service from their providers and writes them, the first through the base
 * activity's injector and the second into the activity's field.
 */
package cn.zenmerio.jdwl.module.staff;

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
public final class StaffDetailActivity_MembersInjector implements MembersInjector<StaffDetailActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  @Override
  public void injectMembers(StaffDetailActivity instance) {
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Direct field write, public and static, so it works without this injector's providers.
   */
  @InjectedFieldSignature("cn.zenmerio.jdwl.module.staff.StaffDetailActivity.apiService")
  public static void injectApiService(StaffDetailActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
