/*
 * Hilt entry point in the activity component; Hilt_CompanyStarDetailActivity casts its component
 * to this type and calls inject on itself.
 */
package cn.zenmerio.jdwl.module.companystar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CompanyStarDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CompanyStarDetailActivity_GeneratedInjector {
  void inject(CompanyStarDetailActivity companystardetailactivity);
}
