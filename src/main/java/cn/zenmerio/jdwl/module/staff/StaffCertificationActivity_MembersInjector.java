/*
 * Dagger members injector for StaffCertificationActivity: injectMembers takes a value from each
 * provider, sets the view delegate through the base activity's injector, and then sets the
 * activity's api service field through the static setter.
 */
package cn.zenmerio.jdwl.module.staff;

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
public final class StaffCertificationActivity_MembersInjector implements MembersInjector<StaffCertificationActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  @Override
  public void injectMembers(StaffCertificationActivity instance) {
    // The base-class field is set first and the subclass field second.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Usable on its own to assign a ready api service without a provider.
   */
  @InjectedFieldSignature("cn.zenmerio.jdwl.module.staff.StaffCertificationActivity.apiService")
  public static void injectApiService(StaffCertificationActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
