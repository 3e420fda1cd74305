/*
 * Dagger members injector for AqjcInsertActivity. It keeps a provider for each injected field;
 * injectMembers asks each provider for a value, sets the view delegate through BaseActivity's
 * injector helper because that field is declared there, then assigns apiService on the activity.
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
public final class AqjcInsertActivity_MembersInjector implements MembersInjector<AqjcInsertActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  public AqjcInsertActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Static factory that wraps the two providers in a new injector, the same as calling the
   * constructor.
   */
  public static MembersInjector<AqjcInsertActivity> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new AqjcInsertActivity_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(AqjcInsertActivity instance) {
    // The base-class field goes first and the activity's own field second, Dagger's order for
    // member injection.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.aqjc.AqjcInsertActivity.apiService")
  public static void injectApiService(AqjcInsertActivity instance, ApiService apiService) {
    // Writes the field directly, so apiService must not be private in AqjcInsertActivity.
    instance.apiService = apiService;
  }
}
