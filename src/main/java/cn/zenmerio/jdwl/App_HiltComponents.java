/*
 * Declares the dependency-injection component tree for the app with Dagger and Hilt annotations,
 * and nothing here runs at run time. SingletonC is the root, built once for the application. It is
 * the parent of ActivityRetainedC and ServiceC. ActivityRetainedC is the parent of ActivityC and
 * ViewModelC, ActivityC is the parent of FragmentC and ViewC, and FragmentC is the parent of
 * ViewWithFragmentC. Each parent link comes from one of the small builder modules at the bottom,
 * and a child sees all of its ancestors' bindings but never the reverse. Screens get their fields
 * filled through the injector interfaces that each component implements.
 */
package cn.zenmerio.jdwl;

import cn.zenmerio.base.base.BaseActivity_GeneratedInjector;
import cn.zenmerio.base.base.BaseFragment_GeneratedInjector;
import cn.zenmerio.base.base.BaseLazyFragment_GeneratedInjector;
import cn.zenmerio.jdwl.di.NetworkModule;
import cn.zenmerio.jdwl.di.RoomModule;
import cn.zenmerio.jdwl.module.ajjzs.MachineDutyListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.analysis.AnalysisCaseAreaFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.analysis.AnalysisCasePeriodFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.analysis.AnalysisTrendActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.analysis.AnalysisUnusualAreaFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.analysis.AnalysisWarningAreaFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.analysis.AnalysisWarningLevelFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.analysis.JjxwAnalysisActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.analysis.YdsjAnalysisActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcAjjFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcCarFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcChahuoFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcDetailActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcDetailBasicFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcInsertActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcInsertBasicFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcItemFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcListFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcListTabActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcMailFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcPersonFragment2_GeneratedInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcPersonFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcPersonTabFragment1_GeneratedInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcPersonTabFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcRecheckListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcSuggestionActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcViewModel_HiltModules;
import cn.zenmerio.jdwl.module.aqjc.AqjcYiHuanActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.aqjc.SelectAqjcItemActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.aqjcx.AqjcItemViewModel_HiltModules;
import cn.zenmerio.jdwl.module.assessing.AssessingDetailActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.assessing.AssessingListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.backlist.BlacklistDetailActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.backlist.BlacklistInsertActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.backlist.BlacklistListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.backlist.BlacklistViewModel_HiltModules;
import cn.zenmerio.jdwl.module.backlog.BacklogActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.backlog.BacklogFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.backlog.BacklogTabFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.bukong.BukongDetailActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.bukong.BukongListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.bukong.BukongViewModel_HiltModules;
import cn.zenmerio.jdwl.module.car.CarDetailActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.car.CarInsertActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.car.CarListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.car.CarViewModel_HiltModules;
import cn.zenmerio.jdwl.module.cases.CasesDetailActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.cases.CasesInsertActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.cases.CasesListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.checkitem.CheckItemListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.client.ClientDetailActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.client.ClientInsertActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.client.ClientListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.client.ClientViewModel_HiltModules;
import cn.zenmerio.jdwl.module.client.ClientXyDetailActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.client.ClientXyInsertActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.client.ClientXyListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.client.ClientXyViewModel_HiltModules;
import cn.zenmerio.jdwl.module.code.CodeDetailActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.code.CompanyGPSActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.code.OrderListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.common.BrandCompleteActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.common.CarCompleteActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.common.CompanyNameSearchActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.common.DanhaoCompleteActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.common.GoodsCompleteActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.common.KehuCompleteActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.common.MultiSelectBrandActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.common.MultiSelectJylxAreaActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.common.MultiSelectPersonActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.common.MultiSelectPoliceOfficeActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.common.RenYuanCompleteActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.common.SelectArea2Activity_GeneratedInjector;
import cn.zenmerio.jdwl.module.common.SelectArea3Activity_GeneratedInjector;
import cn.zenmerio.jdwl.module.common.SelectAreaActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.common.SelectAreaProvinceActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.common.SelectAreaQuActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.common.SelectBlacklistTypeActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.common.SelectBrandActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.common.SelectBrandSystemActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.common.SelectCompanyActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.common.SelectCompanyByGpsActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.common.SelectCountryActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.common.SelectDictionaryActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.common.SelectParkActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.common.SelectPersonActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.common.SelectPoliceOfficeActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.common.SelectPoliceStationActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.common.SelectProvinceActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.common.SelectTargetAddressActivity2_GeneratedInjector;
import cn.zenmerio.jdwl.module.common.SelectTargetAddressActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.company.AjjDetailActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.company.AjjInsertActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.company.AjjListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.company.AjjListFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.company.CompanyDetailActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.company.CompanyListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.company.CompanyUpdateActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.company.KdgDetailActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.company.KdgInsertActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.company.KdgListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.company.KdgListFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.companystar.CompanyStarDetailActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.companystar.CompanyStarInsertActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.companystar.CompanyStarListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.companystar.CompanyStarViewModel_HiltModules;
import cn.zenmerio.jdwl.module.danhao.ExpressNumberDetailActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.danhao.ExpressNumberInsertActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.danhao.ExpressNumberListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.danhao.ExpressNumberRuleDetailActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.danhao.ExpressNumberRuleInsertActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.danhao.ExpressNumberRuleListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.danhao.ExpressNumberRuleViewModel_HiltModules;
import cn.zenmerio.jdwl.module.danhao.ExpressNumberViewModel_HiltModules;
import cn.zenmerio.jdwl.module.goodstype.GoodsTypeDetailActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.goodstype.GoodsTypeInsertActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.goodstype.GoodsTypeListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.goodstype.GoodsTypeViewModel_HiltModules;
import cn.zenmerio.jdwl.module.keyperson.KeyPersonDetailActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.keyperson.KeyPersonInsertActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.keyperson.KeyPersonListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.keyunit.KeyUnitDetailActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.keyunit.KeyUnitInsertActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.keyunit.KeyUnitListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.kjtype.ExpressTypeDetailActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.kjtype.ExpressTypeInsertActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.kjtype.ExpressTypeListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.kjtype.ExpressTypeViewModel_HiltModules;
import cn.zenmerio.jdwl.module.knowledge.DangerGoodsDetailActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.knowledge.DangerGoodsListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.knowledge.DangerGoodsListFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.knowledge.KnowledgeLibraryActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.knowledge.LawDetailActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.knowledge.LawListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.knowledge.LawListFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.kyj.KyjDetailActivity2_GeneratedInjector;
import cn.zenmerio.jdwl.module.kyj.KyjDetailActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.kyj.KyjInsertActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.kyj.KyjInspectActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.kyj.KyjListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.login.BindPhoneActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.login.FindPasswordActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.login.LoginActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.login.SplashActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.main.AnalysisFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.main.BusinessFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.main.CompanyQxhxActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.main.CustomizeActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.main.MainActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.main.MainFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.main.MainGaFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.main.MainViewModel_HiltModules;
import cn.zenmerio.jdwl.module.main.OneMapActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.main.WorkLicenseFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.map.CompanyLocationActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.map.MapFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.monitor.MonitorListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.monitornetdot.TsingMonitorListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.monitornetdot.TsingMonitorNodeListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.notice.NoticeDetailActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.notice.NoticeFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.notice.NoticeInsertActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.notice.NoticeManageListFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.notice.NoticeMyListFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.patrol.PatrolAreaDetailActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.patrol.PatrolAreaInsertActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.patrol.PatrolAreaListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.portraitperson.PortraitPersonDetailActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.portraitperson.PortraitPersonListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.portraitunit.PortraitUnitDetailActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.portraitunit.PortraitUnitListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.print.QrCodePrinterNewActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.quote.QuoteDetailActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.quote.QuoteInsertActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.quote.QuoteListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.quote.QuoteViewModel_HiltModules;
import cn.zenmerio.jdwl.module.ratingunit.RatingUnitDetailActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.register.RegisterActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.register.RegisterBusinessTypeFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.register.RegisterCompanyInfoFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.register.RegisterCompanyPropertyFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.register.RegisterCompanyTypeFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.register.RegisterCompleteActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.register.RegisterCreateAccountFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.register.RegisterLoginFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.register.RegisterRecordInfoFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.register.RegisterStaffInfoFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.register.RegisterVerifyDetailActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.register.RegisterVerifyListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.register.RegisterViewModel_HiltModules;
import cn.zenmerio.jdwl.module.report.ReportDetailActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.report.ReportListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.report.ReportViewModel_HiltModules;
import cn.zenmerio.jdwl.module.sbm.SbmUpdateActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.sceneexam.SceneExamDetailActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.sceneexam.SceneExamListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.settings.AboutAppActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.settings.ChangeCompanyActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.settings.ChangePasswordActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.settings.GetUserListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.settings.OperationLogActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.settings.SettingsFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.settings.VersionHistoryActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.smsj.SmsjDetailActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.smsj.SmsjInsertActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.smsj.SmsjListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.smsj.SmsjListFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.smsj.SmsjTabActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.smsj.SmsjWlDetailActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.smsj.SmsjWlInsertActivity2_GeneratedInjector;
import cn.zenmerio.jdwl.module.smsj.SmsjWlInsertActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.smsj.SmsjWlListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.smsj.SmsjWlListFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.staff.StaffCertificationActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.staff.StaffDetailActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.staff.StaffInsertAccountFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.staff.StaffInsertInfoFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.staff.StaffListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.staff.StaffListFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.staff.StaffUpdateActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.staff.StaffViewModel_HiltModules;
import cn.zenmerio.jdwl.module.starassess.StarAssessListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.starassess.StarAssessViewModel_HiltModules;
import cn.zenmerio.jdwl.module.statistics.AqjcStatisticsActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.statistics.CjtjFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.statistics.ComprehensiveStatisticsActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.statistics.KeyAreaActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.statistics.KeyAreaClassifyFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.statistics.KeyAreaFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.statistics.KeyAreaViewModel_HiltModules;
import cn.zenmerio.jdwl.module.statistics.RealNameRateStatisticsActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.statistics.XqgkCompanyInfoActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.statistics.XqgkFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.warning.PersonWarningFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.warning.WarningActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.warning.WarningDetailActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.warning.WarningListFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.warningmodel.WarningModelDetailActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.warningmodel.WarningModelInsertActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.warningmodel.WarningModelListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.xchc.CompanyScanInfoFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.xchc.CompanyStaffListFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.xchc.CourierScanInfoFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.xchc.CourierTodayReceiveFragment_GeneratedInjector;
import cn.zenmerio.jdwl.module.xchc.OnSiteCheckOrderActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.xchc.QuestionOrderInsertActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.xctj.OnSiteStatisticsCompanyActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.xctj.OnSiteStatisticsFJActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.xctj.OnSiteStatisticsGAActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.xctj.OnSiteStatisticsOrderActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.xctj.OnSiteStatisticsSJActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.xctj.OnSiteStatisticsSQActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.ysmode.TransportModeDetailActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.ysmode.TransportModeListActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.ysmode.TransportModeViewModel_HiltModules;
import cn.zenmerio.jdwl.module.ysmode.TransportModelInsertActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.zzjg.OrganizationStructureInsertActivity_GeneratedInjector;
import cn.zenmerio.jdwl.module.zzjg.OrganizationStructureViewModel_HiltModules;

