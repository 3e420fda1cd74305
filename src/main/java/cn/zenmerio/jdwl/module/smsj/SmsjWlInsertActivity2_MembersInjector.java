/*
 * Dagger members injector for SmsjWlInsertActivity2: injectMembers takes one value from each of
 * its two providers, sets the view delegate through the base activity's injector, and then sets
 * the api service field through its own static setter.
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
public final class SmsjWlInsertActivity2_MembersInjector implements MembersInjector<SmsjWlInsertActivity2> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  @Override
  public void injectMembers(SmsjWlInsertActivity2 instance) {
    // The inherited view delegate is set before the subclass's own field.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.smsj.SmsjWlInsertActivity2.apiService")
  public static void injectApiService(SmsjWlInsertActivity2 instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
