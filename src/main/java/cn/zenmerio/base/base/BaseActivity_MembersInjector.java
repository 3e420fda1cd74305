/*
 * Fills the viewDelegate field of a BaseActivity from a Dagger Provider: injectMembers asks the
 * provider for a value once per call and passes it to the static setViewDelegate, which writes the
 * field directly and can also be called on its own.
 */
package cn.zenmerio.base.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  public BaseActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<ViewDelegate> viewDelegateProvider) {
    return new BaseActivity_MembersInjector(viewDelegateProvider);
  }

  @InjectedFieldSignature("cn.zenmerio.base.base.BaseActivity.viewDelegate")
  public static void setViewDelegate(BaseActivity instance, ViewDelegate viewDelegate) {
    // No null check here, so a null ViewDelegate from the provider is stored as is.
    instance.viewDelegate = viewDelegate;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    setViewDelegate(instance, viewDelegateProvider.get());
  }
}
