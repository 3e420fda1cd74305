/*
 * Declares the entry point that FragmentComponent implements so the fragment component can inject
 * XqgkFragment.
 */
package cn.zenmerio.jdwl.module.statistics;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = XqgkFragment.class
)
@InstallIn({
    FragmentComponent.class
})
@GeneratedEntryPoint
public interface XqgkFragment_GeneratedInjector {
  void inject(XqgkFragment xqgkFragment);
}
