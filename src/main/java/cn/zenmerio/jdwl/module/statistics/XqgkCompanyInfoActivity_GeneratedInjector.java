/*
 * Declares the entry point that ActivityComponent implements so the activity component can inject
 * XqgkCompanyInfoActivity.
 */
package cn.zenmerio.jdwl.module.statistics;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = XqgkCompanyInfoActivity.class
)
@InstallIn({
    ActivityComponent.class
})
@GeneratedEntryPoint
public interface XqgkCompanyInfoActivity_GeneratedInjector {
  void inject(XqgkCompanyInfoActivity xqgkCompanyInfoActivity);
}
