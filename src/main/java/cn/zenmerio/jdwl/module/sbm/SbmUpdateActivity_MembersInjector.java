/*
 * Fills a SbmUpdateActivity's injectable fields. injectMembers resolves a ViewDelegate and an
 * ApiService from its providers and writes them into the instance, the delegate through
 * BaseActivity_MembersInjector and the service through injectApiService.
 */
package cn.zenmerio.jdwl.module.sbm;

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
public final class SbmUpdateActivity_MembersInjector implements MembersInjector<SbmUpdateActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  @Override
  public void injectMembers(SbmUpdateActivity instance) {
    // Each provider is resolved on every call, so injecting two activities may give them separate
    // instances unless the provider caches.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.sbm.SbmUpdateActivity.apiService")
  public static void injectApiService(SbmUpdateActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
