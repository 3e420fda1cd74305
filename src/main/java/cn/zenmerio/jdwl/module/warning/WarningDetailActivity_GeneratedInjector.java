/*
 * Declares the entry point that ActivityComponent implements so the activity component can inject
 * WarningDetailActivity.
 */
package cn.zenmerio.jdwl.module.warning;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WarningDetailActivity.class
)
@InstallIn({
    ActivityComponent.class
})
@GeneratedEntryPoint
public interface WarningDetailActivity_GeneratedInjector {
  void inject(WarningDetailActivity warningDetailActivity);
}
