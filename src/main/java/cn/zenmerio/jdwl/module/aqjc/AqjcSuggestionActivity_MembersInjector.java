/*
 * Fills the injected fields of an AqjcSuggestionActivity: first the view delegate held by its
 * BaseActivity superclass, then the activity's own apiService. The providers come in through the
 * constructor or create, and each yields one value per injectMembers call.
 */
package cn.zenmerio.jdwl.module.aqjc;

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
public final class AqjcSuggestionActivity_MembersInjector implements MembersInjector<AqjcSuggestionActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  public AqjcSuggestionActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * A static factory with the same effect as the constructor; the providers are stored as given.
   */
  public static MembersInjector<AqjcSuggestionActivity> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new AqjcSuggestionActivity_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(AqjcSuggestionActivity instance) {
    // The superclass member goes first, then the subclass field.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.aqjc.AqjcSuggestionActivity.apiService")
  public static void injectApiService(AqjcSuggestionActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
