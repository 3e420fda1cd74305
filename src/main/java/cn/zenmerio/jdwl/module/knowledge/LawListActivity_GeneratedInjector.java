/*
 * Activity-component entry point through which Hilt_LawListActivity hands a LawListActivity to
 * Hilt for field injection, after casting the activity's component to this interface.
 */
package cn.zenmerio.jdwl.module.knowledge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LawListActivity.class
)
public interface LawListActivity_GeneratedInjector {
  void injectLawListActivity(LawListActivity theActivity);
}
