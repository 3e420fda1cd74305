/*
 * Injects a WarningModelListActivity from the two providers it is built with: the BaseActivity
 * view delegate first, then the activity's apiService field.
 */
package cn.zenmerio.jdwl.module.warningmodel;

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
public final class WarningModelListActivity_MembersInjector implements MembersInjector<WarningModelListActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  public WarningModelListActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    // Keeps the providers rather than their values, so each injectMembers call asks them again.
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(WarningModelListActivity instance) {
    // Sets the base class's field before the subclass's own field. A provider that fails leaves
    // the later field unset.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.warningmodel.WarningModelListActivity.apiService")
  public static void injectApiService(WarningModelListActivity instance, ApiService apiService) {
    // Direct write to the field, so apiService must be package-visible in
    // WarningModelListActivity.
    instance.apiService = apiService;
  }
}
