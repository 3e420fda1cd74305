/*
 * Dagger members injector that sets App's loginDao field from a LoginDao provider. injectMembers
 * takes one value from the provider on each call and passes it to the static injectLoginDao, which
 * assigns the field directly. Because of that direct assignment, the field must stay visible to
 * this class.
 */
package cn.zenmerio.jdwl;

import cn.zenmerio.jdwl.db.dao.LoginDao;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class App_MembersInjector implements MembersInjector<App> {
  private Provider<LoginDao> loginDaoProvider;

  public App_MembersInjector(Provider<LoginDao> loginDaoProvider) {
    this.loginDaoProvider = loginDaoProvider;
  }

  public static MembersInjector<App> create(Provider<LoginDao> loginDaoProvider) {
    return new App_MembersInjector(loginDaoProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectLoginDao(instance, loginDaoProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.App.loginDao")
  public static void injectLoginDao(App instance, LoginDao loginDao) {
    instance.loginDao = loginDao;
  }
}
