/*
 * Entry point the activity component implements, so Hilt_CompanyNameSearchActivity can cast its
 * component to this type and call injectCompanyNameSearch to fill the activity's fields.
 */
package cn.zenmerio.jdwl.module.common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CompanyNameSearchActivity.class
)
public interface CompanyNameSearchActivity_GeneratedInjector {
  void injectCompanyNameSearch(CompanyNameSearchActivity companyNameSearchActivity);
}
