/*
 * Produces MainRepository instances for dependency injection. get() reads an ApiService and a
 * MainDao from the stored providers and passes them to newInstance, which calls the repository's
 * constructor. The scope metadata names ViewModelScoped as the repository's scope.
 */
package cn.zenmerio.jdwl.module.main;

import cn.zenmerio.jdwl.db.dao.MainDao;
import cn.zenmerio.jdwl.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class MainRepository_Factory implements Factory<MainRepository> {
  private Provider<ApiService> apiServiceProvider;

  private Provider<MainDao> mainDaoProvider;

  public MainRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<MainDao> mainDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.mainDaoProvider = mainDaoProvider;
  }

  @Override
  public MainRepository get() {
    // Both providers are read on every call, the API service before the DAO.
    return newInstance(apiServiceProvider.get(), mainDaoProvider.get());
  }

  public static MainRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<MainDao> mainDaoProvider) {
    return new MainRepository_Factory(apiServiceProvider, mainDaoProvider);
  }

  public static MainRepository newInstance(ApiService apiService, MainDao mainDao) {
    // Usable without a factory when both dependencies are already at hand.
    return new MainRepository(apiService, mainDao);
  }
}
