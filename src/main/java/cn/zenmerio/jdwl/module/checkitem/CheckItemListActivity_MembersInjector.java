/*
 * Fills the injectable members of a CheckItemListActivity. The constructor or create() stores two
 * providers, and injectMembers pulls one value from each and writes it into the activity. The
 * ViewDelegate goes through the base-class setter first, then the ApiService field is assigned, so
 * base-class members are set before the subclass's own.
 */
package cn.zenmerio.jdwl.module.checkitem;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckItemListActivity_MembersInjector implements MembersInjector<CheckItemListActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  public CheckItemListActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<CheckItemListActivity> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new CheckItemListActivity_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(CheckItemListActivity instance) {
    // Each get() is asked at injection time, so whether activities share one instance depends on
    // how the provider was bound.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.checkitem.CheckItemListActivity.apiService")
  public static void injectApiService(CheckItemListActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
