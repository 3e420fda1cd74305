/*
 * Fills the injected members of a KeyPersonDetailActivity. injectMembers first sets the inherited
 * view delegate through BaseActivity_MembersInjector, then assigns the activity's own apiService
 * field from the second provider.
 */
package cn.zenmerio.jdwl.module.keyperson;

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
public final class KeyPersonDetailActivity_MembersInjector implements MembersInjector<KeyPersonDetailActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  @Override
  public void injectMembers(KeyPersonDetailActivity instance) {
    // The superclass member is set first, following Dagger's order of injecting base-class members
    // before subclass members.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * The field is written directly, so apiService must stay non-private and reachable from this
   * package.
   */
  @InjectedFieldSignature("cn.zenmerio.jdwl.module.keyperson.KeyPersonDetailActivity.apiService")
  public static void injectApiService(KeyPersonDetailActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
