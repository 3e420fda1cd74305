/*
 * Fills a KyjInspectActivity's fields from two providers handed in through the constructor or
 * create(). Each injectMembers call pulls a fresh value from each provider. It stores the
 * ViewDelegate through BaseActivity's setter and the ApiService through injectApiService.
 */
package cn.zenmerio.jdwl.module.kyj;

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
public final class KyjInspectActivity_MembersInjector implements MembersInjector<KyjInspectActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  /**
   * Only keeps both providers; nothing is fetched until injectMembers runs.
   */
  public KyjInspectActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<KyjInspectActivity> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new KyjInspectActivity_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(KyjInspectActivity instance) {
    // The base-class field is set before the subclass's apiService.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Assigns the field directly, so apiService cannot be private.
   */
  @InjectedFieldSignature("cn.zenmerio.jdwl.module.kyj.KyjInspectActivity.apiService")
  public static void injectApiService(KyjInspectActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
