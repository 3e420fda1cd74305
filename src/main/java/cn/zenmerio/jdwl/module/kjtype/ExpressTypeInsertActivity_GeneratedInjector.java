/*
 * Entry point installed in the activity component. Hilt_ExpressTypeInsertActivity casts the
 * component to this interface and calls its one method to fill an ExpressTypeInsertActivity's
 * injected members.
 */
package cn.zenmerio.jdwl.module.kjtype;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExpressTypeInsertActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ExpressTypeInsertActivity_GeneratedInjector {
  void injectExpressTypeInsertActivity(ExpressTypeInsertActivity expressTypeInsertActivity);
}
