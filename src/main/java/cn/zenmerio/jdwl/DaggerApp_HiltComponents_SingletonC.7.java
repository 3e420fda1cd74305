package cn.zenmerio.jdwl;

import android.app.Activity;
import android.view.View;

import cn.zenmerio.base.base.BaseActivity;
import cn.zenmerio.base.base.BaseFragment;
import cn.zenmerio.base.base.BaseFragment_MembersInjector;
import cn.zenmerio.base.base.BaseLazyFragment;
import cn.zenmerio.base.base.BaseLazyFragment_MembersInjector;
import cn.zenmerio.jdwl.db.dao.FunctionDao;
import cn.zenmerio.jdwl.module.ajjzs.MachineDutyListActivity;
import cn.zenmerio.jdwl.module.analysis.AnalysisTrendActivity;
import cn.zenmerio.jdwl.module.analysis.JjxwAnalysisActivity;
import cn.zenmerio.jdwl.module.aqjc.AqjcViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.module.aqjc.SelectAqjcItemActivity;
import cn.zenmerio.jdwl.module.aqjcx.AqjcItemViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.module.assessing.AssessingDetailActivity;
import cn.zenmerio.jdwl.module.assessing.AssessingListActivity;
import cn.zenmerio.jdwl.module.backlist.BlacklistInsertActivity;
import cn.zenmerio.jdwl.module.backlist.BlacklistListActivity;
import cn.zenmerio.jdwl.module.backlist.BlacklistViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.module.backlog.BacklogTabFragment;
import cn.zenmerio.jdwl.module.bukong.BukongViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.module.car.CarDetailActivity;
import cn.zenmerio.jdwl.module.car.CarInsertActivity;
import cn.zenmerio.jdwl.module.car.CarListActivity;
import cn.zenmerio.jdwl.module.car.CarViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.module.cases.CasesDetailActivity;
import cn.zenmerio.jdwl.module.cases.CasesInsertActivity;
import cn.zenmerio.jdwl.module.client.ClientInsertActivity;
import cn.zenmerio.jdwl.module.client.ClientListActivity;
import cn.zenmerio.jdwl.module.client.ClientViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.module.client.ClientXyDetailActivity;
import cn.zenmerio.jdwl.module.client.ClientXyInsertActivity;
import cn.zenmerio.jdwl.module.client.ClientXyViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.module.code.CodeDetailActivity;
import cn.zenmerio.jdwl.module.common.BrandCompleteActivity;
import cn.zenmerio.jdwl.module.common.CarCompleteActivity;
import cn.zenmerio.jdwl.module.common.CompanyNameSearchActivity;
import cn.zenmerio.jdwl.module.common.DanhaoCompleteActivity;
import cn.zenmerio.jdwl.module.common.GoodsCompleteActivity;
import cn.zenmerio.jdwl.module.common.MultiSelectJylxAreaActivity;
import cn.zenmerio.jdwl.module.common.SelectArea3Activity;
import cn.zenmerio.jdwl.module.common.SelectAreaActivity;
import cn.zenmerio.jdwl.module.common.SelectBlacklistTypeActivity;
import cn.zenmerio.jdwl.module.common.SelectBrandSystemActivity;
import cn.zenmerio.jdwl.module.common.SelectCompanyByGpsActivity;
import cn.zenmerio.jdwl.module.common.SelectDictionaryActivity;
import cn.zenmerio.jdwl.module.common.SelectPersonActivity;
import cn.zenmerio.jdwl.module.common.SelectPoliceOfficeActivity;
import cn.zenmerio.jdwl.module.common.SelectPoliceStationActivity;
import cn.zenmerio.jdwl.module.common.SelectProvinceActivity;
import cn.zenmerio.jdwl.module.common.SelectTargetAddressActivity2;
import cn.zenmerio.jdwl.module.company.AjjListActivity;
import cn.zenmerio.jdwl.module.company.CompanyUpdateActivity;
import cn.zenmerio.jdwl.module.companystar.CompanyStarViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.module.danhao.ExpressNumberDetailActivity;
import cn.zenmerio.jdwl.module.danhao.ExpressNumberListActivity;
import cn.zenmerio.jdwl.module.danhao.ExpressNumberRuleViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.module.danhao.ExpressNumberViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.module.goodstype.GoodsTypeInsertActivity;
import cn.zenmerio.jdwl.module.goodstype.GoodsTypeListActivity;
import cn.zenmerio.jdwl.module.goodstype.GoodsTypeViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.module.keyperson.KeyPersonInsertActivity;
import cn.zenmerio.jdwl.module.keyunit.KeyUnitInsertActivity;
import cn.zenmerio.jdwl.module.kjtype.ExpressTypeViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.module.knowledge.DangerGoodsDetailActivity;
import cn.zenmerio.jdwl.module.knowledge.DangerGoodsListActivity;
import cn.zenmerio.jdwl.module.kyj.KyjInspectActivity;
import cn.zenmerio.jdwl.module.login.FindPasswordActivity;
import cn.zenmerio.jdwl.module.login.LoginActivity;
import cn.zenmerio.jdwl.module.login.SplashActivity;
import cn.zenmerio.jdwl.module.main.BusinessFragment;
import cn.zenmerio.jdwl.module.main.BusinessFragment_MembersInjector;
import cn.zenmerio.jdwl.module.main.MainActivity;
import cn.zenmerio.jdwl.module.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.module.main.OneMapActivity;
import cn.zenmerio.jdwl.module.monitor.MonitorListActivity;
import cn.zenmerio.jdwl.module.notice.NoticeDetailActivity;
import cn.zenmerio.jdwl.module.patrol.PatrolAreaDetailActivity;
import cn.zenmerio.jdwl.module.patrol.PatrolAreaInsertActivity;
import cn.zenmerio.jdwl.module.portraitperson.PortraitPersonDetailActivity;
import cn.zenmerio.jdwl.module.portraitperson.PortraitPersonListActivity;
import cn.zenmerio.jdwl.module.portraitunit.PortraitUnitDetailActivity;
import cn.zenmerio.jdwl.module.portraitunit.PortraitUnitListActivity;
import cn.zenmerio.jdwl.module.quote.QuoteViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.module.register.RegisterCompleteActivity;
import cn.zenmerio.jdwl.module.register.RegisterVerifyListActivity;
import cn.zenmerio.jdwl.module.register.RegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.module.report.ReportViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.module.sbm.SbmUpdateActivity;
import cn.zenmerio.jdwl.module.sceneexam.SceneExamListActivity;
import cn.zenmerio.jdwl.module.smsj.SmsjInsertActivity;
import cn.zenmerio.jdwl.module.smsj.SmsjListActivity;
import cn.zenmerio.jdwl.module.smsj.SmsjWlInsertActivity;
import cn.zenmerio.jdwl.module.staff.StaffDetailActivity;
import cn.zenmerio.jdwl.module.staff.StaffViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.module.starassess.StarAssessViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.module.statistics.AqjcStatisticsActivity;
import cn.zenmerio.jdwl.module.statistics.ComprehensiveStatisticsActivity;
import cn.zenmerio.jdwl.module.statistics.KeyAreaViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.module.warning.WarningActivity;
import cn.zenmerio.jdwl.module.warningmodel.WarningModelDetailActivity;
import cn.zenmerio.jdwl.module.warningmodel.WarningModelListActivity;
import cn.zenmerio.jdwl.module.xchc.QuestionOrderInsertActivity;
import cn.zenmerio.jdwl.module.xctj.OnSiteStatisticsSJActivity;
import cn.zenmerio.jdwl.module.ysmode.TransportModeDetailActivity;
import cn.zenmerio.jdwl.module.ysmode.TransportModeListActivity;
import cn.zenmerio.jdwl.module.ysmode.TransportModeViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.module.zzjg.OrganizationStructureInsertActivity;
import cn.zenmerio.jdwl.module.zzjg.OrganizationStructureViewModel_HiltModules_KeyModule_ProvideFactory;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.SetBuilder;
import java.util.Set;

