package cn.zenmerio.jdwl.module.bukong;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the activity component; Hilt_BukongDetailActivity casts its component to this
 * type to fill the activity's fields.
 */
@OriginatingElement(
    topLevelClass = BukongDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BukongDetailActivity_GeneratedInjector {
  void injectBukongDetailActivity(BukongDetailActivity instance);
}
