/*
 * Builds and wires the app's object graph with Dagger and Hilt. Builder takes the
 * ApplicationContextModule, and SingletonCImpl keeps lazily created, build-once providers for the
 * Room database, its DAOs, the OkHttp client, Retrofit and ApiService. Each narrower component is
 * created on demand by a small builder that copies in its ancestors. The activity and fragment
 * inject methods write a ViewDelegate plus whichever of those singletons a screen needs onto an
 * object that already exists. ViewModels come from ViewModelCImpl through a map keyed by class
 * name, each with a fresh repository around the shared ApiService. Nothing is built until a
 * provider's get() first runs, so the cost of opening the database or network stack falls on the
 * first requester.
 */
package cn.zenmerio.jdwl;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import cn.zenmerio.base.base.BaseActivity;
import cn.zenmerio.base.base.BaseActivity_MembersInjector;
import cn.zenmerio.base.base.BaseFragment;
import cn.zenmerio.base.base.BaseFragment_MembersInjector;
import cn.zenmerio.base.base.BaseLazyFragment;
import cn.zenmerio.base.base.BaseLazyFragment_MembersInjector;
import cn.zenmerio.base.base.ViewDelegate;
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
import cn.zenmerio.jdwl.module.ajjzs.MachineDutyListActivity;
import cn.zenmerio.jdwl.module.ajjzs.MachineDutyListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.analysis.AnalysisCaseAreaFragment;
import cn.zenmerio.jdwl.module.analysis.AnalysisCaseAreaFragment_MembersInjector;
import cn.zenmerio.jdwl.module.analysis.AnalysisCasePeriodFragment;
import cn.zenmerio.jdwl.module.analysis.AnalysisCasePeriodFragment_MembersInjector;
import cn.zenmerio.jdwl.module.analysis.AnalysisTrendActivity;
import cn.zenmerio.jdwl.module.analysis.AnalysisTrendActivity_MembersInjector;
import cn.zenmerio.jdwl.module.analysis.AnalysisUnusualAreaFragment;
import cn.zenmerio.jdwl.module.analysis.AnalysisUnusualAreaFragment_MembersInjector;
import cn.zenmerio.jdwl.module.analysis.AnalysisWarningAreaFragment;
import cn.zenmerio.jdwl.module.analysis.AnalysisWarningAreaFragment_MembersInjector;
import cn.zenmerio.jdwl.module.analysis.AnalysisWarningLevelFragment;
import cn.zenmerio.jdwl.module.analysis.AnalysisWarningLevelFragment_MembersInjector;
import cn.zenmerio.jdwl.module.analysis.JjxwAnalysisActivity;
import cn.zenmerio.jdwl.module.analysis.JjxwAnalysisActivity_MembersInjector;
import cn.zenmerio.jdwl.module.analysis.YdsjAnalysisActivity;
import cn.zenmerio.jdwl.module.analysis.YdsjAnalysisActivity_MembersInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcAjjFragment;
import cn.zenmerio.jdwl.module.aqjc.AqjcCarFragment;
import cn.zenmerio.jdwl.module.aqjc.AqjcChahuoFragment;
import cn.zenmerio.jdwl.module.aqjc.AqjcChahuoFragment_MembersInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcDetailActivity;
import cn.zenmerio.jdwl.module.aqjc.AqjcDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcDetailBasicFragment;
import cn.zenmerio.jdwl.module.aqjc.AqjcInsertActivity;
import cn.zenmerio.jdwl.module.aqjc.AqjcInsertActivity_MembersInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcInsertBasicFragment;
import cn.zenmerio.jdwl.module.aqjc.AqjcInsertBasicFragment_MembersInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcItemFragment;
import cn.zenmerio.jdwl.module.aqjc.AqjcItemFragment_MembersInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcListFragment;
import cn.zenmerio.jdwl.module.aqjc.AqjcListFragment_MembersInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcListTabActivity;
import cn.zenmerio.jdwl.module.aqjc.AqjcMailFragment;
import cn.zenmerio.jdwl.module.aqjc.AqjcMailFragment_MembersInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcPersonFragment;
import cn.zenmerio.jdwl.module.aqjc.AqjcPersonFragment2;
import cn.zenmerio.jdwl.module.aqjc.AqjcPersonFragment2_MembersInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcPersonFragment_MembersInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcPersonTabFragment;
import cn.zenmerio.jdwl.module.aqjc.AqjcPersonTabFragment1;
import cn.zenmerio.jdwl.module.aqjc.AqjcPersonTabFragment1_MembersInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcPersonTabFragment_MembersInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcRecheckListActivity;
import cn.zenmerio.jdwl.module.aqjc.AqjcRecheckListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcSuggestionActivity;
import cn.zenmerio.jdwl.module.aqjc.AqjcSuggestionActivity_MembersInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcViewModel;
import cn.zenmerio.jdwl.module.aqjc.AqjcViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.module.aqjc.AqjcYiHuanActivity;
import cn.zenmerio.jdwl.module.aqjc.AqjcYiHuanActivity_MembersInjector;
import cn.zenmerio.jdwl.module.aqjc.SelectAqjcItemActivity;
import cn.zenmerio.jdwl.module.aqjc.SelectAqjcItemActivity_MembersInjector;
import cn.zenmerio.jdwl.module.aqjcx.AqjcItemRepository;
import cn.zenmerio.jdwl.module.aqjcx.AqjcItemViewModel;
import cn.zenmerio.jdwl.module.aqjcx.AqjcItemViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.module.assessing.AssessingDetailActivity;
import cn.zenmerio.jdwl.module.assessing.AssessingDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.assessing.AssessingListActivity;
import cn.zenmerio.jdwl.module.assessing.AssessingListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.backlist.BlacklistDetailActivity;
import cn.zenmerio.jdwl.module.backlist.BlacklistInsertActivity;
import cn.zenmerio.jdwl.module.backlist.BlacklistListActivity;
import cn.zenmerio.jdwl.module.backlist.BlacklistRepository;
import cn.zenmerio.jdwl.module.backlist.BlacklistViewModel;
import cn.zenmerio.jdwl.module.backlist.BlacklistViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.module.backlog.BacklogActivity;
import cn.zenmerio.jdwl.module.backlog.BacklogActivity_MembersInjector;
import cn.zenmerio.jdwl.module.backlog.BacklogFragment;
import cn.zenmerio.jdwl.module.backlog.BacklogFragment_MembersInjector;
import cn.zenmerio.jdwl.module.backlog.BacklogTabFragment;
import cn.zenmerio.jdwl.module.bukong.BukongDetailActivity;
import cn.zenmerio.jdwl.module.bukong.BukongDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.bukong.BukongListActivity;
import cn.zenmerio.jdwl.module.bukong.BukongRepository;
import cn.zenmerio.jdwl.module.bukong.BukongViewModel;
import cn.zenmerio.jdwl.module.bukong.BukongViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.module.car.CarDetailActivity;
import cn.zenmerio.jdwl.module.car.CarInsertActivity;
import cn.zenmerio.jdwl.module.car.CarListActivity;
import cn.zenmerio.jdwl.module.car.CarRepository;
import cn.zenmerio.jdwl.module.car.CarViewModel;
import cn.zenmerio.jdwl.module.car.CarViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.module.cases.CasesDetailActivity;
import cn.zenmerio.jdwl.module.cases.CasesDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.cases.CasesInsertActivity;
import cn.zenmerio.jdwl.module.cases.CasesInsertActivity_MembersInjector;
import cn.zenmerio.jdwl.module.cases.CasesListActivity;
import cn.zenmerio.jdwl.module.cases.CasesListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.checkitem.CheckItemListActivity;
import cn.zenmerio.jdwl.module.checkitem.CheckItemListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.client.ClientDetailActivity;
import cn.zenmerio.jdwl.module.client.ClientInsertActivity;
import cn.zenmerio.jdwl.module.client.ClientListActivity;
import cn.zenmerio.jdwl.module.client.ClientRepository;
import cn.zenmerio.jdwl.module.client.ClientViewModel;
import cn.zenmerio.jdwl.module.client.ClientViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.module.client.ClientXyDetailActivity;
import cn.zenmerio.jdwl.module.client.ClientXyInsertActivity;
import cn.zenmerio.jdwl.module.client.ClientXyListActivity;
import cn.zenmerio.jdwl.module.client.ClientXyRepository;
import cn.zenmerio.jdwl.module.client.ClientXyViewModel;
import cn.zenmerio.jdwl.module.client.ClientXyViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.module.code.CodeDetailActivity;
import cn.zenmerio.jdwl.module.code.CodeDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.code.CompanyGPSActivity;
import cn.zenmerio.jdwl.module.code.CompanyGPSActivity_MembersInjector;
import cn.zenmerio.jdwl.module.code.OrderListActivity;
import cn.zenmerio.jdwl.module.code.OrderListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.common.BrandCompleteActivity;
import cn.zenmerio.jdwl.module.common.BrandCompleteActivity_MembersInjector;
import cn.zenmerio.jdwl.module.common.CarCompleteActivity;
import cn.zenmerio.jdwl.module.common.CarCompleteActivity_MembersInjector;
import cn.zenmerio.jdwl.module.common.CompanyNameSearchActivity;
import cn.zenmerio.jdwl.module.common.CompanyNameSearchActivity_MembersInjector;
import cn.zenmerio.jdwl.module.common.DanhaoCompleteActivity;
import cn.zenmerio.jdwl.module.common.DanhaoCompleteActivity_MembersInjector;
import cn.zenmerio.jdwl.module.common.GoodsCompleteActivity;
import cn.zenmerio.jdwl.module.common.GoodsCompleteActivity_MembersInjector;
import cn.zenmerio.jdwl.module.common.KehuCompleteActivity;
import cn.zenmerio.jdwl.module.common.KehuCompleteActivity_MembersInjector;
import cn.zenmerio.jdwl.module.common.MultiSelectBrandActivity;
import cn.zenmerio.jdwl.module.common.MultiSelectBrandActivity_MembersInjector;
import cn.zenmerio.jdwl.module.common.MultiSelectJylxAreaActivity;
import cn.zenmerio.jdwl.module.common.MultiSelectJylxAreaActivity_MembersInjector;
import cn.zenmerio.jdwl.module.common.MultiSelectPersonActivity;
import cn.zenmerio.jdwl.module.common.MultiSelectPersonActivity_MembersInjector;
import cn.zenmerio.jdwl.module.common.MultiSelectPoliceOfficeActivity;
import cn.zenmerio.jdwl.module.common.MultiSelectPoliceOfficeActivity_MembersInjector;
import cn.zenmerio.jdwl.module.common.RenYuanCompleteActivity;
import cn.zenmerio.jdwl.module.common.RenYuanCompleteActivity_MembersInjector;
import cn.zenmerio.jdwl.module.common.SelectArea2Activity;
import cn.zenmerio.jdwl.module.common.SelectArea2Activity_MembersInjector;
import cn.zenmerio.jdwl.module.common.SelectArea3Activity;
import cn.zenmerio.jdwl.module.common.SelectArea3Activity_MembersInjector;
import cn.zenmerio.jdwl.module.common.SelectAreaActivity;
import cn.zenmerio.jdwl.module.common.SelectAreaActivity_MembersInjector;
import cn.zenmerio.jdwl.module.common.SelectAreaProvinceActivity;
import cn.zenmerio.jdwl.module.common.SelectAreaProvinceActivity_MembersInjector;
import cn.zenmerio.jdwl.module.common.SelectAreaQuActivity;
import cn.zenmerio.jdwl.module.common.SelectAreaQuActivity_MembersInjector;
import cn.zenmerio.jdwl.module.common.SelectBlacklistTypeActivity;
import cn.zenmerio.jdwl.module.common.SelectBlacklistTypeActivity_MembersInjector;
import cn.zenmerio.jdwl.module.common.SelectBrandActivity;
import cn.zenmerio.jdwl.module.common.SelectBrandActivity_MembersInjector;
import cn.zenmerio.jdwl.module.common.SelectBrandSystemActivity;
import cn.zenmerio.jdwl.module.common.SelectBrandSystemActivity_MembersInjector;
import cn.zenmerio.jdwl.module.common.SelectCompanyActivity;
import cn.zenmerio.jdwl.module.common.SelectCompanyActivity_MembersInjector;
import cn.zenmerio.jdwl.module.common.SelectCompanyByGpsActivity;
import cn.zenmerio.jdwl.module.common.SelectCompanyByGpsActivity_MembersInjector;
import cn.zenmerio.jdwl.module.common.SelectCountryActivity;
import cn.zenmerio.jdwl.module.common.SelectCountryActivity_MembersInjector;
import cn.zenmerio.jdwl.module.common.SelectDictionaryActivity;
import cn.zenmerio.jdwl.module.common.SelectDictionaryActivity_MembersInjector;
import cn.zenmerio.jdwl.module.common.SelectParkActivity;
import cn.zenmerio.jdwl.module.common.SelectParkActivity_MembersInjector;
import cn.zenmerio.jdwl.module.common.SelectPersonActivity;
import cn.zenmerio.jdwl.module.common.SelectPersonActivity_MembersInjector;
import cn.zenmerio.jdwl.module.common.SelectPoliceOfficeActivity;
import cn.zenmerio.jdwl.module.common.SelectPoliceOfficeActivity_MembersInjector;
import cn.zenmerio.jdwl.module.common.SelectPoliceStationActivity;
import cn.zenmerio.jdwl.module.common.SelectPoliceStationActivity_MembersInjector;
import cn.zenmerio.jdwl.module.common.SelectProvinceActivity;
import cn.zenmerio.jdwl.module.common.SelectProvinceActivity_MembersInjector;
import cn.zenmerio.jdwl.module.common.SelectTargetAddressActivity;
import cn.zenmerio.jdwl.module.common.SelectTargetAddressActivity2;
import cn.zenmerio.jdwl.module.common.SelectTargetAddressActivity2_MembersInjector;
import cn.zenmerio.jdwl.module.common.SelectTargetAddressActivity_MembersInjector;
import cn.zenmerio.jdwl.module.company.AjjDetailActivity;
import cn.zenmerio.jdwl.module.company.AjjDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.company.AjjInsertActivity;
import cn.zenmerio.jdwl.module.company.AjjInsertActivity_MembersInjector;
import cn.zenmerio.jdwl.module.company.AjjListActivity;
import cn.zenmerio.jdwl.module.company.AjjListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.company.AjjListFragment;
import cn.zenmerio.jdwl.module.company.AjjListFragment_MembersInjector;
import cn.zenmerio.jdwl.module.company.CompanyDetailActivity;
import cn.zenmerio.jdwl.module.company.CompanyDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.company.CompanyListActivity;
import cn.zenmerio.jdwl.module.company.CompanyListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.company.CompanyUpdateActivity;
import cn.zenmerio.jdwl.module.company.CompanyUpdateActivity_MembersInjector;
import cn.zenmerio.jdwl.module.company.KdgDetailActivity;
import cn.zenmerio.jdwl.module.company.KdgDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.company.KdgInsertActivity;
import cn.zenmerio.jdwl.module.company.KdgInsertActivity_MembersInjector;
import cn.zenmerio.jdwl.module.company.KdgListActivity;
import cn.zenmerio.jdwl.module.company.KdgListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.company.KdgListFragment;
import cn.zenmerio.jdwl.module.company.KdgListFragment_MembersInjector;
import cn.zenmerio.jdwl.module.companystar.CompanyStarDetailActivity;
import cn.zenmerio.jdwl.module.companystar.CompanyStarDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.companystar.CompanyStarInsertActivity;
import cn.zenmerio.jdwl.module.companystar.CompanyStarInsertActivity_MembersInjector;
import cn.zenmerio.jdwl.module.companystar.CompanyStarListActivity;
import cn.zenmerio.jdwl.module.companystar.CompanyStarRepository;
import cn.zenmerio.jdwl.module.companystar.CompanyStarViewModel;
import cn.zenmerio.jdwl.module.companystar.CompanyStarViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.module.danhao.ExpressNumberDetailActivity;
import cn.zenmerio.jdwl.module.danhao.ExpressNumberInsertActivity;
import cn.zenmerio.jdwl.module.danhao.ExpressNumberListActivity;
import cn.zenmerio.jdwl.module.danhao.ExpressNumberRepository;
import cn.zenmerio.jdwl.module.danhao.ExpressNumberRuleDetailActivity;
import cn.zenmerio.jdwl.module.danhao.ExpressNumberRuleInsertActivity;
import cn.zenmerio.jdwl.module.danhao.ExpressNumberRuleListActivity;
import cn.zenmerio.jdwl.module.danhao.ExpressNumberRuleRepository;
import cn.zenmerio.jdwl.module.danhao.ExpressNumberRuleViewModel;
import cn.zenmerio.jdwl.module.danhao.ExpressNumberRuleViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.module.danhao.ExpressNumberViewModel;
import cn.zenmerio.jdwl.module.danhao.ExpressNumberViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.module.goodstype.GoodsTypeDetailActivity;
import cn.zenmerio.jdwl.module.goodstype.GoodsTypeInsertActivity;
import cn.zenmerio.jdwl.module.goodstype.GoodsTypeListActivity;
import cn.zenmerio.jdwl.module.goodstype.GoodsTypeRepository;
import cn.zenmerio.jdwl.module.goodstype.GoodsTypeViewModel;
import cn.zenmerio.jdwl.module.goodstype.GoodsTypeViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.module.keyperson.KeyPersonDetailActivity;
import cn.zenmerio.jdwl.module.keyperson.KeyPersonDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.keyperson.KeyPersonInsertActivity;
import cn.zenmerio.jdwl.module.keyperson.KeyPersonInsertActivity_MembersInjector;
import cn.zenmerio.jdwl.module.keyperson.KeyPersonListActivity;
import cn.zenmerio.jdwl.module.keyperson.KeyPersonListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.keyunit.KeyUnitDetailActivity;
import cn.zenmerio.jdwl.module.keyunit.KeyUnitDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.keyunit.KeyUnitInsertActivity;
import cn.zenmerio.jdwl.module.keyunit.KeyUnitInsertActivity_MembersInjector;
import cn.zenmerio.jdwl.module.keyunit.KeyUnitListActivity;
import cn.zenmerio.jdwl.module.keyunit.KeyUnitListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.kjtype.ExpressTypeDetailActivity;
import cn.zenmerio.jdwl.module.kjtype.ExpressTypeInsertActivity;
import cn.zenmerio.jdwl.module.kjtype.ExpressTypeListActivity;
import cn.zenmerio.jdwl.module.kjtype.ExpressTypeRepository;
import cn.zenmerio.jdwl.module.kjtype.ExpressTypeViewModel;
import cn.zenmerio.jdwl.module.kjtype.ExpressTypeViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.module.knowledge.DangerGoodsDetailActivity;
import cn.zenmerio.jdwl.module.knowledge.DangerGoodsDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.knowledge.DangerGoodsListActivity;
import cn.zenmerio.jdwl.module.knowledge.DangerGoodsListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.knowledge.DangerGoodsListFragment;
import cn.zenmerio.jdwl.module.knowledge.DangerGoodsListFragment_MembersInjector;
import cn.zenmerio.jdwl.module.knowledge.KnowledgeLibraryActivity;
import cn.zenmerio.jdwl.module.knowledge.LawDetailActivity;
import cn.zenmerio.jdwl.module.knowledge.LawDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.knowledge.LawListActivity;
import cn.zenmerio.jdwl.module.knowledge.LawListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.knowledge.LawListFragment;
import cn.zenmerio.jdwl.module.knowledge.LawListFragment_MembersInjector;
import cn.zenmerio.jdwl.module.kyj.KyjDetailActivity;
import cn.zenmerio.jdwl.module.kyj.KyjDetailActivity2;
import cn.zenmerio.jdwl.module.kyj.KyjDetailActivity2_MembersInjector;
import cn.zenmerio.jdwl.module.kyj.KyjDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.kyj.KyjInsertActivity;
import cn.zenmerio.jdwl.module.kyj.KyjInsertActivity_MembersInjector;
import cn.zenmerio.jdwl.module.kyj.KyjInspectActivity;
import cn.zenmerio.jdwl.module.kyj.KyjInspectActivity_MembersInjector;
import cn.zenmerio.jdwl.module.kyj.KyjListActivity;
import cn.zenmerio.jdwl.module.kyj.KyjListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.login.BindPhoneActivity;
import cn.zenmerio.jdwl.module.login.BindPhoneActivity_MembersInjector;
import cn.zenmerio.jdwl.module.login.FindPasswordActivity;
import cn.zenmerio.jdwl.module.login.FindPasswordActivity_MembersInjector;
import cn.zenmerio.jdwl.module.login.LoginActivity;
import cn.zenmerio.jdwl.module.login.LoginActivity_MembersInjector;
import cn.zenmerio.jdwl.module.login.SplashActivity;
import cn.zenmerio.jdwl.module.main.AnalysisFragment;
import cn.zenmerio.jdwl.module.main.BusinessFragment;
import cn.zenmerio.jdwl.module.main.BusinessFragment_MembersInjector;
import cn.zenmerio.jdwl.module.main.CompanyQxhxActivity;
import cn.zenmerio.jdwl.module.main.CompanyQxhxActivity_MembersInjector;
import cn.zenmerio.jdwl.module.main.CustomizeActivity;
import cn.zenmerio.jdwl.module.main.CustomizeActivity_MembersInjector;
import cn.zenmerio.jdwl.module.main.MainActivity;
import cn.zenmerio.jdwl.module.main.MainActivity_MembersInjector;
import cn.zenmerio.jdwl.module.main.MainFragment;
import cn.zenmerio.jdwl.module.main.MainFragment_MembersInjector;
import cn.zenmerio.jdwl.module.main.MainGaFragment;
import cn.zenmerio.jdwl.module.main.MainRepository;
import cn.zenmerio.jdwl.module.main.MainViewModel;
import cn.zenmerio.jdwl.module.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.module.main.OneMapActivity;
import cn.zenmerio.jdwl.module.main.WorkLicenseFragment;
import cn.zenmerio.jdwl.module.main.WorkLicenseFragment_MembersInjector;
import cn.zenmerio.jdwl.module.map.CompanyLocationActivity;
import cn.zenmerio.jdwl.module.map.CompanyLocationActivity_MembersInjector;
import cn.zenmerio.jdwl.module.map.MapFragment;
import cn.zenmerio.jdwl.module.map.MapFragment_MembersInjector;
import cn.zenmerio.jdwl.module.monitor.MonitorListActivity;
import cn.zenmerio.jdwl.module.monitor.MonitorListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.monitornetdot.TsingMonitorListActivity;
import cn.zenmerio.jdwl.module.monitornetdot.TsingMonitorListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.monitornetdot.TsingMonitorNodeListActivity;
import cn.zenmerio.jdwl.module.monitornetdot.TsingMonitorNodeListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.notice.NoticeDetailActivity;
import cn.zenmerio.jdwl.module.notice.NoticeDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.notice.NoticeFragment;
import cn.zenmerio.jdwl.module.notice.NoticeInsertActivity;
import cn.zenmerio.jdwl.module.notice.NoticeInsertActivity_MembersInjector;
import cn.zenmerio.jdwl.module.notice.NoticeManageListFragment;
import cn.zenmerio.jdwl.module.notice.NoticeManageListFragment_MembersInjector;
import cn.zenmerio.jdwl.module.notice.NoticeMyListFragment;
import cn.zenmerio.jdwl.module.notice.NoticeMyListFragment_MembersInjector;
import cn.zenmerio.jdwl.module.patrol.PatrolAreaDetailActivity;
import cn.zenmerio.jdwl.module.patrol.PatrolAreaDetailActivity_MembersInjector;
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
import cn.zenmerio.jdwl.module.quote.QuoteRepository;
import cn.zenmerio.jdwl.module.quote.QuoteViewModel;
import cn.zenmerio.jdwl.module.quote.QuoteViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.module.ratingunit.RatingUnitDetailActivity;
import cn.zenmerio.jdwl.module.ratingunit.RatingUnitDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.register.RegisterActivity;
import cn.zenmerio.jdwl.module.register.RegisterBusinessTypeFragment;
import cn.zenmerio.jdwl.module.register.RegisterBusinessTypeFragment_MembersInjector;
import cn.zenmerio.jdwl.module.register.RegisterCompanyInfoFragment;
import cn.zenmerio.jdwl.module.register.RegisterCompanyInfoFragment_MembersInjector;
import cn.zenmerio.jdwl.module.register.RegisterCompanyPropertyFragment;
import cn.zenmerio.jdwl.module.register.RegisterCompanyPropertyFragment_MembersInjector;
import cn.zenmerio.jdwl.module.register.RegisterCompanyTypeFragment;
import cn.zenmerio.jdwl.module.register.RegisterCompanyTypeFragment_MembersInjector;
import cn.zenmerio.jdwl.module.register.RegisterCompleteActivity;
import cn.zenmerio.jdwl.module.register.RegisterCreateAccountFragment;
import cn.zenmerio.jdwl.module.register.RegisterCreateAccountFragment_MembersInjector;
import cn.zenmerio.jdwl.module.register.RegisterLoginFragment;
import cn.zenmerio.jdwl.module.register.RegisterLoginFragment_MembersInjector;
import cn.zenmerio.jdwl.module.register.RegisterRecordInfoFragment;
import cn.zenmerio.jdwl.module.register.RegisterRecordInfoFragment_MembersInjector;
import cn.zenmerio.jdwl.module.register.RegisterStaffInfoFragment;
import cn.zenmerio.jdwl.module.register.RegisterStaffInfoFragment_MembersInjector;
import cn.zenmerio.jdwl.module.register.RegisterVerifyDetailActivity;
import cn.zenmerio.jdwl.module.register.RegisterVerifyDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.register.RegisterVerifyListActivity;
import cn.zenmerio.jdwl.module.register.RegisterVerifyListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.register.RegisterViewModel;
import cn.zenmerio.jdwl.module.register.RegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.module.report.ReportDetailActivity;
import cn.zenmerio.jdwl.module.report.ReportListActivity;
import cn.zenmerio.jdwl.module.report.ReportRepository;
import cn.zenmerio.jdwl.module.report.ReportViewModel;
import cn.zenmerio.jdwl.module.report.ReportViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.module.sbm.SbmUpdateActivity;
import cn.zenmerio.jdwl.module.sbm.SbmUpdateActivity_MembersInjector;
import cn.zenmerio.jdwl.module.sceneexam.SceneExamDetailActivity;
import cn.zenmerio.jdwl.module.sceneexam.SceneExamDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.sceneexam.SceneExamListActivity;
import cn.zenmerio.jdwl.module.sceneexam.SceneExamListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.settings.AboutAppActivity;
import cn.zenmerio.jdwl.module.settings.AboutAppActivity_MembersInjector;
import cn.zenmerio.jdwl.module.settings.ChangeCompanyActivity;
import cn.zenmerio.jdwl.module.settings.ChangeCompanyActivity_MembersInjector;
import cn.zenmerio.jdwl.module.settings.ChangePasswordActivity;
import cn.zenmerio.jdwl.module.settings.ChangePasswordActivity_MembersInjector;
import cn.zenmerio.jdwl.module.settings.GetUserListActivity;
import cn.zenmerio.jdwl.module.settings.GetUserListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.settings.OperationLogActivity;
import cn.zenmerio.jdwl.module.settings.OperationLogActivity_MembersInjector;
import cn.zenmerio.jdwl.module.settings.SettingsFragment;
import cn.zenmerio.jdwl.module.settings.SettingsFragment_MembersInjector;
import cn.zenmerio.jdwl.module.settings.VersionHistoryActivity;
import cn.zenmerio.jdwl.module.settings.VersionHistoryActivity_MembersInjector;
import cn.zenmerio.jdwl.module.smsj.SmsjDetailActivity;
import cn.zenmerio.jdwl.module.smsj.SmsjDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.smsj.SmsjInsertActivity;
import cn.zenmerio.jdwl.module.smsj.SmsjInsertActivity_MembersInjector;
import cn.zenmerio.jdwl.module.smsj.SmsjListActivity;
import cn.zenmerio.jdwl.module.smsj.SmsjListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.smsj.SmsjListFragment;
import cn.zenmerio.jdwl.module.smsj.SmsjListFragment_MembersInjector;
import cn.zenmerio.jdwl.module.smsj.SmsjTabActivity;
import cn.zenmerio.jdwl.module.smsj.SmsjWlDetailActivity;
import cn.zenmerio.jdwl.module.smsj.SmsjWlDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.smsj.SmsjWlInsertActivity;
import cn.zenmerio.jdwl.module.smsj.SmsjWlInsertActivity2;
import cn.zenmerio.jdwl.module.smsj.SmsjWlInsertActivity2_MembersInjector;
import cn.zenmerio.jdwl.module.smsj.SmsjWlInsertActivity_MembersInjector;
import cn.zenmerio.jdwl.module.smsj.SmsjWlListActivity;
import cn.zenmerio.jdwl.module.smsj.SmsjWlListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.smsj.SmsjWlListFragment;
import cn.zenmerio.jdwl.module.smsj.SmsjWlListFragment_MembersInjector;
import cn.zenmerio.jdwl.module.staff.StaffCertificationActivity;
import cn.zenmerio.jdwl.module.staff.StaffCertificationActivity_MembersInjector;
import cn.zenmerio.jdwl.module.staff.StaffDetailActivity;
import cn.zenmerio.jdwl.module.staff.StaffDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.staff.StaffInsertAccountFragment;
import cn.zenmerio.jdwl.module.staff.StaffInsertAccountFragment_MembersInjector;
import cn.zenmerio.jdwl.module.staff.StaffInsertInfoFragment;
import cn.zenmerio.jdwl.module.staff.StaffInsertInfoFragment_MembersInjector;
import cn.zenmerio.jdwl.module.staff.StaffListActivity;
import cn.zenmerio.jdwl.module.staff.StaffListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.staff.StaffListFragment;
import cn.zenmerio.jdwl.module.staff.StaffListFragment_MembersInjector;
import cn.zenmerio.jdwl.module.staff.StaffUpdateActivity;
import cn.zenmerio.jdwl.module.staff.StaffUpdateActivity_MembersInjector;
import cn.zenmerio.jdwl.module.staff.StaffViewModel;
import cn.zenmerio.jdwl.module.staff.StaffViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.module.starassess.StarAssessListActivity;
import cn.zenmerio.jdwl.module.starassess.StarAssessRepository;
import cn.zenmerio.jdwl.module.starassess.StarAssessViewModel;
import cn.zenmerio.jdwl.module.starassess.StarAssessViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.module.statistics.AqjcStatisticsActivity;
import cn.zenmerio.jdwl.module.statistics.AqjcStatisticsActivity_MembersInjector;
import cn.zenmerio.jdwl.module.statistics.CjtjFragment;
import cn.zenmerio.jdwl.module.statistics.CjtjFragment_MembersInjector;
import cn.zenmerio.jdwl.module.statistics.ComprehensiveStatisticsActivity;
import cn.zenmerio.jdwl.module.statistics.ComprehensiveStatisticsActivity_MembersInjector;
import cn.zenmerio.jdwl.module.statistics.KeyAreaActivity;
import cn.zenmerio.jdwl.module.statistics.KeyAreaClassifyFragment;
import cn.zenmerio.jdwl.module.statistics.KeyAreaFragment;
import cn.zenmerio.jdwl.module.statistics.KeyAreaRepository;
import cn.zenmerio.jdwl.module.statistics.KeyAreaViewModel;
import cn.zenmerio.jdwl.module.statistics.KeyAreaViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.module.statistics.RealNameRateStatisticsActivity;
import cn.zenmerio.jdwl.module.statistics.RealNameRateStatisticsActivity_MembersInjector;
import cn.zenmerio.jdwl.module.statistics.XqgkCompanyInfoActivity;
import cn.zenmerio.jdwl.module.statistics.XqgkCompanyInfoActivity_MembersInjector;
import cn.zenmerio.jdwl.module.statistics.XqgkFragment;
import cn.zenmerio.jdwl.module.statistics.XqgkFragment_MembersInjector;
import cn.zenmerio.jdwl.module.warning.PersonWarningFragment;
import cn.zenmerio.jdwl.module.warning.PersonWarningFragment_MembersInjector;
import cn.zenmerio.jdwl.module.warning.WarningActivity;
import cn.zenmerio.jdwl.module.warning.WarningActivity_MembersInjector;
import cn.zenmerio.jdwl.module.warning.WarningDetailActivity;
import cn.zenmerio.jdwl.module.warning.WarningDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.warning.WarningListFragment;
import cn.zenmerio.jdwl.module.warning.WarningListFragment_MembersInjector;
import cn.zenmerio.jdwl.module.warningmodel.WarningModelDetailActivity;
import cn.zenmerio.jdwl.module.warningmodel.WarningModelDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.warningmodel.WarningModelInsertActivity;
import cn.zenmerio.jdwl.module.warningmodel.WarningModelInsertActivity_MembersInjector;
import cn.zenmerio.jdwl.module.warningmodel.WarningModelListActivity;
import cn.zenmerio.jdwl.module.warningmodel.WarningModelListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.xchc.CompanyScanInfoFragment;
import cn.zenmerio.jdwl.module.xchc.CompanyScanInfoFragment_MembersInjector;
import cn.zenmerio.jdwl.module.xchc.CompanyStaffListFragment;
import cn.zenmerio.jdwl.module.xchc.CompanyStaffListFragment_MembersInjector;
import cn.zenmerio.jdwl.module.xchc.CourierScanInfoFragment;
import cn.zenmerio.jdwl.module.xchc.CourierScanInfoFragment_MembersInjector;
import cn.zenmerio.jdwl.module.xchc.CourierTodayReceiveFragment;
import cn.zenmerio.jdwl.module.xchc.CourierTodayReceiveFragment_MembersInjector;
import cn.zenmerio.jdwl.module.xchc.OnSiteCheckOrderActivity;
import cn.zenmerio.jdwl.module.xchc.OnSiteCheckOrderActivity_MembersInjector;
import cn.zenmerio.jdwl.module.xchc.QuestionOrderInsertActivity;
import cn.zenmerio.jdwl.module.xchc.QuestionOrderInsertActivity_MembersInjector;
import cn.zenmerio.jdwl.module.xctj.OnSiteStatisticsCompanyActivity;
import cn.zenmerio.jdwl.module.xctj.OnSiteStatisticsCompanyActivity_MembersInjector;
import cn.zenmerio.jdwl.module.xctj.OnSiteStatisticsFJActivity;
import cn.zenmerio.jdwl.module.xctj.OnSiteStatisticsFJActivity_MembersInjector;
import cn.zenmerio.jdwl.module.xctj.OnSiteStatisticsGAActivity;
import cn.zenmerio.jdwl.module.xctj.OnSiteStatisticsGAActivity_MembersInjector;
import cn.zenmerio.jdwl.module.xctj.OnSiteStatisticsOrderActivity;
import cn.zenmerio.jdwl.module.xctj.OnSiteStatisticsOrderActivity_MembersInjector;
import cn.zenmerio.jdwl.module.xctj.OnSiteStatisticsSJActivity;
import cn.zenmerio.jdwl.module.xctj.OnSiteStatisticsSJActivity_MembersInjector;
import cn.zenmerio.jdwl.module.xctj.OnSiteStatisticsSQActivity;
import cn.zenmerio.jdwl.module.xctj.OnSiteStatisticsSQActivity_MembersInjector;
import cn.zenmerio.jdwl.module.ysmode.TransportModeDetailActivity;
import cn.zenmerio.jdwl.module.ysmode.TransportModeListActivity;
import cn.zenmerio.jdwl.module.ysmode.TransportModeRepository;
import cn.zenmerio.jdwl.module.ysmode.TransportModeViewModel;
import cn.zenmerio.jdwl.module.ysmode.TransportModeViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.module.ysmode.TransportModelInsertActivity;
import cn.zenmerio.jdwl.module.zzjg.OrganizationStructureInsertActivity;
import cn.zenmerio.jdwl.module.zzjg.OrganizationStructureRepository;
import cn.zenmerio.jdwl.module.zzjg.OrganizationStructureViewModel;
import cn.zenmerio.jdwl.module.zzjg.OrganizationStructureViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.zenmerio.jdwl.net.ApiService;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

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
 *
 * Outer holder for the singleton component and its nested components. Being final, it cannot be
 * subclassed to change how any activity is injected.
 *
 * Singleton-level component for the app. Its nested ActivityCImpl writes members into activities
 * and reads app-wide bindings from singletonCImpl.
 *
 * Root Hilt component for the application. The nested ActivityCImpl is the per-activity child: it
 * keeps references to its parents so anything it builds can reach singleton-scoped and
 * retained-scoped bindings.
 *
 * Holds the component implementations for the app. Each nested component keeps references to its
 * parents, down from the singleton, so bindings are resolved up that chain.
 *
 * This is the application-level component. The nested fragment component reaches back to it for
 * the API service and DAOs it hands to fragments.
 *
 * Holder for the app's Hilt component tree. The parent chain is singleton → activity-retained →
 * activity → fragment → view-with-fragment. The view component hangs off activity, view model off
 * activity-retained, and service off singleton. Every child keeps a reference to each ancestor, so
 * it can reach their bindings without walking up the chain.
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
  // Private and empty, so the outer class is never instantiated and only groups the nested
  // components; every use starts from the static builder().
  private DaggerApp_HiltComponents_SingletonC() {
  }

  // Returns a new Builder on each call. Builders share nothing, so two complete builds give two
  // independent graphs, each with its own database, HTTP client and ApiService singletons.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * The one required input. build() refuses to proceed while this is null, because the
     * Application object behind both AppDatabase and Retrofit is read only from this module.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Builder has no setter for this field, so build() fills it with a new NetworkModule. After
     * one build() it stays set, and a second build() on the same builder passes that same module
     * object to a second, separate SingletonCImpl.
     */
    private NetworkModule networkModule;

    /**
     * Filled the same way as networkModule: build() creates a RoomModule the first time and keeps
     * it in the builder afterwards.
     */
    private RoomModule roomModule;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException right here on a null argument, so a bad value fails
     * at the call site rather than later inside build(). Returns this so calls can be chained.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * The required-module check runs first. If applicationContextModule was never set,
     * checkBuilderRequirement throws IllegalStateException before any default module is created,
     * and the builder is left unchanged.
     */
    public App_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Example: builder().applicationContextModule(m).build() reaches this point with
      // networkModule still null, so a new NetworkModule() is made and stored in the builder
      // before the component is constructed.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (roomModule == null) {
        this.roomModule = new RoomModule();
      }
      // The constructor only stores the modules and wraps providers. When this returns, no
      // database, HTTP client or ApiService exists yet; each is made on its first get().
      return new SingletonCImpl(applicationContextModule, networkModule, roomModule);
    }
  }

  // Owns every app-wide object, each behind a DoubleCheck provider. Child components never copy
  // these objects. They call this instance's provider fields each time they inject, and the
  // provider hands back the cached value.
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * SwitchingProvider passes this same module instance to the AppDatabase factory and to all
     * five DAO factory calls.
     */
    private final RoomModule roomModule;

    /**
     * Source of the Application object. Cases 1 and 3 of SwitchingProvider read it, so AppDatabase
     * and Retrofit are built from the same application instance.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Passed to the OkHttpClient, Retrofit and ApiService factory calls, which are cases 4, 3 and
     * 2.
     */
    private final NetworkModule networkModule;

    /**
     * Self-reference given to each SwitchingProvider so that its get() can reach this component's
     * module and provider fields.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Shared by all five DAO cases. Whichever DAO is requested first triggers the single
     * AppDatabase creation, and the other four reuse that database.
     */
    private Provider<AppDatabase> appDatabaseProvider;

    /**
     * Read by injectApplication, LoginActivity and MainActivity. Because of DoubleCheck, all three
     * receive the same LoginDao object.
     */
    private Provider<LoginDao> loginDaoProvider;

    /**
     * Reached only through retrofitProvider. No inject method in this graph asks for the client
     * directly.
     */
    private Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Reached only through apiServiceProvider. No screen or ViewModel is handed the Retrofit
     * object itself.
     */
    private Provider<Retrofit> retrofitProvider;

    /**
     * The most widely read binding. Most activities and fragments, every repository and most
     * ViewModels read it, and all of them get the one cached ApiService.
     */
    private Provider<ApiService> apiServiceProvider;

    /**
     * Handed to LoginActivity as its LoginAccountDao, and to MainActivity through injectAppDao.
     */
    private Provider<LoginAccountDao> loginAccountDaoProvider;

    /**
     * Read by CustomizeActivity, BusinessFragment and MainFragment. All three get the same
     * FunctionDao from the one AppDatabase.
     */
    private Provider<FunctionDao> functionDaoProvider;

    /**
     * Read only by MapFragment.
     */
    private Provider<MapDao> mapDaoProvider;

    /**
     * Read only by case 14 of the ViewModel SwitchingProvider, which builds MainRepository.
     */
    private Provider<MainDao> mainDaoProvider;

    /**
     * Stores the three modules, then installs the providers. Both steps only assign fields, so
     * constructing the component calls no module method and cannot fail inside a factory.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        NetworkModule networkModuleParam, RoomModule roomModuleParam) {
      this.roomModule = roomModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.networkModule = networkModuleParam;
      initialize(applicationContextModuleParam, networkModuleParam, roomModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final NetworkModule networkModuleParam, final RoomModule roomModuleParam) {
      // DoubleCheck calls get() on the wrapped provider at most once and returns that stored
      // result on every later call. Its double-checked locking makes concurrent first calls still
      // produce a single instance. The id passed in, not the field name, decides what is built: id
      // 1 builds AppDatabase.
      this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 1));
      // This runs after appDatabaseProvider is assigned, but the order is not required.
      // SwitchingProvider reads singletonCImpl.appDatabaseProvider only inside get(), which cannot
      // run before initialize() has set every field.
      this.loginDaoProvider = DoubleCheck.provider(new SwitchingProvider<LoginDao>(singletonCImpl, 0));
      // Ids are given out of field order (4 for the client, 3 for Retrofit, 2 for ApiService).
      // They only have to match the case labels in SwitchingProvider.get().
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 4));
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 3));
      // Trace of a first apiServiceProvider.get(): id 2 asks retrofitProvider (id 3), which asks
      // okHttpClientProvider (id 4). The client is built, then Retrofit from that client and the
      // Application, then ApiService from Retrofit. A second get() returns the stored ApiService
      // without touching ids 3 or 4.
      this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 2));
      this.loginAccountDaoProvider = DoubleCheck.provider(new SwitchingProvider<LoginAccountDao>(singletonCImpl, 5));
      this.functionDaoProvider = DoubleCheck.provider(new SwitchingProvider<FunctionDao>(singletonCImpl, 6));
      this.mapDaoProvider = DoubleCheck.provider(new SwitchingProvider<MapDao>(singletonCImpl, 7));
      // Nine providers in all, ids 0 to 8, one per switch case. Adding a singleton binding means a
      // new field, a new id here and a matching case.
      this.mainDaoProvider = DoubleCheck.provider(new SwitchingProvider<MainDao>(singletonCImpl, 8));
    }

    /**
     * Called for the App object. Only its LoginDao member is written. Unless something asked
     * earlier, the LoginDao request here is what causes AppDatabase to be created, so the database
     * is built during this call.
     */
    @Override
    public void inject(App app) {
      injectApplication(app);
    }

    /**
     * The empty set means no module contributes a value to this Hilt flag, so the library's
     * default fragment getContext behaviour applies.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Each call returns a new builder, and so each build() gives a new ActivityRetainedCImpl. The
     * retained scope is kept by the caller that holds the result, not cached in this component.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Service components built from here carry only this singleton reference. ServiceCImpl
     * declares no inject methods or provider fields of its own.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Returns the instance so callers could chain calls, but inject() discards it. The annotation
     * marks ignoring the result as intended.
     */
    @CanIgnoreReturnValue
    private App injectApplication(App instance) {
      App_MembersInjector.injectLoginDao(instance, loginDaoProvider.get());
      return instance;
    }

    /**
     * One class serves all nine singleton bindings: an int id selects a factory call in get(). T
     * is checked only by the unchecked cast, so a field whose type argument disagrees with its id
     * would surface as a ClassCastException where the value is used, not inside get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction. Only 0 to 8 have a case; any other value reaches the default
       * branch.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The switch runs on every call to this inner provider. Each one is wrapped in
        // DoubleCheck, though, so for a given id the factory runs once per SingletonCImpl.
        switch (id) {
          case 0: // cn.zenmerio.jdwl.db.dao.LoginDao 
          // Goes through appDatabaseProvider instead of opening a database of its own, so this DAO
          // comes from the single cached AppDatabase.
          return (T) RoomModule_ProvideLoginDaoFactory.provideLoginDao(singletonCImpl.roomModule, singletonCImpl.appDatabaseProvider.get());

          case 1: // cn.zenmerio.jdwl.db.AppDatabase 
          // The Application is read from the module on each call. DoubleCheck ensures this case
          // runs only once, so exactly one database object is created.
          return (T) RoomModule_ProvideAppDatabaseFactory.provideAppDatabase(singletonCImpl.roomModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 2: // cn.zenmerio.jdwl.net.ApiService 
          // Depends on Retrofit. Reaching this case starts the 2→3→4 chain traced in initialize().
          return (T) NetworkModule_ProvideApiServiceFactory.provideApiService(singletonCImpl.networkModule, singletonCImpl.retrofitProvider.get());

          case 3: // retrofit2.Retrofit 
          // Needs both the cached OkHttpClient and the Application, which are the same objects the
          // rest of the graph sees.
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.networkModule, singletonCImpl.okHttpClientProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 4: // okhttp3.OkHttpClient 
          // The end of the network chain: it depends on nothing but the module, so building it
          // requests no other provider.
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.networkModule);

          case 5: // cn.zenmerio.jdwl.db.dao.LoginAccountDao 
          // Like the other DAO cases, it reuses the cached database. Requesting it first would
          // create AppDatabase as a side effect.
          return (T) RoomModule_ProvideLoginAccountDaoFactory.provideLoginAccountDao(singletonCImpl.roomModule, singletonCImpl.appDatabaseProvider.get());

          case 6: // cn.zenmerio.jdwl.db.dao.FunctionDao 
          // Shares the database with the other DAOs. Three injection targets ask for this DAO, and
          // all get this one instance.
          return (T) RoomModule_ProvideFunctionDaoFactory.provideFunctionDao(singletonCImpl.roomModule, singletonCImpl.appDatabaseProvider.get());

          case 7: // cn.zenmerio.jdwl.db.dao.MapDao 
          // Its only consumer is MapFragment. The first map fragment injected may therefore be
          // what opens the database if nothing asked earlier.
          return (T) RoomModule_ProvideMapDaoFactory.provideMapDao(singletonCImpl.roomModule, singletonCImpl.appDatabaseProvider.get());

          case 8: // cn.zenmerio.jdwl.db.dao.MainDao 
          // Its only consumer is MainRepository, built in the ViewModel component.
          return (T) RoomModule_ProvideMainDaoFactory.provideMainDao(singletonCImpl.roomModule, singletonCImpl.appDatabaseProvider.get());

          // Reached only for an id outside 0–8. The AssertionError carries the bad id: a provider
          // created with id 9 would throw AssertionError(9) on get().
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service-level component holding only its singleton parent. The Service passed to the
  // constructor is not kept, and no bindings are added at this level.
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self-reference. Nothing in this class currently hands it to a child builder.
     */
    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  // Retained-scope component, parent of every activity component and every ViewModel component
  // built from its builders. Its only own binding is the ActivityRetainedLifecycle.
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so there is one lifecycle object per retained component, and every
     * getActivityRetainedLifecycle() call returns it.
     */
    private Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    /**
     * The parent is stored before initialize() runs. initialize() only wraps a provider, so no
     * lifecycle object exists until the first request.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call gives a builder tied to this retained component. Every ActivityCImpl built from
      // it shares this component as parent, and with it the same lifecycle and ViewModel parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The first call creates the lifecycle through case 0, and later calls return that same
     * object.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * A provider of the same shape as the singleton one, but with a single case, id 0.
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
          // The factory takes no arguments, so the parent references held by this provider play no
          // part in building the lifecycle.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Only id 0 is valid here; any other id throws AssertionError carrying that value.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component that builds view models for one SavedStateHandle. Every view model it creates shares
   * that handle and reads app-wide objects through singletonCImpl.
   */
  // One instance per ViewModel creation request. It carries that ViewModel's SavedStateHandle and
  // links back to the retained and singleton components.
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * Passed to every ViewModel case except 13 (MainViewModel). None of the repositories receives
     * it.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * Source of ApiService and MainDao for the cases below, which always fetch through its
     * providers rather than holding copies.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Kept so this component holds its whole parent chain. No case in this component's
     * SwitchingProvider reads it.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Unlike the singleton providers, ViewModel providers are not wrapped in DoubleCheck. Each
     * get() therefore constructs a new ViewModel object.
     */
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

    /**
     * The only DoubleCheck-wrapped provider here. Within one ViewModelCImpl, repeated
     * MainViewModel creations share one MainRepository.
     */
    private Provider<MainRepository> mainRepositoryProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<OrganizationStructureViewModel> organizationStructureViewModelProvider;

    private Provider<QuoteViewModel> quoteViewModelProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<ReportViewModel> reportViewModelProvider;

    private Provider<StaffViewModel> staffViewModelProvider;

    private Provider<StarAssessViewModel> starAssessViewModelProvider;

    private Provider<TransportModeViewModel> transportModeViewModelProvider;

    /**
     * Parents and the handle are stored before initialize() runs. The providers built there read
     * them through viewModelCImpl only when get() is called.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Every build method returns a new repository on each call, built around the one singleton
     * ApiService. Repositories therefore belong to a single ViewModel and are not shared. This one
     * is called only by case 9, ExpressNumberViewModel.
     */
    private ExpressNumberRepository buildExpressNumberRepository() {
      return new ExpressNumberRepository(singletonCImpl.apiServiceProvider.get());
    }

    /**
     * Called only by case 8, ExpressNumberRuleViewModel. Each such ViewModel gets its own
     * repository.
     */
    private ExpressNumberRuleRepository buildExpressNumberRuleRepository() {
      return new ExpressNumberRuleRepository(singletonCImpl.apiServiceProvider.get());
    }

    /**
     * Called only by case 10, ExpressTypeViewModel.
     */
    private ExpressTypeRepository buildExpressTypeRepository() {
      return new ExpressTypeRepository(singletonCImpl.apiServiceProvider.get());
    }

    /**
     * Called only by case 11, GoodsTypeViewModel.
     */
    private GoodsTypeRepository buildGoodsTypeRepository() {
      return new GoodsTypeRepository(singletonCImpl.apiServiceProvider.get());
    }

    /**
     * Called only by case 12, KeyAreaViewModel. That ViewModel receives the ApiService only
     * through this repository.
     */
    private KeyAreaRepository buildKeyAreaRepository() {
      return new KeyAreaRepository(singletonCImpl.apiServiceProvider.get());
    }

    /**
     * Called only by case 15, OrganizationStructureViewModel.
     */
    private OrganizationStructureRepository buildOrganizationStructureRepository() {
      return new OrganizationStructureRepository(singletonCImpl.apiServiceProvider.get());
    }

    /**
     * Called only by case 16, QuoteViewModel.
     */
    private QuoteRepository buildQuoteRepository() {
      return new QuoteRepository(singletonCImpl.apiServiceProvider.get());
    }

    /**
     * Called only by case 18, ReportViewModel.
     */
    private ReportRepository buildReportRepository() {
      return new ReportRepository(singletonCImpl.apiServiceProvider.get());
    }

    /**
     * Called only by case 20, StarAssessViewModel.
     */
    private StarAssessRepository buildStarAssessRepository() {
      return new StarAssessRepository(singletonCImpl.apiServiceProvider.get());
    }

    /**
     * Called only by case 21, TransportModeViewModel.
     */
    private TransportModeRepository buildTransportModeRepository() {
      return new TransportModeRepository(singletonCImpl.apiServiceProvider.get());
    }

    /**
     * Called only by case 0, AqjcItemViewModel, which also receives the same ApiService directly.
     */
    private AqjcItemRepository buildAqjcItemRepository() {
      return new AqjcItemRepository(singletonCImpl.apiServiceProvider.get());
    }

    /**
     * Called only by case 2, BlacklistViewModel.
     */
    private BlacklistRepository buildBlacklistRepository() {
      return new BlacklistRepository(singletonCImpl.apiServiceProvider.get());
    }

    /**
     * Called only by case 3, BukongViewModel.
     */
    private BukongRepository buildBukongRepository() {
      return new BukongRepository(singletonCImpl.apiServiceProvider.get());
    }

    /**
     * Called only by case 4, CarViewModel.
     */
    private CarRepository buildCarRepository() {
      return new CarRepository(singletonCImpl.apiServiceProvider.get());
    }

    /**
     * Called only by case 5, ClientViewModel.
     */
    private ClientRepository buildClientRepository() {
      return new ClientRepository(singletonCImpl.apiServiceProvider.get());
    }

    /**
     * Called only by case 6, ClientXyViewModel.
     */
    private ClientXyRepository buildClientXyRepository() {
      return new ClientXyRepository(singletonCImpl.apiServiceProvider.get());
    }

    /**
     * Called only by case 7, CompanyStarViewModel.
     */
    private CompanyStarRepository buildCompanyStarRepository() {
      return new CompanyStarRepository(singletonCImpl.apiServiceProvider.get());
    }

    /**
     * Assigns 22 providers with ids 0 to 21. Twenty-one are ViewModels; id 14 is MainRepository,
     * which MainViewModel (id 13) uses. No get() runs here, so creating this component builds
     * nothing.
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
      // Set before the MainViewModel provider, though either order works, since case 13 reads
      // mainRepositoryProvider only when it runs.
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
     * Keys are fully qualified class-name strings, so a ViewModel is found only when its class
     * name matches exactly. Moving or renaming a ViewModel class means updating its key here. The
     * capacity 21 matches the 21 puts; MainRepository is absent because it is not a ViewModel. The
     * map holds providers, so building it creates no ViewModel.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(21).put("cn.zenmerio.jdwl.module.aqjcx.AqjcItemViewModel", ((Provider) aqjcItemViewModelProvider)).put("cn.zenmerio.jdwl.module.aqjc.AqjcViewModel", ((Provider) aqjcViewModelProvider)).put("cn.zenmerio.jdwl.module.backlist.BlacklistViewModel", ((Provider) blacklistViewModelProvider)).put("cn.zenmerio.jdwl.module.bukong.BukongViewModel", ((Provider) bukongViewModelProvider)).put("cn.zenmerio.jdwl.module.car.CarViewModel", ((Provider) carViewModelProvider)).put("cn.zenmerio.jdwl.module.client.ClientViewModel", ((Provider) clientViewModelProvider)).put("cn.zenmerio.jdwl.module.client.ClientXyViewModel", ((Provider) clientXyViewModelProvider)).put("cn.zenmerio.jdwl.module.companystar.CompanyStarViewModel", ((Provider) companyStarViewModelProvider)).put("cn.zenmerio.jdwl.module.danhao.ExpressNumberRuleViewModel", ((Provider) expressNumberRuleViewModelProvider)).put("cn.zenmerio.jdwl.module.danhao.ExpressNumberViewModel", ((Provider) expressNumberViewModelProvider)).put("cn.zenmerio.jdwl.module.kjtype.ExpressTypeViewModel", ((Provider) expressTypeViewModelProvider)).put("cn.zenmerio.jdwl.module.goodstype.GoodsTypeViewModel", ((Provider) goodsTypeViewModelProvider)).put("cn.zenmerio.jdwl.module.statistics.KeyAreaViewModel", ((Provider) keyAreaViewModelProvider)).put("cn.zenmerio.jdwl.module.main.MainViewModel", ((Provider) mainViewModelProvider)).put("cn.zenmerio.jdwl.module.zzjg.OrganizationStructureViewModel", ((Provider) organizationStructureViewModelProvider)).put("cn.zenmerio.jdwl.module.quote.QuoteViewModel", ((Provider) quoteViewModelProvider)).put("cn.zenmerio.jdwl.module.register.RegisterViewModel", ((Provider) registerViewModelProvider)).put("cn.zenmerio.jdwl.module.report.ReportViewModel", ((Provider) reportViewModelProvider)).put("cn.zenmerio.jdwl.module.staff.StaffViewModel", ((Provider) staffViewModelProvider)).put("cn.zenmerio.jdwl.module.starassess.StarAssessViewModel", ((Provider) starAssessViewModelProvider)).put("cn.zenmerio.jdwl.module.ysmode.TransportModeViewModel", ((Provider) transportModeViewModelProvider)).build();
    }

    /**
     * Has the same id-switch design as the singleton provider, plus a reference to this ViewModel
     * component so cases can use its handle and build methods.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each call constructs anew, except that id 14 goes through DoubleCheck via
        // mainRepositoryProvider.
        switch (id) {
          case 0: // cn.zenmerio.jdwl.module.aqjcx.AqjcItemViewModel 
          // Receives the ApiService twice: directly, and inside a new AqjcItemRepository. Both are
          // the same cached object.
          return (T) new AqjcItemViewModel(viewModelCImpl.savedStateHandle, (ApiService) singletonCImpl.apiServiceProvider.get(), viewModelCImpl.buildAqjcItemRepository());

          case 1: // cn.zenmerio.jdwl.module.aqjc.AqjcViewModel 
          // Takes only the handle. Building this ViewModel touches no singleton provider and
          // cannot trigger network or database setup.
          return (T) new AqjcViewModel(viewModelCImpl.savedStateHandle);

          case 2: // cn.zenmerio.jdwl.module.backlist.BlacklistViewModel 
          // Each creation gets a new BlacklistParams object, so two BlacklistViewModel instances
          // never share parameter state.
          return (T) new BlacklistViewModel(viewModelCImpl.savedStateHandle, (ApiService) singletonCImpl.apiServiceProvider.get(), viewModelCImpl.buildBlacklistRepository(), new BlacklistParams());

          case 3: // cn.zenmerio.jdwl.module.bukong.BukongViewModel 
          // Has the same shape as case 2: handle, shared ApiService, new repository and a new
          // BukongParams per instance.
          return (T) new BukongViewModel(viewModelCImpl.savedStateHandle, (ApiService) singletonCImpl.apiServiceProvider.get(), viewModelCImpl.buildBukongRepository(), new BukongParams());

          case 4: // cn.zenmerio.jdwl.module.car.CarViewModel 
          // A new CarParams and a new CarRepository per ViewModel; only the ApiService inside is
          // shared.
          return (T) new CarViewModel(viewModelCImpl.savedStateHandle, (ApiService) singletonCImpl.apiServiceProvider.get(), viewModelCImpl.buildCarRepository(), new CarParams());

          case 5: // cn.zenmerio.jdwl.module.client.ClientViewModel 
          // A new ClientParams per instance, next to a ClientRepository built for this ViewModel
          // alone.
          return (T) new ClientViewModel(viewModelCImpl.savedStateHandle, (ApiService) singletonCImpl.apiServiceProvider.get(), viewModelCImpl.buildClientRepository(), new ClientParams());

          case 6: // cn.zenmerio.jdwl.module.client.ClientXyViewModel 
          // Also receives a new ClientParams, the same params type ClientViewModel takes, together
          // with its own ClientXyRepository.
          return (T) new ClientXyViewModel(viewModelCImpl.savedStateHandle, (ApiService) singletonCImpl.apiServiceProvider.get(), viewModelCImpl.buildClientXyRepository(), new ClientParams());

          case 7: // cn.zenmerio.jdwl.module.companystar.CompanyStarViewModel 
          // A new CompanyStarListParams per instance.
          return (T) new CompanyStarViewModel(viewModelCImpl.savedStateHandle, (ApiService) singletonCImpl.apiServiceProvider.get(), viewModelCImpl.buildCompanyStarRepository(), new CompanyStarListParams());

          case 8: // cn.zenmerio.jdwl.module.danhao.ExpressNumberRuleViewModel 
          // A new ExpressNumberRuleParams and a new repository per instance.
          return (T) new ExpressNumberRuleViewModel(viewModelCImpl.savedStateHandle, (ApiService) singletonCImpl.apiServiceProvider.get(), viewModelCImpl.buildExpressNumberRuleRepository(), new ExpressNumberRuleParams());

          case 9: // cn.zenmerio.jdwl.module.danhao.ExpressNumberViewModel 
          // A new ExpressNumberParams and a new repository per instance.
          return (T) new ExpressNumberViewModel(viewModelCImpl.savedStateHandle, (ApiService) singletonCImpl.apiServiceProvider.get(), viewModelCImpl.buildExpressNumberRepository(), new ExpressNumberParams());

          case 10: // cn.zenmerio.jdwl.module.kjtype.ExpressTypeViewModel 
          // A new ExpressTypeParams and a new repository per instance.
          return (T) new ExpressTypeViewModel(viewModelCImpl.savedStateHandle, (ApiService) singletonCImpl.apiServiceProvider.get(), viewModelCImpl.buildExpressTypeRepository(), new ExpressTypeParams());

          case 11: // cn.zenmerio.jdwl.module.goodstype.GoodsTypeViewModel 
          // A new GoodsTypeParams and a new repository per instance.
          return (T) new GoodsTypeViewModel(viewModelCImpl.savedStateHandle, (ApiService) singletonCImpl.apiServiceProvider.get(), viewModelCImpl.buildGoodsTypeRepository(), new GoodsTypeParams());

          case 12: // cn.zenmerio.jdwl.module.statistics.KeyAreaViewModel 
          // Two arguments only: the handle and a repository. It gets no direct ApiService and no
          // params object.
          return (T) new KeyAreaViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.buildKeyAreaRepository());

          case 13: // cn.zenmerio.jdwl.module.main.MainViewModel 
          // The only ViewModel built without the SavedStateHandle. Its single argument is the
          // repository cached for this component.
          return (T) new MainViewModel((MainRepository) viewModelCImpl.mainRepositoryProvider.get());

          case 14: // cn.zenmerio.jdwl.module.main.MainRepository 
          // Reads both ApiService and MainDao. Through its DoubleCheck wrapper this runs once per
          // ViewModelCImpl, and the MainDao request may be what first creates AppDatabase.
          return (T) new MainRepository((ApiService) singletonCImpl.apiServiceProvider.get(), (MainDao) singletonCImpl.mainDaoProvider.get());

          case 15: // cn.zenmerio.jdwl.module.zzjg.OrganizationStructureViewModel 
          // Handle, ApiService and repository, with no params object.
          return (T) new OrganizationStructureViewModel(viewModelCImpl.savedStateHandle, (ApiService) singletonCImpl.apiServiceProvider.get(), viewModelCImpl.buildOrganizationStructureRepository());

          case 16: // cn.zenmerio.jdwl.module.quote.QuoteViewModel 
          // A new QuoteParams per instance.
          return (T) new QuoteViewModel(viewModelCImpl.savedStateHandle, (ApiService) singletonCImpl.apiServiceProvider.get(), viewModelCImpl.buildQuoteRepository(), new QuoteParams());

          case 17: // cn.zenmerio.jdwl.module.register.RegisterViewModel 
          // Handle only, like cases 1 and 19.
          return (T) new RegisterViewModel(viewModelCImpl.savedStateHandle);

          case 18: // cn.zenmerio.jdwl.module.report.ReportViewModel 
          // A new ReportParams per instance.
          return (T) new ReportViewModel(viewModelCImpl.savedStateHandle, (ApiService) singletonCImpl.apiServiceProvider.get(), viewModelCImpl.buildReportRepository(), new ReportParams());

          case 19: // cn.zenmerio.jdwl.module.staff.StaffViewModel 
          // Handle only; no singleton is read when it is created.
          return (T) new StaffViewModel(viewModelCImpl.savedStateHandle);

          case 20: // cn.zenmerio.jdwl.module.starassess.StarAssessViewModel 
          // Receives a new BlacklistParams, the same params type BlacklistViewModel takes,
          // alongside its own StarAssessRepository.
          return (T) new StarAssessViewModel(viewModelCImpl.savedStateHandle, (ApiService) singletonCImpl.apiServiceProvider.get(), viewModelCImpl.buildStarAssessRepository(), new BlacklistParams());

          case 21: // cn.zenmerio.jdwl.module.ysmode.TransportModeViewModel 
          // A new TransportModeParams per instance.
          return (T) new TransportModeViewModel(viewModelCImpl.savedStateHandle, (ApiService) singletonCImpl.apiServiceProvider.get(), viewModelCImpl.buildTransportModeRepository(), new TransportModeParams());

          // Valid ids are 0 to 21; any other id throws AssertionError carrying that value.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component that performs member injection for activities. Each inject method fills fields on an
   * already constructed instance and returns that same instance.
   *
   * Activity-level injector with one method per activity type. Each method sets the injected
   * fields on an instance that already exists; nothing here constructs an activity. Every method
   * calls createViewDelegate() once per injection.
   *
   * Activity-level component, tied to one Activity. Each inject method fills members of an
   * activity that already exists and hands the same object back. Only the ViewDelegate is built at
   * this level; the ApiService always comes from the parent component.
   *
   * Per-activity component whose private inject methods fill the members of each screen. Every
   * method sets the BaseActivity view delegate first, then the screen's own fields, and returns
   * the same instance it was given. Nothing is read back between steps, so each method only writes
   * fields on the instance passed in.
   *
   * Component for a single activity. It keeps the singleton and activity-retained parents so that
   * child view, fragment and ViewModel builders can be created from it.
 
   *
   * Screens follow in alphabetical order of their class: the override, named as the screen's
   * X_GeneratedInjector names it, forwards to the private helper for the same type; a helper whose
   * name and parameter would equal the override's carries a suffix 2. When adding a screen, keep
   * override and helper paired, or the activity's members stay null.
   */
  // Activity-scoped component: each inject method hands the activity to its members-injection helper.
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    /**
     * Reference to this component, passed to child builders so they can reach activity-level
     * bindings.
     *
     * A self-reference that always holds the same object as this.
     *
     * Refers to this same object. Like the other fields it is final and fixed when the component
     * is built.
     *
     * Alias for this component, passed to nested builders as the activity-level parent.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Source of the ApiService handed to activities below; each injection reads it through the
     * singleton component's provider.
     *
     * Parent component. The application-wide bindings used below, such as the api service
     * provider, are reached only through this reference.
     *
     * The parent component. Every ApiService handed out in this class is read from its apiService
     * provider, so this class never constructs one.
     *
     * Link to the application-wide component. Every API service and DAO injected below is fetched
     * through its providers at the moment the screen is injected.
     *
     * Parent singleton component. Every ApiService and FunctionDao below is fetched through it, so
     * all activities draw from the same singleton providers.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Link to the component that outlives configuration changes of the activity. No inject method
     * in this class reads it directly.
     *
     * Retained-scope parent. It is only passed on to the fragment builder here, so fragment
     * components hang under the same retained scope as this activity.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The activity this component instance was created for. It is held for as long as this
     * component lives.
     *
     * This is the activity the component was created for. Every ViewDelegate below wraps this
     * field, not the instance passed to an inject method. The delegate therefore points at the
     * screen being injected only when both refer to the same activity.
     *
     * The Android activity this component was created for.
     *
     * The Activity this component was created for. Every activity injected through this component
     * is expected to be that same instance.
     */
    private final Activity activity;

    /**
     * Stores the three references and nothing else. No provider is read until an inject method
     * runs, so an unused activity component costs no singleton work.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
    }

    /**
     * Returns a new ViewDelegate on each call. Two screens injected through one component hold two
     * distinct delegate objects around the same activity.
     */
    private ViewDelegate createViewDelegate() {
      return new ViewDelegate(activity);
    }

    /**
     * Fragment components built from here receive this same activity component, so their delegates
     * come from viewDelegateOf(this) and wrap this component's activity.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Static entry point so code holding only an ActivityCImpl reference can obtain the view
     * delegate. Each call goes through createViewDelegate again instead of reading a stored field.
     */
    static ViewDelegate viewDelegateOf(ActivityCImpl impl) {
      // Example: a fragment injected through FragmentCImpl ends up here and gets a delegate around
      // the host activity, never one built around the fragment.
      return impl.createViewDelegate();
    }

    /**
     * Builds a new factory on each call, pairing the 21 allowed keys with a fresh
     * ViewModelCBuilder. FragmentCImpl returns this same kind of factory by delegating here.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Keys come from each ViewModel's key module rather than from literals. Three use differently
     * named accessors: provideViewModelKey once and proxyProvideKey twice. This set and
     * getHiltViewModelMap list the same 21 ViewModels; keep the two in step when adding or
     * removing one.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(21).add(AqjcItemViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AqjcViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BlacklistViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BukongViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CarViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ClientViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ClientXyViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CompanyStarViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ExpressNumberRuleViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ExpressNumberViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ExpressTypeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GoodsTypeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(KeyAreaViewModel_HiltModules_KeyModule_ProvideFactory.provideViewModelKey()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrganizationStructureViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(QuoteViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RegisterViewModel_HiltModules_KeyModule_ProvideFactory.proxyProvideKey()).add(ReportViewModel_HiltModules_KeyModule_ProvideFactory.proxyProvideKey()).add(StaffViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StarAssessViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TransportModeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Another new builder per call, parented at the retained component rather than at this
     * activity, so no ViewModel receives activity-level references.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Views built from here get this activity component as parent. ViewCImpl adds no bindings of
     * its own.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Forwards to a helper whose name ends in 2, because a private method with this exact name and
     * parameter would clash with the override.
     */
    @Override
    public void injectAboutAppActivity(AboutAppActivity arg0) {
      injectAboutAppActivity2(arg0);
    }

    /**
     * Writes the delegate, then the shared ApiService. If no screen or ViewModel asked for it
     * before, this injection is where OkHttp, Retrofit and ApiService get built.
     */
    @CanIgnoreReturnValue
    private AboutAppActivity injectAboutAppActivity2(AboutAppActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      AboutAppActivity_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Chosen by overload resolution: inject(AjjDetailActivity) is picked by the argument's static
     * type among the many inject overloads.
     */
    @Override
    public void inject(AjjDetailActivity arg0) {
      injectAjjDetailActivity(arg0);
    }

    /**
     * Delegate first, then ApiService. If building the ApiService throws, the delegate write has
     * already happened and the service member stays unset.
     */
    @CanIgnoreReturnValue
    private AjjDetailActivity injectAjjDetailActivity(AjjDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      AjjDetailActivity_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Another inject overload, selected by its AjjInsertActivity parameter.
     */
    @Override
    public void inject(AjjInsertActivity arg0) {
      injectAjjInsertActivity(arg0);
    }

    /**
     * The same two writes as the other screens of the company package. The ApiService is the one
     * object every screen shares.
     */
    @CanIgnoreReturnValue
    private AjjInsertActivity injectAjjInsertActivity(AjjInsertActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      AjjInsertActivity_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for AjjListActivity. The helper name has no suffix because it differs from the
     * override name.
     */
    @Override
    public void inject(AjjListActivity arg0) {
      injectAjjListActivity(arg0);
    }

    /**
     * Delegate and ApiService. The AjjListFragment shown in this screen's package receives the
     * same ApiService through the fragment component.
     */
    @CanIgnoreReturnValue
    private AjjListActivity injectAjjListActivity(AjjListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      AjjListActivity_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * One of two injectActivity overloads, the other taking MachineDutyListActivity; Java picks
     * between them by parameter type.
     */
    @Override
    public void injectActivity(AnalysisTrendActivity arg0) {
      injectAnalysisTrendActivity(arg0);
    }

    /**
     * Writes the delegate, then the ApiService from the singleton provider. Repeated injections of
     * this screen get the same cached service.
     */
    @CanIgnoreReturnValue
    private AnalysisTrendActivity injectAnalysisTrendActivity(AnalysisTrendActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      AnalysisTrendActivity_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for AqjcDetailActivity. Its helper carries no suffix since the names already
     * differ.
     */
    @Override
    public void inject(AqjcDetailActivity arg0) {
      injectAqjcDetailActivity(arg0);
    }

    /**
     * Delegate, then ApiService. Concurrent first requests from several screens still share one
     * ApiService because of DoubleCheck.
     */
    @CanIgnoreReturnValue
    private AqjcDetailActivity injectAqjcDetailActivity(AqjcDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      AqjcDetailActivity_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for AqjcInsertActivity.
     */
    @Override
    public void inject(AqjcInsertActivity arg0) {
      injectAqjcInsertActivity(arg0);
    }

    /**
     * Delegate and ApiService. The AqjcInsertBasicFragment that the fragment component serves gets
     * the same service.
     */
    @CanIgnoreReturnValue
    private AqjcInsertActivity injectAqjcInsertActivity(AqjcInsertActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      AqjcInsertActivity_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for AqjcListTabActivity.
     */
    @Override
    public void inject(AqjcListTabActivity arg0) {
      injectAqjcListTabActivity(arg0);
    }

    /**
     * Only the BaseActivity delegate is written. No singleton provider is touched, so injecting
     * this tab screen never triggers network or database setup.
     */
    @CanIgnoreReturnValue
    private AqjcListTabActivity injectAqjcListTabActivity(AqjcListTabActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Overload for AqjcRecheckListActivity.
     */
    @Override
    public void inject(AqjcRecheckListActivity arg0) {
      injectAqjcRecheckListActivity(arg0);
    }

    /**
     * Delegate, then ApiService without the explicit cast some helpers carry. The provider is
     * already typed, so the result is the same.
     */
    @CanIgnoreReturnValue
    private AqjcRecheckListActivity injectAqjcRecheckListActivity(
        AqjcRecheckListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      AqjcRecheckListActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for AqjcStatisticsActivity in the statistics package.
     */
    @Override
    public void inject(AqjcStatisticsActivity arg0) {
      injectAqjcStatisticsActivity(arg0);
    }

    /**
     * Delegate and ApiService. Like every helper, it writes to the instance passed in and returns
     * it.
     */
    @CanIgnoreReturnValue
    private AqjcStatisticsActivity injectAqjcStatisticsActivity(AqjcStatisticsActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      AqjcStatisticsActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for AqjcSuggestionActivity.
     */
    @Override
    public void inject(AqjcSuggestionActivity arg0) {
      injectAqjcSuggestionActivity(arg0);
    }

    /**
     * Delegate and ApiService. A screen member added later needs its own MembersInjector call
     * here, or it is never set.
     */
    @CanIgnoreReturnValue
    private AqjcSuggestionActivity injectAqjcSuggestionActivity(AqjcSuggestionActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      AqjcSuggestionActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for AqjcYiHuanActivity.
     */
    @Override
    public void inject(AqjcYiHuanActivity arg0) {
      injectAqjcYiHuanActivity(arg0);
    }

    /**
     * Delegate and ApiService from the singleton provider.
     */
    @CanIgnoreReturnValue
    private AqjcYiHuanActivity injectAqjcYiHuanActivity(AqjcYiHuanActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      AqjcYiHuanActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Named injectAssessingDetail, without the Activity word, so the helper can use the full class
     * name and needs no suffix.
     */
    @Override
    public void injectAssessingDetail(AssessingDetailActivity arg0) {
      injectAssessingDetailActivity(arg0);
    }

    /**
     * Delegate and ApiService. The assessing package has two screens, and both receive these same
     * two members.
     */
    @CanIgnoreReturnValue
    private AssessingDetailActivity injectAssessingDetailActivity(
        AssessingDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      AssessingDetailActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Named injectAssessingList, matching its sibling above.
     */
    @Override
    public void injectAssessingList(AssessingListActivity arg0) {
      injectAssessingListActivity(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private AssessingListActivity injectAssessingListActivity(AssessingListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      AssessingListActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * The override already spells out the class name, so the helper adds the suffix 2 to stay
     * distinct.
     */
    @Override
    public void injectBacklogActivity(BacklogActivity arg0) {
      injectBacklogActivity2(arg0);
    }

    /**
     * Delegate and ApiService. The BacklogFragment and BacklogTabFragment hosted under the same
     * package are injected separately by the fragment component.
     */
    @CanIgnoreReturnValue
    private BacklogActivity injectBacklogActivity2(BacklogActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      BacklogActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload taking the base class itself. A subclass passed with a static type of BaseActivity
     * lands here and receives only the delegate.
     */
    @Override
    public void inject(BaseActivity arg0) {
      injectBaseActivity(arg0);
    }

    /**
     * Writes only the field BaseActivity declares. Every screen helper above and below repeats
     * this same first write for its own type.
     */
    @CanIgnoreReturnValue
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * The override name equals the class-based name, so the helper carries the suffix 2.
     */
    @Override
    public void injectBindPhoneActivity(BindPhoneActivity arg0) {
      injectBindPhoneActivity2(arg0);
    }

    /**
     * Delegate and ApiService for this screen of the login package.
     */
    @CanIgnoreReturnValue
    private BindPhoneActivity injectBindPhoneActivity2(BindPhoneActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      BindPhoneActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Named injectBlacklistDetail, so the helper can use the full class name.
     */
    @Override
    public void injectBlacklistDetail(BlacklistDetailActivity arg0) {
      injectBlacklistDetailActivity(arg0);
    }

    /**
     * Delegate only. Within the backlist package, ApiService reaches BlacklistViewModel (case 2 of
     * the ViewModel provider), not this screen.
     */
    @CanIgnoreReturnValue
    private BlacklistDetailActivity injectBlacklistDetailActivity(
        BlacklistDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Named injectBlacklistInsert.
     */
    @Override
    public void injectBlacklistInsert(BlacklistInsertActivity arg0) {
      injectBlacklistInsertActivity(arg0);
    }

    /**
     * Delegate only, with no singleton provider read.
     */
    @CanIgnoreReturnValue
    private BlacklistInsertActivity injectBlacklistInsertActivity(
        BlacklistInsertActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Named injectBlacklistList.
     */
    @Override
    public void injectBlacklistList(BlacklistListActivity arg0) {
      injectBlacklistListActivity(arg0);
    }

    /**
     * Delegate only. All three backlist screens are injected identically.
     */
    @CanIgnoreReturnValue
    private BlacklistListActivity injectBlacklistListActivity(BlacklistListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Named injectBrandComplete; the helper uses the full class name.
     */
    @Override
    public void injectBrandComplete(BrandCompleteActivity arg0) {
      injectBrandCompleteActivity(arg0);
    }

    /**
     * Delegate and ApiService for this screen of the common package.
     */
    @CanIgnoreReturnValue
    private BrandCompleteActivity injectBrandCompleteActivity(BrandCompleteActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      BrandCompleteActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * The override spells out the full name, so the helper carries the suffix 2.
     */
    @Override
    public void injectBukongDetailActivity(BukongDetailActivity arg0) {
      injectBukongDetailActivity2(arg0);
    }

    /**
     * Delegate and ApiService. The detail screen gets the service while the list screen of the
     * same package does not.
     */
    @CanIgnoreReturnValue
    private BukongDetailActivity injectBukongDetailActivity2(BukongDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      BukongDetailActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * The override spells out the full name, so the helper carries the suffix 2.
     */
    @Override
    public void injectBukongListActivity(BukongListActivity arg0) {
      injectBukongListActivity2(arg0);
    }

    /**
     * Delegate only. Nothing from the singleton is read, so this injection cannot fail on network
     * setup.
     */
    @CanIgnoreReturnValue
    private BukongListActivity injectBukongListActivity2(BukongListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Named injectCarComplete, yet the helper still takes the suffix 2.
     */
    @Override
    public void injectCarComplete(CarCompleteActivity arg0) {
      injectCarCompleteActivity2(arg0);
    }

    /**
     * Delegate and ApiService for this picker screen of the common package.
     */
    @CanIgnoreReturnValue
    private CarCompleteActivity injectCarCompleteActivity2(CarCompleteActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      CarCompleteActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Override and helper both carry the class-based name, separated by the suffix 2.
     */
    @Override
    public void injectCarDetailActivity(CarDetailActivity arg0) {
      injectCarDetailActivity2(arg0);
    }

    /**
     * Delegate only. Network access for the car package runs through CarViewModel and its
     * CarRepository in the ViewModel component.
     */
    @CanIgnoreReturnValue
    private CarDetailActivity injectCarDetailActivity2(CarDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Suffix 2 on the helper as for its siblings.
     */
    @Override
    public void injectCarInsertActivity(CarInsertActivity arg0) {
      injectCarInsertActivity2(arg0);
    }

    /**
     * Delegate only.
     */
    @CanIgnoreReturnValue
    private CarInsertActivity injectCarInsertActivity2(CarInsertActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectCarListActivity(CarListActivity arg0) {
      injectCarListActivity2(arg0);
    }

    /**
     * Delegate only. The three car screens are injected identically.
     */
    @CanIgnoreReturnValue
    private CarListActivity injectCarListActivity2(CarListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectCasesDetailActivity(CasesDetailActivity arg0) {
      injectCasesDetailActivity2(arg0);
    }

    /**
     * Delegate and ApiService for a screen of the cases package.
     */
    @CanIgnoreReturnValue
    private CasesDetailActivity injectCasesDetailActivity2(CasesDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      CasesDetailActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectCasesInsertActivity(CasesInsertActivity arg0) {
      injectCasesInsertActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private CasesInsertActivity injectCasesInsertActivity2(CasesInsertActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      CasesInsertActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectCasesListActivity(CasesListActivity arg0) {
      injectCasesListActivity2(arg0);
    }

    /**
     * Delegate and ApiService. All three cases screens share one service object.
     */
    @CanIgnoreReturnValue
    private CasesListActivity injectCasesListActivity2(CasesListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      CasesListActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectChangeCompanyActivity(ChangeCompanyActivity arg0) {
      injectChangeCompanyActivity2(arg0);
    }

    /**
     * Delegate and ApiService for this settings screen.
     */
    @CanIgnoreReturnValue
    private ChangeCompanyActivity injectChangeCompanyActivity2(ChangeCompanyActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      ChangeCompanyActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectChangePasswordActivity(ChangePasswordActivity arg0) {
      injectChangePasswordActivity2(arg0);
    }

    /**
     * Delegate and ApiService. The same service object serves login, password and settings screens
     * alike.
     */
    @CanIgnoreReturnValue
    private ChangePasswordActivity injectChangePasswordActivity2(ChangePasswordActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      ChangePasswordActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * A plain inject overload whose helper still carries the suffix 2.
     */
    @Override
    public void inject(CheckItemListActivity arg0) {
      injectCheckItemListActivity2(arg0);
    }

    /**
     * Delegate and ApiService for the checkitem screen.
     */
    @CanIgnoreReturnValue
    private CheckItemListActivity injectCheckItemListActivity2(CheckItemListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      CheckItemListActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for ClientDetailActivity.
     */
    @Override
    public void inject(ClientDetailActivity arg0) {
      injectClientDetailActivity2(arg0);
    }

    /**
     * Delegate only. The client package's network access runs through ClientViewModel (case 5).
     */
    @CanIgnoreReturnValue
    private ClientDetailActivity injectClientDetailActivity2(ClientDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Overload for ClientInsertActivity.
     */
    @Override
    public void inject(ClientInsertActivity arg0) {
      injectClientInsertActivity2(arg0);
    }

    /**
     * Delegate only.
     */
    @CanIgnoreReturnValue
    private ClientInsertActivity injectClientInsertActivity2(ClientInsertActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Overload for ClientListActivity.
     */
    @Override
    public void inject(ClientListActivity arg0) {
      injectClientListActivity2(arg0);
    }

    /**
     * Delegate only.
     */
    @CanIgnoreReturnValue
    private ClientListActivity injectClientListActivity2(ClientListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Overload for ClientXyDetailActivity.
     */
    @Override
    public void inject(ClientXyDetailActivity arg0) {
      injectClientXyDetailActivity2(arg0);
    }

    /**
     * Delegate only. ClientXyViewModel (case 6) is where this package's repository is built.
     */
    @CanIgnoreReturnValue
    private ClientXyDetailActivity injectClientXyDetailActivity2(ClientXyDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Overload for ClientXyInsertActivity.
     */
    @Override
    public void inject(ClientXyInsertActivity arg0) {
      injectClientXyInsertActivity2(arg0);
    }

    /**
     * Delegate only.
     */
    @CanIgnoreReturnValue
    private ClientXyInsertActivity injectClientXyInsertActivity2(ClientXyInsertActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Overload for ClientXyListActivity.
     */
    @Override
    public void inject(ClientXyListActivity arg0) {
      injectClientXyListActivity2(arg0);
    }

    /**
     * Delegate only. All six client screens receive just the delegate.
     */
    @CanIgnoreReturnValue
    private ClientXyListActivity injectClientXyListActivity2(ClientXyListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Named injectCodeDetail, so the name is short of the class name.
     */
    @Override
    public void injectCodeDetail(CodeDetailActivity arg0) {
      injectCodeDetailActivity2(arg0);
    }

    /**
     * Delegate and ApiService for a screen of the code package.
     */
    @CanIgnoreReturnValue
    private CodeDetailActivity injectCodeDetailActivity2(CodeDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      CodeDetailActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for CompanyDetailActivity.
     */
    @Override
    public void inject(CompanyDetailActivity arg0) {
      injectCompanyDetailActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private CompanyDetailActivity injectCompanyDetailActivity2(CompanyDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      CompanyDetailActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Spelled injectCompanyGps, while the class and helper use GPS in capitals. The override must
     * keep the spelling its interface declares.
     */
    @Override
    public void injectCompanyGps(CompanyGPSActivity arg0) {
      injectCompanyGPSActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private CompanyGPSActivity injectCompanyGPSActivity2(CompanyGPSActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      CompanyGPSActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for CompanyListActivity.
     */
    @Override
    public void inject(CompanyListActivity arg0) {
      injectCompanyListActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private CompanyListActivity injectCompanyListActivity2(CompanyListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      CompanyListActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectCompanyLocationActivity(CompanyLocationActivity arg0) {
      injectCompanyLocationActivity2(arg0);
    }

    /**
     * Delegate and ApiService for the map package's location screen. MapFragment in the same
     * package also gets a MapDao, but this activity does not.
     */
    @CanIgnoreReturnValue
    private CompanyLocationActivity injectCompanyLocationActivity2(CompanyLocationActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      CompanyLocationActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Named injectCompanyNameSearch.
     */
    @Override
    public void injectCompanyNameSearch(CompanyNameSearchActivity arg0) {
      injectCompanyNameSearchActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private CompanyNameSearchActivity injectCompanyNameSearchActivity2(
        CompanyNameSearchActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      CompanyNameSearchActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectCompanyQxhxActivity(CompanyQxhxActivity arg0) {
      injectCompanyQxhxActivity2(arg0);
    }

    /**
     * Delegate and ApiService for this screen of the main package.
     */
    @CanIgnoreReturnValue
    private CompanyQxhxActivity injectCompanyQxhxActivity2(CompanyQxhxActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      CompanyQxhxActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for CompanyStarDetailActivity.
     */
    @Override
    public void inject(CompanyStarDetailActivity arg0) {
      injectCompanyStarDetailActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private CompanyStarDetailActivity injectCompanyStarDetailActivity2(
        CompanyStarDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      CompanyStarDetailActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for CompanyStarInsertActivity.
     */
    @Override
    public void inject(CompanyStarInsertActivity arg0) {
      injectCompanyStarInsertActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private CompanyStarInsertActivity injectCompanyStarInsertActivity2(
        CompanyStarInsertActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      CompanyStarInsertActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for CompanyStarListActivity.
     */
    @Override
    public void inject(CompanyStarListActivity arg0) {
      injectCompanyStarListActivity2(arg0);
    }

    /**
     * Delegate only. In this package the detail and insert screens get the service, and the list
     * screen does not.
     */
    @CanIgnoreReturnValue
    private CompanyStarListActivity injectCompanyStarListActivity2(CompanyStarListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Overload for CompanyUpdateActivity.
     */
    @Override
    public void inject(CompanyUpdateActivity arg0) {
      injectCompanyUpdateActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private CompanyUpdateActivity injectCompanyUpdateActivity2(CompanyUpdateActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      CompanyUpdateActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for ComprehensiveStatisticsActivity.
     */
    @Override
    public void inject(ComprehensiveStatisticsActivity arg0) {
      injectComprehensiveStatisticsActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private ComprehensiveStatisticsActivity injectComprehensiveStatisticsActivity2(
        ComprehensiveStatisticsActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      ComprehensiveStatisticsActivity_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectCustomizeActivity(CustomizeActivity arg0) {
      injectCustomizeActivity2(arg0);
    }

    /**
     * The one activity that receives FunctionDao and no ApiService. The first request for the DAO
     * may create AppDatabase through the singleton chain.
     */
    @CanIgnoreReturnValue
    private CustomizeActivity injectCustomizeActivity2(CustomizeActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      CustomizeActivity_MembersInjector.injectFunctionDao(instance, (FunctionDao) singletonCImpl.functionDaoProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectDangerGoodsDetailActivity(DangerGoodsDetailActivity arg0) {
      injectDangerGoodsDetailActivity2(arg0);
    }

    /**
     * Delegate and ApiService for a screen of the knowledge package.
     */
    @CanIgnoreReturnValue
    private DangerGoodsDetailActivity injectDangerGoodsDetailActivity2(
        DangerGoodsDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      DangerGoodsDetailActivity_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectDangerGoodsListActivity(DangerGoodsListActivity arg0) {
      injectDangerGoodsListActivity2(arg0);
    }

    /**
     * Delegate and ApiService. DangerGoodsListFragment, injected by the fragment component, gets
     * the same service.
     */
    @CanIgnoreReturnValue
    private DangerGoodsListActivity injectDangerGoodsListActivity2(DangerGoodsListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      DangerGoodsListActivity_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Named injectDanhaoComplete, so the helper uses the full class name without a suffix.
     */
    @Override
    public void injectDanhaoComplete(DanhaoCompleteActivity arg0) {
      injectDanhaoCompleteActivity(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private DanhaoCompleteActivity injectDanhaoCompleteActivity(DanhaoCompleteActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      DanhaoCompleteActivity_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectExpressNumberDetailActivity(ExpressNumberDetailActivity arg0) {
      injectExpressNumberDetailActivity2(arg0);
    }

    /**
     * Delegate only. Express-number data for this package flows through ExpressNumberViewModel
     * (case 9).
     */
    @CanIgnoreReturnValue
    private ExpressNumberDetailActivity injectExpressNumberDetailActivity2(
        ExpressNumberDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectExpressNumberInsertActivity(ExpressNumberInsertActivity arg0) {
      injectExpressNumberInsertActivity2(arg0);
    }

    /**
     * Delegate only.
     */
    @CanIgnoreReturnValue
    private ExpressNumberInsertActivity injectExpressNumberInsertActivity2(
        ExpressNumberInsertActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectExpressNumberListActivity(ExpressNumberListActivity arg0) {
      injectExpressNumberListActivity2(arg0);
    }

    /**
     * Delegate only.
     */
    @CanIgnoreReturnValue
    private ExpressNumberListActivity injectExpressNumberListActivity2(
        ExpressNumberListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectExpressNumberRuleDetailActivity(ExpressNumberRuleDetailActivity arg0) {
      injectExpressNumberRuleDetailActivity2(arg0);
    }

    /**
     * Delegate only. The rule screens rely on ExpressNumberRuleViewModel (case 8) for the service.
     */
    @CanIgnoreReturnValue
    private ExpressNumberRuleDetailActivity injectExpressNumberRuleDetailActivity2(
        ExpressNumberRuleDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectExpressNumberRuleInsertActivity(ExpressNumberRuleInsertActivity arg0) {
      injectExpressNumberRuleInsertActivity2(arg0);
    }

    /**
     * Delegate only.
     */
    @CanIgnoreReturnValue
    private ExpressNumberRuleInsertActivity injectExpressNumberRuleInsertActivity2(
        ExpressNumberRuleInsertActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectExpressNumberRuleListActivity(ExpressNumberRuleListActivity arg0) {
      injectExpressNumberRuleListActivity2(arg0);
    }

    /**
     * Delegate only.
     */
    @CanIgnoreReturnValue
    private ExpressNumberRuleListActivity injectExpressNumberRuleListActivity2(
        ExpressNumberRuleListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectExpressTypeDetailActivity(ExpressTypeDetailActivity arg0) {
      injectExpressTypeDetailActivity2(arg0);
    }

    /**
     * Delegate only. ExpressTypeViewModel (case 10) holds this package's repository.
     */
    @CanIgnoreReturnValue
    private ExpressTypeDetailActivity injectExpressTypeDetailActivity2(
        ExpressTypeDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectExpressTypeInsertActivity(ExpressTypeInsertActivity arg0) {
      injectExpressTypeInsertActivity2(arg0);
    }

    /**
     * Delegate only.
     */
    @CanIgnoreReturnValue
    private ExpressTypeInsertActivity injectExpressTypeInsertActivity2(
        ExpressTypeInsertActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectExpressTypeListActivity(ExpressTypeListActivity arg0) {
      injectExpressTypeListActivity2(arg0);
    }

    /**
     * Delegate only.
     */
    @CanIgnoreReturnValue
    private ExpressTypeListActivity injectExpressTypeListActivity2(
        ExpressTypeListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectFindPasswordActivity(FindPasswordActivity arg0) {
      injectFindPasswordActivity2(arg0);
    }

    /**
     * Delegate and ApiService for a login-package screen.
     */
    @CanIgnoreReturnValue
    private FindPasswordActivity injectFindPasswordActivity2(FindPasswordActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      FindPasswordActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectGetUserListActivity(GetUserListActivity arg0) {
      injectGetUserListActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private GetUserListActivity injectGetUserListActivity2(GetUserListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      GetUserListActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Named injectGoodsComplete.
     */
    @Override
    public void injectGoodsComplete(GoodsCompleteActivity arg0) {
      injectGoodsCompleteActivity(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private GoodsCompleteActivity injectGoodsCompleteActivity(GoodsCompleteActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      GoodsCompleteActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectGoodsTypeDetailActivity(GoodsTypeDetailActivity arg0) {
      injectGoodsTypeDetailActivity2(arg0);
    }

    /**
     * Delegate only. GoodsTypeViewModel (case 11) carries the service for this package.
     */
    @CanIgnoreReturnValue
    private GoodsTypeDetailActivity injectGoodsTypeDetailActivity2(
        GoodsTypeDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectGoodsTypeInsertActivity(GoodsTypeInsertActivity arg0) {
      injectGoodsTypeInsertActivity2(arg0);
    }

    /**
     * Delegate only.
     */
    @CanIgnoreReturnValue
    private GoodsTypeInsertActivity injectGoodsTypeInsertActivity2(
        GoodsTypeInsertActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectGoodsTypeListActivity(GoodsTypeListActivity arg0) {
      injectGoodsTypeListActivity2(arg0);
    }

    /**
     * Delegate only.
     */
    @CanIgnoreReturnValue
    private GoodsTypeListActivity injectGoodsTypeListActivity2(GoodsTypeListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Overload for JjxwAnalysisActivity.
     */
    @Override
    public void inject(JjxwAnalysisActivity arg0) {
      injectJjxwAnalysisActivity(arg0);
    }

    /**
     * Delegate and ApiService for this screen of the analysis package.
     */
    @CanIgnoreReturnValue
    private JjxwAnalysisActivity injectJjxwAnalysisActivity(JjxwAnalysisActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      JjxwAnalysisActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for KdgDetailActivity. Unlike its two siblings, its helper has no suffix.
     */
    @Override
    public void inject(KdgDetailActivity arg0) {
      injectKdgDetailActivity(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private KdgDetailActivity injectKdgDetailActivity(KdgDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      KdgDetailActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for KdgInsertActivity, helper with the suffix 2.
     */
    @Override
    public void inject(KdgInsertActivity arg0) {
      injectKdgInsertActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private KdgInsertActivity injectKdgInsertActivity2(KdgInsertActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      KdgInsertActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for KdgListActivity.
     */
    @Override
    public void inject(KdgListActivity arg0) {
      injectKdgListActivity2(arg0);
    }

    /**
     * Delegate and ApiService. KdgListFragment gets the same service through the fragment
     * component.
     */
    @CanIgnoreReturnValue
    private KdgListActivity injectKdgListActivity2(KdgListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      KdgListActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for KehuCompleteActivity.
     */
    @Override
    public void inject(KehuCompleteActivity arg0) {
      injectKehuCompleteActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private KehuCompleteActivity injectKehuCompleteActivity2(KehuCompleteActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      KehuCompleteActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for KeyAreaActivity.
     */
    @Override
    public void inject(KeyAreaActivity arg0) {
      injectKeyAreaActivity2(arg0);
    }

    /**
     * Delegate only. KeyAreaViewModel (case 12) receives the service, and only inside its
     * repository.
     */
    @CanIgnoreReturnValue
    private KeyAreaActivity injectKeyAreaActivity2(KeyAreaActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectKeyPersonDetailActivity(KeyPersonDetailActivity arg0) {
      injectKeyPersonDetailActivity2(arg0);
    }

    /**
     * Delegate and ApiService for a keyperson screen.
     */
    @CanIgnoreReturnValue
    private KeyPersonDetailActivity injectKeyPersonDetailActivity2(
        KeyPersonDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      KeyPersonDetailActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectKeyPersonInsertActivity(KeyPersonInsertActivity arg0) {
      injectKeyPersonInsertActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private KeyPersonInsertActivity injectKeyPersonInsertActivity2(
        KeyPersonInsertActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      KeyPersonInsertActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectKeyPersonListActivity(KeyPersonListActivity arg0) {
      injectKeyPersonListActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private KeyPersonListActivity injectKeyPersonListActivity2(KeyPersonListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      KeyPersonListActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectKeyUnitDetailActivity(KeyUnitDetailActivity arg0) {
      injectKeyUnitDetailActivity2(arg0);
    }

    /**
     * Delegate and ApiService for a keyunit screen.
     */
    @CanIgnoreReturnValue
    private KeyUnitDetailActivity injectKeyUnitDetailActivity2(KeyUnitDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      KeyUnitDetailActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectKeyUnitInsertActivity(KeyUnitInsertActivity arg0) {
      injectKeyUnitInsertActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private KeyUnitInsertActivity injectKeyUnitInsertActivity2(KeyUnitInsertActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      KeyUnitInsertActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectKeyUnitListActivity(KeyUnitListActivity arg0) {
      injectKeyUnitListActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private KeyUnitListActivity injectKeyUnitListActivity2(KeyUnitListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      KeyUnitListActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectKnowledgeLibraryActivity(KnowledgeLibraryActivity arg0) {
      injectKnowledgeLibraryActivity2(arg0);
    }

    /**
     * Delegate only. The law and danger-goods screens of the same package receive the service;
     * this one does not.
     */
    @CanIgnoreReturnValue
    private KnowledgeLibraryActivity injectKnowledgeLibraryActivity2(
        KnowledgeLibraryActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Overload for KyjDetailActivity.
     */
    @Override
    public void inject(KyjDetailActivity arg0) {
      injectKyjDetailActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private KyjDetailActivity injectKyjDetailActivity2(KyjDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      KyjDetailActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * The class name ends in 2, so the helper ends in 22: the class name plus the usual suffix.
     */
    @Override
    public void inject(KyjDetailActivity2 arg0) {
      injectKyjDetailActivity22(arg0);
    }

    /**
     * Delegate and ApiService, identical to KyjDetailActivity but through that class's own
     * MembersInjector.
     */
    @CanIgnoreReturnValue
    private KyjDetailActivity2 injectKyjDetailActivity22(KyjDetailActivity2 instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      KyjDetailActivity2_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for KyjInsertActivity.
     */
    @Override
    public void inject(KyjInsertActivity arg0) {
      injectKyjInsertActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private KyjInsertActivity injectKyjInsertActivity2(KyjInsertActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      KyjInsertActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for KyjInspectActivity.
     */
    @Override
    public void inject(KyjInspectActivity arg0) {
      injectKyjInspectActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private KyjInspectActivity injectKyjInspectActivity2(KyjInspectActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      KyjInspectActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for KyjListActivity.
     */
    @Override
    public void inject(KyjListActivity arg0) {
      injectKyjListActivity2(arg0);
    }

    /**
     * Delegate and ApiService. All five kyj screens receive these two members.
     */
    @CanIgnoreReturnValue
    private KyjListActivity injectKyjListActivity2(KyjListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      KyjListActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectLawDetailActivity(LawDetailActivity arg0) {
      injectLawDetailActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private LawDetailActivity injectLawDetailActivity2(LawDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      LawDetailActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectLawListActivity(LawListActivity arg0) {
      injectLawListActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private LawListActivity injectLawListActivity2(LawListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      LawListActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectLoginActivity(LoginActivity arg0) {
      injectLoginActivity2(arg0);
    }

    /**
     * Writes four members: delegate, ApiService, LoginDao and LoginAccountDao. Both DAOs come from
     * one AppDatabase, and the LoginDao is the same object App received.
     */
    @CanIgnoreReturnValue
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      LoginActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      LoginActivity_MembersInjector.injectLoginDao(instance, singletonCImpl.loginDaoProvider.get());
      LoginActivity_MembersInjector.injectLoginAccountDao(instance, singletonCImpl.loginAccountDaoProvider.get());
      return instance;
    }

    /**
     * The second injectActivity overload, chosen when the argument is a MachineDutyListActivity.
     */
    @Override
    public void injectActivity(MachineDutyListActivity arg0) {
      injectMachineDutyListActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private MachineDutyListActivity injectMachineDutyListActivity2(
        MachineDutyListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      MachineDutyListActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectMainActivity(MainActivity arg0) {
      injectMainActivity2(arg0);
    }

    /**
     * Four writes, like LoginActivity. The member set through injectAppDao receives the
     * LoginAccountDao instance, the same one LoginActivity holds as its LoginAccountDao.
     */
    @CanIgnoreReturnValue
    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      MainActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      MainActivity_MembersInjector.injectLoginDao(instance, singletonCImpl.loginDaoProvider.get());
      MainActivity_MembersInjector.injectAppDao(instance, singletonCImpl.loginAccountDaoProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectMonitorListActivity(MonitorListActivity arg0) {
      injectMonitorListActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private MonitorListActivity injectMonitorListActivity2(MonitorListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      MonitorListActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for MultiSelectBrandActivity.
     */
    @Override
    public void inject(MultiSelectBrandActivity arg0) {
      injectMultiSelectBrandActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private MultiSelectBrandActivity injectMultiSelectBrandActivity2(
        MultiSelectBrandActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      MultiSelectBrandActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for MultiSelectJylxAreaActivity.
     */
    @Override
    public void inject(MultiSelectJylxAreaActivity arg0) {
      injectMultiSelectJylxAreaActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private MultiSelectJylxAreaActivity injectMultiSelectJylxAreaActivity2(
        MultiSelectJylxAreaActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      MultiSelectJylxAreaActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for MultiSelectPersonActivity.
     */
    @Override
    public void inject(MultiSelectPersonActivity arg0) {
      injectMultiSelectPersonActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private MultiSelectPersonActivity injectMultiSelectPersonActivity2(
        MultiSelectPersonActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      MultiSelectPersonActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for MultiSelectPoliceOfficeActivity.
     */
    @Override
    public void inject(MultiSelectPoliceOfficeActivity arg0) {
      injectMultiSelectPoliceOfficeActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private MultiSelectPoliceOfficeActivity injectMultiSelectPoliceOfficeActivity2(
        MultiSelectPoliceOfficeActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      MultiSelectPoliceOfficeActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectNoticeDetailActivity(NoticeDetailActivity arg0) {
      injectNoticeDetailActivity2(arg0);
    }

    /**
     * Delegate and ApiService for a notice screen. The notice list fragments get the same service.
     */
    @CanIgnoreReturnValue
    private NoticeDetailActivity injectNoticeDetailActivity2(NoticeDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      NoticeDetailActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectNoticeInsertActivity(NoticeInsertActivity arg0) {
      injectNoticeInsertActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private NoticeInsertActivity injectNoticeInsertActivity2(NoticeInsertActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      NoticeInsertActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Named injectOnSiteCheckOrder, yet the helper still takes the suffix 2.
     */
    @Override
    public void injectOnSiteCheckOrder(OnSiteCheckOrderActivity arg0) {
      injectOnSiteCheckOrderActivity2(arg0);
    }

    /**
     * Delegate and ApiService for an xchc-package screen.
     */
    @CanIgnoreReturnValue
    private OnSiteCheckOrderActivity injectOnSiteCheckOrderActivity2(
        OnSiteCheckOrderActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      OnSiteCheckOrderActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Short override name; helper with the suffix 2.
     */
    @Override
    public void injectOnSiteStatisticsCompany(OnSiteStatisticsCompanyActivity arg0) {
      injectOnSiteStatisticsCompanyActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private OnSiteStatisticsCompanyActivity injectOnSiteStatisticsCompanyActivity2(
        OnSiteStatisticsCompanyActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      OnSiteStatisticsCompanyActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Short override name; helper with the suffix 2.
     */
    @Override
    public void injectOnSiteStatisticsFJ(OnSiteStatisticsFJActivity arg0) {
      injectOnSiteStatisticsFJActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private OnSiteStatisticsFJActivity injectOnSiteStatisticsFJActivity2(
        OnSiteStatisticsFJActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      OnSiteStatisticsFJActivity_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Short override name; helper with the suffix 2.
     */
    @Override
    public void injectOnSiteStatisticsGA(OnSiteStatisticsGAActivity arg0) {
      injectOnSiteStatisticsGAActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private OnSiteStatisticsGAActivity injectOnSiteStatisticsGAActivity2(
        OnSiteStatisticsGAActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      OnSiteStatisticsGAActivity_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Short override name; helper with the suffix 2.
     */
    @Override
    public void injectOnSiteStatisticsOrder(OnSiteStatisticsOrderActivity arg0) {
      injectOnSiteStatisticsOrderActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private OnSiteStatisticsOrderActivity injectOnSiteStatisticsOrderActivity2(
        OnSiteStatisticsOrderActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      OnSiteStatisticsOrderActivity_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Short override name, but unlike its xctj siblings the helper has no suffix.
     */
    @Override
    public void injectOnSiteStatisticsSJ(OnSiteStatisticsSJActivity arg0) {
      injectOnSiteStatisticsSJActivity(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private OnSiteStatisticsSJActivity injectOnSiteStatisticsSJActivity(
        OnSiteStatisticsSJActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      OnSiteStatisticsSJActivity_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Short override name; helper without a suffix, as for SJ.
     */
    @Override
    public void injectOnSiteStatisticsSQ(OnSiteStatisticsSQActivity arg0) {
      injectOnSiteStatisticsSQActivity(arg0);
    }

    /**
     * Delegate and ApiService. All six xctj screens receive the same two members.
     */
    @CanIgnoreReturnValue
    private OnSiteStatisticsSQActivity injectOnSiteStatisticsSQActivity(
        OnSiteStatisticsSQActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      OnSiteStatisticsSQActivity_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectOneMapActivity(OneMapActivity arg0) {
      injectOneMapActivity2(arg0);
    }

    /**
     * Delegate only. No provider is read, so no singleton is built by this injection.
     */
    @CanIgnoreReturnValue
    private OneMapActivity injectOneMapActivity2(OneMapActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectOperationLogActivity(OperationLogActivity arg0) {
      injectOperationLogActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private OperationLogActivity injectOperationLogActivity2(OperationLogActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      OperationLogActivity_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Named injectOrderList, so the helper has no suffix.
     */
    @Override
    public void injectOrderList(OrderListActivity arg0) {
      injectOrderListActivity(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private OrderListActivity injectOrderListActivity(OrderListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      OrderListActivity_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectOrganizationStructureInsertActivity(
        OrganizationStructureInsertActivity arg0) {
      injectOrganizationStructureInsertActivity2(arg0);
    }

    /**
     * Delegate only. OrganizationStructureViewModel (case 15) holds the service and repository for
     * this package.
     */
    @CanIgnoreReturnValue
    private OrganizationStructureInsertActivity injectOrganizationStructureInsertActivity2(
        OrganizationStructureInsertActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectPatrolAreaDetailActivity(PatrolAreaDetailActivity arg0) {
      injectPatrolAreaDetailActivity2(arg0);
    }

    /**
     * Delegate and ApiService for a patrol screen.
     */
    @CanIgnoreReturnValue
    private PatrolAreaDetailActivity injectPatrolAreaDetailActivity2(
        PatrolAreaDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      PatrolAreaDetailActivity_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectPatrolAreaInsertActivity(PatrolAreaInsertActivity arg0) {
      injectPatrolAreaInsertActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private PatrolAreaInsertActivity injectPatrolAreaInsertActivity2(
        PatrolAreaInsertActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      PatrolAreaInsertActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectPatrolAreaListActivity(PatrolAreaListActivity arg0) {
      injectPatrolAreaListActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private PatrolAreaListActivity injectPatrolAreaListActivity2(PatrolAreaListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      PatrolAreaListActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectPortraitPersonDetailActivity(PortraitPersonDetailActivity arg0) {
      injectPortraitPersonDetailActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private PortraitPersonDetailActivity injectPortraitPersonDetailActivity2(
        PortraitPersonDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      PortraitPersonDetailActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectPortraitPersonListActivity(PortraitPersonListActivity arg0) {
      injectPortraitPersonListActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private PortraitPersonListActivity injectPortraitPersonListActivity2(
        PortraitPersonListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      PortraitPersonListActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for PortraitUnitDetailActivity; helper without a suffix.
     */
    @Override
    public void inject(PortraitUnitDetailActivity arg0) {
      injectPortraitUnitDetailActivity(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private PortraitUnitDetailActivity injectPortraitUnitDetailActivity(
        PortraitUnitDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      PortraitUnitDetailActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for PortraitUnitListActivity.
     */
    @Override
    public void inject(PortraitUnitListActivity arg0) {
      injectPortraitUnitListActivity(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private PortraitUnitListActivity injectPortraitUnitListActivity(
        PortraitUnitListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      PortraitUnitListActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for QrCodePrinterNewActivity.
     */
    @Override
    public void inject(QrCodePrinterNewActivity arg0) {
      injectQrCodePrinterNewActivity(arg0);
    }

    /**
     * Delegate only. No ApiService or DAO is requested.
     */
    @CanIgnoreReturnValue
    private QrCodePrinterNewActivity injectQrCodePrinterNewActivity(
        QrCodePrinterNewActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Named injectQuestionOrderInsert.
     */
    @Override
    public void injectQuestionOrderInsert(QuestionOrderInsertActivity arg0) {
      injectQuestionOrderInsertActivity(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private QuestionOrderInsertActivity injectQuestionOrderInsertActivity(
        QuestionOrderInsertActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      QuestionOrderInsertActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for QuoteDetailActivity.
     */
    @Override
    public void inject(QuoteDetailActivity arg0) {
      injectQuoteDetailActivity(arg0);
    }

    /**
     * Delegate only. QuoteViewModel (case 16) carries the service for the quote package.
     */
    @CanIgnoreReturnValue
    private QuoteDetailActivity injectQuoteDetailActivity(QuoteDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Overload for QuoteInsertActivity.
     */
    @Override
    public void inject(QuoteInsertActivity arg0) {
      injectQuoteInsertActivity(arg0);
    }

    /**
     * Delegate only.
     */
    @CanIgnoreReturnValue
    private QuoteInsertActivity injectQuoteInsertActivity(QuoteInsertActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Overload for QuoteListActivity.
     */
    @Override
    public void inject(QuoteListActivity arg0) {
      injectQuoteListActivity(arg0);
    }

    /**
     * Delegate only.
     */
    @CanIgnoreReturnValue
    private QuoteListActivity injectQuoteListActivity(QuoteListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectRatingUnitDetailActivity(RatingUnitDetailActivity arg0) {
      injectRatingUnitDetailActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private RatingUnitDetailActivity injectRatingUnitDetailActivity2(
        RatingUnitDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      RatingUnitDetailActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for RealNameRateStatisticsActivity.
     */
    @Override
    public void inject(RealNameRateStatisticsActivity arg0) {
      injectRealNameRateStatisticsActivity(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private RealNameRateStatisticsActivity injectRealNameRateStatisticsActivity(
        RealNameRateStatisticsActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      RealNameRateStatisticsActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectRegisterActivity(RegisterActivity arg0) {
      injectRegisterActivity2(arg0);
    }

    /**
     * Delegate only. The register fragments hosted in this flow are each given the ApiService by
     * the fragment component.
     */
    @CanIgnoreReturnValue
    private RegisterActivity injectRegisterActivity2(RegisterActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectRegisterCompleteActivity(RegisterCompleteActivity arg0) {
      injectRegisterCompleteActivity2(arg0);
    }

    /**
     * Delegate only.
     */
    @CanIgnoreReturnValue
    private RegisterCompleteActivity injectRegisterCompleteActivity2(
        RegisterCompleteActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectRegisterVerifyDetailActivity(RegisterVerifyDetailActivity arg0) {
      injectRegisterVerifyDetailActivity2(arg0);
    }

    /**
     * Delegate and ApiService. Of the register screens, only the two verify screens receive it.
     */
    @CanIgnoreReturnValue
    private RegisterVerifyDetailActivity injectRegisterVerifyDetailActivity2(
        RegisterVerifyDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      RegisterVerifyDetailActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectRegisterVerifyListActivity(RegisterVerifyListActivity arg0) {
      injectRegisterVerifyListActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private RegisterVerifyListActivity injectRegisterVerifyListActivity2(
        RegisterVerifyListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      RegisterVerifyListActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for RenYuanCompleteActivity.
     */
    @Override
    public void inject(RenYuanCompleteActivity arg0) {
      injectRenYuanCompleteActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private RenYuanCompleteActivity injectRenYuanCompleteActivity2(
        RenYuanCompleteActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      RenYuanCompleteActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Named injectReportDetail; the helper still takes the suffix 2.
     */
    @Override
    public void injectReportDetail(ReportDetailActivity arg0) {
      injectReportDetailActivity2(arg0);
    }

    /**
     * Delegate only. ReportViewModel (case 18) holds this package's repository.
     */
    @CanIgnoreReturnValue
    private ReportDetailActivity injectReportDetailActivity2(ReportDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Named injectReportList.
     */
    @Override
    public void injectReportList(ReportListActivity arg0) {
      injectReportListActivity2(arg0);
    }

    /**
     * Delegate only.
     */
    @CanIgnoreReturnValue
    private ReportListActivity injectReportListActivity2(ReportListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Named injectSbmUpdate.
     */
    @Override
    public void injectSbmUpdate(SbmUpdateActivity arg0) {
      injectSbmUpdateActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private SbmUpdateActivity injectSbmUpdateActivity2(SbmUpdateActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      SbmUpdateActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Named injectSceneExamDetail.
     */
    @Override
    public void injectSceneExamDetail(SceneExamDetailActivity arg0) {
      injectSceneExamDetailActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private SceneExamDetailActivity injectSceneExamDetailActivity2(
        SceneExamDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      SceneExamDetailActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Named injectSceneExamList.
     */
    @Override
    public void injectSceneExamList(SceneExamListActivity arg0) {
      injectSceneExamListActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private SceneExamListActivity injectSceneExamListActivity2(SceneExamListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      SceneExamListActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for SelectAqjcItemActivity.
     */
    @Override
    public void inject(SelectAqjcItemActivity arg0) {
      injectSelectAqjcItemActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private SelectAqjcItemActivity injectSelectAqjcItemActivity2(SelectAqjcItemActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      SelectAqjcItemActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for SelectArea2Activity. The helper appends the suffix 2 after the class's own 2.
     */
    @Override
    public void inject(SelectArea2Activity arg0) {
      injectSelectArea2Activity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private SelectArea2Activity injectSelectArea2Activity2(SelectArea2Activity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      SelectArea2Activity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for SelectArea3Activity.
     */
    @Override
    public void inject(SelectArea3Activity arg0) {
      injectSelectArea3Activity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private SelectArea3Activity injectSelectArea3Activity2(SelectArea3Activity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      SelectArea3Activity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for SelectAreaActivity.
     */
    @Override
    public void inject(SelectAreaActivity arg0) {
      injectSelectAreaActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private SelectAreaActivity injectSelectAreaActivity2(SelectAreaActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      SelectAreaActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for SelectAreaProvinceActivity.
     */
    @Override
    public void inject(SelectAreaProvinceActivity arg0) {
      injectSelectAreaProvinceActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private SelectAreaProvinceActivity injectSelectAreaProvinceActivity2(
        SelectAreaProvinceActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      SelectAreaProvinceActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for SelectAreaQuActivity.
     */
    @Override
    public void inject(SelectAreaQuActivity arg0) {
      injectSelectAreaQuActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private SelectAreaQuActivity injectSelectAreaQuActivity2(SelectAreaQuActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      SelectAreaQuActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for SelectBlacklistTypeActivity.
     */
    @Override
    public void inject(SelectBlacklistTypeActivity arg0) {
      injectSelectBlacklistTypeActivity2(arg0);
    }

    /**
     * Delegate and ApiService. This picker receives the service even though the blacklist screens
     * themselves do not.
     */
    @CanIgnoreReturnValue
    private SelectBlacklistTypeActivity injectSelectBlacklistTypeActivity2(
        SelectBlacklistTypeActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      SelectBlacklistTypeActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectSelectBrandActivity(SelectBrandActivity arg0) {
      injectSelectBrandActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private SelectBrandActivity injectSelectBrandActivity2(SelectBrandActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      SelectBrandActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectSelectBrandSystemActivity(SelectBrandSystemActivity arg0) {
      injectSelectBrandSystemActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private SelectBrandSystemActivity injectSelectBrandSystemActivity2(
        SelectBrandSystemActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      SelectBrandSystemActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectSelectCompanyActivity(SelectCompanyActivity arg0) {
      injectSelectCompanyActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private SelectCompanyActivity injectSelectCompanyActivity2(SelectCompanyActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      SelectCompanyActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectSelectCompanyByGpsActivity(SelectCompanyByGpsActivity arg0) {
      injectSelectCompanyByGpsActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private SelectCompanyByGpsActivity injectSelectCompanyByGpsActivity2(
        SelectCompanyByGpsActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      SelectCompanyByGpsActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectSelectCountryActivity(SelectCountryActivity arg0) {
      injectSelectCountryActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private SelectCountryActivity injectSelectCountryActivity2(SelectCountryActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      SelectCountryActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectSelectDictionaryActivity(SelectDictionaryActivity arg0) {
      injectSelectDictionaryActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private SelectDictionaryActivity injectSelectDictionaryActivity2(
        SelectDictionaryActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      SelectDictionaryActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectSelectParkActivity(SelectParkActivity arg0) {
      injectSelectParkActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private SelectParkActivity injectSelectParkActivity2(SelectParkActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      SelectParkActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectSelectPersonActivity(SelectPersonActivity arg0) {
      injectSelectPersonActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private SelectPersonActivity injectSelectPersonActivity2(SelectPersonActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      SelectPersonActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectSelectPoliceOfficeActivity(SelectPoliceOfficeActivity arg0) {
      injectSelectPoliceOfficeActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private SelectPoliceOfficeActivity injectSelectPoliceOfficeActivity2(
        SelectPoliceOfficeActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      SelectPoliceOfficeActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectSelectPoliceStationActivity(SelectPoliceStationActivity arg0) {
      injectSelectPoliceStationActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private SelectPoliceStationActivity injectSelectPoliceStationActivity2(
        SelectPoliceStationActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      SelectPoliceStationActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectSelectProvinceActivity(SelectProvinceActivity arg0) {
      injectSelectProvinceActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private SelectProvinceActivity injectSelectProvinceActivity2(SelectProvinceActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      SelectProvinceActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper. Its sibling class, whose name ends in 2, follows.
     */
    @Override
    public void injectSelectTargetAddressActivity(SelectTargetAddressActivity arg0) {
      injectSelectTargetAddressActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private SelectTargetAddressActivity injectSelectTargetAddressActivity2(
        SelectTargetAddressActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      SelectTargetAddressActivity_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * The class name already ends in 2, which is why the helper carries a doubled 22 and the
     * override a single 2.
     */
    @Override
    public void injectSelectTargetAddressActivity2(SelectTargetAddressActivity2 arg0) {
      // Forwards to the doubled-suffix helper.
      injectSelectTargetAddressActivity22(arg0);
    }

    /**
     * Delegate and ApiService through SelectTargetAddressActivity2's own MembersInjector, separate
     * from the one used for SelectTargetAddressActivity.
     */
    @CanIgnoreReturnValue
    private SelectTargetAddressActivity2 injectSelectTargetAddressActivity22(
        SelectTargetAddressActivity2 instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      SelectTargetAddressActivity2_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Named injectDetailActivity, without the Smsj prefix. The helper restores the full class
     * name.
     */
    @Override
    public void injectDetailActivity(SmsjDetailActivity arg0) {
      injectSmsjDetailActivity2(arg0);
    }

    /**
     * Delegate and ApiService for an smsj screen.
     */
    @CanIgnoreReturnValue
    private SmsjDetailActivity injectSmsjDetailActivity2(SmsjDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      SmsjDetailActivity_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Named injectInsertActivity; the helper uses the full class name.
     */
    @Override
    public void injectInsertActivity(SmsjInsertActivity arg0) {
      injectSmsjInsertActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private SmsjInsertActivity injectSmsjInsertActivity2(SmsjInsertActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      SmsjInsertActivity_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Named injectListActivity; here the helper has no suffix.
     */
    @Override
    public void injectListActivity(SmsjListActivity arg0) {
      injectSmsjListActivity(arg0);
    }

    /**
     * Delegate and ApiService. SmsjListFragment gets the same service through the fragment
     * component.
     */
    @CanIgnoreReturnValue
    private SmsjListActivity injectSmsjListActivity(SmsjListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      SmsjListActivity_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Named injectTabActivity.
     */
    @Override
    public void injectTabActivity(SmsjTabActivity arg0) {
      injectSmsjTabActivity(arg0);
    }

    /**
     * Delegate only. The tab screen requests nothing from the singleton.
     */
    @CanIgnoreReturnValue
    private SmsjTabActivity injectSmsjTabActivity(SmsjTabActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Named injectWlDetailActivity.
     */
    @Override
    public void injectWlDetailActivity(SmsjWlDetailActivity arg0) {
      injectSmsjWlDetailActivity(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private SmsjWlDetailActivity injectSmsjWlDetailActivity(SmsjWlDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      SmsjWlDetailActivity_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * A plain inject overload for SmsjWlInsertActivity.
     */
    @Override
    public void inject(SmsjWlInsertActivity arg0) {
      injectSmsjWlInsertActivity(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private SmsjWlInsertActivity injectSmsjWlInsertActivity(SmsjWlInsertActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      SmsjWlInsertActivity_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Named injectWlInsertActivity2. The class name already ends in 2, and the helper's name
     * differs through the Smsj prefix, so no second suffix is needed.
     */
    @Override
    public void injectWlInsertActivity2(SmsjWlInsertActivity2 arg0) {
      injectSmsjWlInsertActivity2(arg0);
    }

    /**
     * Delegate and ApiService through SmsjWlInsertActivity2's own MembersInjector.
     */
    @CanIgnoreReturnValue
    private SmsjWlInsertActivity2 injectSmsjWlInsertActivity2(SmsjWlInsertActivity2 instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      SmsjWlInsertActivity2_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for SmsjWlListActivity.
     */
    @Override
    public void inject(SmsjWlListActivity arg0) {
      injectSmsjWlListActivity(arg0);
    }

    /**
     * Delegate and ApiService. Of the eight smsj screens, all but the tab screen receive the
     * service.
     */
    @CanIgnoreReturnValue
    private SmsjWlListActivity injectSmsjWlListActivity(SmsjWlListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      SmsjWlListActivity_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectSplashActivity(SplashActivity arg0) {
      injectSplashActivity2(arg0);
    }

    /**
     * Delegate only. The splash screen reads no provider, so it never triggers database or network
     * creation.
     */
    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Overload for StaffCertificationActivity.
     */
    @Override
    public void inject(StaffCertificationActivity arg0) {
      injectStaffCertificationActivity(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private StaffCertificationActivity injectStaffCertificationActivity(
        StaffCertificationActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      StaffCertificationActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for StaffDetailActivity.
     */
    @Override
    public void inject(StaffDetailActivity arg0) {
      injectStaffDetailActivity(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private StaffDetailActivity injectStaffDetailActivity(StaffDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      StaffDetailActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectStaffListActivity(StaffListActivity arg0) {
      injectStaffListActivity2(arg0);
    }

    /**
     * Delegate and ApiService. StaffListFragment and the two staff insert fragments get the same
     * service.
     */
    @CanIgnoreReturnValue
    private StaffListActivity injectStaffListActivity2(StaffListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      StaffListActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectStaffUpdateActivity(StaffUpdateActivity arg0) {
      injectStaffUpdateActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private StaffUpdateActivity injectStaffUpdateActivity2(StaffUpdateActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      StaffUpdateActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectStarAssessListActivity(StarAssessListActivity arg0) {
      injectStarAssessListActivity2(arg0);
    }

    /**
     * Delegate only. StarAssessViewModel (case 20) holds the repository for this package.
     */
    @CanIgnoreReturnValue
    private StarAssessListActivity injectStarAssessListActivity2(StarAssessListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectTransportModeDetailActivity(TransportModeDetailActivity arg0) {
      injectTransportModeDetailActivity2(arg0);
    }

    /**
     * Delegate only. TransportModeViewModel (case 21) carries the service for the ysmode package.
     */
    @CanIgnoreReturnValue
    private TransportModeDetailActivity injectTransportModeDetailActivity2(
        TransportModeDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectTransportModeListActivity(TransportModeListActivity arg0) {
      injectTransportModeListActivity2(arg0);
    }

    /**
     * Delegate only.
     */
    @CanIgnoreReturnValue
    private TransportModeListActivity injectTransportModeListActivity2(
        TransportModeListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Named after TransportModelInsertActivity, with an l, unlike its siblings. Override and
     * helper must match that spelling exactly.
     */
    @Override
    public void injectTransportModelInsertActivity(TransportModelInsertActivity arg0) {
      injectTransportModelInsertActivity2(arg0);
    }

    /**
     * Delegate only.
     */
    @CanIgnoreReturnValue
    private TransportModelInsertActivity injectTransportModelInsertActivity2(
        TransportModelInsertActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectTsingMonitorListActivity(TsingMonitorListActivity arg0) {
      injectTsingMonitorListActivity2(arg0);
    }

    /**
     * Delegate and ApiService for a monitornetdot screen.
     */
    @CanIgnoreReturnValue
    private TsingMonitorListActivity injectTsingMonitorListActivity2(
        TsingMonitorListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      TsingMonitorListActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectTsingMonitorNodeListActivity(TsingMonitorNodeListActivity arg0) {
      injectTsingMonitorNodeListActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private TsingMonitorNodeListActivity injectTsingMonitorNodeListActivity2(
        TsingMonitorNodeListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      TsingMonitorNodeListActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectVersionHistoryActivity(VersionHistoryActivity arg0) {
      injectVersionHistoryActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private VersionHistoryActivity injectVersionHistoryActivity2(VersionHistoryActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      VersionHistoryActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for WarningActivity; helper without a suffix.
     */
    @Override
    public void inject(WarningActivity arg0) {
      injectWarningActivity(arg0);
    }

    /**
     * Delegate and ApiService. Its package's two fragments receive the same service.
     */
    @CanIgnoreReturnValue
    private WarningActivity injectWarningActivity(WarningActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      WarningActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for WarningDetailActivity.
     */
    @Override
    public void inject(WarningDetailActivity arg0) {
      injectWarningDetailActivity(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private WarningDetailActivity injectWarningDetailActivity(WarningDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      WarningDetailActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for WarningModelDetailActivity.
     */
    @Override
    public void inject(WarningModelDetailActivity arg0) {
      injectWarningModelDetailActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private WarningModelDetailActivity injectWarningModelDetailActivity2(
        WarningModelDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      WarningModelDetailActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for WarningModelInsertActivity.
     */
    @Override
    public void inject(WarningModelInsertActivity arg0) {
      injectWarningModelInsertActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private WarningModelInsertActivity injectWarningModelInsertActivity2(
        WarningModelInsertActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      WarningModelInsertActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for WarningModelListActivity.
     */
    @Override
    public void inject(WarningModelListActivity arg0) {
      injectWarningModelListActivity2(arg0);
    }

    /**
     * Delegate and ApiService.
     */
    @CanIgnoreReturnValue
    private WarningModelListActivity injectWarningModelListActivity2(
        WarningModelListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      WarningModelListActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for XqgkCompanyInfoActivity.
     */
    @Override
    public void inject(XqgkCompanyInfoActivity arg0) {
      injectXqgkCompanyInfoActivity2(arg0);
    }

    /**
     * Delegate and ApiService. XqgkFragment gets the same service through the fragment component.
     */
    @CanIgnoreReturnValue
    private XqgkCompanyInfoActivity injectXqgkCompanyInfoActivity2(
        XqgkCompanyInfoActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      XqgkCompanyInfoActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for YdsjAnalysisActivity, the last screen in the alphabetical run.
     */
    @Override
    public void inject(YdsjAnalysisActivity arg0) {
      injectYdsjAnalysisActivity2(arg0);
    }

    /**
     * Delegate and ApiService, like most screens above.
     */
    @CanIgnoreReturnValue
    private YdsjAnalysisActivity injectYdsjAnalysisActivity2(YdsjAnalysisActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      YdsjAnalysisActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }
  }

  // Built per View through ActivityCImpl.viewComponentBuilder(). It keeps its three ancestors and
  // adds no bindings or inject methods of its own.
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    /**
     * Self-reference. Nothing in this class hands it on.
     */
    private final ViewCImpl self = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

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
   *
   * Each public inject method is the FragmentC entry point for one fragment type. It forwards to a
   * private helper that performs the actual field writes.
 
   *
   * Fragments follow in alphabetical order of their class, each override next to its helper,
   * named as in ActivityCImpl.
   */
  // Fragment component: injects the view delegate, API service and DAOs into each fragment.
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    /**
     * Self-reference, passed to ViewWithFragmentCBuilder so views inside this fragment get this
     * component as parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Every ApiService, FunctionDao and MapDao written below is read through this parent's
     * providers.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Used for the view model factory and, through viewDelegateOf, for each fragment's delegate.
     * Both therefore belong to the host activity.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Stores three parents only; the Fragment argument is not kept. No provider is read until an
     * inject method runs.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Delegates to the activity component, so fragments draw from the same 21-key ViewModel set as
     * their host activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a new builder carrying all four ancestors, this fragment component
     * included.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Overload for AjjListFragment. From here on, each fragment pair follows the activity pattern,
     * with the delegate taken from the host activity's component.
     */
    @Override
    public void inject(AjjListFragment ajjListFragment) {
      injectAjjListFragment(ajjListFragment);
    }

    /**
     * Sets the delegate through BaseFragment's setter with a delegate wrapping the host activity,
     * then the shared ApiService.
     */
    @CanIgnoreReturnValue
    private AjjListFragment injectAjjListFragment(AjjListFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      AjjListFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * The first of five injectFragment overloads in the analysis package, each selected by its
     * parameter type.
     */
    @Override
    public void injectFragment(AnalysisCaseAreaFragment analysisCaseAreaFragment) {
      injectAnalysisCaseAreaFragment(analysisCaseAreaFragment);
    }

    /**
     * Delegate via BaseFragment, then ApiService. Unlike its siblings, the helper carries no
     * suffix.
     */
    @CanIgnoreReturnValue
    private AnalysisCaseAreaFragment injectAnalysisCaseAreaFragment(
        AnalysisCaseAreaFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      AnalysisCaseAreaFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * injectFragment overload for AnalysisCasePeriodFragment.
     */
    @Override
    public void injectFragment(AnalysisCasePeriodFragment analysisCasePeriodFragment) {
      injectAnalysisCasePeriodFragment2(analysisCasePeriodFragment);
    }

    /**
     * Delegate via BaseFragment, then ApiService.
     */
    @CanIgnoreReturnValue
    private AnalysisCasePeriodFragment injectAnalysisCasePeriodFragment2(
        AnalysisCasePeriodFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      AnalysisCasePeriodFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectAnalysisFragment(AnalysisFragment analysisFragment) {
      injectAnalysisFragment2(analysisFragment);
    }

    /**
     * Delegate only. This main-package fragment requests nothing from the singleton.
     */
    @CanIgnoreReturnValue
    private AnalysisFragment injectAnalysisFragment2(AnalysisFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      return instance;
    }

    /**
     * injectFragment overload for AnalysisUnusualAreaFragment.
     */
    @Override
    public void injectFragment(AnalysisUnusualAreaFragment analysisUnusualAreaFragment) {
      injectAnalysisUnusualAreaFragment2(analysisUnusualAreaFragment);
    }

    /**
     * Delegate via BaseFragment, then ApiService.
     */
    @CanIgnoreReturnValue
    private AnalysisUnusualAreaFragment injectAnalysisUnusualAreaFragment2(
        AnalysisUnusualAreaFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      AnalysisUnusualAreaFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * injectFragment overload for AnalysisWarningAreaFragment.
     */
    @Override
    public void injectFragment(AnalysisWarningAreaFragment analysisWarningAreaFragment) {
      injectAnalysisWarningAreaFragment2(analysisWarningAreaFragment);
    }

    /**
     * Delegate via BaseFragment, then ApiService.
     */
    @CanIgnoreReturnValue
    private AnalysisWarningAreaFragment injectAnalysisWarningAreaFragment2(
        AnalysisWarningAreaFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      AnalysisWarningAreaFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * injectFragment overload for AnalysisWarningLevelFragment.
     */
    @Override
    public void injectFragment(AnalysisWarningLevelFragment analysisWarningLevelFragment) {
      injectAnalysisWarningLevelFragment2(analysisWarningLevelFragment);
    }

    /**
     * Delegate via BaseFragment, then ApiService.
     */
    @CanIgnoreReturnValue
    private AnalysisWarningLevelFragment injectAnalysisWarningLevelFragment2(
        AnalysisWarningLevelFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      AnalysisWarningLevelFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for AqjcAjjFragment; helper without a suffix.
     */
    @Override
    public void inject(AqjcAjjFragment aqjcAjjFragment) {
      injectAqjcAjjFragment(aqjcAjjFragment);
    }

    /**
     * Delegate only, through BaseFragment's setter.
     */
    @CanIgnoreReturnValue
    private AqjcAjjFragment injectAqjcAjjFragment(AqjcAjjFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      return instance;
    }

    /**
     * Overload for AqjcCarFragment.
     */
    @Override
    public void inject(AqjcCarFragment aqjcCarFragment) {
      injectAqjcCarFragment2(aqjcCarFragment);
    }

    /**
     * Delegate only, through BaseFragment's setter.
     */
    @CanIgnoreReturnValue
    private AqjcCarFragment injectAqjcCarFragment2(AqjcCarFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      return instance;
    }

    /**
     * Overload for AqjcChahuoFragment.
     */
    @Override
    public void inject(AqjcChahuoFragment aqjcChahuoFragment) {
      injectAqjcChahuoFragment2(aqjcChahuoFragment);
    }

    /**
     * Uses BaseLazyFragment's setter. The call compiles only because this fragment is a
     * BaseLazyFragment, so the two base setters are not interchangeable. ApiService follows.
     */
    @CanIgnoreReturnValue
    private AqjcChahuoFragment injectAqjcChahuoFragment2(AqjcChahuoFragment instance) {
      BaseLazyFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      AqjcChahuoFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for AqjcDetailBasicFragment.
     */
    @Override
    public void inject(AqjcDetailBasicFragment aqjcDetailBasicFragment) {
      injectAqjcDetailBasicFragment2(aqjcDetailBasicFragment);
    }

    /**
     * Delegate only, via BaseFragment.
     */
    @CanIgnoreReturnValue
    private AqjcDetailBasicFragment injectAqjcDetailBasicFragment2(
        AqjcDetailBasicFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      return instance;
    }

    /**
     * Overload for AqjcInsertBasicFragment.
     */
    @Override
    public void inject(AqjcInsertBasicFragment aqjcInsertBasicFragment) {
      injectAqjcInsertBasicFragment2(aqjcInsertBasicFragment);
    }

    /**
     * Delegate via BaseLazyFragment, then ApiService.
     */
    @CanIgnoreReturnValue
    private AqjcInsertBasicFragment injectAqjcInsertBasicFragment2(
        AqjcInsertBasicFragment instance) {
      BaseLazyFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      AqjcInsertBasicFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for AqjcItemFragment.
     */
    @Override
    public void inject(AqjcItemFragment aqjcItemFragment) {
      injectAqjcItemFragment2(aqjcItemFragment);
    }

    /**
     * Delegate via BaseLazyFragment, then ApiService.
     */
    @CanIgnoreReturnValue
    private AqjcItemFragment injectAqjcItemFragment2(AqjcItemFragment instance) {
      BaseLazyFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      AqjcItemFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for AqjcListFragment.
     */
    @Override
    public void inject(AqjcListFragment aqjcListFragment) {
      injectAqjcListFragment2(aqjcListFragment);
    }

    /**
     * Delegate via BaseFragment, then ApiService.
     */
    @CanIgnoreReturnValue
    private AqjcListFragment injectAqjcListFragment2(AqjcListFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      AqjcListFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for AqjcMailFragment.
     */
    @Override
    public void inject(AqjcMailFragment aqjcMailFragment) {
      injectAqjcMailFragment2(aqjcMailFragment);
    }

    /**
     * Delegate via BaseLazyFragment, then ApiService.
     */
    @CanIgnoreReturnValue
    private AqjcMailFragment injectAqjcMailFragment2(AqjcMailFragment instance) {
      BaseLazyFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      AqjcMailFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for AqjcPersonFragment. Its helper ends in Members instead of the suffix 2, which
     * keeps it apart from the AqjcPersonFragment2 helper.
     */
    @Override
    public void inject(AqjcPersonFragment aqjcPersonFragment) {
      injectAqjcPersonFragmentMembers(aqjcPersonFragment);
    }

    /**
     * Delegate via BaseLazyFragment, then ApiService.
     */
    @CanIgnoreReturnValue
    private AqjcPersonFragment injectAqjcPersonFragmentMembers(AqjcPersonFragment instance) {
      BaseLazyFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      AqjcPersonFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * The class ends in 2, so the helper ends in 22.
     */
    @Override
    public void inject(AqjcPersonFragment2 aqjcPersonFragment2) {
      injectAqjcPersonFragment22(aqjcPersonFragment2);
    }

    /**
     * Delegate via BaseLazyFragment, then ApiService, through AqjcPersonFragment2's own
     * MembersInjector.
     */
    @CanIgnoreReturnValue
    private AqjcPersonFragment2 injectAqjcPersonFragment22(AqjcPersonFragment2 instance) {
      BaseLazyFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      AqjcPersonFragment2_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for AqjcPersonTabFragment.
     */
    @Override
    public void inject(AqjcPersonTabFragment aqjcPersonTabFragment) {
      injectAqjcPersonTabFragment2(aqjcPersonTabFragment);
    }

    /**
     * Delegate via BaseLazyFragment, then ApiService.
     */
    @CanIgnoreReturnValue
    private AqjcPersonTabFragment injectAqjcPersonTabFragment2(AqjcPersonTabFragment instance) {
      BaseLazyFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      AqjcPersonTabFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * The class ends in 1, so the helper ends in 12: the class name plus the suffix 2.
     */
    @Override
    public void inject(AqjcPersonTabFragment1 aqjcPersonTabFragment1) {
      injectAqjcPersonTabFragment12(aqjcPersonTabFragment1);
    }

    /**
     * Uses BaseFragment's setter, unlike AqjcPersonTabFragment, which goes through
     * BaseLazyFragment. ApiService follows.
     */
    @CanIgnoreReturnValue
    private AqjcPersonTabFragment1 injectAqjcPersonTabFragment12(AqjcPersonTabFragment1 instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      AqjcPersonTabFragment1_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectBacklogFragment(BacklogFragment backlogFragment) {
      injectBacklogFragment2(backlogFragment);
    }

    /**
     * Delegate via BaseLazyFragment, then ApiService.
     */
    @CanIgnoreReturnValue
    private BacklogFragment injectBacklogFragment2(BacklogFragment instance) {
      BaseLazyFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      BacklogFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectBacklogTabFragment(BacklogTabFragment backlogTabFragment) {
      injectBacklogTabFragment2(backlogTabFragment);
    }

    /**
     * Delegate only, via BaseLazyFragment.
     */
    @CanIgnoreReturnValue
    private BacklogTabFragment injectBacklogTabFragment2(BacklogTabFragment instance) {
      BaseLazyFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      return instance;
    }

    /**
     * Overload for the BaseFragment type itself. A subclass passed with that static type receives
     * only the delegate.
     */
    @Override
    public void inject(BaseFragment baseFragment) {
      injectBaseFragment(baseFragment);
    }

    /**
     * Writes only the delegate field that BaseFragment declares.
     */
    @CanIgnoreReturnValue
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      return instance;
    }

    /**
     * Overload for the BaseLazyFragment type itself.
     */
    @Override
    public void inject(BaseLazyFragment baseLazyFragment) {
      injectBaseLazyFragment(baseLazyFragment);
    }

    /**
     * Writes only the delegate through BaseLazyFragment's setter.
     */
    @CanIgnoreReturnValue
    private BaseLazyFragment injectBaseLazyFragment(BaseLazyFragment instance) {
      BaseLazyFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectBusinessFragment(BusinessFragment businessFragment) {
      injectBusinessFragment2(businessFragment);
    }

    /**
     * The delegate plus FunctionDao and no ApiService, mirroring CustomizeActivity. The DAO is the
     * same instance MainFragment gets.
     */
    @CanIgnoreReturnValue
    private BusinessFragment injectBusinessFragment2(BusinessFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      BusinessFragment_MembersInjector.injectFunctionDao(instance, (FunctionDao) singletonCImpl.functionDaoProvider.get());
      return instance;
    }

    /**
     * Overload for CjtjFragment.
     */
    @Override
    public void inject(CjtjFragment cjtjFragment) {
      injectCjtjFragment(cjtjFragment);
    }

    /**
     * Delegate via BaseFragment, then ApiService.
     */
    @CanIgnoreReturnValue
    private CjtjFragment injectCjtjFragment(CjtjFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      CjtjFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for CompanyScanInfoFragment.
     */
    @Override
    public void inject(CompanyScanInfoFragment companyScanInfoFragment) {
      injectCompanyScanInfoFragment(companyScanInfoFragment);
    }

    /**
     * Delegate via BaseFragment, then ApiService.
     */
    @CanIgnoreReturnValue
    private CompanyScanInfoFragment injectCompanyScanInfoFragment(
        CompanyScanInfoFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      CompanyScanInfoFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for CompanyStaffListFragment; helper with the suffix 2.
     */
    @Override
    public void inject(CompanyStaffListFragment companyStaffListFragment) {
      injectCompanyStaffListFragment2(companyStaffListFragment);
    }

    /**
     * Delegate via BaseFragment, then ApiService.
     */
    @CanIgnoreReturnValue
    private CompanyStaffListFragment injectCompanyStaffListFragment2(
        CompanyStaffListFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      CompanyStaffListFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for CourierScanInfoFragment.
     */
    @Override
    public void inject(CourierScanInfoFragment courierScanInfoFragment) {
      injectCourierScanInfoFragment(courierScanInfoFragment);
    }

    /**
     * Delegate via BaseFragment, then ApiService.
     */
    @CanIgnoreReturnValue
    private CourierScanInfoFragment injectCourierScanInfoFragment(
        CourierScanInfoFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      CourierScanInfoFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for CourierTodayReceiveFragment.
     */
    @Override
    public void inject(CourierTodayReceiveFragment courierTodayReceiveFragment) {
      injectCourierTodayReceiveFragment(courierTodayReceiveFragment);
    }

    /**
     * Delegate via BaseFragment, then ApiService.
     */
    @CanIgnoreReturnValue
    private CourierTodayReceiveFragment injectCourierTodayReceiveFragment(
        CourierTodayReceiveFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      CourierTodayReceiveFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectDangerGoodsListFragment(DangerGoodsListFragment dangerGoodsListFragment) {
      injectDangerGoodsListFragment2(dangerGoodsListFragment);
    }

    /**
     * Delegate via BaseFragment, then ApiService.
     */
    @CanIgnoreReturnValue
    private DangerGoodsListFragment injectDangerGoodsListFragment2(DangerGoodsListFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      DangerGoodsListFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for KdgListFragment.
     */
    @Override
    public void inject(KdgListFragment kdgListFragment) {
      injectKdgListFragment(kdgListFragment);
    }

    /**
     * Delegate via BaseFragment, then ApiService.
     */
    @CanIgnoreReturnValue
    private KdgListFragment injectKdgListFragment(KdgListFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      KdgListFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for KeyAreaClassifyFragment.
     */
    @Override
    public void inject(KeyAreaClassifyFragment keyAreaClassifyFragment) {
      injectKeyAreaClassifyFragment2(keyAreaClassifyFragment);
    }

    /**
     * Delegate only. KeyAreaViewModel is this package's route to the ApiService.
     */
    @CanIgnoreReturnValue
    private KeyAreaClassifyFragment injectKeyAreaClassifyFragment2(
        KeyAreaClassifyFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      return instance;
    }

    /**
     * Overload for KeyAreaFragment.
     */
    @Override
    public void inject(KeyAreaFragment keyAreaFragment) {
      injectKeyAreaFragment(keyAreaFragment);
    }

    /**
     * Delegate only.
     */
    @CanIgnoreReturnValue
    private KeyAreaFragment injectKeyAreaFragment(KeyAreaFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectLawListFragment(LawListFragment lawListFragment) {
      injectLawListFragment2(lawListFragment);
    }

    /**
     * Delegate via BaseFragment, then ApiService.
     */
    @CanIgnoreReturnValue
    private LawListFragment injectLawListFragment2(LawListFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      LawListFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectMainFragment(MainFragment mainFragment) {
      injectMainFragment2(mainFragment);
    }

    /**
     * Three writes: delegate, ApiService, then FunctionDao. The first FunctionDao request may
     * create AppDatabase if no DAO was requested earlier.
     */
    @CanIgnoreReturnValue
    private MainFragment injectMainFragment2(MainFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      MainFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      MainFragment_MembersInjector.injectFunctionDao(instance, (FunctionDao) singletonCImpl.functionDaoProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectMainGaFragment(MainGaFragment mainGaFragment) {
      injectMainGaFragment2(mainGaFragment);
    }

    /**
     * Delegate only.
     */
    @CanIgnoreReturnValue
    private MainGaFragment injectMainGaFragment2(MainGaFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectMapFragment(MapFragment mapFragment) {
      injectMapFragment2(mapFragment);
    }

    /**
     * Delegate, ApiService and MapDao. This is the only consumer of mapDaoProvider, so the first
     * map fragment creates the MapDao.
     */
    @CanIgnoreReturnValue
    private MapFragment injectMapFragment2(MapFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      MapFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      MapFragment_MembersInjector.injectMapDao(instance, (MapDao) singletonCImpl.mapDaoProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectNoticeFragment(NoticeFragment noticeFragment) {
      injectNoticeFragment2(noticeFragment);
    }

    /**
     * Delegate only. The two notice list fragments receive the ApiService; this one does not.
     */
    @CanIgnoreReturnValue
    private NoticeFragment injectNoticeFragment2(NoticeFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectNoticeManageListFragment(NoticeManageListFragment noticeManageListFragment) {
      injectNoticeManageListFragment2(noticeManageListFragment);
    }

    /**
     * Delegate via BaseFragment, then ApiService.
     */
    @CanIgnoreReturnValue
    private NoticeManageListFragment injectNoticeManageListFragment2(
        NoticeManageListFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      NoticeManageListFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectNoticeMyListFragment(NoticeMyListFragment noticeMyListFragment) {
      injectNoticeMyListFragment2(noticeMyListFragment);
    }

    /**
     * Delegate via BaseFragment, then ApiService.
     */
    @CanIgnoreReturnValue
    private NoticeMyListFragment injectNoticeMyListFragment2(NoticeMyListFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      NoticeMyListFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for PersonWarningFragment.
     */
    @Override
    public void inject(PersonWarningFragment personWarningFragment) {
      injectPersonWarningFragment(personWarningFragment);
    }

    /**
     * Delegate via BaseFragment, then ApiService.
     */
    @CanIgnoreReturnValue
    private PersonWarningFragment injectPersonWarningFragment(PersonWarningFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      PersonWarningFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper. The register fragments below alternate between the two base setters.
     */
    @Override
    public void injectRegisterBusinessTypeFragment(
        RegisterBusinessTypeFragment registerBusinessTypeFragment) {
      injectRegisterBusinessTypeFragment2(registerBusinessTypeFragment);
    }

    /**
     * Delegate via BaseLazyFragment, then ApiService.
     */
    @CanIgnoreReturnValue
    private RegisterBusinessTypeFragment injectRegisterBusinessTypeFragment2(
        RegisterBusinessTypeFragment instance) {
      BaseLazyFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      RegisterBusinessTypeFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectRegisterCompanyInfoFragment(
        RegisterCompanyInfoFragment registerCompanyInfoFragment) {
      injectRegisterCompanyInfoFragment2(registerCompanyInfoFragment);
    }

    /**
     * Delegate via BaseFragment, then ApiService.
     */
    @CanIgnoreReturnValue
    private RegisterCompanyInfoFragment injectRegisterCompanyInfoFragment2(
        RegisterCompanyInfoFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      RegisterCompanyInfoFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectRegisterCompanyPropertyFragment(
        RegisterCompanyPropertyFragment registerCompanyPropertyFragment) {
      injectRegisterCompanyPropertyFragment2(registerCompanyPropertyFragment);
    }

    /**
     * Delegate via BaseLazyFragment, then ApiService.
     */
    @CanIgnoreReturnValue
    private RegisterCompanyPropertyFragment injectRegisterCompanyPropertyFragment2(
        RegisterCompanyPropertyFragment instance) {
      BaseLazyFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      RegisterCompanyPropertyFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectRegisterCompanyTypeFragment(
        RegisterCompanyTypeFragment registerCompanyTypeFragment) {
      injectRegisterCompanyTypeFragment2(registerCompanyTypeFragment);
    }

    /**
     * Delegate via BaseLazyFragment, then ApiService.
     */
    @CanIgnoreReturnValue
    private RegisterCompanyTypeFragment injectRegisterCompanyTypeFragment2(
        RegisterCompanyTypeFragment instance) {
      BaseLazyFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      RegisterCompanyTypeFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectRegisterCreateAccountFragment(
        RegisterCreateAccountFragment registerCreateAccountFragment) {
      injectRegisterCreateAccountFragment2(registerCreateAccountFragment);
    }

    /**
     * Delegate via BaseFragment, then ApiService.
     */
    @CanIgnoreReturnValue
    private RegisterCreateAccountFragment injectRegisterCreateAccountFragment2(
        RegisterCreateAccountFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      RegisterCreateAccountFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectRegisterLoginFragment(RegisterLoginFragment registerLoginFragment) {
      injectRegisterLoginFragment2(registerLoginFragment);
    }

    /**
     * Delegate via BaseFragment, then ApiService.
     */
    @CanIgnoreReturnValue
    private RegisterLoginFragment injectRegisterLoginFragment2(RegisterLoginFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      RegisterLoginFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectRegisterRecordInfoFragment(
        RegisterRecordInfoFragment registerRecordInfoFragment) {
      injectRegisterRecordInfoFragment2(registerRecordInfoFragment);
    }

    /**
     * Delegate via BaseFragment, then ApiService.
     */
    @CanIgnoreReturnValue
    private RegisterRecordInfoFragment injectRegisterRecordInfoFragment2(
        RegisterRecordInfoFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      RegisterRecordInfoFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectRegisterStaffInfoFragment(
        RegisterStaffInfoFragment registerStaffInfoFragment) {
      injectRegisterStaffInfoFragment2(registerStaffInfoFragment);
    }

    /**
     * Delegate via BaseFragment, then ApiService. All eight register fragments receive the
     * service.
     */
    @CanIgnoreReturnValue
    private RegisterStaffInfoFragment injectRegisterStaffInfoFragment2(
        RegisterStaffInfoFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      RegisterStaffInfoFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    /**
     * Delegate via BaseFragment, then ApiService.
     */
    @CanIgnoreReturnValue
    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      SettingsFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Named injectListFragment, without the Smsj prefix.
     */
    @Override
    public void injectListFragment(SmsjListFragment smsjListFragment) {
      injectSmsjListFragment2(smsjListFragment);
    }

    /**
     * Delegate via BaseFragment, then ApiService.
     */
    @CanIgnoreReturnValue
    private SmsjListFragment injectSmsjListFragment2(SmsjListFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      SmsjListFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for SmsjWlListFragment.
     */
    @Override
    public void inject(SmsjWlListFragment smsjWlListFragment) {
      injectSmsjWlListFragment2(smsjWlListFragment);
    }

    /**
     * Delegate via BaseFragment, then ApiService.
     */
    @CanIgnoreReturnValue
    private SmsjWlListFragment injectSmsjWlListFragment2(SmsjWlListFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      SmsjWlListFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for StaffInsertAccountFragment.
     */
    @Override
    public void inject(StaffInsertAccountFragment staffInsertAccountFragment) {
      injectStaffInsertAccountFragment2(staffInsertAccountFragment);
    }

    /**
     * Delegate via BaseFragment, then ApiService.
     */
    @CanIgnoreReturnValue
    private StaffInsertAccountFragment injectStaffInsertAccountFragment2(
        StaffInsertAccountFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      StaffInsertAccountFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for StaffInsertInfoFragment.
     */
    @Override
    public void inject(StaffInsertInfoFragment staffInsertInfoFragment) {
      injectStaffInsertInfoFragment2(staffInsertInfoFragment);
    }

    /**
     * Delegate via BaseFragment, then ApiService.
     */
    @CanIgnoreReturnValue
    private StaffInsertInfoFragment injectStaffInsertInfoFragment2(
        StaffInsertInfoFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      StaffInsertInfoFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectStaffListFragment(StaffListFragment staffListFragment) {
      injectStaffListFragment2(staffListFragment);
    }

    /**
     * Delegate via BaseFragment, then ApiService.
     */
    @CanIgnoreReturnValue
    private StaffListFragment injectStaffListFragment2(StaffListFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      StaffListFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for WarningListFragment.
     */
    @Override
    public void inject(WarningListFragment warningListFragment) {
      injectWarningListFragment2(warningListFragment);
    }

    /**
     * Delegate via BaseLazyFragment, then ApiService.
     */
    @CanIgnoreReturnValue
    private WarningListFragment injectWarningListFragment2(WarningListFragment instance) {
      BaseLazyFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      WarningListFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Suffix 2 on the helper.
     */
    @Override
    public void injectWorkLicenseFragment(WorkLicenseFragment workLicenseFragment) {
      injectWorkLicenseFragment2(workLicenseFragment);
    }

    /**
     * Delegate via BaseLazyFragment, then ApiService.
     */
    @CanIgnoreReturnValue
    private WorkLicenseFragment injectWorkLicenseFragment2(WorkLicenseFragment instance) {
      BaseLazyFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      WorkLicenseFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Overload for XqgkFragment, the last fragment pair.
     */
    @Override
    public void inject(XqgkFragment xqgkFragment) {
      injectXqgkFragment2(xqgkFragment);
    }

    /**
     * Delegate via BaseLazyFragment, then ApiService.
     */
    @CanIgnoreReturnValue
    private XqgkFragment injectXqgkFragment2(XqgkFragment instance) {
      BaseLazyFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.viewDelegateOf(activityCImpl));
      XqgkFragment_MembersInjector.injectApiService(instance, (ApiService) singletonCImpl.apiServiceProvider.get());
      return instance;
    }
  }

  // Needs no input beyond the singleton, so build() always succeeds and returns a new retained
  // component each time.
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonImpl) {
      this.singletonImpl = singletonImpl;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonImpl);
    }
  }

  // Collects the one required Activity before building. The builder is reusable, and a second
  // build() gives another ActivityCImpl over the same activity.
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonImpl;

    private final ActivityRetainedCImpl activityRetainedImpl;

    /**
     * Null until activity() is called. build() throws IllegalStateException if it is still null.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonImpl,
        ActivityRetainedCImpl activityRetainedImpl) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedImpl = activityRetainedImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null argument throws NullPointerException here, before it can reach the component.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Checked at build time so that forgetting activity() fails loudly instead of producing a
      // component whose delegates wrap null.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonImpl, activityRetainedImpl, activity);
    }
  }

  // Ties a fragment component to one activity component. All three parent references are fixed at
  // construction.
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonImpl;

    private final ActivityRetainedCImpl activityRetainedImpl;

    private final ActivityCImpl activityImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonImpl, ActivityRetainedCImpl activityRetainedImpl,
        ActivityCImpl activityImpl) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedImpl = activityRetainedImpl;
      this.activityImpl = activityImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Rejects null immediately, as the other builders do.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // Throws IllegalStateException when fragment() was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonImpl, activityRetainedImpl, activityImpl, fragment);
    }
  }

  // Same shape as FragmentCBuilder, but for a plain View under an activity.
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonImpl;

    private final ActivityRetainedCImpl activityRetainedImpl;

    private final ActivityCImpl activityImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonImpl, ActivityRetainedCImpl activityRetainedImpl,
        ActivityCImpl activityImpl) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedImpl = activityRetainedImpl;
      this.activityImpl = activityImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Null is rejected here, so build() can only fail when view() was skipped.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      // Throws IllegalStateException if no view was supplied.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonImpl, activityRetainedImpl, activityImpl, view);
    }
  }

  // Both inputs are required. build() checks the handle first, so when both are missing the error
  // names SavedStateHandle.
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonImpl;

    private final ActivityRetainedCImpl activityRetainedImpl;

    /**
     * The handle every ViewModel from the resulting component shares.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonImpl,
        ActivityRetainedCImpl activityRetainedImpl) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedImpl = activityRetainedImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle throws NullPointerException here rather than inside a ViewModel constructor.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same null rule as savedStateHandle.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // Checked in order: handle, then lifecycle. Either one missing throws IllegalStateException
      // before any ViewModelCImpl is created.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonImpl, activityRetainedImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Service components need only the service, and it is checked like the other builder inputs.
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonImpl) {
      this.singletonImpl = singletonImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service throws NullPointerException at once.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonImpl, service);
    }
  }

  // The only builder carrying four ancestors, including the fragment component that created it.
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonImpl;

    private final ActivityRetainedCImpl activityRetainedImpl;

    private final ActivityCImpl activityImpl;

    private final FragmentCImpl fragmentImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonImpl,
        ActivityRetainedCImpl activityRetainedImpl, ActivityCImpl activityImpl,
        FragmentCImpl fragmentImpl) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedImpl = activityRetainedImpl;
      this.activityImpl = activityImpl;
      this.fragmentImpl = fragmentImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Rejects null at once.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException when no view was given, and otherwise passes all four
      // ancestors through.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonImpl, activityRetainedImpl, activityImpl, fragmentImpl, view);
    }
  }

  // Deepest component in the chain. It stores every ancestor and adds no bindings or inject
  // methods of its own.
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonImpl;

    private final ActivityRetainedCImpl activityRetainedImpl;

    private final ActivityCImpl activityImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference. Nothing in this class hands it on.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * Stores the four ancestors. The View argument is passed in but not kept by this component.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonImpl,
        ActivityRetainedCImpl activityRetainedImpl, ActivityCImpl activityImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedImpl = activityRetainedImpl;
      this.activityImpl = activityImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }
}
