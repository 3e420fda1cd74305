/*
 * Fills a LoginActivity's injected fields through Dagger from four providers, given to the
 * constructor or to create. injectMembers draws one value from each provider in a fixed order. The
 * view delegate is written first through BaseActivity's injector. Then the activity's own
 * apiService, loginDao and loginAccountDao fields are set through the static setters below.
 */
package cn.zenmerio.jdwl.module.login;

import cn.zenmerio.base.base.BaseActivity_MembersInjector;
import cn.zenmerio.base.base.ViewDelegate;
import cn.zenmerio.jdwl.db.dao.LoginAccountDao;
import cn.zenmerio.jdwl.db.dao.LoginDao;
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
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<LoginDao> loginDaoProvider;

  private Provider<LoginAccountDao> loginAccountDaoProvider;

  public LoginActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider, Provider<LoginDao> loginDaoProvider,
      Provider<LoginAccountDao> loginAccountDaoProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.loginDaoProvider = loginDaoProvider;
    this.loginAccountDaoProvider = loginAccountDaoProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider,
      Provider<LoginDao> loginDaoProvider, Provider<LoginAccountDao> loginAccountDaoProvider) {
    return new LoginActivity_MembersInjector(viewDelegateProvider, apiServiceProvider, loginDaoProvider, loginAccountDaoProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The order runs from base-class member to subclass fields; each get() is called once per
    // injectMembers call, so what the activity receives is whatever each provider hands out at
    // that moment.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectLoginDao(instance, loginDaoProvider.get());
    injectLoginAccountDao(instance, loginAccountDaoProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.login.LoginActivity.apiService")
  public static void injectApiService(LoginActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.login.LoginActivity.loginDao")
  public static void injectLoginDao(LoginActivity instance, LoginDao loginDao) {
    instance.loginDao = loginDao;
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.login.LoginActivity.loginAccountDao")
  public static void injectLoginAccountDao(LoginActivity instance, LoginAccountDao loginAccountDao) {
    instance.loginAccountDao = loginAccountDao;
  }
}
