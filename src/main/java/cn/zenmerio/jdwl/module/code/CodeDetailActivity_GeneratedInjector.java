/*
 * Entry point the activity component implements, so Hilt_CodeDetailActivity can cast its component
 * to this type and call injectCodeDetail to fill the activity's fields.
 */
package cn.zenmerio.jdwl.module.code;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CodeDetailActivity.class
)
public interface CodeDetailActivity_GeneratedInjector {
  void injectCodeDetail(CodeDetailActivity codeDetailActivity);
}
