/*
 * Sets a WorkLicenseFragment's injected fields from two providers. injectMembers stores the view
 * delegate into the lazy base fragment, then the ApiService into the fragment's own field.
 */
package cn.zenmerio.jdwl.module.main;

import cn.zenmerio.base.base.BaseLazyFragment_MembersInjector;
import cn.zenmerio.base.base.ViewDelegate;
import cn.zenmerio.jdwl.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WorkLicenseFragment_MembersInjector implements MembersInjector<WorkLicenseFragment> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  @Override
  public void injectMembers(WorkLicenseFragment instance) {
    // Both provider fields are read here, so they must hold providers before injectMembers is
    // called.
    BaseLazyFragment_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.main.WorkLicenseFragment.apiService")
  public static void injectApiService(WorkLicenseFragment instance, ApiService apiService) {
    // Static setter that takes a ready ApiService and needs no provider.
    instance.apiService = apiService;
  }
}
