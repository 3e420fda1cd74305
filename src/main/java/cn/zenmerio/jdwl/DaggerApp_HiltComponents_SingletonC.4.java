package cn.zenmerio.jdwl;

import android.app.Activity;
import cn.zenmerio.base.base.BaseActivity_MembersInjector;
import cn.zenmerio.base.base.ViewDelegate;
import cn.zenmerio.jdwl.module.analysis.YdsjAnalysisActivity;
import cn.zenmerio.jdwl.module.analysis.YdsjAnalysisActivity_MembersInjector;
import cn.zenmerio.jdwl.module.aqjc.SelectAqjcItemActivity;
import cn.zenmerio.jdwl.module.aqjc.SelectAqjcItemActivity_MembersInjector;
import cn.zenmerio.jdwl.module.bukong.BukongDetailActivity;
import cn.zenmerio.jdwl.module.bukong.BukongDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.bukong.BukongListActivity;
import cn.zenmerio.jdwl.module.car.CarDetailActivity;
import cn.zenmerio.jdwl.module.car.CarInsertActivity;
import cn.zenmerio.jdwl.module.car.CarListActivity;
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
import cn.zenmerio.jdwl.module.common.CarCompleteActivity;
import cn.zenmerio.jdwl.module.common.CarCompleteActivity_MembersInjector;
import cn.zenmerio.jdwl.module.common.KehuCompleteActivity;
import cn.zenmerio.jdwl.module.common.KehuCompleteActivity_MembersInjector;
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
import cn.zenmerio.jdwl.module.company.KdgInsertActivity;
import cn.zenmerio.jdwl.module.company.KdgInsertActivity_MembersInjector;
import cn.zenmerio.jdwl.module.company.KdgListActivity;
import cn.zenmerio.jdwl.module.company.KdgListActivity_MembersInjector;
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
import cn.zenmerio.jdwl.module.knowledge.KnowledgeLibraryActivity;
import cn.zenmerio.jdwl.module.kyj.KyjDetailActivity;
import cn.zenmerio.jdwl.module.kyj.KyjDetailActivity2;
import cn.zenmerio.jdwl.module.kyj.KyjDetailActivity2_MembersInjector;
import cn.zenmerio.jdwl.module.kyj.KyjDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.kyj.KyjInsertActivity;
import cn.zenmerio.jdwl.module.kyj.KyjInsertActivity_MembersInjector;
import cn.zenmerio.jdwl.module.kyj.KyjInspectActivity;
import cn.zenmerio.jdwl.module.kyj.KyjInspectActivity_MembersInjector;
import cn.zenmerio.jdwl.module.register.RegisterActivity;
import cn.zenmerio.jdwl.module.register.RegisterCompleteActivity;
import cn.zenmerio.jdwl.module.register.RegisterVerifyDetailActivity;
import cn.zenmerio.jdwl.module.register.RegisterVerifyDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.register.RegisterVerifyListActivity;
import cn.zenmerio.jdwl.module.register.RegisterVerifyListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.report.ReportDetailActivity;
import cn.zenmerio.jdwl.module.report.ReportListActivity;
import cn.zenmerio.jdwl.module.sbm.SbmUpdateActivity;
import cn.zenmerio.jdwl.module.sbm.SbmUpdateActivity_MembersInjector;
import cn.zenmerio.jdwl.module.sceneexam.SceneExamDetailActivity;
import cn.zenmerio.jdwl.module.sceneexam.SceneExamDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.sceneexam.SceneExamListActivity;
import cn.zenmerio.jdwl.module.sceneexam.SceneExamListActivity_MembersInjector;
import cn.zenmerio.jdwl.module.settings.ChangeCompanyActivity;
import cn.zenmerio.jdwl.module.settings.ChangeCompanyActivity_MembersInjector;
import cn.zenmerio.jdwl.module.settings.ChangePasswordActivity;
import cn.zenmerio.jdwl.module.settings.ChangePasswordActivity_MembersInjector;
import cn.zenmerio.jdwl.module.statistics.KeyAreaActivity;
import cn.zenmerio.jdwl.module.statistics.XqgkCompanyInfoActivity;
import cn.zenmerio.jdwl.module.statistics.XqgkCompanyInfoActivity_MembersInjector;
import cn.zenmerio.jdwl.module.warningmodel.WarningModelDetailActivity;
import cn.zenmerio.jdwl.module.warningmodel.WarningModelDetailActivity_MembersInjector;
import cn.zenmerio.jdwl.module.warningmodel.WarningModelInsertActivity;
import cn.zenmerio.jdwl.module.warningmodel.WarningModelInsertActivity_MembersInjector;
import cn.zenmerio.jdwl.module.warningmodel.WarningModelListActivity;
import cn.zenmerio.jdwl.module.warningmodel.WarningModelListActivity_MembersInjector;
import cn.zenmerio.jdwl.net.ApiService;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;

