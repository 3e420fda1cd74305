/*
 * Fills an OrderListActivity's injected fields from two providers: the ViewDelegate declared on
 * BaseActivity, and the activity's own apiService field.
 */
package cn.zenmerio.jdwl.module.code;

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
public final class OrderListActivity_MembersInjector implements MembersInjector<OrderListActivity> {
  private final Provider<ViewDelegate> viewDelegateProvider;

  private final Provider<ApiService> apiServiceProvider;

  public OrderListActivity_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(OrderListActivity instance) {
    // Superclass field first, then subclass field; both providers are queried again on each call,
    // so sharing of instances depends on their bindings.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Writes straight into the field, so apiService cannot be private; callers can use this alone to
   * set just that field.
   */
  @InjectedFieldSignature("cn.zenmerio.jdwl.module.code.OrderListActivity.apiService")
  public static void injectApiService(OrderListActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
