/*
 * Fills a BindPhoneActivity's injected fields through Dagger. The constructor, or the static
 * create factory, keeps two providers. For each activity, injectMembers takes one value from each
 * provider and writes it into that activity. The view delegate goes through BaseActivity's
 * injector and the apiService field through this class's own setter.
 */
package cn.zenmerio.jdwl.module.login;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BindPhoneActivity_MembersInjector implements MembersInjector<BindPhoneActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  public BindPhoneActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<BindPhoneActivity> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new BindPhoneActivity_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    // The inherited view delegate is set before the subclass's apiService field, so base-class
    // members are filled first; each get() call asks the provider anew for this activity.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.login.BindPhoneActivity.apiService")
  public static void injectApiService(BindPhoneActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
