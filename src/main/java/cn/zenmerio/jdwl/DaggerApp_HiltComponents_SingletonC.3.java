package cn.zenmerio.jdwl;

import android.app.Activity;

import cn.zenmerio.base.base.BaseActivity;
import cn.zenmerio.base.base.BaseActivity_MembersInjector;
import cn.zenmerio.jdwl.module.analysis.JjxwAnalysisActivity;
import cn.zenmerio.jdwl.module.analysis.JjxwAnalysisActivity_MembersInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcRecheckListActivity;
import cn.zenmerio.jdwl.module.aqjc.AqjcRecheckListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcSuggestionActivity;
import cn.zenmerio.jdwl.module.aqjc.AqjcSuggestionActivity_MembersInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcYiHuanActivity;
import cn.zenmerio.jdwl.module.aqjc.AqjcYiHuanActivity_MembersInjector;
import cn.zenmerio.jdwl.module.assessing.AssessingDetailActivity;
import cn.zenmerio.jdwl.module.assessing.AssessingDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.assessing.AssessingListActivity;
import cn.zenmerio.jdwl.module.assessing.AssessingListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.backlist.BlacklistDetailActivity;
import cn.zenmerio.jdwl.module.backlist.BlacklistInsertActivity;
import cn.zenmerio.jdwl.module.backlist.BlacklistListActivity;
import cn.zenmerio.jdwl.module.backlog.BacklogActivity;
import cn.zenmerio.jdwl.module.backlog.BacklogActivity_MembersInjector;
import cn.zenmerio.jdwl.module.common.BrandCompleteActivity;
import cn.zenmerio.jdwl.module.common.BrandCompleteActivity_MembersInjector;
import cn.zenmerio.jdwl.module.common.GoodsCompleteActivity;
import cn.zenmerio.jdwl.module.common.GoodsCompleteActivity_MembersInjector;
import cn.zenmerio.jdwl.module.company.KdgDetailActivity;
import cn.zenmerio.jdwl.module.company.KdgDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.danhao.ExpressNumberRuleListActivity;
import cn.zenmerio.jdwl.module.goodstype.GoodsTypeDetailActivity;
import cn.zenmerio.jdwl.module.goodstype.GoodsTypeInsertActivity;
import cn.zenmerio.jdwl.module.goodstype.GoodsTypeListActivity;
import cn.zenmerio.jdwl.module.kjtype.ExpressTypeDetailActivity;
import cn.zenmerio.jdwl.module.kjtype.ExpressTypeInsertActivity;
import cn.zenmerio.jdwl.module.kjtype.ExpressTypeListActivity;
import cn.zenmerio.jdwl.module.login.BindPhoneActivity;
import cn.zenmerio.jdwl.module.login.BindPhoneActivity_MembersInjector;
import cn.zenmerio.jdwl.module.login.FindPasswordActivity;
import cn.zenmerio.jdwl.module.login.FindPasswordActivity_MembersInjector;
import cn.zenmerio.jdwl.module.monitornetdot.TsingMonitorListActivity;
import cn.zenmerio.jdwl.module.monitornetdot.TsingMonitorListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.monitornetdot.TsingMonitorNodeListActivity;
import cn.zenmerio.jdwl.module.monitornetdot.TsingMonitorNodeListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.patrol.PatrolAreaInsertActivity;
import cn.zenmerio.jdwl.module.patrol.PatrolAreaInsertActivity_MembersInjector;
import cn.zenmerio.jdwl.module.patrol.PatrolAreaListActivity;
import cn.zenmerio.jdwl.module.patrol.PatrolAreaListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.portraitperson.PortraitPersonDetailActivity;
import cn.zenmerio.jdwl.module.portraitperson.PortraitPersonDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.portraitperson.PortraitPersonListActivity;
import cn.zenmerio.jdwl.module.portraitperson.PortraitPersonListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.portraitunit.PortraitUnitDetailActivity;
import cn.zenmerio.jdwl.module.portraitunit.PortraitUnitDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.portraitunit.PortraitUnitListActivity;
import cn.zenmerio.jdwl.module.portraitunit.PortraitUnitListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.print.QrCodePrinterNewActivity;
import cn.zenmerio.jdwl.module.quote.QuoteDetailActivity;
import cn.zenmerio.jdwl.module.quote.QuoteInsertActivity;
import cn.zenmerio.jdwl.module.quote.QuoteListActivity;
import cn.zenmerio.jdwl.module.ratingunit.RatingUnitDetailActivity;
import cn.zenmerio.jdwl.module.ratingunit.RatingUnitDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.settings.GetUserListActivity;
import cn.zenmerio.jdwl.module.settings.GetUserListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.settings.VersionHistoryActivity;
import cn.zenmerio.jdwl.module.settings.VersionHistoryActivity_MembersInjector;
import cn.zenmerio.jdwl.module.staff.StaffCertificationActivity;
import cn.zenmerio.jdwl.module.staff.StaffCertificationActivity_MembersInjector;
import cn.zenmerio.jdwl.module.staff.StaffDetailActivity;
import cn.zenmerio.jdwl.module.staff.StaffDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.staff.StaffListActivity;
import cn.zenmerio.jdwl.module.staff.StaffListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.staff.StaffUpdateActivity;
import cn.zenmerio.jdwl.module.staff.StaffUpdateActivity_MembersInjector;
import cn.zenmerio.jdwl.module.starassess.StarAssessListActivity;
import cn.zenmerio.jdwl.module.statistics.AqjcStatisticsActivity;
import cn.zenmerio.jdwl.module.statistics.AqjcStatisticsActivity_MembersInjector;
import cn.zenmerio.jdwl.module.statistics.RealNameRateStatisticsActivity;
import cn.zenmerio.jdwl.module.statistics.RealNameRateStatisticsActivity_MembersInjector;
import cn.zenmerio.jdwl.module.warning.WarningActivity;
import cn.zenmerio.jdwl.module.warning.WarningActivity_MembersInjector;
import cn.zenmerio.jdwl.module.warning.WarningDetailActivity;
import cn.zenmerio.jdwl.module.warning.WarningDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.xchc.QuestionOrderInsertActivity;
import cn.zenmerio.jdwl.module.xchc.QuestionOrderInsertActivity_MembersInjector;
import cn.zenmerio.jdwl.module.ysmode.TransportModeDetailActivity;
import cn.zenmerio.jdwl.module.ysmode.TransportModeListActivity;
import cn.zenmerio.jdwl.module.ysmode.TransportModelInsertActivity;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;

