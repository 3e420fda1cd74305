/*
 * Sets a PatrolAreaListActivity's injected fields from two providers given at construction. create
 * builds an injector from those providers. injectMembers first sets the view delegate through
 * BaseActivity_MembersInjector, then sets the activity's apiService field. Each injection asks the
 * providers again, so whether instances are shared depends on how the providers are bound.
 */
package cn.zenmerio.jdwl.module.patrol;

import cn.zenmerio.base.base.BaseActivity_MembersInjector;
import cn.zenmerio.base.base.ViewDelegate;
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
    "rawtypes"
})
public final class PatrolAreaListActivity_MembersInjector implements MembersInjector<PatrolAreaListActivity> {
  // Supplies the value for the superclass's view delegate, read once per injectMembers call.
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  public PatrolAreaListActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    // The providers are stored as given, with no null check. A null provider fails only later, in
    // injectMembers.
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  // A static factory that returns a new injector over the same two providers. It is equivalent to
  // calling the constructor.
  public static MembersInjector<PatrolAreaListActivity> create(
      Provider<ViewDelegate> viewDelegateProvider, Provider<ApiService> apiServiceProvider) {
    return new PatrolAreaListActivity_MembersInjector(viewDelegateProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(PatrolAreaListActivity instance) {
    // The superclass field is set before the subclass field. If a provider's get() throws, the
    // fields after it stay unset.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.patrol.PatrolAreaListActivity.apiService")
  public static void injectApiService(PatrolAreaListActivity instance, ApiService apiService) {
    // This method can be used without an injector instance. It writes the non-private apiService
    // field directly and does not check for null.
    instance.apiService = apiService;
  }
}
