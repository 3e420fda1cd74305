/*
 * Entry point installed in the activity component; its single inject method lets
 * Hilt_ClientXyListActivity write the members of a ClientXyListActivity once per instance.
 */
package cn.zenmerio.jdwl.module.client;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ClientXyListActivity.class
)
public interface ClientXyListActivity_GeneratedInjector {
  void inject(ClientXyListActivity clientXyListActivity);
}
