/*
 * Declares the inject method that the fragment component provides for CjtjFragment;
 * Hilt_CjtjFragment.inject() casts its component to this interface.
 */
package cn.zenmerio.jdwl.module.statistics;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CjtjFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CjtjFragment_GeneratedInjector {
  void inject(CjtjFragment cjtjFragment);
}