import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Only a namespace for the nested components and builder modules. The nested names, such as
 * SingletonC and ActivityC, are the ones the annotations in this class refer to, so renaming one
 * means changing every reference to it here. Scope annotations pair with the components one to
 * one: Singleton, ActivityRetainedScoped, ActivityScoped, FragmentScoped, ViewModelScoped,
 * ServiceScoped and ViewScoped. ViewScoped is shared by ViewC and ViewWithFragmentC. A binding
 * marked with a scope can only be installed in the component that carries that scope.
 */
public final class App_HiltComponents {
  /**
   * The class holds only nested type declarations, so the private constructor makes sure it is
   * never instantiated.
   */
  private App_HiltComponents() {
  }

  /**
   * Innermost component, for views that are tied to a fragment. It has no modules of its own, so
   * everything it provides comes from FragmentC and the components above it. ViewScoped bindings
   * resolved here live exactly as long as one instance of this component. That instance is
   * separate from any ViewC instance, even though both carry the same scope annotation.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * FragmentC's ViewWithFragmentCBuilderModule and its entry point expose this builder to the
     * view component manager. The manager calls it when a view that is attached through a fragment
     * needs a component. The builder methods come from ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Component for one fragment instance. It lists ViewWithFragmentCBuilderModule, and that is the
   * only thing that lets it build ViewWithFragmentC children. It implements one injector interface
   * per fragment class, plus the BaseFragment and BaseLazyFragment injectors. Each inherited
   * injector method is the call that fills a fragment's fields. A new injected fragment must have
   * its injector added to this list, or that fragment has no way to be injected. FragmentScoped
   * bindings are created once per instance of this component.
   * DefaultViewModelFactories.FragmentEntryPoint gives fragments the ViewModel factory, and the
   * ViewWithFragment entry point hands out the child builder.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements BaseFragment_GeneratedInjector,
      BaseLazyFragment_GeneratedInjector,
      AnalysisCaseAreaFragment_GeneratedInjector,
      AnalysisCasePeriodFragment_GeneratedInjector,
      AnalysisUnusualAreaFragment_GeneratedInjector,
      AnalysisWarningAreaFragment_GeneratedInjector,
      AnalysisWarningLevelFragment_GeneratedInjector,
      AqjcAjjFragment_GeneratedInjector,
      AqjcCarFragment_GeneratedInjector,
      AqjcChahuoFragment_GeneratedInjector,
      AqjcDetailBasicFragment_GeneratedInjector,
      AqjcInsertBasicFragment_GeneratedInjector,
      AqjcItemFragment_GeneratedInjector,
      AqjcListFragment_GeneratedInjector,
      AqjcMailFragment_GeneratedInjector,
      AqjcPersonFragment2_GeneratedInjector,
      AqjcPersonFragment_GeneratedInjector,
      AqjcPersonTabFragment1_GeneratedInjector,
      AqjcPersonTabFragment_GeneratedInjector,
      BacklogFragment_GeneratedInjector,
      BacklogTabFragment_GeneratedInjector,
      AjjListFragment_GeneratedInjector,
      KdgListFragment_GeneratedInjector,
      DangerGoodsListFragment_GeneratedInjector,
      LawListFragment_GeneratedInjector,
      AnalysisFragment_GeneratedInjector,
      BusinessFragment_GeneratedInjector,
      MainFragment_GeneratedInjector,
      MainGaFragment_GeneratedInjector,
      WorkLicenseFragment_GeneratedInjector,
      MapFragment_GeneratedInjector,
      NoticeFragment_GeneratedInjector,
      NoticeManageListFragment_GeneratedInjector,
      NoticeMyListFragment_GeneratedInjector,
      RegisterBusinessTypeFragment_GeneratedInjector,
      RegisterCompanyInfoFragment_GeneratedInjector,
      RegisterCompanyPropertyFragment_GeneratedInjector,
      RegisterCompanyTypeFragment_GeneratedInjector,
      RegisterCreateAccountFragment_GeneratedInjector,
      RegisterLoginFragment_GeneratedInjector,
      RegisterRecordInfoFragment_GeneratedInjector,
      RegisterStaffInfoFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      SmsjListFragment_GeneratedInjector,
      SmsjWlListFragment_GeneratedInjector,
      StaffInsertAccountFragment_GeneratedInjector,
      StaffInsertInfoFragment_GeneratedInjector,
      StaffListFragment_GeneratedInjector,
      CjtjFragment_GeneratedInjector,
      KeyAreaClassifyFragment_GeneratedInjector,
      KeyAreaFragment_GeneratedInjector,
      XqgkFragment_GeneratedInjector,
      PersonWarningFragment_GeneratedInjector,
      WarningListFragment_GeneratedInjector,
      CompanyScanInfoFragment_GeneratedInjector,
      CompanyStaffListFragment_GeneratedInjector,
      CourierScanInfoFragment_GeneratedInjector,
      CourierTodayReceiveFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityC's FragmentCBuilderModule makes this builder available there.
    // FragmentComponentManager reaches it through the entry point that ActivityC implements. The
    // fragment instance is bound as a seed through the FragmentComponentBuilder methods before
    // build is called. Because of this, the fragment itself can be injected into FragmentScoped
    // bindings.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views hosted directly by an activity, not by a fragment. Its parent is ActivityC
   * through ViewCBuilderModule, so it sees activity, retained and singleton bindings but no
   * fragment bindings. A view needing fragment bindings has to go through ViewWithFragmentC
   * instead. It has no modules of its own.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewComponentManager reaches this builder through ActivityC's
     * ViewComponentBuilderEntryPoint. The view instance is seeded through the ViewComponentBuilder
     * methods before the build.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component created per ViewModel. Each BindsModule listed contributes one ViewModel's provider,
   * and HiltWrapper_HiltViewModelFactory_ViewModelModule contributes the shared factory wiring.
   * The ViewModels named here must match, one for one, the KeyModule list in ActivityRetainedC;
   * both lists hold the same 21 ViewModel names today. If one BindsModule is missing while its
   * KeyModule is present, that ViewModel is treated as injectable but has no provider to build it.
   * ViewModelScoped bindings are shared only within one ViewModel's instance of this component.
   */
  @Subcomponent(
      modules = {
          AqjcItemViewModel_HiltModules.BindsModule.class,
          AqjcViewModel_HiltModules.BindsModule.class,
          BlacklistViewModel_HiltModules.BindsModule.class,
          BukongViewModel_HiltModules.BindsModule.class,
          CarViewModel_HiltModules.BindsModule.class,
          ClientViewModel_HiltModules.BindsModule.class,
          ClientXyViewModel_HiltModules.BindsModule.class,
          CompanyStarViewModel_HiltModules.BindsModule.class,
          ExpressNumberRuleViewModel_HiltModules.BindsModule.class,
          ExpressNumberViewModel_HiltModules.BindsModule.class,
          ExpressTypeViewModel_HiltModules.BindsModule.class,
          GoodsTypeViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          KeyAreaViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          OrganizationStructureViewModel_HiltModules.BindsModule.class,
          QuoteViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          ReportViewModel_HiltModules.BindsModule.class,
          StaffViewModel_HiltModules.BindsModule.class,
          StarAssessViewModel_HiltModules.BindsModule.class,
          TransportModeViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ActivityRetainedC's ViewModelCBuilderModule places this builder there. HiltViewModelFactory
    // reaches the resulting component through ViewModelFactoriesEntryPoint to obtain the ViewModel
    // providers. A fresh component is built for each ViewModel that is created.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for one activity instance. FragmentCBuilderModule and ViewCBuilderModule make it the
   * parent of both fragment and plain-view components. HiltWrapper_ActivityModule and the default
   * ViewModel factory module supply activity-level framework bindings. It implements the
   * BaseActivity injector and one injector per activity class, and a newly injected activity must
   * be added to that list. The remaining entry points let the activity get its ViewModel factory
   * and let the fragment and view component managers fetch their child builders. ActivityScoped
   * bindings are made once per instance of this component.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements BaseActivity_GeneratedInjector,
      MachineDutyListActivity_GeneratedInjector,
      AnalysisTrendActivity_GeneratedInjector,
      JjxwAnalysisActivity_GeneratedInjector,
      YdsjAnalysisActivity_GeneratedInjector,
      AqjcDetailActivity_GeneratedInjector,
      AqjcInsertActivity_GeneratedInjector,
      AqjcListTabActivity_GeneratedInjector,
      AqjcRecheckListActivity_GeneratedInjector,
      AqjcSuggestionActivity_GeneratedInjector,
      AqjcYiHuanActivity_GeneratedInjector,
      SelectAqjcItemActivity_GeneratedInjector,
      AssessingDetailActivity_GeneratedInjector,
      AssessingListActivity_GeneratedInjector,
      BlacklistDetailActivity_GeneratedInjector,
      BlacklistInsertActivity_GeneratedInjector,
      BlacklistListActivity_GeneratedInjector,
      BacklogActivity_GeneratedInjector,
      BukongDetailActivity_GeneratedInjector,
      BukongListActivity_GeneratedInjector,
      CarDetailActivity_GeneratedInjector,
      CarInsertActivity_GeneratedInjector,
      CarListActivity_GeneratedInjector,
      CasesDetailActivity_GeneratedInjector,
      CasesInsertActivity_GeneratedInjector,
      CasesListActivity_GeneratedInjector,
      CheckItemListActivity_GeneratedInjector,
      ClientDetailActivity_GeneratedInjector,
      ClientInsertActivity_GeneratedInjector,
      ClientListActivity_GeneratedInjector,
      ClientXyDetailActivity_GeneratedInjector,
      ClientXyInsertActivity_GeneratedInjector,
      ClientXyListActivity_GeneratedInjector,
      CodeDetailActivity_GeneratedInjector,
      CompanyGPSActivity_GeneratedInjector,
      OrderListActivity_GeneratedInjector,
      BrandCompleteActivity_GeneratedInjector,
      CarCompleteActivity_GeneratedInjector,
      CompanyNameSearchActivity_GeneratedInjector,
      DanhaoCompleteActivity_GeneratedInjector,
      GoodsCompleteActivity_GeneratedInjector,
      KehuCompleteActivity_GeneratedInjector,
      MultiSelectBrandActivity_GeneratedInjector,
      MultiSelectJylxAreaActivity_GeneratedInjector,
      MultiSelectPersonActivity_GeneratedInjector,
      MultiSelectPoliceOfficeActivity_GeneratedInjector,
      RenYuanCompleteActivity_GeneratedInjector,
      SelectArea2Activity_GeneratedInjector,
      SelectArea3Activity_GeneratedInjector,
      SelectAreaActivity_GeneratedInjector,
      SelectAreaProvinceActivity_GeneratedInjector,
      SelectAreaQuActivity_GeneratedInjector,
      SelectBlacklistTypeActivity_GeneratedInjector,
      SelectBrandActivity_GeneratedInjector,
      SelectBrandSystemActivity_GeneratedInjector,
      SelectCompanyActivity_GeneratedInjector,
      SelectCompanyByGpsActivity_GeneratedInjector,
      SelectCountryActivity_GeneratedInjector,
      SelectDictionaryActivity_GeneratedInjector,
      SelectParkActivity_GeneratedInjector,
      SelectPersonActivity_GeneratedInjector,
      SelectPoliceOfficeActivity_GeneratedInjector,
      SelectPoliceStationActivity_GeneratedInjector,
      SelectProvinceActivity_GeneratedInjector,
      SelectTargetAddressActivity2_GeneratedInjector,
      SelectTargetAddressActivity_GeneratedInjector,
      AjjDetailActivity_GeneratedInjector,
      AjjInsertActivity_GeneratedInjector,
      AjjListActivity_GeneratedInjector,
      CompanyDetailActivity_GeneratedInjector,
      CompanyListActivity_GeneratedInjector,
      CompanyUpdateActivity_GeneratedInjector,
      KdgDetailActivity_GeneratedInjector,
      KdgInsertActivity_GeneratedInjector,
      KdgListActivity_GeneratedInjector,
      CompanyStarDetailActivity_GeneratedInjector,
      CompanyStarInsertActivity_GeneratedInjector,
      CompanyStarListActivity_GeneratedInjector,
      ExpressNumberDetailActivity_GeneratedInjector,
      ExpressNumberInsertActivity_GeneratedInjector,
      ExpressNumberListActivity_GeneratedInjector,
      ExpressNumberRuleDetailActivity_GeneratedInjector,
      ExpressNumberRuleInsertActivity_GeneratedInjector,
      ExpressNumberRuleListActivity_GeneratedInjector,
      GoodsTypeDetailActivity_GeneratedInjector,
      GoodsTypeInsertActivity_GeneratedInjector,
      GoodsTypeListActivity_GeneratedInjector,
      KeyPersonDetailActivity_GeneratedInjector,
      KeyPersonInsertActivity_GeneratedInjector,
      KeyPersonListActivity_GeneratedInjector,
      KeyUnitDetailActivity_GeneratedInjector,
      KeyUnitInsertActivity_GeneratedInjector,
      KeyUnitListActivity_GeneratedInjector,
      ExpressTypeDetailActivity_GeneratedInjector,
      ExpressTypeInsertActivity_GeneratedInjector,
      ExpressTypeListActivity_GeneratedInjector,
      DangerGoodsDetailActivity_GeneratedInjector,
      DangerGoodsListActivity_GeneratedInjector,
      KnowledgeLibraryActivity_GeneratedInjector,
      LawDetailActivity_GeneratedInjector,
      LawListActivity_GeneratedInjector,
      KyjDetailActivity2_GeneratedInjector,
      KyjDetailActivity_GeneratedInjector,
      KyjInsertActivity_GeneratedInjector,
      KyjInspectActivity_GeneratedInjector,
      KyjListActivity_GeneratedInjector,
      BindPhoneActivity_GeneratedInjector,
      FindPasswordActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      CompanyQxhxActivity_GeneratedInjector,
      CustomizeActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      OneMapActivity_GeneratedInjector,
      CompanyLocationActivity_GeneratedInjector,
      MonitorListActivity_GeneratedInjector,
      TsingMonitorListActivity_GeneratedInjector,
      TsingMonitorNodeListActivity_GeneratedInjector,
      NoticeDetailActivity_GeneratedInjector,
      NoticeInsertActivity_GeneratedInjector,
      PatrolAreaDetailActivity_GeneratedInjector,
      PatrolAreaInsertActivity_GeneratedInjector,
      PatrolAreaListActivity_GeneratedInjector,
      PortraitPersonDetailActivity_GeneratedInjector,
      PortraitPersonListActivity_GeneratedInjector,
      PortraitUnitDetailActivity_GeneratedInjector,
      PortraitUnitListActivity_GeneratedInjector,
      QrCodePrinterNewActivity_GeneratedInjector,
      QuoteDetailActivity_GeneratedInjector,
      QuoteInsertActivity_GeneratedInjector,
      QuoteListActivity_GeneratedInjector,
      RatingUnitDetailActivity_GeneratedInjector,
      RegisterActivity_GeneratedInjector,
      RegisterCompleteActivity_GeneratedInjector,
      RegisterVerifyDetailActivity_GeneratedInjector,
      RegisterVerifyListActivity_GeneratedInjector,
      ReportDetailActivity_GeneratedInjector,
      ReportListActivity_GeneratedInjector,
      SbmUpdateActivity_GeneratedInjector,
      SceneExamDetailActivity_GeneratedInjector,
      SceneExamListActivity_GeneratedInjector,
      AboutAppActivity_GeneratedInjector,
      ChangeCompanyActivity_GeneratedInjector,
      ChangePasswordActivity_GeneratedInjector,
      GetUserListActivity_GeneratedInjector,
      OperationLogActivity_GeneratedInjector,
      VersionHistoryActivity_GeneratedInjector,
      SmsjDetailActivity_GeneratedInjector,
      SmsjInsertActivity_GeneratedInjector,
      SmsjListActivity_GeneratedInjector,
      SmsjTabActivity_GeneratedInjector,
      SmsjWlDetailActivity_GeneratedInjector,
      SmsjWlInsertActivity2_GeneratedInjector,
      SmsjWlInsertActivity_GeneratedInjector,
      SmsjWlListActivity_GeneratedInjector,
      StaffCertificationActivity_GeneratedInjector,
      StaffDetailActivity_GeneratedInjector,
      StaffListActivity_GeneratedInjector,
      StaffUpdateActivity_GeneratedInjector,
      StarAssessListActivity_GeneratedInjector,
      AqjcStatisticsActivity_GeneratedInjector,
      ComprehensiveStatisticsActivity_GeneratedInjector,
      KeyAreaActivity_GeneratedInjector,
      RealNameRateStatisticsActivity_GeneratedInjector,
      XqgkCompanyInfoActivity_GeneratedInjector,
      WarningActivity_GeneratedInjector,
      WarningDetailActivity_GeneratedInjector,
      WarningModelDetailActivity_GeneratedInjector,
      WarningModelInsertActivity_GeneratedInjector,
      WarningModelListActivity_GeneratedInjector,
      OnSiteCheckOrderActivity_GeneratedInjector,
      QuestionOrderInsertActivity_GeneratedInjector,
      OnSiteStatisticsCompanyActivity_GeneratedInjector,
      OnSiteStatisticsFJActivity_GeneratedInjector,
      OnSiteStatisticsGAActivity_GeneratedInjector,
      OnSiteStatisticsOrderActivity_GeneratedInjector,
      OnSiteStatisticsSJActivity_GeneratedInjector,
      OnSiteStatisticsSQActivity_GeneratedInjector,
      TransportModeDetailActivity_GeneratedInjector,
      TransportModeListActivity_GeneratedInjector,
      TransportModelInsertActivity_GeneratedInjector,
      OrganizationStructureInsertActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityComponentManager gets this builder through ActivityRetainedC's
    // ActivityComponentBuilderEntryPoint. The activity instance is seeded through the
    // ActivityComponentBuilder methods. A new ActivityC is built for each activity object, while
    // its parent ActivityRetainedC can be reused across configuration changes.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component that outlives individual activity objects across configuration changes, so
   * ActivityRetainedScoped bindings are kept when an activity is recreated. ActivityCBuilderModule
   * and ViewModelCBuilderModule make it the parent of ActivityC and ViewModelC. Each KeyModule
   * adds one ViewModel's key to the set that the default factory checks to decide whether a
   * requested ViewModel is built through ViewModelC. The lifecycle module and its entry point
   * supply the retained lifecycle object. Adding a ViewModel means adding its KeyModule here and
   * its BindsModule in ViewModelC.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AqjcItemViewModel_HiltModules.KeyModule.class,
          AqjcViewModel_HiltModules.KeyModule.class,
          BlacklistViewModel_HiltModules.KeyModule.class,
          BukongViewModel_HiltModules.KeyModule.class,
          CarViewModel_HiltModules.KeyModule.class,
          ClientViewModel_HiltModules.KeyModule.class,
          ClientXyViewModel_HiltModules.KeyModule.class,
          CompanyStarViewModel_HiltModules.KeyModule.class,
          ExpressNumberRuleViewModel_HiltModules.KeyModule.class,
          ExpressNumberViewModel_HiltModules.KeyModule.class,
          ExpressTypeViewModel_HiltModules.KeyModule.class,
          GoodsTypeViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          KeyAreaViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          OrganizationStructureViewModel_HiltModules.KeyModule.class,
          QuoteViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          ReportViewModel_HiltModules.KeyModule.class,
          StaffViewModel_HiltModules.KeyModule.class,
          StarAssessViewModel_HiltModules.KeyModule.class,
          TransportModeViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // SingletonC exposes this builder through
    // HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint. The
    // retained-component manager uses it to create one instance per retained activity scope. The
    // builder methods come from ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Component for one service instance, parented directly by SingletonC through
   * ServiceCBuilderModule. It therefore sees only singleton bindings, not activity or retained
   * ones. It has no modules and implements no injector interfaces, so as declared no service class
   * is injected through it.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceComponentManager obtains this builder via SingletonC's
     * ServiceComponentBuilderEntryPoint. The service instance is seeded through the
     * ServiceComponentBuilder methods.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root component, and the only one that uses Component rather than Subcomponent, so it is the
   * one built on its own. ApplicationContextModule provides the application context. NetworkModule
   * and RoomModule add the app's own bindings from the di package, and they are visible to every
   * component below. Singleton bindings are created once for the whole process.
   * ActivityRetainedCBuilderModule and ServiceCBuilderModule attach its two children.
   * App_GeneratedInjector is the injector for the application object, and the other entry points
   * hand out child builders and the fragment context flag.
   */
  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          RoomModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Each module in this group declares exactly one subcomponent and contains no bindings. Listing
   * it in a parent's modules is what makes that subcomponent a child of the parent.
   * DisableInstallInCheck is needed because these modules carry no InstallIn annotation and are
   * installed only through the explicit lists above. This one is listed by FragmentC.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  interface ViewWithFragmentCBuilderModule {
  }

  /**
   * Listed in ActivityC's modules, so FragmentC's parent is ActivityC. Adding it to any other
   * component would change which bindings fragments can see.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  interface FragmentCBuilderModule {
  }

  /**
   * Listed in ActivityC's modules, which gives ViewC the same parent as FragmentC while keeping
   * ViewC outside the fragment branch.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  interface ViewCBuilderModule {
  }

  /**
   * Listed in ActivityRetainedC's modules, so ViewModels see retained and singleton bindings but
   * not activity or fragment ones.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  interface ViewModelCBuilderModule {
  }

  /**
   * Listed in ActivityRetainedC's modules, so each ActivityC is created beneath a retained
   * component that can survive recreation of the activity.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  interface ActivityCBuilderModule {
  }

  /**
   * Listed in SingletonC's modules, which makes ActivityRetainedC a direct child of the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  interface ActivityRetainedCBuilderModule {
  }

  /**
   * Listed in SingletonC's modules, which places ServiceC directly under the root, beside
   * ActivityRetainedC rather than below it.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  interface ServiceCBuilderModule {
  }
}
