/*
 * Dagger members injector for SmsjWlInsertActivity: each injectMembers call asks both providers
 * for a value, hands the view delegate to the base activity's injector, and writes the api service
 * into the activity's field.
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
public final class SmsjWlInsertActivity_MembersInjector implements MembersInjector<SmsjWlInsertActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  @Override
  public void injectMembers(SmsjWlInsertActivity instance) {
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.smsj.SmsjWlInsertActivity.apiService")
  public static void injectApiService(SmsjWlInsertActivity instance, ApiService apiService) {
    // Public and static, so the field can also be set from a value already in hand, without a
    // provider.
    instance.apiService = apiService;
  }
}
