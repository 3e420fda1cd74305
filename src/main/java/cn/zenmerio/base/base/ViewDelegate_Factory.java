/*
 * Dagger factory for ViewDelegate: get() pulls the current Activity from its provider and passes
 * it to newInstance, which constructs a new ViewDelegate on each call; the static create and
 * newInstance build the factory or the object directly.
 */
package cn.zenmerio.base.base;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewDelegate_Factory implements Factory<ViewDelegate> {
  private Provider<Activity> activityProvider;

  public ViewDelegate_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ViewDelegate_Factory create(Provider<Activity> activityProvider) {
    return new ViewDelegate_Factory(activityProvider);
  }

  public static ViewDelegate newInstance(Activity activity) {
    return new ViewDelegate(activity);
  }

  @Override
  public ViewDelegate get() {
    return newInstance(activityProvider.get());
  }
}
