/*
 * Declares the Hilt entry point installed in the activity component; its one method takes a
 * CompanyLocationActivity and fills its injected fields from that component.
 */
package cn.zenmerio.jdwl.module.map;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CompanyLocationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CompanyLocationActivity_GeneratedInjector {
  void injectCompanyLocationActivity(CompanyLocationActivity companyLocationActivity);
}
