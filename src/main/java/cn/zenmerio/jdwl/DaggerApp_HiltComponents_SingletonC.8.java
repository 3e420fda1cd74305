package cn.zenmerio.jdwl;

import cn.zenmerio.base.base.BaseFragment_MembersInjector;
import cn.zenmerio.base.base.BaseLazyFragment_MembersInjector;
import cn.zenmerio.jdwl.db.dao.FunctionDao;
import cn.zenmerio.jdwl.db.dao.MapDao;
import cn.zenmerio.jdwl.module.analysis.AnalysisCaseAreaFragment;
import cn.zenmerio.jdwl.module.analysis.AnalysisCaseAreaFragment_MembersInjector;
import cn.zenmerio.jdwl.module.analysis.AnalysisCasePeriodFragment;
import cn.zenmerio.jdwl.module.analysis.AnalysisCasePeriodFragment_MembersInjector;
import cn.zenmerio.jdwl.module.analysis.AnalysisUnusualAreaFragment;
import cn.zenmerio.jdwl.module.analysis.AnalysisUnusualAreaFragment_MembersInjector;
import cn.zenmerio.jdwl.module.analysis.AnalysisWarningAreaFragment;
import cn.zenmerio.jdwl.module.analysis.AnalysisWarningAreaFragment_MembersInjector;
import cn.zenmerio.jdwl.module.analysis.AnalysisWarningLevelFragment;
import cn.zenmerio.jdwl.module.analysis.AnalysisWarningLevelFragment_MembersInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcAjjFragment;
import cn.zenmerio.jdwl.module.aqjc.AqjcCarFragment;
import cn.zenmerio.jdwl.module.company.AjjListFragment;
import cn.zenmerio.jdwl.module.company.AjjListFragment_MembersInjector;
import cn.zenmerio.jdwl.module.company.KdgListFragment;
import cn.zenmerio.jdwl.module.company.KdgListFragment_MembersInjector;
import cn.zenmerio.jdwl.module.knowledge.DangerGoodsListFragment;
import cn.zenmerio.jdwl.module.knowledge.DangerGoodsListFragment_MembersInjector;
import cn.zenmerio.jdwl.module.knowledge.LawListFragment;
import cn.zenmerio.jdwl.module.knowledge.LawListFragment_MembersInjector;
import cn.zenmerio.jdwl.module.main.AnalysisFragment;
import cn.zenmerio.jdwl.module.main.MainFragment;
import cn.zenmerio.jdwl.module.main.MainFragment_MembersInjector;
import cn.zenmerio.jdwl.module.main.MainGaFragment;
import cn.zenmerio.jdwl.module.main.WorkLicenseFragment;
import cn.zenmerio.jdwl.module.main.WorkLicenseFragment_MembersInjector;
import cn.zenmerio.jdwl.module.map.MapFragment;
import cn.zenmerio.jdwl.module.map.MapFragment_MembersInjector;
import cn.zenmerio.jdwl.module.notice.NoticeFragment;
import cn.zenmerio.jdwl.module.notice.NoticeManageListFragment;
import cn.zenmerio.jdwl.module.notice.NoticeManageListFragment_MembersInjector;
import cn.zenmerio.jdwl.module.notice.NoticeMyListFragment;
import cn.zenmerio.jdwl.module.notice.NoticeMyListFragment_MembersInjector;
import cn.zenmerio.jdwl.module.register.RegisterBusinessTypeFragment;
import cn.zenmerio.jdwl.module.register.RegisterBusinessTypeFragment_MembersInjector;
import cn.zenmerio.jdwl.module.register.RegisterCompanyInfoFragment;
import cn.zenmerio.jdwl.module.register.RegisterCompanyInfoFragment_MembersInjector;
import cn.zenmerio.jdwl.module.register.RegisterCompanyPropertyFragment;
import cn.zenmerio.jdwl.module.register.RegisterCompanyPropertyFragment_MembersInjector;
import cn.zenmerio.jdwl.module.register.RegisterCompanyTypeFragment;
import cn.zenmerio.jdwl.module.register.RegisterCompanyTypeFragment_MembersInjector;
import cn.zenmerio.jdwl.module.register.RegisterCreateAccountFragment;
import cn.zenmerio.jdwl.module.register.RegisterCreateAccountFragment_MembersInjector;
import cn.zenmerio.jdwl.module.register.RegisterLoginFragment;
import cn.zenmerio.jdwl.module.register.RegisterLoginFragment_MembersInjector;
import cn.zenmerio.jdwl.module.register.RegisterRecordInfoFragment;
import cn.zenmerio.jdwl.module.register.RegisterRecordInfoFragment_MembersInjector;
import cn.zenmerio.jdwl.module.register.RegisterStaffInfoFragment;
import cn.zenmerio.jdwl.module.register.RegisterStaffInfoFragment_MembersInjector;
import cn.zenmerio.jdwl.module.settings.SettingsFragment;
import cn.zenmerio.jdwl.module.settings.SettingsFragment_MembersInjector;
import cn.zenmerio.jdwl.module.smsj.SmsjListFragment;
import cn.zenmerio.jdwl.module.smsj.SmsjListFragment_MembersInjector;
import cn.zenmerio.jdwl.module.smsj.SmsjWlListFragment;
import cn.zenmerio.jdwl.module.smsj.SmsjWlListFragment_MembersInjector;
import cn.zenmerio.jdwl.module.staff.StaffInsertAccountFragment;
import cn.zenmerio.jdwl.module.staff.StaffInsertAccountFragment_MembersInjector;
import cn.zenmerio.jdwl.module.staff.StaffInsertInfoFragment;
import cn.zenmerio.jdwl.module.staff.StaffInsertInfoFragment_MembersInjector;
import cn.zenmerio.jdwl.module.staff.StaffListFragment;
import cn.zenmerio.jdwl.module.staff.StaffListFragment_MembersInjector;
import cn.zenmerio.jdwl.module.statistics.CjtjFragment;
import cn.zenmerio.jdwl.module.statistics.CjtjFragment_MembersInjector;
import cn.zenmerio.jdwl.module.statistics.KeyAreaClassifyFragment;
import cn.zenmerio.jdwl.module.statistics.KeyAreaFragment;
import cn.zenmerio.jdwl.module.statistics.XqgkFragment;
import cn.zenmerio.jdwl.module.statistics.XqgkFragment_MembersInjector;
import cn.zenmerio.jdwl.module.warning.PersonWarningFragment;
import cn.zenmerio.jdwl.module.warning.PersonWarningFragment_MembersInjector;
import cn.zenmerio.jdwl.module.warning.WarningListFragment;
import cn.zenmerio.jdwl.module.warning.WarningListFragment_MembersInjector;
import cn.zenmerio.jdwl.module.xchc.CompanyScanInfoFragment;
import cn.zenmerio.jdwl.module.xchc.CompanyScanInfoFragment_MembersInjector;
import cn.zenmerio.jdwl.module.xchc.CompanyStaffListFragment;
import cn.zenmerio.jdwl.module.xchc.CompanyStaffListFragment_MembersInjector;
import cn.zenmerio.jdwl.module.xchc.CourierScanInfoFragment;
import cn.zenmerio.jdwl.module.xchc.CourierScanInfoFragment_MembersInjector;
import cn.zenmerio.jdwl.module.xchc.CourierTodayReceiveFragment;
import cn.zenmerio.jdwl.module.xchc.CourierTodayReceiveFragment_MembersInjector;
import cn.zenmerio.jdwl.net.ApiService;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;

