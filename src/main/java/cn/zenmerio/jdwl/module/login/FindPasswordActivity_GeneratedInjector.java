/*
 * Declares the Hilt entry point, installed in the activity component, that the component uses to
 * inject a FindPasswordActivity's fields.
 */
package cn.zenmerio.jdwl.module.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FindPasswordActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FindPasswordActivity_GeneratedInjector {
  void injectFindPasswordActivity(FindPasswordActivity findPasswordActivity);
}
