/*
 * Fills a KyjInsertActivity's fields. injectMembers pulls a ViewDelegate and an ApiService from
 * its two providers at call time. It stores the first through BaseActivity's setter and the second
 * through injectApiService.
 */
package cn.zenmerio.jdwl.module.kyj;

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
public final class KyjInsertActivity_MembersInjector implements MembersInjector<KyjInsertActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  @Override
  public void injectMembers(KyjInsertActivity instance) {
    // The base-class field is set before the subclass's apiService.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Assigns the field directly, so apiService cannot be private.
   */
  @InjectedFieldSignature("cn.zenmerio.jdwl.module.kyj.KyjInsertActivity.apiService")
  public static void injectApiService(KyjInsertActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
