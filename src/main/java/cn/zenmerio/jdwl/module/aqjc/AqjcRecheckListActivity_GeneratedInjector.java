/*
 * Declares the Hilt entry point in the activity component whose inject method fills the injected
 * fields of an AqjcRecheckListActivity.
 */
package cn.zenmerio.jdwl.module.aqjc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AqjcRecheckListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AqjcRecheckListActivity_GeneratedInjector {
  void inject(AqjcRecheckListActivity aqjcRecheckListActivity);
}
