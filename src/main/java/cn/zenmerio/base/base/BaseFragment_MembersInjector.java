/*
 * Fills the viewDelegate field of a BaseFragment from a Dagger Provider: injectMembers asks the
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
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private Provider<ViewDelegate> viewDelegateProvider;

  public BaseFragment_MembersInjector(Provider<ViewDelegate> viewDelegateProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<ViewDelegate> viewDelegateProvider) {
    return new BaseFragment_MembersInjector(viewDelegateProvider);
  }

  @InjectedFieldSignature("cn.zenmerio.base.base.BaseFragment.viewDelegate")
  public static void setViewDelegate(BaseFragment instance, ViewDelegate viewDelegate) {
    // No null check here, so a null ViewDelegate from the provider is stored as is.
    instance.viewDelegate = viewDelegate;
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    setViewDelegate(instance, viewDelegateProvider.get());
  }
}
