/*
 * Declares the Hilt entry point, in the activity component, used to inject a SplashActivity's
 * fields.
 */
package cn.zenmerio.jdwl.module.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SplashActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
