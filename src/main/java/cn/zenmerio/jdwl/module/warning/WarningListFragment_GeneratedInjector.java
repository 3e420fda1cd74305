/*
 * Declares the entry point that FragmentComponent implements so the fragment component can inject
 * WarningListFragment.
 */
package cn.zenmerio.jdwl.module.warning;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WarningListFragment.class
)
@InstallIn({
    FragmentComponent.class
})
@GeneratedEntryPoint
public interface WarningListFragment_GeneratedInjector {
  void inject(WarningListFragment warningListFragment);
}
