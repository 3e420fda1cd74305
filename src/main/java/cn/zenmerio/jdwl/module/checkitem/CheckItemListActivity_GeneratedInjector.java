package cn.zenmerio.jdwl.module.checkitem;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component, so each activity instance is injected from its own
 * component.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CheckItemListActivity.class
)
public interface CheckItemListActivity_GeneratedInjector {
  /**
   * Called once per activity from inject in the base class.
   */
  void inject(CheckItemListActivity checkItemListActivity);
}
