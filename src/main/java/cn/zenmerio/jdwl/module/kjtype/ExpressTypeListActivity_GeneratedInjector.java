/*
 * Entry point installed in the activity component. Hilt_ExpressTypeListActivity casts the
 * component to this interface and calls its only method to fill an ExpressTypeListActivity's
 * injected members.
 */
package cn.zenmerio.jdwl.module.kjtype;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExpressTypeListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ExpressTypeListActivity_GeneratedInjector {
  void injectExpressTypeListActivity(ExpressTypeListActivity expressTypeListActivity);
}
