package cn.zenmerio.jdwl;

import android.app.Activity;
import cn.zenmerio.base.base.BaseActivity_MembersInjector;
import cn.zenmerio.base.base.ViewDelegate;
import cn.zenmerio.jdwl.db.dao.FunctionDao;
import cn.zenmerio.jdwl.module.analysis.YdsjAnalysisActivity;
import cn.zenmerio.jdwl.module.aqjc.AqjcDetailActivity;
import cn.zenmerio.jdwl.module.aqjc.AqjcInsertActivity;
import cn.zenmerio.jdwl.module.aqjc.AqjcListTabActivity;
import cn.zenmerio.jdwl.module.aqjc.AqjcRecheckListActivity;
import cn.zenmerio.jdwl.module.aqjc.AqjcSuggestionActivity;
import cn.zenmerio.jdwl.module.aqjc.AqjcYiHuanActivity;
import cn.zenmerio.jdwl.module.backlist.BlacklistDetailActivity;
import cn.zenmerio.jdwl.module.backlog.BacklogActivity;
import cn.zenmerio.jdwl.module.bukong.BukongDetailActivity;
import cn.zenmerio.jdwl.module.bukong.BukongListActivity;
import cn.zenmerio.jdwl.module.cases.CasesListActivity;
import cn.zenmerio.jdwl.module.checkitem.CheckItemListActivity;
import cn.zenmerio.jdwl.module.client.ClientDetailActivity;
import cn.zenmerio.jdwl.module.client.ClientXyListActivity;
import cn.zenmerio.jdwl.module.code.CompanyGPSActivity;
import cn.zenmerio.jdwl.module.code.OrderListActivity;
import cn.zenmerio.jdwl.module.common.KehuCompleteActivity;
import cn.zenmerio.jdwl.module.common.MultiSelectBrandActivity;
import cn.zenmerio.jdwl.module.common.MultiSelectPersonActivity;
import cn.zenmerio.jdwl.module.common.MultiSelectPoliceOfficeActivity;
import cn.zenmerio.jdwl.module.common.RenYuanCompleteActivity;
import cn.zenmerio.jdwl.module.common.SelectArea2Activity;
import cn.zenmerio.jdwl.module.common.SelectAreaProvinceActivity;
import cn.zenmerio.jdwl.module.common.SelectAreaQuActivity;
import cn.zenmerio.jdwl.module.common.SelectBrandActivity;
import cn.zenmerio.jdwl.module.common.SelectCompanyActivity;
import cn.zenmerio.jdwl.module.common.SelectCountryActivity;
import cn.zenmerio.jdwl.module.common.SelectParkActivity;
import cn.zenmerio.jdwl.module.common.SelectTargetAddressActivity;
import cn.zenmerio.jdwl.module.common.SelectTargetAddressActivity_MembersInjector;
import cn.zenmerio.jdwl.module.company.AjjDetailActivity;
import cn.zenmerio.jdwl.module.company.AjjInsertActivity;
import cn.zenmerio.jdwl.module.company.CompanyDetailActivity;
import cn.zenmerio.jdwl.module.company.CompanyListActivity;
import cn.zenmerio.jdwl.module.company.KdgDetailActivity;
import cn.zenmerio.jdwl.module.company.KdgInsertActivity;
import cn.zenmerio.jdwl.module.company.KdgListActivity;
import cn.zenmerio.jdwl.module.companystar.CompanyStarDetailActivity;
import cn.zenmerio.jdwl.module.companystar.CompanyStarInsertActivity;
import cn.zenmerio.jdwl.module.companystar.CompanyStarListActivity;
import cn.zenmerio.jdwl.module.danhao.ExpressNumberInsertActivity;
import cn.zenmerio.jdwl.module.danhao.ExpressNumberRuleDetailActivity;
import cn.zenmerio.jdwl.module.danhao.ExpressNumberRuleInsertActivity;
import cn.zenmerio.jdwl.module.danhao.ExpressNumberRuleListActivity;
import cn.zenmerio.jdwl.module.goodstype.GoodsTypeDetailActivity;
import cn.zenmerio.jdwl.module.keyperson.KeyPersonDetailActivity;
import cn.zenmerio.jdwl.module.keyperson.KeyPersonListActivity;
import cn.zenmerio.jdwl.module.keyunit.KeyUnitDetailActivity;
import cn.zenmerio.jdwl.module.keyunit.KeyUnitListActivity;
import cn.zenmerio.jdwl.module.kjtype.ExpressTypeDetailActivity;
import cn.zenmerio.jdwl.module.kjtype.ExpressTypeInsertActivity;
import cn.zenmerio.jdwl.module.kjtype.ExpressTypeListActivity;
import cn.zenmerio.jdwl.module.knowledge.KnowledgeLibraryActivity;
import cn.zenmerio.jdwl.module.knowledge.LawDetailActivity;
import cn.zenmerio.jdwl.module.knowledge.LawListActivity;
import cn.zenmerio.jdwl.module.kyj.KyjDetailActivity;
import cn.zenmerio.jdwl.module.kyj.KyjDetailActivity2;
import cn.zenmerio.jdwl.module.kyj.KyjInsertActivity;
import cn.zenmerio.jdwl.module.kyj.KyjListActivity;
import cn.zenmerio.jdwl.module.login.BindPhoneActivity;
import cn.zenmerio.jdwl.module.main.CompanyQxhxActivity;
import cn.zenmerio.jdwl.module.main.CustomizeActivity;
import cn.zenmerio.jdwl.module.main.CustomizeActivity_MembersInjector;
import cn.zenmerio.jdwl.module.map.CompanyLocationActivity;
import cn.zenmerio.jdwl.module.monitornetdot.TsingMonitorListActivity;
import cn.zenmerio.jdwl.module.monitornetdot.TsingMonitorNodeListActivity;
import cn.zenmerio.jdwl.module.notice.NoticeInsertActivity;
import cn.zenmerio.jdwl.module.patrol.PatrolAreaListActivity;
import cn.zenmerio.jdwl.module.print.QrCodePrinterNewActivity;
import cn.zenmerio.jdwl.module.quote.QuoteDetailActivity;
import cn.zenmerio.jdwl.module.quote.QuoteInsertActivity;
import cn.zenmerio.jdwl.module.quote.QuoteListActivity;
import cn.zenmerio.jdwl.module.ratingunit.RatingUnitDetailActivity;
import cn.zenmerio.jdwl.module.register.RegisterActivity;
import cn.zenmerio.jdwl.module.register.RegisterVerifyDetailActivity;
import cn.zenmerio.jdwl.module.report.ReportDetailActivity;
import cn.zenmerio.jdwl.module.report.ReportListActivity;
import cn.zenmerio.jdwl.module.sceneexam.SceneExamDetailActivity;
import cn.zenmerio.jdwl.module.settings.AboutAppActivity;
import cn.zenmerio.jdwl.module.settings.ChangeCompanyActivity;
import cn.zenmerio.jdwl.module.settings.ChangePasswordActivity;
import cn.zenmerio.jdwl.module.settings.GetUserListActivity;
import cn.zenmerio.jdwl.module.settings.OperationLogActivity;
import cn.zenmerio.jdwl.module.settings.VersionHistoryActivity;
import cn.zenmerio.jdwl.module.smsj.SmsjDetailActivity;
import cn.zenmerio.jdwl.module.smsj.SmsjDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.smsj.SmsjInsertActivity;
import cn.zenmerio.jdwl.module.smsj.SmsjInsertActivity_MembersInjector;
import cn.zenmerio.jdwl.module.smsj.SmsjTabActivity;
import cn.zenmerio.jdwl.module.smsj.SmsjWlDetailActivity;
import cn.zenmerio.jdwl.module.smsj.SmsjWlInsertActivity2;
import cn.zenmerio.jdwl.module.smsj.SmsjWlListActivity;
import cn.zenmerio.jdwl.module.staff.StaffCertificationActivity;
import cn.zenmerio.jdwl.module.staff.StaffListActivity;
import cn.zenmerio.jdwl.module.staff.StaffUpdateActivity;
import cn.zenmerio.jdwl.module.starassess.StarAssessListActivity;
import cn.zenmerio.jdwl.module.statistics.ComprehensiveStatisticsActivity;
import cn.zenmerio.jdwl.module.statistics.ComprehensiveStatisticsActivity_MembersInjector;
import cn.zenmerio.jdwl.module.statistics.KeyAreaActivity;
import cn.zenmerio.jdwl.module.statistics.RealNameRateStatisticsActivity;
import cn.zenmerio.jdwl.module.statistics.XqgkCompanyInfoActivity;
import cn.zenmerio.jdwl.module.warning.WarningDetailActivity;
import cn.zenmerio.jdwl.module.warningmodel.WarningModelInsertActivity;
import cn.zenmerio.jdwl.module.xchc.OnSiteCheckOrderActivity;
import cn.zenmerio.jdwl.module.xctj.OnSiteStatisticsCompanyActivity;
import cn.zenmerio.jdwl.module.xctj.OnSiteStatisticsFJActivity;
import cn.zenmerio.jdwl.module.xctj.OnSiteStatisticsFJActivity_MembersInjector;
import cn.zenmerio.jdwl.module.xctj.OnSiteStatisticsOrderActivity;
import cn.zenmerio.jdwl.module.xctj.OnSiteStatisticsOrderActivity_MembersInjector;
import cn.zenmerio.jdwl.module.xctj.OnSiteStatisticsSQActivity;
import cn.zenmerio.jdwl.module.ysmode.TransportModelInsertActivity;
import cn.zenmerio.jdwl.net.ApiService;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.DaggerGenerated;

