/*
 * Supplies a PortraitUnitListActivity with its view delegate and ApiService. The providers are
 * given once, through the constructor or create(), and then read on each injectMembers call: the
 * base activity's injector sets the delegate, and injectApiService writes the activity's own
 * field.
 */
package cn.zenmerio.jdwl.module.portraitunit;

import cn.zenmerio.base.base.BaseActivity_MembersInjector;
import cn.zenmerio.base.base.ViewDelegate;
import cn.zenmerio.jdwl.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PortraitUnitListActivity_MembersInjector implements MembersInjector<PortraitUnitListActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until injectMembers runs.
   */
  public PortraitUnitListActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<PortraitUnitListActivity> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new PortraitUnitListActivity_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(PortraitUnitListActivity instance) {
    // The inherited member is filled before the subclass field, so the delegate is already set
    // when apiService is assigned.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.portraitunit.PortraitUnitListActivity.apiService")
  public static void injectApiService(PortraitUnitListActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
