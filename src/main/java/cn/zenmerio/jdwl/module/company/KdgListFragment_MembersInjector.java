/*
 * Fills a KdgListFragment's injected fields. The view delegate is set through
 * BaseFragment_MembersInjector, and the fragment's own apiService is set by injectApiService.
 */
package cn.zenmerio.jdwl.module.company;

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
public final class KdgListFragment_MembersInjector implements MembersInjector<KdgListFragment> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  @Override
  public void injectMembers(KdgListFragment instance) {
    BaseFragment_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.company.KdgListFragment.apiService")
  public static void injectApiService(KdgListFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
