/*
 * Fills the injected fields of an AqjcRecheckListActivity: first the view delegate owned by its
 * BaseActivity superclass, set through that class's injector, then the activity's own apiService.
 * Both providers are fixed at construction and read once per injectMembers call.
 */
package cn.zenmerio.jdwl.module.aqjc;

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
public final class AqjcRecheckListActivity_MembersInjector implements MembersInjector<AqjcRecheckListActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  public AqjcRecheckListActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(AqjcRecheckListActivity instance) {
    // The superclass member is set before the subclass field, following the type hierarchy from
    // the top.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.aqjc.AqjcRecheckListActivity.apiService")
  public static void injectApiService(AqjcRecheckListActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
