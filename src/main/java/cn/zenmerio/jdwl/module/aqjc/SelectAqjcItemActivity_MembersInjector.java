/*
 * Fills a SelectAqjcItemActivity's injected fields from two providers: the ViewDelegate goes
 * through BaseActivity's own injector, and the ApiService is written to the subclass field
 * directly.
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
public final class SelectAqjcItemActivity_MembersInjector implements MembersInjector<SelectAqjcItemActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  @Override
  public void injectMembers(SelectAqjcItemActivity instance) {
    // The base-class field is set before the subclass's apiService; each get() asks its provider
    // for a value at the moment of injection.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.aqjc.SelectAqjcItemActivity.apiService")
  public static void injectApiService(SelectAqjcItemActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
