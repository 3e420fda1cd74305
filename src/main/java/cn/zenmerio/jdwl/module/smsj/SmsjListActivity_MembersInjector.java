/*
 * Fills a SmsjListActivity's view delegate, via BaseActivity's injector, and its own apiService
 * from two providers passed in at construction. Every injectMembers call pulls a value from each
 * provider, superclass field first.
 */
package cn.zenmerio.jdwl.module.smsj;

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
public final class SmsjListActivity_MembersInjector implements MembersInjector<SmsjListActivity> {
  /**
   * Asked for a value on each injection rather than cached here.
   */
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  public SmsjListActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Convenience factory equivalent to calling the constructor.
   */
  public static MembersInjector<SmsjListActivity> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new SmsjListActivity_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(SmsjListActivity instance) {
    // Sets the inherited delegate before the subclass field.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Callable on its own to set only apiService. The direct write means the field cannot be
   * private.
   */
  @InjectedFieldSignature("cn.zenmerio.jdwl.module.smsj.SmsjListActivity.apiService")
  public static void injectApiService(SmsjListActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
