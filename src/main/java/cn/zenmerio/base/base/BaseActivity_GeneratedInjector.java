package cn.zenmerio.base.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point that injects {@link BaseActivity}.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = BaseActivity.class)
@GeneratedEntryPoint
public interface BaseActivity_GeneratedInjector {
  /**
   * Injects dependencies into the given activity.
   */
  void inject(BaseActivity activity);
}
