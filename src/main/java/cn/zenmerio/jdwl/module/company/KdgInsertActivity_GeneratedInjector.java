/*
 * Hilt entry point in the activity component; callers cast the component to this type to inject a
 * KdgInsertActivity's fields.
 */
package cn.zenmerio.jdwl.module.company;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KdgInsertActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface KdgInsertActivity_GeneratedInjector {
  void inject(KdgInsertActivity activity);
}
