/*
 * Fills the two injected fields of a RegisterBusinessTypeFragment: the view delegate inherited
 * from its lazy fragment base and its own apiService. Each value is obtained from its provider
 * when injectMembers runs.
 */
package cn.zenmerio.jdwl.module.register;

import cn.zenmerio.base.base.BaseLazyFragment_MembersInjector;
import cn.zenmerio.base.base.ViewDelegate;
import cn.zenmerio.jdwl.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RegisterBusinessTypeFragment_MembersInjector implements MembersInjector<RegisterBusinessTypeFragment> {
  private final Provider<ViewDelegate> viewDelegateProvider;

  private final Provider<ApiService> apiServiceProvider;

  public RegisterBusinessTypeFragment_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(RegisterBusinessTypeFragment instance) {
    // The inherited field is written through the lazy fragment base's setter, and it is set before
    // the fragment's own field.
    BaseLazyFragment_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.register.RegisterBusinessTypeFragment.apiService")
  public static void injectApiService(RegisterBusinessTypeFragment instance,
      ApiService apiService) {
    // This is a plain field write, so apiService must be visible within this package, and whatever
    // the provider returned is stored as is.
    instance.apiService = apiService;
  }
}
