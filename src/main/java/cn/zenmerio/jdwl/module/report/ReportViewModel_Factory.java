/*
 * Builds ReportViewModel instances from four dependencies: a SavedStateHandle, the ApiService, a
 * ReportRepository and ReportParams. One provider is stored per dependency, and get() resolves
 * them all at call time and hands them to newInstance, which calls the constructor. create() is a
 * static alias for the constructor.
 */
package cn.zenmerio.jdwl.module.report;

import androidx.lifecycle.SavedStateHandle;

import cn.zenmerio.jdwl.bean.remote.ReportParams;
import cn.zenmerio.jdwl.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportViewModel_Factory implements Factory<ReportViewModel> {
  private Provider<SavedStateHandle> handleProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<ReportRepository> repositoryProvider;

  private Provider<ReportParams> paramsProvider;

  public ReportViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<ApiService> apiServiceProvider, Provider<ReportRepository> repositoryProvider,
      Provider<ReportParams> paramsProvider) {
    this.handleProvider = handleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.paramsProvider = paramsProvider;
  }

  public static ReportViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<ApiService> apiServiceProvider, Provider<ReportRepository> repositoryProvider,
      Provider<ReportParams> paramsProvider) {
    return new ReportViewModel_Factory(handleProvider, apiServiceProvider, repositoryProvider, paramsProvider);
  }

  @Override
  public ReportViewModel get() {
    return newInstance(handleProvider.get(), apiServiceProvider.get(), repositoryProvider.get(), paramsProvider.get());
  }

  /**
   * Argument order must match ReportViewModel's constructor, so changing that constructor means
   * changing this signature and the get() call together.
   */
  public static ReportViewModel newInstance(SavedStateHandle handle, ApiService apiService,
      ReportRepository repository, ReportParams params) {
    return new ReportViewModel(handle, apiService, repository, params);
  }
}
