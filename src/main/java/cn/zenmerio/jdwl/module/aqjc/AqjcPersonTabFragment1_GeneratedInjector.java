/*
 * Declares the Hilt entry point in the fragment component whose inject method fills the injected
 * fields of an AqjcPersonTabFragment1.
 */
package cn.zenmerio.jdwl.module.aqjc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AqjcPersonTabFragment1.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AqjcPersonTabFragment1_GeneratedInjector {
  void inject(AqjcPersonTabFragment1 aqjcPersonTabFragment1);
}
