/*
 * Fills the injected fields of a CompanyLocationActivity from two providers: the view delegate
 * field that lives on the base activity, and the activity's own apiService field. The providers
 * are held from construction, and values are pulled from them only when injectMembers runs.
 */
package cn.zenmerio.jdwl.module.map;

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
public final class CompanyLocationActivity_MembersInjector implements MembersInjector<CompanyLocationActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  public CompanyLocationActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Factory that Dagger code calls in place of the constructor; it stores the providers and asks
   * them for nothing yet.
   */
  public static MembersInjector<CompanyLocationActivity> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new CompanyLocationActivity_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  /**
   * The base-class field is set before the subclass field, and each provider is asked once per
   * call.
   */
  @Override
  public void injectMembers(CompanyLocationActivity instance) {
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Static, so other injector code can set the field without an instance; it writes the field
   * directly, which needs apiService to be visible from this package.
   */
  @InjectedFieldSignature("cn.zenmerio.jdwl.module.map.CompanyLocationActivity.apiService")
  public static void injectApiService(CompanyLocationActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
