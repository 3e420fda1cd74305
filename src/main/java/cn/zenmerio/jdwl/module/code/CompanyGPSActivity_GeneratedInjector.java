/*
 * Entry point the activity component implements, so Hilt_CompanyGPSActivity can cast its component
 * to this type and call injectCompanyGps to fill the activity's fields.
 */
package cn.zenmerio.jdwl.module.code;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CompanyGPSActivity.class
)
public interface CompanyGPSActivity_GeneratedInjector {
  void injectCompanyGps(CompanyGPSActivity companyGPSActivity);
}
