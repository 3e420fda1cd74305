/*
 * Creates GoodsTypeViewModel for Dagger from four providers: a SavedStateHandle, an ApiService, a
 * GoodsTypeRepository and a GoodsTypeParams. get resolves all four in that order and hands them to
 * newInstance. newInstance then calls the view model constructor with the same argument order.
 */
package cn.zenmerio.jdwl.module.goodstype;

import androidx.lifecycle.SavedStateHandle;

import cn.zenmerio.jdwl.bean.remote.GoodsTypeParams;
import cn.zenmerio.jdwl.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GoodsTypeViewModel_Factory implements Factory<GoodsTypeViewModel> {
  private Provider<SavedStateHandle> handleProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<GoodsTypeRepository> repositoryProvider;

  private Provider<GoodsTypeParams> paramsProvider;

  public GoodsTypeViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<ApiService> apiServiceProvider, Provider<GoodsTypeRepository> repositoryProvider,
      Provider<GoodsTypeParams> paramsProvider) {
    this.handleProvider = handleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public GoodsTypeViewModel get() {
    // Each call builds a fresh view model and resolves every provider anew. The argument order
    // here must match the parameter order of newInstance and of the constructor, or values of
    // different types would fail to compile.
    return newInstance(handleProvider.get(), apiServiceProvider.get(), repositoryProvider.get(), paramsProvider.get());
  }

  /**
   * Static path for callers that already hold all four dependencies and do not need the providers.
   */
  public static GoodsTypeViewModel newInstance(SavedStateHandle handle, ApiService apiService,
      GoodsTypeRepository repository, GoodsTypeParams params) {
    return new GoodsTypeViewModel(handle, apiService, repository, params);
  }
}
