/*
 * Fills a BacklogActivity with its two injected dependencies: the view delegate declared by the
 * base activity and the activity's own apiService. Dagger builds it through create with one
 * provider per dependency. injectMembers then passes each provider's value to a static setter for
 * that field.
 */
package cn.zenmerio.jdwl.module.backlog;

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
public final class BacklogActivity_MembersInjector implements MembersInjector<BacklogActivity> {
  /**
   * Providers are stored here and not resolved until injectMembers runs.
   */
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  public BacklogActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Static factory that only forwards to the constructor.
   */
  public static MembersInjector<BacklogActivity> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new BacklogActivity_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(BacklogActivity instance) {
    // The base activity's delegate is injected before this class's field. Each provider is asked
    // once per call.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * The annotation records which field this setter writes.
   */
  @InjectedFieldSignature("cn.zenmerio.jdwl.module.backlog.BacklogActivity.apiService")
  public static void injectApiService(BacklogActivity instance, ApiService apiService) {
    // Direct assignment requires apiService to be non-private.
    instance.apiService = apiService;
  }
}
