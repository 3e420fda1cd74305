/*
 * Declares the Hilt entry point, installed in the activity component, that the component uses to
 * inject a BindPhoneActivity's fields.
 */
package cn.zenmerio.jdwl.module.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BindPhoneActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BindPhoneActivity_GeneratedInjector {
  void injectBindPhoneActivity(BindPhoneActivity bindPhoneActivity);
}
