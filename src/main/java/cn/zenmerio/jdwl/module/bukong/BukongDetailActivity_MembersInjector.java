/*
 * Fills a BukongDetailActivity's injected fields: the base class's view delegate and this class's
 * API service. The constructor and create only keep the two providers. injectMembers draws one
 * value from each provider and hands the values to the base class's setter and to
 * injectApiService.
 */
package cn.zenmerio.jdwl.module.bukong;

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
public final class BukongDetailActivity_MembersInjector implements MembersInjector<BukongDetailActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  public BukongDetailActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Equivalent to the constructor; no provider is asked for a value until injectMembers runs.
   */
  public static MembersInjector<BukongDetailActivity> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new BukongDetailActivity_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(BukongDetailActivity instance) {
    // The base activity's delegate is injected before this class's field. Each provider is asked
    // once per call.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * The annotation names the field that this public static setter assigns, so a caller can set
   * that one field alone.
   */
  @InjectedFieldSignature("cn.zenmerio.jdwl.module.bukong.BukongDetailActivity.apiService")
  public static void injectApiService(BukongDetailActivity instance, ApiService apiService) {
    // Direct assignment requires apiService to be non-private.
    instance.apiService = apiService;
  }
}
