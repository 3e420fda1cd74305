/*
 * Fills a SceneExamListActivity's injectable fields. injectMembers resolves a ViewDelegate and an
 * ApiService from its providers, then sets the delegate through BaseActivity_MembersInjector and
 * the service through injectApiService.
 */
package cn.zenmerio.jdwl.module.sceneexam;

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
public final class SceneExamListActivity_MembersInjector implements MembersInjector<SceneExamListActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  @Override
  public void injectMembers(SceneExamListActivity instance) {
    // The inherited field is set first, then the subclass field, with each provider resolved again
    // on every call.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.sceneexam.SceneExamListActivity.apiService")
  public static void injectApiService(SceneExamListActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
