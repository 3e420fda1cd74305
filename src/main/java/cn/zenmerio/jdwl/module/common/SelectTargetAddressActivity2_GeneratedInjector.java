/*
 * Declares the single entry point, installed in the activity component, through which a
 * SelectTargetAddressActivity2 receives its injected members.
 */
package cn.zenmerio.jdwl.module.common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectTargetAddressActivity2.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SelectTargetAddressActivity2_GeneratedInjector {
  void injectSelectTargetAddressActivity2(SelectTargetAddressActivity2 activity);
}
