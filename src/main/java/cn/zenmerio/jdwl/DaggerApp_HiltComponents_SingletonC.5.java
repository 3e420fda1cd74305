package cn.zenmerio.jdwl;

import android.app.Activity;
import cn.zenmerio.base.base.BaseActivity_MembersInjector;
import cn.zenmerio.jdwl.module.ajjzs.MachineDutyListActivity;
import cn.zenmerio.jdwl.module.ajjzs.MachineDutyListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.client.ClientListActivity;
import cn.zenmerio.jdwl.module.client.ClientXyDetailActivity;
import cn.zenmerio.jdwl.module.client.ClientXyInsertActivity;
import cn.zenmerio.jdwl.module.client.ClientXyListActivity;
import cn.zenmerio.jdwl.module.code.CodeDetailActivity;
import cn.zenmerio.jdwl.module.code.CodeDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.code.CompanyGPSActivity;
import cn.zenmerio.jdwl.module.code.CompanyGPSActivity_MembersInjector;
import cn.zenmerio.jdwl.module.common.CompanyNameSearchActivity;
import cn.zenmerio.jdwl.module.common.CompanyNameSearchActivity_MembersInjector;
import cn.zenmerio.jdwl.module.common.MultiSelectBrandActivity;
import cn.zenmerio.jdwl.module.common.MultiSelectBrandActivity_MembersInjector;
import cn.zenmerio.jdwl.module.common.MultiSelectJylxAreaActivity;
import cn.zenmerio.jdwl.module.common.MultiSelectJylxAreaActivity_MembersInjector;
import cn.zenmerio.jdwl.module.common.MultiSelectPersonActivity;
import cn.zenmerio.jdwl.module.common.MultiSelectPersonActivity_MembersInjector;
import cn.zenmerio.jdwl.module.common.MultiSelectPoliceOfficeActivity;
import cn.zenmerio.jdwl.module.common.MultiSelectPoliceOfficeActivity_MembersInjector;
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
import cn.zenmerio.jdwl.module.common.SelectTargetAddressActivity2;
import cn.zenmerio.jdwl.module.common.SelectTargetAddressActivity2_MembersInjector;
import cn.zenmerio.jdwl.module.company.CompanyDetailActivity;
import cn.zenmerio.jdwl.module.company.CompanyDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.company.CompanyListActivity;
import cn.zenmerio.jdwl.module.company.CompanyListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.company.CompanyUpdateActivity;
import cn.zenmerio.jdwl.module.company.CompanyUpdateActivity_MembersInjector;
import cn.zenmerio.jdwl.module.companystar.CompanyStarDetailActivity;
import cn.zenmerio.jdwl.module.companystar.CompanyStarDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.companystar.CompanyStarInsertActivity;
import cn.zenmerio.jdwl.module.companystar.CompanyStarInsertActivity_MembersInjector;
import cn.zenmerio.jdwl.module.companystar.CompanyStarListActivity;
import cn.zenmerio.jdwl.module.knowledge.LawDetailActivity;
import cn.zenmerio.jdwl.module.knowledge.LawDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.knowledge.LawListActivity;
import cn.zenmerio.jdwl.module.knowledge.LawListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.kyj.KyjListActivity;
import cn.zenmerio.jdwl.module.kyj.KyjListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.login.LoginActivity;
import cn.zenmerio.jdwl.module.login.LoginActivity_MembersInjector;
import cn.zenmerio.jdwl.module.main.CompanyQxhxActivity;
import cn.zenmerio.jdwl.module.main.CompanyQxhxActivity_MembersInjector;
import cn.zenmerio.jdwl.module.main.MainActivity;
import cn.zenmerio.jdwl.module.main.MainActivity_MembersInjector;
import cn.zenmerio.jdwl.module.map.CompanyLocationActivity;
import cn.zenmerio.jdwl.module.map.CompanyLocationActivity_MembersInjector;
import cn.zenmerio.jdwl.module.monitor.MonitorListActivity;
import cn.zenmerio.jdwl.module.monitor.MonitorListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.notice.NoticeDetailActivity;
import cn.zenmerio.jdwl.module.notice.NoticeDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.notice.NoticeInsertActivity;
import cn.zenmerio.jdwl.module.notice.NoticeInsertActivity_MembersInjector;
import cn.zenmerio.jdwl.module.xchc.OnSiteCheckOrderActivity;
import cn.zenmerio.jdwl.module.xchc.OnSiteCheckOrderActivity_MembersInjector;
import cn.zenmerio.jdwl.module.xctj.OnSiteStatisticsCompanyActivity;
import cn.zenmerio.jdwl.module.xctj.OnSiteStatisticsCompanyActivity_MembersInjector;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Per-activity component whose private inject methods fill the members of each screen. Every
   * method sets the BaseActivity view delegate first, then the screen's own fields, and returns
   * the same instance it was given. Nothing is read back between steps, so each method only writes
   * fields on the instance passed in.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    /**
     * Refers to this same object. Like the other fields it is final and fixed when the component
     * is built.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Link to the application-wide component. Every API service and DAO injected below is fetched
     * through its providers at the moment the screen is injected.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Link to the component that outlives configuration changes of the activity. No inject method
     * in this class reads it directly.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The Android activity this component was created for.
     */
    private final Activity activity;

    @CanIgnoreReturnValue
    private ClientListActivity injectClientListActivity2(ClientListActivity instance) {
      // This screen receives only the base-class view delegate and no API service.
      // ClientXyDetailActivity, ClientXyInsertActivity, ClientXyListActivity and
      // CompanyStarListActivity are wired the same way. Adding an injected field to any of them
      // means adding a matching injector call to its method.
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private KyjListActivity injectKyjListActivity2(KyjListActivity instance) {
      // createViewDelegate() is called separately for each injection, so every screen gets the
      // result of its own call rather than one value shared across screens.
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      // get() runs at injection time, so the activity keeps the object returned at that moment,
      // not the provider itself. Re-injecting the same activity calls get() again and overwrites
      // the field.
      KyjListActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectAreaQuActivity injectSelectAreaQuActivity2(SelectAreaQuActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      SelectAreaQuActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ClientXyDetailActivity injectClientXyDetailActivity2(ClientXyDetailActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private LawDetailActivity injectLawDetailActivity2(LawDetailActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      LawDetailActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectBlacklistTypeActivity injectSelectBlacklistTypeActivity2(
        SelectBlacklistTypeActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      SelectBlacklistTypeActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ClientXyInsertActivity injectClientXyInsertActivity2(ClientXyInsertActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private LawListActivity injectLawListActivity2(LawListActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      LawListActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectBrandActivity injectSelectBrandActivity2(SelectBrandActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      SelectBrandActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ClientXyListActivity injectClientXyListActivity2(ClientXyListActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      LoginActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      // LoginActivity gets three members beyond the view delegate: the API service, the login DAO
      // and the login-account DAO. Each get() is called once here, in this order, during this
      // single injection.
      LoginActivity_MembersInjector.injectLoginDao(instance, singletonCImpl.loginDaoProvider.get());
      LoginActivity_MembersInjector.injectLoginAccountDao(instance, singletonCImpl.loginAccountDaoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectBrandSystemActivity injectSelectBrandSystemActivity2(
        SelectBrandSystemActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      SelectBrandSystemActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CodeDetailActivity injectCodeDetailActivity2(CodeDetailActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      CodeDetailActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MachineDutyListActivity injectMachineDutyListActivity2(
        MachineDutyListActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      MachineDutyListActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectCompanyActivity injectSelectCompanyActivity2(SelectCompanyActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      SelectCompanyActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CompanyDetailActivity injectCompanyDetailActivity2(CompanyDetailActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      CompanyDetailActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MainActivity injectMainActivity2(MainActivity instance) {
      // MainActivity and LoginActivity are the only screens in this component that receive DAOs.
      // Both draw from loginDaoProvider and loginAccountDaoProvider, so a change to either
      // provider affects both screens.
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      MainActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      MainActivity_MembersInjector.injectLoginDao(instance, singletonCImpl.loginDaoProvider.get());
      // The field named appDao receives the login-account DAO from loginAccountDaoProvider, the
      // same provider LoginActivity uses for its loginAccountDao. No separate app DAO provider is
      // consulted here, so both screens end up with whatever loginAccountDaoProvider returns.
      MainActivity_MembersInjector.injectAppDao(instance, singletonCImpl.loginAccountDaoProvider.get());
      // The instance is returned only after all four members are set. A caller that uses the
      // return value therefore never sees a partly filled MainActivity.
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectCompanyByGpsActivity injectSelectCompanyByGpsActivity2(
        SelectCompanyByGpsActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      SelectCompanyByGpsActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CompanyGPSActivity injectCompanyGPSActivity2(CompanyGPSActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      CompanyGPSActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MonitorListActivity injectMonitorListActivity2(MonitorListActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      MonitorListActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectCountryActivity injectSelectCountryActivity2(SelectCountryActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      SelectCountryActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CompanyListActivity injectCompanyListActivity2(CompanyListActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      CompanyListActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MultiSelectBrandActivity injectMultiSelectBrandActivity2(
        MultiSelectBrandActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      MultiSelectBrandActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectDictionaryActivity injectSelectDictionaryActivity2(
        SelectDictionaryActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      SelectDictionaryActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CompanyLocationActivity injectCompanyLocationActivity2(CompanyLocationActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      CompanyLocationActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MultiSelectJylxAreaActivity injectMultiSelectJylxAreaActivity2(
        MultiSelectJylxAreaActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      MultiSelectJylxAreaActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectParkActivity injectSelectParkActivity2(SelectParkActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      SelectParkActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CompanyNameSearchActivity injectCompanyNameSearchActivity2(
        CompanyNameSearchActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      CompanyNameSearchActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MultiSelectPersonActivity injectMultiSelectPersonActivity2(
        MultiSelectPersonActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      MultiSelectPersonActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectPersonActivity injectSelectPersonActivity2(SelectPersonActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      SelectPersonActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CompanyQxhxActivity injectCompanyQxhxActivity2(CompanyQxhxActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      CompanyQxhxActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MultiSelectPoliceOfficeActivity injectMultiSelectPoliceOfficeActivity2(
        MultiSelectPoliceOfficeActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      MultiSelectPoliceOfficeActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectPoliceOfficeActivity injectSelectPoliceOfficeActivity2(
        SelectPoliceOfficeActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      SelectPoliceOfficeActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CompanyStarDetailActivity injectCompanyStarDetailActivity2(
        CompanyStarDetailActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      CompanyStarDetailActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NoticeDetailActivity injectNoticeDetailActivity2(NoticeDetailActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      NoticeDetailActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectPoliceStationActivity injectSelectPoliceStationActivity2(
        SelectPoliceStationActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      SelectPoliceStationActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CompanyStarInsertActivity injectCompanyStarInsertActivity2(
        CompanyStarInsertActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      CompanyStarInsertActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NoticeInsertActivity injectNoticeInsertActivity2(NoticeInsertActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      NoticeInsertActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectProvinceActivity injectSelectProvinceActivity2(SelectProvinceActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      SelectProvinceActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CompanyStarListActivity injectCompanyStarListActivity2(CompanyStarListActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnSiteCheckOrderActivity injectOnSiteCheckOrderActivity2(
        OnSiteCheckOrderActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      OnSiteCheckOrderActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * The trailing 22 is the activity name SelectTargetAddressActivity2 followed by the 2 suffix
     * that every inject helper here carries. It is not a second variant of another method.
     */
    @CanIgnoreReturnValue
    private SelectTargetAddressActivity2 injectSelectTargetAddressActivity22(
        SelectTargetAddressActivity2 instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      SelectTargetAddressActivity2_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CompanyUpdateActivity injectCompanyUpdateActivity2(CompanyUpdateActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      CompanyUpdateActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnSiteStatisticsCompanyActivity injectOnSiteStatisticsCompanyActivity2(
        OnSiteStatisticsCompanyActivity instance) {
      BaseActivity_MembersInjector.injectViewDelegate(instance, createViewDelegate());
      OnSiteStatisticsCompanyActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiServiceProvider.get());
      return instance;
    }
  }
}
