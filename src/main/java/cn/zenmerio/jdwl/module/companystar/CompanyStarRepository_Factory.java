/*
 * Dagger factory for CompanyStarRepository. get hands the ApiService taken from its provider to
 * the repository constructor.
 */
package cn.zenmerio.jdwl.module.companystar;

import cn.zenmerio.jdwl.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompanyStarRepository_Factory implements Factory<CompanyStarRepository> {
  private Provider<ApiService> apiServiceProvider;

  @Override
  public CompanyStarRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Lets callers build a repository from an ApiService they already hold. Each call returns a new
   * instance.
   */
  public static CompanyStarRepository newInstance(ApiService apiService) {
    return new CompanyStarRepository(apiService);
  }
}
