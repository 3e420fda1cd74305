/*
 * Fills three injected fields of a MapFragment: the view delegate held on the base fragment, then
 * the fragment's apiService and mapDao. Providers are kept from construction and asked for values
 * only when injectMembers runs. The static setters let other injector code write a single field
 * without building this class.
 */
package cn.zenmerio.jdwl.module.map;

import cn.zenmerio.base.base.BaseFragment_MembersInjector;
import cn.zenmerio.base.base.ViewDelegate;
import cn.zenmerio.jdwl.db.dao.MapDao;
import cn.zenmerio.jdwl.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private Provider<ViewDelegate> viewDelegateProvider;

  private Provider<ApiService> apiServiceProvider;

  /**
   * Supplies the local database access object; it is fetched in the same injection pass as the
   * network service.
   */
  private Provider<MapDao> mapDaoProvider;

  public MapFragment_MembersInjector(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider, Provider<MapDao> mapDaoProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.mapDaoProvider = mapDaoProvider;
  }

  public static MembersInjector<MapFragment> create(Provider<ViewDelegate> viewDelegateProvider,
      Provider<ApiService> apiServiceProvider, Provider<MapDao> mapDaoProvider) {
    return new MapFragment_MembersInjector(viewDelegateProvider, apiServiceProvider, mapDaoProvider);
  }

  /**
   * Order is base-class field first, then apiService, then mapDao, with each provider queried once
   * per call.
   */
  @Override
  public void injectMembers(MapFragment instance) {
    BaseFragment_MembersInjector.setViewDelegate(instance, viewDelegateProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectMapDao(instance, mapDaoProvider.get());
  }

  @InjectedFieldSignature("cn.zenmerio.jdwl.module.map.MapFragment.apiService")
  public static void injectApiService(MapFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  /**
   * Writes the field directly, so mapDao must be reachable from this package.
   */
  @InjectedFieldSignature("cn.zenmerio.jdwl.module.map.MapFragment.mapDao")
  public static void injectMapDao(MapFragment instance, MapDao mapDao) {
    instance.mapDao = mapDao;
  }
}
