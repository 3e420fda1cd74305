/*
 * Builds ReportRepository instances for Dagger. The factory holds an ApiService provider, and each
 * get() resolves that provider and passes the service to the repository constructor.
 */
package cn.zenmerio.jdwl.module.report;

import cn.zenmerio.jdwl.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportRepository_Factory implements Factory<ReportRepository> {
  private Provider<ApiService> apiServiceProvider;

  public ReportRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ReportRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ReportRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ReportRepository_Factory(apiServiceProvider);
  }

  /**
   * Static path for building a repository from an ApiService the caller already holds.
   */
  public static ReportRepository newInstance(ApiService apiService) {
    return new ReportRepository(apiService);
  }
}
