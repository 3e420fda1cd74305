package cn.zenmerio.jdwl;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import cn.zenmerio.base.base.BaseFragment;
import cn.zenmerio.base.base.BaseFragment_MembersInjector;
import cn.zenmerio.base.base.BaseLazyFragment;
import cn.zenmerio.base.base.BaseLazyFragment_MembersInjector;
import cn.zenmerio.jdwl.module.analysis.AnalysisCaseAreaFragment;
import cn.zenmerio.jdwl.module.analysis.AnalysisCasePeriodFragment;
import cn.zenmerio.jdwl.module.analysis.AnalysisUnusualAreaFragment;
import cn.zenmerio.jdwl.module.analysis.AnalysisWarningAreaFragment;
import cn.zenmerio.jdwl.module.analysis.AnalysisWarningLevelFragment;
import cn.zenmerio.jdwl.module.aqjc.AqjcAjjFragment;
import cn.zenmerio.jdwl.module.aqjc.AqjcCarFragment;
import cn.zenmerio.jdwl.module.aqjc.AqjcChahuoFragment;
import cn.zenmerio.jdwl.module.aqjc.AqjcChahuoFragment_MembersInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcDetailBasicFragment;
import cn.zenmerio.jdwl.module.aqjc.AqjcInsertBasicFragment;
import cn.zenmerio.jdwl.module.aqjc.AqjcInsertBasicFragment_MembersInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcItemFragment;
import cn.zenmerio.jdwl.module.aqjc.AqjcItemFragment_MembersInjector;
import cn.zenmerio.jdwl.module.aqjc.AqjcListFragment;
import cn.zenmerio.jdwl.module.aqjc.AqjcListFragment_MembersInjector;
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
import cn.zenmerio.jdwl.module.backlog.BacklogFragment;
import cn.zenmerio.jdwl.module.backlog.BacklogFragment_MembersInjector;
import cn.zenmerio.jdwl.module.backlog.BacklogTabFragment;
import cn.zenmerio.jdwl.module.company.AjjListFragment;
import cn.zenmerio.jdwl.module.company.KdgListFragment;
import cn.zenmerio.jdwl.module.knowledge.DangerGoodsListFragment;
import cn.zenmerio.jdwl.module.knowledge.LawListFragment;
import cn.zenmerio.jdwl.module.main.AnalysisFragment;
import cn.zenmerio.jdwl.module.main.BusinessFragment;
import cn.zenmerio.jdwl.module.main.MainFragment;
import cn.zenmerio.jdwl.module.main.MainGaFragment;
import cn.zenmerio.jdwl.module.main.WorkLicenseFragment;
import cn.zenmerio.jdwl.module.map.MapFragment;
import cn.zenmerio.jdwl.module.notice.NoticeFragment;
import cn.zenmerio.jdwl.module.notice.NoticeManageListFragment;
import cn.zenmerio.jdwl.module.notice.NoticeMyListFragment;
import cn.zenmerio.jdwl.module.register.RegisterBusinessTypeFragment;
import cn.zenmerio.jdwl.module.register.RegisterCompanyInfoFragment;
import cn.zenmerio.jdwl.module.register.RegisterCompanyPropertyFragment;
import cn.zenmerio.jdwl.module.register.RegisterCompanyTypeFragment;
import cn.zenmerio.jdwl.module.register.RegisterCreateAccountFragment;
import cn.zenmerio.jdwl.module.register.RegisterLoginFragment;
import cn.zenmerio.jdwl.module.register.RegisterRecordInfoFragment;
import cn.zenmerio.jdwl.module.register.RegisterStaffInfoFragment;
import cn.zenmerio.jdwl.module.settings.SettingsFragment;
import cn.zenmerio.jdwl.module.smsj.SmsjListFragment;
import cn.zenmerio.jdwl.module.smsj.SmsjWlListFragment;
import cn.zenmerio.jdwl.module.staff.StaffInsertAccountFragment;
import cn.zenmerio.jdwl.module.staff.StaffInsertInfoFragment;
import cn.zenmerio.jdwl.module.staff.StaffListFragment;
import cn.zenmerio.jdwl.module.statistics.CjtjFragment;
import cn.zenmerio.jdwl.module.statistics.KeyAreaClassifyFragment;
import cn.zenmerio.jdwl.module.statistics.KeyAreaFragment;
import cn.zenmerio.jdwl.module.statistics.XqgkFragment;
import cn.zenmerio.jdwl.module.warning.PersonWarningFragment;
import cn.zenmerio.jdwl.module.warning.WarningListFragment;
import cn.zenmerio.jdwl.module.xchc.CompanyScanInfoFragment;
import cn.zenmerio.jdwl.module.xchc.CompanyStaffListFragment;
import cn.zenmerio.jdwl.module.xchc.CourierScanInfoFragment;
import cn.zenmerio.jdwl.module.xchc.CourierTodayReceiveFragment;
import cn.zenmerio.jdwl.net.ApiService;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Holder for the app's Hilt component tree. The parent chain is singleton → activity-retained →
 * activity → fragment → view-with-fragment. The view component hangs off activity, view model off
 * activity-retained, and service off singleton. Every child keeps a reference to each ancestor, so
 * it can reach their bindings without walking up the chain.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * This builder needs no seed instance, so build() has no requirement to check and cannot fail.
   * Each call creates a separate activity-retained component.
   */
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

  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonImpl;

    private final ActivityRetainedCImpl activityRetainedImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonImpl,
        ActivityRetainedCImpl activityRetainedImpl) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedImpl = activityRetainedImpl;
    }

    /**
     * checkNotNull rejects null here at the setter, not later at build(). Calling the setter again
     * replaces the earlier value.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * If activity(...) was never called, the field is still null and checkBuilderRequirement
     * throws IllegalStateException naming Activity. A component is never built without its seed.
     */
    @Override
    public App_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonImpl, activityRetainedImpl, activity);
    }
  }

  /**
   * A fragment component is always built under an activity component, so a fragment can only be
   * injected through its host activity's component.
   */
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
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonImpl, activityRetainedImpl, activityImpl, fragment);
    }
  }

  /**
   * This is for views not tied to a fragment. Its parents stop at the activity, so it cannot see
   * fragment bindings.
   */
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
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonImpl, activityRetainedImpl, activityImpl, view);
    }
  }

  /**
   * Both seeds are required. The setters may be called in either order, but build() checks
   * SavedStateHandle first, so if both are missing the exception names that one.
   */
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonImpl;

    private final ActivityRetainedCImpl activityRetainedImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonImpl,
        ActivityRetainedCImpl activityRetainedImpl) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedImpl = activityRetainedImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonImpl, activityRetainedImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Services get only the singleton as parent. No activity or fragment bindings are reachable from
   * a service component.
   */
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonImpl) {
      this.singletonImpl = singletonImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonImpl, service);
    }
  }

  /**
   * This is for views inside a fragment. It takes the fragment component as well, so it can reach
   * fragment-level bindings that a plain view component cannot.
   */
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
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonImpl, activityRetainedImpl, activityImpl, fragmentImpl, view);
    }
  }

  /**
   * Each public inject method is the FragmentC entry point for one fragment type. It forwards to a
   * private helper that performs the actual field writes.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonImpl;

    private final ActivityRetainedCImpl activityRetainedImpl;

    private final ActivityCImpl activityImpl;

    /**
     * This self-reference is what child builders receive as their fragment parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonImpl,
        ActivityRetainedCImpl activityRetainedImpl, ActivityCImpl activityImpl,
        Fragment fragmentParam) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedImpl = activityRetainedImpl;
      this.activityImpl = activityImpl;
    }

    /**
     * Fragments reuse the activity's ViewModel factory source. ViewModels requested from a
     * fragment therefore resolve against the same activity-retained graph as the activity's own.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a new builder, so every view built through it gets its own
     * view-with-fragment component.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonImpl, activityRetainedImpl, activityImpl, fragmentCImpl);
    }

    /**
     * The public entry point and its private helper share a base name, so one of them carries a
     * "2" suffix. Which side gets it varies by type: here it is the public method, while for
     * AqjcCarFragment it is the private one. Match them by parameter type, not by suffix.
     */
    @Override
    public void injectAjjListFragment2(AjjListFragment ajjListFragment) {
      injectAjjListFragment(ajjListFragment);
    }

    @Override
    public void injectAnalysisCaseAreaFragment2(AnalysisCaseAreaFragment analysisCaseAreaFragment) {
      injectAnalysisCaseAreaFragment(analysisCaseAreaFragment);
    }

    @Override
    public void injectAnalysisCasePeriodFragment(
        AnalysisCasePeriodFragment analysisCasePeriodFragment) {
      injectAnalysisCasePeriodFragment2(analysisCasePeriodFragment);
    }

    @Override
    public void injectAnalysisFragment(AnalysisFragment analysisFragment) {
      injectAnalysisFragment2(analysisFragment);
    }

    @Override
    public void injectAnalysisUnusualAreaFragment(
        AnalysisUnusualAreaFragment analysisUnusualAreaFragment) {
      injectAnalysisUnusualAreaFragment2(analysisUnusualAreaFragment);
    }

    @Override
    public void injectAnalysisWarningAreaFragment(
        AnalysisWarningAreaFragment analysisWarningAreaFragment) {
      injectAnalysisWarningAreaFragment2(analysisWarningAreaFragment);
    }

    @Override
    public void injectAnalysisWarningLevelFragment(
        AnalysisWarningLevelFragment analysisWarningLevelFragment) {
      injectAnalysisWarningLevelFragment2(analysisWarningLevelFragment);
    }

    @Override
    public void injectAqjcAjjFragment2(AqjcAjjFragment aqjcAjjFragment) {
      injectAqjcAjjFragment(aqjcAjjFragment);
    }

    @Override
    public void injectAqjcCarFragment(AqjcCarFragment aqjcCarFragment) {
      injectAqjcCarFragment2(aqjcCarFragment);
    }

    @Override
    public void injectAqjcChahuoFragment(AqjcChahuoFragment aqjcChahuoFragment) {
      injectAqjcChahuoFragment2(aqjcChahuoFragment);
    }

    @Override
    public void injectAqjcDetailBasicFragment(AqjcDetailBasicFragment aqjcDetailBasicFragment) {
      injectAqjcDetailBasicFragment2(aqjcDetailBasicFragment);
    }

    @Override
    public void injectAqjcInsertBasicFragment(AqjcInsertBasicFragment aqjcInsertBasicFragment) {
      injectAqjcInsertBasicFragment2(aqjcInsertBasicFragment);
    }

    @Override
    public void injectAqjcItemFragment(AqjcItemFragment aqjcItemFragment) {
      injectAqjcItemFragment2(aqjcItemFragment);
    }

    @Override
    public void injectAqjcListFragment(AqjcListFragment aqjcListFragment) {
      injectAqjcListFragment2(aqjcListFragment);
    }

    @Override
    public void injectAqjcMailFragment(AqjcMailFragment aqjcMailFragment) {
      injectAqjcMailFragment2(aqjcMailFragment);
    }

    /**
     * The helper cannot be named injectAqjcPersonFragment2, because that name is already the
     * public entry point for AqjcPersonFragment2. It ends in "Members" instead.
     */
    @Override
    public void injectAqjcPersonFragment(AqjcPersonFragment aqjcPersonFragment) {
      injectAqjcPersonFragmentMembers(aqjcPersonFragment);
    }

    @Override
    public void injectAqjcPersonFragment2(AqjcPersonFragment2 aqjcPersonFragment2) {
      // For AqjcPersonFragment2 the helper appends another "2", giving injectAqjcPersonFragment22.
      // AqjcPersonTabFragment1 follows the same pattern with injectAqjcPersonTabFragment12.
      injectAqjcPersonFragment22(aqjcPersonFragment2);
    }

    @Override
    public void injectAqjcPersonTabFragment(AqjcPersonTabFragment aqjcPersonTabFragment) {
      injectAqjcPersonTabFragment2(aqjcPersonTabFragment);
    }

    @Override
    public void injectAqjcPersonTabFragment1(AqjcPersonTabFragment1 aqjcPersonTabFragment1) {
      injectAqjcPersonTabFragment12(aqjcPersonTabFragment1);
    }

    @Override
    public void injectBacklogFragment(BacklogFragment backlogFragment) {
      injectBacklogFragment2(backlogFragment);
    }

    @Override
    public void injectBacklogTabFragment2(BacklogTabFragment backlogTabFragment) {
      injectBacklogTabFragment(backlogTabFragment);
    }

    /**
     * BaseFragment and BaseLazyFragment have their own entry points, used when an instance is
     * injected as the base type itself.
     */
    @Override
    public void injectBaseFragment2(BaseFragment baseFragment) {
      injectBaseFragment(baseFragment);
    }

    @Override
    public void injectBaseLazyFragment2(BaseLazyFragment baseLazyFragment) {
      injectBaseLazyFragment(baseLazyFragment);
    }

    @Override
    public void injectBusinessFragment2(BusinessFragment businessFragment) {
      injectBusinessFragment(businessFragment);
    }

    @Override
    public void injectCjtjFragment2(CjtjFragment cjtjFragment) {
      injectCjtjFragment(cjtjFragment);
    }

    @Override
    public void injectCompanyScanInfoFragment2(CompanyScanInfoFragment companyScanInfoFragment) {
      injectCompanyScanInfoFragment(companyScanInfoFragment);
    }

    @Override
    public void injectCompanyStaffListFragment(CompanyStaffListFragment companyStaffListFragment) {
      injectCompanyStaffListFragment2(companyStaffListFragment);
    }

    @Override
    public void injectCourierScanInfoFragment2(CourierScanInfoFragment courierScanInfoFragment) {
      injectCourierScanInfoFragment(courierScanInfoFragment);
    }

    @Override
    public void injectCourierTodayReceiveFragment2(
        CourierTodayReceiveFragment courierTodayReceiveFragment) {
      injectCourierTodayReceiveFragment(courierTodayReceiveFragment);
    }

    @Override
    public void injectDangerGoodsListFragment2(
        DangerGoodsListFragment dangerGoodsListFragment) {
      injectDangerGoodsListFragment(dangerGoodsListFragment);
    }

    @Override
    public void injectKdgListFragment2(KdgListFragment kdgListFragment) {
      injectKdgListFragment(kdgListFragment);
    }

    @Override
    public void injectKeyAreaClassifyFragment(KeyAreaClassifyFragment keyAreaClassifyFragment) {
      injectKeyAreaClassifyFragment2(keyAreaClassifyFragment);
    }

    @Override
    public void injectKeyAreaFragment2(KeyAreaFragment keyAreaFragment) {
      injectKeyAreaFragment(keyAreaFragment);
    }

    @Override
    public void injectLawListFragment2(LawListFragment lawListFragment) {
      injectLawListFragment(lawListFragment);
    }

    @Override
    public void injectMainFragment2(MainFragment mainFragment) {
      injectMainFragment(mainFragment);
    }

    @Override
    public void injectMainGaFragment2(MainGaFragment mainGaFragment) {
      injectMainGaFragment(mainGaFragment);
    }

    @Override
    public void injectMapFragment(MapFragment mapFragment) {
      injectMapFragment2(mapFragment);
    }

    @Override
    public void injectNoticeFragment(NoticeFragment noticeFragment) {
      injectNoticeFragment2(noticeFragment);
    }

    @Override
    public void injectNoticeManageListFragment2(NoticeManageListFragment noticeManageListFragment) {
      injectNoticeManageListFragment(noticeManageListFragment);
    }

    @Override
    public void injectNoticeMyListFragment2(NoticeMyListFragment noticeMyListFragment) {
      injectNoticeMyListFragment(noticeMyListFragment);
    }

    @Override
    public void injectPersonWarningFragment2(PersonWarningFragment personWarningFragment) {
      injectPersonWarningFragment(personWarningFragment);
    }

    @Override
    public void injectRegisterBusinessTypeFragment(
        RegisterBusinessTypeFragment registerBusinessTypeFragment) {
      injectRegisterBusinessTypeFragment2(registerBusinessTypeFragment);
    }

    @Override
    public void injectRegisterCompanyInfoFragment(
        RegisterCompanyInfoFragment registerCompanyInfoFragment) {
      injectRegisterCompanyInfoFragment2(registerCompanyInfoFragment);
    }

    @Override
    public void injectRegisterCompanyPropertyFragment(
        RegisterCompanyPropertyFragment registerCompanyPropertyFragment) {
      injectRegisterCompanyPropertyFragment2(registerCompanyPropertyFragment);
    }

    @Override
    public void injectRegisterCompanyTypeFragment(
        RegisterCompanyTypeFragment registerCompanyTypeFragment) {
      injectRegisterCompanyTypeFragment2(registerCompanyTypeFragment);
    }

    @Override
    public void injectRegisterCreateAccountFragment2(
        RegisterCreateAccountFragment registerCreateAccountFragment) {
      injectRegisterCreateAccountFragment(registerCreateAccountFragment);
    }

    @Override
    public void injectRegisterLoginFragment(RegisterLoginFragment registerLoginFragment) {
      injectRegisterLoginFragment2(registerLoginFragment);
    }

    @Override
    public void injectRegisterRecordInfoFragment(
        RegisterRecordInfoFragment registerRecordInfoFragment) {
      injectRegisterRecordInfoFragment2(registerRecordInfoFragment);
    }

    @Override
    public void injectRegisterStaffInfoFragment(RegisterStaffInfoFragment registerStaffInfoFragment) {
      injectRegisterStaffInfoFragment2(registerStaffInfoFragment);
    }

    @Override
    public void injectSettingsFragment2(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    @Override
    public void injectSmsjListFragment2(SmsjListFragment smsjListFragment) {
      injectSmsjListFragment(smsjListFragment);
    }

    @Override
    public void injectSmsjWlListFragment2(SmsjWlListFragment smsjWlListFragment) {
      injectSmsjWlListFragment(smsjWlListFragment);
    }

    @Override
    public void injectStaffInsertAccountFragment(
        StaffInsertAccountFragment staffInsertAccountFragment) {
      injectStaffInsertAccountFragment2(staffInsertAccountFragment);
    }

    @Override
    public void injectStaffInsertInfoFragment(StaffInsertInfoFragment staffInsertInfoFragment) {
      injectStaffInsertInfoFragment2(staffInsertInfoFragment);
    }

    @Override
    public void injectStaffListFragment(StaffListFragment staffListFragment) {
      injectStaffListFragment2(staffListFragment);
    }

    @Override
    public void injectWarningListFragment(WarningListFragment warningListFragment) {
      injectWarningListFragment2(warningListFragment);
    }

    @Override
    public void injectWorkLicenseFragment(WorkLicenseFragment workLicenseFragment) {
      injectWorkLicenseFragment2(workLicenseFragment);
    }

    @Override
    public void injectXqgkFragment(XqgkFragment xqgkFragment) {
      injectXqgkFragment2(xqgkFragment);
    }

    /**
     * Each helper sets the base-class member first and the subclass's own member second. This
     * follows the JSR-330 rule that supertype members are injected before subtype members, so
     * subclass injection may rely on the view delegate already being set. The helper returns the
     * instance only for chaining; callers discard it.
     */
    @CanIgnoreReturnValue
    private AqjcChahuoFragment injectAqjcChahuoFragment2(AqjcChahuoFragment instance) {
      // The base injector used must be the one for the class that declares the view delegate. This
      // type goes through BaseLazyFragment, while AqjcDetailBasicFragment goes through
      // BaseFragment. Changing a fragment's superclass means changing this line to match. The
      // delegate comes from the activity component, so every fragment in one activity receives
      // what that component supplies.
      BaseLazyFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityImpl));
      // ApiService is taken from the singleton component's provider at injection time. Whether all
      // fragments share one instance depends on that binding's scope, not on this call. The cast
      // narrows the provider's result to the field's type.
      AqjcChahuoFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AqjcDetailBasicFragment injectAqjcDetailBasicFragment2(
        AqjcDetailBasicFragment instance) {
      // This type gets only the view delegate; no ApiService is injected into it.
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityImpl));
      return instance;
    }

    @CanIgnoreReturnValue
    private AqjcInsertBasicFragment injectAqjcInsertBasicFragment2(
        AqjcInsertBasicFragment instance) {
      BaseLazyFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityImpl));
      AqjcInsertBasicFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AqjcItemFragment injectAqjcItemFragment2(AqjcItemFragment instance) {
      BaseLazyFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityImpl));
      AqjcItemFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonImpl).get());
      return instance;
    }

    /**
     * AqjcListFragment gets the same ApiService step as the lazy fragments, but its view delegate
     * goes through BaseFragment's injector.
     */
    @CanIgnoreReturnValue
    private AqjcListFragment injectAqjcListFragment2(AqjcListFragment instance) {
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityImpl));
      AqjcListFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AqjcMailFragment injectAqjcMailFragment2(AqjcMailFragment instance) {
      BaseLazyFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityImpl));
      AqjcMailFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AqjcPersonFragment injectAqjcPersonFragmentMembers(AqjcPersonFragment instance) {
      BaseLazyFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityImpl));
      AqjcPersonFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AqjcPersonFragment2 injectAqjcPersonFragment22(AqjcPersonFragment2 instance) {
      BaseLazyFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityImpl));
      AqjcPersonFragment2_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AqjcPersonTabFragment injectAqjcPersonTabFragment2(AqjcPersonTabFragment instance) {
      BaseLazyFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityImpl));
      AqjcPersonTabFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AqjcPersonTabFragment1 injectAqjcPersonTabFragment12(AqjcPersonTabFragment1 instance) {
      // This uses BaseFragment's injector, unlike AqjcPersonTabFragment just above, which uses
      // BaseLazyFragment's. Keep each in line with its fragment's actual superclass.
      BaseFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityImpl));
      AqjcPersonTabFragment1_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BacklogFragment injectBacklogFragment2(BacklogFragment instance) {
      // The order is the same as in every other helper: the base-class delegate first, then the
      // class's own ApiService.
      BaseLazyFragment_MembersInjector.setViewDelegate(instance, ActivityCImpl.getViewDelegate(activityImpl));
      BacklogFragment_MembersInjector.injectApiService(instance, (ApiService) SingletonCImpl.apiServiceProvider(singletonImpl).get());
      return instance;
    }
  }

  /**
   * This component keeps all four ancestors. It declares no inject methods of its own, so a view
   * under a fragment can only be given what those ancestors expose.
   */
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonImpl;

    private final ActivityRetainedCImpl activityRetainedImpl;

    private final ActivityCImpl activityImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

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
