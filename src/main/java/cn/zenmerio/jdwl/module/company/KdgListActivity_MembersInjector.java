/*
 * Fills a KdgListActivity's injected fields from two providers. The base activity's view delegate
 * is set through its own injector, and apiService is set here.
 */
package cn.zenmerio.jdwl.module.company;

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
public final class KdgListActivity_MembersInjector implements MembersInjector<KdgListActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  public KdgListActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Static factory that only stores the providers. Values are resolved later, once per
   * injectMembers call, not at creation.
   */
  public static MembersInjector<KdgListActivity> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new KdgListActivity_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(KdgListActivity instance) {
    // Order matters only in that the base field is set before the subclass field. Each provider is
    // asked once per injected instance.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.company.KdgListActivity.apiService")
  public static void injectApiService(KdgListActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
