/*
 * Fills a SceneExamDetailActivity's injectable fields. injectMembers resolves a ViewDelegate and
 * an ApiService from its providers, then writes the delegate through BaseActivity_MembersInjector
 * and the service through injectApiService.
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
public final class SceneExamDetailActivity_MembersInjector implements MembersInjector<SceneExamDetailActivity> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  @Override
  public void injectMembers(SceneExamDetailActivity instance) {
    // The base-class field is filled before the subclass field, and both providers are resolved on
    // every call.
    BaseActivity_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.sceneexam.SceneExamDetailActivity.apiService")
  public static void injectApiService(SceneExamDetailActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