/**
 * This is the application-level component. The nested fragment component reaches back to it for
 * the API service and DAOs it hands to fragments.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {

  // Fragment component: injects the view delegate, API service and DAOs into each fragment.
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final FragmentCImpl fragmentCImpl = this;
    /**
     * The singleton component supplies the ApiService and the DAOs that fragments receive.
     */
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * The activity component supplies the view delegate that every fragment gets.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Each inject method returns the same instance it was given. The annotation lets callers drop
     * that return value without an Error Prone warning.
     */
    @CanIgnoreReturnValue
    private CjtjFragment injectCjtjFragment(CjtjFragment instance) {
      // The base-class member, the view delegate, is set before any subclass member. Every inject
      // method in this class keeps that order, so the subclass setters run on an instance whose
      // base field is already filled.
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      // The API service is read from the singleton component's provider on every call and then
      // cast to ApiService, the type the injector method takes.
      CjtjFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CompanyScanInfoFragment injectCompanyScanInfoFragment(
        CompanyScanInfoFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      CompanyScanInfoFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CompanyStaffListFragment injectCompanyStaffListFragment2(
        CompanyStaffListFragment instance) {
      // CompanyStaffListFragment gets the same two members as the other list fragments: the view
      // delegate, then the API service.
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      CompanyStaffListFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CourierScanInfoFragment injectCourierScanInfoFragment(
        CourierScanInfoFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      CourierScanInfoFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CourierTodayReceiveFragment injectCourierTodayReceiveFragment(
        CourierTodayReceiveFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      CourierTodayReceiveFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DangerGoodsListFragment injectDangerGoodsListFragment(DangerGoodsListFragment instance) {
      // DangerGoodsListFragment and LawListFragment are injected the same way: the delegate first,
      // then the API service.
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      DangerGoodsListFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private KdgListFragment injectKdgListFragment(KdgListFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      KdgListFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private KeyAreaClassifyFragment injectKeyAreaClassifyFragment2(
        KeyAreaClassifyFragment instance) {
      // KeyAreaClassifyFragment receives only the view delegate. If it later declares an injected
      // API service, a call like the one in the other list fragments has to be added after this
      // line.
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      return instance;
    }

    @CanIgnoreReturnValue
    private KeyAreaFragment injectKeyAreaFragment(KeyAreaFragment instance) {
      // KeyAreaFragment receives only the view delegate and no API service.
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      return instance;
    }

    @CanIgnoreReturnValue
    private LawListFragment injectLawListFragment(LawListFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      LawListFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MainFragment injectMainFragment(MainFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      MainFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonCImpl).get());
      // MainFragment is the only fragment here that also receives a FunctionDao. The DAO is set
      // after the API service, and both come from the singleton component.
      MainFragment_MembersInjector.injectFunctionDao(instance, (FunctionDao) SingletonCImpl.provideFunctionDaoProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MainGaFragment injectMainGaFragment(MainGaFragment instance) {
      // MainGaFragment receives only the view delegate, whereas MainFragment also gets the API
      // service and FunctionDao.
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      return instance;
    }

    @CanIgnoreReturnValue
    private MapFragment injectMapFragment2(MapFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      // MapFragment's injector uses set-style methods (setApiService, setMapDao) instead of
      // inject-style ones, so these calls have to keep the names MapFragment_MembersInjector
      // declares.
      MapFragment_MembersInjector.setApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonCImpl).get());
      // Only MapFragment receives a MapDao in this component. The DAO comes from the singleton
      // component, like the API service.
      MapFragment_MembersInjector.setMapDao(instance, (MapDao) SingletonCImpl.provideMapDaoProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NoticeFragment injectNoticeFragment2(NoticeFragment instance) {
      // NoticeFragment receives only the view delegate. The notice list fragments below also get
      // the API service.
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      return instance;
    }

    @CanIgnoreReturnValue
    private NoticeManageListFragment injectNoticeManageListFragment(
        NoticeManageListFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      // Both notice list fragments receive the API service through injectApiService after the view
      // delegate.
      NoticeManageListFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NoticeMyListFragment injectNoticeMyListFragment(NoticeMyListFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      NoticeMyListFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PersonWarningFragment injectPersonWarningFragment(PersonWarningFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      PersonWarningFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegisterBusinessTypeFragment injectRegisterBusinessTypeFragment2(
        RegisterBusinessTypeFragment instance) {
      // RegisterBusinessTypeFragment gets its view delegate through
      // BaseLazyFragment_MembersInjector, not BaseFragment_MembersInjector. The injector used for
      // the delegate has to match the fragment's base class, so if the fragment moves to the other
      // base, this call must change with it.
      BaseLazyFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      RegisterBusinessTypeFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegisterCompanyInfoFragment injectRegisterCompanyInfoFragment2(
        RegisterCompanyInfoFragment instance) {
      // RegisterCompanyInfoFragment uses BaseFragment_MembersInjector, unlike the company-type and
      // company-property register fragments.
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      RegisterCompanyInfoFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegisterCompanyPropertyFragment injectRegisterCompanyPropertyFragment2(
        RegisterCompanyPropertyFragment instance) {
      // Like the business-type fragment, RegisterCompanyPropertyFragment takes the delegate
      // through the lazy-base injector.
      BaseLazyFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      RegisterCompanyPropertyFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegisterCompanyTypeFragment injectRegisterCompanyTypeFragment2(
        RegisterCompanyTypeFragment instance) {
      // RegisterCompanyTypeFragment also uses the lazy-base injector for its view delegate, while
      // the other register fragments use BaseFragment_MembersInjector.
      BaseLazyFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      RegisterCompanyTypeFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegisterCreateAccountFragment injectRegisterCreateAccountFragment(
        RegisterCreateAccountFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      RegisterCreateAccountFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegisterLoginFragment injectRegisterLoginFragment2(RegisterLoginFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      RegisterLoginFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegisterRecordInfoFragment injectRegisterRecordInfoFragment2(
        RegisterRecordInfoFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      RegisterRecordInfoFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegisterStaffInfoFragment injectRegisterStaffInfoFragment2(
        RegisterStaffInfoFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      RegisterStaffInfoFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      // SettingsFragment's injector names its API service method setApiService, unlike most
      // fragments here, which use injectApiService.
      SettingsFragment_MembersInjector.setApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SmsjListFragment injectSmsjListFragment2(SmsjListFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      SmsjListFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SmsjWlListFragment injectSmsjWlListFragment2(SmsjWlListFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      SmsjWlListFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AjjListFragment injectAjjListFragment(AjjListFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      AjjListFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private StaffInsertAccountFragment injectStaffInsertAccountFragment2(
        StaffInsertAccountFragment instance) {
      // The staff fragments follow the same order: the delegate first, then the API service.
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      StaffInsertAccountFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AnalysisCaseAreaFragment injectAnalysisCaseAreaFragment(
        AnalysisCaseAreaFragment instance) {
      // Each analysis sub-fragment gets the view delegate and then its own API service through its
      // own injector.
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      AnalysisCaseAreaFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private StaffInsertInfoFragment injectStaffInsertInfoFragment2(
        StaffInsertInfoFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      StaffInsertInfoFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AnalysisCasePeriodFragment injectAnalysisCasePeriodFragment2(
        AnalysisCasePeriodFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      AnalysisCasePeriodFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private StaffListFragment injectStaffListFragment2(StaffListFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      StaffListFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AnalysisFragment injectAnalysisFragment2(AnalysisFragment instance) {
      // AnalysisFragment receives only the view delegate. The analysis sub-fragments each also get
      // the API service.
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      return instance;
    }

    @CanIgnoreReturnValue
    private WarningListFragment injectWarningListFragment2(WarningListFragment instance) {
      // WarningListFragment sets its view delegate through BaseLazyFragment_MembersInjector.
      BaseLazyFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      WarningListFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AnalysisUnusualAreaFragment injectAnalysisUnusualAreaFragment2(
        AnalysisUnusualAreaFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      AnalysisUnusualAreaFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WorkLicenseFragment injectWorkLicenseFragment2(WorkLicenseFragment instance) {
      // WorkLicenseFragment sets its view delegate through BaseLazyFragment_MembersInjector.
      BaseLazyFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      WorkLicenseFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AnalysisWarningAreaFragment injectAnalysisWarningAreaFragment2(
        AnalysisWarningAreaFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      AnalysisWarningAreaFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private XqgkFragment injectXqgkFragment2(XqgkFragment instance) {
      // XqgkFragment sets its view delegate through BaseLazyFragment_MembersInjector.
      BaseLazyFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      XqgkFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AnalysisWarningLevelFragment injectAnalysisWarningLevelFragment2(
        AnalysisWarningLevelFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      AnalysisWarningLevelFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AqjcAjjFragment injectAqjcAjjFragment(AqjcAjjFragment instance) {
      // AqjcAjjFragment receives only the view delegate.
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      return instance;
    }

    @CanIgnoreReturnValue
    private AqjcCarFragment injectAqjcCarFragment2(AqjcCarFragment instance) {
      // AqjcCarFragment receives only the view delegate.
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      return instance;
    }
  }
}
