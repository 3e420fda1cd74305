/*
 * Fills a KeyUnitDetailActivity's injected fields. injectMembers first sets the view delegate
 * through BaseActivity's injector, then sets the apiService field through the static helper below.
 */
package cn.zenmerio.jdwl.module.keyunit;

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
public final class KeyUnitDetailActivity_MembersInjector implements MembersInjector<KeyUnitDetailActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  @Override
  public void injectMembers(KeyUnitDetailActivity instance) {
    // The base-class field is set before the subclass's own field, using one value from each
    // provider per call.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Writes the field directly, so apiService must stay visible within this package; the annotation
   * names the field that is filled.
   */
  @InjectedFieldSignature("cn.zenmerio.jdwl.module.keyunit.KeyUnitDetailActivity.apiService")
  public static void injectApiService(KeyUnitDetailActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
