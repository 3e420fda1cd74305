/*
 * Fills an AssessingDetailActivity's injected fields. The base activity's view delegate is set
 * first and the activity's ApiService second, each obtained from its provider on every
 * injectMembers call.
 */
package cn.zenmerio.jdwl.module.assessing;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssessingDetailActivity_MembersInjector implements MembersInjector<AssessingDetailActivity> {
  // Supplies the value that BaseActivity_MembersInjector.setViewDelegate writes into the inherited
  // field.
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  @Override
  public void injectMembers(AssessingDetailActivity instance) {
    // Whether get() returns a fresh or a shared object depends on how the provider's binding is
    // scoped, not on this class.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  // The annotation names the exact field this static setter writes, so callers can assign
  // apiService directly without an instance of this injector.
  @InjectedFieldSignature("cn.zenmerio.jdwl.module.assessing.AssessingDetailActivity.apiService")
  public static void injectApiService(AssessingDetailActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
