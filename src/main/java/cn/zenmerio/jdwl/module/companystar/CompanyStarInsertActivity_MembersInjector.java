/*
 * Fills a CompanyStarInsertActivity's injected fields. The view delegate is set through
 * BaseActivity_MembersInjector, and the activity's own apiService is set by injectApiService.
 */
package cn.zenmerio.jdwl.module.companystar;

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
public final class CompanyStarInsertActivity_MembersInjector implements MembersInjector<CompanyStarInsertActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  @Override
  public void injectMembers(CompanyStarInsertActivity instance) {
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.companystar.CompanyStarInsertActivity.apiService")
  public static void injectApiService(CompanyStarInsertActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
