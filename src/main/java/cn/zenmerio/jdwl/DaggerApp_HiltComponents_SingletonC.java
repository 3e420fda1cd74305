package cn.zenmerio.jdwl;

import android.app.Service;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import cn.zenmerio.jdwl.db.AppDatabase;
import cn.zenmerio.jdwl.db.dao.FunctionDao;
import cn.zenmerio.jdwl.db.dao.LoginAccountDao;
import cn.zenmerio.jdwl.db.dao.LoginDao;
import cn.zenmerio.jdwl.db.dao.MainDao;
import cn.zenmerio.jdwl.db.dao.MapDao;
import cn.zenmerio.jdwl.di.NetworkModule;
import cn.zenmerio.jdwl.di.NetworkModule_ProvideApiServiceFactory;
import cn.zenmerio.jdwl.di.NetworkModule_ProvideOkHttpClientFactory;
import cn.zenmerio.jdwl.di.NetworkModule_ProvideRetrofitFactory;
import cn.zenmerio.jdwl.di.RoomModule;
import cn.zenmerio.jdwl.di.RoomModule_ProvideAppDatabaseFactory;
import cn.zenmerio.jdwl.di.RoomModule_ProvideFunctionDaoFactory;
import cn.zenmerio.jdwl.di.RoomModule_ProvideLoginAccountDaoFactory;
import cn.zenmerio.jdwl.di.RoomModule_ProvideLoginDaoFactory;
import cn.zenmerio.jdwl.di.RoomModule_ProvideMainDaoFactory;
import cn.zenmerio.jdwl.di.RoomModule_ProvideMapDaoFactory;
import cn.zenmerio.jdwl.module.aqjc.AqjcViewModel;
import cn.zenmerio.jdwl.module.aqjcx.AqjcItemRepository;
import cn.zenmerio.jdwl.module.aqjcx.AqjcItemViewModel;
import cn.zenmerio.jdwl.module.backlist.BlacklistRepository;
import cn.zenmerio.jdwl.module.backlist.BlacklistViewModel;
import cn.zenmerio.jdwl.module.bukong.BukongRepository;
import cn.zenmerio.jdwl.module.bukong.BukongViewModel;
import cn.zenmerio.jdwl.module.car.CarRepository;
import cn.zenmerio.jdwl.module.car.CarViewModel;
import cn.zenmerio.jdwl.module.client.ClientRepository;
import cn.zenmerio.jdwl.module.client.ClientViewModel;
import cn.zenmerio.jdwl.module.client.ClientXyRepository;
import cn.zenmerio.jdwl.module.client.ClientXyViewModel;
import cn.zenmerio.jdwl.module.companystar.CompanyStarRepository;
import cn.zenmerio.jdwl.module.companystar.CompanyStarViewModel;
import cn.zenmerio.jdwl.module.danhao.ExpressNumberRepository;
import cn.zenmerio.jdwl.module.danhao.ExpressNumberRuleRepository;
import cn.zenmerio.jdwl.module.danhao.ExpressNumberRuleViewModel;
import cn.zenmerio.jdwl.module.danhao.ExpressNumberViewModel;
import cn.zenmerio.jdwl.module.goodstype.GoodsTypeRepository;
import cn.zenmerio.jdwl.module.goodstype.GoodsTypeViewModel;
import cn.zenmerio.jdwl.module.kjtype.ExpressTypeRepository;
import cn.zenmerio.jdwl.module.kjtype.ExpressTypeViewModel;
import cn.zenmerio.jdwl.module.main.MainRepository;
import cn.zenmerio.jdwl.module.main.MainViewModel;
import cn.zenmerio.jdwl.module.quote.QuoteRepository;
import cn.zenmerio.jdwl.module.quote.QuoteViewModel;
import cn.zenmerio.jdwl.module.register.RegisterViewModel;
import cn.zenmerio.jdwl.module.report.ReportRepository;
import cn.zenmerio.jdwl.module.report.ReportViewModel;
import cn.zenmerio.jdwl.module.staff.StaffViewModel;
import cn.zenmerio.jdwl.module.starassess.StarAssessRepository;
import cn.zenmerio.jdwl.module.starassess.StarAssessViewModel;
import cn.zenmerio.jdwl.module.statistics.KeyAreaRepository;
import cn.zenmerio.jdwl.module.statistics.KeyAreaViewModel;
import cn.zenmerio.jdwl.module.ysmode.TransportModeRepository;
import cn.zenmerio.jdwl.module.ysmode.TransportModeViewModel;
import cn.zenmerio.jdwl.module.zzjg.OrganizationStructureRepository;
import cn.zenmerio.jdwl.module.zzjg.OrganizationStructureViewModel;
import cn.zenmerio.jdwl.net.ApiService;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root of the app's dependency graph: holds the app-wide singletons (database, DAOs, HTTP stack,
 * ApiService) and hands out the activity-retained, service and ViewModel child components that
 * reach back into it.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerApp_HiltComponents_SingletonC {
  // Never instantiated; builder() is the only entry point.
  private DaggerApp_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private NetworkModule networkModule;

    private RoomModule roomModule;

    private Builder() {
    }

    /**
     * A null module fails here with a NullPointerException instead of later, when the first
     * binding needs the Application.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * The ApplicationContextModule is the only module that must be supplied; build() throws if it
     * was never set. NetworkModule and RoomModule have no setters, so they are always created here
     * with their no-argument constructors.
     */
    public App_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (roomModule == null) {
        this.roomModule = new RoomModule();
      }
      return new SingletonCImpl(applicationContextModule, networkModule, roomModule);
    }
  }

  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    private final RoomModule roomModule;

    private final ApplicationContextModule applicationContextModule;

    private final NetworkModule networkModule;

    /**
     * Alias of this, passed into every SwitchingProvider so the nested static classes can reach
     * the modules and sibling providers.
     */
    private final SingletonCImpl singletonCImpl = this;

    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<LoginDao> loginDaoProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<ApiService> apiServiceProvider;

    private Provider<LoginAccountDao> loginAccountDaoProvider;

    private Provider<FunctionDao> functionDaoProvider;

    private Provider<MapDao> mapDaoProvider;

    private Provider<MainDao> mainDaoProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        NetworkModule networkModuleParam, RoomModule roomModuleParam) {
      this.roomModule = roomModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.networkModule = networkModuleParam;
      initialize(applicationContextModuleParam, networkModuleParam, roomModuleParam);
    }

    /**
     * Nothing is built here: each field only wraps a lazy SwitchingProvider. Assignment order does
     * not have to follow dependency order, because a provider reads sibling fields only when get()
     * runs, and the constructor has assigned all of them by then. The id passed to each
     * SwitchingProvider must match the case that builds that type in SwitchingProvider.get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final NetworkModule networkModuleParam, final RoomModule roomModuleParam) {
      // DoubleCheck makes each binding a per-component singleton. The first get() builds the
      // instance once, even under concurrent calls, and later calls return the cached object.
      // Without it, every DAO lookup would open a new AppDatabase.
      this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 1));
      this.loginDaoProvider = DoubleCheck.provider(new SwitchingProvider<LoginDao>(singletonCImpl, 0));
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 4));
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 3));
      this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 2));
      this.loginAccountDaoProvider = DoubleCheck.provider(new SwitchingProvider<LoginAccountDao>(singletonCImpl, 5));
      this.functionDaoProvider = DoubleCheck.provider(new SwitchingProvider<FunctionDao>(singletonCImpl, 6));
      this.mapDaoProvider = DoubleCheck.provider(new SwitchingProvider<MapDao>(singletonCImpl, 7));
      this.mainDaoProvider = DoubleCheck.provider(new SwitchingProvider<MainDao>(singletonCImpl, 8));
    }

    @Override
    public void inject(App app) {
      injectApplication(app);
    }

    /**
     * No binding contributes to this set, so callers always see it empty.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Pulling the LoginDao here forces the AppDatabase (id 1) and then the LoginDao (id 0) to be
     * built during App injection, not on first use.
     */
    @CanIgnoreReturnValue
    private App injectApplication(App instance) {
      App_MembersInjector.injectLoginDao(instance, loginDaoProvider.get());
      return instance;
    }

    /**
     * Single class standing in for every singleton binding, dispatching on id. This avoids one
     * factory class per binding. An id with no case throws AssertionError at get() time, not at
     * construction.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // cn.zenmerio.jdwl.db.dao.LoginDao 
          // Every DAO is taken from appDatabaseProvider, so all DAOs share the one cached
          // AppDatabase instance.
          return (T) RoomModule_ProvideLoginDaoFactory.provideLoginDao(singletonCImpl.roomModule, singletonCImpl.appDatabaseProvider.get());

          case 1: // cn.zenmerio.jdwl.db.AppDatabase 
          // The database is built from the Application context, never an Activity context, so the
          // singleton holds no reference to a short-lived screen.
          return (T) RoomModule_ProvideAppDatabaseFactory.provideAppDatabase(singletonCImpl.roomModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 2: // cn.zenmerio.jdwl.net.ApiService 
          // Chain for the API: ApiService (2) needs Retrofit (3), which needs OkHttpClient (4).
          // Each link is cached by DoubleCheck, so every repository gets the same ApiService and
          // client.
          return (T) NetworkModule_ProvideApiServiceFactory.provideApiService(singletonCImpl.networkModule, singletonCImpl.retrofitProvider.get());

          case 3: // retrofit2.Retrofit 
          // Retrofit also receives the Application context alongside the shared OkHttpClient.
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.networkModule, singletonCImpl.okHttpClientProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 4: // okhttp3.OkHttpClient 
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.networkModule);

          case 5: // cn.zenmerio.jdwl.db.dao.LoginAccountDao 
          return (T) RoomModule_ProvideLoginAccountDaoFactory.provideLoginAccountDao(singletonCImpl.roomModule, singletonCImpl.appDatabaseProvider.get());

          case 6: // cn.zenmerio.jdwl.db.dao.FunctionDao 
          return (T) RoomModule_ProvideFunctionDaoFactory.provideFunctionDao(singletonCImpl.roomModule, singletonCImpl.appDatabaseProvider.get());

          case 7: // cn.zenmerio.jdwl.db.dao.MapDao 
          return (T) RoomModule_ProvideMapDaoFactory.provideMapDao(singletonCImpl.roomModule, singletonCImpl.appDatabaseProvider.get());

          case 8: // cn.zenmerio.jdwl.db.dao.MainDao 
          return (T) RoomModule_ProvideMainDaoFactory.provideMainDao(singletonCImpl.roomModule, singletonCImpl.appDatabaseProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Holds only the back-reference to the singleton component; the Service instance passed in is
  // not stored.
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // Component that outlives configuration changes of an activity. It parents the activity
  // components and the ViewModel components.
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Cached, so getActivityRetainedLifecycle() returns the same lifecycle object for the whole
      // life of this retained component.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * Same id dispatch as the singleton SwitchingProvider, but scoped to this retained component.
     * Id 0 is its only valid value.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // One instance per ViewModel creation request. It carries that ViewModel's SavedStateHandle and
  // links back to the retained and singleton components.
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AqjcItemViewModel> aqjcItemViewModelProvider;

    private Provider<AqjcViewModel> aqjcViewModelProvider;

    private Provider<BlacklistViewModel> blacklistViewModelProvider;

    private Provider<BukongViewModel> bukongViewModelProvider;

    private Provider<CarViewModel> carViewModelProvider;

    private Provider<ClientViewModel> clientViewModelProvider;

    private Provider<ClientXyViewModel> clientXyViewModelProvider;

    private Provider<CompanyStarViewModel> companyStarViewModelProvider;

    private Provider<ExpressNumberRuleViewModel> expressNumberRuleViewModelProvider;

    private Provider<ExpressNumberViewModel> expressNumberViewModelProvider;

    private Provider<ExpressTypeViewModel> expressTypeViewModelProvider;

    private Provider<GoodsTypeViewModel> goodsTypeViewModelProvider;

    private Provider<KeyAreaViewModel> keyAreaViewModelProvider;

    private Provider<MainRepository> mainRepositoryProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<OrganizationStructureViewModel> organizationStructureViewModelProvider;

    private Provider<QuoteViewModel> quoteViewModelProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<ReportViewModel> reportViewModelProvider;

    private Provider<StaffViewModel> staffViewModelProvider;

    private Provider<StarAssessViewModel> starAssessViewModelProvider;

    private Provider<TransportModeViewModel> transportModeViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * The build*Repository methods are unscoped. Each call creates a new repository around the
     * shared singleton ApiService, so two ViewModels never share a repository object.
     */
    private ExpressNumberRepository buildExpressNumberRepository() {
      return new ExpressNumberRepository(singletonCImpl.apiServiceProvider.get());
    }

    private ExpressNumberRuleRepository buildExpressNumberRuleRepository() {
      return new ExpressNumberRuleRepository(singletonCImpl.apiServiceProvider.get());
    }

    private ExpressTypeRepository buildExpressTypeRepository() {
      return new ExpressTypeRepository(singletonCImpl.apiServiceProvider.get());
    }

    private GoodsTypeRepository buildGoodsTypeRepository() {
      return new GoodsTypeRepository(singletonCImpl.apiServiceProvider.get());
    }

    private KeyAreaRepository buildKeyAreaRepository() {
      return new KeyAreaRepository(singletonCImpl.apiServiceProvider.get());
    }

    private OrganizationStructureRepository buildOrganizationStructureRepository() {
      return new OrganizationStructureRepository(singletonCImpl.apiServiceProvider.get());
    }

    private QuoteRepository buildQuoteRepository() {
      return new QuoteRepository(singletonCImpl.apiServiceProvider.get());
    }

    private ReportRepository buildReportRepository() {
      return new ReportRepository(singletonCImpl.apiServiceProvider.get());
    }

    private StarAssessRepository buildStarAssessRepository() {
      return new StarAssessRepository(singletonCImpl.apiServiceProvider.get());
    }

    private TransportModeRepository buildTransportModeRepository() {
      return new TransportModeRepository(singletonCImpl.apiServiceProvider.get());
    }

    private AqjcItemRepository buildAqjcItemRepository() {
      return new AqjcItemRepository(singletonCImpl.apiServiceProvider.get());
    }

    private BlacklistRepository buildBlacklistRepository() {
      return new BlacklistRepository(singletonCImpl.apiServiceProvider.get());
    }

    private BukongRepository buildBukongRepository() {
      return new BukongRepository(singletonCImpl.apiServiceProvider.get());
    }

    private CarRepository buildCarRepository() {
      return new CarRepository(singletonCImpl.apiServiceProvider.get());
    }

    private ClientRepository buildClientRepository() {
      return new ClientRepository(singletonCImpl.apiServiceProvider.get());
    }

    private ClientXyRepository buildClientXyRepository() {
      return new ClientXyRepository(singletonCImpl.apiServiceProvider.get());
    }

    private CompanyStarRepository buildCompanyStarRepository() {
      return new CompanyStarRepository(singletonCImpl.apiServiceProvider.get());
    }

    /**
     * ViewModel providers are not wrapped in DoubleCheck, so each get() constructs a fresh
     * ViewModel; caching across configuration changes is left to the ViewModel store.
     * MainRepository is the one exception: it is cached, so every MainRepository taken from this
     * component during its lifetime is the same instance. Ids are not in field order:
     * MainRepository uses 14 and MainViewModel uses 13, so match each provider to the get() switch
     * by id, not by position.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.aqjcItemViewModelProvider = new SwitchingProvider<AqjcItemViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.aqjcViewModelProvider = new SwitchingProvider<AqjcViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.blacklistViewModelProvider = new SwitchingProvider<BlacklistViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.bukongViewModelProvider = new SwitchingProvider<BukongViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.carViewModelProvider = new SwitchingProvider<CarViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.clientViewModelProvider = new SwitchingProvider<ClientViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.clientXyViewModelProvider = new SwitchingProvider<ClientXyViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.companyStarViewModelProvider = new SwitchingProvider<CompanyStarViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.expressNumberRuleViewModelProvider = new SwitchingProvider<ExpressNumberRuleViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.expressNumberViewModelProvider = new SwitchingProvider<ExpressNumberViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.expressTypeViewModelProvider = new SwitchingProvider<ExpressTypeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.goodsTypeViewModelProvider = new SwitchingProvider<GoodsTypeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.keyAreaViewModelProvider = new SwitchingProvider<KeyAreaViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.mainRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MainRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14));
      this.mainViewModelProvider = new SwitchingProvider<MainViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.organizationStructureViewModelProvider = new SwitchingProvider<OrganizationStructureViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.quoteViewModelProvider = new SwitchingProvider<QuoteViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.registerViewModelProvider = new SwitchingProvider<RegisterViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.reportViewModelProvider = new SwitchingProvider<ReportViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.staffViewModelProvider = new SwitchingProvider<StaffViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.starAssessViewModelProvider = new SwitchingProvider<StarAssessViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.transportModeViewModelProvider = new SwitchingProvider<TransportModeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
    }

    /**
     * Keys are the fully qualified class names of the ViewModels. A ViewModel is found only if its
     * key matches its current class name, so renaming or moving a class also means changing its
     * key here. The capacity of 21 equals the number of entries. MainRepository is left out
     * because it is not a ViewModel.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(21).put("cn.zenmerio.jdwl.module.aqjcx.AqjcItemViewModel", ((Provider) aqjcItemViewModelProvider)).put("cn.zenmerio.jdwl.module.aqjc.AqjcViewModel", ((Provider) aqjcViewModelProvider)).put("cn.zenmerio.jdwl.module.backlist.BlacklistViewModel", ((Provider) blacklistViewModelProvider)).put("cn.zenmerio.jdwl.module.bukong.BukongViewModel", ((Provider) bukongViewModelProvider)).put("cn.zenmerio.jdwl.module.car.CarViewModel", ((Provider) carViewModelProvider)).put("cn.zenmerio.jdwl.module.client.ClientViewModel", ((Provider) clientViewModelProvider)).put("cn.zenmerio.jdwl.module.client.ClientXyViewModel", ((Provider) clientXyViewModelProvider)).put("cn.zenmerio.jdwl.module.companystar.CompanyStarViewModel", ((Provider) companyStarViewModelProvider)).put("cn.zenmerio.jdwl.module.danhao.ExpressNumberRuleViewModel", ((Provider) expressNumberRuleViewModelProvider)).put("cn.zenmerio.jdwl.module.danhao.ExpressNumberViewModel", ((Provider) expressNumberViewModelProvider)).put("cn.zenmerio.jdwl.module.kjtype.ExpressTypeViewModel", ((Provider) expressTypeViewModelProvider)).put("cn.zenmerio.jdwl.module.goodstype.GoodsTypeViewModel", ((Provider) goodsTypeViewModelProvider)).put("cn.zenmerio.jdwl.module.statistics.KeyAreaViewModel", ((Provider) keyAreaViewModelProvider)).put("cn.zenmerio.jdwl.module.main.MainViewModel", ((Provider) mainViewModelProvider)).put("cn.zenmerio.jdwl.module.zzjg.OrganizationStructureViewModel", ((Provider) organizationStructureViewModelProvider)).put("cn.zenmerio.jdwl.module.quote.QuoteViewModel", ((Provider) quoteViewModelProvider)).put("cn.zenmerio.jdwl.module.register.RegisterViewModel", ((Provider) registerViewModelProvider)).put("cn.zenmerio.jdwl.module.report.ReportViewModel", ((Provider) reportViewModelProvider)).put("cn.zenmerio.jdwl.module.staff.StaffViewModel", ((Provider) staffViewModelProvider)).put("cn.zenmerio.jdwl.module.starassess.StarAssessViewModel", ((Provider) starAssessViewModelProvider)).put("cn.zenmerio.jdwl.module.ysmode.TransportModeViewModel", ((Provider) transportModeViewModelProvider)).build();
    }
  }
}
