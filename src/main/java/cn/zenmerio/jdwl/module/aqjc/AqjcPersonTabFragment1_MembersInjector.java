/*
 * Fills the injected fields of an AqjcPersonTabFragment1: first the view delegate, through the
 * plain BaseFragment injector rather than the lazy-fragment one the sibling fragments use, then
 * its own apiService.
 */
package cn.zenmerio.jdwl.module.aqjc;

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
public final class AqjcPersonTabFragment1_MembersInjector implements MembersInjector<AqjcPersonTabFragment1> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  @Override
  public void injectMembers(AqjcPersonTabFragment1 instance) {
    BaseFragment_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.aqjc.AqjcPersonTabFragment1.apiService")
  public static void injectApiService(AqjcPersonTabFragment1 instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
