/*
 * Fills a SettingsFragment's injectable fields from two providers, sending the view delegate to
 * the base fragment's setter rather than the base activity's and writing the ApiService into the
 * fragment's own field.
 */
package cn.zenmerio.jdwl.module.settings;

import cn.zenmerio.base.base.BaseFragment_MembersInjector;
import cn.zenmerio.base.base.ViewDelegate;
import cn.zenmerio.jdwl.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * Supplies the view delegate stored through BaseFragment_MembersInjector.setViewDelegate.
   */
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  @Override
  public void injectMembers(SettingsFragment instance) {
    BaseFragment_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.settings.SettingsFragment.apiService")
  public static void injectApiService(SettingsFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
