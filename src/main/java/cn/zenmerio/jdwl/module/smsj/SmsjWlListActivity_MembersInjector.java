/*
 * Dagger members injector for SmsjWlListActivity: create or the constructor stores two providers,
 * and each injectMembers call pulls a value from each, setting the inherited view delegate first
 * and then the activity's api service field.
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

@QualifierMetadata
@DaggerGenerated
public final class SmsjWlListActivity_MembersInjector implements MembersInjector<SmsjWlListActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  /**
   * Stores the providers only; no value is requested until injectMembers runs.
   */
  public SmsjWlListActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Static factory that just wraps the constructor.
   */
  public static MembersInjector<SmsjWlListActivity> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new SmsjWlListActivity_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(SmsjWlListActivity instance) {
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Writes the api service straight into the field, which must be visible to this class from the
   * same package.
   */
  @InjectedFieldSignature("cn.zenmerio.jdwl.module.smsj.SmsjWlListActivity.apiService")
  public static void injectApiService(SmsjWlListActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