/**
 * Outer holder for the singleton component and its nested components. Being final, it cannot be
 * subclassed to change how any activity is injected.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {

  /**
   * Activity-level injector with one method per activity type. Each method sets the injected
   * fields on an instance that already exists; nothing here constructs an activity. Every method
   * calls createViewDelegate() once per injection.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final ActivityCImpl self = this;

    /**
     * Parent component. The application-wide bindings used below, such as the api service
     * provider, are reached only through this reference.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * The activity this component instance was created for. It is held for as long as this
     * component lives.
     */
    private final Activity activity;

    /**
     * The instance is filled in place and then returned. The annotation lets callers drop the
     * result without a warning, because the argument already carries the injected fields. The same
     * holds for every inject method below.
     */
    @CanIgnoreReturnValue
    private WarningActivity injectWarningActivity(WarningActivity instance) {
      // The base-class field is set before the subclass field, here and in every method below. By
      // the time the api service is assigned, the view delegate is already in place. Keep that
      // order if another step is added.
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      // The api service is fetched through the singleton component's provider on each injection.
      // Whether two activities share one api service instance is decided by that provider, not by
      // anything in this class.
      WarningActivity_MembersInjector.injectApiService(instance, singletonCImpl.getApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WarningDetailActivity injectWarningDetailActivity(WarningDetailActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      WarningDetailActivity_MembersInjector.injectApiService(instance, singletonCImpl.getApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ExpressNumberRuleListActivity injectExpressNumberRuleListActivity(
        ExpressNumberRuleListActivity instance) {
      // Only the view delegate is set. This screen receives no api service from this path, so code
      // in it must not expect one from injection.
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private QuoteInsertActivity injectQuoteInsertActivity(QuoteInsertActivity instance) {
      // The three quote screens take only the view delegate, with no api service.
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private QuoteDetailActivity injectQuoteDetailActivity(QuoteDetailActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private QuoteListActivity injectQuoteListActivity(QuoteListActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private TransportModelInsertActivity injectTransportModelInsertActivity(
        TransportModelInsertActivity instance) {
      // The transport mode insert, detail and list screens take only the view delegate. If any of
      // them starts needing the api service, its method here must gain the matching injector call.
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private TransportModeDetailActivity injectTransportModeDetailActivity(
        TransportModeDetailActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private TransportModeListActivity injectTransportModeListActivity(
        TransportModeListActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private ExpressTypeInsertActivity injectExpressTypeInsertActivity(
        ExpressTypeInsertActivity instance) {
      // The express type insert, detail and list screens take only the view delegate.
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private ExpressTypeDetailActivity injectExpressTypeDetailActivity(
        ExpressTypeDetailActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private ExpressTypeListActivity injectExpressTypeListActivity(
        ExpressTypeListActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private GoodsTypeInsertActivity injectGoodsTypeInsertActivity(
        GoodsTypeInsertActivity instance) {
      // The goods type insert, detail and list screens take only the view delegate.
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private GoodsTypeDetailActivity injectGoodsTypeDetailActivity(
        GoodsTypeDetailActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private GoodsTypeListActivity injectGoodsTypeListActivity(GoodsTypeListActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private BlacklistInsertActivity injectBlacklistInsertActivity(
        BlacklistInsertActivity instance) {
      // The blacklist insert, detail and list screens take only the view delegate.
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private BlacklistDetailActivity injectBlacklistDetailActivity(
        BlacklistDetailActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private BlacklistListActivity injectBlacklistListActivity(BlacklistListActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private PortraitPersonDetailActivity injectPortraitPersonDetailActivity(
        PortraitPersonDetailActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      // The api service goes through the activity's own injector rather than BaseActivity's, since
      // the base level handles only the view delegate. An activity with no such injector call gets
      // no api service here.
      PortraitPersonDetailActivity_MembersInjector.injectApiService(instance, singletonCImpl.getApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PortraitPersonListActivity injectPortraitPersonListActivity(
        PortraitPersonListActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      PortraitPersonListActivity_MembersInjector.injectApiService(instance, singletonCImpl.getApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PortraitUnitDetailActivity injectPortraitUnitDetailActivity(
        PortraitUnitDetailActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      PortraitUnitDetailActivity_MembersInjector.injectApiService(instance, singletonCImpl.getApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PortraitUnitListActivity injectPortraitUnitListActivity(
        PortraitUnitListActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      PortraitUnitListActivity_MembersInjector.injectApiService(instance, singletonCImpl.getApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BacklogActivity injectBacklogActivity(BacklogActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      // Besides the view delegate, the backlog screen receives the api service through its own
      // injector.
      BacklogActivity_MembersInjector.injectApiService(instance, singletonCImpl.getApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TsingMonitorListActivity injectTsingMonitorListActivity(
        TsingMonitorListActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      // Both monitor screens, list and node list, receive the api service after the view delegate,
      // through separate injectors.
      TsingMonitorListActivity_MembersInjector.injectApiService(instance, singletonCImpl.getApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TsingMonitorNodeListActivity injectTsingMonitorNodeListActivity(
        TsingMonitorNodeListActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      TsingMonitorNodeListActivity_MembersInjector.injectApiService(instance, singletonCImpl.getApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BrandCompleteActivity injectBrandCompleteActivity(BrandCompleteActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      BrandCompleteActivity_MembersInjector.injectApiService(instance, singletonCImpl.getApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BindPhoneActivity injectBindPhoneActivity(BindPhoneActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      // The login-side screens, bind phone and find password, draw the api service from the same
      // singleton provider as every other screen.
      BindPhoneActivity_MembersInjector.injectApiService(instance, singletonCImpl.getApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FindPasswordActivity injectFindPasswordActivity(FindPasswordActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      FindPasswordActivity_MembersInjector.injectApiService(instance, singletonCImpl.getApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private QuestionOrderInsertActivity injectQuestionOrderInsertActivity(
        QuestionOrderInsertActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      QuestionOrderInsertActivity_MembersInjector.injectApiService(instance, singletonCImpl.getApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AqjcYiHuanActivity injectAqjcYiHuanActivity(AqjcYiHuanActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      // The three aqjc screens each set the api service through their own injector.
      AqjcYiHuanActivity_MembersInjector.injectApiService(instance, singletonCImpl.getApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AqjcSuggestionActivity injectAqjcSuggestionActivity(AqjcSuggestionActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      AqjcSuggestionActivity_MembersInjector.injectApiService(instance, singletonCImpl.getApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AqjcRecheckListActivity injectAqjcRecheckListActivity(
        AqjcRecheckListActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      AqjcRecheckListActivity_MembersInjector.injectApiService(instance, singletonCImpl.getApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private JjxwAnalysisActivity injectJjxwAnalysisActivity(JjxwAnalysisActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      JjxwAnalysisActivity_MembersInjector.injectApiService(instance, singletonCImpl.getApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private StaffCertificationActivity injectStaffCertificationActivity(
        StaffCertificationActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      // All four staff screens follow the same two-step order: view delegate first, then api
      // service.
      StaffCertificationActivity_MembersInjector.injectApiService(instance, singletonCImpl.getApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private StaffDetailActivity injectStaffDetailActivity(StaffDetailActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      StaffDetailActivity_MembersInjector.injectApiService(instance, singletonCImpl.getApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private StaffListActivity injectStaffListActivity(StaffListActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      StaffListActivity_MembersInjector.injectApiService(instance, singletonCImpl.getApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private StaffUpdateActivity injectStaffUpdateActivity(StaffUpdateActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      StaffUpdateActivity_MembersInjector.injectApiService(instance, singletonCImpl.getApiServiceProvider.get());
      return instance;
    }

    /**
     * Sets only the field BaseActivity itself declares. A subclass passed through this method
     * instead of its own would get a view delegate but no api service. So each subclass keeps a
     * dedicated method.
     */
    @CanIgnoreReturnValue
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private RatingUnitDetailActivity injectRatingUnitDetailActivity(
        RatingUnitDetailActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      RatingUnitDetailActivity_MembersInjector.injectApiService(instance, singletonCImpl.getApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VersionHistoryActivity injectVersionHistoryActivity(VersionHistoryActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      VersionHistoryActivity_MembersInjector.injectApiService(instance, singletonCImpl.getApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private GoodsCompleteActivity injectGoodsCompleteActivity(GoodsCompleteActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      GoodsCompleteActivity_MembersInjector.injectApiService(instance, singletonCImpl.getApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private QrCodePrinterNewActivity injectQrCodePrinterNewActivity(
        QrCodePrinterNewActivity instance) {
      // The printer screen takes only the view delegate. Any service it uses cannot come from this
      // method.
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private AqjcStatisticsActivity injectAqjcStatisticsActivity(AqjcStatisticsActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      // Both statistics screens receive the api service. A new statistics screen needs its own
      // method here with the same two calls.
      AqjcStatisticsActivity_MembersInjector.injectApiService(instance, singletonCImpl.getApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RealNameRateStatisticsActivity injectRealNameRateStatisticsActivity(
        RealNameRateStatisticsActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      RealNameRateStatisticsActivity_MembersInjector.injectApiService(instance, singletonCImpl.getApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AssessingDetailActivity injectAssessingDetailActivity(
        AssessingDetailActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      AssessingDetailActivity_MembersInjector.injectApiService(instance, singletonCImpl.getApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AssessingListActivity injectAssessingListActivity(AssessingListActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      AssessingListActivity_MembersInjector.injectApiService(instance, singletonCImpl.getApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private StarAssessListActivity injectStarAssessListActivity(StarAssessListActivity instance) {
      // This list screen takes only the view delegate, unlike the assessing screens just above,
      // which also receive the api service.
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private GetUserListActivity injectGetUserListActivity(GetUserListActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      GetUserListActivity_MembersInjector.injectApiService(instance, singletonCImpl.getApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private KdgDetailActivity injectKdgDetailActivity(KdgDetailActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      KdgDetailActivity_MembersInjector.injectApiService(instance, singletonCImpl.getApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PatrolAreaInsertActivity injectPatrolAreaInsertActivity(
        PatrolAreaInsertActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      // Both patrol area screens, insert and list, receive the api service after the view
      // delegate.
      PatrolAreaInsertActivity_MembersInjector.injectApiService(instance, singletonCImpl.getApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PatrolAreaListActivity injectPatrolAreaListActivity(PatrolAreaListActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      PatrolAreaListActivity_MembersInjector.injectApiService(instance, singletonCImpl.getApiServiceProvider.get());
      return instance;
    }
  }
}
