/*
 * Declares the Hilt entry point in the fragment component whose inject method fills the injected
 * fields of an AqjcPersonTabFragment.
 */
package cn.zenmerio.jdwl.module.aqjc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AqjcPersonTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AqjcPersonTabFragment_GeneratedInjector {
  void inject(AqjcPersonTabFragment aqjcPersonTabFragment);
}
