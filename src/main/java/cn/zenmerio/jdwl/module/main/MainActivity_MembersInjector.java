/*
 * Fills a MainActivity's injected fields from four providers stored at construction. injectMembers
 * reads one value from each provider. It sets the base activity's view delegate first and then
 * MainActivity's own apiService, loginDao and appDao through the static setters. Those setters
 * also work on their own with values supplied directly.
 */
package cn.zenmerio.jdwl.module.main;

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
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<LoginDao> loginDaoProvider;

  /**
   * Supplies a LoginAccountDao, which ends up in the field named appDao.
   */
  private Provider<LoginAccountDao> appDaoProvider;

  public MainActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider, Provider<LoginDao> loginDaoProvider,
      Provider<LoginAccountDao> appDaoProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.loginDaoProvider = loginDaoProvider;
    this.appDaoProvider = appDaoProvider;
  }

  /**
   * Same as the constructor. The providers are only stored here; nothing is obtained from them
   * until injectMembers runs.
   */
  public static MembersInjector<MainActivity> create(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider, Provider<LoginDao> loginDaoProvider,
      Provider<LoginAccountDao> appDaoProvider) {
    return new MainActivity_MembersInjector(viewDelegateProvider, apiServiceProvider, loginDaoProvider, appDaoProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base-class field is set before the subclass fields. Each provider is read once per
    // injection, in the order shown.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectLoginDao(instance, loginDaoProvider.get());
    injectAppDao(instance, appDaoProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.main.MainActivity.apiService")
  public static void injectApiService(MainActivity instance, ApiService apiService) {
    // Writes the field directly, so MainActivity must expose it to this package.
    instance.apiService = apiService;
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.main.MainActivity.loginDao")
  public static void injectLoginDao(MainActivity instance, LoginDao loginDao) {
    instance.loginDao = loginDao;
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.main.MainActivity.appDao")
  public static void injectAppDao(MainActivity instance, LoginAccountDao appDao) {
    instance.appDao = appDao;
  }
}
