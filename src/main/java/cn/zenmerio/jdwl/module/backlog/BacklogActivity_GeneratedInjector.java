package cn.zenmerio.jdwl.module.backlog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the activity component; Hilt_BacklogActivity casts its component to this
 * type to fill the activity's fields.
 */
@OriginatingElement(
    topLevelClass = BacklogActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BacklogActivity_GeneratedInjector {
  void injectBacklogActivity(BacklogActivity instance);
}
