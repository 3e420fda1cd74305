/*
 * Hilt entry point, installed in the activity component, that the activity component implements so
 * Hilt_DangerGoodsDetailActivity can cast it and inject this activity.
 */
package cn.zenmerio.jdwl.module.knowledge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DangerGoodsDetailActivity.class
)
public interface DangerGoodsDetailActivity_GeneratedInjector {
  void injectDangerGoodsDetailActivity(DangerGoodsDetailActivity theActivity);
}