/**
 * Root Hilt component for the application. The nested ActivityCImpl is the per-activity child: it
 * keeps references to its parents so anything it builds can reach singleton-scoped and
 * retained-scoped bindings.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {

  // Activity-scoped component: each inject method hands the activity to its members-injection helper.
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    /**
     * Parent singleton component. Every ApiService and FunctionDao below is fetched through it, so
     * all activities draw from the same singleton providers.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Retained-scope parent. It is only passed on to the fragment builder here, so fragment
     * components hang under the same retained scope as this activity.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Alias for this component, passed to nested builders as the activity-level parent.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * The Activity this component was created for. Every activity injected through this component
     * is expected to be that same instance.
     */
    private final Activity activity;

    /**
     * Every override in this run follows one pattern: it forwards to a helper named after the
     * activity plus a numeric suffix. The suffix keeps the helper's signature apart from the
     * interface method, which takes the same parameter type. When adding a screen, keep override
     * and helper paired, or the activity's members stay null.
     */
    @Override
    public void injectAqjcYiHuanActivity(AqjcYiHuanActivity arg0) {
      injectAqjcYiHuanActivity2(arg0);
    }

    @Override
    public void injectTsingMonitorNodeListActivity(TsingMonitorNodeListActivity arg0) {
      injectTsingMonitorNodeListActivity2(arg0);
    }

    @Override
    public void injectGoodsTypeDetailActivity(GoodsTypeDetailActivity arg0) {
      injectGoodsTypeDetailActivity2(arg0);
    }

    @Override
    public void injectSelectAreaProvinceActivity(SelectAreaProvinceActivity arg0) {
      injectSelectAreaProvinceActivity2(arg0);
    }

    @Override
    public void injectKeyUnitListActivity(KeyUnitListActivity arg0) {
      injectKeyUnitListActivity2(arg0);
    }

    @Override
    public void injectLawDetailActivity(LawDetailActivity arg0) {
      injectLawDetailActivity2(arg0);
    }

    @Override
    public void injectAboutAppActivity(AboutAppActivity arg0) {
      injectAboutAppActivity2(arg0);
    }

    @Override
    public void injectOnSiteStatisticsCompanyActivity(OnSiteStatisticsCompanyActivity arg0) {
      injectOnSiteStatisticsCompanyActivity2(arg0);
    }

    @Override
    public void injectBukongListActivity(BukongListActivity arg0) {
      injectBukongListActivity2(arg0);
    }

    @Override
    public void injectOnSiteStatisticsFJActivity(OnSiteStatisticsFJActivity arg0) {
      injectOnSiteStatisticsFJActivity2(arg0);
    }

    @Override
    public void injectExpressNumberRuleInsertActivity(ExpressNumberRuleInsertActivity arg0) {
      injectExpressNumberRuleInsertActivity2(arg0);
    }

    @Override
    public void injectBlacklistDetailActivity(BlacklistDetailActivity arg0) {
      injectBlacklistDetailActivity2(arg0);
    }

    @Override
    public void injectSelectAreaQuActivity(SelectAreaQuActivity arg0) {
      injectSelectAreaQuActivity2(arg0);
    }

    @Override
    public void injectKdgListActivity(KdgListActivity arg0) {
      injectKdgListActivity2(arg0);
    }

    @Override
    public void injectCompanyStarInsertActivity(CompanyStarInsertActivity arg0) {
      injectCompanyStarInsertActivity2(arg0);
    }

    @Override
    public void injectCasesListActivity(CasesListActivity arg0) {
      injectCasesListActivity2(arg0);
    }

    @Override
    public void injectBacklogActivity(BacklogActivity arg0) {
      injectBacklogActivity2(arg0);
    }

    @Override
    public void injectCompanyQxhxActivity(CompanyQxhxActivity arg0) {
      injectCompanyQxhxActivity2(arg0);
    }

    @Override
    public void injectSelectCountryActivity(SelectCountryActivity arg0) {
      injectSelectCountryActivity2(arg0);
    }

    @Override
    public void injectSelectTargetAddressActivity(SelectTargetAddressActivity arg0) {
      injectSelectTargetAddressActivity2(arg0);
    }

    @Override
    public void injectChangePasswordActivity(ChangePasswordActivity arg0) {
      injectChangePasswordActivity2(arg0);
    }

    @Override
    public void injectQuoteDetailActivity(QuoteDetailActivity arg0) {
      injectQuoteDetailActivity2(arg0);
    }

    @Override
    public void injectKdgInsertActivity(KdgInsertActivity arg0) {
      injectKdgInsertActivity2(arg0);
    }

    @Override
    public void injectCompanyStarDetailActivity(CompanyStarDetailActivity arg0) {
      injectCompanyStarDetailActivity2(arg0);
    }

    @Override
    public void injectMultiSelectPersonActivity(MultiSelectPersonActivity arg0) {
      injectMultiSelectPersonActivity2(arg0);
    }

    @Override
    public void injectOnSiteStatisticsSQActivity(OnSiteStatisticsSQActivity arg0) {
      injectOnSiteStatisticsSQActivity2(arg0);
    }

    @Override
    public void injectRealNameRateStatisticsActivity(RealNameRateStatisticsActivity arg0) {
      injectRealNameRateStatisticsActivity2(arg0);
    }

    @Override
    public void injectExpressNumberRuleDetailActivity(ExpressNumberRuleDetailActivity arg0) {
      injectExpressNumberRuleDetailActivity2(arg0);
    }

    @Override
    public void injectKyjInsertActivity(KyjInsertActivity arg0) {
      injectKyjInsertActivity2(arg0);
    }

    @Override
    public void injectOnSiteCheckOrderActivity(OnSiteCheckOrderActivity arg0) {
      injectOnSiteCheckOrderActivity2(arg0);
    }

    @Override
    public void injectStaffCertificationActivity(StaffCertificationActivity arg0) {
      injectStaffCertificationActivity2(arg0);
    }

    @Override
    public void injectLawListActivity(LawListActivity arg0) {
      injectLawListActivity2(arg0);
    }

    @Override
    public void injectCustomizeActivity(CustomizeActivity arg0) {
      injectCustomizeActivity2(arg0);
    }

    @Override
    public void injectOnSiteStatisticsOrderActivity(OnSiteStatisticsOrderActivity arg0) {
      injectOnSiteStatisticsOrderActivity2(arg0);
    }

    @Override
    public void injectGetUserListActivity(GetUserListActivity arg0) {
      injectGetUserListActivity2(arg0);
    }

    @Override
    public void injectRatingUnitDetailActivity(RatingUnitDetailActivity arg0) {
      injectRatingUnitDetailActivity2(arg0);
    }

    @Override
    public void injectClientXyListActivity(ClientXyListActivity arg0) {
      injectClientXyListActivity2(arg0);
    }

    @Override
    public void injectSmsjWlListActivity(SmsjWlListActivity arg0) {
      injectSmsjWlListActivity2(arg0);
    }

    @Override
    public void injectAqjcDetailActivity(AqjcDetailActivity arg0) {
      injectAqjcDetailActivity2(arg0);
    }

    @Override
    public void injectSmsjDetailActivity(SmsjDetailActivity arg0) {
      injectSmsjDetailActivity2(arg0);
    }

    @Override
    public void injectMultiSelectPoliceOfficeActivity(MultiSelectPoliceOfficeActivity arg0) {
      injectMultiSelectPoliceOfficeActivity2(arg0);
    }

    @Override
    public void injectReportListActivity(ReportListActivity arg0) {
      injectReportListActivity2(arg0);
    }

    @Override
    public void injectClientDetailActivity(ClientDetailActivity arg0) {
      injectClientDetailActivity2(arg0);
    }

    @Override
    public void injectCompanyLocationActivity(CompanyLocationActivity arg0) {
      injectCompanyLocationActivity2(arg0);
    }

    @Override
    public void injectKehuCompleteActivity(KehuCompleteActivity arg0) {
      injectKehuCompleteActivity2(arg0);
    }

    @Override
    public void injectVersionHistoryActivity(VersionHistoryActivity arg0) {
      injectVersionHistoryActivity2(arg0);
    }

    @Override
    public void injectRegisterVerifyDetailActivity(RegisterVerifyDetailActivity arg0) {
      injectRegisterVerifyDetailActivity2(arg0);
    }

    @Override
    public void injectTsingMonitorListActivity(TsingMonitorListActivity arg0) {
      injectTsingMonitorListActivity2(arg0);
    }

    @Override
    public void injectAjjInsertActivity(AjjInsertActivity arg0) {
      injectAjjInsertActivity2(arg0);
    }

    @Override
    public void injectCompanyStarListActivity(CompanyStarListActivity arg0) {
      injectCompanyStarListActivity2(arg0);
    }

    @Override
    public void injectKeyPersonListActivity(KeyPersonListActivity arg0) {
      injectKeyPersonListActivity2(arg0);
    }

    @Override
    public void injectSelectParkActivity(SelectParkActivity arg0) {
      injectSelectParkActivity2(arg0);
    }

    @Override
    public void injectExpressTypeListActivity(ExpressTypeListActivity arg0) {
      injectExpressTypeListActivity2(arg0);
    }

    @Override
    public void injectRegisterActivity(RegisterActivity arg0) {
      injectRegisterActivity2(arg0);
    }

    @Override
    public void injectCompanyGPSActivity(CompanyGPSActivity arg0) {
      injectCompanyGPSActivity2(arg0);
    }

    @Override
    public void injectAqjcSuggestionActivity(AqjcSuggestionActivity arg0) {
      injectAqjcSuggestionActivity2(arg0);
    }

    @Override
    public void injectExpressNumberRuleListActivity(ExpressNumberRuleListActivity arg0) {
      injectExpressNumberRuleListActivity2(arg0);
    }

    @Override
    public void injectNoticeInsertActivity(NoticeInsertActivity arg0) {
      injectNoticeInsertActivity2(arg0);
    }

    @Override
    public void injectWarningModelInsertActivity(WarningModelInsertActivity arg0) {
      injectWarningModelInsertActivity2(arg0);
    }

    @Override
    public void injectQrCodePrinterNewActivity(QrCodePrinterNewActivity arg0) {
      injectQrCodePrinterNewActivity2(arg0);
    }

    @Override
    public void injectWarningDetailActivity(WarningDetailActivity arg0) {
      injectWarningDetailActivity2(arg0);
    }

    /**
     * Suffix 3, not 2, because injectKyjDetailActivity2 is already the interface method for
     * KyjDetailActivity2. Renaming either one must keep the two names distinct.
     */
    @Override
    public void injectKyjDetailActivity(KyjDetailActivity arg0) {
      injectKyjDetailActivity3(arg0);
    }

    @Override
    public void injectMultiSelectBrandActivity(MultiSelectBrandActivity arg0) {
      injectMultiSelectBrandActivity2(arg0);
    }

    @Override
    public void injectStaffListActivity(StaffListActivity arg0) {
      injectStaffListActivity2(arg0);
    }

    @Override
    public void injectQuoteInsertActivity(QuoteInsertActivity arg0) {
      injectQuoteInsertActivity2(arg0);
    }

    @Override
    public void injectPatrolAreaListActivity(PatrolAreaListActivity arg0) {
      injectPatrolAreaListActivity2(arg0);
    }

    @Override
    public void injectAjjDetailActivity(AjjDetailActivity arg0) {
      injectAjjDetailActivity2(arg0);
    }

    @Override
    public void injectSceneExamDetailActivity(SceneExamDetailActivity arg0) {
      injectSceneExamDetailActivity2(arg0);
    }

    @Override
    public void injectSmsjWlDetailActivity(SmsjWlDetailActivity arg0) {
      injectSmsjWlDetailActivity2(arg0);
    }

    @Override
    public void injectKyjListActivity(KyjListActivity arg0) {
      injectKyjListActivity2(arg0);
    }

    @Override
    public void injectKdgDetailActivity(KdgDetailActivity arg0) {
      injectKdgDetailActivity2(arg0);
    }

    @Override
    public void injectRenYuanCompleteActivity(RenYuanCompleteActivity arg0) {
      injectRenYuanCompleteActivity2(arg0);
    }

    @Override
    public void injectBukongDetailActivity(BukongDetailActivity arg0) {
      injectBukongDetailActivity2(arg0);
    }

    @Override
    public void injectKeyAreaActivity(KeyAreaActivity arg0) {
      injectKeyAreaActivity2(arg0);
    }

    @Override
    public void injectExpressTypeDetailActivity(ExpressTypeDetailActivity arg0) {
      injectExpressTypeDetailActivity2(arg0);
    }

    @Override
    public void injectStarAssessListActivity(StarAssessListActivity arg0) {
      injectStarAssessListActivity2(arg0);
    }

    @Override
    public void injectSelectCompanyActivity(SelectCompanyActivity arg0) {
      injectSelectCompanyActivity2(arg0);
    }

    @Override
    public void injectXqgkCompanyInfoActivity(XqgkCompanyInfoActivity arg0) {
      injectXqgkCompanyInfoActivity2(arg0);
    }

    @Override
    public void injectCheckItemListActivity(CheckItemListActivity arg0) {
      injectCheckItemListActivity2(arg0);
    }

    @Override
    public void injectKnowledgeLibraryActivity(KnowledgeLibraryActivity arg0) {
      injectKnowledgeLibraryActivity2(arg0);
    }

    @Override
    public void injectAqjcInsertActivity(AqjcInsertActivity arg0) {
      injectAqjcInsertActivity2(arg0);
    }

    @Override
    public void injectBindPhoneActivity(BindPhoneActivity arg0) {
      injectBindPhoneActivity2(arg0);
    }

    @Override
    public void injectKeyPersonDetailActivity(KeyPersonDetailActivity arg0) {
      injectKeyPersonDetailActivity2(arg0);
    }

    @Override
    public void injectTransportModelInsertActivity(TransportModelInsertActivity arg0) {
      injectTransportModelInsertActivity2(arg0);
    }

    @Override
    public void injectSelectBrandActivity(SelectBrandActivity arg0) {
      injectSelectBrandActivity2(arg0);
    }

    @Override
    public void injectStaffUpdateActivity(StaffUpdateActivity arg0) {
      injectStaffUpdateActivity2(arg0);
    }

    @Override
    public void injectExpressTypeInsertActivity(ExpressTypeInsertActivity arg0) {
      injectExpressTypeInsertActivity2(arg0);
    }

    /**
     * The activity class itself ends in 2, so its helper ends in 22.
     */
    @Override
    public void injectSmsjWlInsertActivity2(SmsjWlInsertActivity2 arg0) {
      injectSmsjWlInsertActivity22(arg0);
    }

    @Override
    public void injectYdsjAnalysisActivity(YdsjAnalysisActivity arg0) {
      injectYdsjAnalysisActivity2(arg0);
    }

    @Override
    public void injectAqjcRecheckListActivity(AqjcRecheckListActivity arg0) {
      injectAqjcRecheckListActivity2(arg0);
    }

    @Override
    public void injectSmsjTabActivity(SmsjTabActivity arg0) {
      injectSmsjTabActivity2(arg0);
    }

    @Override
    public void injectChangeCompanyActivity(ChangeCompanyActivity arg0) {
      injectChangeCompanyActivity2(arg0);
    }

    @Override
    public void injectReportDetailActivity(ReportDetailActivity arg0) {
      injectReportDetailActivity2(arg0);
    }

    /**
     * Same rule as for SmsjWlInsertActivity2: the class name already ends in 2, so its helper gets
     * 22. Meanwhile injectKyjDetailActivity2 is taken by this override.
     */
    @Override
    public void injectKyjDetailActivity2(KyjDetailActivity2 arg0) {
      injectKyjDetailActivity22(arg0);
    }

    @Override
    public void injectCompanyDetailActivity(CompanyDetailActivity arg0) {
      injectCompanyDetailActivity2(arg0);
    }

    @Override
    public void injectOrderListActivity(OrderListActivity arg0) {
      injectOrderListActivity2(arg0);
    }

    @Override
    public void injectOperationLogActivity(OperationLogActivity arg0) {
      injectOperationLogActivity2(arg0);
    }

    @Override
    public void injectExpressNumberInsertActivity(ExpressNumberInsertActivity arg0) {
      injectExpressNumberInsertActivity2(arg0);
    }

    @Override
    public void injectQuoteListActivity(QuoteListActivity arg0) {
      injectQuoteListActivity2(arg0);
    }

    @Override
    public void injectSelectArea2Activity(SelectArea2Activity arg0) {
      injectSelectArea2Activity2(arg0);
    }

    @Override
    public void injectKeyUnitDetailActivity(KeyUnitDetailActivity arg0) {
      injectKeyUnitDetailActivity2(arg0);
    }

    @Override
    public void injectCompanyListActivity(CompanyListActivity arg0) {
      injectCompanyListActivity2(arg0);
    }

    @Override
    public void injectAqjcListTabActivity(AqjcListTabActivity arg0) {
      injectAqjcListTabActivity2(arg0);
    }

    /**
     * Fragment components are created with all three ancestors. Fragments hosted by this activity
     * then resolve against the same singleton, retained and activity scopes rather than fresh
     * ones.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Helpers return the instance they were given, so a caller could chain on it. Every caller
     * shown discards the result, which the annotation permits without a warning.
     */
    @CanIgnoreReturnValue
    private SelectTargetAddressActivity injectSelectTargetAddressActivity2(
        SelectTargetAddressActivity instance) {
      // Base-class member first, then the subclass's own. This follows the superclass-to-subclass
      // order used by every helper here, so subclass injection can rely on the base member already
      // being set.
      BaseActivity_MembersInjector.setViewDelegate(instance, getViewDelegate());
      // The singleton provider is reached through a static accessor and its result is cast. If the
      // binding behind it ever yields something other than an ApiService, this fails with
      // ClassCastException at injection time, not at build time.
      SelectTargetAddressActivity_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.accessApiServiceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same two steps as the other ApiService screens: the view delegate from this component, then
     * the singleton ApiService.
     */
    @CanIgnoreReturnValue
    private ComprehensiveStatisticsActivity injectComprehensiveStatisticsActivity2(
        ComprehensiveStatisticsActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, getViewDelegate());
      ComprehensiveStatisticsActivity_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.accessApiServiceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same two-step pattern: the base view delegate, then ApiService from the singleton component.
     */
    @CanIgnoreReturnValue
    private OnSiteStatisticsFJActivity injectOnSiteStatisticsFJActivity2(
        OnSiteStatisticsFJActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, getViewDelegate());
      OnSiteStatisticsFJActivity_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.accessApiServiceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same two-step pattern: the base view delegate, then ApiService from the singleton component.
     */
    @CanIgnoreReturnValue
    private SmsjDetailActivity injectSmsjDetailActivity2(SmsjDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, getViewDelegate());
      SmsjDetailActivity_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.accessApiServiceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Static entry point so code holding only an ActivityCImpl reference can obtain the view
     * delegate. Each call goes through getViewDelegate again instead of reading a stored field.
     */
    static ViewDelegate viewDelegateOf(ActivityCImpl impl) {
      return impl.getViewDelegate();
    }

    /**
     * Unlike the other helpers here, this screen's second member is a FunctionDao, not an
     * ApiService.
     */
    @CanIgnoreReturnValue
    private CustomizeActivity injectCustomizeActivity2(CustomizeActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, getViewDelegate());
      // FunctionDao comes from the singleton component like ApiService and carries the same cast
      // rule: a provider of another type fails here at injection time.
      CustomizeActivity_MembersInjector.injectFunctionDao(instance, (FunctionDao) SingletonCImpl.accessFunctionDaoProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same two-step pattern: the base view delegate, then ApiService from the singleton component.
     */
    @CanIgnoreReturnValue
    private OnSiteStatisticsOrderActivity injectOnSiteStatisticsOrderActivity2(
        OnSiteStatisticsOrderActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, getViewDelegate());
      OnSiteStatisticsOrderActivity_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.accessApiServiceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same two-step pattern: the base view delegate, then ApiService from the singleton component.
     */
    @CanIgnoreReturnValue
    private SmsjInsertActivity injectSmsjInsertActivity2(SmsjInsertActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, getViewDelegate());
      SmsjInsertActivity_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.accessApiServiceProvider(singletonCImpl).get());
      return instance;
    }
  }
}
