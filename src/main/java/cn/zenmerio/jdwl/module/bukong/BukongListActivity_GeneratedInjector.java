package cn.zenmerio.jdwl.module.bukong;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the activity component; Hilt_BukongListActivity casts its component to this
 * type to fill the activity's fields.
 */
@OriginatingElement(
    topLevelClass = BukongListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BukongListActivity_GeneratedInjector {
  void injectBukongListActivity(BukongListActivity instance);
}
