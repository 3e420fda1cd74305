/*
 * An entry-point interface installed in Hilt's ActivityComponent. Hilt_PatrolAreaInsertActivity
 * casts the activity's component to this type to call its single injection method.
 */
package cn.zenmerio.jdwl.module.patrol;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PatrolAreaInsertActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PatrolAreaInsertActivity_GeneratedInjector {
  void injectPatrolAreaInsertActivity(PatrolAreaInsertActivity patrolAreaInsertActivity);
}
