/*
 * Fills a BusinessFragment's injected fields through Dagger. It keeps two providers from the
 * constructor or create. injectMembers sets the inherited view delegate through BaseFragment's
 * injector, then the fragment's functionDao field through the static setter.
 */
package cn.zenmerio.jdwl.module.main;

import cn.zenmerio.base.base.BaseFragment_MembersInjector;
import cn.zenmerio.base.base.ViewDelegate;
import cn.zenmerio.jdwl.db.dao.FunctionDao;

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
public final class BusinessFragment_MembersInjector implements MembersInjector<BusinessFragment> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<FunctionDao> functionDaoProvider;

  public BusinessFragment_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<FunctionDao> functionDaoProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.functionDaoProvider = functionDaoProvider;
  }

  public static MembersInjector<BusinessFragment> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<FunctionDao> functionDaoProvider) {
    return new BusinessFragment_MembersInjector(viewDelegateProvider, functionDaoProvider);
  }

  @Override
  public void injectMembers(BusinessFragment instance) {
    // The base-fragment member comes before the subclass field; each provider is asked for a value
    // once per call.
    BaseFragment_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectFunctionDao(instance, functionDaoProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.main.BusinessFragment.functionDao")
  public static void injectFunctionDao(BusinessFragment instance, FunctionDao functionDao) {
    instance.functionDao = functionDao;
  }
}
