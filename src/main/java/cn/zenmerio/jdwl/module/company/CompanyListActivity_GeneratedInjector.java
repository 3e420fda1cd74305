/*
 * Entry point in the activity component that Hilt_CompanyListActivity casts its component to, then
 * calls to have its fields filled.
 */
package cn.zenmerio.jdwl.module.company;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CompanyListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CompanyListActivity_GeneratedInjector {
  void inject(CompanyListActivity companyListActivity);
}