/**
 * Singleton-level component for the app. Its nested ActivityCImpl writes members into activities
 * and reads app-wide bindings from singletonCImpl.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Activity-level component, tied to one Activity. Each inject method fills members of an
   * activity that already exists and hands the same object back. Only the ViewDelegate is built at
   * this level; the ApiService always comes from the parent component.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    /**
     * A self-reference that always holds the same object as this.
     */
    private final ActivityCImpl activityCImpl = this;
    /**
     * The parent component. Every ApiService handed out in this class is read from its apiService
     * provider, so this class never constructs one.
     */
    private final SingletonCImpl singletonCImpl;
    /**
     * This is the activity the component was created for. Every ViewDelegate below wraps this
     * field, not the instance passed to an inject method. The delegate therefore points at the
     * screen being injected only when both refer to the same activity.
     */
    private final Activity activity;

    /**
     * Assigns the base-class ViewDelegate first, then this screen's ApiService, and both are
     * written before returning. The return value is the argument itself, so callers may ignore it.
     * No new activity is ever created by these methods.
     */
    @CanIgnoreReturnValue
    private RenYuanCompleteActivity injectRenYuanCompleteActivity2(
        RenYuanCompleteActivity instance) {
      // A fresh delegate per injected activity, built from this component's activity field.
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      // The ApiService is fetched with get() at each injection and is not stored in this
      // component. Whether two activities share one instance depends on the scope of the parent's
      // provider, not on anything here.
      RenYuanCompleteActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiService.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CarCompleteActivity injectCarCompleteActivity2(CarCompleteActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      CarCompleteActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiService.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private KehuCompleteActivity injectKehuCompleteActivity2(KehuCompleteActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      KehuCompleteActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiService.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SbmUpdateActivity injectSbmUpdateActivity2(SbmUpdateActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      SbmUpdateActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiService.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private KnowledgeLibraryActivity injectKnowledgeLibraryActivity2(
        KnowledgeLibraryActivity instance) {
      // This screen gets only the ViewDelegate and no ApiService from this component. The same
      // holds for RegisterActivity, RegisterCompleteActivity, ReportListActivity,
      // ReportDetailActivity, ClientInsertActivity, ClientDetailActivity, KeyAreaActivity,
      // BukongListActivity, CarListActivity, CarDetailActivity and CarInsertActivity. Adding an
      // ApiService member to any of them means adding a matching call here.
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegisterActivity injectRegisterActivity2(RegisterActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegisterCompleteActivity injectRegisterCompleteActivity2(
        RegisterCompleteActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private ReportListActivity injectReportListActivity2(ReportListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private ClientInsertActivity injectClientInsertActivity2(ClientInsertActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private ClientDetailActivity injectClientDetailActivity2(ClientDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private KeyAreaActivity injectKeyAreaActivity2(KeyAreaActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectArea3Activity injectSelectArea3Activity2(SelectArea3Activity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      // All four area pickers (SelectAreaActivity, SelectArea2Activity, SelectArea3Activity,
      // SelectAreaProvinceActivity) receive the ApiService, unlike the car and client screens.
      SelectArea3Activity_MembersInjector.injectApiService(instance, singletonCImpl.apiService.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectArea2Activity injectSelectArea2Activity2(SelectArea2Activity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      SelectArea2Activity_MembersInjector.injectApiService(instance, singletonCImpl.apiService.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectAreaProvinceActivity injectSelectAreaProvinceActivity2(
        SelectAreaProvinceActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      SelectAreaProvinceActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiService.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WarningModelDetailActivity injectWarningModelDetailActivity2(
        WarningModelDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      WarningModelDetailActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiService.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WarningModelInsertActivity injectWarningModelInsertActivity2(
        WarningModelInsertActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      WarningModelInsertActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiService.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegisterVerifyListActivity injectRegisterVerifyListActivity2(
        RegisterVerifyListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      RegisterVerifyListActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiService.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegisterVerifyDetailActivity injectRegisterVerifyDetailActivity2(
        RegisterVerifyDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      RegisterVerifyDetailActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiService.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WarningModelListActivity injectWarningModelListActivity2(
        WarningModelListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      WarningModelListActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiService.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private KdgInsertActivity injectKdgInsertActivity2(KdgInsertActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      KdgInsertActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiService.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BukongDetailActivity injectBukongDetailActivity2(BukongDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      BukongDetailActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiService.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private KdgListActivity injectKdgListActivity2(KdgListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      KdgListActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiService.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BukongListActivity injectBukongListActivity2(BukongListActivity instance) {
      // Unlike BukongDetailActivity, the list screen receives no ApiService here, so it must not
      // expect one to be set.
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private XqgkCompanyInfoActivity injectXqgkCompanyInfoActivity2(
        XqgkCompanyInfoActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      XqgkCompanyInfoActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiService.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CarDetailActivity injectCarDetailActivity2(CarDetailActivity instance) {
      // None of the three car screens (list, detail, insert) gets an ApiService from this
      // component. CarCompleteActivity does.
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private KeyPersonDetailActivity injectKeyPersonDetailActivity2(
        KeyPersonDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      KeyPersonDetailActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiService.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private YdsjAnalysisActivity injectYdsjAnalysisActivity2(YdsjAnalysisActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      YdsjAnalysisActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiService.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CarInsertActivity injectCarInsertActivity2(CarInsertActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private KeyPersonInsertActivity injectKeyPersonInsertActivity2(
        KeyPersonInsertActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      KeyPersonInsertActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiService.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ReportDetailActivity injectReportDetailActivity2(ReportDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    /**
     * Builds a new ViewDelegate on every call and caches nothing. Two inject calls on one
     * component, for example CarListActivity and then CarDetailActivity, get two separate
     * delegates that both wrap the same activity field.
     */
    private ViewDelegate createViewDelegate() {
      return new ViewDelegate(activity);
    }

    @CanIgnoreReturnValue
    private CarListActivity injectCarListActivity2(CarListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private KeyPersonListActivity injectKeyPersonListActivity2(KeyPersonListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      // All three key-person screens (list, detail, insert) get both the delegate and the
      // ApiService, as do the key-unit, cases, warning-model and scene-exam screens.
      KeyPersonListActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiService.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CasesDetailActivity injectCasesDetailActivity2(CasesDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      CasesDetailActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiService.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private KeyUnitDetailActivity injectKeyUnitDetailActivity2(KeyUnitDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      KeyUnitDetailActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiService.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CasesInsertActivity injectCasesInsertActivity2(CasesInsertActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      CasesInsertActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiService.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private KeyUnitInsertActivity injectKeyUnitInsertActivity2(KeyUnitInsertActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      KeyUnitInsertActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiService.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SceneExamDetailActivity injectSceneExamDetailActivity2(
        SceneExamDetailActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      SceneExamDetailActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiService.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CasesListActivity injectCasesListActivity2(CasesListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      CasesListActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiService.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private KeyUnitListActivity injectKeyUnitListActivity2(KeyUnitListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      KeyUnitListActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiService.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SceneExamListActivity injectSceneExamListActivity2(SceneExamListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      SceneExamListActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiService.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChangeCompanyActivity injectChangeCompanyActivity2(ChangeCompanyActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      // This screen takes its ApiService through setApiService, not the injectApiService used
      // elsewhere. ChangePasswordActivity does the same. In both cases the value comes from the
      // same parent provider as for every other screen, so only the injector method name differs.
      ChangeCompanyActivity_MembersInjector.setApiService(instance, singletonCImpl.apiService.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectAqjcItemActivity injectSelectAqjcItemActivity2(SelectAqjcItemActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      SelectAqjcItemActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiService.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChangePasswordActivity injectChangePasswordActivity2(ChangePasswordActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      ChangePasswordActivity_MembersInjector.setApiService(instance, singletonCImpl.apiService.get());
      return instance;
    }

    /**
     * The name ends in "22" because the suffix 2 is added to the class name KyjDetailActivity2.
     * That keeps it apart from injectKyjDetailActivity2, which fills KyjDetailActivity. If either
     * activity class is renamed, the two method names must still differ, or the overloads would
     * collide on parameter type alone.
     */
    @CanIgnoreReturnValue
    private KyjDetailActivity2 injectKyjDetailActivity22(KyjDetailActivity2 instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      KyjDetailActivity2_MembersInjector.injectApiService(instance, singletonCImpl.apiService.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CheckItemListActivity injectCheckItemListActivity2(CheckItemListActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      CheckItemListActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiService.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private KyjDetailActivity injectKyjDetailActivity2(KyjDetailActivity instance) {
      // This single-suffix method targets KyjDetailActivity. Do not confuse it with
      // injectKyjDetailActivity22 for KyjDetailActivity2.
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      KyjDetailActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiService.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private KyjInsertActivity injectKyjInsertActivity2(KyjInsertActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      KyjInsertActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiService.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectAreaActivity injectSelectAreaActivity2(SelectAreaActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      SelectAreaActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiService.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private KyjInspectActivity injectKyjInspectActivity2(KyjInspectActivity instance) {
      BaseActivity_MembersInjector.setViewDelegate(instance, createViewDelegate());
      KyjInspectActivity_MembersInjector.injectApiService(instance, singletonCImpl.apiService.get());
      return instance;
    }
  }
}
