/*
 * Fills in the dependencies of a MachineDutyListActivity. injectMembers takes one ViewDelegate and
 * one ApiService from its two providers and writes both into the instance.
 */
package cn.zenmerio.jdwl.module.ajjzs;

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
public final class MachineDutyListActivity_MembersInjector implements MembersInjector<MachineDutyListActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  @Override
  public void injectMembers(MachineDutyListActivity instance) {
    // The base activity's field is set first, through the base injector's static setter, and then
    // the subclass's own field.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.ajjzs.MachineDutyListActivity.apiService")
  public static void injectApiService(MachineDutyListActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
