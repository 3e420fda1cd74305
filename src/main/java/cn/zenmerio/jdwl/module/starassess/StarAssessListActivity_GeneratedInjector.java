/*
 * Entry point installed in the activity component. Each StarAssessListActivity is injected by
 * calling injectStarAssessListActivity on that component.
 */
package cn.zenmerio.jdwl.module.starassess;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StarAssessListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StarAssessListActivity_GeneratedInjector {
  void injectStarAssessListActivity(StarAssessListActivity starAssessListActivity);
}
