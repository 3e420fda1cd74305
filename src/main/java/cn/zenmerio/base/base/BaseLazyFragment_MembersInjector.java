/*
 * Fills the viewDelegate field of a BaseLazyFragment from a Dagger Provider: injectMembers asks
 * the provider for a value once per call and passes it to the static setViewDelegate, which writes
 * the field directly and can also be called on its own.
 */
package cn.zenmerio.base.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BaseLazyFragment_MembersInjector implements MembersInjector<BaseLazyFragment> {
  private Provider<ViewDelegate> viewDelegateProvider;

  public BaseLazyFragment_MembersInjector(Provider<ViewDelegate> viewDelegateProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
  }

  public static MembersInjector<BaseLazyFragment> create(
      Provider<ViewDelegate> viewDelegateProvider) {
    return new BaseLazyFragment_MembersInjector(viewDelegateProvider);
  }

  @InjectedFieldSignature("cn.zenmerio.base.base.BaseLazyFragment.viewDelegate")
  public static void setViewDelegate(BaseLazyFragment instance, ViewDelegate viewDelegate) {
    // No null check here, so a null ViewDelegate from the provider is stored unchanged in the
    // fragment.
    instance.viewDelegate = viewDelegate;
  }

  @Override
  public void injectMembers(BaseLazyFragment instance) {
    setViewDelegate(instance, viewDelegateProvider.get());
  }
}