/**
 * Holds the component implementations for the app. Each nested component keeps references to its
 * parents, down from the singleton, so bindings are resolved up that chain.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {

  /**
   * Component for a single activity. It keeps the singleton and activity-retained parents so that
   * child view, fragment and ViewModel builders can be created from it.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    /**
     * Reference to this component, passed to child builders so they can reach activity-level
     * bindings.
     */
    private final ActivityCImpl self = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final Activity activity;

    /**
     * All three arguments are stored as given. The parents must already exist, because every child
     * builder created here reuses them.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the current key set with a fresh ViewModelCBuilder. ViewModel components created
      // from it hang off the same singleton and retained parents as this activity.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Returns the keys of the ViewModels that this activity's factory may build. A ViewModel whose
     * key is absent from this set is not created through the injected path. A new set is built on
     * every call.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // The 21 passed to newSetBuilder is the number of add calls that follow, used to size the
      // builder. When a ViewModel is added or removed, update its key here and change that count
      // to match.
      return SetBuilder.<String>newSetBuilder(21).add(AqjcItemViewModel_HiltModules_KeyModule_ProvideFactory.provideViewModelKey()).add(AqjcViewModel_HiltModules_KeyModule_ProvideFactory.provideKeyChecked()).add(BlacklistViewModel_HiltModules_KeyModule_ProvideFactory.proxyProvideKey()).add(BukongViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CarViewModel_HiltModules_KeyModule_ProvideFactory.proxyProvideViewModelKey()).add(ClientViewModel_HiltModules_KeyModule_ProvideFactory.proxyProvideKey()).add(ClientXyViewModel_HiltModules_KeyModule_ProvideFactory.proxyProvideKey()).add(CompanyStarViewModel_HiltModules_KeyModule_ProvideFactory.provideKey()).add(ExpressNumberRuleViewModel_HiltModules_KeyModule_ProvideFactory.provideKey()).add(ExpressNumberViewModel_HiltModules_KeyModule_ProvideFactory.provideKey()).add(ExpressTypeViewModel_HiltModules_KeyModule_ProvideFactory.provideKey()).add(GoodsTypeViewModel_HiltModules_KeyModule_ProvideFactory.provideKey()).add(KeyAreaViewModel_HiltModules_KeyModule_ProvideFactory.getProvidedKey()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrganizationStructureViewModel_HiltModules_KeyModule_ProvideFactory.provideKey()).add(QuoteViewModel_HiltModules_KeyModule_ProvideFactory.provideViewModelKey()).add(RegisterViewModel_HiltModules_KeyModule_ProvideFactory.proxyProvideKey()).add(ReportViewModel_HiltModules_KeyModule_ProvideFactory.proxyProvideKey()).add(StaffViewModel_HiltModules_KeyModule_ProvideFactory.provideViewModelKey()).add(StarAssessViewModel_HiltModules_KeyModule_ProvideFactory.provideViewModelKey()).add(TransportModeViewModel_HiltModules_KeyModule_ProvideFactory.provideKey()).build();
    }

    /**
     * A new builder is returned on every call. It shares the same parents as the one used by
     * getHiltInternalFactoryFactory.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Passes self so that view components resolve activity-level bindings against this activity.
      // The singleton and retained parents are handed down unchanged.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, self);
    }

    /**
     * Each injectX2 override below only forwards to the per-type helper of the same base name. The
     * override's name is fixed by App_HiltComponents.ActivityC, so it cannot be renamed on its
     * own.
     */
    @Override
    public void injectBaseActivity2(BaseActivity arg0) {
      injectBaseActivity(arg0);
    }

    @Override
    public void injectBrandCompleteActivity2(BrandCompleteActivity arg0) {
      injectBrandCompleteActivity(arg0);
    }

    @Override
    public void injectCarCompleteActivity2(CarCompleteActivity arg0) {
      injectCarCompleteActivity(arg0);
    }

    @Override
    public void injectCompanyNameSearchActivity2(CompanyNameSearchActivity arg0) {
      injectCompanyNameSearchActivity(arg0);
    }

    @Override
    public void injectDanhaoCompleteActivity2(DanhaoCompleteActivity arg0) {
      injectDanhaoCompleteActivity(arg0);
    }

    @Override
    public void injectGoodsCompleteActivity2(GoodsCompleteActivity arg0) {
      injectGoodsCompleteActivity(arg0);
    }

    /**
     * The suffix direction is reversed here: the interface method has no suffix and the private
     * helper ends in 2. Check both names when renaming. The same applies to SelectDictionary,
     * SelectPerson, Login and Main below.
     */
    @Override
    public void injectMultiSelectJylxAreaActivity(MultiSelectJylxAreaActivity arg0) {
      injectMultiSelectJylxAreaActivity2(arg0);
    }

    @Override
    public void injectSelectArea3Activity2(SelectArea3Activity arg0) {
      injectSelectArea3Activity(arg0);
    }

    @Override
    public void injectSelectAreaActivity2(SelectAreaActivity arg0) {
      injectSelectAreaActivity(arg0);
    }

    @Override
    public void injectSelectBlacklistTypeActivity2(SelectBlacklistTypeActivity arg0) {
      injectSelectBlacklistTypeActivity(arg0);
    }

    @Override
    public void injectSelectBrandSystemActivity2(SelectBrandSystemActivity arg0) {
      injectSelectBrandSystemActivity(arg0);
    }

    @Override
    public void injectSelectCompanyByGpsActivity2(SelectCompanyByGpsActivity arg0) {
      injectSelectCompanyByGpsActivity(arg0);
    }

    @Override
    public void injectSelectDictionaryActivity(SelectDictionaryActivity arg0) {
      injectSelectDictionaryActivity2(arg0);
    }

    @Override
    public void injectSelectPersonActivity(SelectPersonActivity arg0) {
      injectSelectPersonActivity2(arg0);
    }

    @Override
    public void injectSelectPoliceOfficeActivity2(SelectPoliceOfficeActivity arg0) {
      injectSelectPoliceOfficeActivity(arg0);
    }

    @Override
    public void injectSelectPoliceStationActivity2(SelectPoliceStationActivity arg0) {
      injectSelectPoliceStationActivity(arg0);
    }

    @Override
    public void injectSelectProvinceActivity2(SelectProvinceActivity arg0) {
      injectSelectProvinceActivity(arg0);
    }

    /**
     * The class name already ends in 2, which is why the override carries a doubled 22 and the
     * helper has a single 2.
     */
    @Override
    public void injectSelectTargetAddressActivity22(SelectTargetAddressActivity2 arg0) {
      injectSelectTargetAddressActivity2(arg0);
    }

    @Override
    public void injectRegisterCompleteActivity2(RegisterCompleteActivity arg0) {
      injectRegisterCompleteActivity(arg0);
    }

    @Override
    public void injectLoginActivity(LoginActivity arg0) {
      injectLoginActivity2(arg0);
    }

    @Override
    public void injectRegisterVerifyListActivity2(RegisterVerifyListActivity arg0) {
      injectRegisterVerifyListActivity(arg0);
    }

    @Override
    public void injectFindPasswordActivity2(FindPasswordActivity arg0) {
      injectFindPasswordActivity(arg0);
    }

    @Override
    public void injectSplashActivity2(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    @Override
    public void injectMainActivity(MainActivity arg0) {
      injectMainActivity2(arg0);
    }

    @Override
    public void injectPortraitUnitListActivity2(PortraitUnitListActivity arg0) {
      injectPortraitUnitListActivity(arg0);
    }

    @Override
    public void injectPortraitUnitDetailActivity2(PortraitUnitDetailActivity arg0) {
      injectPortraitUnitDetailActivity(arg0);
    }

    @Override
    public void injectPortraitPersonListActivity2(PortraitPersonListActivity arg0) {
      injectPortraitPersonListActivity(arg0);
    }

    @Override
    public void injectPortraitPersonDetailActivity2(PortraitPersonDetailActivity arg0) {
      injectPortraitPersonDetailActivity(arg0);
    }

    @Override
    public void injectAssessingListActivity2(AssessingListActivity arg0) {
      injectAssessingListActivity(arg0);
    }

    @Override
    public void injectAjjListActivity2(AjjListActivity arg0) {
      injectAjjListActivity(arg0);
    }

    @Override
    public void injectNoticeDetailActivity2(NoticeDetailActivity arg0) {
      injectNoticeDetailActivity(arg0);
    }

    @Override
    public void injectWarningModelListActivity2(WarningModelListActivity arg0) {
      injectWarningModelListActivity(arg0);
    }

    @Override
    public void injectWarningModelDetailActivity2(WarningModelDetailActivity arg0) {
      injectWarningModelDetailActivity(arg0);
    }

    @Override
    public void injectAssessingDetailActivity2(AssessingDetailActivity arg0) {
      injectAssessingDetailActivity(arg0);
    }

    @Override
    public void injectWarningActivity2(WarningActivity arg0) {
      injectWarningActivity(arg0);
    }

    @Override
    public void injectAqjcStatisticsActivity2(AqjcStatisticsActivity arg0) {
      injectAqjcStatisticsActivity(arg0);
    }

    @Override
    public void injectOnSiteStatisticsSJActivity2(OnSiteStatisticsSJActivity arg0) {
      injectOnSiteStatisticsSJActivity(arg0);
    }

    @Override
    public void injectKeyPersonInsertActivity2(KeyPersonInsertActivity arg0) {
      injectKeyPersonInsertActivity(arg0);
    }

    @Override
    public void injectKeyUnitInsertActivity2(KeyUnitInsertActivity arg0) {
      injectKeyUnitInsertActivity(arg0);
    }

    @Override
    public void injectCompanyUpdateActivity2(CompanyUpdateActivity arg0) {
      injectCompanyUpdateActivity(arg0);
    }

    @Override
    public void injectMonitorListActivity2(MonitorListActivity arg0) {
      injectMonitorListActivity(arg0);
    }

    @Override
    public void injectStaffDetailActivity2(StaffDetailActivity arg0) {
      injectStaffDetailActivity(arg0);
    }

    @Override
    public void injectCarListActivity2(CarListActivity arg0) {
      injectCarListActivity(arg0);
    }

    @Override
    public void injectCarDetailActivity2(CarDetailActivity arg0) {
      injectCarDetailActivity(arg0);
    }

    @Override
    public void injectCarInsertActivity2(CarInsertActivity arg0) {
      injectCarInsertActivity(arg0);
    }

    @Override
    public void injectBlacklistListActivity2(BlacklistListActivity arg0) {
      injectBlacklistListActivity(arg0);
    }

    @Override
    public void injectBlacklistInsertActivity2(BlacklistInsertActivity arg0) {
      injectBlacklistInsertActivity(arg0);
    }

    @Override
    public void injectMachineDutyListActivity2(MachineDutyListActivity arg0) {
      injectMachineDutyListActivity(arg0);
    }

    @Override
    public void injectTransportModeListActivity2(TransportModeListActivity arg0) {
      injectTransportModeListActivity(arg0);
    }

    @Override
    public void injectTransportModeDetailActivity2(TransportModeDetailActivity arg0) {
      injectTransportModeDetailActivity(arg0);
    }

    @Override
    public void injectSmsjListActivity2(SmsjListActivity arg0) {
      injectSmsjListActivity(arg0);
    }

    @Override
    public void injectSmsjInsertActivity2(SmsjInsertActivity arg0) {
      injectSmsjInsertActivity(arg0);
    }

    @Override
    public void injectSmsjWlInsertActivity2(SmsjWlInsertActivity arg0) {
      injectSmsjWlInsertActivity(arg0);
    }

    @Override
    public void injectGoodsTypeListActivity2(GoodsTypeListActivity arg0) {
      injectGoodsTypeListActivity(arg0);
    }

    @Override
    public void injectGoodsTypeInsertActivity2(GoodsTypeInsertActivity arg0) {
      injectGoodsTypeInsertActivity(arg0);
    }

    @Override
    public void injectSelectAqjcItemActivity2(SelectAqjcItemActivity arg0) {
      injectSelectAqjcItemActivity(arg0);
    }

    @Override
    public void injectAnalysisTrendActivity2(AnalysisTrendActivity arg0) {
      injectAnalysisTrendActivity(arg0);
    }

    @Override
    public void injectJjxwAnalysisActivity2(JjxwAnalysisActivity arg0) {
      injectJjxwAnalysisActivity(arg0);
    }

    @Override
    public void injectClientListActivity2(ClientListActivity arg0) {
      injectClientListActivity(arg0);
    }

    @Override
    public void injectClientInsertActivity2(ClientInsertActivity arg0) {
      injectClientInsertActivity(arg0);
    }

    @Override
    public void injectClientXyDetailActivity2(ClientXyDetailActivity arg0) {
      injectClientXyDetailActivity(arg0);
    }

    @Override
    public void injectClientXyInsertActivity2(ClientXyInsertActivity arg0) {
      injectClientXyInsertActivity(arg0);
    }

    @Override
    public void injectSbmUpdateActivity2(SbmUpdateActivity arg0) {
      injectSbmUpdateActivity(arg0);
    }

    @Override
    public void injectPatrolAreaDetailActivity2(PatrolAreaDetailActivity arg0) {
      injectPatrolAreaDetailActivity(arg0);
    }

    @Override
    public void injectPatrolAreaInsertActivity2(PatrolAreaInsertActivity arg0) {
      injectPatrolAreaInsertActivity(arg0);
    }

    @Override
    public void injectSceneExamListActivity2(SceneExamListActivity arg0) {
      injectSceneExamListActivity(arg0);
    }

    @Override
    public void injectComprehensiveStatisticsActivity2(ComprehensiveStatisticsActivity arg0) {
      injectComprehensiveStatisticsActivity(arg0);
    }

    @Override
    public void injectQuestionOrderInsertActivity2(QuestionOrderInsertActivity arg0) {
      injectQuestionOrderInsertActivity(arg0);
    }

    @Override
    public void injectCodeDetailActivity2(CodeDetailActivity arg0) {
      injectCodeDetailActivity(arg0);
    }

    @Override
    public void injectDangerGoodsListActivity2(DangerGoodsListActivity arg0) {
      injectDangerGoodsListActivity(arg0);
    }

    @Override
    public void injectDangerGoodsDetailActivity2(DangerGoodsDetailActivity arg0) {
      injectDangerGoodsDetailActivity(arg0);
    }

    @Override
    public void injectKyjInspectActivity2(KyjInspectActivity arg0) {
      injectKyjInspectActivity(arg0);
    }

    @Override
    public void injectOneMapActivity2(OneMapActivity arg0) {
      injectOneMapActivity(arg0);
    }

    @Override
    public void injectCasesDetailActivity2(CasesDetailActivity arg0) {
      injectCasesDetailActivity(arg0);
    }

    @Override
    public void injectCasesInsertActivity2(CasesInsertActivity arg0) {
      injectCasesInsertActivity(arg0);
    }

    @Override
    public void injectExpressNumberListActivity2(ExpressNumberListActivity arg0) {
      injectExpressNumberListActivity(arg0);
    }

    @Override
    public void injectExpressNumberDetailActivity2(ExpressNumberDetailActivity arg0) {
      injectExpressNumberDetailActivity(arg0);
    }

    @Override
    public void injectOrganizationStructureInsertActivity2(OrganizationStructureInsertActivity arg0) {
      injectOrganizationStructureInsertActivity(arg0);
    }
  }

  /**
   * Component for a single View. It holds the chain of parent components up to the activity, and
   * bindings for the view are resolved through that chain.
   */
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final ViewCImpl self = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The View argument is accepted but not kept in a field.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Component for a fragment. It reaches activity-level bindings through activityCImpl and
   * singleton bindings through singletonCImpl.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final FragmentCImpl self = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Injection fills the instance in place and then returns it. Callers may therefore ignore the
     * return value.
     */
    @CanIgnoreReturnValue
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      // The view delegate is resolved through the activity component this fragment component
      // belongs to. The fragment therefore receives whatever that activity-level binding yields.
      BaseFragment_MembersInjector.injectViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      return instance;
    }

    @CanIgnoreReturnValue
    private BusinessFragment injectBusinessFragment(BusinessFragment instance) {
      // Base-class members are injected before the subclass's own field. Keep this order when
      // adding fields, so the subclass's setters see a populated base.
      BaseFragment_MembersInjector.injectViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      // The FunctionDao comes from the singleton component's provider, so its lifetime follows
      // that binding, not this fragment. The result of get() is cast, so a binding of another type
      // fails here with a ClassCastException at injection time.
      BusinessFragment_MembersInjector.injectFunctionDao(instance, (FunctionDao) SingletonCImpl.functionDaoProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BacklogTabFragment injectBacklogTabFragment(BacklogTabFragment instance) {
      // BacklogTabFragment is injected through the BaseLazyFragment injector, not BaseFragment. If
      // its superclass changes, this call must change with it.
      BaseLazyFragment_MembersInjector.injectViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      return instance;
    }

    /**
     * Used for fragments whose only injected member is the BaseLazyFragment view delegate.
     */
    @CanIgnoreReturnValue
    private BaseLazyFragment injectBaseLazyFragment(BaseLazyFragment instance) {
      BaseLazyFragment_MembersInjector.injectViewDelegate(instance, ActivityCImpl.getViewDelegate(activityCImpl));
      return instance;
    }
  }
}
