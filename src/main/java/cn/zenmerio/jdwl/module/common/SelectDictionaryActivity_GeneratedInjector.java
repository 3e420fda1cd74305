/*
 * Declares the single entry point, installed in the activity component, that receives a
 * SelectDictionaryActivity and fills its injected members.
 */
package cn.zenmerio.jdwl.module.common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectDictionaryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SelectDictionaryActivity_GeneratedInjector {
  void injectSelectDictionaryActivity(SelectDictionaryActivity activity);
}
