/*
 * Fills the injected members of a KeyPersonListActivity. The two providers are stored at
 * construction, and injectMembers then resolves them. It sets the inherited view delegate through
 * BaseActivity_MembersInjector, then assigns the activity's own apiService field.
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
public final class KeyPersonListActivity_MembersInjector implements MembersInjector<KeyPersonListActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public KeyPersonListActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Static factory that Dagger wiring can call in place of the constructor; it returns the same
   * injector type.
   */
  public static MembersInjector<KeyPersonListActivity> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new KeyPersonListActivity_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(KeyPersonListActivity instance) {
    // The superclass member is set first, following Dagger's order of injecting base-class members
    // before subclass members. Each call resolves both providers again.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * The field is written directly, so apiService must stay non-private and reachable from this
   * package.
   */
  @InjectedFieldSignature("cn.zenmerio.jdwl.module.keyperson.KeyPersonListActivity.apiService")
  public static void injectApiService(KeyPersonListActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
