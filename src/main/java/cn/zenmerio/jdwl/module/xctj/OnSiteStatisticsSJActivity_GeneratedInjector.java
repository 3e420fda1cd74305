/*
 * Hilt entry point installed in ActivityComponent; Hilt_OnSiteStatisticsSJActivity casts its
 * component to this type and calls the one method to inject the activity.
 */
package cn.zenmerio.jdwl.module.xctj;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnSiteStatisticsSJActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnSiteStatisticsSJActivity_GeneratedInjector {
  void injectOnSiteStatisticsSJ(OnSiteStatisticsSJActivity onSiteStatisticsSJActivity);
}
