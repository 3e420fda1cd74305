package cn.zenmerio.jdwl;

import android.app.Activity;
import androidx.lifecycle.SavedStateHandle;
import cn.zenmerio.base.base.BaseActivity_MembersInjector;
import cn.zenmerio.jdwl.bean.remote.BlacklistParams;
import cn.zenmerio.jdwl.bean.remote.BukongParams;
import cn.zenmerio.jdwl.bean.remote.CarParams;
import cn.zenmerio.jdwl.bean.remote.ClientParams;
import cn.zenmerio.jdwl.bean.remote.CompanyStarListParams;
import cn.zenmerio.jdwl.bean.remote.ExpressNumberParams;
import cn.zenmerio.jdwl.bean.remote.ExpressNumberRuleParams;
import cn.zenmerio.jdwl.bean.remote.ExpressTypeParams;
import cn.zenmerio.jdwl.bean.remote.GoodsTypeParams;
import cn.zenmerio.jdwl.bean.remote.QuoteParams;
import cn.zenmerio.jdwl.bean.remote.ReportParams;
import cn.zenmerio.jdwl.bean.remote.TransportModeParams;
import cn.zenmerio.jdwl.db.dao.MainDao;
import cn.zenmerio.jdwl.module.analysis.AnalysisTrendActivity;
import cn.zenmerio.jdwl.module.analysis.AnalysisTrendActivity_MembersInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcDetailActivity;
import cn.zenmerio.jdwl.module.aqjc.AqjcDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcInsertActivity;
import cn.zenmerio.jdwl.module.aqjc.AqjcInsertActivity_MembersInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcListTabActivity;
import cn.zenmerio.jdwl.module.aqjc.AqjcViewModel;
import cn.zenmerio.jdwl.module.aqjcx.AqjcItemViewModel;
import cn.zenmerio.jdwl.module.backlist.BlacklistViewModel;
import cn.zenmerio.jdwl.module.bukong.BukongViewModel;
import cn.zenmerio.jdwl.module.car.CarViewModel;
import cn.zenmerio.jdwl.module.client.ClientViewModel;
import cn.zenmerio.jdwl.module.client.ClientXyViewModel;
import cn.zenmerio.jdwl.module.code.OrderListActivity;
import cn.zenmerio.jdwl.module.code.OrderListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.common.DanhaoCompleteActivity;
import cn.zenmerio.jdwl.module.common.DanhaoCompleteActivity_MembersInjector;
import cn.zenmerio.jdwl.module.company.AjjDetailActivity;
import cn.zenmerio.jdwl.module.company.AjjDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.company.AjjInsertActivity;
import cn.zenmerio.jdwl.module.company.AjjInsertActivity_MembersInjector;
import cn.zenmerio.jdwl.module.company.AjjListActivity;
import cn.zenmerio.jdwl.module.company.AjjListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.companystar.CompanyStarViewModel;
import cn.zenmerio.jdwl.module.danhao.ExpressNumberDetailActivity;
import cn.zenmerio.jdwl.module.danhao.ExpressNumberInsertActivity;
import cn.zenmerio.jdwl.module.danhao.ExpressNumberListActivity;
import cn.zenmerio.jdwl.module.danhao.ExpressNumberRuleDetailActivity;
import cn.zenmerio.jdwl.module.danhao.ExpressNumberRuleInsertActivity;
import cn.zenmerio.jdwl.module.danhao.ExpressNumberRuleViewModel;
import cn.zenmerio.jdwl.module.danhao.ExpressNumberViewModel;
import cn.zenmerio.jdwl.module.goodstype.GoodsTypeViewModel;
import cn.zenmerio.jdwl.module.kjtype.ExpressTypeViewModel;
import cn.zenmerio.jdwl.module.knowledge.DangerGoodsDetailActivity;
import cn.zenmerio.jdwl.module.knowledge.DangerGoodsDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.knowledge.DangerGoodsListActivity;
import cn.zenmerio.jdwl.module.knowledge.DangerGoodsListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.login.SplashActivity;
import cn.zenmerio.jdwl.module.main.MainRepository;
import cn.zenmerio.jdwl.module.main.MainViewModel;
import cn.zenmerio.jdwl.module.main.OneMapActivity;
import cn.zenmerio.jdwl.module.patrol.PatrolAreaDetailActivity;
import cn.zenmerio.jdwl.module.patrol.PatrolAreaDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.quote.QuoteViewModel;
import cn.zenmerio.jdwl.module.register.RegisterViewModel;
import cn.zenmerio.jdwl.module.report.ReportViewModel;
import cn.zenmerio.jdwl.module.settings.AboutAppActivity;
import cn.zenmerio.jdwl.module.settings.AboutAppActivity_MembersInjector;
import cn.zenmerio.jdwl.module.settings.OperationLogActivity;
import cn.zenmerio.jdwl.module.settings.OperationLogActivity_MembersInjector;
import cn.zenmerio.jdwl.module.smsj.SmsjListActivity;
import cn.zenmerio.jdwl.module.smsj.SmsjListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.smsj.SmsjTabActivity;
import cn.zenmerio.jdwl.module.smsj.SmsjWlDetailActivity;
import cn.zenmerio.jdwl.module.smsj.SmsjWlDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.smsj.SmsjWlInsertActivity;
import cn.zenmerio.jdwl.module.smsj.SmsjWlInsertActivity2;
import cn.zenmerio.jdwl.module.smsj.SmsjWlInsertActivity2_MembersInjector;
import cn.zenmerio.jdwl.module.smsj.SmsjWlInsertActivity_MembersInjector;
import cn.zenmerio.jdwl.module.smsj.SmsjWlListActivity;
import cn.zenmerio.jdwl.module.smsj.SmsjWlListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.staff.StaffViewModel;
import cn.zenmerio.jdwl.module.starassess.StarAssessViewModel;
import cn.zenmerio.jdwl.module.statistics.KeyAreaViewModel;
import cn.zenmerio.jdwl.module.xctj.OnSiteStatisticsSJActivity;
import cn.zenmerio.jdwl.module.xctj.OnSiteStatisticsSJActivity_MembersInjector;
import cn.zenmerio.jdwl.module.xctj.OnSiteStatisticsSQActivity;
import cn.zenmerio.jdwl.module.xctj.OnSiteStatisticsSQActivity_MembersInjector;
import cn.zenmerio.jdwl.module.ysmode.TransportModeViewModel;
import cn.zenmerio.jdwl.module.zzjg.OrganizationStructureInsertActivity;
import cn.zenmerio.jdwl.module.zzjg.OrganizationStructureViewModel;
import cn.zenmerio.jdwl.net.ApiService;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Component that builds view models for one SavedStateHandle. Every view model it creates shares
   * that handle and reads app-wide objects through singletonCImpl.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final SavedStateHandle savedStateHandle;

    /**
     * Self-reference handed to each SwitchingProvider so provider code can reach this component's
     * repository getters and saved state.
     */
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

    private Provider<MainViewModel> mainViewModelProvider;

    /**
     * Only provider here for a non-view-model type. MainViewModel (case 13) reads its repository
     * through this field rather than building one inline.
     */
    private Provider<MainRepository> mainRepositoryProvider;

    /**
     * The two parent components must be the ones this component was opened from. Providers built
     * in initialize keep them and use them later on every get().
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // Runs last so the three fields are already set before anything created inside initialize
      // can read them through viewModelCImpl.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * One provider class covers every binding in this component; id picks the branch in get(). A
     * provider's id and its type T must match. The cast to T is unchecked, so a wrong pairing
     * fails with ClassCastException where the caller uses the value, not in get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; valid values are 0 to 21. Any other value reaches the default
       * branch and throws AssertionError on the first get().
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The casts to T cannot be checked at runtime because T is erased. Correctness rests
       * entirely on the id to type pairing.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each branch calls a constructor directly, so every get() returns a new object. Nothing
        // in this switch caches an instance.
        switch (id) {
          case 0: // cn.zenmerio.jdwl.module.aqjcx.AqjcItemViewModel 
          // Unlike most cases below, this view model takes no params object, only the handle, the
          // shared ApiService and its repository.
          return (T) new AqjcItemViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), (ApiService) SingletonCImpl.getApiServiceProvider(singletonCImpl).get(), ViewModelCImpl.getAqjcItemRepository(viewModelCImpl));

          case 1: // cn.zenmerio.jdwl.module.aqjc.AqjcViewModel 
          return (T) new AqjcViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          case 2: // cn.zenmerio.jdwl.module.backlist.BlacklistViewModel 
          // The params object is created here with new, so each view model owns its own instance.
          // State kept in it is never shared between two view models.
          return (T) new BlacklistViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), (ApiService) SingletonCImpl.getApiServiceProvider(singletonCImpl).get(), ViewModelCImpl.getBlacklistRepository(viewModelCImpl), new BlacklistParams());

          case 3: // cn.zenmerio.jdwl.module.bukong.BukongViewModel 
          return (T) new BukongViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), (ApiService) SingletonCImpl.getApiServiceProvider(singletonCImpl).get(), ViewModelCImpl.getBukongRepository(viewModelCImpl), new BukongParams());

          case 4: // cn.zenmerio.jdwl.module.car.CarViewModel 
          return (T) new CarViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), (ApiService) SingletonCImpl.getApiServiceProvider(singletonCImpl).get(), ViewModelCImpl.getCarRepository(viewModelCImpl), new CarParams());

          case 5: // cn.zenmerio.jdwl.module.client.ClientViewModel 
          return (T) new ClientViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), (ApiService) SingletonCImpl.getApiServiceProvider(singletonCImpl).get(), ViewModelCImpl.getClientRepository(viewModelCImpl), new ClientParams());

          case 6: // cn.zenmerio.jdwl.module.client.ClientXyViewModel 
          // Receives ClientParams, the same params type as ClientViewModel in case 5, but still
          // its own new instance.
          return (T) new ClientXyViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), (ApiService) SingletonCImpl.getApiServiceProvider(singletonCImpl).get(), ViewModelCImpl.getClientXyRepository(viewModelCImpl), new ClientParams());

          case 7: // cn.zenmerio.jdwl.module.companystar.CompanyStarViewModel 
          return (T) new CompanyStarViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), (ApiService) SingletonCImpl.getApiServiceProvider(singletonCImpl).get(), ViewModelCImpl.getCompanyStarRepository(viewModelCImpl), new CompanyStarListParams());

          case 8: // cn.zenmerio.jdwl.module.danhao.ExpressNumberRuleViewModel 
          return (T) new ExpressNumberRuleViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), (ApiService) SingletonCImpl.getApiServiceProvider(singletonCImpl).get(), ViewModelCImpl.getExpressNumberRuleRepository(viewModelCImpl), new ExpressNumberRuleParams());

          case 9: // cn.zenmerio.jdwl.module.danhao.ExpressNumberViewModel 
          return (T) new ExpressNumberViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), (ApiService) SingletonCImpl.getApiServiceProvider(singletonCImpl).get(), ViewModelCImpl.getExpressNumberRepository(viewModelCImpl), new ExpressNumberParams());

          case 10: // cn.zenmerio.jdwl.module.kjtype.ExpressTypeViewModel 
          return (T) new ExpressTypeViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), (ApiService) SingletonCImpl.getApiServiceProvider(singletonCImpl).get(), ViewModelCImpl.getExpressTypeRepository(viewModelCImpl), new ExpressTypeParams());

          case 11: // cn.zenmerio.jdwl.module.goodstype.GoodsTypeViewModel 
          return (T) new GoodsTypeViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), (ApiService) SingletonCImpl.getApiServiceProvider(singletonCImpl).get(), ViewModelCImpl.getGoodsTypeRepository(viewModelCImpl), new GoodsTypeParams());

          case 12: // cn.zenmerio.jdwl.module.statistics.KeyAreaViewModel 
          // Takes no ApiService; its only dependencies are the saved state and its repository.
          return (T) new KeyAreaViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), ViewModelCImpl.getKeyAreaRepository(viewModelCImpl));

          case 13: // cn.zenmerio.jdwl.module.main.MainViewModel 
          // Goes through mainRepositoryProvider, not case 14 directly. Whatever that field wraps,
          // such as reuse of one repository, applies here. It must be set in initialize before
          // this branch runs, or the call fails on null.
          return (T) new MainViewModel((MainRepository) ViewModelCImpl.getMainRepositoryProvider(viewModelCImpl).get());

          case 14: // cn.zenmerio.jdwl.module.main.MainRepository 
          // Built from the singleton component's ApiService and MainDao providers. Each get() on
          // this id constructs a new repository.
          return (T) new MainRepository((ApiService) SingletonCImpl.getApiServiceProvider(singletonCImpl).get(), (MainDao) SingletonCImpl.getMainDaoProvider(singletonCImpl).get());

          case 15: // cn.zenmerio.jdwl.module.zzjg.OrganizationStructureViewModel 
          return (T) new OrganizationStructureViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), (ApiService) SingletonCImpl.getApiServiceProvider(singletonCImpl).get(), ViewModelCImpl.getOrganizationStructureRepository(viewModelCImpl));

          case 16: // cn.zenmerio.jdwl.module.quote.QuoteViewModel 
          return (T) new QuoteViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), (ApiService) SingletonCImpl.getApiServiceProvider(singletonCImpl).get(), ViewModelCImpl.getQuoteRepository(viewModelCImpl), new QuoteParams());

          case 17: // cn.zenmerio.jdwl.module.register.RegisterViewModel 
          return (T) new RegisterViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          case 18: // cn.zenmerio.jdwl.module.report.ReportViewModel 
          return (T) new ReportViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), (ApiService) SingletonCImpl.getApiServiceProvider(singletonCImpl).get(), ViewModelCImpl.getReportRepository(viewModelCImpl), new ReportParams());

          case 19: // cn.zenmerio.jdwl.module.staff.StaffViewModel 
          return (T) new StaffViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          case 20: // cn.zenmerio.jdwl.module.starassess.StarAssessViewModel 
          // Receives BlacklistParams, the same params type as case 2, as a new instance.
          return (T) new StarAssessViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), (ApiService) SingletonCImpl.getApiServiceProvider(singletonCImpl).get(), ViewModelCImpl.getStarAssessRepository(viewModelCImpl), new BlacklistParams());

          case 21: // cn.zenmerio.jdwl.module.ysmode.TransportModeViewModel 
          return (T) new TransportModeViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), (ApiService) SingletonCImpl.getApiServiceProvider(singletonCImpl).get(), ViewModelCImpl.getTransportModeRepository(viewModelCImpl), new TransportModeParams());

          // Reached only for an id outside 0 to 21. The id is put into the error so the bad
          // binding can be found.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component that performs member injection for activities. Each inject method fills fields on an
   * already constructed instance and returns that same instance.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final ActivityCImpl activityCImpl = this;

    /**
     * Source of the ApiService handed to activities below; each injection reads it through the
     * singleton component's provider.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final Activity activity;

    /**
     * The return value may be ignored because the argument itself is modified. The same applies to
     * every inject method in this class.
     */
    @CanIgnoreReturnValue
    private AboutAppActivity injectAboutAppActivity(AboutAppActivity instance) {
      // The base-class field is filled before the subclass field, in the same order in every
      // method here. Code in the subclass injector can therefore count on the view delegate
      // already being present.
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      // Fetched through the provider at injection time, so the activity holds whatever that
      // provider returns at that moment.
      AboutAppActivity_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.getApiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DangerGoodsDetailActivity injectDangerGoodsDetailActivity(
        DangerGoodsDetailActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      DangerGoodsDetailActivity_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.getApiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnSiteStatisticsSJActivity injectOnSiteStatisticsSJActivity(
        OnSiteStatisticsSJActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      OnSiteStatisticsSJActivity_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.getApiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SmsjListActivity injectSmsjListActivity(SmsjListActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      SmsjListActivity_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.getApiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AjjDetailActivity injectAjjDetailActivity(AjjDetailActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      AjjDetailActivity_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.getApiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DangerGoodsListActivity injectDangerGoodsListActivity(DangerGoodsListActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      DangerGoodsListActivity_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.getApiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnSiteStatisticsSQActivity injectOnSiteStatisticsSQActivity(
        OnSiteStatisticsSQActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      OnSiteStatisticsSQActivity_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.getApiServiceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * This activity has no injected fields of its own, so it only receives the view delegate from
     * the base class. The same holds for OneMapActivity, SplashActivity, AqjcListTabActivity,
     * OrganizationStructureInsertActivity and the ExpressNumber activities without an ApiService
     * line.
     */
    @CanIgnoreReturnValue
    private SmsjTabActivity injectSmsjTabActivity(SmsjTabActivity instance) {
      // createViewDelegate is called once for each injection, so every activity instance gets its
      // own call rather than a value stored on this component.
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private AjjInsertActivity injectAjjInsertActivity(AjjInsertActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      AjjInsertActivity_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.getApiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DanhaoCompleteActivity injectDanhaoCompleteActivity(DanhaoCompleteActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      DanhaoCompleteActivity_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.getApiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OneMapActivity injectOneMapActivity(OneMapActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private SmsjWlDetailActivity injectSmsjWlDetailActivity(SmsjWlDetailActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      SmsjWlDetailActivity_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.getApiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AjjListActivity injectAjjListActivity(AjjListActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      AjjListActivity_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.getApiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ExpressNumberDetailActivity injectExpressNumberDetailActivity(
        ExpressNumberDetailActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private OperationLogActivity injectOperationLogActivity(OperationLogActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      OperationLogActivity_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.getApiServiceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * SmsjWlInsertActivity2 has its own injector class. Injecting SmsjWlInsertActivity does not
     * set this activity's ApiService, and the reverse is also true.
     */
    @CanIgnoreReturnValue
    private SmsjWlInsertActivity2 injectSmsjWlInsertActivity2(SmsjWlInsertActivity2 instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      SmsjWlInsertActivity2_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.getApiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AnalysisTrendActivity injectAnalysisTrendActivity(AnalysisTrendActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      AnalysisTrendActivity_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.getApiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ExpressNumberInsertActivity injectExpressNumberInsertActivity(
        ExpressNumberInsertActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private OrderListActivity injectOrderListActivity(OrderListActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      OrderListActivity_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.getApiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SmsjWlInsertActivity injectSmsjWlInsertActivity(SmsjWlInsertActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      SmsjWlInsertActivity_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.getApiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AqjcDetailActivity injectAqjcDetailActivity(AqjcDetailActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      AqjcDetailActivity_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.getApiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ExpressNumberListActivity injectExpressNumberListActivity(
        ExpressNumberListActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private OrganizationStructureInsertActivity injectOrganizationStructureInsertActivity(
        OrganizationStructureInsertActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private SmsjWlListActivity injectSmsjWlListActivity(SmsjWlListActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      SmsjWlListActivity_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.getApiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AqjcInsertActivity injectAqjcInsertActivity(AqjcInsertActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      AqjcInsertActivity_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.getApiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ExpressNumberRuleDetailActivity injectExpressNumberRuleDetailActivity(
        ExpressNumberRuleDetailActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private PatrolAreaDetailActivity injectPatrolAreaDetailActivity(
        PatrolAreaDetailActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      PatrolAreaDetailActivity_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.getApiServiceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The launch screen gets only the view delegate. It has no ApiService field filled here, so
     * any network access it makes must get its service another way.
     */
    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private AqjcListTabActivity injectAqjcListTabActivity(AqjcListTabActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private ExpressNumberRuleInsertActivity injectExpressNumberRuleInsertActivity(
        ExpressNumberRuleInsertActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      return instance;
    }
  }
}
