/*
 * Declares the Hilt entry point, in the activity component, used to inject a LoginActivity's
 * fields.
 */
package cn.zenmerio.jdwl.module.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LoginActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
