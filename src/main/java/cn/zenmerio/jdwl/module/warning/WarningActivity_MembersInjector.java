/*
 * Injects WarningActivity using two stored providers, one for the view delegate and one for the
 * API service. create builds the injector. injectMembers sets the base activity's delegate through
 * its static setter, then assigns the activity's apiService field.
 */
package cn.zenmerio.jdwl.module.warning;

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
public final class WarningActivity_MembersInjector implements MembersInjector<WarningActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  /**
   * The providers are kept as given; nothing is fetched until injectMembers runs.
   */
  public WarningActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * This static factory returns a new injector, equivalent to calling the constructor.
   */
  public static MembersInjector<WarningActivity> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new WarningActivity_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(WarningActivity instance) {
    // Base-class members are injected before the subclass field. Each provider is asked once per
    // call.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.warning.WarningActivity.apiService")
  public static void injectApiService(WarningActivity instance, ApiService apiService) {
    // This is a plain field write, with no null check on the supplied service.
    instance.apiService = apiService;
  }
}
