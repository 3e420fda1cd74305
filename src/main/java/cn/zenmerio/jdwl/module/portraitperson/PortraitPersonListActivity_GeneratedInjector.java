/*
 * An entry-point interface installed in Hilt's ActivityComponent. Hilt_PortraitPersonListActivity
 * casts the activity's component to this type and calls its one method to fill in the activity's
 * members.
 */
package cn.zenmerio.jdwl.module.portraitperson;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PortraitPersonListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PortraitPersonListActivity_GeneratedInjector {
  void injectPortraitPersonListActivity(PortraitPersonListActivity portraitPersonListActivity);
}
