/*
 * Entry point installed in the activity component; its single inject method lets
 * Hilt_ClientDetailActivity write the members of a ClientDetailActivity once per instance.
 */
package cn.zenmerio.jdwl.module.client;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ClientDetailActivity.class
)
public interface ClientDetailActivity_GeneratedInjector {
  void inject(ClientDetailActivity clientDetailActivity);
}
