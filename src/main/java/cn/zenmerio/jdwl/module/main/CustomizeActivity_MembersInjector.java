/*
 * Fills a CustomizeActivity's injected fields through Dagger. It keeps a view delegate provider
 * and a FunctionDao provider, set by the constructor or by create. injectMembers sets the
 * inherited delegate through BaseActivity's injector, then the functionDao field.
 */
package cn.zenmerio.jdwl.module.main;

import cn.zenmerio.base.base.BaseActivity_MembersInjector;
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
public final class CustomizeActivity_MembersInjector implements MembersInjector<CustomizeActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<FunctionDao> functionDaoProvider;

  public CustomizeActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<FunctionDao> functionDaoProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.functionDaoProvider = functionDaoProvider;
  }

  public static MembersInjector<CustomizeActivity> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<FunctionDao> functionDaoProvider) {
    return new CustomizeActivity_MembersInjector(viewDelegateProvider, functionDaoProvider);
  }

  @Override
  public void injectMembers(CustomizeActivity instance) {
    // Inherited member first, then the subclass field; each provider is read once per
    // injectMembers call.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectFunctionDao(instance, functionDaoProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.main.CustomizeActivity.functionDao")
  public static void injectFunctionDao(CustomizeActivity instance, FunctionDao functionDao) {
    instance.functionDao = functionDao;
  }
}
