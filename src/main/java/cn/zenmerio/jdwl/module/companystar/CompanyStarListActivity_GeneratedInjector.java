/*
 * Hilt entry point in the activity component; Hilt_CompanyStarListActivity casts its component to
 * this type and calls inject on itself.
 */
package cn.zenmerio.jdwl.module.companystar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CompanyStarListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CompanyStarListActivity_GeneratedInjector {
  void inject(CompanyStarListActivity companystarlistactivity);
}
