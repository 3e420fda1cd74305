/*
 * Declares the Hilt entry point, installed in the activity component, whose inject method fills a
 * SelectAqjcItemActivity's fields; Hilt_SelectAqjcItemActivity casts the component to this type to
 * call it.
 */
package cn.zenmerio.jdwl.module.aqjc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectAqjcItemActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface SelectAqjcItemActivity_GeneratedInjector {
  void inject(SelectAqjcItemActivity selectAqjcItemActivity);
}
