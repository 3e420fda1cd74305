/*
 * Fills a MainFragment's injected fields from three providers given at construction. injectMembers
 * reads each provider once. It sets the base fragment's view delegate, then the fragment's
 * apiService and functionDao through static setters that can also be called directly.
 */
package cn.zenmerio.jdwl.module.main;

import cn.zenmerio.base.base.BaseFragment_MembersInjector;
import cn.zenmerio.base.base.ViewDelegate;
import cn.zenmerio.jdwl.db.dao.FunctionDao;
import cn.zenmerio.jdwl.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<FunctionDao> functionDaoProvider;

  public MainFragment_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider, Provider<FunctionDao> functionDaoProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.functionDaoProvider = functionDaoProvider;
  }

  /**
   * Stores the providers without reading them. Values are requested only when injectMembers runs.
   */
  public static MembersInjector<MainFragment> create(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider, Provider<FunctionDao> functionDaoProvider) {
    return new MainFragment_MembersInjector(viewDelegateProvider, apiServiceProvider, functionDaoProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // The base-class delegate is set first, then the two fields declared on MainFragment.
    BaseFragment_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectFunctionDao(instance, functionDaoProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.main.MainFragment.apiService")
  public static void injectApiService(MainFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.main.MainFragment.functionDao")
  public static void injectFunctionDao(MainFragment instance, FunctionDao functionDao) {
    // Assigns the field directly, which needs package access to MainFragment.functionDao.
    instance.functionDao = functionDao;
  }
}
