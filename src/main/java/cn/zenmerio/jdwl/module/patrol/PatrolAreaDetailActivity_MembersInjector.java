/*
 * Sets a PatrolAreaDetailActivity's injected fields from two providers. injectMembers first sets
 * the view delegate on the superclass through BaseActivity_MembersInjector, then sets the
 * activity's own apiService field.
 */
package cn.zenmerio.jdwl.module.patrol;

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
public final class PatrolAreaDetailActivity_MembersInjector implements MembersInjector<PatrolAreaDetailActivity> {
  // Each get() call on these providers supplies the instance for one injection.
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  @Override
  public void injectMembers(PatrolAreaDetailActivity instance) {
    // The superclass field is set before the subclass field. If a provider's get() throws, the
    // fields after it stay unset.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.patrol.PatrolAreaDetailActivity.apiService")
  public static void injectApiService(PatrolAreaDetailActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
