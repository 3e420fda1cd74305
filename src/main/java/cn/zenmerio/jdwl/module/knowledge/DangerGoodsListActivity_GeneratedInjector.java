/*
 * Hilt entry point in the activity component; Hilt_DangerGoodsListActivity casts the component to
 * this type and calls its method to inject the activity.
 */
package cn.zenmerio.jdwl.module.knowledge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DangerGoodsListActivity.class
)
public interface DangerGoodsListActivity_GeneratedInjector {
  void injectDangerGoodsListActivity(DangerGoodsListActivity theActivity);
}
