/*
 * Entry point installed in the activity component. Hilt_ExpressTypeDetailActivity casts that
 * component to this interface and calls its single method to fill an ExpressTypeDetailActivity's
 * injected members.
 */
package cn.zenmerio.jdwl.module.kjtype;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExpressTypeDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ExpressTypeDetailActivity_GeneratedInjector {
  void injectExpressTypeDetailActivity(ExpressTypeDetailActivity expressTypeDetailActivity);
}
